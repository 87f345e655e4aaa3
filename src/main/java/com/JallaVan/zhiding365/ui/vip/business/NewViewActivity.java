/*
 * Routed by ARouter at "/vip/vipActivity", this activity only hosts a ZhiDingVipFragment in
 * R.id.fl_main. It reads the int extra "position", which defaults to 1, and passes it with true to
 * the fragment factory.
 */
package com.JallaVan.zhiding365.ui.vip.business;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.JallaVan.zhiding365.R;
import com.example.baselib.base.BaseMVPActivity;
import com.brivitia.vip.business.vip.view.fragment.ZhiDingVipFragment;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/vip/vipActivity")
public class NewViewActivity extends BaseMVPActivity {
    private FrameLayout mFlMain;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_vip_activity;
    }

    @Override
    protected void initView() {
        int position = getIntent().getIntExtra("position", 1);
        mFlMain = findViewById(R.id.fl_main);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        ZhiDingVipFragment fragment = ZhiDingVipFragment.Companion.newInstance(true, position);
        fragmentTransaction.replace(R.id.fl_main, fragment);
        // The commit runs synchronously, so the fragment is attached when initView returns, and it
        // does not throw if the state has already been saved.
        fragmentTransaction.commitNowAllowingStateLoss();
    }

    @Override
    protected void initInjector() {

    }
}
