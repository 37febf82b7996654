/*
 * Declares the one call that loads the doctor list for an activity and reports the result to a
 * listener.
 */
package com.valnedor.stand.mHome.moudle;

import android.app.Activity;

import com.valnedor.stand.base.listener.OnHomeFinishedListener;

public interface DoctorListModel {
    void doctorType(Activity activity, OnHomeFinishedListener onHomeFinishedListener);
}
