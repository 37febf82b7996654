/*
 * Shows the login screen and routes its taps. initData builds the presenter, asks it for info and
 * opens its dialog in mode 1. The two text buttons reopen the dialog in mode 1 or 3. The back
 * image closes the screen, and the WeChat entry sends an authorization request through the
 * application's shared API object. The presenter is released in onDestroy.
 */
package com.valnedor.stand.login.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.valnedor.stand.R;
import com.valnedor.stand.application.MyApplication;
import com.valnedor.stand.base.BaseActivity;
import com.valnedor.stand.base.immersionbar.ImmersionBar;
import com.valnedor.stand.login.presenter.LoginPresenterImpl;
import com.valnedor.stand.login.view.LoginView;
import com.valnedor.stand.util.ToastUtils;

/**
 * 登录页面: 打开即显示验证码登录弹窗, 也可进入注册或微信登录
 */
public class LoginActivity extends BaseActivity implements LoginView {

    @BindView(R.id.buck)
    ImageView buck;
    @BindView(R.id.m_login_dl_btn)
    TextView mLoginDlBtn;
    @BindView(R.id.m_login_zc_btn)
    TextView mLoginZcBtn;
    @BindView(R.id.m_login_wx)
    TextView mLoginWx;

    private LoginPresenterImpl loginPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void statusIconCollor() {
        ImmersionBar.with(this).statusBarColor(R.color.a_fff).init();
        changStatusIconCollor(true);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        loginPresenter = new LoginPresenterImpl(this, 4);
        loginPresenter.getInfo(this, false);
        loginPresenter.setLoginDialog(1);
    }

    @OnClick({R.id.buck, R.id.m_login_dl_btn, R.id.m_login_zc_btn, R.id.m_login_wx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buck:
                finish();
                break;
            case R.id.m_login_dl_btn:
                loginPresenter.setLoginDialog(1);
                break;
            case R.id.m_login_zc_btn:
                loginPresenter.setLoginDialog(3);
                break;
            case R.id.m_login_wx:
                wxLogin();
                break;
        }
    }

    /**
     * 微信登录, 结果由 wxapi.WXEntryActivity 接收
     */
    private void wxLogin() {
        // Without the client installed, only a toast appears and no request is sent.
        if (!MyApplication.mWxApi.isWXAppInstalled()) {
            ToastUtils.showShort("您还未安装微信客户端");
        } else {
            SendAuth.Req authReq = new SendAuth.Req();
            // The scope and state strings are fixed. The reply arrives outside this activity, so
            // nothing here waits for it.
            authReq.scope = "snsapi_userinfo";
            authReq.state = "wechat_sdk_tiyu_login";
            MyApplication.mWxApi.sendReq(authReq);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initData has assigned the presenter.
        if (loginPresenter != null) {
            loginPresenter.onDestroy();
        }
    }
}
