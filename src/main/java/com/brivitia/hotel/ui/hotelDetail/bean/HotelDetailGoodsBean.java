/*
 * Public fields with no accessors; the ints start at 0 and the Strings at null.
 */
package com.brivitia.hotel.ui.hotelDetail.bean;

public class HotelDetailGoodsBean {
    public int type;
    public int label;
    public String goodsId;
    public String skuId;
    public String productName;
    public String imageUrl;
    public String originPrice;
    public String price;
}
