/*
 * Binds LabelActivity's four view fields by id from the given root and nulls them on unbind. Each
 * lookup fails if the view is missing or of another type, and a second unbind throws.
 */
package com.valnedor.stand.mHome.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.valnedor.stand.R;

public class LabelActivity_ViewBinding implements Unbinder {
  private LabelActivity target;

  public LabelActivity_ViewBinding(LabelActivity target) {
    // Searches from the window's decor view, so the layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  public LabelActivity_ViewBinding(LabelActivity target, View source) {
    this.target = target;

    target.labels = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labels'", LabelsView.class);
    target.putquest = Utils.findRequiredViewAsType(source, R.id.putquest, "field 'putquest'", LinearLayout.class);
    target.buck = Utils.findRequiredViewAsType(source, R.id.buck, "field 'buck'", ImageView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
  }

  @Override
  public void unbind() {
    LabelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind throw at the check above.
    this.target = null;

    target.labels = null;
    target.putquest = null;
    target.buck = null;
    target.share = null;
  }
}
