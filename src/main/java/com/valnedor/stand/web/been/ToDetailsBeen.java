/*
 * Holds one private id string with a getter and no setter.
 */
package com.valnedor.stand.web.been;

public class ToDetailsBeen {
    private String id;

    public String getId() {
        return id;
    }
}
