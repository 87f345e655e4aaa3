package com.example.air.bean;

/**
 * Result of adding a passenger.
 */
public class AirTicketAddPassagerBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
