/*
 * Membership card offer with background image, string prices, text lines and VipItem perks.
 */
package com.brivitia.vip.bean.viplife

data class MemberCard(
    val backgroundImg: String,
    val list: List<VipItem>,
    val originalPrice: String,
    val price: String,
    val shoplPrice: String,
    val text1: String,
    val text2: String,
    val type: Int,
)
