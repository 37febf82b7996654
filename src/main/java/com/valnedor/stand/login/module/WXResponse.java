/*
 * Holds fields of a WeChat OAuth reply and offers only getters. Being Serializable lets
 * WXBindMobileActivity receive it as the "userinfo_response" extra, and wxBindMobile reads its
 * openid and unionid.
 */
package com.valnedor.stand.login.module;

import java.io.Serializable;

public class WXResponse implements Serializable {
    private String access_token;
    private String refresh_token;
    private String openid;
    private String unionid;
    private String errmsg;
    private int errcode;
    private int code;

    public String getAccess_token() {
        return access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public int getErrcode() {
        return errcode;
    }

    public int getCode() {
        return code;
    }
}
