/*
 * Carries only an int code, read through getCode and 0 until filled.
 */
package com.valnedor.stand.mHome.been;

public class DetectUserADDBeen {
    private int code;

    public int getCode() {
        return code;
    }
}
