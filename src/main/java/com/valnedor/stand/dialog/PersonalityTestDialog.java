/*
 * Builds a plain Dialog for a test prompt without ButterKnife. The constructor stores the
 * callback, inflates the layout, finds the views with findViewById and wraps them in a dialog that
 * a tap outside does not close. The callback decides which buttons appear. With a callback, a
 * left/right pair is shown, where left cancels and right reports code 2. Without one, only a
 * single under-pay button is shown, and it cancels the dialog.
 */
package com.valnedor.stand.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valnedor.stand.R;

public class PersonalityTestDialog implements View.OnClickListener {

  private Dialog mDialog;
  private IDialogCallBack mCallBack;
  private TextView mTestTitle;
  private TextView mTestContent;
  private TextView mTestLeftView;
  private TextView mTestRightView;
  private LinearLayout mTestBtn;
  private TextView mUnderPayBtn;

  public PersonalityTestDialog(Context context, String title, String content,
      IDialogCallBack callBack) {
    // Assigned before initView, which reads it to choose which buttons are visible.
    mCallBack = callBack;
    View view =
        View.inflate(context, R.layout.dialog_personality_test, null);
    initView(title, content, view);
    if (mDialog == null) {
      mDialog = new Dialog(context, R.style.yi_dialog);
    }
    mDialog.setContentView(view);
    mDialog.setCanceledOnTouchOutside(false);
  }

  private void initView(String title, String content, View view) {
    mTestTitle = view.findViewById(R.id.dialog_test_tv_title);
    mTestContent = view.findViewById(R.id.dialog_test_tv_content);
    mTestLeftView = view.findViewById(R.id.dialog_test_tv_left);
    mTestRightView = view.findViewById(R.id.dialog_test_tv_right);
    mTestBtn = view.findViewById(R.id.dialog_test_ll_btn);
    mUnderPayBtn = view.findViewById(R.id.dialog_under_pay_tv_btn);
    if (mCallBack != null) {
      mTestBtn.setVisibility(View.VISIBLE);
      mUnderPayBtn.setVisibility(View.GONE);
    } else {
      mUnderPayBtn.setVisibility(View.VISIBLE);
      mTestBtn.setVisibility(View.GONE);
    }
    // A null or empty title or content leaves the layout's own text in place.
    if (!TextUtils.isEmpty(title)) {
      mTestTitle.setText(title);
    }
    if (!TextUtils.isEmpty(content)) {
      mTestContent.setText(content);
    }
    mTestLeftView.setOnClickListener(this);
    mTestRightView.setOnClickListener(this);
    mUnderPayBtn.setOnClickListener(this);
  }

  public void show() {
    if (mDialog != null) {
      mDialog.show();
    }
  }

  public void cancel() {
    if (mDialog != null) {
      mDialog.cancel();
    }
  }

  /**
   * The right view sits inside the button row, which is visible only when a callback was given, so
   * mCallBack is set whenever this case is reached by a tap.
   */
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.dialog_test_tv_left:
      case R.id.dialog_under_pay_tv_btn:
        cancel();
        break;
      case R.id.dialog_test_tv_right:
        mCallBack.onBtnClickCallBack(2);
        break;
    }
  }
}
