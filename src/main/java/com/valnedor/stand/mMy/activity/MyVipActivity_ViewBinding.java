/*
 * Wires a MyVipActivity to its layout through ButterKnife. The constructor looks up every view by
 * resource ID under a root view, stores it in a field of the activity, and attaches a click
 * listener to ten LinearLayout containers that forwards each click to the activity's onClick. The
 * binding keeps its own reference to each clickable view so that unbind can detach the listeners
 * even after it has nulled the activity's fields. The activity must already have its content set
 * when the binding is built, and unbind may run only once.
 */
package com.valnedor.stand.mMy.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnedor.stand.R;

/**
 * The Unbinder instance is the only handle for undoing the binding, so the activity must keep it
 * and call unbind when its views go away.
 */
public class MyVipActivity_ViewBinding implements Unbinder {
  /**
   * This is null once unbind has run, which is how a repeated unbind is detected.
   */
  private MyVipActivity target;

  /**
   * Each of these ten fields mirrors one clickable container so unbind can clear its listener
   * without reading the activity's fields.
   */
  private View zhanzilinView;
  private View zuozilinView;
  private View zouzilinView;
  private View paozilinView;
  private View yingyanglinView;
  private View gongnenglinView;
  private View tinenglinView;
  private View shengzhanglinView;
  private View tizhilinView;
  private View llKechengView;

  public MyVipActivity_ViewBinding(MyVipActivity target) {
    // The decor view is the window's root, so lookups find anything inflated by setContentView; if
    // that call has not run yet, every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * This overload takes an explicit root, so views can be found under any inflated hierarchy and
   * not just the window; lookups are relative to source.
   */
  public MyVipActivity_ViewBinding(final MyVipActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the quoted field if the ID is
    // absent or the view has another class, so a layout change is caught here at bind time rather
    // than as a later NullPointerException.
    target.buck = Utils.findRequiredViewAsType(source, R.id.buck, "field 'buck'", ImageView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tizi = Utils.findRequiredViewAsType(source, R.id.tizi, "field 'tizi'", TextView.class);
    target.zhanzi = Utils.findRequiredViewAsType(source, R.id.zhanzi, "field 'zhanzi'", TextView.class);
    target.zouzi = Utils.findRequiredViewAsType(source, R.id.zouzi, "field 'zouzi'", TextView.class);
    target.paozi = Utils.findRequiredViewAsType(source, R.id.paozi, "field 'paozi'", TextView.class);
    target.yingyang = Utils.findRequiredViewAsType(source, R.id.yingyang, "field 'yingyang'", TextView.class);
    target.gongneng = Utils.findRequiredViewAsType(source, R.id.gongneng, "field 'gongneng'", TextView.class);
    target.tineng = Utils.findRequiredViewAsType(source, R.id.tineng, "field 'tineng'", TextView.class);
    target.shenzhang = Utils.findRequiredViewAsType(source, R.id.shenzhang, "field 'shenzhang'", TextView.class);
    target.tizhi = Utils.findRequiredViewAsType(source, R.id.tizhi, "field 'tizhi'", TextView.class);
    target.yuer = Utils.findRequiredViewAsType(source, R.id.yuer, "field 'yuer'", TextView.class);
    target.posture = Utils.findRequiredViewAsType(source, R.id.posture, "field 'posture'", LinearLayout.class);
    target.jidu = Utils.findRequiredViewAsType(source, R.id.jidu, "field 'jidu'", TextView.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", LinearLayout.class);
    target.nian = Utils.findRequiredViewAsType(source, R.id.nian, "field 'nian'", TextView.class);
    target.nianvip = Utils.findRequiredViewAsType(source, R.id.nianvip, "field 'nianvip'", LinearLayout.class);
    target.pay = Utils.findRequiredViewAsType(source, R.id.pay, "field 'pay'", Button.class);
    target.vips = Utils.findRequiredViewAsType(source, R.id.vips, "field 'vips'", TextView.class);
    // This reused local holds each clickable view between the lookup, the cast and the listener
    // registration.
    View view;
    // The lookup is split from the cast so the untyped View can be kept and given a listener, and
    // the description mentions the method so a failure message covers both the field and the click
    // binding.
    view = Utils.findRequiredView(source, R.id.zhanzilin, "field 'zhanzilin' and method 'onClick'");
    // castView checks that the view is a LinearLayout and throws if it is not, which keeps the
    // field type and the layout in step.
    target.zhanzilin = Utils.castView(view, R.id.zhanzilin, "field 'zhanzilin'", LinearLayout.class);
    // The reference must be saved before unbind can rely on it, since unbind calls
    // setOnClickListener on it without a null check.
    zhanzilinView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a fast double tap on a container calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten containers share the one onClick, which receives the clicked view as p0 and has
        // to tell the containers apart itself.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zuozilin, "field 'zuozilin' and method 'onClick'");
    target.zuozilin = Utils.castView(view, R.id.zuozilin, "field 'zuozilin'", LinearLayout.class);
    zuozilinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zouzilin, "field 'zouzilin' and method 'onClick'");
    target.zouzilin = Utils.castView(view, R.id.zouzilin, "field 'zouzilin'", LinearLayout.class);
    zouzilinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.paozilin, "field 'paozilin' and method 'onClick'");
    target.paozilin = Utils.castView(view, R.id.paozilin, "field 'paozilin'", LinearLayout.class);
    paozilinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yingyanglin, "field 'yingyanglin' and method 'onClick'");
    target.yingyanglin = Utils.castView(view, R.id.yingyanglin, "field 'yingyanglin'", LinearLayout.class);
    yingyanglinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gongnenglin, "field 'gongnenglin' and method 'onClick'");
    target.gongnenglin = Utils.castView(view, R.id.gongnenglin, "field 'gongnenglin'", LinearLayout.class);
    gongnenglinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tinenglin, "field 'tinenglin' and method 'onClick'");
    target.tinenglin = Utils.castView(view, R.id.tinenglin, "field 'tinenglin'", LinearLayout.class);
    tinenglinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shengzhanglin, "field 'shengzhanglin' and method 'onClick'");
    target.shengzhanglin = Utils.castView(view, R.id.shengzhanglin, "field 'shengzhanglin'", LinearLayout.class);
    shengzhanglinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tizhilin, "field 'tizhilin' and method 'onClick'");
    target.tizhilin = Utils.castView(view, R.id.tizhilin, "field 'tizhilin'", LinearLayout.class);
    tizhilinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These label TextViews are bound without listeners, so clicks on them only reach onClick if
    // they fall inside a container that has one.
    target.zhanzitext = Utils.findRequiredViewAsType(source, R.id.zhanzitext, "field 'zhanzitext'", TextView.class);
    target.zuozitext = Utils.findRequiredViewAsType(source, R.id.zuozitext, "field 'zuozitext'", TextView.class);
    target.zouzitext = Utils.findRequiredViewAsType(source, R.id.zouzitext, "field 'zouzitext'", TextView.class);
    target.paozitext = Utils.findRequiredViewAsType(source, R.id.paozitext, "field 'paozitext'", TextView.class);
    target.yingyangtext = Utils.findRequiredViewAsType(source, R.id.yingyangtext, "field 'yingyangtext'", TextView.class);
    target.gongnengtext = Utils.findRequiredViewAsType(source, R.id.gongnengtext, "field 'gongnengtext'", TextView.class);
    target.tinengtext = Utils.findRequiredViewAsType(source, R.id.tinengtext, "field 'tinengtext'", TextView.class);
    target.shenzhangtext = Utils.findRequiredViewAsType(source, R.id.shenzhangtext, "field 'shenzhangtext'", TextView.class);
    target.tizhitext = Utils.findRequiredViewAsType(source, R.id.tizhitext, "field 'tizhitext'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    // The resource ID is lower case while the activity field is ll_keCheng; the quoted string uses
    // the field name, so error messages point to the Java field.
    view = Utils.findRequiredView(source, R.id.ll_kecheng, "field 'll_keCheng' and method 'onClick'");
    target.ll_keCheng = Utils.castView(view, R.id.ll_kecheng, "field 'll_keCheng'", LinearLayout.class);
    llKechengView = view;
    // This is the tenth and last container sharing the same onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying the target into a local lets the field be nulled first while the copy is still used
    // to clear the activity's views.
    MyVipActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching the cleared view
    // fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the activity drop its view references once the layout is
    // gone; code in the activity that runs after unbind and reads these fields gets null.
    target.buck = null;
    target.share = null;
    target.img = null;
    target.name = null;
    target.tizi = null;
    target.zhanzi = null;
    target.zouzi = null;
    target.paozi = null;
    target.yingyang = null;
    target.gongneng = null;
    target.tineng = null;
    target.shenzhang = null;
    target.tizhi = null;
    target.yuer = null;
    target.posture = null;
    target.jidu = null;
    target.radiogroup = null;
    target.nian = null;
    target.nianvip = null;
    target.pay = null;
    target.vips = null;
    target.zhanzilin = null;
    target.zuozilin = null;
    target.zouzilin = null;
    target.paozilin = null;
    target.yingyanglin = null;
    target.gongnenglin = null;
    target.tinenglin = null;
    target.shengzhanglin = null;
    target.tizhilin = null;
    target.zhanzitext = null;
    target.zuozitext = null;
    target.zouzitext = null;
    target.paozitext = null;
    target.yingyangtext = null;
    target.gongnengtext = null;
    target.tinengtext = null;
    target.shenzhangtext = null;
    target.tizhitext = null;
    target.text = null;
    target.ll_keCheng = null;

    // Listeners are cleared through the binding's own references because the anonymous listeners
    // hold the activity, and leaving them on the views would keep it reachable from the view tree.
    zhanzilinView.setOnClickListener(null);
    zhanzilinView = null;
    zuozilinView.setOnClickListener(null);
    zuozilinView = null;
    zouzilinView.setOnClickListener(null);
    zouzilinView = null;
    paozilinView.setOnClickListener(null);
    paozilinView = null;
    yingyanglinView.setOnClickListener(null);
    yingyanglinView = null;
    gongnenglinView.setOnClickListener(null);
    gongnenglinView = null;
    tinenglinView.setOnClickListener(null);
    tinenglinView = null;
    shengzhanglinView.setOnClickListener(null);
    shengzhanglinView = null;
    tizhilinView.setOnClickListener(null);
    tizhilinView = null;
    // This is the last view and listener pair; after it every reference the binding held is null.
    llKechengView.setOnClickListener(null);
    llKechengView = null;
  }
}
