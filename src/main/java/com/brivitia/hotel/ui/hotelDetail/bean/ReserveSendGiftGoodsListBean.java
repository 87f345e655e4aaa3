/*
 * Flat gift goods record, matching ReserveSendGiftGoodsBean.ListBean plus a goodsId, all strings
 * read through getters.
 */
package com.brivitia.hotel.ui.hotelDetail.bean;

public class ReserveSendGiftGoodsListBean {
    private String goodsId;
    private String name;
    private String img;
    private String priceDesc;
    private String notice;

    public String getGoodsId() {
        return goodsId;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getPriceDesc() {
        return priceDesc;
    }

    public String getNotice() {
        return notice;
    }
}
