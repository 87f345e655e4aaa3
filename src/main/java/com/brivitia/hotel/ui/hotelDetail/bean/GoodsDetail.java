/*
 * Read-only goods record using snake_case field names. The picture, package content and image text
 * are each a single string rather than a list, and prices and coordinates are strings too.
 */
package com.brivitia.hotel.ui.hotelDetail.bean;

public class GoodsDetail {
    private String id;
    private String name;
    private String dealer_name;
    private String product_picture;
    private String package_content;
    private String image_text;
    /**
     * Sale and market prices are strings and need parsing before they are compared.
     */
    private String sale_price;
    private String market_price;
    private String address;
    private String telphone;
    /**
     * Latitude and longitude are strings, so map use needs parsing first.
     */
    private String lat;
    private String lng;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDealer_name() {
        return dealer_name;
    }

    public String getProduct_picture() {
        return product_picture;
    }

    public String getPackage_content() {
        return package_content;
    }

    public String getImage_text() {
        return image_text;
    }

    public String getSale_price() {
        return sale_price;
    }

    public String getMarket_price() {
        return market_price;
    }

    public String getAddress() {
        return address;
    }

    public String getTelphone() {
        return telphone;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }
}
