/*
 * Holds a response whose data object carries a single phone string.
 */
package com.valnedor.stand.mMy.been;

public class ModileBeen {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String phone;

        public String getPhone() {
            return phone;
        }
    }
}
