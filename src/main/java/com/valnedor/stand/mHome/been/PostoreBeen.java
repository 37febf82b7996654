/*
 * Models a response with an int code and a data object for one member: string id, name and avatar,
 * plus int sex and age. Only getters exist, so absent keys leave null or 0.
 */
package com.valnedor.stand.mHome.been;

public class PostoreBeen {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String memberName;
        /**
         * memberSex and memberAge default to 0 when absent, which cannot be told apart from a real
         * 0 here.
         */
        private int memberSex;
        private int memberAge;
        private String avatar;

        public String getId() {
            return id;
        }

        public String getMemberName() {
            return memberName;
        }

        public int getMemberSex() {
            return memberSex;
        }

        public int getMemberAge() {
            return memberAge;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
