/*
 * Holds one reply of a flight search for a ticket change: a code and message, plus a payload with
 * the date strip and the flight rows. The classes have getters only, so after being filled they
 * are read, never changed. A field that is absent from the reply stays at its Java default: null
 * for strings and lists, 0 for couponPrice and false for share.
 */
package com.example.air.bean;

import java.util.List;

/**
 * Flights available for a ticket change, with the date strip.
 */
public class AirTicketChangeFlightListBean {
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
        /**
         * One entry per day in the strip; date and week are both strings and are not parsed here.
         */
        private List<DateListBean> date_list;
        /**
         * Rows for the chosen day, each row being one flight offered for the change.
         */
        private List<FlightInfoBean> flightInfo;

        public List<DateListBean> getDate_list() {
            return date_list;
        }

        public List<FlightInfoBean> getFlightInfo() {
            return flightInfo;
        }

        public static class DateListBean {
            private String date;
            private String week;

            public String getDate() {
                return date;
            }

            public String getWeek() {
                return week;
            }
        }

        public static class FlightInfoBean {
            private String flightCompanyName;
            private String flightCompanyCode;
            private String flightCompanyLogo;
            private String depAirport;
            private String arrAirport;
            private String depTime;
            private String arrTime;
            /**
             * An int, so the price carries no fractional part.
             */
            private int couponPrice;
            /**
             * Kept as text, not as a number, so it cannot be used in arithmetic without parsing
             * first.
             */
            private String discount;
            private String shippingSpace;
            /**
             * Exposed through isShare(); false unless the reply sets it.
             */
            private boolean share;

            public String getFlightCompanyName() {
                return flightCompanyName;
            }

            public String getFlightCompanyCode() {
                return flightCompanyCode;
            }

            public String getFlightCompanyLogo() {
                return flightCompanyLogo;
            }

            public String getDepAirport() {
                return depAirport;
            }

            public String getArrAirport() {
                return arrAirport;
            }

            public String getDepTime() {
                return depTime;
            }

            public String getArrTime() {
                return arrTime;
            }

            public int getCouponPrice() {
                return couponPrice;
            }

            public String getDiscount() {
                return discount;
            }

            public String getShippingSpace() {
                return shippingSpace;
            }

            public boolean isShare() {
                return share;
            }
        }
    }
}
