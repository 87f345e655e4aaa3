/*
 * Backs the ViewPager2 of the order screen with one page per tab entry, so the page count is the
 * tab list size. Each page is created fresh with the shared channel id and the status value of its
 * tab.
 */
package com.lorvitix.oil.ui.order.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.lorvitix.oil.ui.order.bean.OrderTabItemBean;
import com.lorvitix.oil.ui.order.fragment.view.fragment.GeneralOrderListTabFragmentFragment;

import java.util.List;

/**
 * One order-list page per tab: the page lists the orders of the channel whose status is the tab's
 * value.
 */
public class OrderListFragmentStateAdapter extends FragmentStateAdapter {
    private final List<OrderTabItemBean> tabs;
    private final String channelId;

    public OrderListFragmentStateAdapter(@NonNull FragmentActivity activity, List<OrderTabItemBean> tabs, String channelId) {
        super(activity);
        // The list is kept by reference, so changing it later changes getItemCount without any
        // notification to the pager.
        this.tabs = tabs;
        this.channelId = channelId;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return new GeneralOrderListTabFragmentFragment(channelId, tabs.get(position).getValue());
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }
}
