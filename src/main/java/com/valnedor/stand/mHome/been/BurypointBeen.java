/*
 * An immutable record set once by a single constructor call from three strings and two ints. It
 * has no getters, so nothing in the class reads the values back.
 */
package com.valnedor.stand.mHome.been;

public class BurypointBeen {
    private String pageName;
    private String userId;
    private String phoneModel;
    private int platform;
    private int duration;

    public BurypointBeen(String pageName, String userId, String phoneModel, int platform, int duration) {
        this.pageName = pageName;
        this.userId = userId;
        this.phoneModel = phoneModel;
        this.platform = platform;
        this.duration = duration;
    }
}
