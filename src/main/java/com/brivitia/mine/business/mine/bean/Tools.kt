package com.brivitia.mine.business.mine.bean

// 酒店订单列表
class Tools : ArrayList<MineBean.HotelOrderBean>()
