// Stand-in for OkGo's OkGo: init only; nothing in the app sends requests through OkGo.
package com.lzy.okgo;

import android.app.Application;

public class OkGo {

    public static void init(Application app) {
    }
}
