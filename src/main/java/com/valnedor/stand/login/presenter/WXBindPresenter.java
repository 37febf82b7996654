package com.valnedor.stand.login.presenter;

import android.app.Activity;

import com.valnedor.stand.login.module.WXResponse;

public interface WXBindPresenter {

    void sendMoblieCode(Activity activity, boolean loading, String mCode, WXResponse mUserInfoResponse, int mPage);

    void bindWXInfo(Activity activity, boolean loading, String mCode, WXResponse mUserInfoResponse, String mPassword);

    void onDestroy();
}
