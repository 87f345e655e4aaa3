/*
 * Unlike the other BaseBean subclasses here, the type argument is a List of DataBean directly, so
 * the ranked hotels sit one level shallower, with no wrapper object. Each entry holds display
 * strings plus isCollect, the only value that has a setter.
 */
package com.JallaVan.zhiding365.ui.hotel.bean;

import com.example.baselib.base.BaseBean;
import java.util.List;

public class RanKingBean extends BaseBean<List<RanKingBean.DataBean>> {

    public static class DataBean {
        private String hotelId;
        private String hotelName;
        private String image;
        private String price;
        private String score;
        private String star;
        private String address;
        private String distance;
        /**
         * setIsCollect changes the flag in place, so a list row can update its own entry without
         * rebuilding the list; it reads 0 when never set.
         */
        private int isCollect;

        public String getHotelId() {
            return hotelId;
        }

        public String getHotelName() {
            return hotelName;
        }

        public String getImage() {
            return image;
        }

        public String getPrice() {
            return price;
        }

        public String getScore() {
            return score;
        }

        public String getStar() {
            return star;
        }

        public String getAddress() {
            return address;
        }

        public String getDistance() {
            return distance;
        }

        public int getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(int isCollect) {
            this.isCollect = isCollect;
        }
    }
}
