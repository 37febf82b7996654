/*
 * Requests the doctor page endpoint through HttpRequestPresenter and reports the raw result, or
 * the failure, with tag 1.
 */
package com.valnedor.stand.mHome.moudle;

import android.app.Activity;

import com.valnedor.stand.base.BaseActivity;
import com.valnedor.stand.base.listener.OnHomeFinishedListener;
import com.valnedor.stand.http.HttpRequestPresenter;
import com.valnedor.stand.http.IRequestCallBack;

public class DoctorListModellmpl implements DoctorListModel {
    @Override
    public void doctorType(Activity activity, final OnHomeFinishedListener onHomeFinishedListener) {

        // Unlike HomeModellmpl.doctorType, which calls the same URL, this tags its results 1
        // rather than 2. The activity has to be a BaseActivity or the cast throws.
        HttpRequestPresenter.getInstance().requestGet((BaseActivity) activity, false, "https://sys.example/app/doctor/v1.0/page",  new IRequestCallBack() {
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
