/*
 * Holds one reply for a ticket change: a code and message, plus the flight's ids, cities, airports
 * and departure time, and the passengers on the order. The outer classes are not Serializable, so
 * only PassengerBean objects can travel in an intent. selecter is the only field with a setter,
 * and the screen uses it to mark who takes part in the change.
 */
package com.example.air.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Change information of an order: the flight and its passengers. The passengers chosen for the
 * change are passed on as a Serializable list.
 */
public class AirTicketChangeSignBean {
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
         * These two ids are kept as strings exactly as received.
         */
        private String flightInfoId;
        private String priceInfoId;
        private String depCity;
        private String arrCity;
        private String depAirportCode;
        private String arrAirportCode;
        /**
         * A string that is not parsed here.
         */
        private String depTime;
        private List<PassengerBean> passenger;

        public String getFlightInfoId() {
            return flightInfoId;
        }

        public String getPriceInfoId() {
            return priceInfoId;
        }

        public String getDepCity() {
            return depCity;
        }

        public String getArrCity() {
            return arrCity;
        }

        public String getDepAirportCode() {
            return depAirportCode;
        }

        public String getArrAirportCode() {
            return arrAirportCode;
        }

        public String getDepTime() {
            return depTime;
        }

        public List<PassengerBean> getPassenger() {
            return passenger;
        }

        /**
         * Serializable so that a list of chosen passengers can be put into an intent; the flag
         * goes with them.
         */
        public static class PassengerBean implements Serializable {
            private String ticketId;
            private String name;
            private String idTypeText;
            private String idCard;
            private String phone;
            /**
             * False until setSelecter is called; it is the one value the app changes, and it is
             * serialized with the rest.
             */
            private boolean selecter;

            public String getTicketId() {
                return ticketId;
            }

            public String getName() {
                return name;
            }

            public String getIdTypeText() {
                return idTypeText;
            }

            public String getIdCard() {
                return idCard;
            }

            public String getPhone() {
                return phone;
            }

            public boolean isSelecter() {
                return selecter;
            }

            public void setSelecter(boolean selecter) {
                this.selecter = selecter;
            }
        }
    }
}
