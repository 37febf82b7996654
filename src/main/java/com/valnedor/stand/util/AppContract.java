/*
 * Groups two callback interfaces. One fills text views, image views and a task header from a
 * string code; the other reports a picked time string when finish or delete is tapped.
 */
package com.valnedor.stand.util;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public interface AppContract {

    interface ChooseResourceData {
        void setTextViewTopData(Context context, TextView textView, String imagecode);

        void setTextViewLeftData(Context context, TextView textView, String imagecode);

        void setImageViewData(ImageView imageView, String imagecode);

        void setIntegralTaskData(Context context, LinearLayout llTitle, ImageView ivLogo, String taskCode);
    }

    interface TimePickerView {
        void setFinishClick(String time);

        void setDeleteClick(String time);
    }
}
