/*
 * Builds a four-tab order screen. initView creates one RechargeVideoOrderListFragment per tab,
 * passing it its index as a string. It pairs the fragments with four tab titles and hands both
 * lists to a ViewPager adapter, and the TabLayout is then attached to that pager. Both lists must
 * keep the same length and order, since tab i pairs title i with fragment i. tablayout and
 * viewpager are filled by ButterKnife in onCreate.
 */
package com.brivitia.hotel.ui.recharge.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.baselib.base.BaseTitleMVPActivity;
import com.example.baselib.widget.TitleBar;
import com.google.android.material.tabs.TabLayout;
import com.brivitia.hotel.R;
import com.brivitia.hotel.ui.recharge.adapter.RechargeVideoOrderListViewPagerAdapter;
import com.brivitia.hotel.ui.recharge.fragment.RechargeVideoOrderListFragment;
import com.brivitia.hotel.ui.recharge.presenter.RechargeVideoOrderListPresenter;

import java.util.ArrayList;
import java.util.List;

public class RechargeVideoOrderListActivity extends BaseTitleMVPActivity {
    private RechargeVideoOrderListActivity mContext;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private List<Fragment> fragmentList = new ArrayList<>();


    private List<String> list_Title = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_order_list;
    }

    @Override
    protected void initInjector() {
        mContext = this;
        mPresenter = new RechargeVideoOrderListPresenter();
    }

    @Override
    protected void initView() {
        // Replaces the list created at the field declaration, so the titles start empty on each
        // run of initView; fragmentList is not reset.
        list_Title = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            // i + "" turns the loop values 0 to 3 into the strings "0" to "3", one per fragment.
            fragmentList.add(RechargeVideoOrderListFragment.newInstance(i + ""));
        }
        list_Title.add("全部");
        list_Title.add("待付款");
        list_Title.add("充值中");
        list_Title.add("已完成");
        RechargeVideoOrderListViewPagerAdapter videoListViewPagerAdapter = new RechargeVideoOrderListViewPagerAdapter(getSupportFragmentManager(), mContext, fragmentList, list_Title);
        viewpager.setAdapter(videoListViewPagerAdapter);
        // Called after setAdapter, so the tabs are created from the pages the adapter already
        // holds.
        tablayout.setupWithViewPager(viewpager);
    }

    @Override
    public boolean isBlackTitleBar() {
        return false;
    }

    @Override
    public void getCommonTitleBar(TitleBar bar) {
        bar.setTitle("我的订单");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
