/*
 * Holds a nested response in which data wraps a list of entries, each with string id, thumbnail,
 * title, type name and creation date plus an int episode. The class has only getters, so every
 * value comes from outside filling the private fields.
 */
package com.valnedor.stand.mMy.been;

import java.util.List;

public class MyCouseBeen {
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
            private String thumbnail;
            private String title;
            private String typeName;
            private String createDate;
            /**
             * episode is a primitive int, so a missing value reads as 0 rather than null.
             */
            private int episode;

            public String getId() {
                return id;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public String getTitle() {
                return title;
            }

            public String getTypeName() {
                return typeName;
            }

            public String getCreateDate() {
                return createDate;
            }

            public int getEpisode() {
                return episode;
            }
        }
    }
}
