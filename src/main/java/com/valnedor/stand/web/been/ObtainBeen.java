package com.valnedor.stand.web.been;

public class ObtainBeen {
    private DataBean data;
    private String body;

    public DataBean getData() {
        return data;
    }

    public String getBody() {
        return body;
    }

    public static class DataBean {
    }
}
