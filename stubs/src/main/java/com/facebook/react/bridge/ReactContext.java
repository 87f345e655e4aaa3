// Stand-in for React Native (com.facebook.react.bridge): the context the native modules live in.
// It holds the modules by class and the activity the host last resumed; events sent to JS are
// dropped, as no JS runs here.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ReactContext extends ContextWrapper {

    private static final DeviceEventManagerModule.RCTDeviceEventEmitter NO_JS_EMITTER =
            (eventName, data) -> { };

    private final Map<Class<?>, NativeModule> mNativeModules = new LinkedHashMap<>();
    private Activity mCurrentActivity;

    public ReactContext(Context base) {
        super(base);
    }

    public void addNativeModules(List<NativeModule> modules) {
        for (NativeModule module : modules) {
            mNativeModules.put(module.getClass(), module);
        }
    }

    public <T extends NativeModule> T getNativeModule(Class<T> moduleClass) {
        return moduleClass.cast(mNativeModules.get(moduleClass));
    }

    public <T> T getJSModule(Class<T> jsInterface) {
        return jsInterface.cast(NO_JS_EMITTER);
    }

    public void onHostResume(Activity activity) {
        mCurrentActivity = activity;
    }

    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }
}
