/*
 * Requests one doctor's record by appending the id to the doctor path. It logs the response body,
 * then passes it, or the failure, to the listener with tag 1.
 */
package com.valnedor.stand.mHome.moudle;

import android.app.Activity;
import android.text.TextUtils;

import com.valnedor.stand.base.BaseActivity;
import com.valnedor.stand.base.listener.OnHomeFinishedListener;
import com.valnedor.stand.http.HttpRequestPresenter;
import com.valnedor.stand.http.IRequestCallBack;
import com.valnedor.stand.util.LogUtils;

import java.util.HashMap;

public class DoctorModellmpl implements DoctorModel {
    @Override
    public void doctorType(Activity activity, String id, final OnHomeFinishedListener onHomeFinishedListener) {

        HashMap<String, String>  params = new HashMap<>();
        if (!TextUtils.isEmpty(id)) {
            params.put("id",id);
        }
        // The id is joined into the path as text: id "42" gives .../doctor/v1.0/42, and a null id
        // gives .../doctor/v1.0/null. The activity has to be a BaseActivity.
        HttpRequestPresenter.getInstance().requestGet((BaseActivity) activity, false,"https://sys.example/app/doctor/v1.0/"+id,  new IRequestCallBack() {
            @Override
            public void success(String data, String msg) {
                // Logged with LogUtils.e on both paths; on failure the data string is logged as
                // well.
                LogUtils.e(data);
                onHomeFinishedListener.onSuccess(1,1,data);
            }

            @Override
            public void failed(int errorCode, String msg, String data, String code) {
                LogUtils.e(data);
                onHomeFinishedListener.onFailed(1, errorCode, msg);
            }
        });
    }
}
