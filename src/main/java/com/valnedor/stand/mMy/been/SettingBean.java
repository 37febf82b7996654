/*
 * Holds a response whose data object carries email, address, phone and website strings, each read
 * through a getter and null when never filled.
 */
package com.valnedor.stand.mMy.been;

public class SettingBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String email;
        private String address;
        private String phone;
        private String website;

        public String getEmail() {
            return email;
        }

        public String getAddress() {
            return address;
        }

        public String getPhone() {
            return phone;
        }

        public String getWebsite() {
            return website;
        }
    }
}
