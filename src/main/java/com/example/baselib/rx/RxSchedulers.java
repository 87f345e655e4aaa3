package com.example.baselib.rx;

import com.example.baselib.base.BaseBean;
import com.example.baselib.callback.CallClazzProxy;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Stream transformers of the requests.
 */
public class RxSchedulers {

    /**
     * Work on the io threads, results on the main thread.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * For a service from RetrofitManager.getInstance().create(service, cacheMode, key, ...): that
     * service already delivers the cached envelope (decoded with the method's own return type)
     * before the server's, so the stream passes through unchanged.
     */
    public static <T> ObservableTransformer<BaseBean<T>, BaseBean<T>> applyCacheSchedulers(Class<T> clazz) {
        return upstream -> upstream;
    }

    public static <T> ObservableTransformer<BaseBean<T>, BaseBean<T>> applyCacheSchedulers(CallClazzProxy<BaseBean<T>, T> proxy) {
        return upstream -> upstream;
    }

    /**
     * The same for services whose beans carry code and msg themselves.
     */
    public static <T> ObservableTransformer<T, T> applyCacheSchedulersOld(Class<T> clazz) {
        return upstream -> upstream;
    }
}
