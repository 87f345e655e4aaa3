package com.example.baselib.callback;

import java.lang.reflect.Type;

/**
 * Carries the runtime type R of the payload inside the response T (e.g. a List type captured with
 * a TypeToken), for the cache transformers.
 */
public abstract class CallClazzProxy<T, R> {
    private final Type type;

    public CallClazzProxy(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }
}
