/*
 * Declares an empty class with no fields, methods or supertype.
 */
package com.JallaVan.zhiding365.ui.hotel.bean;

public class HotelListBean {
}
