/*
 * Activity that only supplies its layout; initInjector assigns no presenter and initView does
 * nothing, so it shows that layout unchanged.
 */
package com.JallaVan.zhiding365.ui.mine;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.presenter.TravelPresenter;
import com.example.baselib.base.BaseMVPActivity;

public class CertificationActivity extends BaseMVPActivity<TravelPresenter> {

    @Override
    protected void initInjector() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_certification;
    }

    @Override
    protected void initView() {

    }
}
