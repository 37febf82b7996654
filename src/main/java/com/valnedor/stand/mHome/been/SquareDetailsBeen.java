/*
 * Carries only a msg string, null until filled, read through getMsg.
 */
package com.valnedor.stand.mHome.been;

public class SquareDetailsBeen {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
