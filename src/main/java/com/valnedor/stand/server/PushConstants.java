/*
 * Mutable bean for a push message: title and content text, plus a nested payload made of an
 * integer module and a moduleValue string.
 */
package com.valnedor.stand.server;

/**
 * A push message's payload: {title, content, payload: {module, moduleValue}}.
 */
public class PushConstants {

    private String title;
    private String content;
    /**
     * Null until setPayload is called, so callers must check it before reading
     * getPayload().getModule().
     */
    private PayloadBean payload;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    public static class PayloadBean {
        /**
         * Primitive int, so it reads 0 when never set; a null moduleValue stays null.
         */
        private int module;
        private String moduleValue;

        public int getModule() {
            return module;
        }

        public void setModule(int module) {
            this.module = module;
        }

        public String getModuleValue() {
            return moduleValue;
        }

        public void setModuleValue(String moduleValue) {
            this.moduleValue = moduleValue;
        }
    }
}
