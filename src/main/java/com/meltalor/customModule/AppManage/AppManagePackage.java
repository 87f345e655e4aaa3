/*
 * Gives React Native a single native module, an AppManageModule built on the application context
 * passed to createNativeModules.
 */
package com.meltalor.customModule.AppManage;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.Collections;
import java.util.List;

/**
 * Registers {@link AppManageModule} with the React instance.
 */
public class AppManagePackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Collections.<NativeModule>singletonList(new AppManageModule(reactContext));
    }
}
