/*
 * Registers a native view with React Native under the name that getName returns. Each time
 * JavaScript creates one, it builds a HomePageView and stores the creating context in a public
 * static field.
 */
package com.JallaVan.zhiding365.modules;

import android.widget.LinearLayout;

import com.JallaVan.zhiding365.widget.HomePageView;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;

public class HomePageViewManage extends SimpleViewManager<LinearLayout> {
    /**
     * Holds only the most recent context, because every new view creation overwrites it.
     */
    public static ThemedReactContext mainReactContext;

    @Override
    protected LinearLayout createViewInstance(ThemedReactContext reactContext) {
        mainReactContext = reactContext;
        return new HomePageView(reactContext);
    }

    @Override
    public String getName() {
        return "HomePageViewManage";
    }
}
