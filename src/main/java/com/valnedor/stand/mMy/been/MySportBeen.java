/*
 * Holds a response made of a numeric code, a message text and a data part. The data part carries
 * an untyped proposedProjectsMap and a list of SportTestlistMapBean records. Each record describes
 * one assessed item for a member: who was tested, the item with its type and units, and the value,
 * status, level and grade. Every member is a plain field read and written through a getter and
 * setter with no checks, so a field that is never set keeps its Java default: null for objects, 0
 * for int and 0.0 for double.
 */
package com.valnedor.stand.mMy.been;

import java.util.List;

public class MySportBeen {

    /**
     * Stays 0 until setCode is called; this class does not define what each code means.
     */
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Typed as Object, so callers must check and cast whatever it holds before use.
         */
        private Object proposedProjectsMap;
        /**
         * Null until setSportTestlistMap is called, so callers that iterate it should expect that.
         */
        private List<SportTestlistMapBean> sportTestlistMap;

        public Object getProposedProjectsMap() {
            return proposedProjectsMap;
        }

        public void setProposedProjectsMap(Object proposedProjectsMap) {
            this.proposedProjectsMap = proposedProjectsMap;
        }

        public List<SportTestlistMapBean> getSportTestlistMap() {
            return sportTestlistMap;
        }

        public void setSportTestlistMap(List<SportTestlistMapBean> sportTestlistMap) {
            this.sportTestlistMap = sportTestlistMap;
        }

        /**
         * One test record; several records can share a testid or member, since nothing here keys
         * or deduplicates them.
         */
        public static class SportTestlistMapBean {

            private int id;
            private String testid;
            private String membername;
            private String membersex;
            /**
             * The age is kept as text rather than a number, so any arithmetic on it needs parsing
             * first.
             */
            private String memberage;
            private String addsource;
            /**
             * AssessGroup and AddDate start with capitals while their setters take lower-case
             * parameters, which is why those setters assign without this.
             */
            private String AssessGroup;
            private String modelname;
            private String AddDate;
            private String itemname;
            private String itemtype;
            /**
             * assessvalue is an int while assessgrade is a double, so a fractional value cannot be
             * stored here but a fractional grade can.
             */
            private int assessvalue;
            private String itemunit;
            /**
             * A second unit text alongside itemunit; the two are set separately and nothing keeps
             * them in step.
             */
            private String itemunitzh;
            private String assessstatus;
            /**
             * assessstatus and assesslevel are free text, with no fixed set of values enforced
             * here.
             */
            private String assesslevel;
            private double assessgrade;

            public String getAddDate() {
                return AddDate;
            }

            public void setAddDate(String addDate) {
                AddDate = addDate;
            }

            public String getItemunitzh() {
                return itemunitzh;
            }

            public void setItemunitzh(String itemunitzh) {
                this.itemunitzh = itemunitzh;
            }

            public String getMemberage() {
                return memberage;
            }

            public void setMemberage(String memberage) {
                this.memberage = memberage;
            }

            public String getItemname() {
                return itemname;
            }

            public void setItemname(String itemname) {
                this.itemname = itemname;
            }

            public String getAssesslevel() {
                return assesslevel;
            }

            public void setAssesslevel(String assesslevel) {
                this.assesslevel = assesslevel;
            }

            public String getModelname() {
                return modelname;
            }

            public void setModelname(String modelname) {
                this.modelname = modelname;
            }

            public String getItemunit() {
                return itemunit;
            }

            public void setItemunit(String itemunit) {
                this.itemunit = itemunit;
            }

            public String getMembersex() {
                return membersex;
            }

            public void setMembersex(String membersex) {
                this.membersex = membersex;
            }

            public String getAssessGroup() {
                return AssessGroup;
            }

            public void setAssessGroup(String assessGroup) {
                AssessGroup = assessGroup;
            }

            public String getItemtype() {
                return itemtype;
            }

            public void setItemtype(String itemtype) {
                this.itemtype = itemtype;
            }

            public double getAssessgrade() {
                return assessgrade;
            }

            public void setAssessgrade(double assessgrade) {
                this.assessgrade = assessgrade;
            }

            public String getTestid() {
                return testid;
            }

            public void setTestid(String testid) {
                this.testid = testid;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getAssessvalue() {
                return assessvalue;
            }

            public void setAssessvalue(int assessvalue) {
                this.assessvalue = assessvalue;
            }

            public String getAssessstatus() {
                return assessstatus;
            }

            public void setAssessstatus(String assessstatus) {
                this.assessstatus = assessstatus;
            }

            public String getMembername() {
                return membername;
            }

            public void setMembername(String membername) {
                this.membername = membername;
            }

            public String getAddsource() {
                return addsource;
            }

            public void setAddsource(String addsource) {
                this.addsource = addsource;
            }
        }
    }
}
