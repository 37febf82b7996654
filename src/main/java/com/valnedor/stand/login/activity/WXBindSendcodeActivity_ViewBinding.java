/*
 * Binding class for WXBindSendcodeActivity's views. Its constructor looks up each required view by
 * ID, either in the activity's decor view or in a given root, casts it, and assigns it to the
 * matching field. Two of those views, the back image and the resend text, also get click listeners
 * that pass the clicked view to onViewClicked, which switches on its ID. unbind reverses this by
 * clearing every field and both listeners, and it works only once.
 */
package com.valnedor.stand.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnedor.stand.R;

public class WXBindSendcodeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private WXBindSendcodeActivity target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after the target's
   * fields are nulled.
   */
  private View titleLeftImageClick;
  private View sendcodeGetagginClick;

  public WXBindSendcodeActivity_ViewBinding(WXBindSendcodeActivity target) {
    // Uses the window's decor view as the search root, so every ID must be somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public WXBindSendcodeActivity_ViewBinding(final WXBindSendcodeActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error built from the description string when the ID is
    // missing, so a layout without this view stops binding here.
    view = Utils.findRequiredView(source, R.id.m_title_left_image, "field 'mTitleLeftImage' and method 'onViewClicked'");
    target.mTitleLeftImage = Utils.castView(view, R.id.m_title_left_image, "field 'mTitleLeftImage'", ImageView.class);
    titleLeftImageClick = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleCenterText = Utils.findRequiredViewAsType(source, R.id.m_title_center_text, "field 'mTitleCenterText'", TextView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.m_title_view, "field 'mTitleView'", RelativeLayout.class);
    target.mSendcodeTitle1 = Utils.findRequiredViewAsType(source, R.id.m_sendcode_title1, "field 'mSendcodeTitle1'", TextView.class);
    target.mSendcodeTitle2 = Utils.findRequiredViewAsType(source, R.id.m_sendcode_title2, "field 'mSendcodeTitle2'", TextView.class);
    // The same view serves as both the field and the click source, as with the back image.
    view = Utils.findRequiredView(source, R.id.m_sendcode_getaggin, "field 'mSendcodeGetaggin' and method 'onViewClicked'");
    target.mSendcodeGetaggin = Utils.castView(view, R.id.m_sendcode_getaggin, "field 'mSendcodeGetaggin'", TextView.class);
    sendcodeGetagginClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain findRequiredView with no cast, because the field is declared as a View.
    target.mBindSendcodeLine = Utils.findRequiredView(source, R.id.m_bind_sendcode_line, "field 'mBindSendcodeLine'");
    target.mBindSendcodeEt = Utils.findRequiredViewAsType(source, R.id.m_bind_sendcode_et, "field 'mBindSendcodeEt'", EditText.class);
    target.mBindSendcodeText = Utils.findRequiredViewAsType(source, R.id.m_bind_sendcode_text, "field 'mBindSendcodeText'", TextView.class);
  }

  @Override
  public void unbind() {
    WXBindSendcodeActivity target = this.target;
    // A second unbind call reaches this check because the target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLeftImage = null;
    target.mTitleCenterText = null;
    target.mTitleView = null;
    target.mSendcodeTitle1 = null;
    target.mSendcodeTitle2 = null;
    target.mSendcodeGetaggin = null;
    target.mBindSendcodeLine = null;
    target.mBindSendcodeEt = null;
    target.mBindSendcodeText = null;

    // Listeners are cleared through the saved references, not the target's fields, because those
    // fields were nulled just above.
    titleLeftImageClick.setOnClickListener(null);
    titleLeftImageClick = null;
    sendcodeGetagginClick.setOnClickListener(null);
    sendcodeGetagginClick = null;
  }
}
