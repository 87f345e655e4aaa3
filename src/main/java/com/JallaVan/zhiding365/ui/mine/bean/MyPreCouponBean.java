/*
 * Holds one pre-sale coupon as read-only fields with getters. The times are strings, and
 * orderStatus is an int code whose text is in orderStatusDesc.
 */
package com.JallaVan.zhiding365.ui.mine.bean;

import java.util.List;

/**
 * One pre-sale coupon of the member: hotel, package lines, validity, coupon code and order status
 * (1 unpaid, 25 used, 40 expired).
 */
public class MyPreCouponBean {
    private String id;
    private String name;
    private String dealerName;
    /**
     * The package lines in the order they were stored; null when absent.
     */
    private List<String> packageContent;
    private String effectTime;
    private String dueTime;
    private String couponCode;
    /**
     * Reads as 0 when the field is absent, which is none of the listed status codes.
     */
    private int orderStatus;
    private String orderStatusDesc;
    private String useTime;
    private String expireTime;
    private String phoneTitle;
    private String phone;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDealerName() {
        return dealerName;
    }

    /**
     * Returns the stored list itself, so a caller's changes show in this record.
     */
    public List<String> getPackageContent() {
        return packageContent;
    }

    public String getEffectTime() {
        return effectTime;
    }

    public String getDueTime() {
        return dueTime;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getOrderStatusDesc() {
        return orderStatusDesc;
    }

    public String getUseTime() {
        return useTime;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getPhoneTitle() {
        return phoneTitle;
    }

    public String getPhone() {
        return phone;
    }
}
