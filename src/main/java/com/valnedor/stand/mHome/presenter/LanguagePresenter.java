/*
 * Declares the single call that starts a language request for an Activity.
 */
package com.valnedor.stand.mHome.presenter;

import android.app.Activity;

public interface LanguagePresenter {
    void getlanguage(Activity activity);
}
