/*
 * Holds the home page payload as four lists: carousel images, hot hotels, hot cities and
 * recommended brands. The snake_case fields carry no @SerializedName, so their names have to match
 * the response keys exactly, and the camelCase names in the nested beans must match in the same
 * way. Every value is a String, so scores, distances and prices are shown as received and must be
 * parsed for any comparison.
 */
package com.JallaVan.zhiding365.ui.homePage.bean;

import com.example.baselib.base.BaseBean;
import java.util.List;

public class HomeBean extends BaseBean<HomeBean.DataBean> {

    public static class DataBean {
        private List<CarouselImgsBean> carousel_imgs;
        private List<HotHotelBean> hot_hotel;
        private List<HotCityBean> hot_city;
        private List<RecommendBrandBean> recommend_brand;

        public List<CarouselImgsBean> getCarousel_imgs() {
            return carousel_imgs;
        }

        public List<HotHotelBean> getHot_hotel() {
            return hot_hotel;
        }

        public List<HotCityBean> getHot_city() {
            return hot_city;
        }

        public List<RecommendBrandBean> getRecommend_brand() {
            return recommend_brand;
        }

        public static class CarouselImgsBean {
            private String image;

            public String getImage() {
                return image;
            }
        }

        public static class HotHotelBean {
            /**
             * HomeBoutiqueDetailaBean uses hotelId and image where this bean uses id and img, so
             * code moving data between the two lists must map the fields by hand.
             */
            private String id;
            private String hotelName;
            private String img;
            private String city;
            private String distance;
            private String score;
            private String price;
            /**
             * vipPrice sits beside price as a separate String, and this class computes neither
             * from the other.
             */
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

        public static class HotCityBean {
            private String cityName;
            private String cityLandmark;
            private String bgImage;

            public String getCityName() {
                return cityName;
            }

            public String getCityLandmark() {
                return cityLandmark;
            }

            public String getBgImage() {
                return bgImage;
            }
        }

        public static class RecommendBrandBean {
            private String brandName;
            /**
             * subIds is one String; any splitting into single ids happens outside this class.
             */
            private String subIds;
            private String bgImage;

            public String getBrandName() {
                return brandName;
            }

            public String getSubIds() {
                return subIds;
            }

            public String getBgImage() {
                return bgImage;
            }
        }
    }
}
