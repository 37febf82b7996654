/*
 * ButterKnife binding for LoadingDialog: the constructor looks up the image and text views by id
 * in the inflated layout and stores them in the dialog's fields, and unbind() clears them.
 */
package com.valnedor.stand.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnedor.stand.R;

public class LoadingDialog_ViewBinding implements Unbinder {
  private LoadingDialog target;

  public LoadingDialog_ViewBinding(LoadingDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type.
    target.dialogProgressbarLoadingImage = Utils.findRequiredViewAsType(source, R.id.dialog_progressbar_loading_image, "field 'dialogProgressbarLoadingImage'", ImageView.class);
    target.dialogProgressbarLoadingText = Utils.findRequiredViewAsType(source, R.id.dialog_progressbar_loading_text, "field 'dialogProgressbarLoadingText'", TextView.class);
  }

  @Override
  public void unbind() {
    LoadingDialog target = this.target;
    // A second unbind() fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogProgressbarLoadingImage = null;
    target.dialogProgressbarLoadingText = null;
  }
}
