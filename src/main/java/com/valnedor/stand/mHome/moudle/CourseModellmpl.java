/*
 * Requests the course list through HttpRequestPresenter's GET. It hands the raw response string,
 * or the error code and message, to the caller's listener with tag 1.
 */
package com.valnedor.stand.mHome.moudle;

import android.app.Activity;

import com.valnedor.stand.base.BaseActivity;
import com.valnedor.stand.base.listener.OnHomeFinishedListener;
import com.valnedor.stand.http.HttpRequestPresenter;
import com.valnedor.stand.http.IRequestCallBack;

import java.util.HashMap;

public class CourseModellmpl implements CourseModel {
    @Override
    public void courseType(Activity activity, final OnHomeFinishedListener onHomeFinishedListener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("page",String.valueOf(1));
        params.put("limit",String.valueOf(1000000));
        // The activity has to be a BaseActivity, since the cast throws ClassCastException
        // otherwise. page=1 and limit=1000000 go in params, and the URL ends in "?".
        HttpRequestPresenter.getInstance().requestGet(0,(BaseActivity) activity, false, "https://sys.example/app/course/v1.0?", params, new IRequestCallBack() {
            @Override
            public void success(String data, String msg) {
                // Passes the raw response string with tags 1,1.
                onHomeFinishedListener.onSuccess(1,1,data);
            }

            @Override
            public void failed(int errorCode, String msg, String data, String code) {
                onHomeFinishedListener.onFailed(1, errorCode, msg);
            }
        });

    }
}
