/*
 * Launch screen that forwards right away. Requesting its layout also navigates to
 * /module/TempReactRootActivity. initInjector then opens /main/mainApp with a bundle built from
 * the launch intent and finishes. The bundle holds either the intent's data URI under appLinkData
 * or the intent's extras.
 */
package com.JallaVan.zhiding365.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;

import com.JallaVan.zhiding365.R;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselib.base.BaseMVPActivity;

/**
 * 启动页
 */
public class SplashActivity extends BaseMVPActivity  {
    private Uri appLinkData;

    Bundle bundle = null;

    @Override
    protected void onResume() {
        super.onResume();
        if (getIntent() != null && getIntent().getExtras() != null) {
            bundle = getIntent().getExtras();
        }
    }

    @Override
    protected int getLayoutId() {
        // Navigation happens as a side effect of the layout lookup.
        ARouter.getInstance().build("/module/TempReactRootActivity").greenChannel().navigation();
        return R.layout.activity_splash;
    }

    @Override
    protected void initInjector() {
        // 应用已在运行并被带到前台时，直接关闭启动页
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        getScheme();
        // bundle may still be null when the intent carries neither data nor extras; it is passed
        // as is.
        ARouter.getInstance().build("/main/mainApp").with(bundle).greenChannel().navigation();
        finish();

    }

    @Override
    protected void initView() {

    }

    private void getScheme() {
        if (getIntent() != null) {
            // A data URI wins over extras: when both are present, only the URI is forwarded.
            if (getIntent().getData() != null) {
                appLinkData = getIntent().getData();
                bundle = new Bundle();
                bundle.putParcelable("appLinkData", appLinkData);
            } else if (getIntent().getExtras() != null) {
                bundle = getIntent().getExtras();
            }
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes every key, back included, so no key press leaves this screen.
        return true;
    }
}
