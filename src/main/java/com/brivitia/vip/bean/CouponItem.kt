/*
 * Serializable name and number pair listed inside a Coupon.
 */
package com.brivitia.vip.bean

import java.io.Serializable

data class CouponItem(
    val name: String,
    val number: String
):Serializable
