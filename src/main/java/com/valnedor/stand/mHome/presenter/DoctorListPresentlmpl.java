/*
 * Loads a doctor list and passes its raw JSON to a DoctorListView. getdoctor hands the Activity
 * and this object, as the callback, to the DoctorListModellmpl created in the constructor, and
 * onSuccess delivers type 1 payloads to setdoctor.
 */
package com.valnedor.stand.mHome.presenter;

import android.app.Activity;

import com.valnedor.stand.base.listener.OnHomeFinishedListener;
import com.valnedor.stand.mHome.moudle.DoctorListModellmpl;
import com.valnedor.stand.mHome.view.DoctorListView;

public class DoctorListPresentlmpl implements DoctorListPresenter,OnHomeFinishedListener {
    private DoctorListView mdoctorListView;
    private Activity mActivity;
    private DoctorListModellmpl mdoctorListModellmpl;

    public DoctorListPresentlmpl(DoctorListView mdoctorListView) {
        this.mdoctorListView = mdoctorListView;
        this.mdoctorListModellmpl=new DoctorListModellmpl();
    }

    @Override
    public void onSuccess(int type, int page, String json) {
        // Type codes other than 1 fall through the switch, so the view is never updated for them.
        switch (type) {
            case 1:
                mdoctorListView.setdoctor(json);
                break;
        }
    }

    @Override
    public void onFailed(int type, int error_code, String msg) {

    }

    public void getdoctor(Activity activity) {
        this.mActivity = activity;
        this.mdoctorListModellmpl.doctorType(activity,this);
    }

    @Override
    public void getSuccess(String errcode) {

    }
}
