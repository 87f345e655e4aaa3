/*
 * Declares an empty class; its instances carry no fields or behavior.
 */
package com.brivitia.hotel.ui.hotelDetail.bean;

public class InterestsDescriptionBean {
}
