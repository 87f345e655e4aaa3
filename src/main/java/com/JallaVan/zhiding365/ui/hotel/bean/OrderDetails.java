/*
 * Extends the raw BaseBean type and holds a single ListBean object under list, with the order
 * number, creation time, contact, phone and expiry, all as strings.
 */
package com.JallaVan.zhiding365.ui.hotel.bean;

import com.example.baselib.base.BaseBean;

/** Reply of createOrder: the new order sits under list. */
public class OrderDetails extends BaseBean {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        private String orderNo;
        private String createTime;
        private String contact;
        private String telPhone;
        /**
         * timeExpire is a string, so any countdown or comparison needs the caller to parse it
         * first.
         */
        private String timeExpire;

        public String getOrderNo() {
            return orderNo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getContact() {
            return contact;
        }

        public String getTelPhone() {
            return telPhone;
        }

        public String getTimeExpire() {
            return timeExpire;
        }
    }
}
