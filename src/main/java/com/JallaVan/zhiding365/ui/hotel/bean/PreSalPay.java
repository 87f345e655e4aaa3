/*
 * Pairs an order number with a getwayUrl string, both read through getters.
 */
package com.JallaVan.zhiding365.ui.hotel.bean;

public class PreSalPay {
    private String orderNo;
    private String getwayUrl;

    public String getOrderNo() {
        return orderNo;
    }

    public String getGetwayUrl() {
        return getwayUrl;
    }
}
