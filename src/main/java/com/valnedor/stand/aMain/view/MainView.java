/*
 * Lets the main screen react once logout has succeeded.
 */
package com.valnedor.stand.aMain.view;

public interface MainView {
    void updateLoginOutSuccess();
}
