/*
 * Holds only an int code, which reads 0 when never filled.
 */
package com.valnedor.stand.mMy.been;

public class YanZhengMa {
    private int code;

    public int getCode() {
        return code;
    }
}
