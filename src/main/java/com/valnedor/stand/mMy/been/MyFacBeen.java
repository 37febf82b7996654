/*
 * Holds a nested response in which data wraps a list of entries with the same seven string fields
 * as FacmsBeen plus channelId and content. The two classes are separate types, so one cannot be
 * passed where the other is expected. All fields are private strings with getters only, so each
 * reads null unless filled from outside.
 */
package com.valnedor.stand.mMy.been;

import java.util.List;

public class MyFacBeen {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            private String title;
            private String description;
            private String utime;
            private String image;
            private String modelId;
            private String author;
            /**
             * channelId and content are the two fields this entry adds beyond the FacmsBeen entry,
             * and both are strings.
             */
            private String channelId;
            private String content;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getDescription() {
                return description;
            }

            public String getUtime() {
                return utime;
            }

            public String getImage() {
                return image;
            }

            public String getModelId() {
                return modelId;
            }

            public String getAuthor() {
                return author;
            }

            public String getChannelId() {
                return channelId;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
