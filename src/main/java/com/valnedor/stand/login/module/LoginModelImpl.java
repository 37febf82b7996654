/*
 * Turns each login or WeChat call into a parameter map and a numbered request through the shared
 * HttpRequestPresenter. Calls for the mobile account go to one base path as JSON posts. The WeChat
 * token, check and user-info calls go to the other base as GET queries, and the WeChat
 * register-status query is a GET on the first base. Each reply passes through a callback built for
 * that call. On success it saves any token found in the data, then reports the type number and
 * data to the listener. On failure it shows a toast and reports the type and error code.
 */
package com.valnedor.stand.login.module;

import android.app.Activity;
import android.text.TextUtils;

import com.valnedor.stand.base.BaseActivity;
import com.valnedor.stand.base.listener.OnHomeFinishedListener;
import com.valnedor.stand.http.HttpRequestPresenter;
import com.valnedor.stand.http.IRequestCallBack;
import com.valnedor.stand.util.DataHelper;
import com.valnedor.stand.util.MD5Util;
import com.valnedor.stand.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

/**
 * Login, registration and WeChat sign-in requests. Each reports to the listener with its type:
 * 1 send code, 2 code login, 3 password login, 4 register, 5 name and password, 6 forgot-password
 * code check, 7 new password, 11 WeChat access token, 12 token check, 13 token refresh,
 * 14 user info, 15 register status, 16 bind mobile. Passwords are sent as MD5.
 */
public class LoginModelImpl implements LoginModel {

    private static final String LOGIN = "https://backend.example/app/login/v1.0/";
    private static final String SNS = "https://sys.example/sns/";

    @Override
    public void loginPasswordLogin(Activity activity, boolean isNeedDialog, String account, String password, OnHomeFinishedListener listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", account);
        params.put("password", MD5Util.encrypt(password));
        post(3, activity, isNeedDialog, LOGIN + "login", params, listener);
    }

    @Override
    public void loginForgetValidateCode(Activity activity, boolean isNeedDialog, String account, String authcode, OnHomeFinishedListener listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", account);
        params.put("code", authcode);
        // Only checks the SMS code for the forgot-password flow. The new password goes separately
        // through loginForgetConfirmPassword, type 7, with the same mobile.
        post(6, activity, isNeedDialog, LOGIN + "forget/check", params, listener);
    }

    @Override
    public void loginRegisterCodeLogin(Activity activity, boolean isNeedDialog, String account, String authcode, OnHomeFinishedListener listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", account);
        params.put("code", authcode);
        post(2, activity, isNeedDialog, LOGIN + "codelogin", params, listener);
    }

    @Override
    public void loginForgetConfirmPassword(Activity activity, boolean isNeedDialog, String account, String password, OnHomeFinishedListener listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", account);
        params.put("password", MD5Util.encrypt(password));
        post(7, activity, isNeedDialog, LOGIN + "forget/confirm", params, listener);
    }

    @Override
    public void loginSendRegisterCode(Activity activity, boolean isNeedDialog, String account, OnHomeFinishedListener listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", account);
        post(1, activity, isNeedDialog, LOGIN + "sendcode", params, listener);
    }

    /**
     * LoginPresenterImpl passes the SMS code as the second value.
     */
    @Override
    public void loginUserRegister(Activity activity, boolean isNeedDialog, String account, String registercode, OnHomeFinishedListener listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", account);
        params.put("code", registercode);
        post(4, activity, isNeedDialog, LOGIN + "register", params, listener);
    }

    /**
     * LoginPresenterImpl passes the new account's name and password after the mobile.
     */
    @Override
    public void loginUserRegisterinfo(Activity activity, boolean isNeedDialog, String account, String name, String password, OnHomeFinishedListener listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", account);
        params.put("username", name);
        params.put("password", MD5Util.encrypt(password));
        post(5, activity, isNeedDialog, LOGIN + "registerinfo", params, listener);
    }

    @Override
    public void wxGetAccessToken(Activity activity, boolean isNeedDialog, String AppId, String AppSecret, String code, String grant_type, OnHomeFinishedListener listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("appid", AppId);
        params.put("secret", AppSecret);
        params.put("code", code);
        params.put("grant_type", grant_type);
        get(11, activity, isNeedDialog, SNS + "oauth2/access_token", params, listener);
    }

    @Override
    public void wxRefreshToken(Activity activity, boolean isNeedDialog, String AppId, String refresh_token, String grant_type, OnHomeFinishedListener listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("appid", AppId);
        params.put("grant_type", grant_type);
        params.put("refresh_token", refresh_token);
        get(13, activity, isNeedDialog, SNS + "oauth2/refresh_token", params, listener);
    }

    @Override
    public void wxCheckToken(Activity activity, boolean isNeedDialog, String accessToken, String openId, OnHomeFinishedListener listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("access_token", accessToken);
        params.put("openid", openId);
        get(12, activity, isNeedDialog, SNS + "auth", params, listener);
    }

    /**
     * The last value is the language ("zh_CN ").
     */
    @Override
    public void wxGetUsetInfo(Activity activity, boolean isNeedDialog, String accessToken, String openId, String lang, OnHomeFinishedListener listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("access_token", accessToken);
        params.put("openid", openId);
        // trim drops the surrounding spaces, so "zh_CN " is sent as "zh_CN".
        params.put("lang", lang.trim());
        get(14, activity, isNeedDialog, SNS + "userinfo", params, listener);
    }

    /**
     * LoginPresenterImpl passes the WeChat user's openid and unionid.
     */
    @Override
    public void wxGetRegisterStatus(Activity activity, boolean isNeedDialog, String openId, String unionId, OnHomeFinishedListener listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("openid", openId);
        params.put("unionid", unionId);
        get(15, activity, isNeedDialog, LOGIN + "wx/status", params, listener);
    }

    @Override
    public void wxBindMobile(Activity activity, boolean isNeedDialog, String mobile, WXResponse userinfoResponse, OnHomeFinishedListener listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("openid", userinfoResponse.getOpenid());
        params.put("unionid", userinfoResponse.getUnionid());
        post(16, activity, isNeedDialog, LOGIN + "wx/bind", params, listener);
    }

    /**
     * Sends the map as a JSON body through the shared presenter. The activity is first narrowed by
     * base, so a non-BaseActivity caller passes null.
     */
    private void post(int type, Activity activity, boolean isNeedDialog, String url, HashMap<String, String> params, OnHomeFinishedListener listener) {
        HttpRequestPresenter.getInstance().requestJsonPost(base(activity), isNeedDialog, url, params, callBack(type, listener));
    }

    private void get(int type, Activity activity, boolean isNeedDialog, String url, HashMap<String, String> params, OnHomeFinishedListener listener) {
        // requestGet receives the address already ending in "?", with the map passed alongside for
        // the query; the leading 0 is passed as given.
        HttpRequestPresenter.getInstance().requestGet(0, base(activity), isNeedDialog, url + "?", params, callBack(type, listener));
    }

    // WXEntryActivity need not be a BaseActivity; its requests then go without loading dialog.
    private static BaseActivity base(Activity activity) {
        return activity instanceof BaseActivity ? (BaseActivity) activity : null;
    }

    /**
     * A reply carrying a "token" (the sign-ins) stores it as "sso_tk" before the listener hears of it.
     */
    private static IRequestCallBack callBack(final int type, final OnHomeFinishedListener listener) {
        // A fresh callback per request holds that request's type number, so overlapping requests
        // report under their own types.
        return new IRequestCallBack() {
            @Override
            public void success(String data, String msg) {
                try {
                    // optString yields an empty string when the key is absent, which the isEmpty
                    // check skips. An array or plain-string reply throws JSONException instead.
                    String token = new JSONObject(data).optString("token");
                    if (!TextUtils.isEmpty(token)) {
                        // Saving comes before the listener call, so any request the listener
                        // starts already picks up the new value in OKHttpRequest's header
                        // interceptor.
                        DataHelper.saveToken(token);
                    }
                } catch (JSONException e) {
                    // data is not an object: nothing to store
                }
                // The second argument is always 1 here. The data text is forwarded unparsed,
                // leaving parsing to the listener.
                listener.onSuccess(type, 1, data);
            }

            @Override
            public void failed(int errorCode, String msg, String data, String code) {
                // The failure message is shown to the user before the listener runs; the reply's
                // data and code are not passed on.
                ToastUtils.showShort(msg);
                listener.onFailed(type, errorCode, msg);
            }
        };
    }
}
