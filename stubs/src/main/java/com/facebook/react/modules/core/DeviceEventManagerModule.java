// Stand-in for React Native (com.facebook.react.modules.core): the JS module that native code sends
// device events through.
package com.facebook.react.modules.core;

public final class DeviceEventManagerModule {

    public interface RCTDeviceEventEmitter {
        void emit(String eventName, Object data);
    }

    private DeviceEventManagerModule() {
    }
}
