/*
 * Mutable holder for a single order number, read and written through its getter and setter.
 */
package com.JallaVan.zhiding365.ui.hotel.bean;

public class PresalOrder {

    String orderNo; // 订单号

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
