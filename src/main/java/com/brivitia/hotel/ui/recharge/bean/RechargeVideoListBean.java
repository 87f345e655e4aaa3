/*
 * Models the recharge video listing response: BaseBean carries a DataBean payload with the video
 * projects and a mobile block, which holds a background image and its price list. The types only
 * hold values and expose getters. Nothing in them sets a field, so each getter returns null for
 * data the response leaves out.
 */
package com.brivitia.hotel.ui.recharge.bean;

import com.example.baselib.base.BaseBean;
import java.util.List;

public class RechargeVideoListBean extends BaseBean<RechargeVideoListBean.DataBean> {

    public static class DataBean {
        /**
         * Each VideoBean gives a project id, a display name and a background image.
         */
        private List<VideoBean> video;
        private MobileBean mobile;

        public List<VideoBean> getVideo() {
            return video;
        }

        public MobileBean getMobile() {
            return mobile;
        }

        public static class VideoBean {
            private String project_id;
            private String name;
            private String bg_img;

            public String getProject_id() {
                return project_id;
            }

            public String getName() {
                return name;
            }

            public String getBg_img() {
                return bg_img;
            }
        }

        public static class MobileBean {
            private String bg_img;
            /**
             * Price entries of the mobile block, each an ori_price and price pair.
             */
            private List<ListBean> list;

            public String getBg_img() {
                return bg_img;
            }

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {
                /**
                 * Both prices stay strings as received, so a caller must parse them before
                 * comparing or computing with them.
                 */
                private String ori_price;
                private String price;

                public String getOri_price() {
                    return ori_price;
                }

                public String getPrice() {
                    return price;
                }
            }
        }
    }
}
