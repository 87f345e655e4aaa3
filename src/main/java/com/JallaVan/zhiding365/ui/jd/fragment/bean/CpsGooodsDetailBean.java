/*
 * Holds one goods detail record: identity, name, description, images, prices, sales count,
 * earnings, coupon, buy link, shop, brand and share fields. Apart from user_type and redirectType,
 * every field is private and has only a getter, so nothing in this class changes it after the
 * record is filled, and an unset field reads as null. Prices, amounts, counts and the coupon end
 * time are strings, so any sorting or arithmetic needs parsing first.
 */
package com.JallaVan.zhiding365.ui.jd.fragment.bean;

import java.util.List;

public class CpsGooodsDetailBean {
    /**
     * These are the only public fields and are read or written directly; user_type is an int and
     * reads as 0 when unset.
     */
    public int user_type;
    public String redirectType;
    private String goods_id;
    private String goods_name;
    private String goods_desc;
    private List<String> goods_image;
    private String pict_url;
    private String current_price;
    private String original_price;
    private String sale_num;
    private String earnings;
    private String top_earnings;
    private String newShareScore;
    private String coupon_amount;
    private String coupon_end_time;
    private String coupon_link;
    private String buy_url;
    private String shop_logo;
    private String shop_name;
    private String brand_logo;
    private String share_save_price;
    private String share_data;
    private String share_pwd;

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_desc() {
        return goods_desc;
    }

    /**
     * Returns the stored list itself, so a caller's changes show in this record; null when unset.
     */
    public List<String> getGoods_image() {
        return goods_image;
    }

    public String getPict_url() {
        return pict_url;
    }

    public String getCurrent_price() {
        return current_price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public String getSale_num() {
        return sale_num;
    }

    public String getEarnings() {
        return earnings;
    }

    public String getTop_earnings() {
        return top_earnings;
    }

    public String getNewShareScore() {
        return newShareScore;
    }

    public String getCoupon_amount() {
        return coupon_amount;
    }

    public String getCoupon_end_time() {
        return coupon_end_time;
    }

    public String getCoupon_link() {
        return coupon_link;
    }

    public String getBuy_url() {
        return buy_url;
    }

    public String getShop_logo() {
        return shop_logo;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getBrand_logo() {
        return brand_logo;
    }

    public String getShare_save_price() {
        return share_save_price;
    }

    public String getShare_data() {
        return share_data;
    }

    public String getShare_pwd() {
        return share_pwd;
    }
}
