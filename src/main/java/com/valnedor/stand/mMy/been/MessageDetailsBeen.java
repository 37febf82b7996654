/*
 * Holds a response whose data object carries a creation date, content and an item id, all as
 * strings with getters only.
 */
package com.valnedor.stand.mMy.been;

public class MessageDetailsBeen {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String createDate;
        private String content;
        private String itemId;

        public String getCreateDate() {
            return createDate;
        }

        public String getContent() {
            return content;
        }

        public String getItemId() {
            return itemId;
        }
    }
}
