/*
 * Fetches label data and passes its raw JSON to a LabelView. getlabel hands the Activity and this
 * object, as the callback, to the LabelModellmpl built in the constructor, and onSuccess forwards
 * only type 1 results to setlabel.
 */
package com.valnedor.stand.mHome.presenter;

import android.app.Activity;

import com.valnedor.stand.base.listener.OnHomeFinishedListener;
import com.valnedor.stand.mHome.moudle.LabelModellmpl;
import com.valnedor.stand.mHome.view.LabelView;

public class LabelPresenterlmpl implements LabelPresenter,OnHomeFinishedListener {
    private LabelView mlabelView;
    private Activity mActivity;
    private LabelModellmpl mlabelModellmpl;

    public LabelPresenterlmpl(LabelView mlabelView) {
        this.mlabelView = mlabelView;
        // The model is created once per presenter and reused by every getlabel call.
        this.mlabelModellmpl=new LabelModellmpl();
    }

    @Override
    public void onSuccess(int type, int page, String json) {
        switch (type) {
            case 1:
                mlabelView.setlabel(json);
                break;
        }
    }

    @Override
    public void onFailed(int type, int error_code, String msg) {

    }

    public void getlabel(Activity activity) {
        this.mActivity = activity;
        this.mlabelModellmpl.labelType(activity,this);
    }

    @Override
    public void getSuccess(String errcode) {

    }
}
