package com.example.baselib.bean;

/**
 * An EventBus event named by its tag, with an optional payload t.
 */
public class AppCommonEvents<T> {
    public String tag;
    public T t;

    public String getTag() {
        return tag;
    }
}
