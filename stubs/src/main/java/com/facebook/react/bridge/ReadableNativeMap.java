// Stand-in for React Native (com.facebook.react.bridge): a map of JS values (strings, Double
// numbers, booleans) kept in a HashMap.
package com.facebook.react.bridge;

import java.util.HashMap;

public class ReadableNativeMap implements ReadableMap {

    protected final HashMap<String, Object> mValues = new HashMap<>();

    @Override
    public String getString(String name) {
        return (String) mValues.get(name);
    }

    @Override
    public int getInt(String name) {
        return ((Number) mValues.get(name)).intValue();
    }

    public HashMap<String, Object> toHashMap() {
        return new HashMap<>(mValues);
    }
}
