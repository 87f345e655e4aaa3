/*
 * Holds the result of binding a card as a single coupon.
 */
package com.JallaVan.zhiding365.bean;

/**
 * Result of binding a card: the coupon that the binding granted.
 */
public class BindCardBean {
    /**
     * Has only a getter; the coupon stays null if nothing filled it.
     */
    private CouponBean coupon;

    public CouponBean getCoupon() {
        return coupon;
    }

    public static class CouponBean {
        /**
         * Price, title, validity text and description are plain strings as received.
         */
        private String price;
        private String title;
        private String timeDesc;
        private String desc;

        public String getPrice() {
            return price;
        }

        public String getTitle() {
            return title;
        }

        public String getTimeDesc() {
            return timeDesc;
        }

        public String getDesc() {
            return desc;
        }
    }
}
