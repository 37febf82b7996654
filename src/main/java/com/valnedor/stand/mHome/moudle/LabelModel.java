/*
 * Declares loading the label list and handling a user's chosen tags, each reporting to an
 * OnHomeFinishedListener.
 */
package com.valnedor.stand.mHome.moudle;

import android.app.Activity;

import com.valnedor.stand.base.listener.OnHomeFinishedListener;
import com.valnedor.stand.mHome.been.LabelTagsBeen;

import java.util.List;

public interface LabelModel  {
    void labelType(Activity activity, OnHomeFinishedListener onHomeFinishedListener);

    void usertagsType(Activity activity, List<LabelTagsBeen> list, OnHomeFinishedListener onHomeFinishedListener);
}
