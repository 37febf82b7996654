/*
 * Payment dialog built on BaseDialog that sits at the bottom of the screen at full width. create()
 * passes the payment layout to BaseDialog, and onCreateView positions the window and sets its
 * animation. Of the two buttons, one cancels the dialog and the other reports code 1 to the
 * callback supplied through setData.
 */
package com.valnedor.stand.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valnedor.stand.R;
import com.valnedor.stand.base.BaseDialog;

public class PaymentDialog extends BaseDialog {

  @BindView(R.id.dialog_payment_cancle_btn)
  ImageView dialogPaymentCancleBtn;
  @BindView(R.id.dialog_payment_confirm_btn)
  TextView dialogPaymentConfirmBtn;
  private IDialogCallBack mCallBack;

  public BaseDialog create(Context context) {
    return super.create(context, R.layout.dialog_payment);
  }


  @Override
  protected void onCreateView(Context context, Dialog dialog, View view) {
    // getWindow() can return null, and in that case the positioning is skipped.
    Window window = dialog.getWindow();
    if (window != null) {
      WindowManager.LayoutParams lp = window.getAttributes();
      lp.gravity = Gravity.BOTTOM;
      lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
      window.setAttributes(lp);
      window.setWindowAnimations(R.style.dialogWindowAnim);
    }
  }

  /**
   * Only the callback is kept here. The title, content and button text are not used by this
   * dialog.
   */
  @Override
  public BaseDialog setData(String titile, String content, String btn,
      IDialogCallBack callBack) {
    mCallBack = callBack;
    return this;
  }

  @Override
  public BaseDialog setData(String titile, String content, String btn, String btn1,
      IDialogCallBack callBack) {
    return null;
  }

  /**
   * The confirm case calls mCallBack directly, so the four-argument setData must run before the
   * confirm button is tapped.
   */
  @OnClick({R.id.dialog_payment_cancle_btn, R.id.dialog_payment_confirm_btn})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.dialog_payment_cancle_btn:
        cancel();
        break;
      case R.id.dialog_payment_confirm_btn:
        mCallBack.onBtnClickCallBack(1);
        break;
      default:
    }
  }
}
