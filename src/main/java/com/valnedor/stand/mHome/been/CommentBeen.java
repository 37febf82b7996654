/*
 * Carries only an int code, read through its getter and 0 until filled.
 */
package com.valnedor.stand.mHome.been;

public class CommentBeen {
    private int code;

    public int getCode() {
        return code;
    }
}
