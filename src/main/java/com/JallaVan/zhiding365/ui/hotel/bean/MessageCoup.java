/*
 * Immutable holder of a coupon ID and a count; getInstance just returns a new instance on every
 * call.
 */
package com.JallaVan.zhiding365.ui.hotel.bean;

public class MessageCoup {
    public final String coupID;
    public final  int coupCount;

    public MessageCoup(String couID,int  coupCount) {
    this.coupID = couID;
        this.coupCount = coupCount;
    }

    public static MessageCoup getInstance(String couID,int  coupCount) {
        return new MessageCoup(couID,coupCount);
    }}
