/*
 * Shows the activity_orderdetsucc layout with no further setup. Both the injector and view hooks
 * are empty, so mPresenter is not assigned here.
 */
package com.JallaVan.zhiding365.ui.hotel.activity;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.presenter.TravelPresenter;
import com.example.baselib.base.BaseMVPActivity;

public class OrderDetSucceeActivity extends BaseMVPActivity<TravelPresenter> {
    @Override
    protected void initInjector() {
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_orderdetsucc;
    }
}
