/*
 * Holds the parsed data for the VIP life page: goods, banners, member cards, points, sort options
 * and types.
 */
package com.brivitia.vip.bean.viplife

import com.brivitia.vip.bean.GoodsList

data class VipLife(
    val list: List<GoodsList>,
    val memberBanner: List<MemberBanner>,
    val memberCard: List<MemberCard>,
    val point: Point,
    val sortType: List<SortType>,
    val type: List<Type>
)
