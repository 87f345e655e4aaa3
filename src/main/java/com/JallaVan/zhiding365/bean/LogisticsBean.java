/*
 * Models an order's shipment tracking as a carrier name, a waybill number and a list of timed
 * entries.
 */
package com.JallaVan.zhiding365.bean;

import java.util.List;

/**
 * Shipment of an order: company, waybill number and the tracking steps.
 */
public class LogisticsBean {
    private String companyName;
    private String expressNo;
    private List<LogisticsInfoBean> logisticsInfo;

    public String getCompanyName() {
        return companyName;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public List<LogisticsInfoBean> getLogisticsInfo() {
        // Null if never set, so check before iterating.
        return logisticsInfo;
    }

    public static class LogisticsInfoBean {
        private String time;
        /**
         * The entry's text, not an Android Context.
         */
        private String context;

        public String getTime() {
            return time;
        }

        public String getContext() {
            return context;
        }
    }
}
