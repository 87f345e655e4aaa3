package com.JallaVan.zhiding365.ui.vip.business.goods_order.bean;

/**
 * Purchase notice of the goods order page, shown when isShow is 1.
 */
public class OrderNoticeBean {
    private int isShow;
    private String title;
    private String content;
    private String contentTwo;

    public int getIsShow() {
        return isShow;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getContentTwo() {
        return contentTwo;
    }
}
