/*
 * Shows a web page on a titled screen. Launch extras land in the public fields, and
 * initCommonTitleBar keeps the title bar. initView then sets the bar's title, adds a share icon
 * action when asked to, and loads webUrl into the CycWebView from the layout.
 */
package com.brivitia.university.web.view.act;

import android.view.View;

import com.example.baselib.view.CycWebView;
import com.example.baselib.widget.TitleBar;
import com.brivitia.university.R;
import com.brivitia.university.web.contract.UniversityWebViewContract;
import com.brivitia.university.web.presenter.UniversityWebViewPresenter;

import mvp.ljb.kt.act.BaseMvpAppCompatActivity;

public class UniversityWebViewActivity extends BaseMvpAppCompatActivity<UniversityWebViewContract.IPresenter> implements UniversityWebViewContract.IView{
    /**
     * These fields are left non-private so the Autowired injector in this package can assign them
     * directly.
     */
    public String title;
    public String webUrl;
    public String isShowShare="0";
    private CycWebView cycWebView;
    TitleBar   titleBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_universitywebview;
    }

    @Override
    public Class<? extends UniversityWebViewContract.IPresenter> registerPresenter() {
        return UniversityWebViewPresenter.class;
    }


    @Override
    protected void initCommonTitleBar(TitleBar titleBar) {
        super.initCommonTitleBar(titleBar);
        // initView reads this field, so this hook must run before initView or titleBar is null
        // there.
        this.titleBar = titleBar;
    }

    @Override
    protected void initView() {
        super.initView();
        titleBar.setTitle(title);
        // Only the exact string "1" adds the icon; null or "0" do not.
        if("1".equals(isShowShare)){
            titleBar.addAction(new TitleBar.Action() {
                @Override
                public int getDrawable() {
                    return R.mipmap.share_black_icon;
                }

                @Override
                public String getText() {
                    return null;
                }

                @Override
                public void performAction(View view) {

                }
            });
        }

        cycWebView = findViewById(R.id.webview);
        cycWebView.loadUrl(webUrl);
    }
}
