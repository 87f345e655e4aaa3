package com.example.baselib.net;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * When the system property "zhiding.api" holds a base URL (e.g. http://127.0.0.1:8089), every
 * request goes to that scheme, host and port with its own path and query, and its original host
 * in the header X-Original-Host. Without the property requests are left as they are.
 */
public class ApiHostInterceptor implements Interceptor {

    public static final String PROPERTY = "zhiding.api";
    public static final String ORIGINAL_HOST = "X-Original-Host";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String api = System.getProperty(PROPERTY);
        HttpUrl target = api == null || api.isEmpty() ? null : HttpUrl.parse(api);
        if (target == null) {
            return chain.proceed(request);
        }
        HttpUrl url = request.url().newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build();
        return chain.proceed(request.newBuilder()
                .url(url)
                .header(ORIGINAL_HOST, request.url().host())
                .build());
    }
}
