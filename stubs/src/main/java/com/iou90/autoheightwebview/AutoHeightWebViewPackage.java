// Stand-in for the React Native community package react-native-autoheight-webview: its native part serves JS components,
// which do not run here, so the package adds no modules.
package com.iou90.autoheightwebview;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.Collections;
import java.util.List;

public class AutoHeightWebViewPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}
