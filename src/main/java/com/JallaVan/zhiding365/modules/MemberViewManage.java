/*
 * Registers a native view with React Native under the name that getName returns. Each time
 * JavaScript creates one, it builds a MemberListView and keeps the creating context in a public
 * static field.
 */
package com.JallaVan.zhiding365.modules;

import android.widget.LinearLayout;

import com.JallaVan.zhiding365.widget.MemberListView;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;

public  class MemberViewManage extends SimpleViewManager<LinearLayout> {
    /**
     * Holds only the latest context; a second MemberListView creation replaces the first one's
     * context.
     */
    public static ThemedReactContext memberReactContext;

    @Override
    protected LinearLayout createViewInstance(ThemedReactContext reactContext) {
        memberReactContext = reactContext;
        return new MemberListView(reactContext);
    }

    @Override
    public String getName() {
        return "MemberViewManage";
    }
}
