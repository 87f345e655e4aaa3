/*
 * Holds a daily hotel list: a header image plus, for each hotel, its id, coordinates, picture,
 * name, score, satisfaction, city, distance and three prices. Every value is a string read through
 * a getter, so numbers are left unparsed.
 */
package com.JallaVan.zhiding365.active.bean;

import java.util.List;

public class DailyUpdate {

    /**
     * The outer class has no fields; the payload lives in DataBean.
     */
    public static class DataBean {
        private String img;
        private List<ListBean> list;

        public String getImg() {
            return img;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String hotelId;
            /**
             * Longitude and latitude arrive as text; parse them before computing distances or
             * opening a map.
             */
            private String lon;
            private String lat;
            private String image;
            private String hotelName;
            private String score;
            private String satisfaction;
            private String city;
            /**
             * Distance is the text as received, not computed by this class.
             */
            private String distance;
            /**
             * price, originPrice and discountPrice are three separate texts, and nothing here
             * relates one to another.
             */
            private String price;
            private String originPrice;
            private String discountPrice;

            public String getHotelId() {
                return hotelId;
            }

            public String getLon() {
                return lon;
            }

            public String getLat() {
                return lat;
            }

            public String getImage() {
                return image;
            }

            public String getHotelName() {
                return hotelName;
            }

            public String getScore() {
                return score;
            }

            public String getSatisfaction() {
                return satisfaction;
            }

            public String getCity() {
                return city;
            }

            public String getDistance() {
                return distance;
            }

            public String getPrice() {
                return price;
            }

            public String getOriginPrice() {
                return originPrice;
            }

            public String getDiscountPrice() {
                return discountPrice;
            }
        }
    }
}
