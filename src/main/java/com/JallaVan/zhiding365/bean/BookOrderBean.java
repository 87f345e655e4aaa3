/*
 * Carries one booking order: its ids and status, times, price, hotel, room and contact data, and
 * codes. Every field is a string except the numeric status. Values are read through getters only,
 * and the class serializes with Java's default mechanism.
 */
package com.JallaVan.zhiding365.bean;

import java.io.Serializable;

/**
 * Hotel booking order detail. Passed on to the appointment screen as a Serializable extra.
 */
public class BookOrderBean implements Serializable {
    private String id;
    private String orderSn;
    /**
     * A numeric status code; orderStatusDesc carries the text to show, and nothing here maps one
     * to the other.
     */
    private int orderStatus;
    private String orderStatusDesc;
    private String createTime;
    private String timeExpire;
    private String price;
    private String name;
    private String dealerName;
    private String address;
    private String telphone;
    /**
     * Coordinates are kept as strings; parse them before numeric use.
     */
    private String lat;
    private String lng;
    /**
     * Snake-case names carry over into the getters, as in getRoom_name.
     */
    private String room_name;
    private String room_plan_name;
    private String relation_live_day;
    private String effectTime;
    private String dueTime;
    private String eta;
    /**
     * couponCode and confirmation_code are separate codes, both kept as text.
     */
    private String couponCode;
    private String confirmation_code;

    public String getId() {
        return id;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getOrderStatusDesc() {
        return orderStatusDesc;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getTimeExpire() {
        return timeExpire;
    }

    public String getPrice() {
        return price;
    }

    public String getName() {
        return name;
    }

    public String getDealerName() {
        return dealerName;
    }

    public String getAddress() {
        return address;
    }

    public String getTelphone() {
        return telphone;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getRoom_name() {
        return room_name;
    }

    public String getRoom_plan_name() {
        return room_plan_name;
    }

    public String getRelation_live_day() {
        return relation_live_day;
    }

    public String getEffectTime() {
        return effectTime;
    }

    public String getDueTime() {
        return dueTime;
    }

    public String getEta() {
        return eta;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getConfirmation_code() {
        return confirmation_code;
    }
}
