/*
 * Wires HomeCourseFragment to its layout. The constructor looks up each annotated view in the
 * inflated source and stores it in the fragment's field. For the five category buttons it also
 * installs a debouncing listener that forwards clicks to the fragment's onClick. unbind reverses
 * this by clearing the fragment's fields and detaching the listeners, and may be called only once
 * per binding.
 */
package com.valnedor.stand.mHome.fragment;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valnedor.stand.R;

public class HomeCourseFragment_ViewBinding implements Unbinder {
  private HomeCourseFragment target;

  /**
   * Each clickable view is kept here so unbind can remove its listener after the fragment's own
   * fields are cleared.
   */
  private View allClick;
  private View tiziClick;
  private View yingyangClick;
  private View gongnengClick;
  private View tinengClick;

  public HomeCourseFragment_ViewBinding(final HomeCourseFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, if the layout lacks the id, so every
    // id here must exist in the fragment's layout.
    view = Utils.findRequiredView(source, R.id.all, "field 'all' and method 'onClick'");
    target.all = Utils.castView(view, R.id.all, "field 'all'", RadioButton.class);
    allClick = view;
    // DebouncingOnClickListener ignores repeat clicks in quick succession, so rapid taps on one
    // category trigger a single reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tizi, "field 'tizi' and method 'onClick'");
    target.tizi = Utils.castView(view, R.id.tizi, "field 'tizi'", RadioButton.class);
    tiziClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yingyang, "field 'yingyang' and method 'onClick'");
    target.yingyang = Utils.castView(view, R.id.yingyang, "field 'yingyang'", RadioButton.class);
    yingyangClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gongneng, "field 'gongneng' and method 'onClick'");
    target.gongneng = Utils.castView(view, R.id.gongneng, "field 'gongneng'", RadioButton.class);
    gongnengClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tineng, "field 'tineng' and method 'onClick'");
    target.tineng = Utils.castView(view, R.id.tineng, "field 'tineng'", RadioButton.class);
    tinengClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list and the refresh container have no click handlers, so they are looked up and cast in
    // one step.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomeCourseFragment target = this.target;
    // Clearing target first makes a second unbind call throw instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.all = null;
    target.tizi = null;
    target.yingyang = null;
    target.gongneng = null;
    target.tineng = null;
    target.recyclerview = null;
    target.smart = null;

    // Listeners are removed through the saved views rather than through target, whose fields were
    // just set to null.
    allClick.setOnClickListener(null);
    allClick = null;
    tiziClick.setOnClickListener(null);
    tiziClick = null;
    yingyangClick.setOnClickListener(null);
    yingyangClick = null;
    gongnengClick.setOnClickListener(null);
    gongnengClick = null;
    tinengClick.setOnClickListener(null);
    tinengClick = null;
  }
}
