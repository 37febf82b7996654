/*
 * Holds a list of entries, each with an id and a cover string. The list is null rather than empty
 * when absent, so check before iterating.
 */
package com.valnedor.stand.mHome.been;

import java.util.List;

public class SybannerVideoBeen {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String cover;

        public String getId() {
            return id;
        }

        public String getCover() {
            return cover;
        }
    }
}
