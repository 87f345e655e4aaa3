/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.JallaVan.zhiding365.ui.homehotel.bean;

public class PriceBean {
}
