/*
 * A holder of a share link, a hotel link, a hotel name and a VIP price; it exposes them only
 * through getters, and nothing in this class sets them.
 */
package com.brivitia.hotel.dialog;

public class ShareLinkBean {
    private String link;
    private String hotelLink;
    private String hotelName;
    private String vipPrice;

    public String getLink() {
        return link;
    }

    public String getHotelLink() {
        return hotelLink;
    }

    public String getHotelName() {
        return hotelName;
    }

    public String getVipPrice() {
        return vipPrice;
    }
}
