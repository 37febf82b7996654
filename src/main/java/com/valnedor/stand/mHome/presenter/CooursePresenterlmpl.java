/*
 * Fetches course data for a screen and hands the raw JSON to a CourseView. getcourse passes the
 * Activity and this object, as the callback, to a CourseModellmpl built in the constructor, and
 * onSuccess then routes type 1 results to setcourse.
 */
package com.valnedor.stand.mHome.presenter;

import android.app.Activity;

import com.valnedor.stand.base.listener.OnHomeFinishedListener;
import com.valnedor.stand.mHome.moudle.CourseModellmpl;
import com.valnedor.stand.mHome.view.CourseView;

public class CooursePresenterlmpl implements CoursePresenter,OnHomeFinishedListener {
    private CourseView mcourseView;
    private Activity mActivity;
    private CourseModellmpl mcourseModellmpl;

    public CooursePresenterlmpl(CourseView mcourseView) {
        this.mcourseView = mcourseView;
        this.mcourseModellmpl=new CourseModellmpl();
    }

    @Override
    public void onSuccess(int type, int page, String json) {
        // Only type 1 is forwarded; any other type code is dropped without touching the view.
        switch (type) {
            case 1:
                mcourseView.setcourse(json);
                break;
        }
    }

    @Override
    public void onFailed(int type, int error_code, String msg) {

    }

    public void getcourse(Activity activity) {
        this.mActivity = activity;
        this.mcourseModellmpl.courseType(activity,this);
    }

    @Override
    public void getSuccess(String errcode) {

    }
}
