/*
 * Shows a short toast using the application context from Utils, not an activity.
 */
package com.valnedor.stand.util;

import android.widget.Toast;

public class ToastUtils {

    public static void showShort(String text) {
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
    }
}
