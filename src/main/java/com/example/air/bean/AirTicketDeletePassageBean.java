package com.example.air.bean;

/**
 * Result of deleting a passenger.
 */
public class AirTicketDeletePassageBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
