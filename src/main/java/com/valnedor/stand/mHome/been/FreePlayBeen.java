/*
 * Models a response with an int code, a msg string and a data object that pairs a videoId with a
 * playAuth string. Nothing here checks code before data is read, and data may be null.
 */
package com.valnedor.stand.mHome.been;

public class FreePlayBeen {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String videoId;
        private String playAuth;

        public String getVideoId() {
            return videoId;
        }

        public String getPlayAuth() {
            return playAuth;
        }
    }
}
