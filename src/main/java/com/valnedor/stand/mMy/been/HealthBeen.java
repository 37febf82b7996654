/*
 * Holds a nested response in which data wraps a list of records, each with string ids, names and a
 * date plus three int codes, all read through getters. No code here assigns a field, so values
 * exist only if something outside the class fills them.
 */
package com.valnedor.stand.mMy.been;

import java.util.List;

public class HealthBeen {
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
            /**
             * status, payStatus and module are primitive ints, so a value that was never filled
             * reads as 0 rather than null, unlike the string fields.
             */
            private int status;
            private int payStatus;
            private int module;
            private String moduleName;
            private String name;
            /**
             * createDate is a string, not a date type, so sorting or comparing needs parsing.
             */
            private String createDate;

            public String getId() {
                return id;
            }

            public int getStatus() {
                return status;
            }

            public int getPayStatus() {
                return payStatus;
            }

            public int getModule() {
                return module;
            }

            public String getModuleName() {
                return moduleName;
            }

            public String getName() {
                return name;
            }

            public String getCreateDate() {
                return createDate;
            }
        }
    }
}
