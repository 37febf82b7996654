/*
 * Callback that receives the doctor list as an unparsed JSON string.
 */
package com.valnedor.stand.mHome.view;

public interface DoctorListView {
    void  setdoctor(String json);
}
