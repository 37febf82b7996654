/*
 * Binds HomeCourseActivity's views and routes clicks on its five category tabs to its onClick. For
 * each tab it finds the view, casts it to RadioButton and keeps it in a field of its own. It then
 * installs a listener that forwards the clicked view to target.onClick, whose switch on the view
 * id picks the category. unbind nulls the activity's fields, removes those listeners and drops the
 * kept views; a second call throws.
 */
package com.valnedor.stand.mHome.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnedor.stand.R;

public class HomeCourseActivity_ViewBinding implements Unbinder {
  private HomeCourseActivity target;

  /**
   * Each tab view is kept here so unbind can remove the listener from the same view it was set on.
   */
  private View allClickView;

  private View tiziClickView;

  private View yingyangClickView;

  private View gongnengClickView;

  private View tinengClickView;

  public HomeCourseActivity_ViewBinding(HomeCourseActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public HomeCourseActivity_ViewBinding(final HomeCourseActivity target, View source) {
    this.target = target;

    target.buck = Utils.findRequiredViewAsType(source, R.id.buck, "field 'buck'", ImageView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    // Reused for each tab: found once, then both cast into the field and given a listener.
    View view;
    // The error text names both the field and the method, because this view backs both.
    view = Utils.findRequiredView(source, R.id.all, "field 'all' and method 'onClick'");
    target.all = Utils.castView(view, R.id.all, "field 'all'", RadioButton.class);
    allClickView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before clicks are re-enabled
    // on the main thread, then forwards the view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tizi, "field 'tizi' and method 'onClick'");
    target.tizi = Utils.castView(view, R.id.tizi, "field 'tizi'", RadioButton.class);
    tiziClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yingyang, "field 'yingyang' and method 'onClick'");
    target.yingyang = Utils.castView(view, R.id.yingyang, "field 'yingyang'", RadioButton.class);
    yingyangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gongneng, "field 'gongneng' and method 'onClick'");
    target.gongneng = Utils.castView(view, R.id.gongneng, "field 'gongneng'", RadioButton.class);
    gongnengClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tineng, "field 'tineng' and method 'onClick'");
    target.tineng = Utils.castView(view, R.id.tineng, "field 'tineng'", RadioButton.class);
    tinengClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list view only needs a field binding; it gets no click routing.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind throws at the check above.
    this.target = null;

    target.buck = null;
    target.share = null;
    target.all = null;
    target.tizi = null;
    target.yingyang = null;
    target.gongneng = null;
    target.tineng = null;
    target.recyclerview = null;

    // The anonymous listeners capture the final target, so removing them stops the views from
    // keeping the activity reachable.
    allClickView.setOnClickListener(null);
    allClickView = null;
    tiziClickView.setOnClickListener(null);
    tiziClickView = null;
    yingyangClickView.setOnClickListener(null);
    yingyangClickView = null;
    gongnengClickView.setOnClickListener(null);
    gongnengClickView = null;
    tinengClickView.setOnClickListener(null);
    tinengClickView = null;
  }
}
