/*
 * Read-only coupon record whose six fields, price and count included, are all strings with getters
 * and no setters, so any numeric use needs parsing first.
 */
package com.brivitia.hotel.ui.hotelDetail.bean;

public class CardCoupon {
    private String couponType;
    private String couponTypeName;
    private String couponName;
    private String couponNum;
    private String price;
    private String timeDesc;

    public String getCouponType() {
        return couponType;
    }

    public String getCouponTypeName() {
        return couponTypeName;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getCouponNum() {
        return couponNum;
    }

    public String getPrice() {
        return price;
    }

    public String getTimeDesc() {
        return timeDesc;
    }
}
