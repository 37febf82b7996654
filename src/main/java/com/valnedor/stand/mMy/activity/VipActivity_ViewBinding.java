/*
 * Connects VipActivity's annotated view fields to their views and clears them again. The
 * one-argument constructor searches the activity's decor view. The two-argument form looks up each
 * id in the given root and casts it to the field's type, and unbind sets every field and the
 * target back to null.
 */
package com.valnedor.stand.mMy.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnedor.stand.R;

public class VipActivity_ViewBinding implements Unbinder {
  private VipActivity target;

  public VipActivity_ViewBinding(VipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VipActivity_ViewBinding(VipActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the id is missing from
    // source, so a layout that drops an id breaks here rather than later.
    target.buck = Utils.findRequiredViewAsType(source, R.id.buck, "field 'buck'", ImageView.class);
    target.pay = Utils.findRequiredViewAsType(source, R.id.pay, "field 'pay'", Button.class);
    target.vips = Utils.findRequiredViewAsType(source, R.id.vips, "field 'vips'", TextView.class);
    target.oriprice = Utils.findRequiredViewAsType(source, R.id.oriprice, "field 'oriprice'", TextView.class);
    target.pricetext = Utils.findRequiredViewAsType(source, R.id.pricetext, "field 'pricetext'", TextView.class);
    target.dialogLoginCheckbtn = Utils.findRequiredViewAsType(source, R.id.dialog_login_checkbtn, "field 'dialogLoginCheckbtn'", ImageView.class);
    target.dialogLoginProtocolText = Utils.findRequiredViewAsType(source, R.id.dialog_login_protocol_text, "field 'dialogLoginProtocolText'", TextView.class);
    target.dialogLoginProtrolView = Utils.findRequiredViewAsType(source, R.id.dialog_login_protocol_view, "field 'dialogLoginProtrolView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VipActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buck = null;
    target.pay = null;
    target.vips = null;
    target.oriprice = null;
    target.pricetext = null;
    target.dialogLoginCheckbtn = null;
    target.dialogLoginProtocolText = null;
    target.dialogLoginProtrolView = null;
  }
}
