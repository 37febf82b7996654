/*
 * Binds VideoListActivity's back image, the timesequ container, its time label and the
 * RecyclerView by resource id, throwing if any is absent or of another type, and nulls the four
 * fields on unbind. unbind works once; calling it again throws IllegalStateException.
 */
package com.valnedor.stand.mHome.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnedor.stand.R;

public class VideoListActivity_ViewBinding implements Unbinder {
  private VideoListActivity target;

  /**
   * Uses the window's decor view as the root, so binding must follow setting the content view.
   */
  public VideoListActivity_ViewBinding(VideoListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoListActivity_ViewBinding(VideoListActivity target, View source) {
    this.target = target;

    target.buck = Utils.findRequiredViewAsType(source, R.id.buck, "field 'buck'", ImageView.class);
    target.timesequ = Utils.findRequiredViewAsType(source, R.id.timesequ, "field 'timesequ'", LinearLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VideoListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buck = null;
    target.timesequ = null;
    target.time = null;
    target.recycler = null;
  }
}
