/*
 * Lets the user enter an SMS verification code sent to a phone number, then binds that number.
 * initData starts a 60-second countdown and reads the number, a WXResponse and a page flag from
 * the launching Intent. It also watches the input box: once it holds exactly four characters, the
 * code is checked through RetrofitRequest.YanZhengMa, and a zero result code hands the number,
 * response and code to WXBindPresenterImpl.bindWXInfo. The resend link only forwards to the
 * presenter after the countdown has finished, which the timer marks by switching mState to 1.
 */
package com.valnedor.stand.login.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valnedor.stand.R;
import com.valnedor.stand.base.BaseActivity;
import com.valnedor.stand.base.immersionbar.ImmersionBar;
import com.valnedor.stand.login.module.WXResponse;
import com.valnedor.stand.login.presenter.WXBindPresenterImpl;
import com.valnedor.stand.mMy.been.YanZhengMa;
import com.valnedor.stand.net.ApiDataCallBack;
import com.valnedor.stand.net.RetrofitRequest;

/**
 * 微信 绑定手机号 的 输入验证码界面
 */
public class WXBindSendcodeActivity extends BaseActivity {
    @BindView(R.id.m_title_left_image)
    ImageView mTitleLeftImage;
    @BindView(R.id.m_title_center_text)
    TextView mTitleCenterText;
    //Titleview
    @BindView(R.id.m_title_view)
    RelativeLayout mTitleView;
    @BindView(R.id.m_sendcode_title1)
    TextView mSendcodeTitle1;
    @BindView(R.id.m_sendcode_title2)
    TextView mSendcodeTitle2;
    @BindView(R.id.m_sendcode_getaggin)
    TextView mSendcodeGetaggin;
    @BindView(R.id.m_bind_sendcode_line)
    View mBindSendcodeLine;
    @BindView(R.id.m_bind_sendcode_et)
    EditText mBindSendcodeEt;
    @BindView(R.id.m_bind_sendcode_text)
    TextView mBindSendcodeText;

    /**
     * Phone number from the "mobile" extra, null if the extra is absent; both the verification
     * request and the resend request use it.
     */
    private String mMobile;
    /**
     * Deserialized from the "userinfo_response" extra and passed through to the presenter
     * unchanged for both binding and resending.
     */
    private WXResponse mUserInfoResponse;
    //State  0 还在倒计时  1 倒计时结束, 可重新获取
    private int mState;
    // 来源页面标识, 默认 4
    private int mPage = 4;
    //实例化 -  中介者
    private WXBindPresenterImpl wxBindPresenter;

    @Override
    protected void initView() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_sendcode;//布局
    }

    /**
     * Runs for 60 000 ms and ticks every 1 000 ms. A tick updates the label and keeps resend
     * disabled, and onFinish switches the screen into its resend state.
     */
    private CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction, so 59 800 ms left shows as 59 and the last
            // ticks can show 0 before onFinish runs.
            int time = (int) (millisUntilFinished / 1000);
            mBindSendcodeText.setText(time + "秒后重新获取");
            mSendcodeGetaggin.setEnabled(false);
            mState = 0;
        }

        @Override
        public void onFinish() {
            // The countdown's end is the only path that moves mState to 1, since mState starts at
            // 0.
            sendAgginView();
        }
    };

    /**
     * Puts the screen into its resend state: stops the timer if it still exists, shows the
     * tap-to-resend text, enables the resend view and sets mState to 1 so onViewClicked acts on
     * it.
     */
    public void sendAgginView() {
        if (timer != null) {
            timer.cancel();//销毁 duration
        }
        mBindSendcodeText.setText("点击重新获取");
        mSendcodeGetaggin.setEnabled(true);
        mState = 1;
    }

    public void startTimer() {
        if (timer != null) {
            timer.start();
        }
    }

    /**
     * Nulls the timer after cancelling it, so later startTimer or sendAgginView calls skip the
     * timer instead of restarting or cancelling it.
     */
    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();//销毁 duration
            timer = null;
        }
    }

    @Override
    protected void statusIconCollor() {
        //白底黑字
        ImmersionBar.with(this).statusBarColor(R.color.a_fff).init();
        changStatusIconCollor(true);
    }

    @Override
    protected void initData() {
        //启动计时器
        startTimer();
        //实例化
        if (wxBindPresenter == null) {
            // Created only when still null, so repeated initData calls reuse one presenter for
            // both verification and resend.
            wxBindPresenter = new WXBindPresenterImpl();
        }
        //接受上一个界面传递过来的 手机号
        if (getIntent() != null) {
            // Every extra is read only when an Intent exists; otherwise the fields keep their
            // defaults.
            mMobile = getIntent().getStringExtra("mobile");
            mUserInfoResponse = (WXResponse) getIntent().getSerializableExtra("userinfo_response");
            // Falls back to 4 when the launcher sent no "page" extra; the value is only forwarded
            // to sendMoblieCode.
            mPage = getIntent().getIntExtra("page", 4);
        }
        //监听 输入框
        mBindSendcodeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the whole box rather than the Editable argument; afterTextChanged runs
                // after every edit.
                String yanzhengma = mBindSendcodeEt.getText().toString();
                // A request is sent each time the text reaches exactly four characters. Deleting
                // one character and typing another sends a new request; five or more characters
                // send nothing.
                if (!TextUtils.isEmpty(yanzhengma) && yanzhengma.length() == 4) {
                    //发送 校验手机验证码 接口
                    RetrofitRequest.YanZhengMa(mMobile, yanzhengma, new ApiDataCallBack<YanZhengMa>() {

                        @Override
                        public void onSuccess(YanZhengMa data) {
                            // A result code of 0 counts as verified, and only then does binding
                            // start; the toast shows right after bindWXInfo is called.
                            if (data.getCode() == 0) {
                                //校验成功
                                //绑定手机号
                                wxBindPresenter.bindWXInfo(WXBindSendcodeActivity.this, true,
                                        mMobile, mUserInfoResponse, yanzhengma);
                                Toast.makeText(WXBindSendcodeActivity.this, "验证成功", Toast.LENGTH_SHORT).show();
                            } else {
                                // Any non-zero code leaves the input as it is, so the user can
                                // correct it and retrigger a request.
                                Toast.makeText(WXBindSendcodeActivity.this, "短信验证码不存在", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(String code, String errorMsg) {
                            //校验请求失败
                            Toast.makeText(WXBindSendcodeActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the CountDownTimer so its ticks no longer write to this screen's views
        // after it is destroyed.
        cancelTimer();
    }

    @OnClick({R.id.m_sendcode_getaggin, R.id.m_title_left_image})
    public void onViewClicked(View view) {
        //两个可以点击事件 左上角的 <返回键   和  重新获取
        switch (view.getId()) {
            //左上角的 <返回键
            case R.id.m_title_left_image:
                finish();
                break;
            //重新获取
            case R.id.m_sendcode_getaggin:
                // While the countdown runs, mState is 0 and the click is ignored. It only counts
                // once onFinish has set it to 1.
                if (mState == 1) {
                    //截止到此时 已经是倒计时结束 - 用户点击 - 重新获取验证码 按钮
                    //发送 发送短信接口
                    wxBindPresenter.sendMoblieCode(this, true, mMobile, mUserInfoResponse, mPage);
                }
                break;
        }
    }
}
