/*
 * ButterKnife binding for SingleDialog: the constructor looks up the five text views by id and
 * assigns them to the dialog's fields without adding listeners, and unbind() clears them.
 */
package com.valnedor.stand.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnedor.stand.R;

public class SingleDialog_ViewBinding implements Unbinder {
  private SingleDialog target;

  public SingleDialog_ViewBinding(SingleDialog target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or is not a TextView, so any layout bound with this
    // class must contain all five ids as TextViews.
    target.mSingleTitle = Utils.findRequiredViewAsType(source, R.id.dialog_single_title, "field 'mSingleTitle'", TextView.class);
    target.mSingleContent = Utils.findRequiredViewAsType(source, R.id.dialog_single_content, "field 'mSingleContent'", TextView.class);
    target.mSingleTextContent = Utils.findRequiredViewAsType(source, R.id.dialog_single_text, "field 'mSingleTextContent'", TextView.class);
    target.mSingleBtn = Utils.findRequiredViewAsType(source, R.id.dialog_single_btn, "field 'mSingleBtn'", TextView.class);
    target.mSingleBtnTwo = Utils.findRequiredViewAsType(source, R.id.dialog_single_btn_two, "field 'mSingleBtnTwo'", TextView.class);
  }

  @Override
  public void unbind() {
    SingleDialog target = this.target;
    // A repeated unbind() fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSingleTitle = null;
    target.mSingleContent = null;
    target.mSingleTextContent = null;
    target.mSingleBtn = null;
    target.mSingleBtnTwo = null;
  }
}
