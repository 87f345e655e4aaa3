// Stand-in for React Native (com.facebook.react.uimanager): makes the native view JS names.
package com.facebook.react.uimanager;

import android.view.View;

public abstract class ViewManager<T extends View> {

    public abstract String getName();

    protected abstract T createViewInstance(ThemedReactContext reactContext);
}
