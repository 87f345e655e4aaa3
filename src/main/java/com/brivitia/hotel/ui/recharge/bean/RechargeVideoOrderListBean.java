/*
 * Declares a recharge video order list type whose nested DataBean holds no fields either.
 */
package com.brivitia.hotel.ui.recharge.bean;

public class RechargeVideoOrderListBean {

    public static class DataBean {
    }
}
