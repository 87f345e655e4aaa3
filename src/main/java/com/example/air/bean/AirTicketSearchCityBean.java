/*
 * Maps the reply to a city search. data.list holds entries that each combine city_name,
 * city_three_code and airport_name. The fields keep their underscores because each field name is
 * the JSON key it binds to. There are no setters, and a missing key leaves its field null.
 */
package com.example.air.bean;

import java.util.List;

/**
 * Airports matching a city search.
 */
public class AirTicketSearchCityBean {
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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String city_name;
            private String city_three_code;
            private String airport_name;

            public String getCity_name() {
                return city_name;
            }

            public String getCity_three_code() {
                return city_three_code;
            }

            public String getAirport_name() {
                return airport_name;
            }
        }
    }
}
