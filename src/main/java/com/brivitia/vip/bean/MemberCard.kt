/*
 * Holds one membership card's display fields and implements BaseBannerInfo, so a list of cards can
 * be supplied as XBanner items.
 */
package com.brivitia.vip.bean

import com.stx.xhb.androidx.entity.BaseBannerInfo

data class MemberCard(
    val backgroundImg: String,
    val cardImg: String,
    val list: ArrayList<CardDesc>,
    val price: String,
    val replaceBtnImg: String,
    val text1: String,
    val text2: String,
    val text3: String,
    val text3Icon: String,
    val text4: String,
    val originalPrice: String?,
    val shoplPrice: String?,
    val type: Int
):BaseBannerInfo {
    /**
     * Both overrides return empty strings, so none of the card's image fields is exposed through
     * them.
     */
    override fun getXBannerUrl(): String {
        return ""
    }

    override fun getXBannerTitle(): String {
       return ""
    }


}
