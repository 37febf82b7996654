// Stand-in for JsBridge's BridgeHandler: a named handler the page calls with its data.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
