/*
 * Models a nested detail response. data holds scalar fields plus three lists: two of small nested
 * beans and one, forPeoples, of plain strings. Only getters exist, so an absent key leaves its
 * field at null, or 0 for ints, unless it is filled by reflection.
 */
package com.valnedor.stand.mHome.been;

import java.util.List;

public class CourseDetailsBeen {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * collectStatus and playNumber default to 0 when absent. This class gives those int values
         * no further meaning.
         */
        private int collectStatus;
        private String author;
        private String title;
        private String thumbnail;
        private String synopsis;
        private int playNumber;
        /**
         * price and preferentialPrice are both kept as text, so any comparison or arithmetic needs
         * parsing by the caller.
         */
        private String price;
        private String preferentialPrice;
        private List<CorrespondingVideoBean> correspondingVideo;
        private List<String> forPeoples;
        /**
         * Each of the three lists is null rather than empty when absent, so callers must check
         * before iterating.
         */
        private List<VideoListBean> videoList;

        public int getCollectStatus() {
            return collectStatus;
        }

        public String getAuthor() {
            return author;
        }

        public String getTitle() {
            return title;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String getSynopsis() {
            return synopsis;
        }

        public int getPlayNumber() {
            return playNumber;
        }

        public String getPrice() {
            return price;
        }

        public String getPreferentialPrice() {
            return preferentialPrice;
        }

        public List<CorrespondingVideoBean> getCorrespondingVideo() {
            return correspondingVideo;
        }

        public List<String> getForPeoples() {
            return forPeoples;
        }

        public List<VideoListBean> getVideoList() {
            return videoList;
        }

        /**
         * Each entry exposes only a title; unlike VideoListBean it has no id.
         */
        public static class CorrespondingVideoBean {
            private String title;

            public String getTitle() {
                return title;
            }
        }

        public static class VideoListBean {
            private String id;
            private String title;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
