/*
 * Holds one supplier's group of goods with a logistics amount and a user message. Every field is a
 * String, including counts and ids, unlike the int fields of MallPostBean.ListBean.
 */
package com.JallaVan.zhiding365.ui.neworder.bean;

import java.util.List;

public class PostGoodsInfoBean {

    public String mallOrderType;
    public String subLogisticsAmount;
    public String supplierId;
    public String supplierName;
    public String userMessage;
    public List<GoodsListBan> goodsList;

    /**
     * Holds one goods line with price, count, image, and both SKU and SPU ids and names, all as
     * strings.
     */
    public static class GoodsListBan {
        public String goodsBuyPrice;
        public String goodsId;
        public String goodsName;
        public String goodsNum;
        public String goodsPrice;
        public String imageUrl;
        public String skuId;
        public String skuName;
        public String spuId;
        public String spuName;
    }


}
