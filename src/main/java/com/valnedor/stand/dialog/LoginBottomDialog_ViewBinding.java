/*
 * ButterKnife binding for LoginBottomDialog. The constructor finds each view by id in the source
 * layout, casts it to the field's declared type and assigns it on the dialog. For nine of those
 * views it also installs a debounced click listener that passes the tapped view to the dialog's
 * onViewClicked. Those nine views are also kept in private fields here so that unbind() can detach
 * their listeners. unbind() clears every field the constructor set, removes all nine listeners and
 * can run only once per binding.
 */
package com.valnedor.stand.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.valnedor.stand.R;

public class LoginBottomDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(), so null means the binding has already been
   * released.
   */
  private LoginBottomDialog target;

  /**
   * Raw references to the nine clickable views, held only so unbind() can remove their listeners
   * after the dialog's own fields have been nulled.
   */
  private View closeView;
  private View registerTextView;
  private View sendTextView;
  private View visibleTextView;
  private View finishBtnView;
  private View goregisterTextView;
  private View forgetView;
  private View checkbtnView;
  private View inputagginVisibleTextView;

  /**
   * target is final because each anonymous listener captures it, so every listener calls this same
   * dialog instance until unbind() detaches it.
   */
  public LoginBottomDialog_ViewBinding(final LoginBottomDialog target, View source) {
    this.target = target;

    target.dialogLoginProtocolText = Utils.findRequiredViewAsType(source, R.id.dialog_login_protocol_text, "field 'dialogLoginProtocolText'", TextView.class);
    target.dialogLoginNameView = Utils.findRequiredViewAsType(source, R.id.dialog_login_name_view, "field 'dialogLoginNameView'", MaterialCardView.class);
    target.dialogLoginMobileView = Utils.findRequiredViewAsType(source, R.id.dialog_login_mobile_view, "field 'dialogLoginMobileView'", MaterialCardView.class);
    target.dialogFinishView = Utils.findRequiredViewAsType(source, R.id.dialog_finish_view, "field 'dialogFinishView'", MaterialCardView.class);
    // Reused for each view that needs both a typed field and a click listener: the view is fetched
    // untyped, cast for the field, then stored in the matching private field.
    View view;
    // findRequiredView throws if the id is missing from source and puts this description in the
    // message. castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.dialog_login_close, "field 'dialogLoginClose' and method 'onViewClicked'");
    target.dialogLoginClose = Utils.castView(view, R.id.dialog_login_close, "field 'dialogLoginClose'", ImageView.class);
    closeView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // reaches onViewClicked only once. p0 is the tapped view, so the single handler receives which
    // of the nine was used.
    closeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_login_register_text, "field 'dialogLoginRegisterText' and method 'onViewClicked'");
    target.dialogLoginRegisterText = Utils.castView(view, R.id.dialog_login_register_text, "field 'dialogLoginRegisterText'", TextView.class);
    registerTextView = view;
    registerTextView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without listeners use findRequiredViewAsType, which does the lookup and the cast in
    // one call.
    target.dialogLoginMobileEdit = Utils.findRequiredViewAsType(source, R.id.dialog_login_mobile_edit, "field 'dialogLoginMobileEdit'", EditText.class);
    target.dialogLoginRegistercodeEdit = Utils.findRequiredViewAsType(source, R.id.dialog_login_registercode_edit, "field 'dialogLoginRegistercodeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.dialog_login_send_text, "field 'dialogLoginSendText' and method 'onViewClicked'");
    target.dialogLoginSendText = Utils.castView(view, R.id.dialog_login_send_text, "field 'dialogLoginSendText'", TextView.class);
    sendTextView = view;
    sendTextView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Container views are bound with their concrete layout class, so the layout must use
    // LinearLayout or RelativeLayout at these ids or the cast throws.
    target.dialogLoginRegistercodeView = Utils.findRequiredViewAsType(source, R.id.dialog_login_registercode_view, "field 'dialogLoginRegistercodeView'", LinearLayout.class);
    target.dialogLoginPasswordEdit = Utils.findRequiredViewAsType(source, R.id.dialog_login_password_edit, "field 'dialogLoginPasswordEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.dialog_login_visible_text, "field 'dialogLoginVisibleText' and method 'onViewClicked'");
    target.dialogLoginVisibleText = Utils.castView(view, R.id.dialog_login_visible_text, "field 'dialogLoginVisibleText'", TextView.class);
    visibleTextView = view;
    visibleTextView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dialogLoginPasswordView = Utils.findRequiredViewAsType(source, R.id.dialog_login_password_view, "field 'dialogLoginPasswordView'", RelativeLayout.class);
    target.dialogLoginPasswordtipsText = Utils.findRequiredViewAsType(source, R.id.dialog_login_passwordtips_text, "field 'dialogLoginPasswordtipsText'", TextView.class);
    // The finish button sends its taps to the same onViewClicked as the other eight clickable
    // views.
    view = Utils.findRequiredView(source, R.id.dialog_finish_btn, "field 'dialogFinishBtn' and method 'onViewClicked'");
    target.dialogFinishBtn = Utils.castView(view, R.id.dialog_finish_btn, "field 'dialogFinishBtn'", TextView.class);
    finishBtnView = view;
    finishBtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_login_goregister_text, "field 'dialogLoginGoregisterText' and method 'onViewClicked'");
    target.dialogLoginGoregisterText = Utils.castView(view, R.id.dialog_login_goregister_text, "field 'dialogLoginGoregisterText'", TextView.class);
    goregisterTextView = view;
    goregisterTextView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dialogLoginGoregisterView = Utils.findRequiredViewAsType(source, R.id.dialog_login_goregister_view, "field 'dialogLoginGoregisterView'", LinearLayout.class);
    // The forget text gets no listener. Taps are taken on the separate forget view id, which is
    // bound on the next line.
    target.dialogLoginForgetText = Utils.findRequiredViewAsType(source, R.id.dialog_login_forget_text, "field 'dialogLoginForgetText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_login_forget_view, "field 'dialogLoginForgetView' and method 'onViewClicked'");
    target.dialogLoginForgetView = Utils.castView(view, R.id.dialog_login_forget_view, "field 'dialogLoginForgetView'", LinearLayout.class);
    forgetView = view;
    forgetView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_login_checkbtn, "field 'dialogLoginCheckbtn' and method 'onViewClicked'");
    target.dialogLoginCheckbtn = Utils.castView(view, R.id.dialog_login_checkbtn, "field 'dialogLoginCheckbtn'", ImageView.class);
    checkbtnView = view;
    checkbtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dialogLoginAgreeText = Utils.findRequiredViewAsType(source, R.id.dialog_login_agree_text, "field 'dialogLoginAgreeText'", TextView.class);
    target.dialogLoginTitle = Utils.findRequiredViewAsType(source, R.id.dialog_login_title, "field 'dialogLoginTitle'", TextView.class);
    target.dialogLoginHaveregisterText = Utils.findRequiredViewAsType(source, R.id.dialog_login_haveregister_text, "field 'dialogLoginHaveregisterText'", TextView.class);
    // Binding follows the id, not the field name: this field takes the protocol view id.
    target.dialogLoginProtrolView = Utils.findRequiredViewAsType(source, R.id.dialog_login_protocol_view, "field 'dialogLoginProtrolView'", LinearLayout.class);
    target.dialogLoginInputagginEdit = Utils.findRequiredViewAsType(source, R.id.dialog_login_inputaggin_edit, "field 'dialogLoginInputagginEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.dialog_login_inputaggin_visible_text, "field 'dialogLoginInputagginVisibleText' and method 'onViewClicked'");
    target.dialogLoginInputagginVisibleText = Utils.castView(view, R.id.dialog_login_inputaggin_visible_text, "field 'dialogLoginInputagginVisibleText'", TextView.class);
    inputagginVisibleTextView = view;
    inputagginVisibleTextView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Likewise, the confirm field is bound to the inputaggin view id.
    target.dialogLoginConfirmagginView = Utils.findRequiredViewAsType(source, R.id.dialog_login_inputaggin_view, "field 'dialogLoginConfirmagginView'", RelativeLayout.class);
    // Each lookup searches the whole source tree on its own, so the order of these bindings does
    // not change their results.
    target.dialogLoginNameEdit = Utils.findRequiredViewAsType(source, R.id.dialog_login_name_edit, "field 'dialogLoginNameEdit'", EditText.class);
  }

  @Override
  public void unbind() {
    LoginBottomDialog target = this.target;
    // A repeated unbind() fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the guard above still trips on any later call.
    this.target = null;

    // Nulling the dialog's fields drops its references to this view tree, so after unbind() the
    // dialog can no longer reach these views.
    target.dialogLoginProtocolText = null;
    target.dialogLoginNameView = null;
    target.dialogLoginMobileView = null;
    target.dialogFinishView = null;
    target.dialogLoginClose = null;
    target.dialogLoginRegisterText = null;
    target.dialogLoginMobileEdit = null;
    target.dialogLoginRegistercodeEdit = null;
    target.dialogLoginSendText = null;
    target.dialogLoginRegistercodeView = null;
    target.dialogLoginPasswordEdit = null;
    target.dialogLoginVisibleText = null;
    target.dialogLoginPasswordView = null;
    target.dialogLoginPasswordtipsText = null;
    target.dialogFinishBtn = null;
    target.dialogLoginGoregisterText = null;
    target.dialogLoginGoregisterView = null;
    target.dialogLoginForgetText = null;
    target.dialogLoginForgetView = null;
    target.dialogLoginCheckbtn = null;
    target.dialogLoginAgreeText = null;
    target.dialogLoginTitle = null;
    target.dialogLoginHaveregisterText = null;
    target.dialogLoginProtrolView = null;
    target.dialogLoginInputagginEdit = null;
    target.dialogLoginInputagginVisibleText = null;
    target.dialogLoginConfirmagginView = null;
    target.dialogLoginNameEdit = null;

    // Each anonymous listener holds the dialog, so a listener left attached would keep the dialog
    // reachable from its view. That is why every listener is removed before its reference is
    // dropped.
    closeView.setOnClickListener(null);
    closeView = null;
    registerTextView.setOnClickListener(null);
    registerTextView = null;
    sendTextView.setOnClickListener(null);
    sendTextView = null;
    visibleTextView.setOnClickListener(null);
    visibleTextView = null;
    finishBtnView.setOnClickListener(null);
    finishBtnView = null;
    goregisterTextView.setOnClickListener(null);
    goregisterTextView = null;
    forgetView.setOnClickListener(null);
    forgetView = null;
    checkbtnView.setOnClickListener(null);
    checkbtnView = null;
    inputagginVisibleTextView.setOnClickListener(null);
    inputagginVisibleTextView = null;
  }
}
