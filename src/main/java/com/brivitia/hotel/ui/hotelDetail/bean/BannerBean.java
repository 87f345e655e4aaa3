/*
 * Supplies one banner image to the XBanner carousel through the public imageUul field; it offers
 * no title.
 */
package com.brivitia.hotel.ui.hotelDetail.bean;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

/**
 * 类描述:这是轮播图的实体类
 */
public class BannerBean implements BaseBannerInfo {
    public String imageUul;

    /**
     * 获取轮播图的图片url地址
     */
    @Override
    public Object getXBannerUrl() {
        return imageUul;
    }


    /**
     * 获取轮播图的标题
     */
    @Override
    public String getXBannerTitle() {
        return null;
    }
}
