// Stand-in for React Native (com.facebook.react): the runtime needs native libraries and a JS bundle
// that are not here. A package hands its native modules to the ReactInstanceManager.
package com.facebook.react;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.List;

public interface ReactPackage {

    List<NativeModule> createNativeModules(ReactApplicationContext reactContext);
}
