/*
 * Holds the top VIP card: avatar and label images, saving and coupon texts, a list of Icon
 * entries, member type and template id and name.
 */
package com.brivitia.business.home.bean.topinfo

/**
 * Unlike the search beans, no field is nullable or defaulted, so the constructor needs every
 * value.
 */
data class TopVipInfo(
    val bottomIcon: String,
    val bottomSaveMoney: String,
    val bottomSaveWord: String,
    val couponBalance: String,
    val couponWord: String,
    val headCircle: String,
    val headImg: String,
    val headLabel: String,
    val icon: List<Icon>,
    val image: String,
    val nickName: String,
    val rights: String,
    val saveMoney: String,
    val saveWord: String,
    val templateId: Int,
    val templateName: String,
    val top: String,
    val memberType: Int
)
