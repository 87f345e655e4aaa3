/*
 * Order tab that passes orderStatus 1 to OrderListFragment's constructor.
 */
package com.JallaVan.zhiding365.ui.order.fragment;

/**
 * 待支付的订单
 */
public class DaiZhifuFragment extends OrderListFragment {

    public DaiZhifuFragment() {
        super(1);
    }
}
