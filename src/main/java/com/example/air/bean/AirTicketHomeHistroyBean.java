/*
 * Stores one past search, with a getter and a setter for each field. It implements Serializable so
 * a whole record can be written out and read back. A one-way search uses date, and a round trip
 * uses goData and backDate, so a reader must check which of the two is filled before showing the
 * dates.
 */
package com.example.air.bean;

import java.io.Serializable;

/**
 * A past search kept on the device: one-way (date) or round trip (goData and backDate).
 */
public class AirTicketHomeHistroyBean implements Serializable {
    /**
     * No serialVersionUID is declared, so the JVM computes one from the class's shape. Adding,
     * removing or renaming a field changes that value, and records stored before the change then
     * fail to deserialize with InvalidClassException.
     */
    private String start;
    private String startCode;
    private String arrive;
    private String arriveCode;
    private String date;
    private String goData;
    private String backDate;

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getStartCode() {
        return startCode;
    }

    public void setStartCode(String startCode) {
        this.startCode = startCode;
    }

    public String getArrive() {
        return arrive;
    }

    public void setArrive(String arrive) {
        this.arrive = arrive;
    }

    public String getArriveCode() {
        return arriveCode;
    }

    public void setArriveCode(String arriveCode) {
        this.arriveCode = arriveCode;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getGoData() {
        return goData;
    }

    public void setGoData(String goData) {
        this.goData = goData;
    }

    public String getBackDate() {
        return backDate;
    }

    public void setBackDate(String backDate) {
        this.backDate = backDate;
    }
}
