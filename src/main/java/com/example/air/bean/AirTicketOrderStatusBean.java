package com.example.air.bean;

/**
 * Payment state of an order (1 unpaid, 2 or 3 paid by WeChat).
 */
public class AirTicketOrderStatusBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int status;

        public int getStatus() {
            return status;
        }
    }
}
