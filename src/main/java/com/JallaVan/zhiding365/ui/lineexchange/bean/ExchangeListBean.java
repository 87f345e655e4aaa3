package com.JallaVan.zhiding365.ui.lineexchange.bean;

public class ExchangeListBean {

    public int id;//兑换id
    public String order_no;//货币交易码
    public String order_type;//货币类型
    public String order_logo;//货币logo url
    public int order_status;//货币状态
    public String change_code;//兑换码
    /**
     * expired_time is an int here, while ExchangeCodeBean.TravelCodeMesBean holds expired_time as
     * a String.
     */
    public int expired_time;//过期时间
    public int num;//兑换个数
    public String start_address;
    public String name; //姓名
    public String mobile; //手机号
    public String idcard; // 证件号
    public String start_time; //成行时间
    public String content;  //称谓
    public int mid; //用户id
    public String create_time; //创建时间
    public String update_time; //更新时间
    public int route_id; //商品id

    /**
     * This field is named line_info, unlike lineInfo in ExchangeDetailBean. It is null until it is
     * assigned.
     */
    public LineInfoBean line_info;

    public static class LineInfoBean {

        public int id;
        public int num;// 收藏数',
        public String start_address;// 起始地址
        public String travel_name;// 线路名称
        public int day_num;// 线路几日游
        public int status;// 成行状态 1：商品上线 2： 满行',
        public String travel_desc;// 线路简介',
        public String travel_img;// 商品封面',
        public String create_time;// 创建时间',
        public String update_time;// 更新时间

    }
}
