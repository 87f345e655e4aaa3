/*
 * One element of MemberCard.list: an icon string and two text strings.
 */
package com.brivitia.vip.bean.viplife

data class VipItem(
    val icon: String,
    val text1: String,
    val text2: String
)
