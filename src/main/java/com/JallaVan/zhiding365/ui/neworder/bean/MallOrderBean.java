/*
 * Wraps a nested DataBean whose only value is a read-only order number.
 */
package com.JallaVan.zhiding365.ui.neworder.bean;

public class MallOrderBean {

    public static class DataBean {
        private String orderNo;

        public String getOrderNo() {
            return orderNo;
        }
    }
}
