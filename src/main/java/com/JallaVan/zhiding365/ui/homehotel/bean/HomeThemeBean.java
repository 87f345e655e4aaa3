/*
 * Theme page data: a banner image, a description with a title and content, and a list of hotels.
 * Each hotel's id, score, satisfaction and prices are all strings, and every field is null when
 * absent.
 */
package com.JallaVan.zhiding365.ui.homehotel.bean;

import java.util.List;

public class HomeThemeBean {
    private String banner;
    private DescribeBean describe;
    private List<ListBean> list;

    public String getBanner() {
        return banner;
    }

    public DescribeBean getDescribe() {
        return describe;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class DescribeBean {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }

    public static class ListBean {
        /**
         * The hotel id is a String, so compare it with equals, not as a number.
         */
        private String hotelId;
        private String hotelName;
        private String image;
        /**
         * Score, satisfaction and the prices are strings, so sorting or arithmetic needs parsing
         * first, and parsing an empty or null value fails.
         */
        private String score;
        private String satisfaction;
        private String city;
        private String address;
        private String price;
        private String vipPrice;

        public String getHotelId() {
            return hotelId;
        }

        public String getHotelName() {
            return hotelName;
        }

        public String getImage() {
            return image;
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

        public String getAddress() {
            return address;
        }

        public String getPrice() {
            return price;
        }

        public String getVipPrice() {
            return vipPrice;
        }
    }
}
