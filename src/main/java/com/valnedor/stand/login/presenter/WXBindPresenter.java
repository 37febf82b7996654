/*
 * Contract for binding a phone number to a WeChat account: requesting an SMS code, sending the
 * bind, and cleanup.
 */
package com.valnedor.stand.login.presenter;

import android.app.Activity;

import com.valnedor.stand.login.module.WXResponse;

public interface WXBindPresenter {

    void sendMoblieCode(Activity activity, boolean loading, String mobile, WXResponse userInfoResponse, int page);

    void bindWXInfo(Activity activity, boolean loading, String mobile, WXResponse userInfoResponse, String code);

    void onDestroy();
}
