/*
 * Requests a single doctor's data by id and passes the raw JSON to a DoctorView. getDoctor
 * forwards the Activity, the id and this object as the callback to the DoctorModellmpl made in the
 * constructor, and onSuccess sends type 1 payloads to setDoctor.
 */
package com.valnedor.stand.mHome.presenter;

import android.app.Activity;

import com.valnedor.stand.base.listener.OnHomeFinishedListener;
import com.valnedor.stand.mHome.moudle.DoctorModellmpl;
import com.valnedor.stand.mHome.view.DoctorView;

public class DoctorPresentlmpl implements DoctorPresenter,OnHomeFinishedListener {
    private DoctorView mdoctorView;
    private Activity mActivity;
    private DoctorModellmpl mdoctorModellmpl;

    public DoctorPresentlmpl(DoctorView doctorView) {
        this.mdoctorView = doctorView;
        this.mdoctorModellmpl=new DoctorModellmpl();
    }

    @Override
    public void onSuccess(int type, int page, String json) {
        switch (type) {
            case 1:
                mdoctorView.setDoctor(json);
                break;
        }
    }

    @Override
    public void onFailed(int type, int error_code, String msg) {

    }

    public void getDoctor(Activity activity,String id) {
        this.mActivity = activity;
        // The id goes to the model unchanged; this presenter does no checking on it.
        this.mdoctorModellmpl.doctorType(activity,id,this);
    }

    @Override
    public void getSuccess(String errcode) {

    }
}
