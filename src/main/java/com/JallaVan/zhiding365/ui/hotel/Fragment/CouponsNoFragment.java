/*
 * Inflates R.layout.fragment_couponno and nothing more: no presenter is created in initInjector
 * and initView binds no views, so the screen shows only what that layout declares.
 */
package com.JallaVan.zhiding365.ui.hotel.fragment;

import android.view.View;

import com.JallaVan.zhiding365.R;
import com.example.baselib.base.BaseMVPFragment;
import com.example.baselib.base.BasePresenter;

public class CouponsNoFragment extends BaseMVPFragment<BasePresenter> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_couponno;
    }

    @Override
    protected void initInjector() {
    }

    @Override
    protected void initView(View view) {

    }
}
