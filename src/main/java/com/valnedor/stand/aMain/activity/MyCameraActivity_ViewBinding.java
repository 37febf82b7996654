/*
 * Binds the camera screen's views from a root view into the MyCameraActivity fields and sends
 * clicks on the left image and the take button to the activity's onViewClicked. unbind undoes this
 * by nulling those fields and detaching both listeners, and it may run only once.
 */
package com.valnedor.stand.aMain.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnedor.stand.R;

public class MyCameraActivity_ViewBinding implements Unbinder {
  private MyCameraActivity target;

  /**
   * Keeps the left image view so unbind can remove its click listener; view7f0902f9 does the same
   * for the take button.
   */
  private View view7f0902f3;

  private View view7f0902f9;

  public MyCameraActivity_ViewBinding(MyCameraActivity target) {
    // Binds against the window's decor view, so every lookup searches the activity's whole view
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public MyCameraActivity_ViewBinding(final MyCameraActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing from source, so a layout without one of
    // these views fails here.
    target.mCameraSvPhoto = Utils.findRequiredViewAsType(source, R.id.m_camera_sv_photo, "field 'mCameraSvPhoto'", FrameLayout.class);
    target.mCameraTopview = Utils.findRequiredView(source, R.id.m_camera_topview, "field 'mCameraTopview'");
    view = Utils.findRequiredView(source, R.id.m_camera_left_image, "field 'mCameraLeftImage' and method 'onViewClicked'");
    target.mCameraLeftImage = Utils.castView(view, R.id.m_camera_left_image, "field 'mCameraLeftImage'", ImageView.class);
    view7f0902f3 = view;
    // The debouncing listener filters out rapid repeated taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCameraBg = Utils.findRequiredViewAsType(source, R.id.m_camera_bg, "field 'mCameraBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.m_camera_take_btn, "field 'mCameraTakeBtn' and method 'onViewClicked'");
    target.mCameraTakeBtn = Utils.castView(view, R.id.m_camera_take_btn, "field 'mCameraTakeBtn'", ImageView.class);
    view7f0902f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCameraTipsText = Utils.findRequiredViewAsType(source, R.id.m_camera_tips_text, "field 'mCameraTipsText'", TextView.class);
  }

  @Override
  public void unbind() {
    MyCameraActivity target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCameraSvPhoto = null;
    target.mCameraTopview = null;
    target.mCameraLeftImage = null;
    target.mCameraBg = null;
    target.mCameraTakeBtn = null;
    target.mCameraTipsText = null;

    view7f0902f3.setOnClickListener(null);
    view7f0902f3 = null;
    view7f0902f9.setOnClickListener(null);
    view7f0902f9 = null;
  }
}
