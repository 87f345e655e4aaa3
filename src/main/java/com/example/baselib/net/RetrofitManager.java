/*
 * Keeps one OkHttp client and one Retrofit for the process and hands out service implementations
 * from them. Requests pass first through the header interceptor, then through ApiHostInterceptor.
 * A service made with a cache mode is wrapped in a dynamic proxy whose Observable results go
 * through cached(). cached() reads and writes the SharedPreferences file "http_cache" and needs
 * LibApp's instance to exist.
 */
package com.example.baselib.net;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.example.baselib.base.LibApp;
import com.example.baselib.cache.model.CacheMode;
import com.example.baselib.constant.ApiConstant;
import com.example.baselib.utils.utils.TokenUtils;
import com.google.gson.Gson;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services on ApiConstant.BASE_URL (absolute URLs in a service go where they
 * name), with Gson and the RxJava2 call adapter. Every request carries the "app_info" header of
 * YsHttpUtil and, for a logged-in user, the "Authorization" header of TokenUtils.
 */
public class RetrofitManager {

    /**
     * volatile so the double-checked lock in getInstance() publishes a fully built manager to
     * other threads.
     */
    private static volatile RetrofitManager instance;

    /**
     * One Gson serves the converter and the cache, so cached JSON is written and read the same
     * way.
     */
    private final Gson gson = new Gson();
    private final OkHttpClient client;
    private final Retrofit retrofit;

    private RetrofitManager() {
        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    Request.Builder builder = request.newBuilder();
                    // Headers a service method sets itself win; the defaults are added only when
                    // absent.
                    if (request.header("app_info") == null) {
                        builder.header("app_info", YsHttpUtil.getInstance().getApp_info());
                    }
                    // Read on every request, so a login or logout takes effect without rebuilding
                    // the client; an empty value sends no header.
                    String authorization = TokenUtils.getInstance().getAuthorization();
                    if (request.header("Authorization") == null && !TextUtils.isEmpty(authorization)) {
                        builder.header("Authorization", authorization);
                    }
                    return chain.proceed(builder.build());
                })
                .addInterceptor(new ApiHostInterceptor())
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(ApiConstant.BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static RetrofitManager getInstance() {
        if (instance == null) {
            synchronized (RetrofitManager.class) {
                if (instance == null) {
                    instance = new RetrofitManager();
                }
            }
        }
        return instance;
    }

    public static <T> T create(Class<T> service) {
        return getInstance().retrofit.create(service);
    }

    public <T> T create(Class<T> service, CacheMode cacheMode, String cacheKey) {
        return create(service, cacheMode, cacheKey, -1L);
    }

    /**
     * A service whose Observable results go through the response cache under cacheKey; a cached
     * response older than cacheTime seconds is not used (a negative time keeps it for ever).
     */
    @SuppressWarnings("unchecked")
    public <T> T create(Class<T> service, CacheMode cacheMode, String cacheKey, long cacheTime) {
        T real = create(service);
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class[]{service}, (proxy, method, args) -> {
            Object result;
            try {
                // Unwrapping the cause lets the caller see the service's own exception rather than
                // the reflection wrapper.
                result = method.invoke(real, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Only Observable results are cached; any other return value passes through untouched.
            if (!(result instanceof Observable)) {
                return result;
            }
            return cached((Observable<Object>) result, method, cacheKey, cacheTime);
        });
    }

    private Observable<Object> cached(Observable<Object> remote, Method method, String key, long cacheTime) {
        // The first type argument of the method's Observable return type, e.g. BaseBean<List<X>>
        // for Observable<BaseBean<List<X>>>; the return type must be parameterized or the cast
        // fails.
        Type type = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
        SharedPreferences sp = LibApp.getInstance().getSharedPreferences("http_cache", Context.MODE_PRIVATE);
        String json = sp.getString(key, null);
        long savedAt = sp.getLong(key + "#time", 0L);
        // Example: cacheTime 60 and a response saved 30 s ago gives 30000 <= 60000, so the entry
        // is fresh; saved 90 s ago gives 90000 > 60000, so it is stale.
        boolean fresh = json != null
                && (cacheTime < 0 || System.currentTimeMillis() - savedAt <= cacheTime * 1000L);
        // Every server value overwrites the entry and its time, whether or not the old one was
        // used.
        Observable<Object> network = remote.doOnNext(value -> sp.edit()
                .putString(key, gson.toJson(value))
                .putLong(key + "#time", System.currentTimeMillis())
                .apply());
        // With no usable cache the caller gets only the server stream, errors included.
        if (!fresh) {
            return network;
        }
        Object cachedValue = gson.fromJson(json, type);
        // The cached value comes first, then the server's; equal JSON drops the repeat, and a
        // server error after the cached value ends the stream quietly.
        return Observable.concat(Observable.just(cachedValue), network.onErrorResumeNext(Observable.empty()))
                .distinctUntilChanged((a, b) -> gson.toJson(a).equals(gson.toJson(b)));
    }
}
