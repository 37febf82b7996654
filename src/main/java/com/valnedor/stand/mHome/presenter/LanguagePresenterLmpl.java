/*
 * Fetches language data and delivers its raw JSON to a LanguageView. getlanguage passes the
 * Activity and this object, as the callback, to the LanguageModellmpl created in the constructor,
 * and onSuccess routes type 1 payloads to setlanguage.
 */
package com.valnedor.stand.mHome.presenter;

import android.app.Activity;

import com.valnedor.stand.base.listener.OnHomeFinishedListener;
import com.valnedor.stand.mHome.moudle.LanguageModellmpl;
import com.valnedor.stand.mHome.view.LanguageView;

public class LanguagePresenterLmpl implements  LanguagePresenter,OnHomeFinishedListener{
    private LanguageView mlanguageView;
    private Activity mActivity;
    private LanguageModellmpl mlanguageModellmpl;

    public LanguagePresenterLmpl(LanguageView mlanguageView) {
        this.mlanguageView = mlanguageView;
        this.mlanguageModellmpl=new LanguageModellmpl();
    }

    @Override
    public void onSuccess(int type, int page, String json) {
        // Any type other than 1 falls through the switch and leaves the view untouched.
        switch (type) {
            case 1:
                mlanguageView.setlanguage(json);
                break;
        }
    }

    @Override
    public void onFailed(int type, int error_code, String msg) {

    }

    public void getlanguage(Activity activity) {
        this.mActivity = activity;
        this.mlanguageModellmpl.languageType(activity,this);
    }

    @Override
    public void getSuccess(String errcode) {

    }
}
