package com.JallaVan.zhiding365.bean;

import com.example.baselib.base.BaseBean;

/**
 * Response of the old home page request and of its order creation: the home picture and the
 * number of a created order.
 */
public class HomepageItemBean extends BaseBean<HomepageItemBean.DataBean> {

    public static class DataBean {
        private String homepage_url;
        private String orderNo;

        public String getHomepage_url() {
            return homepage_url;
        }

        public String getOrderNo() {
            return orderNo;
        }
    }
}
