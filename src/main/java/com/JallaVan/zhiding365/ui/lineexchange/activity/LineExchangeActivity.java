/*
 * Shows a two-tab screen for exchanging travel routes, reachable by its ARouter path. initView
 * pairs a redemption fragment and a record fragment with the titles in mTitles by position, and
 * places them in a ViewPager linked to the TabLayout. The title bar text is set in
 * getCommonTitleBar, and the layout resource comes from getLayoutId.
 */
package com.JallaVan.zhiding365.ui.lineexchange.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.adapter.FragmentAdapter;
import com.JallaVan.zhiding365.ui.lineexchange.fragment.LineExchangeFragment;
import com.JallaVan.zhiding365.ui.lineexchange.fragment.LineExchangeRecordFragment;
import com.example.baselib.base.BaseTitleMVPActivity;
import com.example.baselib.widget.TitleBar;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/line/exchange/LineExchangeActivity")
public class LineExchangeActivity extends BaseTitleMVPActivity {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.centerLayout)
    ViewPager viewPager;

    /**
     * Titles are matched to fragments by index, so the first title labels the first fragment added
     * in initView.
     */
    private String[] mTitles = {"兑换码详情", "兑换记录"};
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView() {
        // The order of these adds must follow mTitles, or the tabs will carry the wrong labels.
        fragments.add(getLineExchangeFragment());
        fragments.add(getLineExchangeRecordFragment());
        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments, mTitles));
        // With only two pages, a limit of 2 keeps both fragments alive while the user swipes
        // between them.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);
        // Fixed mode spreads the two tabs across the full width instead of letting them scroll.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }

    @Override
    public void getCommonTitleBar(TitleBar titleBar) {
        titleBar.setTitle("兑换线路");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_line_exchange;
    }

    private LineExchangeRecordFragment getLineExchangeRecordFragment() {
        return new LineExchangeRecordFragment();
    }

    private LineExchangeFragment getLineExchangeFragment() {
        return new LineExchangeFragment();
    }

}
