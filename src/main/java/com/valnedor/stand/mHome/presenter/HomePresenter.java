/*
 * Declares two separate requests, one for banner data and one for doctors.
 */
package com.valnedor.stand.mHome.presenter;

import android.app.Activity;

public interface HomePresenter {

    void getbanner(Activity activity);
    void getdoctor(Activity activity);
}
