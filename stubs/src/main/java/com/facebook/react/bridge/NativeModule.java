// Stand-in for React Native (com.facebook.react.bridge): a native module, found by JS under its name.
package com.facebook.react.bridge;

public interface NativeModule {

    String getName();
}
