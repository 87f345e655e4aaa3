/*
 * Lets a whole list of HomeKingItem act as one XBanner entry; both banner hooks return empty
 * strings.
 */
package com.brivitia.business.home.bean.king

import com.stx.xhb.androidx.entity.BaseBannerInfo

class KingBannerItem : ArrayList<HomeKingItem>(), BaseBannerInfo {
    override fun getXBannerUrl(): Any {
        return ""
    }

    override fun getXBannerTitle(): String {
        return ""
    }
}
