/*
 * Login presenter contract: an activity teardown hook and two entry points that each take the
 * current activity.
 */
package com.valnedor.stand.login.presenter;

import android.app.Activity;

public interface LoginPresenter {


    void onDestroy();

    void getInfo(Activity activity, boolean loading);

    void getUserInfo(Activity activity, boolean loading,String code);


}
