/*
 * Checkout screen: the user picks WeChat (the default, payboo false) or Alipay. The pay button
 * asks the server, through RetrofitRequest, for a signed order built from the launching Intent's
 * extras, then hands that order to the chosen provider's SDK. Alipay's blocking payV2 runs on its
 * own thread, and its result map comes back to the main thread through mHandler, which closes the
 * screen on success. The WeChat path only launches the WeChat app; the screen closes when a sticky
 * EventBus string "3" arrives. EventBus registration in initView is paired with unregistration in
 * onDestroy.
 */
package com.valnedor.stand.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valnedor.stand.R;
import com.valnedor.stand.base.BaseActivity;
import com.valnedor.stand.mHome.been.BurypointBeen;
import com.valnedor.stand.mHome.been.LabelSuccessBeen;
import com.valnedor.stand.net.ApiDataCallBack;
import com.valnedor.stand.net.RetrofitRequest;
import com.valnedor.stand.pay.been.AlipayBeen;
import com.valnedor.stand.pay.been.WXPayBeen;
import com.valnedor.stand.util.SPUtils;
import com.valnedor.stand.util.SystemUtil;
import com.valnedor.stand.util.ToastUtils;

import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayActivity extends BaseActivity {

    @BindView(R.id.buck)
    ImageView buck;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.wxcheck)
    TextView wxcheck;
    @BindView(R.id.zfbcheck)
    TextView zfbcheck;
    @BindView(R.id.gopay)
    Button gopay;
    @BindView(R.id.wxpay)
    LinearLayout wxpay;
    @BindView(R.id.alipay)
    LinearLayout alipay;
    /**
     * false selects WeChat and true selects Alipay; only the two row listeners change it, which
     * keeps it in step with the check icons.
     */
    private boolean payboo = false;
    private static final int SDK_PAY_FLAG = 1;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();

                    String resultStatus = payResult.getResultStatus();
                    // Only a status of "9000" closes the screen; any other status, or a message
                    // with a different what, leaves it open with no feedback.
                    if (TextUtils.equals(resultStatus, "9000")) {

                        finish();

                    }
                }
            }
        }
    };
    private String info;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    protected void statusIconCollor() {

    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        // Reports a page event. The last argument is a random int from 5 to 49, since nextInt's
        // upper bound is exclusive. Both callbacks ignore the outcome, so a failed report has no
        // effect on payment.
        RetrofitRequest.buryingpoint(new BurypointBeen("支付", SPUtils.getInstance().getString("uid"), SystemUtil.getSystemModel(), 1, ThreadLocalRandom.current().nextInt(5, 50)), new ApiDataCallBack<LabelSuccessBeen>() {
            @Override
            public void onSuccess(LabelSuccessBeen labelSuccessBeen) {

            }

            @Override
            public void onError(String code, String msg) {

            }
        });
        buck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Intent intent = getIntent();
        // getStringExtra yields null for any missing extra, and these values are passed to the
        // server calls unchanged.
        final String ordernum = intent.getStringExtra("ordernum");
        final String totalamout = intent.getStringExtra("totalamout");
        final String orderid = intent.getStringExtra("orderid");
        final String body = intent.getStringExtra("body");
        final String subject = intent.getStringExtra("subject");

        wxpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wxcheck.setBackgroundResource(R.mipmap.checkout);
                zfbcheck.setBackgroundResource(R.mipmap.nocheck);
                payboo = false;
            }
        });
        alipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zfbcheck.setBackgroundResource(R.mipmap.checkout);
                wxcheck.setBackgroundResource(R.mipmap.nocheck);
                payboo = true;
            }
        });
        gopay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (payboo) {
                    RetrofitRequest.alipay(body, subject, ordernum, orderid, totalamout, new ApiDataCallBack<AlipayBeen>() {
                        @Override
                        public void onSuccess(AlipayBeen alipayBeen) {
                            info = alipayBeen.getData();

                            // Copied to a final local so the background runnable captures this
                            // order string even if a later response reassigns info.
                            final String orderInfo = info;   // 订单信息
                            Runnable payRunnable = new Runnable() {

                                @Override
                                public void run() {
                                    // payV2 blocks until the Alipay flow finishes, which is why it
                                    // runs on a new thread rather than the main thread. Its result
                                    // map is carried to mHandler as msg.obj with what set to
                                    // SDK_PAY_FLAG.
                                    PayTask alipay = new PayTask(PayActivity.this);
                                    Map<String, String> result = alipay.payV2(orderInfo, true);

                                    Message msg = new Message();
                                    msg.what = SDK_PAY_FLAG;
                                    msg.obj = result;
                                    mHandler.sendMessage(msg);
                                }
                            };

                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        }

                        @Override
                        public void onError(String code, String msg) {
                            ToastUtils.showShort(msg);
                        }
                    });

                } else {
                    RetrofitRequest.unifideOrderResult(totalamout, body, ordernum, orderid, new ApiDataCallBack<WXPayBeen>() {
                        @Override
                        public void onSuccess(WXPayBeen payWXbean) {

                            // Only sends the request; no outcome returns here, and this screen
                            // reacts to it only through the sticky event handled in
                            // onGetStickyEvent.
                            wechatPay(PayActivity.this, payWXbean.getAppid(),payWXbean.getPartnerid(),payWXbean.getPrepayid(),payWXbean.getPackageX(),payWXbean.getNoncestr(),payWXbean.getTimestamp(),payWXbean.getSign());
                        }

                        @Override
                        public void onError(String code, String msg) {
                            ToastUtils.showShort(msg);
                        }
                    });


                }
            }
        });
    }
    /**
     * 微信支付
     */
    public static void wechatPay(Activity activity, String appId, String partnerId, String prepayId, String packageValue, String nonceStr, String timeStamp, String sign){
        // Returns silently on a null activity; when WeChat is missing it shows a toast and sends
        // nothing.
        if(activity == null) return;
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId);
        if (!api.isWXAppInstalled()) {//判断是否安装微信客户端
            Toast.makeText(activity, "您尚未安装微信客户端", Toast.LENGTH_SHORT).show();
            return;
        }
        PayReq payReq = new PayReq();
        payReq.appId = appId;
        payReq.partnerId = partnerId;
        payReq.prepayId = prepayId;
        payReq.packageValue = packageValue;
        payReq.nonceStr = nonceStr;
        payReq.timeStamp = timeStamp;
        payReq.sign = sign;
        // The fields are copied into PayReq exactly as the server returned them; nothing here
        // builds or checks the signature.
        api.sendReq(payReq);
    }
    /**
     * Sticky delivery means a "3" posted before this screen registered is still handed over on
     * registration. Removing it stops a later PayActivity from closing on the same stale event.
     * Other strings are ignored and stay sticky.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetStickyEvent(String s) {
        if (s.equals("3")) {
            EventBus.getDefault().removeStickyEvent(s);
            finish();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
