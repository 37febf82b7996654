/*
 * Runs logout for the main screen. getInfo stores the activity, setSettingClick with type 0 starts
 * the model's logout, and the model answers through onSuccess. isClickLoginOut blocks a second
 * request while one is pending and is cleared by every outcome. getInfo must be called before
 * setSettingClick, because the model call and the login-screen intent both use mActivity.
 */
package com.valnedor.stand.aMain.presenter;

import android.app.Activity;
import android.content.Intent;

import com.valnedor.stand.aMain.module.MainModelImpl;
import com.valnedor.stand.aMain.view.MainView;
import com.valnedor.stand.base.listener.OnHomeFinishedListener;
import com.valnedor.stand.base.presenter.BodyReaderPresenter;
import com.valnedor.stand.login.activity.LoginActivity;
import com.valnedor.stand.util.DataHelper;
import com.valnedor.stand.util.RefreshEvent;
import com.valnedor.stand.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class MainPresenterImpl implements BodyReaderPresenter, OnHomeFinishedListener {

    private MainView mView;
    private MainModelImpl mainModel;
    private boolean mDrawerIsOpen;
    private Activity mActivity;
    private boolean isClickLoginOut = false;

    public MainPresenterImpl(MainView view) {
        mView = view;
        mainModel = new MainModelImpl();
    }

    @Override
    public void getInfo(Activity activity, boolean isLoading) {
        mActivity = activity;
    }

    public void setSettingClick(int clickType){
        // Only clickType 0 starts a logout, and it does not start while a previous one is still
        // pending.
        if (clickType==0&&!isClickLoginOut){
            mainModel.mainLoginOut(mActivity,false,this);
            isClickLoginOut = true;
        }
    }

    @Override
    public void onSuccess(int type, int pageType, String data) {
        // Type 1 (request succeeded) clears the stored user and posts a refresh event to
        // subscribers. Type 2 (request failed) opens LoginActivity instead.
        if (type == 1) {
            isClickLoginOut= false;
            ToastUtils.showShort("退出成功");
            mView.updateLoginOutSuccess();
            DataHelper.clearUserInfo();
            EventBus.getDefault().post(RefreshEvent.REFRESH_LOGIN_INFO);
        }  else if (type == 2) {
            isClickLoginOut = false;
            mActivity.startActivity(new Intent(mActivity, LoginActivity.class));
        }
    }

    @Override
    public void onFailed(int type, int errorCode, String errorMsg) {
        isClickLoginOut =false;
        mActivity.startActivity(new Intent(mActivity, LoginActivity.class));
    }


    @Override
    public void getSuccess(String data) {

    }

    @Override
    public void onDestroy() {
    }
}
