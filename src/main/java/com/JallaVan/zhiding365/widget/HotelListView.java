package com.JallaVan.zhiding365.widget;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * React Native 页面里嵌入的原生容器（酒店列表），由对应的 ViewManager 创建；内容由 JS 端排布。
 */
public class HotelListView extends LinearLayout {

    public HotelListView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }
}
