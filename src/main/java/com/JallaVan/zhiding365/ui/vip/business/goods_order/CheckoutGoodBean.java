package com.JallaVan.zhiding365.ui.vip.business.goods_order;

import java.util.List;

/**
 * Gift goods to be received with a hotel order: image, name, specs and price.
 */
public class CheckoutGoodBean {
    private String goods_image;
    private String goods_name;
    private List<String> goods_spec;
    private String goods_price;

    public String getGoods_image() {
        return goods_image;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public List<String> getGoods_spec() {
        return goods_spec;
    }

    public String getGoods_price() {
        return goods_price;
    }
}
