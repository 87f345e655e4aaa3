/*
 * Order list response: BaseBean typed with a List of DataBean, one element per order. Each element
 * holds a serial number, status name, goods name and two amounts, all as strings.
 */
package com.brivitia.hotel.ui.recharge.bean;

import com.example.baselib.base.BaseBean;
import java.util.List;

public class NewRechargePhoneOrderListBean extends BaseBean<List<NewRechargePhoneOrderListBean.DataBean>> {

    public static class DataBean {
        private String orderSn;
        private String orderStatusName;
        private String goodsName;
        /**
         * orderAmount and totalAmount are separate strings, and nothing here derives one from the
         * other.
         */
        private String orderAmount;
        private String totalAmount;

        public String getOrderSn() {
            return orderSn;
        }

        public String getOrderStatusName() {
            return orderStatusName;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public String getTotalAmount() {
            return totalAmount;
        }
    }
}
