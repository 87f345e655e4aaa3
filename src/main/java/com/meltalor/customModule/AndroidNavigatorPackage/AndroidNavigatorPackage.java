/*
 * Gives React Native a single native module, an AndroidNavigatorModule built on the application
 * context it is handed.
 */
package com.meltalor.customModule.AndroidNavigatorPackage;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.Collections;
import java.util.List;

/**
 * Registers {@link AndroidNavigatorModule} with the React instance.
 */
public class AndroidNavigatorPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // Each call builds a new module instance.
        return Collections.<NativeModule>singletonList(new AndroidNavigatorModule(reactContext));
    }
}
