/*
 * Binds the activity's view fields to views found by id under a root view, and clears them again
 * on unbind. The one-argument constructor uses the window's decor view as that root; unbind may
 * run only once.
 */
package com.valnedor.stand.web;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.valnedor.stand.R;

public class ArticleWebActivity_ViewBinding implements Unbinder {
  private ArticleWebActivity target;

  /**
   * The decor view is searched, so the activity's content view must already be set before this
   * constructor runs.
   */
  public ArticleWebActivity_ViewBinding(ArticleWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ArticleWebActivity_ViewBinding(ArticleWebActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted field name
    // appears in that error.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.m_webView, "field 'mWebView'", BridgeWebView.class);
    target.mWebProgressBar = Utils.findRequiredViewAsType(source, R.id.m_web_progress_bar, "field 'mWebProgressBar'", ProgressBar.class);
    target.buck = Utils.findRequiredViewAsType(source, R.id.buck, "field 'buck'", ImageView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.m_title_view, "field 'mTitleView'", RelativeLayout.class);
    target.flVideoContainer = Utils.findRequiredViewAsType(source, R.id.flVideoContainer, "field 'flVideoContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ArticleWebActivity target = this.target;
    // A second unbind fails fast, because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the activity from holding its views after unbinding.
    target.mWebView = null;
    target.mWebProgressBar = null;
    target.buck = null;
    target.share = null;
    target.mTitleView = null;
    target.flVideoContainer = null;
  }
}
