package com.brivitia.business.home.bean.life

/*
* 首页生活资讯模板-bean类
* */
data class HomeLife(
    val label: String?,
    val list: List<HomeLifeItem>?,
    val templateId: Int?,
    val title: String?
)
