/*
 * Video order list response: BaseBean typed with a List of DataBean, each a snake_case record of
 * status name, goods title, amount and add time, all as strings.
 */
package com.brivitia.hotel.ui.recharge.bean;

import com.example.baselib.base.BaseBean;
import java.util.List;

public class NewRechargeVideoOrderListBean extends BaseBean<List<NewRechargeVideoOrderListBean.DataBean>> {

    public static class DataBean {
        private String order_status_name;
        private String goods_title;
        private String order_amount;
        /**
         * add_time stays a string, and no date parsing happens here.
         */
        private String add_time;

        public String getOrder_status_name() {
            return order_status_name;
        }

        public String getGoods_title() {
            return goods_title;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public String getAdd_time() {
            return add_time;
        }
    }
}
