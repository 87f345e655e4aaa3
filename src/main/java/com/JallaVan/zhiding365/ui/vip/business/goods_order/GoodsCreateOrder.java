package com.JallaVan.zhiding365.ui.vip.business.goods_order;

/**
 * A created member-goods order: its number, which the pay call sends.
 */
public class GoodsCreateOrder {
    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }
}
