/*
 * Connects LoginActivity's four annotated fields to views in its layout and sends clicks on each
 * to onViewClicked; unbind reverses both. The one-argument constructor searches the window's decor
 * view. Each lookup throws if the id is absent or the view has the wrong type. The clicked views
 * are kept in fields so that unbind can remove their listeners after clearing the activity's
 * fields.
 */
package com.valnedor.stand.login.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnedor.stand.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View buckClick;
  private View loginDlBtnClick;
  private View loginZcBtnClick;
  private View loginWxClick;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, so a missing view reports which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.buck, "field 'buck' and method 'onViewClicked'");
    target.buck = Utils.castView(view, R.id.buck, "field 'buck'", ImageView.class);
    buckClick = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has run again
    // after the current one, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_login_dl_btn, "field 'mLoginDlBtn' and method 'onViewClicked'");
    target.mLoginDlBtn = Utils.castView(view, R.id.m_login_dl_btn, "field 'mLoginDlBtn'", TextView.class);
    loginDlBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_login_zc_btn, "field 'mLoginZcBtn' and method 'onViewClicked'");
    target.mLoginZcBtn = Utils.castView(view, R.id.m_login_zc_btn, "field 'mLoginZcBtn'", TextView.class);
    loginZcBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_login_wx, "field 'mLoginWx' and method 'onViewClicked'");
    target.mLoginWx = Utils.castView(view, R.id.m_login_wx, "field 'mLoginWx'", TextView.class);
    loginWxClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buck = null;
    target.mLoginDlBtn = null;
    target.mLoginZcBtn = null;
    target.mLoginWx = null;

    // Removing the anonymous listeners ends the views' hold on the activity through them.
    buckClick.setOnClickListener(null);
    buckClick = null;
    loginDlBtnClick.setOnClickListener(null);
    loginDlBtnClick = null;
    loginZcBtnClick.setOnClickListener(null);
    loginZcBtnClick = null;
    loginWxClick.setOnClickListener(null);
    loginWxClick = null;
  }
}
