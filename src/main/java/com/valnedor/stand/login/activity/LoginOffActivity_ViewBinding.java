/*
 * Binds LoginOffActivity's back image and confirm text to their layout views and sends taps on
 * both to onViewClicked through debouncing listeners. A missing id or wrong view type throws
 * during construction. unbind clears the two fields and listeners once, and a second call throws.
 */
package com.valnedor.stand.login.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnedor.stand.R;

public class LoginOffActivity_ViewBinding implements Unbinder {
  private LoginOffActivity target;

  private View buckClick;
  private View logoffConfirmClick;

  public LoginOffActivity_ViewBinding(LoginOffActivity target) {
    // With only the activity given, views are found under its window's decor view, so the layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LoginOffActivity_ViewBinding(final LoginOffActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.buck, "field 'buck' and method 'onViewClicked'");
    target.buck = Utils.castView(view, R.id.buck, "field 'buck'", ImageView.class);
    buckClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_logoff_confirm, "field 'mLogoffConfirm' and method 'onViewClicked'");
    target.mLogoffConfirm = Utils.castView(view, R.id.m_logoff_confirm, "field 'mLogoffConfirm'", TextView.class);
    logoffConfirmClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginOffActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buck = null;
    target.mLogoffConfirm = null;

    // The kept view references let the listeners be removed after the activity's fields are
    // nulled.
    buckClick.setOnClickListener(null);
    buckClick = null;
    logoffConfirmClick.setOnClickListener(null);
    logoffConfirmClick = null;
  }
}
