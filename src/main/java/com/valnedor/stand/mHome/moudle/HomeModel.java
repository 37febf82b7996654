/*
 * Declares the home screen's two loads, banners and doctors, each reporting to a listener.
 */
package com.valnedor.stand.mHome.moudle;

import android.app.Activity;

import com.valnedor.stand.base.listener.OnHomeFinishedListener;

public interface HomeModel {
    void bannerType(Activity activity, OnHomeFinishedListener onHomeFinishedListener);
    void doctorType(Activity activity, OnHomeFinishedListener onHomeFinishedListener);
}
