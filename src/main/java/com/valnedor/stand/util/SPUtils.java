/*
 * Wraps the private preference file spUtils of the context held by Utils behind one shared
 * instance, with string and int reads, writes and removal.
 */
package com.valnedor.stand.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value storage over the app's SharedPreferences. A missing string reads as "".
 */
public class SPUtils {

    private static final SPUtils INSTANCE = new SPUtils();

    public static SPUtils getInstance() {
        return INSTANCE;
    }

    /**
     * The file is fetched on every call rather than cached, so Utils.init must have run before the
     * first read or write, or Utils.getApp has no context.
     */
    private SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences("spUtils", Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return sp().getString(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return sp().getInt(key, defaultValue);
    }

    public void put(String key, String value) {
        put(key, value, false);
    }

    /**
     * commit writes synchronously and returns once stored. apply updates memory at once and writes
     * in the background, and put without the flag uses apply.
     */
    public void put(String key, String value, boolean isCommit) {
        if (isCommit) {
            sp().edit().putString(key, value).commit();
        } else {
            sp().edit().putString(key, value).apply();
        }
    }

    public void put(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public void remove(String key) {
        sp().edit().remove(key).apply();
    }
}
