/*
 * Implements AppContract.ChooseResourceData by mapping string codes from data onto views.
 * setImageViewData switches on the code to pick a mipmap resource and sets it on the ImageView.
 * The other three setters return early for a null or empty code and otherwise switch on it.
 */
package com.valnedor.stand.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valnedor.stand.R;

/**
 * 字符串转文字、图片类
 */
public class ChooseResourceDataImage implements AppContract.ChooseResourceData {

    @Override
    public void setTextViewTopData(Context context, TextView textView, String imagecode) {
        // The empty check must come first, because a switch on a null String throws
        // NullPointerException.
        if (TextUtils.isEmpty(imagecode)) {
            return;
        }
        switch (imagecode) {
        }


    }

    @Override
    public void setTextViewLeftData(Context context, TextView textView, String imagecode) {

        if (TextUtils.isEmpty(imagecode)) {
            return;
        }
        switch (imagecode) {

        }

    }

    @Override
    public void setImageViewData(ImageView imageView, String imagecode) {
        if (TextUtils.isEmpty(imagecode)) {
            return;
        }
        // rec starts at -1 as a no-match marker, so an unknown code leaves the ImageView's current
        // image untouched.
        int rec = -1;
        switch (imagecode) {
                // Each of the six codes picks the mipmap of the same name, with hyphens written as
                // underscores.
                case "icon-my-jkda":
                    rec = R.mipmap.icon_my_jkda;
                    break;
                case "icon-my-wddy":
                    rec = R.mipmap.icon_my_wddy;
                    break;
                case "icon-my-wdxx":
                    rec = R.mipmap.icon_my_wdxx;
                    break;
                case "icon-my-wdzx":
                    rec = R.mipmap.icon_my_wdzx;
                    break;
                case "icon-my-wdgj":
                    rec = R.mipmap.icon_my_wdgj;
                    break;
                case "icon-my-wdkc":
                    rec = R.mipmap.icon_my_wdkc;
                    break;
        }

        if (rec != -1) {
            imageView.setImageResource(rec);
        }
    }

    @Override
    public void setIntegralTaskData(Context context, LinearLayout llTitle, ImageView ivLogo, String taskCode) {
        // As in the other setters, a null or empty task code returns before the switch.
        if (TextUtils.isEmpty(taskCode)) {
            return;
        }
        switch (taskCode) {


        }
    }

}
