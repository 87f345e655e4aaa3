/*
 * Adapts a single image value to the banner library's BaseBannerInfo interface, so the banner can
 * show it.
 */
package com.brivitia.hotel.ui.hotelDetail.bean;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

/** One room image for the banner. */
public class BannerData implements BaseBannerInfo {
    private String img;

    public void setImg(String img) {
        this.img = img;
    }

    @Override
    public Object getXBannerUrl() {
        return img;
    }

    @Override
    public String getXBannerTitle() {
        // No caption is supplied, so the title is always null.
        return null;
    }
}
