/*
 * An immutable carrier of three int values set once by the constructor; it has no getters to read
 * them back.
 */
package com.valnedor.stand.mHome.been;

public class ClickeBeen {
    private int platform;
    private int type;
    private int sonType;

    public ClickeBeen(int platform, int type, int sonType) {
        this.platform = platform;
        this.type = type;
        this.sonType = sonType;
    }
}
