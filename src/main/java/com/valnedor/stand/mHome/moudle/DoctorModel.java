/*
 * Declares the one call that loads a single doctor, by id, and reports the result to a listener.
 */
package com.valnedor.stand.mHome.moudle;

import android.app.Activity;

import com.valnedor.stand.base.listener.OnHomeFinishedListener;

public interface DoctorModel {
    void doctorType(Activity activity, String id, OnHomeFinishedListener onHomeFinishedListener);
}
