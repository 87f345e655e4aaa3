package com.JallaVan.zhiding365.ui.vip.business.goods_order.bean;

/**
 * Order page settings for a goods order; type "2" is a coupon exchange with its own button label.
 */
public class GoodsCreateOrderBean {
    private String type;
    private String button;
    private String couponTitle;

    public String getType() {
        return type;
    }

    public String getButton() {
        return button;
    }

    public String getCouponTitle() {
        return couponTitle;
    }
}
