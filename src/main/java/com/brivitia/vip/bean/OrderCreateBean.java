package com.brivitia.vip.bean;

/**
 * A created zd-card order.
 */
public class OrderCreateBean {
    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }
}
