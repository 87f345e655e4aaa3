/*
 * Shows the fragment_stayy layout through the BaseMVPFragment lifecycle; initInjector builds no
 * presenter and initView wires nothing to the views.
 */
package com.JallaVan.zhiding365.ui.personal.fragment;

import android.view.View;

import com.JallaVan.zhiding365.R;
import com.example.baselib.base.BaseMVPFragment;
import com.example.baselib.base.BasePresenter;

/*
待付款
 */
public class StayYoolFragment extends BaseMVPFragment<BasePresenter> {
    /**
     * The base fragment inflates this id; fragment_stayy alone defines the screen's content.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_stayy;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView(View view) {

    }
}
