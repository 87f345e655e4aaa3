/*
 * Holds a mall order: member id, amounts kept as strings, groups of goods lines and a receiver
 * address. Every nested class is also Serializable, so the whole object graph can go through Java
 * serialization.
 */
package com.JallaVan.zhiding365.ui.neworder.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Changing the fields
 * breaks reading of earlier serialized copies.
 */
public class MallPostBean implements Serializable {
    /*
    *
    * 用户ID	memberId
    * 总订单金额	totalAmount
    * 优惠金额	preferentialAmount
    * 订单金额	orderAmount
    * 物流费用	logisticsAmount
    * 订单业务类型	dataType
    * 是否取消	cancelFlag
    * 收货人信息	receiveInfo
    * 订单明细	list
    *
    * */

    public String memberId;
    /**
     * The amounts here are Strings, but ListBean.subLogisticsAmount is an int, so totals over both
     * need a conversion.
     */
    public String totalAmount;
    public String preferentialAmount;
    public String logisticsAmount;
    public List<ListBean> list;
    public String orderAmount;
    public String dataType;
    public int cancelFlag;
    public ReceiveInfoBean receiveInfo;

    /**
     * Holds one group of goods lines with its own order type and its own logistics amount.
     */
    public static class ListBean implements Serializable {
        public List<GoodsListBean> goodsList;
        public int mallOrderType;
        public int subLogisticsAmount;

        public static class GoodsListBean implements Serializable {
            public String goodsBuyPrice;
            public String goodsId;
            public String goodsName;
            public int goodsNum;
            public String goodsPrice;
            public String imageUrl;
            public int skuId;
            public String skuName;

        }
    }

    /**
     * This nested class is separate from the top-level ReceiveInfoBean in this package. It adds
     * region names and an addressId but has no postCode.
     */
    public static class ReceiveInfoBean implements Serializable{
        public String addressDetail;
        public int addressId;
        public int cityId;
        public String cityName;
        public String contact;
        public int countyId;
        public String countyName;
        public int provinceId;
        public String provinceName;
        public String telPhone;
        public int townId;
        public String townName;
    }

}
