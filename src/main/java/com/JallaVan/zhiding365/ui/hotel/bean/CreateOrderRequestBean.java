/*
 * Collects everything an order needs as one Serializable object with a getter and setter per
 * field: member, supplier, hotel and room ids and names, rate plan, quantity, price, stay dates,
 * guests, arrival time, phone and coupon. Every value except customers is a string, so the class
 * does no number or date parsing and no validation. The caller fills it field by field before
 * passing it on.
 */
package com.JallaVan.zhiding365.ui.hotel.bean;

import java.io.Serializable;
import java.util.List;

/** The booking form, handed from the booking screen to the order screen. */
public class CreateOrderRequestBean implements Serializable {
    private String memberId;
    private String supplierType;
    private String hotelId;
    private String hotelName;
    private String roomId;
    private String roomName;
    private String rmId;
    private String rpId;
    private String rpName;
    /**
     * buyNum and buyPrice are strings: a count of 2 is held as "2", and any total such as 2 × 300
     * = 600 must be computed and formatted by the caller before it is stored here.
     */
    private String buyNum;
    private String buyPrice;
    private String eta;
    private String etd;
    /**
     * setCustomers stores the given list itself, not a copy, so later changes to that list show up
     * here, and passing null leaves customers null.
     */
    private List<User> customers;
    private String latestArrivalTime;
    private String mobile;
    /**
     * couponId stays null until setCouponId is called, so an order with no coupon simply leaves it
     * unset.
     */
    private String couponId;

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getSupplierType() {
        return supplierType;
    }

    public void setSupplierType(String supplierType) {
        this.supplierType = supplierType;
    }

    public String getHotelId() {
        return hotelId;
    }

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public String getHotelName() {
        return hotelName;
    }

    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getRmId() {
        return rmId;
    }

    public void setRmId(String rmId) {
        this.rmId = rmId;
    }

    public String getRpId() {
        return rpId;
    }

    public void setRpId(String rpId) {
        this.rpId = rpId;
    }

    public String getRpName() {
        return rpName;
    }

    public void setRpName(String rpName) {
        this.rpName = rpName;
    }

    public String getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(String buyNum) {
        this.buyNum = buyNum;
    }

    public String getBuyPrice() {
        return buyPrice;
    }

    public void setBuyPrice(String buyPrice) {
        this.buyPrice = buyPrice;
    }

    public String getEta() {
        return eta;
    }

    public void setEta(String eta) {
        this.eta = eta;
    }

    public String getEtd() {
        return etd;
    }

    public void setEtd(String etd) {
        this.etd = etd;
    }

    public List<User> getCustomers() {
        return customers;
    }

    public void setCustomers(List<User> customers) {
        this.customers = customers;
    }

    public String getLatestArrivalTime() {
        return latestArrivalTime;
    }

    public void setLatestArrivalTime(String latestArrivalTime) {
        this.latestArrivalTime = latestArrivalTime;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    /**
     * Each guest is only a public name field; it must be Serializable as well, or writing the
     * enclosing object with customers set would fail with NotSerializableException.
     */
    public static class User implements Serializable {
        public String name;
    }
}
