/*
 * Maps the order detail reply. data holds the order's status fields, total price, creation time
 * and contact phone, then the flight's display fields, then two lists about passengers. orderSub
 * has ticket lines with name, document and ticket number, while passengers carries only names.
 * Status values are strings even where they hold numbers, so any check on them compares or parses
 * text.
 */
package com.example.air.bean;

import java.util.List;

/**
 * Air ticket order detail: flight, prices, status (orderStatus "0" unpaid, payStatus above 0
 * paid) and the tickets of its passengers.
 */
public class OrderBean {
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
        private String orderNo;
        /**
         * orderStatus is compared as text, for example against "0", never as an int.
         */
        private String orderStatus;
        private String orderStatusText;
        /**
         * payStatus is a String, so testing it against 0 means parsing it first. Integer.parseInt
         * throws NumberFormatException on null or non-numeric text.
         */
        private String payStatus;
        private String isChange;
        /**
         * rtFlag is numeric, unlike the string status fields, and rtFlagText is its label.
         */
        private int rtFlag;
        private String rtFlagText;
        private int totalPrice;
        private String createTime;
        private String contactPhone;
        private String logo;
        private String airCompanyName;
        private String flightNo;
        /**
         * detTimeMd and depTimeW are separate display strings next to depTime. None of the three
         * are parsed here.
         */
        private String detTimeMd;
        private String depTimeW;
        private String depTime;
        private String arrTime;
        private String depAirportName;
        private String arrAirportName;
        /**
         * orderSub and passengers are independent lists, and nothing here links their entries by
         * index.
         */
        private List<OrderSubBean> orderSub;
        private List<PassengersBean> passengers;

        public String getOrderNo() {
            return orderNo;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getOrderStatusText() {
            return orderStatusText;
        }

        public String getPayStatus() {
            return payStatus;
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

        public int getTotalPrice() {
            return totalPrice;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public String getLogo() {
            return logo;
        }

        public String getAirCompanyName() {
            return airCompanyName;
        }

        public String getFlightNo() {
            return flightNo;
        }

        public String getDetTimeMd() {
            return detTimeMd;
        }

        public String getDepTimeW() {
            return depTimeW;
        }

        public String getDepTime() {
            return depTime;
        }

        public String getArrTime() {
            return arrTime;
        }

        public String getDepAirportName() {
            return depAirportName;
        }

        public String getArrAirportName() {
            return arrAirportName;
        }

        public List<OrderSubBean> getOrderSub() {
            return orderSub;
        }

        public List<PassengersBean> getPassengers() {
            return passengers;
        }

        /**
         * One ticket line, holding idCardText next to idCard and its own orderStatusText, separate
         * from the order-level one.
         */
        public static class OrderSubBean {
            private String name;
            private String idCardText;
            private String idCard;
            private String ticketNo;
            private String orderStatusText;

            public String getName() {
                return name;
            }

            public String getIdCardText() {
                return idCardText;
            }

            public String getIdCard() {
                return idCard;
            }

            public String getTicketNo() {
                return ticketNo;
            }

            public String getOrderStatusText() {
                return orderStatusText;
            }
        }

        /**
         * Holds only a passenger's name.
         */
        public static class PassengersBean {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
