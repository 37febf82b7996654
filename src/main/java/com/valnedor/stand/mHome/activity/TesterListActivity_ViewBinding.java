/*
 * Binds eight TesterListActivity fields by resource id and nulls all of them on unbind: mostly
 * header images, plus a Button, a RecyclerView, a TextView and a LinearLayout. Lookup is strict,
 * so an absent id or a view of another type throws while the binding is built. Only views are
 * bound here; no listeners are attached.
 */
package com.valnedor.stand.mHome.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnedor.stand.R;

public class TesterListActivity_ViewBinding implements Unbinder {
  private TesterListActivity target;

  /**
   * Binding from the decor view means ids anywhere in the activity window match; call it after the
   * content view exists.
   */
  public TesterListActivity_ViewBinding(TesterListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TesterListActivity_ViewBinding(TesterListActivity target, View source) {
    this.target = target;

    // Each quoted description is used only in the exception message when its lookup fails.
    target.addbutton = Utils.findRequiredViewAsType(source, R.id.addbutton, "field 'addbutton'", Button.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.sort = Utils.findRequiredViewAsType(source, R.id.sort, "field 'sort'", ImageView.class);
    target.searce = Utils.findRequiredViewAsType(source, R.id.searce, "field 'searce'", ImageView.class);
    target.buck = Utils.findRequiredViewAsType(source, R.id.buck, "field 'buck'", ImageView.class);
    target.peopleadd = Utils.findRequiredViewAsType(source, R.id.peopleadd, "field 'peopleadd'", ImageView.class);
    target.ceshi = Utils.findRequiredViewAsType(source, R.id.ceshi, "field 'ceshi'", TextView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TesterListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call hits the check above instead of running twice.
    this.target = null;

    target.addbutton = null;
    target.recycler = null;
    target.sort = null;
    target.searce = null;
    target.buck = null;
    target.peopleadd = null;
    target.ceshi = null;
    target.linear = null;
  }
}
