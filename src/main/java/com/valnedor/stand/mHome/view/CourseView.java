/*
 * Callback that receives course data as an unparsed JSON string.
 */
package com.valnedor.stand.mHome.view;

public interface CourseView {
    void setcourse(String json);
}
