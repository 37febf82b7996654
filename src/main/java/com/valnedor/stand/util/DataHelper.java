/*
 * Stores and clears the signed-in user's data in SPUtils. saveToken writes the session token under
 * "sso_tk". saveUserInfo copies profile fields from a JSON object. clearUserInfo removes those
 * keys along with a set of further ones.
 */
package com.valnedor.stand.util;

import org.json.JSONObject;

/**
 * 工具类
 */
public class DataHelper {
    /**
     * 保存TOKEN
     */
    public static void saveToken(String token) {
        // ChatUtil treats an empty "sso_tk" as signed out, so this value decides whether the chat
        // or the login screen opens.
        SPUtils.getInstance().put("sso_tk", token);
    }

    /**
     * 保存用户个人信息
     */
    public static void saveUserInfo(JSONObject data) {
        if (data == null) {
            return;
        }

        // optString gives "" and optInt gives 0 for absent keys, so a missing field overwrites the
        // old value instead of failing. The JSON "id" becomes "uid", which ChatUtil uses for the
        // chat account name.
        SPUtils.getInstance().put("uid", data.optString("id"));
        SPUtils.getInstance().put("username", data.optString("username"));
        SPUtils.getInstance().put("mobile", data.optString("mobile"));
        // The JSON "headSculpture" value is stored under "avatar".
        SPUtils.getInstance().put("avatar", data.optString("headSculpture"));
        SPUtils.getInstance().put("vip", data.optInt("vip"));

    }

    /**
     * 清除保存的个人信息
     */
    public static void clearUserInfo() {
        // Also removes keys this class never writes, such as "refresh_token" and "fingerid".
        SPUtils.getInstance().remove("refresh_token");
        SPUtils.getInstance().remove("validity");
        SPUtils.getInstance().remove("refresh_validity");
        SPUtils.getInstance().remove("sso_tk");
        SPUtils.getInstance().remove("uid");
        SPUtils.getInstance().remove("img");
        SPUtils.getInstance().remove("username");
        SPUtils.getInstance().remove("mobile");
        SPUtils.getInstance().remove("realname");
        SPUtils.getInstance().remove("isckcard");
        SPUtils.getInstance().remove("isOpenFinger");
        SPUtils.getInstance().remove("issethandpwd");
        SPUtils.getInstance().remove("ishandpwd");
        SPUtils.getInstance().remove("pointslv");
        SPUtils.getInstance().remove("fingerid");
        SPUtils.getInstance().remove("isOpenFinger");
        SPUtils.getInstance().remove("signPg");
        SPUtils.getInstance().remove("cardnum");
        SPUtils.getInstance().remove("avatar");
        SPUtils.getInstance().remove("vip");
    }

}
