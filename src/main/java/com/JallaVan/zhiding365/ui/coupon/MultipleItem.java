/*
 * Carries one goods entry with prices, check state and an item type; getItemType returns itemType,
 * which MultiItemEntity adapters use to pick a row layout.
 */
package com.JallaVan.zhiding365.ui.coupon;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MultipleItem implements MultiItemEntity {

    public static final int COUPON_NORMAL = 1;
    public static final int COUPON_BIG = 2;

    public int itemType;
    public String goodsId; // 商品id
    public double goodsPrice; // 现价
    public double goodsOriginalPrice; // 原价
    public int checkState;
    public int isDel; // 是否失效
    public int goodsDiscount; // 折扣


    @Override
    public int getItemType() {
        return this.itemType;
    }
}
