package com.valnedor.stand;

import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.concurrent.Executor;

/**
 * Retrofit 2.9 picks its Android platform only when java.vm.name is "Dalvik", so under Robolectric
 * it hands replies to the callbacks on OkHttp's threads. On a device they arrive on the main
 * thread: this shadow gives Retrofit the main-thread executor its Android platform uses. Use with
 * {@code @Config(shadows = ShadowRetrofitPlatform.class, instrumentedPackages = "retrofit2")}.
 */
@Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
public class ShadowRetrofitPlatform {

    @Implementation
    protected Executor defaultCallbackExecutor() {
        Handler main = new Handler(Looper.getMainLooper());
        return main::post;
    }
}
