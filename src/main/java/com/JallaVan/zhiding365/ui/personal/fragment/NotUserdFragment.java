/*
 * Shows the fragment_notuserd layout through the BaseMVPFragment lifecycle; initInjector creates
 * no presenter and initView binds no data or listeners.
 */
package com.JallaVan.zhiding365.ui.personal.fragment;

import android.view.View;

import com.JallaVan.zhiding365.R;
import com.example.baselib.base.BaseMVPFragment;
import com.example.baselib.base.BasePresenter;

/*
待消费
 */
public class NotUserdFragment extends BaseMVPFragment<BasePresenter> {
    @Override
    protected void initInjector() {

    }

    /**
     * The base fragment inflates this id, so fragment_notuserd alone decides what the screen
     * shows.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notuserd;
    }

    @Override
    protected void initView(View view) {

    }
}
