/*
 * Receives the WeChat SDK's callbacks through MyApplication.mWxApi. For a payment response it
 * shows a toast for success, user cancel or any other error code, then closes itself.
 */
package com.valnedor.stand.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.valnedor.stand.application.MyApplication;
import com.valnedor.stand.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付回调: 支付成功时发出 PayActivity 等待的粘性事件 "3"
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.mWxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        MyApplication.mWxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Responses of other types show nothing but still close the screen below.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                ToastUtils.showShort("支付成功");
                // Posted sticky, so a subscriber that registers after this point still receives
                // it.
                EventBus.getDefault().postSticky("3");
            } else if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                ToastUtils.showShort("支付已取消");
            } else {
                ToastUtils.showShort("支付失败");
            }
        }
        // Runs for every response, so this screen never stays open after handling one.
        finish();
    }
}
