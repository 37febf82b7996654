package com.valnedor.stand.http;

/**
 * Result of an HttpRequestPresenter request, delivered on the main thread. data is the reply's
 * "data" as text (JSON of an object or array, or the plain string).
 */
public interface IRequestCallBack {

    void success(String data, String msg);

    void failed(int errorCode, String msg, String data, String code);
}
