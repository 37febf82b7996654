/*
 * Declares the single call that starts a course request for an Activity.
 */
package com.valnedor.stand.mHome.presenter;

import android.app.Activity;

public interface CoursePresenter {
    void getcourse(Activity activity);
}
