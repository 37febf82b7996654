/*
 * Colours an activity's status bar through a chain: with wraps the activity, a statusBarColor call
 * stores a resolved ARGB colour, and init applies it to the window.
 */
package com.valnedor.stand.base.immersionbar;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * Sets the status bar colour of an activity: with(activity).statusBarColor(...).init().
 */
public class ImmersionBar {

    private final Activity mActivity;
    private int mColor;

    private ImmersionBar(Activity activity) {
        mActivity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public ImmersionBar statusBarColor(int colorRes) {
        mColor = ContextCompat.getColor(mActivity, colorRes);
        return this;
    }

    public ImmersionBar statusBarColor(String color) {
        mColor = Color.parseColor(color);
        return this;
    }

    /**
     * If no statusBarColor call came first, mColor is still 0, which as ARGB is fully transparent.
     * The translucent flag is cleared and the draw flag added because the window paints the
     * setStatusBarColor colour only under that combination.
     */
    public void init() {
        Window window = mActivity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(mColor);
    }
}
