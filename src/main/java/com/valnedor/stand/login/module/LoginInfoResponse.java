/*
 * Reply model exposing a single read-only integer code.
 */
package com.valnedor.stand.login.module;

public class LoginInfoResponse {
    private int code;

    public int getCode() {
        return code;
    }
}
