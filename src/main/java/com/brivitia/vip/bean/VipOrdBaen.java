package com.brivitia.vip.bean;

/**
 * A created membership order.
 */
public class VipOrdBaen {
    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }
}
