/*
 * Holds a single link string, readable through its getter but assigned by no method here.
 */
package com.brivitia.hotel.ui.hotelDetail.bean;

public class DoubleTwelveH5Bean {
    private String link;

    public String getLink() {
        return link;
    }
}
