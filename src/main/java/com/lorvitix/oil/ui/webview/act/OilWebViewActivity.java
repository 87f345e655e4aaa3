/*
 * Shows an OilCycWebView loading the redirectUrl from the redirectInfo JSON, with mid, token,
 * reCode and app_status appended where missing. Page scripts can call a WebPageNavigationJsObject
 * exposed as "czb". Page titles go to the title bar. The back control steps through web history
 * before closing, while the close icon finishes at once.
 */
package com.lorvitix.oil.ui.webview.act;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.baselib.base.BaseTitleMVPActivity;
import com.example.baselib.base.LibApp;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.utils.utils.ToastUtils;
import com.example.baselib.utils.utils.TokenUtils;
import com.example.baselib.widget.TitleBar;
import com.lorvitix.oil.R;
import com.lorvitix.oil.ui.webview.czb.WebPageNavigationJsObject;
import com.lorvitix.oil.ui.webview.ui.OilCycWebView;

public class OilWebViewActivity  extends BaseTitleMVPActivity<OilWebViewPresenter> implements OilCycWebView.OnPageLoadTitleListener, OilWebViewContract.View {
    String JsInterface;
    /**
     * JSON string expected to hold redirectUrl; it is read only in initView, so it must be set
     * before that runs.
     */
    public String redirectInfo;
    @BindView(R.id.ys_web_view)
    OilCycWebView ysWebView;
    TitleBar mCommonTitleBar;
    private String h5Url;
    private JSONObject mJsonObject;
    private WebPageNavigationJsObject webPageNavigationJsObject;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_oil_ys_webview;
    }

    @Override
    protected void initInjector() {
        mPresenter = new OilWebViewPresenter();
    }

    @Override
    protected void initView() {
        mPresenter.initActivity(this);
        // When parsing yields no object, null reaches loadUrl, which toasts an error and finishes.
        mJsonObject=JSON.parseObject(redirectInfo);
        ysWebView.setOnPageLoadTitleListener(this);
        webPageNavigationJsObject = new WebPageNavigationJsObject(this);
        ysWebView.setWebPageNavigationJsObject(webPageNavigationJsObject);
        // Registered before loading so scripts on the first page can already reach the bridge.
        ysWebView.addJavascriptInterface(webPageNavigationJsObject, "czb");
        loadUrl(mJsonObject != null ? mJsonObject.getString("redirectUrl") : null);
    }
    /**
     * Each parameter is appended with "&" only when its name is absent, so the URL must already
     * carry a query string. For example, "page?a=1" becomes
     * "page?a=1&mid=…&token=…&reCode=…&app_status=1".
     */
    private void loadUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (!url.contains("mid=")) {
                url += "&mid=" + TokenUtils.getInstance().getUserId();
            }
            if (!url.contains("token=")) {
                url += "&token=" + TokenUtils.getInstance().getToken();
            }
            if (!url.contains("reCode=")) {
                url += "&reCode=" + SPUtils.getUser(LibApp.getInstance()).getReCode();
            }
            if (!url.contains("app_status=")) {
                url += "&app_status=1";
            }
        }
        h5Url = url;
        if (!TextUtils.isEmpty(h5Url)) {
            ysWebView.loadUrl(h5Url);
        } else {
            ToastUtils.showInCenter(this, "页面加载错误");
            finish();
        }
        initShare();
    }
    /**
     * Goes back in web history and closes the activity only when there is none.
     */
    @Override
    public void onClick(View v) {
        canFinish();
    }

    @Override
    public void getCommonTitleBar(TitleBar mCommonTitleBar) {
        this.mCommonTitleBar = mCommonTitleBar;
        mCommonTitleBar.setLeftCloseImageSrc(R.mipmap.icon_web_icon_close);
        mCommonTitleBar.setLeftCloseImageListener(v -> finish());
    }

    @Override
    public void onPageLoading(String url) {

    }

    @Override
    public void onPageFinished(String url) {

    }

    @Override
    public void onGetPageTitle(String title) {
        mCommonTitleBar.setTitle(title);
    }
    private void canFinish() {
        if (ysWebView.canGoBack()) {
            ysWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The view is detached from its parent before destroy and then nulled; the null check
        // keeps a later pass from touching it.
        if (ysWebView != null) {
            ysWebView.clearHistory();
            ((ViewGroup) ysWebView.getParent()).removeView(ysWebView);
            ysWebView.destroy();
            ysWebView = null;
        }
        super.onDestroy();
    }

    /**
     * 初始化分享
     */
    private void initShare() {
    }
}
