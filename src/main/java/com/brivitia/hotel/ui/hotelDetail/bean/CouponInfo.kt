/*
 * Describes one coupon inside CardList.couponInfo, with amount and num stored as strings.
 */
package com.brivitia.hotel.ui.hotelDetail.bean

data class CouponInfo(
    val amount: String,
    val id: String,
    val name: String,
    val num: String,
    val type: String,
    val typeDesc: String
)
