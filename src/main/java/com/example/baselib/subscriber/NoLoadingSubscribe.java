package com.example.baselib.subscriber;

import com.example.baselib.base.BaseBean;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Unwraps the envelope: code 200 hands the data to onResponse (through onResponseCode, which also
 * gets code and message), any other code hands the message to onFailure (through
 * onFailureDataCode and onFailureCode), and a network error hands a message to onFailure.
 */
public abstract class NoLoadingSubscribe<T> implements Observer<BaseBean<T>> {

    public static final int SUCCESS = 200;

    public abstract void onResponse(T data);

    public abstract void onFailure(String msg);

    public void onResponseCode(T data, int code, String msg) {
        onResponse(data);
    }

    public void onFailureDataCode(String msg, int code, T data) {
        onFailureCode(msg, code);
    }

    public void onFailureCode(String msg, int code) {
        onFailure(msg);
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseBean<T> bean) {
        String msg = bean.getMsg() == null ? "" : bean.getMsg();
        if (bean.getCode() == SUCCESS) {
            onResponseCode(bean.getData(), bean.getCode(), msg);
        } else {
            onFailureDataCode(msg, bean.getCode(), bean.getData());
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        onFailure(errorMessage(e));
    }

    @Override
    public void onComplete() {
    }

    static String errorMessage(Throwable e) {
        if (e instanceof IOException) {
            return "网络连接失败，请稍后重试";
        }
        return e.getMessage() == null ? e.toString() : e.getMessage();
    }
}
