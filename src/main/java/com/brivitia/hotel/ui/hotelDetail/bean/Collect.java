/*
 * Holds one int collection flag, isCollect, which reads 0 until it is set.
 */
package com.brivitia.hotel.ui.hotelDetail.bean;

public class Collect {

    private int isCollect;

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }
}
