/*
 * Attaches PaymentDialog to its view tree: the cancel and confirm views are found by id, stored in
 * the dialog's fields, and given listeners that forward to onViewClicked. unbind undoes this
 * exactly once.
 */
package com.valnedor.stand.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnedor.stand.R;

public class PaymentDialog_ViewBinding implements Unbinder {
  private PaymentDialog target;

  private View cancleBtnClick;
  private View confirmBtnClick;

  /**
   * Only this two-argument form exists, so the caller must pass the inflated view that holds both
   * ids; a missing id or wrong view type throws at once.
   */
  public PaymentDialog_ViewBinding(final PaymentDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.dialog_payment_cancle_btn, "field 'dialogPaymentCancleBtn' and method 'onViewClicked'");
    target.dialogPaymentCancleBtn = Utils.castView(view, R.id.dialog_payment_cancle_btn, "field 'dialogPaymentCancleBtn'", ImageView.class);
    cancleBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_payment_confirm_btn, "field 'dialogPaymentConfirmBtn' and method 'onViewClicked'");
    target.dialogPaymentConfirmBtn = Utils.castView(view, R.id.dialog_payment_confirm_btn, "field 'dialogPaymentConfirmBtn'", TextView.class);
    confirmBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws because target is already null. The listeners, which capture the dialog,
   * are removed before their views are dropped.
   */
  @Override
  public void unbind() {
    PaymentDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogPaymentCancleBtn = null;
    target.dialogPaymentConfirmBtn = null;

    cancleBtnClick.setOnClickListener(null);
    cancleBtnClick = null;
    confirmBtnClick.setOnClickListener(null);
    confirmBtnClick = null;
  }
}
