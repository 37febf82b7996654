/*
 * Binds PlayVideoActivity's player views, such as the surface, seek bar, time label, progress bar
 * and containers, by resource id. It sends clicks on the play and fullscreen images through
 * debounced listeners to the activity's single onClick(View). Every lookup is required, so a
 * layout that lacks an id or has a view of another type throws during construction. unbind nulls
 * the fields, then detaches both listeners, and may run only once.
 */
package com.valnedor.stand.mHome.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnedor.stand.R;

public class PlayVideoActivity_ViewBinding implements Unbinder {
  private PlayVideoActivity target;

  /**
   * Saved so that unbind can still reach these views after it has nulled the matching activity
   * fields.
   */
  private View ivPlayClick;
  private View fullscreenClick;

  /**
   * Searches from the decor view, so binding must come after the activity sets its content view.
   */
  public PlayVideoActivity_ViewBinding(PlayVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlayVideoActivity_ViewBinding(final PlayVideoActivity target, View source) {
    this.target = target;

    View view;
    target.surface = Utils.findRequiredViewAsType(source, R.id.surface, "field 'surface'", SurfaceView.class);
    // Fetched as a plain View so that the same instance gets the typed field and the listener.
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onClick'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    ivPlayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.buck = Utils.findRequiredViewAsType(source, R.id.buck, "field 'buck'", ImageView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    target.totalTime = Utils.findRequiredViewAsType(source, R.id.total_time, "field 'totalTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fullscreen, "field 'fullscreen' and method 'onClick'");
    target.fullscreen = Utils.castView(view, R.id.fullscreen, "field 'fullscreen'", ImageView.class);
    fullscreenClick = view;
    // Rapid repeat taps are dropped by the debouncing listener. The anonymous listener holds the
    // activity until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bottomContainer = Utils.findRequiredViewAsType(source, R.id.bottom_container, "field 'bottomContainer'", LinearLayout.class);
    target.bottomProgress = Utils.findRequiredViewAsType(source, R.id.bottom_progress, "field 'bottomProgress'", ProgressBar.class);
    target.fragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PlayVideoActivity target = this.target;
    // A null target means unbind already ran, and the check makes a second call fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.surface = null;
    target.ivPlay = null;
    target.buck = null;
    target.share = null;
    target.linear = null;
    target.seekBar = null;
    target.totalTime = null;
    target.fullscreen = null;
    target.bottomContainer = null;
    target.bottomProgress = null;
    target.fragment = null;

    // Uses the saved views, because target.ivPlay and target.fullscreen are already null at this
    // point.
    ivPlayClick.setOnClickListener(null);
    ivPlayClick = null;
    fullscreenClick.setOnClickListener(null);
    fullscreenClick = null;
  }
}
