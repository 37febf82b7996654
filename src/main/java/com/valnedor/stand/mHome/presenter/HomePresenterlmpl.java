/*
 * Drives a home screen's banner and doctor data from one HomeModellmpl. Both getbanner and
 * getdoctor pass this object as the callback, so the type code in onSuccess is what tells the
 * results apart: 1 goes to setbanner and 2 to setdoctor.
 */
package com.valnedor.stand.mHome.presenter;

import android.app.Activity;

import com.valnedor.stand.base.listener.OnHomeFinishedListener;
import com.valnedor.stand.mHome.moudle.HomeModellmpl;
import com.valnedor.stand.mHome.view.HomeView;

public class HomePresenterlmpl implements HomePresenter,OnHomeFinishedListener {
    private HomeView mhomeView;
    private Activity mActivity;
    private HomeModellmpl homeModellmpl;

    public HomePresenterlmpl(HomeView homeView) {
        this.mhomeView = homeView;
        this.homeModellmpl=new HomeModellmpl();
    }

    @Override
    public void onSuccess(int type, int page, String json) {
        // Each result is routed by its type code alone; codes other than 1 and 2 are ignored.
        switch (type) {
            case 1:
                    mhomeView.setbanner(json);
                break;
            case 2:
                mhomeView.setdoctor(json);
                break;
        }
    }

    @Override
    public void onFailed(int type, int error_code, String msg) {

    }

    public void getbanner(Activity activity) {
        this.mActivity = activity;
        this.homeModellmpl.bannerType(activity,this);
    }

    @Override
    public void getdoctor(Activity activity) {
        this.mActivity = activity;
        this.homeModellmpl.doctorType(activity,this);
    }

    @Override
    public void getSuccess(String errcode) {

    }
}
