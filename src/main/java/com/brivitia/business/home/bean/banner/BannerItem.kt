/*
 * One banner entry, all fields nullable, adapted to XBanner's BaseBannerInfo so each slide's URL
 * comes from image.
 */
package com.brivitia.business.home.bean.banner

import com.stx.xhb.androidx.entity.BaseBannerInfo

data class BannerItem(
    val id: String?,
    val ifNeedLogin: Int?,
    val ifShare: Int?,
    val image: String?,
    val inside: String?,
    val jump: Jump?,
    val shareImage: String?,
    val shareText: String?,
    val shareTitle: String?,
    val shareUrl: String?,
    val title: String?,
    val type: Int?,
    val jumpApp: Int?,
    val url: String?,

) : BaseBannerInfo {
    override fun getXBannerUrl() = image
    /**
     * Title is always empty; the title field is ignored here.
     */
    override fun getXBannerTitle() = ""
}
