/*
 * A mutable Serializable record of one goods line: product id, SKU id and count, all as strings,
 * so it can be passed in an Intent. goodsNum needs parsing before any arithmetic.
 */
package com.JallaVan.zhiding365.ui.homehotel.bean;

import java.io.Serializable;

public class SucceedGoodListBean implements Serializable {
    private String productId;
    private String skuId;
    private String goodsNum;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }
}
