/*
 * Declares the logout operation, which reports its result through an OnHomeFinishedListener.
 */
package com.valnedor.stand.aMain.module;

import android.app.Activity;

import com.valnedor.stand.base.listener.OnHomeFinishedListener;

public interface MainModel {
    void mainLoginOut(Activity activity, boolean isLoading, OnHomeFinishedListener listener);
}
