package com.valnedor.stand.net;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Points the backend hosts the code names at the server given by the system property "stand.host"
 * (for example http://127.0.0.1:8080). Without it requests go to the hosts as named.
 */
public class HostInterceptor implements Interceptor {

    private static final List<String> HOSTS = Arrays.asList("api.example", "sys.example", "backend.example",
            "sys.upload.example", "203.0.113.10");

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String host = System.getProperty("stand.host");
        HttpUrl target = host == null ? null : HttpUrl.parse(host);
        if (target == null || !HOSTS.contains(request.url().host())) {
            return chain.proceed(request);
        }
        HttpUrl url = request.url().newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
