/*
 * Lists the login, registration and token operations an implementation must provide. Each one
 * takes the calling Activity, a flag named isNeedDialog and its own inputs, and reports through an
 * OnHomeFinishedListener rather than a return value. The WX methods cover token fetch, refresh and
 * check, user info, registration status and mobile binding.
 */
package com.valnedor.stand.login.module;

import android.app.Activity;

import com.valnedor.stand.base.listener.OnHomeFinishedListener;

public interface LoginModel {

    void loginPasswordLogin(Activity activity, boolean isNeedDialog, String account, String password, OnHomeFinishedListener listener);

    void loginForgetValidateCode(Activity activity, boolean isNeedDialog, String account, String authcode, OnHomeFinishedListener listener);

    void loginRegisterCodeLogin(Activity activity, boolean isNeedDialog, String account, String authcode, OnHomeFinishedListener listener);

    void loginForgetConfirmPassword(Activity activity, boolean isNeedDialog, String account, String password, OnHomeFinishedListener listener);

    void loginSendRegisterCode(Activity activity, boolean isNeedDialog, String account, OnHomeFinishedListener listener);

    void loginUserRegister(Activity activity, boolean isNeedDialog, String account, String registercode, OnHomeFinishedListener listener);

    void loginUserRegisterinfo(Activity activity, boolean isNeedDialog, String account, String name, String password, OnHomeFinishedListener listener);

    /**
     * The grant type is passed by the caller as a plain string; the interface sets no value for
     * it.
     */
    void wxGetAccessToken(Activity activity, boolean isNeedDialog, String AppId, String AppSecret, String code, String grant_type, OnHomeFinishedListener listener);

    void wxRefreshToken(Activity activity, boolean isNeedDialog, String AppId, String refresh_token, String grant_type, OnHomeFinishedListener listener);

    void wxCheckToken(Activity activity, boolean isNeedDialog, String accessToken, String openId, OnHomeFinishedListener listener);

    void wxGetUsetInfo(Activity activity, boolean isNeedDialog, String accessToken, String openId, String lang, OnHomeFinishedListener listener);

    void wxGetRegisterStatus(Activity activity, boolean isNeedDialog, String openId, String unionId, OnHomeFinishedListener listener);

    /**
     * Takes the whole WXResponse instead of separate fields; the activity passes the same object
     * in from its Intent.
     */
    void wxBindMobile(Activity activity, boolean isNeedDialog, String mobile, WXResponse userinfoResponse, OnHomeFinishedListener listener);
}
