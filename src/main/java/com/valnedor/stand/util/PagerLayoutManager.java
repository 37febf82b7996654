/*
 * Pages a RecyclerView one item at a time and reports page events. Attaching installs a
 * PagerSnapHelper and a child attach listener. The scroll methods record the latest delta in
 * mDrift, which tells detach callbacks the direction. When scrolling goes idle, the snapped item
 * is reported as selected.
 */
package com.valnedor.stand.util;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager that snaps one item per page and reports pages to an OnViewPagerListener.
 */
public class PagerLayoutManager extends LinearLayoutManager {

    private final PagerSnapHelper mPagerSnapHelper = new PagerSnapHelper();
    private OnViewPagerListener mOnViewPagerListener;
    /**
     * The last dx or dy passed to a scroll; zero or positive counts as moving toward the next
     * page.
     */
    private int mDrift;

    public PagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        mOnViewPagerListener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mPagerSnapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View child) {
                // Fires only when the layout holds exactly one child, as on the first page's
                // layout.
                if (mOnViewPagerListener != null && getChildCount() == 1) {
                    mOnViewPagerListener.onInitComplete(child);
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View child) {
                if (mOnViewPagerListener != null) {
                    // getPosition reads the adapter position of the view as it leaves.
                    mOnViewPagerListener.onPageRelease(mDrift >= 0, getPosition(child), child);
                }
            }
        });
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE && mOnViewPagerListener != null) {
            // The snap helper picks the item nearest the snap point, which is the page the scroll
            // settled on.
            View snapView = mPagerSnapHelper.findSnapView(this);
            if (snapView != null) {
                int position = getPosition(snapView);
                // isBottom is true for the adapter's last item, for example position 9 of 10
                // items.
                mOnViewPagerListener.onPageSelected(position, position == getItemCount() - 1, snapView);
            }
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Recorded before delegating, so detaches caused by this scroll see its direction.
        mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        mDrift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }
}
