/*
 * Read-only holder of three strings, a title, a message and regions, with getters and no setters.
 */
package com.JallaVan.zhiding365.ui.vip.business.goods_order.bean;

/**
 * Texts of the hotel list prompt screen.
 */
public class HotelListPromptBean {
    private String title;
    private String message;
    private String regions;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getRegions() {
        return regions;
    }
}
