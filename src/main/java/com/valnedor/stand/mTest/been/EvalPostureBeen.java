/*
 * Response holder for the posture record call. Gson fills the private fields by name, so the field
 * names must match the response keys. There are getters only; data carries the member name, date,
 * conclusion and the list of problem strings.
 */
package com.valnedor.stand.mTest.been;

import java.util.List;

public class EvalPostureBeen {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String memberName;
        private String createDate;
        private String conclusion;
        private List<String> problems;

        public String getMemberName() {
            return memberName;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getConclusion() {
            return conclusion;
        }

        public List<String> getProblems() {
            return problems;
        }
    }
}
