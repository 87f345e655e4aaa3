package com.lorvitix.oil.ui.webview.act;

import android.app.Activity;

import com.example.baselib.base.BasePresenter;

/**
 * Presenter of the oil web view screen; it keeps the screen's activity.
 */
public class OilWebViewPresenter extends BasePresenter<OilWebViewContract.View> {

    private Activity activity;

    public void initActivity(Activity activity) {
        this.activity = activity;
    }
}
