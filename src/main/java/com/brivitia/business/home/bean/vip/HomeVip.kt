/*
 * Immutable holder for one block: a jump target, item and remark lists, template ids and name,
 * type and image, all nullable.
 */
package com.brivitia.business.home.bean.vip

data class HomeVip(
    val jump: Jump?,
    val list: List<HomeVipItem>?,
    val remark: List<Remark>?,
    val templateId: Int?,
    val templateName: String?,
    val type: Int?,
    val image: String?
)
