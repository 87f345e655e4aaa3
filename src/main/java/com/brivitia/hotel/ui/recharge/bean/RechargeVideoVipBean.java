/*
 * Wraps the recharge video VIP response: the BaseBean payload is a DataBean with one int level,
 * which reads 0 when the response lacks it.
 */
package com.brivitia.hotel.ui.recharge.bean;

import com.example.baselib.base.BaseBean;

public class RechargeVideoVipBean extends BaseBean<RechargeVideoVipBean.DataBean> {

    public static class DataBean {
        private int level;

        public int getLevel() {
            return level;
        }
    }
}
