// Stand-in for AndroidVideoCache's HttpProxyCacheServer: created by the app, never asked for a proxy URL.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {

    public HttpProxyCacheServer(Context context) {
    }
}
