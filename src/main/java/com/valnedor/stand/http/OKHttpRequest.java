/*
 * Builds one OkHttp client with two application interceptors and 15-second connect, read and write
 * timeouts; getClient returns that same instance on every call.
 */
package com.valnedor.stand.http;

import com.valnedor.stand.net.HostInterceptor;
import com.valnedor.stand.util.SPUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * The OkHttp client behind HttpRequestPresenter; every request carries the "token" header.
 */
public class OKHttpRequest {

    private final OkHttpClient mClient;

    public OKHttpRequest() {
        mClient = new OkHttpClient.Builder()
                .addInterceptor(new HostInterceptor())
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // The token is read again for each request, so a value saved after this
                        // client was built goes out on the next call. header replaces any earlier
                        // "token" header rather than adding a second one. This interceptor was
                        // added after HostInterceptor, so it sees the request as HostInterceptor
                        // passed it on.
                        return chain.proceed(chain.request().newBuilder()
                                .header("token", SPUtils.getInstance().getString("sso_tk"))
                                .build());
                    }
                })
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .build();
    }

    public OkHttpClient getClient() {
        return mClient;
    }
}
