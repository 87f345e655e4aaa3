/*
 * Declares an empty class with no fields, methods or supertype.
 */
package com.JallaVan.zhiding365.ui.homehotel.presenter;

public class PreSellPayFailePresenter {
}
