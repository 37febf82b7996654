/*
 * Fetches one page of level experience detail. page and pagenum go as strings in a request map
 * through the shared HTTP presenter, and the raw response string goes to the listener.
 */
package com.valnedor.stand.base.response;

import android.app.Activity;
import android.util.Log;

import com.valnedor.stand.base.BaseActivity;
import com.valnedor.stand.base.listener.OnHomeFinishedListener;
import com.valnedor.stand.http.HttpRequestPresenter;
import com.valnedor.stand.http.IRequestCallBack;
import com.valnedor.stand.util.ToastUtils;

import java.util.HashMap;

/**
 * @Describe (等级体验值获取明细的数据实现类)
 */
public class LevelModelImpl implements LevelModel {

    @Override
    public void levelExpdetailData(Activity activity, final int page, int pagenum , boolean show, final OnHomeFinishedListener listener) {
        HashMap<String,String> maps = new HashMap<>();
        maps.put("page",String.valueOf(page));
        maps.put("pagenum",String.valueOf(pagenum));
        // activity must be a BaseActivity, or this cast throws ClassCastException. show is passed
        // straight on to the request.
        HttpRequestPresenter.getInstance().requestJsonPost((BaseActivity) activity, show, "http://203.0.113.10:8018/lcsapp/v1/my/lcslv/expdetail?", maps, new IRequestCallBack() {
            @Override
            public void success(String data, String msg) {
                Log.e("data_level_expdetail",data);
                // Success reports type -1 with the requested page as the position. When data is
                // null, the listener hears nothing at all.
                if (data != null)
                    listener.onSuccess(-1, page, data);
            }

            @Override
            public void failed(int errorCode, String msg, String data, String code) {
                // Only errorCode 0 shows a toast. The listener is told of every failure.
                if (errorCode == 0)
                    ToastUtils.showShort(msg);
                listener.onFailed(-1, errorCode, msg);
            }
        });
    }
}
