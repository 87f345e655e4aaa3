package com.telvitia.tzw;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import javax.annotation.Nullable;

/**
 * Hosts the "codeLogin" component. isCodeLogin and isOneKey reach JavaScript as launch props and,
 * when the React context already exists, also as a "codeLogin" event.
 */
public class CodeLoginActivity extends BaseReactActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WritableMap map = Arguments.createMap();
        map.putString("isCodeLogin", getIntent().getStringExtra("isCodeLogin"));
        map.putString("isOneKey", getIntent().getStringExtra("isOneKey"));
        // The event is sent on every onCreate where the React context exists, including after
        // recreation, and absent extras go through as null.
        ReactContext reactContext = getReactInstanceManager().getCurrentReactContext();
        if (reactContext != null) {
            reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                    .emit("codeLogin", map);
        }
    }


    class MyReactDelegate extends ReactActivityDelegate {

        //构造方法
        public MyReactDelegate(Activity activity, @Nullable String mainComponentName) {
            super(activity, mainComponentName);
        }

        @Override
        @Nullable
        protected Bundle getLaunchOptions() {
            Bundle initialProperties = new Bundle();
            // Both values are read with getStringExtra, so senders must put them as strings; an
            // extra of another type comes through as null.
            initialProperties.putString("isCodeLogin", getIntent().getStringExtra("isCodeLogin"));
            initialProperties.putString("isOneKey", getIntent().getStringExtra("isOneKey"));
            return initialProperties;
        }
    }

    @Override
    protected ReactActivityDelegate createReactActivityDelegate() {
        return new MyReactDelegate(this, getMainComponentName());
    }

    @Nullable
    @Override
    protected String getMainComponentName() {
        return "codeLogin";
    }
}
