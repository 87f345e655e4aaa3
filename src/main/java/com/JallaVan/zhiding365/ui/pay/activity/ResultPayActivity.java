/*
 * Screen that only inflates R.layout.activity_result; its injector and view setup hooks are empty,
 * and it is typed on TravelPresenter.
 */
package com.JallaVan.zhiding365.ui.pay.activity;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.presenter.TravelPresenter;
import com.example.baselib.base.BaseMVPActivity;

public class ResultPayActivity extends BaseMVPActivity<TravelPresenter> {

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_result;
    }
}
