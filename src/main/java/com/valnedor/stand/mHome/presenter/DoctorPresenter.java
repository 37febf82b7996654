/*
 * Declares a request for one doctor's data, keyed by an id string.
 */
package com.valnedor.stand.mHome.presenter;

import android.app.Activity;

public interface DoctorPresenter {
    void getDoctor(Activity activity, String id);
}
