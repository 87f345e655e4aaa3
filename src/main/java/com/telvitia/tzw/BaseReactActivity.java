package com.telvitia.tzw;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;
import com.meltalor.module.RNCacheViewManager;

/**
 * Base of the older React-hosted screens: shows the component getMainComponentName() names in a
 * root view on the app's shared React instance; subclasses may supply their own delegate.
 */
public abstract class BaseReactActivity extends AppCompatActivity {

    private ReactActivityDelegate delegate;

    private ReactRootView rootView;

    protected abstract String getMainComponentName();

    protected ReactActivityDelegate createReactActivityDelegate() {
        return new ReactActivityDelegate(this, getMainComponentName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        delegate = createReactActivityDelegate();
        rootView = new ReactRootView(this);
        rootView.startReactApplication(getReactInstanceManager(), getMainComponentName());
        setContentView(rootView);
    }

    @Override
    protected void onDestroy() {
        rootView.unmountReactApplication();
        super.onDestroy();
    }

    protected ReactInstanceManager getReactInstanceManager() {
        return RNCacheViewManager.getReactInstanceManager();
    }
}
