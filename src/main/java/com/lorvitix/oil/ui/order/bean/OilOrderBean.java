/*
 * Holds the fields of one oil order row as strings behind getters in the nested DataBean; the
 * outer class declares no fields of its own.
 */
package com.lorvitix.oil.ui.order.bean;

/**
 * Oil order list reply; the list holds DataBean rows.
 */
public class OilOrderBean {

    public static class DataBean {
        private String orderNo;
        private String gasName;
        private String oilNo;
        private String gunNo;
        /**
         * Litres and amounts are text, so the adapter prints them as received, with no rounding or
         * formatting.
         */
        private String litre;
        private String payAmount;
        private String statusName;
        private String createTime;

        public String getOrderNo() {
            return orderNo;
        }

        public String getGasName() {
            return gasName;
        }

        public String getOilNo() {
            return oilNo;
        }

        public String getGunNo() {
            return gunNo;
        }

        public String getLitre() {
            return litre;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
