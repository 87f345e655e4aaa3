/*
 * Read-only holder for an image value and a title string, both settable from no method here.
 */
package com.brivitia.hotel.ui.hotelDetail.bean;

public class ApplyShareBean {
    private String img;
    private String title;

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }
}
