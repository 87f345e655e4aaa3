/*
 * Payload for onResponseExchangeInfo and onResponseGoExchange; the numbers are doubles, so a count
 * of 3 prints as 3.0.
 */
package com.JallaVan.zhiding365.ui.lineexchange.bean;

public class ExchangeInfoBean {
    public String memberHas;
    public String travel_name;
    public double day_num;
    public String start_address;
    public double status;
    public double num;
    public String tips;
}
