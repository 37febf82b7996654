/*
 * Binds DoctorListActivity's back container, which is a LinearLayout here rather than an image,
 * and its RecyclerView by id, and nulls both fields on unbind. Binding throws if either id is
 * missing from the window or has another view type, and a second unbind throws
 * IllegalStateException.
 */
package com.valnedor.stand.mHome.activity;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnedor.stand.R;

public class DoctorListActivity_ViewBinding implements Unbinder {
  private DoctorListActivity target;

  public DoctorListActivity_ViewBinding(DoctorListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DoctorListActivity_ViewBinding(DoctorListActivity target, View source) {
    this.target = target;

    target.buck = Utils.findRequiredViewAsType(source, R.id.buck, "field 'buck'", LinearLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DoctorListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buck = null;
    target.recycler = null;
  }
}
