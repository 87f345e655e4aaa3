package com.example.air.bean;

/**
 * Payment data of an order; pay.getwayUrl is the payment gateway URL.
 */
public class AirTicketPayBean {
    private int code;
    private String msg;
    private PayBean pay;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public PayBean getPay() {
        return pay;
    }

    public static class PayBean {
        private String getwayUrl;

        public String getGetwayUrl() {
            return getwayUrl;
        }
    }
}
