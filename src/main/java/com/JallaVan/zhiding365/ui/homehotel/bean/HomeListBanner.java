/*
 * BaseBean reply with two lists for a home header: banner images, and hotel types that each carry
 * an int id and an image. Both lists are null when absent.
 */
package com.JallaVan.zhiding365.ui.homehotel.bean;

import com.example.baselib.base.BaseBean;
import java.util.List;

public class HomeListBanner extends BaseBean<HomeListBanner.DataBean> {

    public static class DataBean {
        private List<BannerBean> banner;
        private List<HotelTypeBean> hotelType;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public List<HotelTypeBean> getHotelType() {
            return hotelType;
        }

        public static class BannerBean {
            private String img;

            public String getImg() {
                return img;
            }
        }

        public static class HotelTypeBean {
            /**
             * Defaults to 0 when the reply omits it, so a 0 id does not prove the hotel type is
             * real.
             */
            private int id;
            private String img;

            public int getId() {
                return id;
            }

            public String getImg() {
                return img;
            }
        }
    }
}
