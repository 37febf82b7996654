/*
 * Starts an activity class from Utils.getApp(), adding FLAG_ACTIVITY_NEW_TASK so a non-activity
 * context can launch it.
 */
package com.valnedor.stand.util;

import android.content.Intent;

public class ActivityUtils {

    public static void startActivity(Class<?> clz) {
        Intent intent = new Intent(Utils.getApp(), clz);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Utils.getApp().startActivity(intent);
    }
}
