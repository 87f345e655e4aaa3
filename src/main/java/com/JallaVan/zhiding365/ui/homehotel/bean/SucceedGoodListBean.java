package com.JallaVan.zhiding365.ui.homehotel.bean;

import java.io.Serializable;

public class SucceedGoodListBean implements Serializable {
    private String productId;
    private String skuId;
    private String goodsNum;

    public String getProductId() {
        return productId;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getGoodsNum() {
        return goodsNum;
    }
}
