/*
 * Declares the single call that starts a label request for an Activity.
 */
package com.valnedor.stand.mHome.presenter;

import android.app.Activity;

public interface LabelPresenter {
    void getlabel(Activity activity);
}
