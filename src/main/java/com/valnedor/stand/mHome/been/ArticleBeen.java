/*
 * Models a nested response: an int code and a data object whose list holds rows made only of
 * string fields. There are only getters, so each value stays null, or 0 for code, unless filled by
 * reflection.
 */
package com.valnedor.stand.mHome.been;

import java.util.List;

public class ArticleBeen {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * This field is null rather than empty when it is absent, so callers must check it before
         * iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            private String title;
            private String description;
            /**
             * updatetime is kept as raw text; nothing here parses it.
             */
            private String updatetime;
            private String image;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getDescription() {
                return description;
            }

            public String getUpdatetime() {
                return updatetime;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
