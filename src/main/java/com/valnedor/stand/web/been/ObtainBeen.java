package com.valnedor.stand.web.been;

import com.google.gson.JsonElement;

import java.util.LinkedHashMap;

public class ObtainBeen {
    private DataBean data;
    private String body;

    public DataBean getData() {
        return data;
    }

    public String getBody() {
        return body;
    }

    /**
     * The page's answers, keyed by the page's own field names.
     */
    public static class DataBean extends LinkedHashMap<String, JsonElement> {
    }
}
