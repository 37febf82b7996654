/*
 * Holds a response whose data is a list of entries, each with a string id and a double price.
 */
package com.valnedor.stand.mMy.been;

import java.util.List;

public class MyVipBeen {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        /**
         * price is a binary double, so amounts such as 0.1 are stored approximately.
         */
        private double price;

        public String getId() {
            return id;
        }

        public double getPrice() {
            return price;
        }
    }
}
