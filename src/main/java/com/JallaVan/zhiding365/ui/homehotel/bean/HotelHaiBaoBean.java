/*
 * Declares a class with no fields or methods, so it carries no data.
 */
package com.JallaVan.zhiding365.ui.homehotel.bean;

public class HotelHaiBaoBean {
}
