/*
 * Implements Serializable, so the whole object, with every field, can be written into an Intent or
 * Bundle extra and read back on the receiving screen. Each field is a plain value with no checks;
 * most have both a getter and a setter, and the caller fills them one by one before handing the
 * object on.
 */
package com.JallaVan.zhiding365.ui.hotel.bean;

import java.io.Serializable;

/** The room picked on the details screen, handed to the booking screen. */
public class BookRequestBean implements Serializable {
    private String hotelId;
    private String hotelName;
    private String roomId;
    private String roomTypeId;
    private String ratePlanId;
    private String sourceType;
    private String source;
    private String oldSourceType;
    /**
     * buytype is a primitive int, so it reads 0, not null, until assigned; this class has no
     * setter for it or for oldSourceType, so on an object built in code they stay 0 and null.
     */
    private int buytype;
    /**
     * Dates, room count and day count travel as strings; this class checks neither their format
     * nor that departureDate comes after arrivalDate, so a caller must do both before relying on
     * them.
     */
    private String arrivalDate;
    private String departureDate;
    private String roomNum;
    private String totalDay;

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

    public String getRoomTypeId() {
        return roomTypeId;
    }

    public void setRoomTypeId(String roomTypeId) {
        this.roomTypeId = roomTypeId;
    }

    public String getRatePlanId() {
        return ratePlanId;
    }

    public void setRatePlanId(String ratePlanId) {
        this.ratePlanId = ratePlanId;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getOldSourceType() {
        return oldSourceType;
    }

    public int getBuytype() {
        return buytype;
    }

    public String getArrivalDate() {
        return arrivalDate;
    }

    public void setArrivalDate(String arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public void setDepartureDate(String departureDate) {
        this.departureDate = departureDate;
    }

    public void setRoomNum(String roomNum) {
        this.roomNum = roomNum;
    }

    public String getTotalDay() {
        return totalDay;
    }

    public void setTotalDay(String totalDay) {
        this.totalDay = totalDay;
    }
}
