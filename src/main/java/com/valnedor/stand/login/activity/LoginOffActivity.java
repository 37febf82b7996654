/*
 * Deletes the signed-in account after a confirmation dialog. A tap on the confirm text opens the
 * dialog, and its positive button calls logoff, which asks the server through RetrofitRequest. A
 * reply with code 0 clears stored user data, broadcasts a login-info refresh over EventBus, opens
 * MainActivity with page 0 and closes this screen. Any other code, or a request error, shows the
 * server's message and changes nothing.
 */
package com.valnedor.stand.login.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valnedor.stand.R;
import com.valnedor.stand.aMain.MainActivity;
import com.valnedor.stand.base.BaseActivity;
import com.valnedor.stand.base.immersionbar.ImmersionBar;
import com.valnedor.stand.mMy.been.MyTrainBeen;
import com.valnedor.stand.net.ApiDataCallBack;
import com.valnedor.stand.net.RetrofitRequest;
import com.valnedor.stand.util.DataHelper;
import com.valnedor.stand.util.RefreshEvent;
import com.valnedor.stand.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 注销账号
 */
public class LoginOffActivity extends BaseActivity {

    @BindView(R.id.buck)
    ImageView buck;
    @BindView(R.id.m_logoff_confirm)
    TextView mLogoffConfirm;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_off;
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
    }

    @OnClick({R.id.buck, R.id.m_logoff_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buck:
                finish();
                break;
            case R.id.m_logoff_confirm:
                new AlertDialog.Builder(this).setTitle("注销账号").setMessage("注销后账号信息将无法恢复，是否确定注销？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                logoff();
                            }
                        }).setNegativeButton("取消", null).create().show();
                break;
        }
    }

    private void logoff() {
        RetrofitRequest.logoff(new ApiDataCallBack<MyTrainBeen>() {
            @Override
            public void onSuccess(MyTrainBeen myTrainBeen) {
                if (myTrainBeen.getCode() == 0) {
                    ToastUtils.showShort("注销成功");
                    // Clearing runs before the event is posted, so subscribers that reload login
                    // info find the user already signed out.
                    DataHelper.clearUserInfo();
                    EventBus.getDefault().post(RefreshEvent.REFRESH_LOGIN_INFO);
                    Intent intent = new Intent(LoginOffActivity.this, MainActivity.class);
                    intent.putExtra("page", 0);
                    startActivity(intent);
                    // Finishing removes this screen from the back stack, so back from MainActivity
                    // does not return here.
                    finish();
                } else {
                    // A non-zero code leaves the stored user data and this screen as they were.
                    ToastUtils.showShort(myTrainBeen.getMsg());
                }
            }

            @Override
            public void onError(String code, String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });
    }
}
