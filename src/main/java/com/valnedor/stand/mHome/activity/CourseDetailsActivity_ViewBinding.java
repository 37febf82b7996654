/*
 * Binds CourseDetailsActivity's view fields to views found by resource id and attaches debounced
 * click listeners to the play and fullscreen images, both of which call the activity's
 * onClick(View). All lookups happen once in the constructor and are strict, so a missing id or a
 * view of the wrong type throws before the activity can use any field. unbind releases every field
 * and both listeners, and it may run only once per binding.
 */
package com.valnedor.stand.mHome.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnedor.stand.R;

public class CourseDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set in the constructor and cleared by unbind, which treats null as
   * "already unbound".
   */
  private CourseDetailsActivity target;

  /**
   * Kept only so unbind can detach the play listener, because unbind nulls target.ivPlay before it
   * removes the listeners.
   */
  private View ivPlayClick;
  /**
   * Same role as ivPlayClick, for the fullscreen view.
   */
  private View fullscreenClick;

  /**
   * Uses the window's decor view as the search root, so ids anywhere in the activity window match.
   * The content view must already be set, or the required lookups throw.
   */
  public CourseDetailsActivity_ViewBinding(CourseDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException, with the quoted field description in the message,
   * when the id is absent under source or the view has another type. Fields assigned before the
   * failing lookup stay set.
   */
  public CourseDetailsActivity_ViewBinding(final CourseDetailsActivity target, View source) {
    this.target = target;

    // Scratch reference for the two views that need both a typed field and a click listener.
    View view;
    target.buck = Utils.findRequiredViewAsType(source, R.id.buck, "field 'buck'", ImageView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.oldprice = Utils.findRequiredViewAsType(source, R.id.oldprice, "field 'oldprice'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.author = Utils.findRequiredViewAsType(source, R.id.author, "field 'author'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.courseplayer = Utils.findRequiredViewAsType(source, R.id.courseplayer, "field 'courseplayer'", ImageView.class);
    target.collectimg = Utils.findRequiredViewAsType(source, R.id.collectimg, "field 'collectimg'", ImageView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.openvip = Utils.findRequiredViewAsType(source, R.id.openvip, "field 'openvip'", TextView.class);
    target.custsever = Utils.findRequiredViewAsType(source, R.id.custsever, "field 'custsever'", TextView.class);
    target.purchas = Utils.findRequiredViewAsType(source, R.id.purchas, "field 'purchas'", TextView.class);
    target.synopsis = Utils.findRequiredViewAsType(source, R.id.synopsis, "field 'synopsis'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.courselinear = Utils.findRequiredViewAsType(source, R.id.courselinear, "field 'courselinear'", LinearLayout.class);
    target.courserecy = Utils.findRequiredViewAsType(source, R.id.courserecy, "field 'courserecy'", RecyclerView.class);
    target.bottomContainer = Utils.findRequiredViewAsType(source, R.id.bottom_container, "field 'bottomContainer'", LinearLayout.class);
    target.surface = Utils.findRequiredViewAsType(source, R.id.surface, "field 'surface'", SurfaceView.class);
    // Fetched untyped first because the same instance is stored in the field and receives the
    // listener; the description covers both uses for the error message.
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onClick'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    ivPlayClick = view;
    // The debouncing listener drops rapid repeat clicks, so a fast double tap reaches onClick
    // once. The clicked view is passed through unchanged.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.videolinear = Utils.findRequiredViewAsType(source, R.id.videolinear, "field 'videolinear'", LinearLayout.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    target.fragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", FrameLayout.class);
    // Same pattern as the play view, and it routes to the same onClick(View).
    view = Utils.findRequiredView(source, R.id.fullscreen, "field 'fullscreen' and method 'onClick'");
    target.fullscreen = Utils.castView(view, R.id.fullscreen, "field 'fullscreen'", ImageView.class);
    fullscreenClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viplinear = Utils.findRequiredViewAsType(source, R.id.viplinear, "field 'viplinear'", LinearLayout.class);
    target.linearlayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearlayout'", LinearLayout.class);
    target.currlin = Utils.findRequiredViewAsType(source, R.id.currlin, "field 'currlin'", LinearLayout.class);
    target.currrecy = Utils.findRequiredViewAsType(source, R.id.currrecy, "field 'currrecy'", RecyclerView.class);
    target.peoplelin = Utils.findRequiredViewAsType(source, R.id.peoplelin, "field 'peoplelin'", LinearLayout.class);
    target.peoplerecy = Utils.findRequiredViewAsType(source, R.id.peoplerecy, "field 'peoplerecy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CourseDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so a repeated call stops at the check above.
    this.target = null;

    // From here on every bound field is null, so activity code that runs after unbind must not
    // touch these views.
    target.buck = null;
    target.share = null;
    target.img = null;
    target.oldprice = null;
    target.price = null;
    target.author = null;
    target.name = null;
    target.courseplayer = null;
    target.collectimg = null;
    target.linear = null;
    target.openvip = null;
    target.custsever = null;
    target.purchas = null;
    target.synopsis = null;
    target.count = null;
    target.courselinear = null;
    target.courserecy = null;
    target.bottomContainer = null;
    target.surface = null;
    target.ivPlay = null;
    target.videolinear = null;
    target.seekBar = null;
    target.fragment = null;
    target.fullscreen = null;
    target.viplinear = null;
    target.linearlayout = null;
    target.currlin = null;
    target.currrecy = null;
    target.peoplelin = null;
    target.peoplerecy = null;

    // Detached through the saved views because target.ivPlay and target.fullscreen are already
    // null. Each anonymous listener holds the activity until it is removed.
    ivPlayClick.setOnClickListener(null);
    ivPlayClick = null;
    fullscreenClick.setOnClickListener(null);
    fullscreenClick = null;
  }
}
