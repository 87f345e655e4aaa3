/*
 * Wraps a payload holding an order number and a getwayUrl string, both returned unchanged through
 * getters.
 */
package com.JallaVan.zhiding365.oil.bean;

import com.example.baselib.base.BaseBean;

public class SureOrder extends BaseBean<SureOrder.DataBean> {

    public static class DataBean {
        private String orderNo;
        private String getwayUrl;

        public String getOrderNo() {
            return orderNo;
        }

        public String getGetwayUrl() {
            return getwayUrl;
        }
    }
}
