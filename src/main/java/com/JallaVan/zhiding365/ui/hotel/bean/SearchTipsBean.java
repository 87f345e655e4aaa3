/*
 * Public-field model of a search-tips response: a code and message, then a list of groups, each
 * with a key and its own list of entries.
 */
package com.JallaVan.zhiding365.ui.hotel.bean;

import java.util.List;

public class SearchTipsBean {

    public int code;
    public String msg;
    public List<DataBeanX> data;

    public static class DataBeanX {

        public String key;
        public List<DataBean> data;

        public static class DataBean {

            public String brandId;
            public String distanceDesc;
            /**
             * The city name is reachable both through this nested object and through the flat
             * cityName field.
             */
            public CityBean city;
            public String distance;
            public String cityName;
            public String hotelId;
            public String lat;
            public String score;
            public String price;
            public String lng;
            public String iconUrl;
            public String tagName;
            public String tagTypeName;
            /**
             * The only int field among the entry fields; even price, score and coordinates are
             * kept as strings.
             */
            public int isGat;
            public String subTagName;
            public String pms_id;
            public String elong_id;

            public static class CityBean {
                public String cityName;
            }
        }
    }
}
