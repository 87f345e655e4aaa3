/*
 * Order tab that passes orderStatus 2 to OrderListFragment's constructor.
 */
package com.JallaVan.zhiding365.ui.order.fragment;

/**
 * 待入住的订单
 */
public class DaiRuZhuFragment extends OrderListFragment {

    public DaiRuZhuFragment() {
        super(2);
    }
}
