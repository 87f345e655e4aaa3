package com.example.air.bean;

/**
 * Result of submitting a ticket change: the order to pay.
 */
public class AirTicketChangeCommitBean {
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
        private String order_no;

        public String getOrder_no() {
            return order_no;
        }
    }
}
