/*
 * One route entry for onResLocationLineList; id is a string, while the numeric fields are doubles.
 */
package com.JallaVan.zhiding365.ui.lineexchange.bean;

public class LocationLineListBean {

    public String id;
    public String start_address;
    public String travel_name;
    public double day_num;
    public double status;
    public double num;
}
