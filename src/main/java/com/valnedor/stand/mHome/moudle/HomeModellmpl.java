/*
 * Serves the home screen's two requests, banners and the doctor page, each a GET through
 * HttpRequestPresenter that passes the raw response to the listener. The first number given to the
 * listener is 1 for banners and 2 for doctors. That number is what tells the two replies apart
 * when one listener is given to both methods.
 */
package com.valnedor.stand.mHome.moudle;

import android.app.Activity;

import com.valnedor.stand.base.BaseActivity;
import com.valnedor.stand.base.listener.OnHomeFinishedListener;
import com.valnedor.stand.http.HttpRequestPresenter;
import com.valnedor.stand.http.IRequestCallBack;

import java.util.HashMap;

public class HomeModellmpl implements HomeModel {
    @Override
    public void bannerType(Activity activity, final OnHomeFinishedListener onHomeFinishedListener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("place", String.valueOf(1));
        // The activity has to be a BaseActivity, as the cast throws ClassCastException otherwise.
        HttpRequestPresenter.getInstance().requestGet((BaseActivity) activity, false, "https://sys.example/app/banner/v1.0",  new IRequestCallBack() {
            @Override
            public void success(String data, String msg) {
                onHomeFinishedListener.onSuccess(1,1,data);
            }

            @Override
            public void failed(int errorCode, String msg, String data, String code) {
                onHomeFinishedListener.onFailed(1, errorCode, msg);
            }
        });

    }

    @Override
    public void doctorType(Activity activity, final OnHomeFinishedListener onHomeFinishedListener) {
        HttpRequestPresenter.getInstance().requestGet((BaseActivity) activity, false, "https://sys.example/app/doctor/v1.0/page",  new IRequestCallBack() {
            @Override
            public void success(String data, String msg) {
                // Tag 2 here, where DoctorListModellmpl uses 1 for the same URL.
                onHomeFinishedListener.onSuccess(2,1,data);
            }

            @Override
            public void failed(int errorCode, String msg, String data, String code) {
                onHomeFinishedListener.onFailed(2, errorCode, msg);
            }
        });

    }
}
