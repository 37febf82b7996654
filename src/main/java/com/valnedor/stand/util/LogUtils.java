/*
 * Logs at error level under the tag "LogUtils"; String.valueOf turns a null message into "null".
 */
package com.valnedor.stand.util;

import android.util.Log;

public class LogUtils {

    public static void e(String msg) {
        Log.e("LogUtils", String.valueOf(msg));
    }
}
