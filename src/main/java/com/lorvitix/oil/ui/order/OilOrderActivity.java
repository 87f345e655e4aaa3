/*
 * Shows fuel orders as swipeable tabs, reachable through the ARouter path "/oil/order".
 * initInjector fills the tab list, and initView hands that list and the channel id to a ViewPager2
 * adapter that makes one page per tab. A TabLayoutMediator then labels each tab from the same
 * list. initView reads tabs, so it needs initInjector to have run first.
 */
package com.lorvitix.oil.ui.order;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.example.baselib.base.BaseTitleMVPActivity;
import com.example.baselib.widget.TitleBar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lorvitix.oil.R;
import com.lorvitix.oil.R2;
import com.lorvitix.oil.ui.order.adapter.OrderListFragmentStateAdapter;
import com.lorvitix.oil.ui.order.bean.OrderTabItemBean;

import java.util.ArrayList;
import java.util.List;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/oil/order")
public class OilOrderActivity extends BaseTitleMVPActivity {
    private List<OrderTabItemBean> tabs = new ArrayList<>();
    @BindView(R2.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R2.id.viewPager2)
    ViewPager2 viewPager2;

    /**
     * Passed unchanged to the pager adapter with every page.
     */
    String currentChannelId = "OilOrderListPage";
    int selectedTabIndex = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_oil_order_new;
    }

    @Override
    protected void initInjector() {
        // tab values: 0 all, 11 paid, 100 cancelled
        tabs.add(new OrderTabItemBean("全部", 0));
        tabs.add(new OrderTabItemBean("已支付", 11));
        tabs.add(new OrderTabItemBean("已取消", 100));
    }

    @Override
    protected void initView() {
        // The adapter gets the same list object, so its page count and the mediator's titles match
        // position for position.
        viewPager2.setAdapter(new OrderListFragmentStateAdapter(this, tabs, currentChannelId));
        new TabLayoutMediator(tabLayout, viewPager2,
                (tab, position) -> tab.setText(tabs.get(position).getTitle())).attach();

        // After attach, tab 0 is already selected, so only a non-zero index needs an explicit
        // select. getTabAt returns null for an index past the last of the three tabs.
        if (selectedTabIndex > 0) {
            tabLayout.getTabAt(selectedTabIndex).select();
        }
    }

    @Override
    public void getCommonTitleBar(TitleBar titleBar) {
        titleBar.setTitle("加油订单");
    }


}
