/*
 * Banner entry for XBanner, which reads the img string as each slide's image source.
 */
package com.brivitia.vip.bean.viplife

import com.stx.xhb.androidx.entity.BaseBannerInfo

data class MemberBanner(
    val img: String,
    val title: String,
    val titleSub: String,
    val type: Int,
):BaseBannerInfo{
    override fun getXBannerUrl(): Any {
        return img
    }

    /**
     * Always returns an empty string, so no slide caption comes from the title fields.
     */
    override fun getXBannerTitle(): String {
        return ""
    }
}
