/*
 * Holds a user object whose five private fields have no accessors, so only the user reference
 * itself can be read.
 */
package com.valnedor.stand.mHome.been;

public class BindBeen {
    private UserBean user;

    public UserBean getUser() {
        return user;
    }

    public static class UserBean {
        private String id;
        private String username;
        private String mobile;
        private String headSculpture;
        private int vip;
    }
}
