/*
 * Callback that receives one doctor's data as an unparsed JSON string.
 */
package com.valnedor.stand.mHome.view;

public interface DoctorView {
    void setDoctor(String json);
}
