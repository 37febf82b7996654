/*
 * Shows a web page inside a JS-bridge WebView and lets the page and a title-bar share button start
 * WeChat shares, server share records, article navigation and a payment flow. newIntent builds the
 * launch Intent. initView reads its extras and wires the back and share buttons. initData
 * configures the WebView, loads the URL and registers four bridge handlers. initData only does
 * work when mUrl is non-empty, and mUrl is set in initView, so initView has to run first. Both
 * share popups dim the window through the shared lp field, and touchoutsidedismiss restores it on
 * dismiss.
 */
package com.valnedor.stand.web;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.valnedor.stand.R;
import com.valnedor.stand.base.BaseActivity;
import com.valnedor.stand.base.immersionbar.ImmersionBar;
import com.valnedor.stand.http.YiSplicing;
import com.valnedor.stand.mHome.been.DoctorPayBeen;
import com.valnedor.stand.mHome.been.UserShareBeen;
import com.valnedor.stand.net.ApiDataCallBack;
import com.valnedor.stand.net.RetrofitRequest;
import com.valnedor.stand.pay.PayActivity;
import com.valnedor.stand.util.SPUtils;
import com.valnedor.stand.util.ToastUtils;
import com.valnedor.stand.util.WXshare;
import com.valnedor.stand.web.been.ObtainBeen;
import com.valnedor.stand.web.been.ToDetailsBeen;
import com.valnedor.stand.web.been.WenShareBeen;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.util.HashMap;

/**
 * Page type, URL and title come from the launch extras. Share content is chosen from the page
 * type, and bridge calls from the page can open further instances of this same activity.
 */
public class WebViewActivity extends BaseActivity {
    @BindView(R.id.m_webView)
    BridgeWebView mWebView;
    @BindView(R.id.m_web_progress_bar)
    ProgressBar mWebProgressBar;
    /**
     * Created lazily in initData and set to null in onDestroy together with the WebView.
     */
    private MyWebChromeClient myWebChromeClient;
    private String mUrl;
    private String mTitle;
    /**
     * Page type. 1 hides the share button. Values 3, 4, 5, 7, 8, 9 and 11 each select a share link
     * and a module number in the share click handler. It defaults to 1 when the extra is absent.
     */
    private int mType;
    @BindView(R.id.m_title_view)
    RelativeLayout mTitleView;
    @BindView(R.id.buck)
    ImageView buck;
    @BindView(R.id.share)
    ImageView share;
    private UMWeb web;
    /**
     * Read from the "id" extra, which newIntent does not put, so callers add it to the returned
     * Intent themselves, as the ToDetailsUrl handler does. It is appended to every share link and
     * stored as the record's markId.
     */
    private String id;
    /**
     * Shared by both share popups and touchoutsidedismiss. Each popup assigns it before showing,
     * so the dismiss listener writes back the same attributes object that was dimmed.
     */
    private WindowManager.LayoutParams lp;
    /**
     * Optional "descri" extra, used only as the share description for type 3.
     */
    private String descri;

    //恢复窗口背景透明度
    public PopupWindow.OnDismissListener touchoutsidedismiss = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            // Undoes the 0.3 alpha set when a popup opened. This relies on lp having been assigned
            // by that popup before it was shown.
            lp.alpha = 1f;
            getWindow().setAttributes(lp);

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Static, so every instance and every newIntent call share one field. Each call overwrites it
     * and returns that same object, and onDestroy clears it.
     */
    private static Intent intent;

    /**
     * Packs the url, type and title extras. Extras such as id and descri have to be put on the
     * returned Intent by the caller before starting it.
     */
    public static Intent newIntent(Context context, String url, int type, String title) {
        intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("type", type);
        intent.putExtra("title", title);

        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void statusIconCollor() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.a_fff)
                .init();
        changStatusIconCollor(true);

    }

    @Override
    public void initView() {
        // Type falls back to 1 when missing, which hides the share button below. id and descri
        // stay null unless the caller added them.
        if (getIntent() != null) {
            mUrl = getIntent().getStringExtra("url");
            mTitle = getIntent().getStringExtra("title");
            mType = getIntent().getIntExtra("type", 1);
            id = getIntent().getStringExtra("id");
            descri = getIntent().getStringExtra("descri");
        }
        if (mType == 1) {
            share.setVisibility(View.GONE);
        } else {
            share.setVisibility(View.VISIBLE);
        }

        buck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dims the whole activity window to 30% while the popup is up. The dismiss
                // listener sets alpha back to 1.
                lp = getWindow().getAttributes();
                lp.alpha = 0.3f;
                getWindow().setAttributes(lp);

                View view = LayoutInflater.from(WebViewActivity.this).inflate(R.layout.sharepup,null);
                // Created focusable, so the popup takes input focus while shown.
                final PopupWindow settingWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,true);
                settingWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                settingWindow.setOnDismissListener(touchoutsidedismiss);
                settingWindow.setOutsideTouchable(true);
                // Replaces the transparent ColorDrawable set two lines earlier, so only this
                // BitmapDrawable remains as the popup background.
                settingWindow.setBackgroundDrawable(new BitmapDrawable());
                settingWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                final ImageView weixinView = view.findViewById(R.id.weixin);
                final ImageView pyqView = view.findViewById(R.id.pyq);



                // One record object is reused by both channel buttons. Each tap sets its channel
                // just before sending, so the value sent is the channel of the button tapped.
                final UserShareBeen userShareBeen=new UserShareBeen();
                // Each case builds the share link with id appended and stores the same string as
                // the record's href, so the two must be edited together. For example, type 7 with
                // id "42" gives a link ending in eyesight-report-share?id=42&source=1 and module
                // 7. Type 3 uses descri as the description, or a fixed slogan when descri is
                // empty.
                switch (mType) {
                    case 3:
                        web=new UMWeb("http://app.share-host.example/pages/communication/article-detail-share?id="+id);
                        userShareBeen.setHref("http://app.share-host.example/pages/communication/article-detail-share?id="+id);
                        userShareBeen.setModule(5);
                        if(TextUtils.isEmpty(descri)){
                            web.setDescription("好体姿 好未来");
                        }else{
                            web.setDescription(descri);
                        }
                        break;
                    case 4:
                        web=new UMWeb("http://app.share-host.example/pages/center/info/health-nutrition-share?id="+id);
                        web.setDescription("该报告显示测评信息");
                        userShareBeen.setHref("http://app.share-host.example/pages/center/info/health-nutrition-share?id="+id);
                        userShareBeen.setShareContent("该报告显示测评信息");
                        userShareBeen.setModule(0);
                        break;
                    case 5:
                        web=new UMWeb("http://app.share-host.example/pages/center/info/health-file-main-share?id="+id+"&active=gnzqfa" );
                        web.setDescription("该报告是测评增强方案，由专业人士给出专业建议。");

                        userShareBeen.setHref("http://app.share-host.example/pages/center/info/health-file-main-share?id="+id+"&active=gnzqfa" );
                        userShareBeen.setShareContent("该报告是测评增强方案，由专业人士给出专业建议。");
                        userShareBeen.setModule(0);
                        break;
                    case 7:
                        web=new UMWeb("http://app.share-host.example/pages/body-test/eyesight-report-share?id="+id+"&source=1" );
                        web.setDescription("该报告显示视力检测信息，通常可以确定其视力情况。");

                        userShareBeen.setHref("http://app.share-host.example/pages/body-test/eyesight-report-share?id="+id+"&source=1" );
                        userShareBeen.setShareContent("该报告显示视力检测信息，通常可以确定其视力情况。");
                        userShareBeen.setModule(7);
                        break;
                    case 8:
                        web = new UMWeb("http://app.share-host.example/pages/body-test/HeightReportPresen?id="+id+"&active=sgdbcp");
                        web.setDescription("该报告显示个人生长发育状况，以及发育是否达到国家平均水平。");
                        userShareBeen.setHref("http://app.share-host.example/pages/body-test/HeightReportPresen?id="+id+"&active=sgdbcp");
                        userShareBeen.setShareContent("该报告显示个人生长发育状况，以及发育是否达到国家平均水平。");

                        userShareBeen.setModule(11);
                        break;
                    case 9:
                        web=new UMWeb("http://app.share-host.example/pages/body-test/growth-report-share?id="+id+"&source=生长发育" );
                        web.setDescription("该报告显示个人生长发育状况，以及发育是否达到国家平均水平。");

                        userShareBeen.setHref("http://app.share-host.example/pages/body-test/growth-report-share?id="+id+"&source=生长发育" );
                        userShareBeen.setShareContent("该报告显示个人生长发育状况，以及发育是否达到国家平均水平。");
                        userShareBeen.setModule(8);

                        break;
                    case 11:
                        web=new UMWeb("http://app.share-host.example/pages/body-test/HeightReportPresen?id="+id+"&active=tzdbcp" );
                        web.setDescription("该报告显示测评信息");

                        userShareBeen.setHref("http://app.share-host.example/pages/body-test/HeightReportPresen?id="+id+"&active=tzdbcp" );
                        userShareBeen.setShareContent("该报告显示测评信息");
                        userShareBeen.setModule(12);
                        break;
                }
                // The launch title becomes the share title for every type.
                web.setTitle(mTitle);

                userShareBeen.setShareTitle(mTitle);
                userShareBeen.setShareType(0);
                userShareBeen.setMarkId(id);
                // The user id is read from SPUtils under "uid". It is empty or whatever SPUtils
                // returns when no one is stored.
                userShareBeen.setUserId(SPUtils.getInstance().getString("uid"));
                weixinView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The share is launched and the record request is sent at once, without
                        // waiting for WXshare.shareListener. So a record is posted even if the
                        // user cancels the share in WeChat.
                        new ShareAction(WebViewActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                                .withMedia(web)
                                .setCallback(WXshare.shareListener)
                                .share();
                        userShareBeen.setShareChannel("微信好友");
                        RetrofitRequest.usersharingrecord(userShareBeen, new ApiDataCallBack<DoctorPayBeen>() {
                            @Override
                            public void onSuccess(DoctorPayBeen doctorPayBeen) {
                                // The popup closes only when the record request succeeds. On error
                                // it stays open until the user touches outside it.
                                settingWindow.dismiss();

                            }

                            @Override
                            public void onError(String code, String errorMsg) {

                            }
                        });

                    }
                });
                pyqView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same flow as the friend button, but it targets the WEIXIN_CIRCLE
                        // platform and records the other channel name.
                        new ShareAction(WebViewActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .withMedia(web)
                                .setCallback(WXshare.shareListener)
                                .share();
                        userShareBeen.setShareChannel("微信朋友圈");
                        RetrofitRequest.usersharingrecord(userShareBeen, new ApiDataCallBack<DoctorPayBeen>() {
                            @Override
                            public void onSuccess(DoctorPayBeen doctorPayBeen) {
                                settingWindow.dismiss();

                            }

                            @Override
                            public void onError(String code, String errorMsg) {

                            }
                        });

                    }
                });

            }
        });

    }

    @Override
    public void initData() {
        // With an empty or null URL, nothing is configured: no page is loaded and no bridge
        // handler is registered.
        if (!TextUtils.isEmpty(mUrl)) {
            if (myWebChromeClient == null) {
                myWebChromeClient = new MyWebChromeClient();
            }
            mWebView.setWebChromeClient(myWebChromeClient);
            mWebView.getSettings().setJavaScriptEnabled(true);
            mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true); // 允许JS自动打开窗口
            // 设置缓存策略
            // 不使用缓存，从Web获取数据
            mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

            mWebView.getSettings().setDomStorageEnabled(true); // 开启DOM storage类型本地存储机制
            mWebView.getSettings().setDatabaseEnabled(true); // 开启数据库存储机制
            mWebView.getSettings().setAllowFileAccess(true);

            mWebView.getSettings().setSavePassword(true); // 保存输入过的密码
            // 支持缩放
            mWebView.getSettings().setSupportZoom(true);
            mWebView.getSettings().setBuiltInZoomControls(true);

            mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            // Wide viewport plus NARROW_COLUMNS lets pages use their own viewport width while text
            // columns are fitted to the screen.
            mWebView.getSettings().setUseWideViewPort(true);
            mWebView.setVerticalScrollBarEnabled(false);
            mWebView.setHorizontalScrollBarEnabled(false);

            // The mixed content mode setter exists from API 21, so older devices keep their
            // default mixed content behaviour.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }

            mWebView.loadUrl(mUrl);


            // Ignores the page's data and never calls function, so the JS side gets no reply. It
            // only shows a maintenance notice toast.
            mWebView.registerHandler("handleToPutQuestion", new BridgeHandler() {

                @Override
                public void handler(String data, CallBackFunction function) {

                       ToastUtils.showShort("此功能维护中，请耐心等待，谢谢！");
                }

            });

            // Parses the page's JSON into ObtainBeen and sends its data part to
            // healthquestionnaire. On success it opens PayActivity with the returned order and
            // then finishes this page.
            mWebView.registerHandler("obtainFun", new BridgeHandler() {

                @Override
                public void handler(String data, CallBackFunction function) {
                    Log.i("qwertyuioqwert", "handler = submitFromWeb, data from web = " + data);
                    final ObtainBeen obtainBeen=new Gson().fromJson(data,ObtainBeen.class);

                    RetrofitRequest.healthquestionnaire(obtainBeen.getData(), new ApiDataCallBack<DoctorPayBeen>() {
                        @Override
                        public void onSuccess(DoctorPayBeen doctorPayBeen) {
                            DoctorPayBeen.DataBean dataBean = doctorPayBeen.getData();


                            Intent intent = new Intent(getActivity(), PayActivity.class);
                            intent.putExtra("ordernum", dataBean.getOrderNum());
                            // Concatenation turns the amount into a string extra. For example, a
                            // total of 12.5 arrives as "12.5", so PayActivity has to read it as a
                            // String.
                            intent.putExtra("totalamout", "" + dataBean.getTotalAmount());
                            intent.putExtra("orderid", dataBean.getOrderId());
                            // The same body text is sent as both body and subject.
                            intent.putExtra("body", obtainBeen.getBody());

                            intent.putExtra("subject", obtainBeen.getBody());

                            startActivity(intent);
                            // Finishing here means back from PayActivity does not return to this
                            // page.
                            finish();
                        }

                        @Override
                        public void onError(String code, String errorMsg) {
                            // Only the server's message is shown, and the page stays open so the
                            // user can submit again.
                            ToastUtils.showShort(errorMsg);
                        }
                    });

                    Log.i("qwertyuioqwert", "handler = submitFromWeb, data from web = " + data);

                }

            });

            // Builds an article-detail URL from the page's id plus stored credentials and opens it
            // in a new instance of this activity as type 3.
            mWebView.registerHandler("ToDetailsUrl", new BridgeHandler() {

                @Override
                public void handler(String data, CallBackFunction function) {
                    Log.i("qwertyuioqwert", "handler = submitFromWeb, data from web = " + data);
                    ToDetailsBeen toDetailsBeen=new Gson().fromJson(data,ToDetailsBeen.class);
                    HashMap<String, String> map = new HashMap<>();
                    // The login token is read under "sso_tk". Like id and userId, it is added to
                    // the query only when non-empty, while platform is always added.
                    String token = SPUtils.getInstance().getString("sso_tk");
                    if (!TextUtils.isEmpty(toDetailsBeen.getId())) {
                        map.put("id", "" +toDetailsBeen.getId());
                    }
                    if (!TextUtils.isEmpty(SPUtils.getInstance().getString("uid"))) {
                        map.put("userId", SPUtils.getInstance().getString("uid"));
                    }
                    if (!TextUtils.isEmpty(token)) {
                        map.put("token", token);
                    }
                    map.put("platform", "ios");
                    // YiSplicing.httpParams turns the map into the query string. HashMap order is
                    // not fixed, so the parameter order in the URL can vary.
                    String url = "https://app.share-host.example/pages/communication/article-detail?" + YiSplicing.httpParams(map);
                    // Type 3 makes the new page show the share button and use the
                    // article-detail-share link. The id extra added next is what that link needs.
                    // descri is not passed, so the default slogan is used.
                    Intent intent = newIntent(getActivity(), url, 3, "");
                    intent.putExtra("id", ""+toDetailsBeen.getId());
                    startActivity(intent);
                    Log.i("qwertyuioqwert", "handler = submitFromWeb, data from web = " + data);

                }

            });

            // Handles a share started from inside the page. It uses the same popup as the
            // title-bar button, but the link and title come from the bridge JSON instead of the
            // launch extras.
            mWebView.registerHandler("ShareArticle", new BridgeHandler() {

                @Override
                public void handler(String data, CallBackFunction function) {
                    Log.i("qwertyuioqwert", "handler = submitFromWeb, data from web = " + data);
                    final WenShareBeen wenShareBeen=new Gson().fromJson(data,WenShareBeen.class);

                    // Writes the shared lp, so touchoutsidedismiss restores this window when this
                    // popup closes.
                    lp = getWindow().getAttributes();
                    lp.alpha = 0.3f;
                    getWindow().setAttributes(lp);

                    View view = LayoutInflater.from(WebViewActivity.this).inflate(R.layout.sharepup, null);
                    final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    popupWindow.setOnDismissListener(touchoutsidedismiss);
                    popupWindow.setOutsideTouchable(true);
                    popupWindow.setBackgroundDrawable(new BitmapDrawable());
                    popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                    final ImageView weixinView = view.findViewById(R.id.weixin);
                    final ImageView pyqView = view.findViewById(R.id.pyq);

                    // Unlike the title-bar share, no description and no markId are set. The
                    // callbacks below also never dismiss the popup, so it closes only by an
                    // outside touch or back.
                    final UMWeb web= new UMWeb("http://app.share-host.example/pages/communication/article-detail-share?id="+wenShareBeen.getId());
                    web.setTitle(wenShareBeen.getTitle());
                    final UserShareBeen userShareBeen=new UserShareBeen();
                    userShareBeen.setHref("http://app.share-host.example/pages/communication/article-detail-share?id="+wenShareBeen.getId());
                    userShareBeen.setModule(5);
                    userShareBeen.setShareTitle(wenShareBeen.getTitle());
                    userShareBeen.setShareType(0);
                    userShareBeen.setUserId(SPUtils.getInstance().getString("uid"));
                    weixinView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            new ShareAction(WebViewActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                                    .withMedia(web)
                                    .setCallback(WXshare.shareListener)
                                    .share();
                            userShareBeen.setShareChannel("微信好友");
                            RetrofitRequest.usersharingrecord(userShareBeen, new ApiDataCallBack<DoctorPayBeen>() {
                                @Override
                                public void onSuccess(DoctorPayBeen doctorPayBeen) {
                                }

                                @Override
                                public void onError(String code, String errorMsg) {

                                }
                            });

                        }
                    });
                    pyqView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new ShareAction(WebViewActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                    .withMedia(web)
                                    .setCallback(WXshare.shareListener)
                                    .share();
                            userShareBeen.setShareChannel("微信朋友圈");
                            RetrofitRequest.usersharingrecord(userShareBeen, new ApiDataCallBack<DoctorPayBeen>() {
                                @Override
                                public void onSuccess(DoctorPayBeen doctorPayBeen) {

                                }

                                @Override
                                public void onError(String code, String errorMsg) {

                                }
                            });

                        }
                    });

                }

            });



        }


    }




    /**
     * Replaces the default dialog behaviour and drives the progress bar from page load progress.
     */
    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            // Confirms every alert at once and returns true, so no dialog appears and the page's
            // script continues as if the user pressed OK.
            result.confirm();
            return true;
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Delegates to the base class, so the file chooser behaviour is the platform default.
            return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // The animated setProgress overload exists from API 24. Older versions set the value
            // without animation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mWebProgressBar.setProgress(newProgress, true);// 带动画设置进度
            } else {
                mWebProgressBar.setProgress(newProgress);
            }
            // Hidden once a load reaches 100. Nothing here makes it visible again, so later
            // navigations in the same page show no progress.
            if (newProgress == 100) {
                mWebProgressBar.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public boolean isDestroyed() {
        return super.isDestroyed();
    }

    @Override
    protected void onDestroy() {
        // Stops loading and disables JavaScript first, then detaches the WebView from its parent
        // before destroy, so the destroyed view is no longer in the hierarchy.
        super.onDestroy();
        if (mWebView != null) {
            mWebView.stopLoading();
            mWebView.getSettings().setJavaScriptEnabled(false);
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.removeAllViews();
            mWebView.clearCache(true);
            mWebView.clearHistory();
            mWebView.destroy();
            mWebView = null;
            myWebChromeClient = null;
        }
        // Clears the static Intent so it no longer holds the Context passed to newIntent.
        if(intent!=null){
            intent=null;
        }

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView's own history. Only when there is none does it finish the
        // activity. Other keys return false without handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return false;
    }

}
