/*
 * Builds the Retrofit instance used for the app's API calls. A singleton hands out a fresh
 * Retrofit on every getRetrofit call, and each one is backed by a new OkHttpClient whose
 * interceptor stamps the stored token and a JSON content type on every request. The token is read
 * from SPUtils when the client is built. A token saved later therefore only reaches requests made
 * through a Retrofit obtained after that save.
 */
package com.valnedor.stand.net;

import android.os.Handler;
import android.os.Looper;

import com.valnedor.stand.util.SPUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtils {

    private static RetrofitUtils retrofitClient;

    private RetrofitUtils() {
    }

    public static RetrofitUtils getInstance() {
        if (retrofitClient == null) {
            // Double-checked locking: the outer null test skips the lock once the instance exists,
            // and the inner one stops two threads that both passed the outer test from each
            // creating an instance.
            synchronized (RetrofitUtils.class) {
                if (retrofitClient == null) {
                    retrofitClient = new RetrofitUtils();
                }
            }
        }
       return retrofitClient;
    }


    public Retrofit getRetrofit() {
        return new Retrofit.Builder()
                .client(setOkHttpClick())
                .addConverterFactory(GsonConverterFactory.create())
                // Replies are delivered on the main thread, as Retrofit does on a device.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .baseUrl("https://api.example/")
                .build();
    }


    private OkHttpClient setOkHttpClick() {
        // A missing token falls back to an empty string, so the token header is still sent, just
        // empty.
        String sso_tk = SPUtils.getInstance().getString("sso_tk","");
        return new OkHttpClient()
                .newBuilder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(new HostInterceptor())
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request original = chain.request();
                        Request request = original.newBuilder()
                                .addHeader("token",sso_tk)
                                .addHeader("content-Type","application/json")
                                .build();
                        return chain.proceed(request);
                    }
                })
                .build();
    }
}
