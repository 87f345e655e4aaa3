/*
 * Order tab that passes orderStatus 0 to OrderListFragment's constructor.
 */
package com.JallaVan.zhiding365.ui.order.fragment;

/**
 * 全部订单
 */
public class QuanbuFragment extends OrderListFragment {

    public QuanbuFragment() {
        super(0);
    }
}
