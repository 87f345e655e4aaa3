/*
 * Declares no fields or methods, so an instance carries nothing but its type.
 */
package com.brivitia.hotel.ui.hotelDetail.bean;

public class ResCardDTO {
}
