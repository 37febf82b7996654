/*
 * The constructor finds a TabLayout and a ViewPager2 under the given root view and stores them in
 * the fragment's fields; unbind sets those fields back to null. It must be built after the view
 * exists, and unbind may run only once.
 */
package com.valnedor.stand.mHome.fragment;

import android.view.View;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.valnedor.stand.R;

public class KnowanlgeFragment_ViewBinding implements Unbinder {
  private KnowanlgeFragment target;

  public KnowanlgeFragment_ViewBinding(KnowanlgeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name appears in the error.
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    KnowanlgeFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.viewpager = null;
  }
}
