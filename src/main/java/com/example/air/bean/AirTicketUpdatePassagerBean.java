package com.example.air.bean;

/**
 * Result of updating a passenger.
 */
public class AirTicketUpdatePassagerBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
