/*
 * Sends a logout DELETE request through the shared HttpRequestPresenter and reports both results
 * through the listener's onSuccess: type 1 on success, type 2 on failure, each with pageType 1.
 * Because of the cast, the caller must pass a BaseActivity.
 */
package com.valnedor.stand.aMain.module;

import android.app.Activity;
import android.util.Log;

import com.valnedor.stand.base.BaseActivity;
import com.valnedor.stand.base.listener.OnHomeFinishedListener;
import com.valnedor.stand.http.HttpRequestPresenter;
import com.valnedor.stand.http.IRequestCallBack;
import com.valnedor.stand.util.ToastUtils;

public class MainModelImpl implements MainModel{
    @Override
    public void mainLoginOut(Activity activity, boolean isLoading, final OnHomeFinishedListener listener) {
        HttpRequestPresenter.getInstance().requestDelete((BaseActivity) activity, isLoading, "https://backend.example/app/login/v1.0/logout", new IRequestCallBack() {
            @Override
            public void success(String data, String msg) {
                Log.e("data_login_out",data);
                listener.onSuccess(1,1, data);
            }

            @Override
            public void failed(int errorCode, String errorMsg, String data, String code) {
                ToastUtils.showShort(errorMsg);
                // Failure also goes through onSuccess, with type 2, so the listener's onFailed is
                // not reached from here.
                listener.onSuccess(2,1, data);
            }
        });
    }
}
