/*
 * Holds a response that, unlike most classes in this package, exposes a top-level int code and a
 * msg string next to data. data names and describes a train and holds a list of course entries,
 * each with string ids, title, tag, description and thumbnail plus an int episode.
 */
package com.valnedor.stand.mMy.been;

import java.util.List;

public class MyTrainBeen {
    /**
     * code is a primitive int, so it reads 0 both when the field was filled with 0 and when it was
     * never filled.
     */
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String trainName;
        private String trainDescription;
        /**
         * courseList may be null when never filled, which differs from an empty list.
         */
        private List<CourseListBean> courseList;

        public String getTrainName() {
            return trainName;
        }

        public String getTrainDescription() {
            return trainDescription;
        }

        public List<CourseListBean> getCourseList() {
            return courseList;
        }

        public static class CourseListBean {
            private String courseId;
            private String title;
            private String tag;
            private String courseDescribe;
            /**
             * episode reads 0 when never filled, like every int field here.
             */
            private int episode;
            private String thumbnail;

            public String getCourseId() {
                return courseId;
            }

            public String getTitle() {
                return title;
            }

            public String getTag() {
                return tag;
            }

            public String getCourseDescribe() {
                return courseDescribe;
            }

            public int getEpisode() {
                return episode;
            }

            public String getThumbnail() {
                return thumbnail;
            }
        }
    }
}
