package com.brivitia.business.home.bean.life

import com.brivitia.business.home.bean.banner.Jump

/*
* 生活服务item
* */
data class HomeLifeItem(
    val bgImage: String?,
    val icon: String?,
    val id: Int?,
    val ifNeedLogin: Int?,
    val label: String?,
    val title: String?,
    val type: Int?,
    val url: String?,
    val jump: Jump?
)
