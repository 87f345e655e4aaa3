/*
 * Maps the refund-information reply. data describes the flight with its ids and display fields
 * plus an order-level taxation. person lists one entry per ticket, with int figures for price,
 * taxation, fee and refund amount. Only PersonBean implements Serializable, so only those entries,
 * not DataBean or RefundBean, can be passed on as Serializable. The list holding them must itself
 * be serializable, such as an ArrayList.
 */
package com.example.air.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Refund information of an order: the flight and, per passenger, the ticket figures and the
 * refund amount. Selected passengers go on to the commit screen as a Serializable list.
 */
public class RefundBean {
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
         * flightInfoId and priceInfoId are string ids. They use the same names as the fields of
         * the round-trip flight request bean.
         */
        private String flightInfoId;
        private String priceInfoId;
        private String logo;
        private String airCompanyName;
        private String flightNo;
        private String date;
        private String time;
        private String detTimeMd;
        private String depTimeW;
        private String depTime;
        private String arrTime;
        private String depCity;
        private String arrCity;
        private String depAirportName;
        private String arrAirportName;
        /**
         * This taxation belongs to the whole order, and each PersonBean also carries its own
         * taxation. The two are separate values.
         */
        private int taxation;
        private List<PersonBean> person;

        public String getFlightInfoId() {
            return flightInfoId;
        }

        public String getPriceInfoId() {
            return priceInfoId;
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

        public String getDate() {
            return date;
        }

        public String getTime() {
            return time;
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

        public String getDepCity() {
            return depCity;
        }

        public String getArrCity() {
            return arrCity;
        }

        public String getDepAirportName() {
            return depAirportName;
        }

        public String getArrAirportName() {
            return arrAirportName;
        }

        public int getTaxation() {
            return taxation;
        }

        public List<PersonBean> getPerson() {
            return person;
        }

        /**
         * No serialVersionUID is declared, so adding or renaming a field changes the computed one.
         * A PersonBean serialized under one class shape then fails to deserialize under another.
         */
        public static class PersonBean implements Serializable {
            private String ticketId;
            private String name;
            private String idCard;
            private String phone;
            /**
             * orderStatus is an int here, unlike the String orderStatus in OrderBean, so the two
             * are checked differently.
             */
            private int orderStatus;
            private int ticketPrice;
            private int ticketAmount;
            private int taxation;
            private int fee;
            /**
             * refundAmount comes straight from the reply. Nothing here computes it from
             * ticketPrice, taxation and fee, so the figures need not add up in code.
             */
            private int refundAmount;

            public String getTicketId() {
                return ticketId;
            }

            public String getName() {
                return name;
            }

            public String getIdCard() {
                return idCard;
            }

            public String getPhone() {
                return phone;
            }

            public int getOrderStatus() {
                return orderStatus;
            }

            public int getTicketPrice() {
                return ticketPrice;
            }

            public int getTicketAmount() {
                return ticketAmount;
            }

            public int getTaxation() {
                return taxation;
            }

            public int getFee() {
                return fee;
            }

            public int getRefundAmount() {
                return refundAmount;
            }
        }
    }
}
