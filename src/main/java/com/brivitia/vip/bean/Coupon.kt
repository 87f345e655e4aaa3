/*
 * Serializable coupon section holding a title, two texts and CouponItem entries.
 */
package com.brivitia.vip.bean

import java.io.Serializable

data class Coupon(
    val list: List<CouponItem>,
    val text1: String,
    val text2: String,
    val title: String
) : Serializable
