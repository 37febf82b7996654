/*
 * Holds one tag entry. subscribed is the only field with a setter, so its value can be changed in
 * place on an existing object.
 */
package com.valnedor.stand.mHome.been;

public class LabelBeen {
    private String id;
    private String tag;
    private int subscribed;

    public String getId() {
        return id;
    }

    public String getTag() {
        return tag;
    }

    public int getSubscribed() {
        return subscribed;
    }

    public void setSubscribed(int subscribed) {
        this.subscribed = subscribed;
    }
}
