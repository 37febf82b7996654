package com.valnedor.stand.util;

import android.content.Context;

/**
 * Holds the application context for the other utils.
 */
public class Utils {

    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context getApp() {
        return sContext;
    }
}
