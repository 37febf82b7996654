/*
 * Wraps a material TabLayout in a FrameLayout and gives every tab a custom view, inflated from
 * item_tab_layout, holding a text and an indicator view. Styling comes from XML attributes read
 * once in init. addTab builds each custom view, stores it in mCustomViewList and adds the tab,
 * while clearTab empties both. The selection listener registered in init paints the chosen tab's
 * text with the selected colour and shows only its indicator. ViewPagerOnTabSelectedListener does
 * the same from the stored list and also moves a ViewPager. setIndicator reaches the inner tab
 * strip by reflection to give tabs equal widths with margins.
 */
package com.valnedor.stand.util;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valnedor.stand.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class EnhanceTabLayout extends FrameLayout {

    private int mTabViewNumber = 6;

    private List<String> mTabList;

    private TabLayout mTabLayout;

    private int mSelectIndicatorColor;
    private int mUnSelectTextColor;
    private int mSelectTextColor;
    private int mIndicatorHeight;
    private int mIndicatorWidth;
    /**
     * Custom views in tab order: index i matches tab position i as long as tabs are added only
     * through addTab.
     */
    private List<View> mCustomViewList;
    private int mTabMode;
    /**
     * Read with getDimensionPixelSize and applied with COMPLEX_UNIT_PX, so the bare default 16
     * means 16 pixels.
     */
    private int mTabTextSize;
    private String SCROLLABLE_TAB_MIN_WIDTH = "mScrollableTabMinWidth";

    private void readAttr(Context context, AttributeSet attrs) {
        // Each index is the attribute's position in R.styleable.EnhanceTabLayout.
        // Defaults: indicator height 1 px, width 0, text size 16, mode 2.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EnhanceTabLayout);
        mSelectIndicatorColor = typedArray.getColor(R.styleable.EnhanceTabLayout_tab_indicatorColor, context.getResources().getColor(R.color.a_019393));
        mUnSelectTextColor = typedArray.getColor(R.styleable.EnhanceTabLayout_tab_unselectTextColor, context.getResources().getColor(R.color.a_001733));
        mSelectTextColor = typedArray.getColor(R.styleable.EnhanceTabLayout_tab_selectTextColor, context.getResources().getColor(R.color.a_001733));
        mIndicatorHeight = typedArray.getDimensionPixelSize(R.styleable.EnhanceTabLayout_tab_indicatorHeight, 1);
        mIndicatorWidth = typedArray.getDimensionPixelSize(R.styleable.EnhanceTabLayout_tab_indicatorWidth, 0);
        mTabTextSize =  typedArray.getDimensionPixelSize(R.styleable.EnhanceTabLayout_tab_textSize,16);
        mTabMode =  typedArray.getInt(R.styleable.EnhanceTabLayout_tab_mode,2);
        // Every value is copied into a field before the TypedArray is recycled, since it must not
        // be read after recycle.
        typedArray.recycle();
    }

    public EnhanceTabLayout(Context context) {
        super(context);
        // This constructor passes no XML attributes to read.
        init(context, null);
    }

    public EnhanceTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public EnhanceTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public EnhanceTabLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(final Context context, AttributeSet attrs) {
        // Attributes must be read before inflation, because the tab mode set just below depends on
        // them.
        readAttr(context, attrs);
        mTabList = new ArrayList<String>();
        mCustomViewList = new ArrayList<>();
        // Inflating with attachToRoot true adds the layout as this FrameLayout's child, and
        // enhance_tab_view is then looked up inside it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.activity_enhance_tab_layout, this, true);
        mTabLayout = view.findViewById(R.id.enhance_tab_view);
        // A mode of 1 selects MODE_FIXED. Any other value, including the default 2, selects
        // MODE_SCROLLABLE.
        mTabLayout.setTabMode(mTabMode == 1 ? TabLayout.MODE_FIXED : TabLayout.MODE_SCROLLABLE);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                for (int i = 0; i < mTabLayout.getTabCount(); i++) {
                    TabLayout.Tab tabItem = mTabLayout.getTabAt(i);
                    View customView = tabItem.getCustomView();
                    // A tab without a custom view ends the loop early, leaving later tabs
                    // unpainted. Tabs from addTab always have one.
                    if (customView == null) return;
                    TextView textView = customView.findViewById(R.id.tab_item_text);
                    View indicatorView = customView.findViewById(R.id.tab_item_indicator);
                    // Example: selecting position 2 of 4 gives tab 2 mSelectTextColor and a
                    // visible indicator. Tabs 0, 1 and 3 get mUnSelectTextColor and INVISIBLE
                    // indicators, which keep their layout space.
                    if (i == tab.getPosition()) {
                        textView.setTextColor(mSelectTextColor);
                        indicatorView.setVisibility(View.VISIBLE);
                    } else {
                        textView.setTextColor(mUnSelectTextColor);
                        indicatorView.setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Returns the live list, not a copy, so a caller's changes alter what
     * ViewPagerOnTabSelectedListener repaints.
     */
    public List<View> getCustomViewList() {
        return mCustomViewList;
    }

    /**
     * Listeners added here run alongside the repainting listener registered in init.
     */
    public void addOnTabSelectedListener(TabLayout.OnTabSelectedListener onTabSelectedListener) {
        mTabLayout.addOnTabSelectedListener(onTabSelectedListener);
    }

    public static class ViewPagerOnTabSelectedListener implements TabLayout.OnTabSelectedListener {

        private final ViewPager mViewPager;
        /**
         * The layout is held weakly so this listener does not keep it reachable. Once it is
         * collected, a selection only moves the pager.
         */
        private final WeakReference<EnhanceTabLayout> mTabLayoutRef;

        public ViewPagerOnTabSelectedListener(ViewPager viewPager, EnhanceTabLayout tabLayout) {
            mViewPager = viewPager;
            mTabLayoutRef = new WeakReference<EnhanceTabLayout>(tabLayout);
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // The pager moves first, so it follows the tab even when the layout is gone.
            mViewPager.setCurrentItem(tab.getPosition());
            EnhanceTabLayout enhanceTabLayout = mTabLayoutRef.get();
            if (enhanceTabLayout == null) return;
            List<View> mCustomViewList = enhanceTabLayout.getCustomViewList();
            if (mCustomViewList == null || mCustomViewList.size() == 0) return;
            for (int i = 0; i < mCustomViewList.size(); i++) {
                View customView = mCustomViewList.get(i);
                // A null entry stops the loop, leaving the remaining views as they were.
                if (customView == null) return;
                TextView textView = customView.findViewById(R.id.tab_item_text);
                View indicatorView = customView.findViewById(R.id.tab_item_indicator);
                String text = textView.getText().toString();
                // The list index is compared with the tab position, so this relies on the list
                // following tab order.
                if (i == tab.getPosition()) {
                    textView.setTextColor(enhanceTabLayout.mSelectTextColor);
                    indicatorView.setVisibility(View.VISIBLE);
                } else {
                    textView.setTextColor(enhanceTabLayout.mUnSelectTextColor);
                    indicatorView.setVisibility(View.INVISIBLE);
                }
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    }

    public void setupWithViewPager(ViewPager viewPager) {
        // Links one way only: selecting a tab sets the pager page, but nothing is registered on
        // the pager, so swiping pages does not select tabs through this method.
        mTabLayout.addOnTabSelectedListener(new ViewPagerOnTabSelectedListener(viewPager, this));
    }

    public TabLayout getTabLayout() {
        return mTabLayout;
    }

    public void addTab(String text) {
        // The text and custom view are stored before the tab is added, so a selection callback
        // fired while adding finds the view in mCustomViewList.
        mTabList.add(text);
        View customView = getTabView(getContext(), text, mIndicatorWidth, mIndicatorHeight,mTabTextSize);
        mCustomViewList.add(customView);
        mTabLayout.addTab(mTabLayout.newTab().setCustomView(customView));
    }

    /**
     * Empties the stored texts and views together with the tabs, so list index and tab position
     * stay aligned for later addTab calls.
     */
    public void clearTab() {
        if (mTabList != null) {
            mTabList.clear();
        }
        if (mCustomViewList != null) {
            mCustomViewList.clear();
        }

        final int tabCount = mTabLayout.getTabCount();
        if (tabCount > 0) {
            mTabLayout.removeAllTabs();
        }

    }


    public static View getTabView(Context context, String text, int indicatorWidth, int indicatorHeight,int mTabTextSize) {
        // Inflated with no parent. The indicator keeps its XML size unless indicatorWidth is
        // positive, so with the default width 0 the height attribute has no effect.
        View customView = LayoutInflater.from(context).inflate(R.layout.item_tab_layout, null);
        TextView tabText = customView.findViewById(R.id.tab_item_text);
        if (indicatorWidth > 0) {
            View tabIndicator = customView.findViewById(R.id.tab_item_indicator);
            ViewGroup.LayoutParams tabIndicatorLayoutParams = tabIndicator.getLayoutParams();
            tabIndicatorLayoutParams.width = indicatorWidth;
            tabIndicatorLayoutParams.height = indicatorHeight;
            tabIndicator.setLayoutParams(tabIndicatorLayoutParams);
        }
        tabText.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTabTextSize);
        tabText.setText(text);
        return customView;
    }

    /**
     * Works on the TabLayout of the layout passed in, which need not be this one.
     */
    public void setIndicator(EnhanceTabLayout etl, int leftDip, int rightDip) {
        TabLayout tabs = etl.getTabLayout();
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        // If the TabLayout class declares no field of that name, the method returns without
        // changing anything.
        if (tabStrip == null) return;

        tabStrip.setAccessible(true);
        LinearLayout ll_tab = null;
        try {
            ll_tab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Dip values become pixels through the system display metrics, and the cast truncates: 8
        // dip at density 2.0 gives 16 px.
        int left = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics()));
        int right = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics()));

        for (int i = 0; i < ll_tab.getChildCount(); i++) {
            View child = ll_tab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 splits the strip's width equally among tabs. Each tab then
            // loses left plus right pixels to margins, and clearing the padding lets the custom
            // view fill the rest.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }


}
