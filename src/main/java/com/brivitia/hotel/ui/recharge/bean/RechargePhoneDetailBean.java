/*
 * Recharge page response: BaseBean typed with a DataBean holding a background image, a phone
 * string and a list of price options. Each option carries an int item_id, original and current
 * prices as strings, and a selecter boolean, the only field with a setter.
 */
package com.brivitia.hotel.ui.recharge.bean;

import com.example.baselib.base.BaseBean;
import java.util.List;

public class RechargePhoneDetailBean extends BaseBean<RechargePhoneDetailBean.DataBean> {

    public static class DataBean {
        private String bg_img;
        private String phone;
        private List<ListBean> list;

        public String getBg_img() {
            return bg_img;
        }

        public String getPhone() {
            return phone;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int item_id;
            private String ori_price;
            private String price;
            /**
             * Defaults to false; setSelecter flips one option in place, and nothing here keeps at
             * most one option true.
             */
            private boolean selecter;

            public int getItem_id() {
                return item_id;
            }

            public String getOri_price() {
                return ori_price;
            }

            public String getPrice() {
                return price;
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
