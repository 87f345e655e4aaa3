/*
 * Video recharge page response: BaseBean typed with a DataBean holding a mobile string, a
 * goods_info list and a list of purchase options. Each goods_info entry carries only a background
 * image. Each option holds an int item_id, a name, buy, save and official prices as strings, and a
 * selecter boolean, the only field with a setter.
 */
package com.brivitia.hotel.ui.recharge.bean;

import com.example.baselib.base.BaseBean;
import java.util.List;

public class RechargeVideoDetailBean extends BaseBean<RechargeVideoDetailBean.DataBean> {

    public static class DataBean {
        private String mobile;
        /**
         * goods_info is a list even though each entry has only bg_img, whereas the phone page's
         * DataBean holds bg_img directly.
         */
        private List<GoodsInfoBean> goods_info;
        private List<ListBean> list;

        public String getMobile() {
            return mobile;
        }

        public List<GoodsInfoBean> getGoods_info() {
            return goods_info;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class GoodsInfoBean {
            private String bg_img;

            public String getBg_img() {
                return bg_img;
            }
        }

        public static class ListBean {
            private int item_id;
            private String item_name;
            private String buyPrice;
            private String savePrice;
            private String official_price;
            /**
             * Defaults to false; setSelecter changes one option only, so keeping a single option
             * selected is up to the caller.
             */
            private boolean selecter;

            public int getItem_id() {
                return item_id;
            }

            public String getItem_name() {
                return item_name;
            }

            public String getBuyPrice() {
                return buyPrice;
            }

            public String getSavePrice() {
                return savePrice;
            }

            public String getOfficial_price() {
                return official_price;
            }

            public boolean isSelecter() {
                return selecter;
            }

            public void setSelecter(boolean selecter) {
                this.selecter = selecter;
            }
        }
    }
}
