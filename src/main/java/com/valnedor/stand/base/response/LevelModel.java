/*
 * Contract for fetching one page of level experience detail and reporting the result to a
 * listener.
 */
package com.valnedor.stand.base.response;

import android.app.Activity;

import com.valnedor.stand.base.listener.OnHomeFinishedListener;

/**
 * @Describe (获取等级体验值明细)
 */
public interface LevelModel {
    void levelExpdetailData(Activity activity, int page, int pagenum , boolean show, OnHomeFinishedListener listener);
}
