/*
 * Two callbacks, one for each home request, each taking a raw JSON string.
 */
package com.valnedor.stand.mHome.view;

public interface HomeView {
    void  setbanner(String json);
    void  setdoctor(String json);

}
