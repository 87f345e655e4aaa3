package com.example.air.bean;

import java.util.List;

/**
 * Identity document types: key is the type code sent with a passenger, value its name.
 */
public class AirTicketIdentityBean {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int key;
        private String value;

        public int getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
