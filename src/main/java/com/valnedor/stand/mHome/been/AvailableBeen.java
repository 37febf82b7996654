/*
 * Wraps a data object holding a price kept as text and an int number. Without setters, these keep
 * null and 0 unless filled by reflection.
 */
package com.valnedor.stand.mHome.been;

public class AvailableBeen {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String price;
        private int number;

        public String getPrice() {
            return price;
        }

        public int getNumber() {
            return number;
        }
    }
}
