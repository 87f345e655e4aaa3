/*
 * Wraps a payload list of hotel entries, each a set of Strings read through getters.
 */
package com.JallaVan.zhiding365.ui.homePage.bean;

import com.example.baselib.base.BaseBean;
import java.util.List;

public class HomeBoutiqueDetailaBean extends BaseBean<List<HomeBoutiqueDetailaBean.DataBean>> {

    public static class DataBean {
        /**
         * Uses hotelId and image where HomeBean.HotHotelBean uses id and img, and has no distance
         * field, so the two beans can't share one mapping.
         */
        private String hotelId;
        private String hotelName;
        private String image;
        private String city;
        private String score;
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

        public String getCity() {
            return city;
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
}
