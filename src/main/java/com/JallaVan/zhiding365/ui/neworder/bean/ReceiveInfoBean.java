/*
 * Holds a receiver address with region ids as ints, plus contact, phone, postcode and detail text,
 * but no region names.
 */
package com.JallaVan.zhiding365.ui.neworder.bean;

public class ReceiveInfoBean {
    public int cityId;
    public String addressDetail;
    public int countyId;
    public int provinceId;
    public String contact;
    public String telPhone;
    public String postCode;
    public int townId;
}
