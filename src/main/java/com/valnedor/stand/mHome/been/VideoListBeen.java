/*
 * Models a nested response in which data wraps a list of rows. Each row has string fields that can
 * only be read, plus three flags with setters, collectStatus, likeStatus and voice, so a row's
 * flags can be updated in place without replacing the row. Absent keys leave null, 0 or false.
 */
package com.valnedor.stand.mHome.been;

import java.util.List;

public class VideoListBeen {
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
            private String fileUrl;
            private String author;
            /**
             * createDate is kept as raw text; nothing here parses it.
             */
            private String createDate;
            private String title;
            private String thumbnail;
            /**
             * collectStatus and likeStatus default to 0. This class does not say which values mean
             * set.
             */
            private int collectStatus;
            private int likeStatus;
            /**
             * voice defaults to false and, being a boolean, is read through the is-prefixed
             * getter.
             */
            private boolean voice;

            public String getId() {
                return id;
            }

            public String getFileUrl() {
                return fileUrl;
            }

            public String getAuthor() {
                return author;
            }

            public String getCreateDate() {
                return createDate;
            }

            public String getTitle() {
                return title;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public int getCollectStatus() {
                return collectStatus;
            }

            public void setCollectStatus(int collectStatus) {
                this.collectStatus = collectStatus;
            }

            public int getLikeStatus() {
                return likeStatus;
            }

            public void setLikeStatus(int likeStatus) {
                this.likeStatus = likeStatus;
            }

            public boolean isVoice() {
                return voice;
            }

            public void setVoice(boolean voice) {
                this.voice = voice;
            }
        }
    }
}
