// Stand-in for JsBridge's CallBackFunction: how a handler answers the page.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
