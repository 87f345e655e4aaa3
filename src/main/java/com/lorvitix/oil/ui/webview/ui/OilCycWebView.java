package com.lorvitix.oil.ui.webview.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.example.baselib.view.CycWebView;
import com.lorvitix.oil.ui.webview.czb.WebPageNavigationJsObject;

/**
 * The oil module's web view: the app's CycWebView (page loading, finish and title go to the
 * listener) that also keeps the fuel partner page's JS bridge object.
 */
public class OilCycWebView extends CycWebView {

    private WebPageNavigationJsObject webPageNavigationJsObject;

    public OilCycWebView(Context context) {
        super(context);
    }

    public OilCycWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setWebPageNavigationJsObject(WebPageNavigationJsObject webPageNavigationJsObject) {
        this.webPageNavigationJsObject = webPageNavigationJsObject;
    }

    public interface OnPageLoadTitleListener extends CycWebView.OnPageLoadTitleListener {
    }
}
