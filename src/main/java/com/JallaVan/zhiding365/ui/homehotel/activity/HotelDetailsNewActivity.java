/*
 * Defines Intent extra keys for a hotel list bean, hotel id, check-in date, check-out date and
 * total days, plus a call-permission request code; no methods.
 */
package com.JallaVan.zhiding365.ui.homehotel.activity;

/**
 * 酒店详情
 */
public class HotelDetailsNewActivity {


    public static final String HOTEL_LIST_BEAN = "hotelListBean";//酒店列表传过来的bean

    public static final String HOTEL_ID = "hotelId";//传过来的酒店id

    public static final String CHECK_IN_DATE = "checkInDate";//入住时间

    public static final String CHECK_OUT_DATE = "checkOutDate";//离开时间

    public static final String TOTAL_DAY = "totalDay";// 住的总天数

    public static final int REQUEST_CALL_PERMISSION = 10111;//拨打电话权限的请求码


}
