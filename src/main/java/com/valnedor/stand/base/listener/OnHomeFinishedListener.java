package com.valnedor.stand.base.listener;

/**
 * Result listener of the models: type tells which request answered.
 */
public interface OnHomeFinishedListener {

    void onSuccess(int type, int page, String data);

    void onFailed(int type, int code, String msg);

    void getSuccess(String data);
}
