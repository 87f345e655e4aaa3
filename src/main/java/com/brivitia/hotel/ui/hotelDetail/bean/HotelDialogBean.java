/*
 * Response shape for a dialog. The class extends BaseBean typed with DataBean, which carries two
 * ints and a HotelUpBean of display texts. HotelUpBean groups titles, descriptions, a price
 * description and two button labels, all strings with getters only.
 */
package com.brivitia.hotel.ui.hotelDetail.bean;

import com.example.baselib.base.BaseBean;

public class HotelDialogBean extends BaseBean<HotelDialogBean.DataBean> {

    public static class DataBean {
        /**
         * level and isLevelState are ints that are 0 when unset, and nothing here relates one to
         * the other.
         */
        private int level;
        private int isLevelState;
        private HotelUpBean hotelUp;

        public int getLevel() {
            return level;
        }

        public int getIsLevelState() {
            return isLevelState;
        }

        public HotelUpBean getHotelUp() {
            return hotelUp;
        }

        public static class HotelUpBean {
            private String title;
            private String desc;
            /**
             * The snake_case fields come in pairs beside the plain ones: desc_one and desc_two
             * around desc_price, title_one and title_two, button_one and button_two.
             */
            private String desc_one;
            private String desc_price;
            private String desc_two;
            private String button_one;
            private String button_two;
            private String title_one;
            private String title_two;

            public String getTitle() {
                return title;
            }

            public String getDesc() {
                return desc;
            }

            public String getDesc_one() {
                return desc_one;
            }

            public String getDesc_price() {
                return desc_price;
            }

            public String getDesc_two() {
                return desc_two;
            }

            public String getButton_one() {
                return button_one;
            }

            public String getButton_two() {
                return button_two;
            }

            public String getTitle_one() {
                return title_one;
            }

            public String getTitle_two() {
                return title_two;
            }
        }
    }
}
