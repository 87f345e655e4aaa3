/*
 * Read-only holder of a price reply: cid, a coupon price and an actual price, all strings with
 * getters and no setters.
 */
package com.JallaVan.zhiding365.ui.neworder.bean;

public class ConfirmPriceBean {
    private String cid;
    private String couponPrice;
    private String actualPrice;

    public String getCid() {
        return cid;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public String getActualPrice() {
        return actualPrice;
    }
}
