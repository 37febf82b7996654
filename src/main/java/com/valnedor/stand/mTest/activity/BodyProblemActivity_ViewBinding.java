/*
 * Binds four views of a BodyProblemActivity into its fields, and unbind clears them again. The
 * one-argument constructor uses the window's decor view as the search root, so it looks through
 * the whole activity layout.
 */
package com.valnedor.stand.mTest.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnedor.stand.R;

public class BodyProblemActivity_ViewBinding implements Unbinder {
  private BodyProblemActivity target;

  public BodyProblemActivity_ViewBinding(BodyProblemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BodyProblemActivity_ViewBinding(BodyProblemActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // of the requested class, so all four fields are non-null once construction finishes.
    target.buck = Utils.findRequiredViewAsType(source, R.id.buck, "field 'buck'", ImageView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
  }

  @Override
  public void unbind() {
    BodyProblemActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call reaches this check
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buck = null;
    target.recyclerview = null;
    target.linear = null;
    target.share = null;
  }
}
