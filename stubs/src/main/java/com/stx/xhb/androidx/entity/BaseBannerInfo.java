// Stand-in for XBanner (com.stx.xhb.androidx), which no registry serves.
package com.stx.xhb.androidx.entity;

/** An item shown by XBanner.setBannerData: its picture source and its title. */
public interface BaseBannerInfo {
    Object getXBannerUrl();

    String getXBannerTitle();
}
