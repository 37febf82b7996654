/*
 * Reads the device's model and brand strings from android.os.Build.
 */
package com.valnedor.stand.util;

import android.os.Build;

public class SystemUtil {

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }
}
