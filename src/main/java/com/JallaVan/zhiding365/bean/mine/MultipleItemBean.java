/*
 * Holds one goods entry for a multi-type list adapter: its id, deletion flag, selection state,
 * original and current price, and discount. getItemType returns the public itemType field, which
 * the adapter reads to choose the row layout.
 */
package com.JallaVan.zhiding365.bean.mine;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MultipleItemBean implements MultiItemEntity {
    /**
     * These are candidate itemType values, but nothing here assigns them, so callers set itemType
     * directly.
     */
    public static final int COUPON_NORMAL = 1;
    public static final int COUPON_BIG = 2;

    public  String goodsId;
    public int isDel;
    //    是否被选中
    public int checkState;
    //    商品原价
    public double goodsOriginalPrice;
    //    商品现价
    public double goodsPrice;
    //    商品折扣
    public int goodsDiscount;


    public int itemType;



    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getGoodsId(){
        return goodsId;
    }
}
