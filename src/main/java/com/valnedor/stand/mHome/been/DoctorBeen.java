/*
 * Holds a list of rows at the top level, with no code or data wrapper. Each row exposes only
 * string fields, including two prices kept as text. The list is null when absent.
 */
package com.valnedor.stand.mHome.been;

import java.util.List;

public class DoctorBeen {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String avatar;
        private String name;
        /**
         * discountPrice and price are separate strings; nothing here links or validates them.
         */
        private String discountPrice;
        private String price;

        public String getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }

        public String getDiscountPrice() {
            return discountPrice;
        }

        public String getPrice() {
            return price;
        }
    }
}
