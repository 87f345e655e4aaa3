/*
 * Wraps one image string so the XBanner carousel can show it as a banner entry.
 */
package com.brivitia.business.bottom.hot.bean

import com.stx.xhb.androidx.entity.BaseBannerInfo

class BannerImageItem(var item: String) : BaseBannerInfo {
    /**
     * The string is returned unchanged and serves as the banner's image URL object.
     */
    override fun getXBannerUrl(): Any {
        return item
    }

    override fun getXBannerTitle(): String {
        return ""
    }
}
