/*
 * Holds the three member tag texts shown under each hotel row.
 */
package com.brivitia.hotel.ui.hotel_activity.bean

data class Tags(
    val memberCoupon: String,
    val memberGifts: String,
    val memberReduction: String
)
