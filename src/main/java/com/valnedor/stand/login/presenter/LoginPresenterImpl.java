/*
 * Runs the login bottom dialog and the WeChat sign-in chain by issuing requests through
 * LoginModelImpl and receiving each reply through onSuccess or onFailed, which both funnel into
 * setResultJudge keyed by a request type number. The WeChat chain starts in getUserInfo, either
 * checking a cached token or exchanging the given code; setCanUseToken then requests user info,
 * getWXUserInfo requests registration status, and getRegisterStatus logs in, opens the bind screen
 * or binds directly. mActivity is set only by getInfo or getUserInfo and is used by every later
 * request, dialog and navigation, so one of them must run first. Intermediate WeChat replies are
 * kept in the WXResponse fields so later steps can read them.
 */
package com.valnedor.stand.login.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.valnedor.stand.aMain.MainActivity;
import com.valnedor.stand.base.listener.OnHomeFinishedListener;
import com.valnedor.stand.dialog.LoginBottomDialog;
import com.valnedor.stand.login.activity.WXBindMobileActivity;
import com.valnedor.stand.login.module.LoginModelImpl;
import com.valnedor.stand.login.module.WXResponse;
import com.valnedor.stand.login.view.LoginView;
import com.valnedor.stand.util.DataHelper;
import com.valnedor.stand.util.HomeContract;
import com.valnedor.stand.util.RefreshEvent;
import com.valnedor.stand.util.SPUtils;
import com.valnedor.stand.util.ToastUtils;
import com.valnedor.stand.wxapi.ReginBeen;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginPresenterImpl implements LoginPresenter, OnHomeFinishedListener, HomeContract.LoginBottomView {


    private LoginView loginCenterView;


    /**
     * Activity used for every request, for creating the dialog and for navigation; it is replaced
     * on each getInfo or getUserInfo call.
     */
    private Activity mActivity;



    private WXResponse mAccessTokenResponse;

    private WXResponse mRegisterStatusResponse;


    /**
     * User info passed to the registration-status and bind requests and to WXBindMobileActivity;
     * set from a fresh user-info reply or from the cached copy when the token check passes.
     */
    private WXResponse mUserInfoResponse;

    private Gson gson;


    /**
     * Page index given to MainActivity after a WeChat bind and to WXBindMobileActivity; the phone
     * login and registration paths put page 0 instead.
     */
    private int mPage;
    /**
     * Cached reply parsed from the "WXUserInfo" preference; setCheckToken reads its openid,
     * unionid and refresh token.
     */
    private WXResponse mSaveUserInfoResponse;

    /**
     * Created lazily by setLoginDialog; every handler null-checks it, so replies that arrive
     * before any dialog exists only skip the dialog updates.
     */
    private LoginBottomDialog loginBottomDialog;
    private LoginModelImpl loginModel;


    public LoginPresenterImpl(LoginView loginView, int page) {
        this.loginCenterView = loginView;
        this.mPage = page;
        loginModel = new LoginModelImpl();

    }

    @Override
    public void getInfo(Activity activity, boolean loading) {
        mActivity = activity;
    }

    @Override
    public void getUserInfo(Activity activity, boolean loading,String code) {
        mActivity = activity;
        // The stored string is the raw user-info reply saved by getWXUserInfo. If it carries an
        // access token, that token is checked; with no cache or no token, the code passed in is
        // exchanged for a new token.
        String userInfo = SPUtils.getInstance().getString("WXUserInfo");
        if (!TextUtils.isEmpty(userInfo)) {
            if (gson == null) gson = new Gson();
            mSaveUserInfoResponse = gson.fromJson(userInfo, WXResponse.class);
            if (!TextUtils.isEmpty(mSaveUserInfoResponse.getAccess_token())) {
                // The check always runs with loading false, whatever the caller passed.
                loginModel.wxCheckToken(mActivity,false,  mSaveUserInfoResponse.getAccess_token(), mSaveUserInfoResponse.getOpenid(), this);
            } else {
                loginModel.wxGetAccessToken(activity,loading, "YOUR_WX_APP_ID","YOUR_WX_APP_SECRET",code,"authorization_code",this);
            }
        } else {
            loginModel.wxGetAccessToken(activity,loading, "YOUR_WX_APP_ID","YOUR_WX_APP_SECRET",code,"authorization_code",this);
        }
    }


    @Override
    public void onDestroy() {
        if (loginBottomDialog != null) {
            loginBottomDialog.cancelTimer();
        }
    }

    //显示对应的登录方式
    public void setLoginDialog(int type) {
        // The dialog is built once with mActivity and this presenter as its callback; later calls
        // reuse it and only change the view type before showing it again.
        if (loginBottomDialog == null) {
            loginBottomDialog = new LoginBottomDialog(mActivity, this);
        }
        loginBottomDialog.setTypeView(type);
        loginBottomDialog.show();
    }


    @Override
    public void getSuccess(String data) {
    }


    @Override
    public void SendCodeClick(String mobile) {
        loginModel.loginSendRegisterCode(mActivity, false, mobile, this);
    }


    @Override
    public void finishPasswordClick(String mobile, String password) {
        loginModel.loginPasswordLogin(mActivity, false,mobile, password, this);
    }


    @Override
    public void finishInputConfirmClick(String mobile, String name, String password) {
        loginModel.loginUserRegisterinfo(mActivity, false,mobile, name, password, this);

    }

    @Override
    public void finishRegisterCodeClick(int type, String mobile, String registercode) {
        // Only types 1, 3 and 4 send a request; any other value, such as 2, does nothing.
        if (type == 1) {
            //登录
            loginModel.loginRegisterCodeLogin(mActivity, false, mobile, registercode, this);

        } else if (type == 3) {
            //注册
            loginModel.loginUserRegister(mActivity, false,mobile, registercode, this);
        } else if (type == 4) {
            //忘记
            loginModel.loginForgetValidateCode(mActivity, false,mobile, registercode, this);
        }
    }

    @Override
    public void finishForgetPasswordClick(String mobile, String password) {
        loginModel.loginForgetConfirmPassword(mActivity, false,mobile, password, this);

    }


    @Override
    public void onSuccess(int type, int status, String data) {

        // The reply status is ignored; success always passes code 0 and an empty message.
        setResultJudge(type, true, data, 0, "");

    }

    @Override
    public void onFailed(int type, int code, String msg) {

        setResultJudge(type, false, "", code, msg);

    }


    /**
     * Maps the request type to its handler; 11 and 13 share setCanUseToken, and unlisted types
     * such as 8 to 10 are ignored. Example: onFailed(3, 2, msg) calls setLoginPasswordData(false,
     * "", 2), which calls setErrorCodeJudge(2), which switches the dialog to view 3.
     */
    private void setResultJudge(int type, boolean isSuccess, String data, int code, String msg) {
        switch (type) {
            case 1:
                setSendData(isSuccess);
                break;
            case 2:
                setLoginRegisterData(isSuccess, data, code);
                break;
            case 3:
                setLoginPasswordData(isSuccess, data, code);
                break;
            case 4:
                setUserRegisterData(isSuccess, data);
                break;
            case 5:
                setUserInputinfoData(isSuccess, data);
                break;
            case 6:
                setForgetRegisterData(isSuccess);
                break;
            case 7:
                setForgetConfirmData(isSuccess, code);
                break;
            case 11:
                setCanUseToken(isSuccess, data);
                break;
            case 12:
                setCheckToken(isSuccess,data);
                break;
            case 13:
                setCanUseToken(isSuccess, data);
                break;
            case 14:
                getWXUserInfo(isSuccess, data);
                break;
            case 15:
                getRegisterStatus(isSuccess, data);
                break;
            case 16:
                setBindSuccess(isSuccess, data);
                break;
        }
    }


    //微信绑定成功
    private void setBindSuccess(boolean isSuccess, String data) {
        // Failure does nothing. On success only the "user" sub-object is saved; if the data does
        // not parse or has no "user" key, jsonObject is null and null is what gets passed to
        // DataHelper.saveUserInfo.
        if (isSuccess) {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(data);
                jsonObject = jsonObject.optJSONObject("user");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            DataHelper.saveUserInfo(jsonObject);
            ToastUtils.showShort("绑定成功");
            EventBus.getDefault().post(RefreshEvent.REFRESH_LOGIN_INFO);
            // The bind path keeps the caller's page through MainActivity.newIntent, whereas a
            // plain login puts page 0.
            Intent intent = MainActivity.newIntent(mActivity, mPage);
            mActivity.startActivity(intent);
            mActivity.finish();
        }


    }

    //获取微信登录状态
    private void getRegisterStatus(boolean isSuccess, String data) {
        // Branches on the reply code: 0 saves the user and opens MainActivity at page 0; 3 opens
        // WXBindMobileActivity with the user info and mPage; 4 sends a bind with an empty mobile;
        // any other code does nothing. mUserInfoResponse must already be set by getWXUserInfo or
        // setCheckToken.
        if (isSuccess) {
            if (gson == null) gson = new Gson();
            mRegisterStatusResponse = gson.fromJson(data, WXResponse.class);
            if (mRegisterStatusResponse.getCode() == 0) {   //已经绑定了手机号
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(data);
                    jsonObject = jsonObject.optJSONObject("user");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                DataHelper.saveUserInfo(jsonObject);
                ToastUtils.showShort("登录成功");
                EventBus.getDefault().post(RefreshEvent.REFRESH_LOGIN_INFO);
                Intent intent = new Intent(mActivity, MainActivity.class);
                intent.putExtra("page", 0);
                mActivity.startActivity(intent);
                mActivity.finish();
            } else if (mRegisterStatusResponse.getCode() == 3) {  //绑定微信，发送验证码
                Intent intent = new Intent(mActivity, WXBindMobileActivity.class);
                intent.putExtra("userinfo_response", mUserInfoResponse);
                intent.putExtra("page", mPage);
                mActivity.startActivity(intent);
                mActivity.finish();
            } else if (mRegisterStatusResponse.getCode() == 4) { //直接绑定微信
                loginModel.wxBindMobile(mActivity, false, "", mUserInfoResponse, this);
            }

        }

    }

    //获取微信用户信息
    private void getWXUserInfo(boolean isSuccess, String data) {
        if (isSuccess) {
            if (gson == null) gson = new Gson();
            mUserInfoResponse = gson.fromJson(data, WXResponse.class);
            // An empty errmsg is taken as success. The raw reply is then cached under "WXUserInfo"
            // so the next getUserInfo call can try the token check first, and the status request
            // runs with loading true.
            if (mUserInfoResponse != null && TextUtils.isEmpty(mUserInfoResponse.getErrmsg())) {
                SPUtils.getInstance().put("WXUserInfo", data);
                loginModel.wxGetRegisterStatus(mActivity, true, mUserInfoResponse.getOpenid(),
                        mUserInfoResponse.getUnionid(), this);
            }
        }

    }

    //校验本地存储的access_token ，有效继续使用，无效刷新
    private void setCheckToken(boolean isSuccess, String data) {
        // With errcode 0, the cached reply becomes mUserInfoResponse and the flow jumps straight
        // to the registration-status request, skipping the token exchange and the user-info fetch.
        // Any other errcode asks for a refresh using the cached refresh token. Nothing happens
        // when there is no cached reply.
        if (isSuccess) {
            if (gson == null) gson = new Gson();
            WXResponse wxResponse = gson.fromJson(data, WXResponse.class);
            if (mSaveUserInfoResponse!=null) {
                if (wxResponse.getErrcode() == 0) {
                    mUserInfoResponse = mSaveUserInfoResponse;
                    loginModel.wxGetRegisterStatus(mActivity, true, mSaveUserInfoResponse.getOpenid(),
                            mSaveUserInfoResponse.getUnionid(), this);
                } else {
                    loginModel.wxRefreshToken(mActivity, false, "YOUR_WX_APP_ID",
                            mSaveUserInfoResponse.getRefresh_token(), "refresh_token", this);
                }
            }

        }


    }

    //获取access_token成功后，请求微信用户信息
    private void setCanUseToken(boolean isSuccess, String data) {
        if (isSuccess) {
            if (gson == null) gson = new Gson();
            // Continues only when the token reply parses and has an empty errmsg; its access token
            // and openid are then used to fetch user info.
            mAccessTokenResponse = gson.fromJson(data, WXResponse.class);
            if (mAccessTokenResponse != null && TextUtils.isEmpty(mAccessTokenResponse.getErrmsg())) {
                loginModel.wxGetUsetInfo(mActivity, false, mAccessTokenResponse.getAccess_token(), mAccessTokenResponse.getOpenid(),
                        "zh_CN ", this);
            }
        }
    }

    //忘记密码确认
    private void setForgetConfirmData(boolean isSuccess, int code) {
        // After a successful reset the dialog moves to view 2; a failure goes through
        // setErrorCodeJudge.
        if (isSuccess) {
            ToastUtils.showShort("提交成功，请用新密码登录");
            if (loginBottomDialog != null) {
                loginBottomDialog.setTypeView(2);
            }
        } else {
            setErrorCodeJudge(code);   //异常情况的处理
        }
    }

    //短信发送
    private void setSendData(boolean isSuccess) {
        // Success starts the dialog's countdown; failure calls sendAgginView so the code can be
        // requested again.
        if (isSuccess) {
            ToastUtils.showShort("发送成功");
            if (loginBottomDialog != null) {
                loginBottomDialog.startTimer();
            }
        } else {
            if (loginBottomDialog != null) {
                loginBottomDialog.sendAgginView();
            }
        }
    }

    //验证码登录
    private void setLoginRegisterData(boolean isSuccess, String data, int code) {
        if (isSuccess) {
            setLoginSuccess(data);
        } else {
            setErrorCodeJudge(code);   //异常情况的处理
        }
    }

    //密码登录
    private void setLoginPasswordData(boolean isSuccess, String data, int code) {
        if (isSuccess) {
            setLoginSuccess(data);
        } else {
            setErrorCodeJudge(code);   //异常情况的处理
        }
    }

    //用户注册
    private void setUserRegisterData(boolean isSuccess, String data) {
        // The registration reply is saved as the logged-in user before the dialog moves on to view
        // 5.
        if (isSuccess) {
            saveUserInfo(data);
            if (loginBottomDialog != null) {
                loginBottomDialog.setTypeView(5);
            }
        }
    }

    //用户注册成功，将数据存起来
    private void setUserInputinfoData(boolean isSuccess, String data) {
        // Finishing is skipped when the host is MainActivity, so the activity just started over it
        // does not close its own host.
        if (isSuccess) {
            saveUserInfo(data);
            if (loginBottomDialog != null) {
                loginBottomDialog.cancel();
            }
            Intent intent = new Intent(mActivity, MainActivity.class);
            intent.putExtra("page", 0);
            mActivity.startActivity(intent);
            if (!(mActivity instanceof MainActivity)) {
                mActivity.finish();
            }
        }
    }

    //忘记密码
    private void setForgetRegisterData(boolean isSuccess) {
        if (isSuccess) {
            if (loginBottomDialog != null) {
                loginBottomDialog.setTypeView(6);
            }
        }
    }


    //保存用户信息
    private void saveUserInfo(String data) {
        // Saves the whole reply object, unlike the WeChat paths, which save only its "user"
        // member. A parse failure leaves jsonObject null, and it is still passed on;
        // REFRESH_LOGIN_INFO is posted in either case.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        DataHelper.saveUserInfo(jsonObject);
        EventBus.getDefault().post(RefreshEvent.REFRESH_LOGIN_INFO);
    }


    private void saveUserInfos(ReginBeen reginBeen) {

    }

    //登录成功
    private void setLoginSuccess(String data) {
        // Same steps as setUserInputinfoData, with a toast added first.
        ToastUtils.showShort("登录成功");
        saveUserInfo(data);
        if (loginBottomDialog != null) {
            loginBottomDialog.cancel();
        }
        Intent intent = new Intent(mActivity, MainActivity.class);
        intent.putExtra("page", 0);
        mActivity.startActivity(intent);
        if (!(mActivity instanceof MainActivity)) {
            mActivity.finish();
        }
    }


    private void setErrorCodeJudge(int errorCode) {
        // Only code 2 changes anything, switching the dialog to view 3; other failure codes leave
        // the dialog as it is and show no message.
        if (errorCode == 2) {  //密码登录，密码错误
            if (loginBottomDialog != null) {
                loginBottomDialog.setTypeView(3);
            }
        }
    }
}
