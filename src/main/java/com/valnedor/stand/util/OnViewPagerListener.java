/*
 * Page callbacks from PagerLayoutManager: first attach, release with scroll direction, and settled
 * selection.
 */
package com.valnedor.stand.util;

import android.view.View;

public interface OnViewPagerListener {

    void onInitComplete(View view);

    void onPageRelease(boolean isNext, int position, View view);

    void onPageSelected(int position, boolean isBottom, View view);
}
