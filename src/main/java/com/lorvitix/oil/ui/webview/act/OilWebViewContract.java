package com.lorvitix.oil.ui.webview.act;

import com.example.baselib.base.BaseContract;

/**
 * Contract of the oil web view screen; the view adds nothing to the base view.
 */
public class OilWebViewContract {
    public interface View extends BaseContract.BaseView {
    }
}
