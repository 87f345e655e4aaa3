/*
 * Holds one order's product data and its list of redemption codes, each with an expiry time, the
 * code and an integer usage status.
 */
package com.JallaVan.zhiding365.ui.lineexchange.bean;

import java.util.List;

public class ExchangeCodeBean {

    public String price;
    public String productName;
    public String imageUrl;
    public String productNum;
    public String orderNo;

    public List<TravelCodeMesBean> codeList;

    public static class TravelCodeMesBean {

        public String expired_time;
        public String code;//兑换码
        public int status; //兑换码使用状态；
    }
}
