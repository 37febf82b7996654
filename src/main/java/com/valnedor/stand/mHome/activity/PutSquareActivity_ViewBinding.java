/*
 * Binds seven PutSquareActivity fields by resource id and nulls all seven on unbind: header
 * images, the putquest container, an EditText, a TextView and two RecyclerViews with distinct ids.
 * Any missing id or mismatched view type throws while the binding is built. Only views are bound;
 * no click listeners are attached.
 */
package com.valnedor.stand.mHome.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnedor.stand.R;

public class PutSquareActivity_ViewBinding implements Unbinder {
  private PutSquareActivity target;

  public PutSquareActivity_ViewBinding(PutSquareActivity target) {
    // Searches the whole window from its decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PutSquareActivity_ViewBinding(PutSquareActivity target, View source) {
    this.target = target;

    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    target.putquest = Utils.findRequiredViewAsType(source, R.id.putquest, "field 'putquest'", LinearLayout.class);
    target.buck = Utils.findRequiredViewAsType(source, R.id.buck, "field 'buck'", ImageView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
  }

  @Override
  public void unbind() {
    PutSquareActivity target = this.target;
    // Stops a repeated unbind here; without the check, the first field reset would hit a null
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.share = null;
    target.putquest = null;
    target.buck = null;
    target.edit = null;
    target.recyclerView = null;
    target.recycler = null;
    target.tips = null;
  }
}
