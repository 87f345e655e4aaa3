// Stand-in for React Native (com.facebook.react.bridge): a map JS passes to a module method.
package com.facebook.react.bridge;

public interface ReadableMap {

    String getString(String name);

    int getInt(String name);
}
