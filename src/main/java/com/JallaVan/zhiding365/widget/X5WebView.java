package com.JallaVan.zhiding365.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.example.baselib.view.CycWebView;

/**
 * The web view of the activity pages (festival / invite pages): the app's web view, pages stay
 * inside it.
 */
public class X5WebView extends CycWebView {

    public X5WebView(Context context) {
        super(context);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
