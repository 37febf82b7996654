/*
 * Declares the one call that loads course data for an activity and reports the result to a
 * listener.
 */
package com.valnedor.stand.mHome.moudle;

import android.app.Activity;

import com.valnedor.stand.base.listener.OnHomeFinishedListener;

public interface CourseModel {
    void courseType(Activity activity, OnHomeFinishedListener onHomeFinishedListener);
}
