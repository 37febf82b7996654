/*
 * Message dialog with one or two buttons, built on BaseDialog. create(context, type) chooses the
 * layout and onCreateView attaches the button listeners. A setData overload then fills in the
 * text, shows or hides the second button and stores the callback. The buttons report to that
 * callback: 1 for the first button and 2 for the second.
 */
package com.valnedor.stand.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.valnedor.stand.R;
import com.valnedor.stand.base.BaseDialog;

public class SingleDialog extends BaseDialog {

  @BindView(R.id.dialog_single_title)
  TextView mSingleTitle;
  @BindView(R.id.dialog_single_content)
  TextView mSingleContent;
  @BindView(R.id.dialog_single_text)
  TextView mSingleTextContent;
  @BindView(R.id.dialog_single_btn)
  TextView mSingleBtn;
  @BindView(R.id.dialog_single_btn_two)
  TextView mSingleBtnTwo;

  private IDialogCallBack mCallBack;

  /**
   * The listeners read mCallBack only when tapped, so setData can assign it after this runs, but
   * it must do so before any tap.
   */
  @Override
  protected void onCreateView(Context context, final Dialog dialog, View view) {
    mSingleBtnTwo.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mCallBack.onBtnClickCallBack(2);
      }
    });
    mSingleBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mCallBack.onBtnClickCallBack(1);
      }
    });
  }

  /**
   * An empty title selects the title-less variant. For example, setData("", "Saved", "OK", cb)
   * hides the title and content views and shows "Saved" in the single text view. A non-empty title
   * shows both the title and content views instead.
   */
  @Override
  public BaseDialog setData(String titile, String content, String btn,
      IDialogCallBack callBack) {
    if (TextUtils.isEmpty(titile)) {
      mSingleTitle.setVisibility(View.GONE);
      mSingleContent.setVisibility(View.GONE);
      mSingleTextContent.setVisibility(View.VISIBLE);
      mSingleTextContent.setText(content);
    } else {
      mSingleTitle.setVisibility(View.VISIBLE);
      mSingleContent.setVisibility(View.VISIBLE);
      mSingleTextContent.setVisibility(View.GONE);
      mSingleTitle.setText(titile);
      mSingleContent.setText(content);
    }
    mSingleBtnTwo.setVisibility(View.GONE);
    mSingleBtn.setText(btn);
    mCallBack = callBack;
    return this;
  }

  @Override
  public BaseDialog setData(String titile, String content, String btn, String btn1,
      IDialogCallBack callBack) {
    if (TextUtils.isEmpty(titile)) {
      mSingleTitle.setVisibility(View.GONE);
      mSingleContent.setVisibility(View.GONE);
      mSingleTextContent.setVisibility(View.VISIBLE);
      mSingleTextContent.setText(content);
    } else {
      mSingleTitle.setVisibility(View.VISIBLE);
      mSingleContent.setVisibility(View.VISIBLE);
      mSingleTextContent.setVisibility(View.GONE);
      mSingleTitle.setText(titile);
      mSingleContent.setText(content);
    }
    // Unlike the three-argument form, this one shows the second button and labels it with btn1.
    mSingleBtnTwo.setVisibility(View.VISIBLE);
    mSingleBtn.setText(btn);
    mSingleBtnTwo.setText(btn1);
    mCallBack = callBack;
    return this;

  }

  @Override
  public BaseDialog create(Context context, int type) {
    // Type 0 selects dialog_single, and every other value, such as 1 or -1, falls through to
    // dialog_singles.
    switch (type) {
      case 0:
        return super.create(context, R.layout.dialog_single);
      default:
        return super.create(context, R.layout.dialog_singles);
    }
  }
}
