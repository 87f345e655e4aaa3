/*
 * Static map-click hook taking two coordinate pairs; its body is empty.
 */
package com.brivitia.hotel.rn;

/**
 * 酒店详情RN点击事件原生处理
 *
 */
public class RNHotelCLick {

    public static final void click_map(String latitude, String longitude, String latitude_bd09, String longitude_bd09) {
    }

}
