/*
 * Contract for presenters that fill an activity with data and later release it.
 */
package com.valnedor.stand.base.presenter;

import android.app.Activity;

public interface BodyReaderPresenter {
    void getInfo(Activity activity, boolean show);
    void onDestroy();
}
