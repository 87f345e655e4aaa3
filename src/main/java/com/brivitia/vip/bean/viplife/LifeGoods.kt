/*
 * Holds one goods entry: name, image, string prices and sales, plus untyped labels.
 */
package com.brivitia.vip.bean.viplife

data class LifeGoods(
    val couponPrice: String,
    val id: Int,
    val image: String,
    val labelList: List<Any>,
    val name: String,
    val price: String,
    val sales: String
)
