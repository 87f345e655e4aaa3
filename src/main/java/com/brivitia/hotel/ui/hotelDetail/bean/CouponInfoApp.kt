/*
 * Holds one coupon as six String fields, such as amount and typeDesc.
 */
package com.brivitia.hotel.ui.hotelDetail.bean

data class CouponInfoApp(
    val amount: String,
    val id: String,
    val name: String,
    val num: String,
    val type: String,
    val typeDesc: String,

    )
