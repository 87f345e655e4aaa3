/*
 * Holds one pre-sale coupon order as read-only fields. Amounts, discount and num are strings, so
 * any sum or comparison has to parse them first; orderStatus is an int whose text is in
 * orderStatusDesc.
 */
package com.JallaVan.zhiding365.ui.mine.bean;

import java.util.List;

/**
 * Pre-sale coupon order detail (orderStatus 0 is unpaid).
 */
public class MyPreCouponDetailBean {
    private String orderSn;
    /**
     * An absent status reads as 0, the same value as an unpaid order, so a missing field can't be
     * told apart from an unpaid one.
     */
    private int orderStatus;
    private String orderStatusDesc;
    private String orderRemark;
    private String createTime;
    private String dealerName;
    private String name;
    private String picture;
    private String phone;
    private List<String> packageContent;
    private String couponAmount;
    private String discount;
    private String orderAmount;
    private String num;

    public String getOrderSn() {
        return orderSn;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getOrderStatusDesc() {
        return orderStatusDesc;
    }

    public String getOrderRemark() {
        return orderRemark;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDealerName() {
        return dealerName;
    }

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Returns the stored list itself, null when absent.
     */
    public List<String> getPackageContent() {
        return packageContent;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public String getDiscount() {
        return discount;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getNum() {
        return num;
    }
}
