/*
 * Fills three of LanguageFragment's fields from the root view passed in: a recycler, a refresh
 * layout and a no-data text. unbind sets them back to null. target holds the fragment until
 * unbind, which may be called only once.
 */
package com.valnedor.stand.mHome.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valnedor.stand.R;

public class LanguageFragment_ViewBinding implements Unbinder {
  private LanguageFragment target;

  public LanguageFragment_ViewBinding(LanguageFragment target, View source) {
    this.target = target;

    // Each lookup fails at once, naming the quoted field, if its id is missing or has the wrong
    // type, so layout mismatches show up at bind time.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", XRecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", TextView.class);
  }

  @Override
  public void unbind() {
    LanguageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so any later unbind fails fast instead of running the
    // nulling a second time.
    this.target = null;

    target.recycler = null;
    target.smart = null;
    target.nodata = null;
  }
}
