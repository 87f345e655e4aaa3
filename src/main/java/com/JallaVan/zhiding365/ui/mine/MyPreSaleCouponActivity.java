/*
 * Shows the user's pre-sale coupons in four pages, each an AllCouponFragment built with its own
 * status value. The pages sit under a TabLayout whose tabs use a custom layout with a text view
 * and an indicator view. initView builds the tabs first, then attaches the ViewPager2 adapter,
 * then the tab listener. Tapping a tab moves the pager and recolours every tab's indicator.
 * Swiping is turned off, so tabs are the only way to change page and the pager never has to push
 * its position back to the tabs.
 */
package com.JallaVan.zhiding365.ui.mine;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.mine.fragment.AllCouponFragment;
import com.example.baselib.base.BaseTitleMVPActivity;
import com.example.baselib.widget.TitleBar;
import com.google.android.material.tabs.TabLayout;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/coupon/PreSaleCoupon")
public class MyPreSaleCouponActivity  extends BaseTitleMVPActivity {

    @BindView(R.id.tablayout)
    TabLayout slidingTabLayout;
    @BindView(R.id.viewpager)
    ViewPager2 viewpager;
    private Fragment[] fragmentArray;
    private String[] titleArray;
    private MyViewPagerAdapter mAdapter;

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView() {
        // Index i here lines up with titleArray[i] and with the adapter's statuses: 0, 1, 20 and
        // 40 for the four tabs in order.
        fragmentArray = new Fragment[]{AllCouponFragment.newInstance(0),AllCouponFragment.newInstance(1),AllCouponFragment.newInstance(20),AllCouponFragment.newInstance(40)};
        titleArray = new String[]{"全部", "未使用", "已使用", "已过期"};
        // Runs before the listener is added, so adding the first tab, which TabLayout selects by
        // itself, raises no onTabSelected. Tab 0 therefore keeps the indicator background that
        // setTabs left it.
        setTabs();
        mAdapter = new MyViewPagerAdapter(this);
        viewpager.setAdapter(mAdapter);
        viewpager.setUserInputEnabled(false);
        slidingTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewpager.setCurrentItem(tab.getPosition());
                // Every tab holds a custom view from setTabs, so getCustomView() is non-null here.
                // For example, picking tab 2 gives tab 2 the red indicator drawable and paints
                // tabs 0, 1 and 3 white.
                for(int i = 0;i<slidingTabLayout.getTabCount();i++){ //设置选中tab的背景
                    View v = slidingTabLayout.getTabAt(i).getCustomView().findViewById(R.id.tab_item_indicator);
                    if (i==tab.getPosition()) {
                        v.setBackground(getResources().getDrawable(R.drawable.home_tab_indicator_red)); //选中tab设置为当前背景
                    } else {
                        v.setBackgroundColor(Color.parseColor("#FFFFFF")); //未选中tab设置为白色。
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void getCommonTitleBar(TitleBar titleBar) {
        titleBar.setTitle("我的预售券");
    }

    private void setTabs() {
        // Clearing first keeps the tab count equal to titleArray.length if this ever runs again.
        slidingTabLayout.removeAllTabs();
        for (int i = 0; i < titleArray.length; i++) {
            View mTabView = View.inflate(this, R.layout.tab_item_title, null);
            TextView mTitle = mTabView.findViewById(R.id.tab_item_text);
            View indicatorView =  mTabView.findViewById(R.id.tab_item_indicator);
            // Only tab 0 keeps the indicator background from tab_item_title, matching the first
            // tab being selected at start; the rest are painted white.
            if(i != 0){
                indicatorView.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
            mTitle.setText(titleArray[i]);
            slidingTabLayout.addTab(slidingTabLayout.newTab().setCustomView(mTabView));
        }
    }

    /**
     * Builds a new AllCouponFragment for each request, with the same status argument as the
     * matching entry in fragmentArray.
     */
    private class MyViewPagerAdapter extends FragmentStateAdapter {

        public MyViewPagerAdapter(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        /**
         * Must have at least as many entries as getItemCount returns (four), or createFragment
         * would index past its end.
         */
        private final int[] statuses = {0, 1, 20, 40};

        @Override
        public Fragment createFragment(int position) {
            // FragmentStateAdapter calls this when a page is first needed; position 3, for
            // example, yields a fragment for status 40.
            return AllCouponFragment.newInstance(statuses[position]);
        }

        @Override
        public int getItemCount() {
            // Also four. The page count has to match the tab count so that every position passed
            // to setCurrentItem exists.
            return fragmentArray.length;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_pre_sale_coupon;
    }

    @Override
    public boolean isBlackTitleBar() {
        return false;
    }

}
