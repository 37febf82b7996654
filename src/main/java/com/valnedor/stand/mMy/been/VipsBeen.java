/*
 * Holds the response of RetrofitRequest.userCombo. Its data has a due time string, an int vip flag
 * and a list of int pairs. EvaluationFragment reads only getVip and shows its VIP button when the
 * value is 0.
 */
package com.valnedor.stand.mMy.been;

import java.util.List;

public class VipsBeen {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String dueTime;
        /**
         * vip reads 0 when never filled, and EvaluationFragment treats 0 as not a member.
         */
        private int vip;
        private List<UserComboSurplusListBean> userComboSurplusList;

        public String getDueTime() {
            return dueTime;
        }

        public int getVip() {
            return vip;
        }

        public List<UserComboSurplusListBean> getUserComboSurplusList() {
            return userComboSurplusList;
        }

        public static class UserComboSurplusListBean {
            /**
             * Both values are ints and read 0 when missing.
             */
            private int itemModule;
            private int itemValue;

            public int getItemModule() {
                return itemModule;
            }

            public int getItemValue() {
                return itemValue;
            }
        }
    }
}
