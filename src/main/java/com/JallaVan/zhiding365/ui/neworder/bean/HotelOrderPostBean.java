/*
 * Holds only one public order number string, orderSn.
 */
package com.JallaVan.zhiding365.ui.neworder.bean;

public class HotelOrderPostBean {
    public String orderSn;
}
