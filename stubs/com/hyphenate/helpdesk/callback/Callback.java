// Stand-in for the Easemob helpdesk Callback: the outcome of a chat register or login.
package com.hyphenate.helpdesk.callback;

public interface Callback {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
