package com.example.bean;

import java.io.Serializable;

/**
 * A gift-goods order of a hotel stay: its number, whether it can be received, and the goods.
 */
public class HotelOrder implements Serializable {
    private String orderSn;
    private boolean status;
    private String goods_name;
    private String goods_image;

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public boolean getStatus() {
        return status;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_image() {
        return goods_image;
    }
}
