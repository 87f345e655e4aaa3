/*
 * Declares an empty class with no fields, so its instances hold no data.
 */
package com.brivitia.hotel.ui.hotelDetail.bean;

public class ShareBean {
}
