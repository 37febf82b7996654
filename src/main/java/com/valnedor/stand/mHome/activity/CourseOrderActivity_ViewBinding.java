/*
 * Connects CourseOrderActivity's view fields to the views in its layout, and clears them again on
 * unbind. The one-argument constructor searches the activity's whole window. The two-argument
 * constructor resolves each id against the given root and casts the view to the field's type,
 * failing if a view is missing or of another class. unbind works only once: it nulls target first,
 * so a second call throws.
 */
package com.valnedor.stand.mHome.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnedor.stand.R;

public class CourseOrderActivity_ViewBinding implements Unbinder {
  private CourseOrderActivity target;

  public CourseOrderActivity_ViewBinding(CourseOrderActivity target) {
    // Searches from the window's decor view, so the activity's content must already be in the
    // window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CourseOrderActivity_ViewBinding(CourseOrderActivity target, View source) {
    this.target = target;

    target.buck = Utils.findRequiredViewAsType(source, R.id.buck, "field 'buck'", ImageView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    // The field and id names differ here: names is filled from R.id.name, and below payprice is a
    // Button filled from R.id.price.
    target.names = Utils.findRequiredViewAsType(source, R.id.name, "field 'names'", TextView.class);
    target.orderprice = Utils.findRequiredViewAsType(source, R.id.orderprice, "field 'orderprice'", TextView.class);
    target.wxcheck = Utils.findRequiredViewAsType(source, R.id.wxcheck, "field 'wxcheck'", CheckBox.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.payprice = Utils.findRequiredViewAsType(source, R.id.price, "field 'payprice'", Button.class);
    target.pay = Utils.findRequiredViewAsType(source, R.id.pay, "field 'pay'", Button.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.ordername = Utils.findRequiredViewAsType(source, R.id.ordername, "field 'ordername'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the view fields is what makes a repeated unbind hit the check above
    // instead of silently nulling nothing.
    this.target = null;

    target.buck = null;
    target.share = null;
    target.names = null;
    target.orderprice = null;
    target.wxcheck = null;
    target.title = null;
    target.payprice = null;
    target.pay = null;
    target.img = null;
    target.ordername = null;
  }
}
