/*
 * Receives the WeChat SDK's callbacks through MyApplication.mWxApi, both at creation and when the
 * running activity gets a new intent. A successful authorization response hands its code to a
 * lazily made LoginPresenterImpl, with this activity as its LoginView. Any other response closes
 * the screen, and the presenter is released in onDestroy.
 */
package com.valnedor.stand.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.valnedor.stand.application.MyApplication;
import com.valnedor.stand.login.presenter.LoginPresenterImpl;
import com.valnedor.stand.login.view.LoginView;

/**
 * 微信登录回调: 授权成功后用 code 走 LoginPresenterImpl 的微信登录流程
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler, LoginView {

    private LoginPresenterImpl loginPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.mWxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent before that intent is handled.
        setIntent(intent);
        MyApplication.mWxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Both checks must hold: a response of another type, or an authorization with any error
        // code, falls to finish.
        if (baseResp instanceof SendAuth.Resp && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            if (loginPresenter == null) {
                // Created only on the first successful response and reused afterwards, so
                // onDestroy releases at most one presenter.
                loginPresenter = new LoginPresenterImpl(this, 4);
            }
            loginPresenter.getUserInfo(this, true, ((SendAuth.Resp) baseResp).code);
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loginPresenter != null) {
            loginPresenter.onDestroy();
        }
    }
}
