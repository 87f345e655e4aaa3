/*
 * Holds one public string, getwayUrl, set and read directly without accessors.
 */
package com.JallaVan.zhiding365.ui.neworder.bean;

public class HotelOrderPayBean {
    public String getwayUrl;
}
