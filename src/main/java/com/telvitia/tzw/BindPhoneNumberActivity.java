/*
 * Hosts the "bindPhoneNumber" React component and passes it the openid and unionid from the
 * starting intent. The launch props come from MyReactDelegate and are a fixed string. The intent
 * extras reach JavaScript only through the "BindPhoneEvent" device event sent from onCreate. That
 * event goes out at once, or, when no React context exists yet, from a one-shot listener on the
 * ReactInstanceManager.
 */
package com.telvitia.tzw;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import javax.annotation.Nullable;

public class BindPhoneNumberActivity extends BaseReactActivity {
    private String mapId;

    /**
     * The delegate changes only the launch props given to the root component.
     */
    class MyReactDelegate extends ReactActivityDelegate {

        //构造方法
        public MyReactDelegate(Activity activity, @Nullable String mainComponentName) {
            super(activity, mainComponentName);
        }

        @Override
        @Nullable
        protected Bundle getLaunchOptions() {
            Bundle initialProperties = new Bundle();
            getIntent();
            // Every launch gets this same constant, so openid here is the literal text "openid",
            // not the intent extra.
            initialProperties.putString("params", "{\"id\":\"codeLogin\",\"passProps\":{\"openid\":\"openid\"}}");
            return initialProperties;
        }
    }

    @Override
    protected ReactActivityDelegate createReactActivityDelegate() {
        // ReactActivity builds its delegate through this method, which is how the launch props
        // above take effect.
        return new MyReactDelegate(this, getMainComponentName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("dddd", "BindPhoneNumberActivity");

        // The map is final so the listener below can emit the same values later.
        final WritableMap map = Arguments.createMap();
        map.putString("openid", getIntent().getStringExtra("openid"));
        map.putString("unionid", getIntent().getStringExtra("unionid"));
        // The event is emitted on every onCreate, so a recreated activity sends it again. Extras
        // that are absent are sent as null. On a cold start the event waits for the React context.
        final ReactInstanceManager manager = getReactInstanceManager();
        ReactContext context = manager.getCurrentReactContext();
        if (context != null) {
            context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                    .emit("BindPhoneEvent", map);
        } else {
            manager.addReactInstanceEventListener(new ReactInstanceManager.ReactInstanceEventListener() {
                @Override
                public void onReactContextInitialized(ReactContext reactContext) {
                    // The listener removes itself first so it fires once; a later context reload
                    // does not send the event again.
                    manager.removeReactInstanceEventListener(this);
                    reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                            .emit("BindPhoneEvent", map);
                }
            });
        }
    }

    @Nullable
    @Override
    protected String getMainComponentName() {
        // Must match a component name registered on the JavaScript side.
        return "bindPhoneNumber";
    }
}
