/*
 * Data entry implementing BaseBannerInfo so XBanner can take it; only type is non-null, and both
 * banner hooks return empty strings.
 */
package com.brivitia.business.home.bean.king

import com.stx.xhb.androidx.entity.BaseBannerInfo

data class HomeKingItem(
    val iconType: Int?,
    val image: String?,
    val jump: Jump?,
    val label: String?,
    val title: String?,
    val type: Int
):BaseBannerInfo {
    override fun getXBannerUrl(): String {
        return ""
    }

    override fun getXBannerTitle(): String {
       return ""
    }
}
