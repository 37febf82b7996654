/*
 * Loads the labels from the address in AppConstants.LABEL through HttpRequestPresenter's GET. It
 * forwards the raw response string to the listener with tags 1 and 1, or the error code and
 * message with tag 1.
 */
package com.valnedor.stand.mHome.moudle;

import android.app.Activity;

import com.valnedor.stand.AppConstants;
import com.valnedor.stand.base.BaseActivity;
import com.valnedor.stand.base.listener.OnHomeFinishedListener;
import com.valnedor.stand.http.HttpRequestPresenter;
import com.valnedor.stand.http.IRequestCallBack;
import com.valnedor.stand.mHome.been.LabelTagsBeen;
import com.valnedor.stand.net.RequestManager;
import com.valnedor.stand.net.RetrofitUtils;

import java.util.HashMap;
import java.util.List;

public class LabelModellmpl implements LabelModel {
    @Override
    public void labelType(Activity activity, final OnHomeFinishedListener onHomeFinishedListener) {
        // The activity is cast to BaseActivity, so any other activity type throws
        // ClassCastException before a request is made.
        HttpRequestPresenter.getInstance().requestGet((BaseActivity) activity, false, AppConstants.LABEL ,  new IRequestCallBack() {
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
    public void usertagsType(Activity activity, List<LabelTagsBeen> list, final OnHomeFinishedListener onHomeFinishedListener) {
        HashMap<String, String> params = new HashMap<>();
        for (int i=0;i<list.size();i++){
            params.put("tagId", list.get(i).getTagId());
            params.put("userId", list.get(i).getUserId());
        }
        RequestManager requestManager = RetrofitUtils.getInstance()
                .getRetrofit()
                .create(RequestManager.class);
    }
}
