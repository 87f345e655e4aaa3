package com.brivitia.vip.bean

/**
 * 介绍
 */

data class CardDesc(
    val icon: String,
    val text1: String,
    val text2: String
)
