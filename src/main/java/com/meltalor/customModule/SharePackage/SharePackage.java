/*
 * Gives React Native a single native module, a ShareToWXMiniProgram built on the application
 * context passed to createNativeModules.
 */
package com.meltalor.customModule.SharePackage;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.Collections;
import java.util.List;

/**
 * Registers {@link ShareToWXMiniProgram} with the React instance.
 */
public class SharePackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Collections.<NativeModule>singletonList(new ShareToWXMiniProgram(reactContext));
    }
}
