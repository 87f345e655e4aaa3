/*
 * Holds the reply to creating a round-trip order. It has the same shape as
 * AirTicketCreateOrderBean but is a separate type, so a change to one reply's fields does not
 * touch the other. Because it has only getters, the fields are filled through reflection-based
 * mapping.
 */
package com.example.air.bean;

/**
 * A created round-trip order: its number and the total to pay.
 */
public class AirTicketGoBackOrderBean {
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
        private int total_price;

        public String getOrder_no() {
            return order_no;
        }

        public int getTotal_price() {
            return total_price;
        }
    }
}
