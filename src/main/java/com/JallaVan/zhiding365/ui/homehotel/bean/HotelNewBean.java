/*
 * Holds a hotel home page payload: a list of recommended hotels and a list of carousel image URLs,
 * each entry a nested bean. All fields are read-only and are filled only by reflection. Either
 * list is null when its key is missing, so callers should check before iterating.
 */
package com.JallaVan.zhiding365.ui.homehotel.bean;

import java.io.Serializable;
import java.util.List;

public class HotelNewBean {
    private List<RecommendBean> recommend;
    private List<CarouselImgsBean> carouselImgs;

    public List<RecommendBean> getRecommend() {
        return recommend;
    }

    public List<CarouselImgsBean> getCarouselImgs() {
        return carouselImgs;
    }

    /**
     * Serializable, unlike the outer class and CarouselImgsBean, so a single recommendation can be
     * put into an Intent or Bundle on its own.
     */
    public static class RecommendBean implements Serializable {
        private String id;
        private String hotelName;
        private String img;
        private String city;
        /**
         * distance, score, price and vipPrice are kept as text, so sorting or arithmetic needs
         * parsing first.
         */
        private String distance;
        private String score;
        private String price;
        private String vipPrice;

        public String getId() {
            return id;
        }

        public String getHotelName() {
            return hotelName;
        }

        public String getImg() {
            return img;
        }

        public String getCity() {
            return city;
        }

        public String getDistance() {
            return distance;
        }

        public String getScore() {
            return score;
        }

        public String getPrice() {
            return price;
        }

        public String getVipPrice() {
            return vipPrice;
        }
    }

    public static class CarouselImgsBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
