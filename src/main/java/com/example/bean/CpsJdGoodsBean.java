/*
 * Holds one goods row from a reply. The outer bean groups three nested parts, the goods details,
 * its coupon and the commission info, and exposes them only through getters. Every value is kept
 * as a String, including the prices, the sale count and the earnings.
 */
package com.example.bean;

/**
 * A JD goods row: the goods, its coupon and the commission the user earns back.
 */
public class CpsJdGoodsBean {
    private GoodsInfoBean goodsInfo;
    private CouponBean coupon;
    private CommissionInfoBean commission_info;

    public GoodsInfoBean getGoodsInfo() {
        return goodsInfo;
    }

    public CouponBean getCoupon() {
        return coupon;
    }

    public CommissionInfoBean getCommission_info() {
        return commission_info;
    }

    public static class GoodsInfoBean {
        private String goods_id;
        private String goods_name;
        private String goods_image;
        private String sale_num;
        /**
         * Both prices are kept as text, so any arithmetic on them needs parsing first; an unset
         * field stays null.
         */
        private String jd_price;
        private String original_price;

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_image() {
            return goods_image;
        }

        public String getSale_num() {
            return sale_num;
        }

        public String getJd_price() {
            return jd_price;
        }

        public String getOriginal_price() {
            return original_price;
        }
    }

    public static class CouponBean {
        private String discount;

        public String getDiscount() {
            return discount;
        }
    }

    public static class CommissionInfoBean {
        private String earn_price;

        public String getEarn_price() {
            return earn_price;
        }
    }
}
