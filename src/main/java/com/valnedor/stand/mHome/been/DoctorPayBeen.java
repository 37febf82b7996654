/*
 * Wraps a data object of three string fields. totalAmount stays text and is never parsed into a
 * number here.
 */
package com.valnedor.stand.mHome.been;

public class DoctorPayBeen {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String orderNum;
        private String totalAmount;
        private String orderId;

        public String getOrderNum() {
            return orderNum;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getOrderId() {
            return orderId;
        }
    }
}
