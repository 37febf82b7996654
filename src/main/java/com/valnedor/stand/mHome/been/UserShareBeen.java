/*
 * Acts as a write-only holder. Each of its eight fields has a setter and none has a getter, so it
 * is filled one field at a time and nothing in the class reads the values back. Any field left
 * unset stays null, or 0 for its two ints.
 */
package com.valnedor.stand.mHome.been;

public class UserShareBeen {
    private String href;
    /**
     * module and shareType are ints whose allowed values are not defined in this class.
     */
    private int module;
    private String shareContent;
    private String shareTitle;
    private int shareType;
    private String userId;
    private String shareChannel;
    private String markId;

    public void setHref(String href) {
        this.href = href;
    }

    public void setModule(int module) {
        this.module = module;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setShareChannel(String shareChannel) {
        this.shareChannel = shareChannel;
    }

    public void setMarkId(String markId) {
        this.markId = markId;
    }
}
