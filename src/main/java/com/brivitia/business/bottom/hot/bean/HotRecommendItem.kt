/*
 * Holds one recommended hotel entry and reports its templateId as the item type, so a multi-type
 * list adapter can pick a layout for each entry. It is Serializable, so a whole entry can be
 * written into an Intent or Bundle.
 */
package com.brivitia.business.bottom.hot.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

data class HotRecommendItem(
    val angleName: String,
    val category: String,
    val city: String,
    val client: String,
    val currentPrice: String,
    val discountPrice: String,
    val distance: String,
    val hotelId: String,
    val hotelName: String,
    val image: String,
    val images: List<String>,
    val isAngleTag: Int,
    val isShowBuyer: Int,
    val buyerNum: String,
    val buyerImages: List<String>,
    val isMemberSub: Int,
    val isShowScore: String,
    val isShowTag: Int,
    val lat: String,
    val lon: String,
    val originPrice: String,
    val satisfaction: String,
    val score: String,
    val tagName: List<String>,
    val templateId: Int
) : Serializable, MultiItemEntity {
    /**
     * The item type is the templateId itself: an entry with templateId 2 gets view type 2, and
     * entries with the same templateId share a layout.
     */
    override fun getItemType(): Int {
        return templateId
    }
}
