/*
 * Aggregates one VIP home payload; its memberCard entries implement BaseBannerInfo, so they can be
 * supplied directly as banner items.
 */
package com.brivitia.vip.bean

import com.brivitia.vip.bean.viplife.Point

data class VipHome(
    val coupon: Coupon,
    val list: ArrayList<GoodsList>,
    val memberCard: ArrayList<MemberCard>,
    val poster: Poster,
    val table: ArrayList<String>,
    val banner: String,
    val point: Point
)
