/*
 * Response holder for the posture list call, nested as data.list and filled by Gson through field
 * names. Each ListBean holds a record's id, member name, date and two int flags, status and
 * payStatus, which PostureListAdapter reads to pick a row's status label. A flag missing from the
 * response reads as 0.
 */
package com.valnedor.stand.mTest.been;

import java.util.List;

public class PostureListBeen {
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
            private String memberName;
            private String createDate;
            private int status;
            private int payStatus;

            public String getId() {
                return id;
            }

            public String getMemberName() {
                return memberName;
            }

            public String getCreateDate() {
                return createDate;
            }

            public int getStatus() {
                return status;
            }

            public int getPayStatus() {
                return payStatus;
            }
        }
    }
}
