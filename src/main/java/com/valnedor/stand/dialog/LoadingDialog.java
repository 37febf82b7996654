/*
 * Shows a loading dialog with a message and an animated image, and a tap outside it does not close
 * it. The constructor inflates the layout, binds the text and image views through ButterKnife and
 * wraps them in a transparent-styled Dialog. show() displays the dialog and starts the animation,
 * and cancel() closes it and stops the animation.
 */
package com.valnedor.stand.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valnedor.stand.R;

public class LoadingDialog {

  @BindView(R.id.dialog_progressbar_loading_text) TextView dialogProgressbarLoadingText;
  @BindView(R.id.dialog_progressbar_loading_image) ImageView dialogProgressbarLoadingImage;

  private Context mContext;
  private Dialog mDialog;

  public LoadingDialog(Context context){
    mContext = context;
    initView();
  }
  /**
   * Binding must run on the inflated view before the dialog takes it, because setText and
   * startAnim read the bound fields.
   */
  private void initView(){
    View view = View.inflate(mContext, R.layout.dialog_loading, null);

    ButterKnife.bind(this, view);

    if (mDialog == null) {
      mDialog = new Dialog(mContext, R.style.transparent_dialog);
    }
    mDialog.setContentView(view);
    mDialog.setCanceledOnTouchOutside(false);
  }

  private Animation mAnimation;

  /**
   * The animation is loaded on the first show() and the same instance is reused on every later
   * call.
   */
  private void startAnim() {
    if (mAnimation == null) {
      mAnimation = AnimationUtils.loadAnimation(mContext, R.anim.load_anim);
    }
    dialogProgressbarLoadingImage.startAnimation(mAnimation);
  }

  public void setText(String text){
    dialogProgressbarLoadingText.setText(text);
  }

  public void show(){
    if(mDialog != null){
      mDialog.show();
      startAnim();
    }
  }

  public void cancel(){
    if(mDialog != null) {
      mDialog.cancel();
      if (mAnimation != null){
        mAnimation.cancel();
      }
    }
  }
}
