/*
 * Declares the one call that loads language data for an activity and reports the result to a
 * listener.
 */
package com.valnedor.stand.mHome.moudle;

import android.app.Activity;

import com.valnedor.stand.base.listener.OnHomeFinishedListener;

public interface LanguageModel {
    void languageType(Activity activity, OnHomeFinishedListener onHomeFinishedListener);
}
