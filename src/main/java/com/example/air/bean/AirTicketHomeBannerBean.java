package com.example.air.bean;

import java.util.List;

/**
 * Banner image URLs of the air ticket home page.
 */
public class AirTicketHomeBannerBean {
    private int code;
    private String msg;
    private List<String> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<String> getData() {
        return data;
    }
}
