// Stand-in for React Native (com.facebook.react.bridge): a writable map of JS values.
package com.facebook.react.bridge;

public class WritableNativeMap extends ReadableNativeMap implements WritableMap {

    @Override
    public void putString(String key, String value) {
        mValues.put(key, value);
    }
}
