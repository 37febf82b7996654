/*
 * Carries a list of hot keywords, each with only a content string; nothing here sets the fields,
 * and only getters read them.
 */
package com.valnedor.stand.base.response;

import java.util.List;

public class SearchResponse {
    private List<HotKeywordsBean> hot_keywords;

    public List<HotKeywordsBean> getHot_keywords() {
        return hot_keywords;
    }

    public static class HotKeywordsBean {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
