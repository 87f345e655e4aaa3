/*
 * String ids of React Native screens, passed as the "id" that RnRouterManager.jumpToRn puts in the
 * launch params. Several constants share a value and so open the same screen; for example, both
 * hotel order ids map to "YCHotelOrderList".
 */
package com.meltalor.module;

public class RnRoutersIdManager {

    public static final String PERSONAL_CENTER_MEMBER_INFO = "memberInfo";
    /**
     * Same value as PERSONAL_CENTER_MEMBER_INFO, so settings and member info open one screen.
     */
    public static final String PERSONAL_CENTER_SETTING = "memberInfo";
    //积分商城
    public static final String PERSONAL_CENTER_INTEGRAL_MALL = "integralMallShop";
    /**
     * Same screen id as PERSONAL_CENTER_INTEGRAL_MALL.
     */
    public static final String PERSONAL_CENTER_MY_YU_LV_BI = "integralMallShop";
    public static final String INTEGRAL_MALL_DETAIL = "integralMallDetail";
    //积分商城订单
    public static final String ORDER_INTEGRAL = "integralMallOrderList";
    public static final String PERSONAL_CENTER_MY_COLLECT = "newHotelList";
    public static final String WEB_PAGE = "WebPage";
    public static final String ORDER_CARD = "orderList";
    public static final String ALLIANCE_SHAREPAGE = "AllianceSharePage";
    //钱包
    public static final String PERSONAL_CENTER_MY_WALLET = "myShop";
    public static final String BIND_CARD = "BindBankPage";
    public static final String MATERIAL_CIRCLE = "materialCircle";
    public static final String PERSONAL_CENTER_CARD_VOUCHER = "cardVoucher";
    public static final String PERSONAL_CENTER_MY_FRIEND = "myInvitation";
    public static final String PERSONAL_CENTER_MY_QR_CODE = "myQrCode";
    public static final String PERSONAL_CENTER_ORDER = "order";
    /**
     * Used by RnRouterManager.open for redirectType 235.
     */
    public static final String PartnerCashBackList = "PartnerCashBackList";

    public static final String ORDER_HOTEL = "YCHotelOrderList";
    /**
     * Same value as ORDER_HOTEL.
     */
    public static final String PERSONAL_CENTER_ORDER_HOTEL = "YCHotelOrderList";
    public static final String ORDER_HOTEL_SHOP = "ShopOrderListPage";
    public static final String HOTEL_SHOP_ORDER_LIST = "HotelShopOrderListPage";
    public static final String HOTEL_SHOP_DETAILS = "shopOrderDetail";
    public static final String HOTEL_COUPON = "CouponCenterPage";
    public static final String HOTEL_COUPON_ORDER_LIST = "HotelCouponOrderListPage";
    public static final String HOTEL_BAINA = "MemberCard";
    public static final String HOTEL_MT = "HomeWebPage";

    //培训课程列表
    public static final String TRAINING_LIST = "trainingList";
    //培训课程详情
    public static final String TRAINING_COURSE_CELL_DETAIL = "trainingCourseCellDetail";
    //培训视频详情
    public static final String TRAINING_VIDEO_DETAIL_PAGE = "TrainingVideoDetailPage";

    //机票订单列表
    public static final String ORDER_AIR = "AircraftTicketOrderList";
    //影院订单列表
    public static final String ORDER_VIDEO = "VideoOrderList";
    //京东订单列表
    public static final String ORDER_JD = "AllianceOrederListPage";
    //加油订单
    public static final String ORDER_OIL = "OilOrderListPage";
    //充话费订单列表
    public static final String ORDER_PHONE = "YuePhoneChargeOrder";
    //火车票订单列表
    public static final String ORDER_TRAIN = "TrainTicketOrderList";
}
