/*
 * Defines shared keys: a set of final event names, then a ticket section of string keys for
 * passing dates, cities, prices and order data, plus numeric and string payment codes. Only the
 * event names are final. The ticket fields are plain public statics that any code can reassign for
 * the whole process.
 */
package com.example.air.constant;

public class EventConstant {

    /** 通用关闭Activity消息 */
    public static final String EVENT_CLOSE = "CLOSE";

    /** 通用隐藏Activity消息 */
    public static final String EVENT_MOVE = "MOVE";

    /**
     * Event names are matched as exact, case-sensitive strings.
     */
    public static final String EVENT_UP = "UP";

    public static final String EVENT_DOWN = "DOWN";

    public static final String EVENT_OPEN = "OPEN";

    /** 通用登录后的逻辑消息 */
    public static final String EVENT_LOGIN = "LOGIN";

    /** 通用登出后的逻辑消息 */
    public static final String EVENT_LOGOUT = "LOGOUT";

    /** 限时浮层事件 */
    public static final String EVENT_USER_LAYER = "TIMELIMIT";

    /**
     * Unlike the other event values, this one is a lowercase phrase and must be matched exactly.
     */
    public static final String EVENT_BUY_VIP = "scroll_to_buy_vip";

    /***************************** 机票 *******************************/

    /** 往返订单 */
    public static int BACK_ORDER = 9;


    /**
     * Keys for the outbound and return dates; reassigning either one changes the key for every
     * reader and writer.
     */
    public static String GO_DATE = "go_date";
    public static String BACK_DATE = "back_date";
    /*出发城市*/
    public static String DEPARTURE_CITY = "departureCity";
    /*到达城市*/
    public static String REACHING_CITY = "reachingCity";

    public static String START_TIME = "start_time";

    public static String CHANGE_PASSENGER = "changepassenger";

    public static String CHILD = "child";

    public static String ITEM = "item";

    public static String DATA_LIST = "data_list";

    /**
     * PAY_SOURCE, ORDER_STATUS and PAY_TYPE are ints, while PAY_STATUS and the payment-method
     * codes below are Strings, so each must be compared using its own type.
     */
    public static int PAY_SOURCE = 6;

    public static int ORDER_STATUS = 3;

    public static int PAY_TYPE = 1;
    public static String PAY_STATUS = "plane";
    public static String PAY_PRICE = "pay_price";

    /*出发机场Code*/
    public static String DEPARTURE_CITY_CODE = "departureCityCode";
    /*到达机场Code*/
    public static String REACHING_CITY_CODE = "reachingCityCode";

    /*成人价格*/
    public static String ADULT_PRICE = "Adult_price";

    /*去程数据*/
    public static String DEPART_OBJECT = "departObject";

    public static String ORDER_NO = "order_no";
    public static String TOTAL_PRICE = "total_price";
    /** 旧版微信支付方式 */
    public static String PAY_OLD_WX = "230";
    /** 支付宝支付方式 */
    public static String ALI_PAY_TYPE = "145";

    /**
     * Casing matches ADULT_PRICE ("Adult_price"). Keys are case-sensitive, so "child_price" would
     * not match.
     */
    public static String CHILD_PRICE = "Child_price";

}
