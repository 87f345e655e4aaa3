/*
 * Maps the ticket-rule reply for one cabin. data splits into adt and chd. Each has a ticket price,
 * a cabin name, and lists of refund and reroute fees, where every fee entry pairs a date string
 * with an int amount. Only adt carries luggage and transferRule. chd uses its own nested
 * X-suffixed types with the same fields, so code that formats fees has to handle the two kinds
 * separately or copy one into the other.
 */
package com.example.air.bean;

import java.util.List;

/**
 * Ticket rules of a cabin for adults (adt) and children (chd): price, cabin, luggage allowance,
 * refund and reroute fees by date, and the transfer rule.
 */
public class AirTicketRuleBean {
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
        private AdtBean adt;
        /**
         * If the reply has no chd object, getChd() returns null, so child rules need a null check
         * even when adt is present.
         */
        private ChdBean chd;

        public AdtBean getAdt() {
            return adt;
        }

        public ChdBean getChd() {
            return chd;
        }

        public static class AdtBean {
            /**
             * ticketPrice is an int, and it reads 0 if the reply leaves it out.
             */
            private int ticketPrice;
            private String cabinName;
            private String transferRule;
            private LuggageBean luggage;
            /**
             * The fee lists keep the order the reply gives. Nothing here sorts them by date.
             */
            private List<RefundConditionBean> refundCondition;
            private List<RerouteConditionBean> rerouteCondition;

            public int getTicketPrice() {
                return ticketPrice;
            }

            public String getCabinName() {
                return cabinName;
            }

            public String getTransferRule() {
                return transferRule;
            }

            public LuggageBean getLuggage() {
                return luggage;
            }

            public List<RefundConditionBean> getRefundCondition() {
                return refundCondition;
            }

            public List<RerouteConditionBean> getRerouteCondition() {
                return rerouteCondition;
            }

            /**
             * All three allowances are strings. Any unit or number inside them is left for the
             * reader to show or parse.
             */
            public static class LuggageBean {
                private String consign;
                private String portable;
                private String volume;

                public String getConsign() {
                    return consign;
                }

                public String getPortable() {
                    return portable;
                }

                public String getVolume() {
                    return volume;
                }
            }

            /**
             * One refund fee entry: the date as text and the amount as an int.
             */
            public static class RefundConditionBean {
                private String date;
                private int amount;

                public String getDate() {
                    return date;
                }

                public int getAmount() {
                    return amount;
                }
            }

            /**
             * One reroute fee entry, with the same shape as a refund entry but a distinct type.
             */
            public static class RerouteConditionBean {
                private String date;
                private int amount;

                public String getDate() {
                    return date;
                }

                public int getAmount() {
                    return amount;
                }
            }
        }

        /**
         * Unlike AdtBean, ChdBean has no luggage or transferRule, so child rules carry only price,
         * cabin name and fees.
         */
        public static class ChdBean {
            private int ticketPrice;
            private String cabinName;
            private List<RefundConditionBeanX> refundCondition;
            private List<RerouteConditionBeanX> rerouteCondition;

            public int getTicketPrice() {
                return ticketPrice;
            }

            public String getCabinName() {
                return cabinName;
            }

            public List<RefundConditionBeanX> getRefundCondition() {
                return refundCondition;
            }

            public List<RerouteConditionBeanX> getRerouteCondition() {
                return rerouteCondition;
            }

            /**
             * Has the same fields as AdtBean.RefundConditionBean but is a distinct type, so a list
             * of one cannot be passed where a list of the other is expected.
             */
            public static class RefundConditionBeanX {
                private String date;
                private int amount;

                public String getDate() {
                    return date;
                }

                public int getAmount() {
                    return amount;
                }
            }

            /**
             * Mirrors AdtBean.RerouteConditionBean as a separate type, for the same reason.
             */
            public static class RerouteConditionBeanX {
                private String date;
                private int amount;

                public String getDate() {
                    return date;
                }

                public int getAmount() {
                    return amount;
                }
            }
        }
    }
}
