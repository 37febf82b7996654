/*
 * An immutable pair of a tagId and a userId, set once by the constructor and read back through
 * getters.
 */
package com.valnedor.stand.mHome.been;

public class LabelTagsBeen {
    private String tagId;
    private String userId;

    public LabelTagsBeen(String tagId, String userId) {
        this.tagId = tagId;
        this.userId = userId;
    }

    public String getTagId() {
        return tagId;
    }

    public String getUserId() {
        return userId;
    }
}
