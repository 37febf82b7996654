/*
 * Holds a response whose data is a list directly, with no wrapper object, and each entry carries
 * string ids, a title, content, a payload string and two int codes. Nothing in the class assigns
 * the fields.
 */
package com.valnedor.stand.mMy.been;

import java.util.List;

public class MessageBeen {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        /**
         * itemType and readState are ints and read 0 when never filled, which callers cannot tell
         * apart from a real 0.
         */
        private int itemType;
        private String itemId;
        private String payload;
        private String title;
        private String content;
        private int readState;

        public String getId() {
            return id;
        }

        public int getItemType() {
            return itemType;
        }

        public String getItemId() {
            return itemId;
        }

        public String getPayload() {
            return payload;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public int getReadState() {
            return readState;
        }
    }
}
