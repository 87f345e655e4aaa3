/*
 * Serializable product entry whose prices and sales count are kept as strings.
 */
package com.brivitia.vip.bean

import java.io.Serializable

data class GoodsList(
    val couponPrice: String,
    val id: Int,
    val image: String,//商品图
    val labelList: List<String>,//标签
    val name: String,//商品名称
    val price: String,
    val sales: String
) : Serializable
