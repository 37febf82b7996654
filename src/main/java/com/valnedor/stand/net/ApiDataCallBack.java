/*
 * Callback receiving either a parsed response object or an error code and message.
 */
package com.valnedor.stand.net;

public interface ApiDataCallBack<T> {
    void onSuccess(T t);
    void onError(String code, String msg);
}
