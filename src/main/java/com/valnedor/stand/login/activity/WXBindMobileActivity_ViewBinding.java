/*
 * Binds four views of WXBindMobileActivity. The back image and the next button get fields plus
 * debouncing click listeners that call onViewClicked, while the title text and the number field
 * are only looked up. unbind clears all four fields and the two listeners, and throws if it runs
 * twice.
 */
package com.valnedor.stand.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnedor.stand.R;

public class WXBindMobileActivity_ViewBinding implements Unbinder {
  private WXBindMobileActivity target;

  private View titleLeftImageClick;
  private View bindMobileNextClick;

  public WXBindMobileActivity_ViewBinding(WXBindMobileActivity target) {
    // Uses the activity's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WXBindMobileActivity_ViewBinding(final WXBindMobileActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.m_title_left_image, "field 'mTitleLeftImage' and method 'onViewClicked'");
    target.mTitleLeftImage = Utils.castView(view, R.id.m_title_left_image, "field 'mTitleLeftImage'", ImageView.class);
    titleLeftImageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views have no click handling, so no references are kept for unbind to detach.
    target.mTitleCenterText = Utils.findRequiredViewAsType(source, R.id.m_title_center_text, "field 'mTitleCenterText'", TextView.class);
    target.mBindMobileEt = Utils.findRequiredViewAsType(source, R.id.m_bind_mobile_et, "field 'mBindMobileEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.m_bind_mobile_next, "field 'mBindMobileNext' and method 'onViewClicked'");
    target.mBindMobileNext = Utils.castView(view, R.id.m_bind_mobile_next, "field 'mBindMobileNext'", TextView.class);
    bindMobileNextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WXBindMobileActivity target = this.target;
    // Setting target to null marks the binding as spent, so a second call fails here before
    // touching any views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLeftImage = null;
    target.mTitleCenterText = null;
    target.mBindMobileEt = null;
    target.mBindMobileNext = null;

    // Only the two views that were given listeners need them removed.
    titleLeftImageClick.setOnClickListener(null);
    titleLeftImageClick = null;
    bindMobileNextClick.setOnClickListener(null);
    bindMobileNextClick = null;
  }
}
