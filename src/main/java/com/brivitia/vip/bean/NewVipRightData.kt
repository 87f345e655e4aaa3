/*
 * Pairs a list of VipIcon values with a list of Right entries in one membership-rights payload.
 */
package com.brivitia.vip.bean

data class NewVipRightData(
    val icon: List<VipIcon>,
    val rights: List<Right>
)
