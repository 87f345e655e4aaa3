/*
 * Holds the reply to creating a one-way order. code and msg report the outcome, and data carries
 * the order number and the total price. There are no setters, so the fields are filled only by
 * reflection-based JSON mapping such as Gson.
 */
package com.example.air.bean;

/**
 * A created one-way order: its number and the total to pay.
 */
public class AirTicketCreateOrderBean {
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
