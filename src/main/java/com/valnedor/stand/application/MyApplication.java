/*
 * Sets up process-wide services at startup: utilities, the HTTP layer, OkGo, the WeChat API, push
 * and popup styling. It keeps a static reference to itself, lazily creates one video cache proxy
 * per application, and builds photo file paths under external storage from the stored mobile
 * number. instance is set only in onCreate, so getInstance returns null before that.
 */
package com.valnedor.stand.application;

import android.app.Application;
import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import androidx.multidex.MultiDex;

import com.danikula.videocache.HttpProxyCacheServer;
import com.igexin.sdk.PushManager;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valnedor.stand.R;
import com.valnedor.stand.http.HttpRequestPresenter;
import com.valnedor.stand.http.OKHttpRequest;
import com.valnedor.stand.server.IntentService;
import com.valnedor.stand.util.SPUtils;
import com.valnedor.stand.util.Utils;

import java.io.File;

public class MyApplication extends Application {

    public static IWXAPI mWxApi;
    public static String PROCESS_NAME_XXXX = "process_name_xxxx";
    private static MyApplication instance;

    private HttpProxyCacheServer proxy;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed here, before onCreate, so classes in secondary dex files can load
        // during startup.
        MultiDex.install(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(getApplicationContext());
        // The HTTP layer is initialised first so later code that calls
        // HttpRequestPresenter.getInstance finds it ready.
        HttpRequestPresenter.init(new OKHttpRequest());
        instance = this;

        OkGo.init(this);
        registToWX();
        PushManager.getInstance().initialize(this);
        PushManager.getInstance().registerPushIntentService(this, IntentService.class);


        XPopup.setShadowBgColor(getResources().getColor(R.color.a_33013243));
    }

    private void registToWX() {
        mWxApi = WXAPIFactory.createWXAPI(this.getApplicationContext(), "YOUR_WX_APP_ID", true);
        // 将应用的appId注册到微信
        mWxApi.registerApp("YOUR_WX_APP_ID");
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Android does not call onTerminate on production devices.
        if (mWxApi != null) {
            mWxApi.unregisterApp();  ///销毁的时候取消注册
            mWxApi = null;
        }
    }



    /**
     * Casts the application context, so the context must belong to this app. The first call
     * creates the proxy and stores it; every later call returns that same instance.
     */
    public static HttpProxyCacheServer getProxy(Context context) {
        MyApplication app = (MyApplication) context.getApplicationContext();
        HttpProxyCacheServer proxyCacheServer = app.proxy;
        if (proxyCacheServer==null){
            proxyCacheServer = app.newProxy();
            app.proxy=proxyCacheServer;
        }
        return proxyCacheServer;
    }

    public HttpProxyCacheServer newProxy() {
        return new HttpProxyCacheServer(this);
    }


    /**
     * Directory cache shared by getIdCardSavePath and getPhotoPath; once set, it is not rebuilt.
     */
    private String idCardSavePath = null;

    /**
     * The directory is cached after the first call, so a later change to the stored "mobile" value
     * is not picked up. prefix "front" gives ".../tiyu/head/<mobile>/frontphoto_img.jpg".
     */
    public String getIdCardSavePath(String prefix) {
        // When no mobile value is stored, the directory is the bare .../tiyu/head/ folder, and
        // that value is cached.
        if (TextUtils.isEmpty(idCardSavePath)) {
            idCardSavePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/tiyu/head/" + SPUtils.getInstance().getString("mobile", "");
        }
        // Creates the directory and any missing parents before returning the path, so callers can
        // write the file straight away.
        if (!new File(idCardSavePath).exists()) new File(idCardSavePath).mkdirs();
        return idCardSavePath + "/" + prefix + "photo_img.jpg";
    }

    /**
     * Shares the cached directory with getIdCardSavePath and builds the same path for the same
     * prefix.
     */
    public String getPhotoPath(String prefix) {
        // These steps mirror getIdCardSavePath; a change to one must be copied to the other, or
        // the two will return different paths.
        if (TextUtils.isEmpty(idCardSavePath)) {
            idCardSavePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/tiyu/head/" + SPUtils.getInstance().getString("mobile", "");
        }
        if (!new File(idCardSavePath).exists()) new File(idCardSavePath).mkdirs();
        return idCardSavePath + "/" + prefix + "photo_img.jpg";
    }

}
