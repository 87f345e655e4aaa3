/*
 * Maps the one-way flight search reply. The top level gives code and msg. data.depart holds three
 * parts: date_list for the strip of dates, list for the flights, and checkList for the filter
 * choices. Screens reach each part through a chain of getters, and any level is null when the
 * reply omits it. Field names act as the JSON keys, so names such as date_list must keep their
 * underscores. The one exception is the airline code, which is remapped by annotation.
 */
package com.example.air.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One-way flight search result: the date strip, the flights and the filter choices (departure
 * time ranges and airlines).
 */
public class AirTicketListBean {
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
         * depart is the only thing inside data, so a reply without a depart object makes
         * getDepart() return null and leaves nothing else to read.
         */
        private DepartBean depart;

        public DepartBean getDepart() {
            return depart;
        }

        public static class DepartBean {
            /**
             * Each entry pairs a date string with its week text. Neither is parsed here, so
             * sorting or comparing dates needs parsing first.
             */
            private List<DateListBean> date_list;
            private List<ListBean> list;
            private CheckListBean checkList;

            public List<DateListBean> getDate_list() {
                return date_list;
            }

            public List<ListBean> getList() {
                return list;
            }

            public CheckListBean getCheckList() {
                return checkList;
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

            /**
             * Represents one flight in the results. Times and discount are kept as text exactly as
             * the reply sends them. couponPrice is the only numeric figure, so any price
             * arithmetic starts from it.
             */
            public static class ListBean {
                private String flightinfoid;
                private String flightCompanyName;
                private String flightCompanyCode;
                private String flightCompanyLogo;
                private String depAirport;
                private String arrAirport;
                private String depTime;
                private String arrTime;
                private String vote;
                /**
                 * couponPrice is an int, so the reply must send a whole number. A fractional value
                 * does not fit this field.
                 */
                private int couponPrice;
                private String discount;
                private String shippingSpace;
                /**
                 * share is a plain boolean and defaults to false when the reply leaves it out. It
                 * is read through isShare(), the getter form for booleans.
                 */
                private boolean share;

                public String getFlightinfoid() {
                    return flightinfoid;
                }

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

                public String getVote() {
                    return vote;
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

            /**
             * Lists the choices a filter can offer, not the flights that match them. Matching a
             * flight against a choice is done by comparing the flight's own fields.
             */
            public static class CheckListBean {
                private List<FlyTimeIntervalListBean> flyTimeIntervalList;
                private List<AirlineCompanyListBean> airlineCompanyList;

                public List<FlyTimeIntervalListBean> getFlyTimeIntervalList() {
                    return flyTimeIntervalList;
                }

                public List<AirlineCompanyListBean> getAirlineCompanyList() {
                    return airlineCompanyList;
                }

                public static class FlyTimeIntervalListBean {
                    /**
                     * Each entry is one departure time range held as a single string. Splitting it
                     * into start and end is left to the reader.
                     */
                    private String time;

                    public String getTime() {
                        return time;
                    }
                }

                public static class AirlineCompanyListBean {
                    /**
                     * In the reply this key is code, the same name as the top-level status code.
                     * The annotation binds it to codeX, so the Java field name differs while the
                     * JSON key stays code. Renaming codeX is safe, but changing the annotation
                     * value breaks the mapping.
                     */
                    @SerializedName("code")
                    private String codeX;
                    private String name;
                    private String logo;

                    public String getCodeX() {
                        return codeX;
                    }

                    public String getName() {
                        return name;
                    }

                    public String getLogo() {
                        return logo;
                    }
                }
            }
        }
    }
}
