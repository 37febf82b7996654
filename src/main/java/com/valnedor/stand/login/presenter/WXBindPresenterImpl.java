/*
 * Drives the two steps of binding a phone number to a WeChat account. sendMoblieCode requests an
 * SMS code, and a type 1 success opens WXBindSendcodeActivity with the mobile, page and WeChat
 * user info. bindWXInfo sends the bind, and a type 16 success saves the returned user, posts
 * REFRESH_LOGIN_INFO and opens MainActivity at the stored page. Both calls store the activity,
 * mobile and user info in fields because the replies arrive later through onSuccess or onFailed.
 */
package com.valnedor.stand.login.presenter;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.valnedor.stand.aMain.MainActivity;
import com.valnedor.stand.base.listener.OnHomeFinishedListener;
import com.valnedor.stand.dialog.LoginBottomDialog;
import com.valnedor.stand.login.activity.WXBindSendcodeActivity;
import com.valnedor.stand.login.module.LoginModelImpl;
import com.valnedor.stand.login.module.WXResponse;
import com.valnedor.stand.login.view.LoginView;
import com.valnedor.stand.mHome.been.BindBeen;
import com.valnedor.stand.util.DataHelper;
import com.valnedor.stand.util.RefreshEvent;
import com.valnedor.stand.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class WXBindPresenterImpl implements WXBindPresenter, OnHomeFinishedListener {


    private LoginView loginCenterView;


    private Activity mActivity;

    private int mPage;
    /**
     * Set when a code request goes out and cleared by a type 1 success or by any type 1 failure;
     * while it is set, sendMoblieCode does nothing.
     */
    private boolean isClick=false;

    private LoginBottomDialog loginBottomDialog;
    private LoginModelImpl loginModel;
    private String mMobile;
    private WXResponse mUserInfoResponse;



    public WXBindPresenterImpl() {
        loginModel = new LoginModelImpl();

    }


    @Override
    public void onDestroy() {
    }



    @Override
    public void sendMoblieCode(Activity activity, boolean loading, String mobile, WXResponse userInfoResponse, int page) {
        if(!isClick){
            mActivity=activity;
            mMobile=mobile;
            mUserInfoResponse=userInfoResponse;
            mPage=page;
            loginModel.loginSendRegisterCode(activity, loading, mobile, this);
            isClick=true;
        }

    }



    @Override
    public void bindWXInfo(Activity activity, boolean loading, String mobile, WXResponse userInfoResponse, String code) {
        // mPage is not updated here, so it keeps the value from an earlier sendMoblieCode on this
        // instance, or 0 if there was none.
        mActivity=activity;
        mMobile=mobile;
        mUserInfoResponse=userInfoResponse;

        loginModel.wxBindMobile(activity, true, mMobile, userInfoResponse, this);
    }

    @Override
    public void getSuccess(String data) {

    }

    @Override
    public void onSuccess(int type,int status, String data) {

        if(type==1){
            isClick=false;
            Intent intent=new Intent(mActivity, WXBindSendcodeActivity.class);
            intent.putExtra("mobile",mMobile);
            intent.putExtra("page",mPage);
            intent.putExtra("userinfo_response",mUserInfoResponse);

            mActivity.startActivity(intent);
            mActivity.finish();
        }else if(type==16){
            // The reply is parsed into BindBeen, its user is serialized back to JSON and then
            // turned into a JSONObject for DataHelper; a parse failure leaves jsonObject null.
            Gson gson = new Gson();
            BindBeen bindBeen = gson.fromJson(data, BindBeen.class);
            String json = gson.toJson(bindBeen.getUser(), BindBeen.UserBean.class);
            JSONObject jsonObject=null;
            try {
                jsonObject=new JSONObject(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            DataHelper.saveUserInfo(jsonObject);
            ToastUtils.showShort("绑定成功");
            EventBus.getDefault().post(RefreshEvent.REFRESH_LOGIN_INFO);
            Intent intent = MainActivity.newIntent(mActivity,mPage);
            mActivity.startActivity(intent);
            mActivity.finish();
        }

    }

    @Override
    public void onFailed(int type,int code, String msg) {
        // Every failure shows the server message, and only a type 1 failure re-enables sending a
        // code.
        if(type==1){
            isClick=false;
        }
        ToastUtils.showShort(msg);
    }




}
