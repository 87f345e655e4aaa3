/*
 * Order response shape: BaseBean typed with a DataBean that carries one order_sn string, read
 * through getOrder_sn.
 */
package com.brivitia.hotel.ui.recharge.bean;

import com.example.baselib.base.BaseBean;

public class NewRechargePhoneOrderBean extends BaseBean<NewRechargePhoneOrderBean.DataBean> {

    public static class DataBean {
        private String order_sn;

        public String getOrder_sn() {
            return order_sn;
        }
    }
}
