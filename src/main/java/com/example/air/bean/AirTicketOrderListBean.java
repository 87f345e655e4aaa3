/*
 * Maps one page of the member's order list. code and msg describe the reply, and data has one
 * entry per order with its status, trip flag, price, booking time and flight details. Every field
 * is filled by reflection-based mapping, since there are no setters. A missing key leaves its
 * field null, or 0 for an int.
 */
package com.example.air.bean;

import java.util.List;

/**
 * One page of the member's air ticket orders.
 */
public class AirTicketOrderListBean {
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
        private String orderNo;
        /**
         * orderStatus is the raw status as a String, and orderStatusText is its display label.
         * Status checks compare orderStatus as text, for example the string "0" rather than the
         * number 0.
         */
        private String orderStatus;
        private String orderStatusText;
        /**
         * isChange is a String, not a boolean, so a test on it is a text comparison.
         */
        private String isChange;
        /**
         * rtFlag is numeric and comes with rtFlagText as its ready-made label.
         */
        private int rtFlag;
        private String rtFlagText;
        /**
         * actualPrice is an int, and it defaults to 0 if the reply leaves it out.
         */
        private int actualPrice;
        private String bookingTime;
        private String logo;
        private String flightNo;
        private String depCity;
        private String arrCity;
        private String depDate;
        private String arrDate;
        private String depAirportName;
        private String departureTerminal;

        public String getOrderNo() {
            return orderNo;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getOrderStatusText() {
            return orderStatusText;
        }

        public String getIsChange() {
            return isChange;
        }

        public int getRtFlag() {
            return rtFlag;
        }

        public String getRtFlagText() {
            return rtFlagText;
        }

        public int getActualPrice() {
            return actualPrice;
        }

        public String getBookingTime() {
            return bookingTime;
        }

        public String getLogo() {
            return logo;
        }

        public String getFlightNo() {
            return flightNo;
        }

        public String getDepCity() {
            return depCity;
        }

        public String getArrCity() {
            return arrCity;
        }

        public String getDepDate() {
            return depDate;
        }

        public String getArrDate() {
            return arrDate;
        }

        public String getDepAirportName() {
            return depAirportName;
        }

        public String getDepartureTerminal() {
            return departureTerminal;
        }
    }
}
