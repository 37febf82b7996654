/*
 * Requests one page of records from the facmsarchives page endpoint. It forwards the raw response,
 * or the error code and message, to the listener with tag 1.
 */
package com.valnedor.stand.mHome.moudle;

import android.app.Activity;

import com.valnedor.stand.base.BaseActivity;
import com.valnedor.stand.base.listener.OnHomeFinishedListener;
import com.valnedor.stand.http.HttpRequestPresenter;
import com.valnedor.stand.http.IRequestCallBack;

import java.util.HashMap;

public class LanguageModellmpl implements LanguageModel {
    @Override
    public void languageType(Activity activity, final OnHomeFinishedListener onHomeFinishedListener) {

        // Sends page=1, limit=10000 and status=1. The URL is built to end in "/page?", and the map
        // goes to the requestGet overload that takes params.
        HashMap<String, String>  params = new HashMap<>();
        params.put("page", String.valueOf(1));
        params.put("limit", String.valueOf(10000));
        params.put("status", String.valueOf(1));
        // The activity has to be a BaseActivity or the cast throws ClassCastException.
        HttpRequestPresenter.getInstance().requestGet(0,(BaseActivity) activity, false, "https://sys.example/app/facmsarchives/v1.0" + "/page" + "?",  params,new IRequestCallBack() {
            @Override
            public void success(String data, String msg) {
                // Passes the raw data with tags 1,1.
                onHomeFinishedListener.onSuccess(1,1,data);
            }

            @Override
            public void failed(int errorCode, String msg, String data, String code) {
                onHomeFinishedListener.onFailed(1, errorCode, msg);
            }
        });
    }
}
