/*
 * Callback that receives language data as an unparsed JSON string.
 */
package com.valnedor.stand.mHome.view;

public interface LanguageView {
    void setlanguage(String json);
}
