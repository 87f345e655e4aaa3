package com.example.baselib.bean;

import org.greenrobot.eventbus.EventBus;

/**
 * An EventBus event named by its tag, with an optional payload t.
 */
public class AppCommonEvents<T> {
    public String tag;
    public T t;

    public AppCommonEvents() {
    }

    public AppCommonEvents(String tag, T t) {
        this.tag = tag;
        this.t = t;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Posts this event on the default EventBus.
     */
    public void dispatch() {
        EventBus.getDefault().post(this);
    }
}
