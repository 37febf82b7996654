/*
 * Collects the mobile number for binding a WeChat account. initData takes the WeChat user info and
 * a page value from the launching intent. The next button checks that the trimmed number has
 * exactly 11 characters, then hands the number, the user info and the page to
 * WXBindPresenterImpl.sendMoblieCode.
 */
package com.valnedor.stand.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valnedor.stand.R;
import com.valnedor.stand.base.BaseActivity;
import com.valnedor.stand.base.immersionbar.ImmersionBar;
import com.valnedor.stand.login.module.WXResponse;
import com.valnedor.stand.login.presenter.WXBindPresenterImpl;
import com.valnedor.stand.util.ToastUtils;

/**
 * 微信 绑定手机号 的 输入手机号界面
 */
public class WXBindMobileActivity extends BaseActivity {

    @BindView(R.id.m_title_left_image)
    ImageView mTitleLeftImage;
    @BindView(R.id.m_title_center_text)
    TextView mTitleCenterText;
    @BindView(R.id.m_bind_mobile_et)
    EditText mBindMobileEt;
    @BindView(R.id.m_bind_mobile_next)
    TextView mBindMobileNext;

    private WXResponse mUserInfoResponse;
    /**
     * Starts at 4, the same default used when the intent has no "page" extra.
     */
    private int mPage = 4;
    private WXBindPresenterImpl wxBindPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_mobile;
    }

    @Override
    protected void statusIconCollor() {
        ImmersionBar.with(this).statusBarColor(R.color.a_fff).init();
        changStatusIconCollor(true);
    }

    @Override
    protected void initView() {
        mTitleCenterText.setText("绑定手机号");
    }

    @Override
    protected void initData() {
        wxBindPresenter = new WXBindPresenterImpl();
        // The cast expects a WXResponse stored as a Serializable extra. It is forwarded as
        // received, without being inspected.
        mUserInfoResponse = (WXResponse) getIntent().getSerializableExtra("userinfo_response");
        mPage = getIntent().getIntExtra("page", 4);
    }

    @OnClick({R.id.m_title_left_image, R.id.m_bind_mobile_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.m_title_left_image:
                finish();
                break;
            case R.id.m_bind_mobile_next:
                String mobile = mBindMobileEt.getText().toString().trim();
                // Only the length is checked: " 12345678901 " trims to 11 characters and passes,
                // while a 10-digit entry shows the toast and stops.
                if (mobile.length() != 11) {
                    ToastUtils.showShort("请输入正确的手机号");
                    return;
                }
                //发送验证码, 成功后进入输入验证码界面
                wxBindPresenter.sendMoblieCode(this, true, mobile, mUserInfoResponse, mPage);
                break;
        }
    }
}
