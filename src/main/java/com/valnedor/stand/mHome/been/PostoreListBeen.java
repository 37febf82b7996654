/*
 * Models a response with an int code and a list of entries, each with an id, a name and an
 * isDefault int. TesterListAdapter treats isDefault 1 as the default and every other value as not.
 */
package com.valnedor.stand.mHome.been;

import java.util.List;

public class PostoreListBeen {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String memberName;
        private int isDefault;

        public String getId() {
            return id;
        }

        public String getMemberName() {
            return memberName;
        }

        public int getIsDefault() {
            return isDefault;
        }

        /**
         * This is the only setter, so an entry's default flag can be changed in place on an object
         * already shown in a list.
         */
        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }
    }
}
