/*
 * Callback that receives label data as an unparsed JSON string.
 */
package com.valnedor.stand.mHome.view;

public interface LabelView {
    void setlabel(String json);
}
