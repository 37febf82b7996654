/*
 * Models a response with an int code and a data object describing one person. height and weight
 * are doubles, birthday and medicalHistory are text, and memberSex is an int whose values are not
 * defined here. Any field whose key is absent keeps its Java default.
 */
package com.valnedor.stand.mHome.been;

public class DetectionuserBeen {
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
        /**
         * The birthday is stored as raw text with no date parsing.
         */
        private String birthday;
        private double height;
        private double weight;
        private String medicalHistory;
        private int memberSex;

        public String getMemberName() {
            return memberName;
        }

        public String getBirthday() {
            return birthday;
        }

        public double getHeight() {
            return height;
        }

        public double getWeight() {
            return weight;
        }

        public String getMedicalHistory() {
            return medicalHistory;
        }

        public int getMemberSex() {
            return memberSex;
        }
    }
}
