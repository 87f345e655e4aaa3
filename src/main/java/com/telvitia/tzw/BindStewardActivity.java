/*
 * Hosts a React Native screen through BaseReactActivity. It replaces the default delegate with one
 * whose launch options carry the phone number from the starting intent.
 */
package com.telvitia.tzw;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.react.ReactActivityDelegate;

import javax.annotation.Nullable;

/**
 * Hosts the "bindSteward" component with the phone number the RN page passed ("phoneNumber").
 */
public class BindStewardActivity extends BaseReactActivity {

    class MyReactDelegate extends ReactActivityDelegate {

        public MyReactDelegate(Activity activity, @Nullable String mainComponentName) {
            super(activity, mainComponentName);
        }

        @Override
        @Nullable
        protected Bundle getLaunchOptions() {
            Bundle initialProperties = new Bundle();
            // A missing extra puts null under phoneNumber, so the component must handle an absent
            // number.
            initialProperties.putString("phoneNumber", getIntent().getStringExtra("phoneNumber"));
            return initialProperties;
        }
    }

    @Override
    protected ReactActivityDelegate createReactActivityDelegate() {
        // BaseReactActivity.onCreate calls this in place of its default delegate.
        return new MyReactDelegate(this, getMainComponentName());
    }

    @Override
    protected String getMainComponentName() {
        return "bindSteward";
    }
}
