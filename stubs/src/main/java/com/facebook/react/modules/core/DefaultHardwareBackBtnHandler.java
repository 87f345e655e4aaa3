// Stand-in for React Native (com.facebook.react.modules.core): the host's own back handling, run
// when JS does not take the back press.
package com.facebook.react.modules.core;

public interface DefaultHardwareBackBtnHandler {

    void invokeDefaultOnBackPressed();
}
