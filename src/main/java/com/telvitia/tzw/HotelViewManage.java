/*
 * Registers the native view "HotelViewManage" with React Native, creating a HotelListView for each
 * use and keeping the most recent context in a public static field.
 */
package com.telvitia.tzw;

import android.widget.LinearLayout;

import com.JallaVan.zhiding365.widget.HotelListView;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;

public class HotelViewManage extends SimpleViewManager<LinearLayout> {
    public static ThemedReactContext hotelReactContext;
    @Override
    protected LinearLayout createViewInstance(ThemedReactContext reactContext) {
        hotelReactContext = reactContext;
        return new HotelListView(reactContext);
    }

    @Override
    public String getName() {
        return "HotelViewManage";
    }
}
