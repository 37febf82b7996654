/*
 * Holds a private id and title, each with a getter and no setter.
 */
package com.valnedor.stand.web.been;

public class WenShareBeen {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
