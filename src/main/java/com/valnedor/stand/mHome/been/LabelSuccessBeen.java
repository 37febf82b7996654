/*
 * Carries a response code and a message, both read through getters.
 */
package com.valnedor.stand.mHome.been;

public class LabelSuccessBeen {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
