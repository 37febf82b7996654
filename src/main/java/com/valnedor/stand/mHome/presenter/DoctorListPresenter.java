/*
 * Declares the single call that starts a doctor-list request for an Activity.
 */
package com.valnedor.stand.mHome.presenter;

import android.app.Activity;

public interface DoctorListPresenter {
    void getdoctor(Activity activity);
}
