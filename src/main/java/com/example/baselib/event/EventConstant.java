/*
 * Collects shared event identifiers as public static final constants. Most are string event names,
 * and there are int codes plus a group of membership-level values. Being compile-time constants,
 * they are inlined into every class that reads them, so a changed value only takes effect once
 * those classes are recompiled.
 */
package com.example.baselib.event;

public class EventConstant {
    /**
     * The three int levels below are 0, 1 and 3, which is not a contiguous range, so compare
     * against these constants rather than by order or arithmetic.
     */
    public static final String VIP_LEVEL_STATE = "VIP_LEVEL_STATE";
    public static final int VIP_LEVEL_STATE_EXPERIENCE = 1;//体验会员
    public static final int VIP_LEVEL_STATE_NORMAL = 0;//普通用户
    public static final int VIP_LEVEL_STATE_REAL_VIP = 3;//真正的会员
    public static final String REQUEST_FREE_ORDER = "REQUEST_FREE_ORDER";

    /**
     * These int codes are 10 to 14 and 17, so 15 and 16 are not taken in this group.
     */
    public static final int JD = 10;
    public static final int ONE_CLICK_LOGIN = 11;
    public static final int WX_LOGIN = 12;
    public static final int MUST_BUY_DIALOG = 13;
    public static final int GO_RNORDELIST = 14;
    public static final int WX_BIndLOGIN = 17;

    public static final String GO_NEXT_PAGE = "go_next_page";
    public static final String GO_NEXT_PAGE_POSITION = "go_next_page_position";
    public static final String GO_NEXT_PAGE_DATA = "go_next_page_data";

    public static final String EVENT_ACCOUNT_INFO = "register_finish_to_login";

    public static final String EVENT_REFRESH_SHOP_INDEX = "refresh_shop_index";

    public static final String EVENT_SHOP_LOAD_DATA_FINISH = "shop_index_load_data_over";
    public static final String EVENT_CHANGE_TAB = "change_tab";
    public static final String EVENT_PUBLISH_SUCCESS = "publish_success";
    public static final String EVENT_BUY_VIP = "scroll_to_buy_vip";

    public static final String EVENT_LOGOUT = "LOGOUT";
    public static final String EVENT_LOGIN = "LOGIN";
    public static final String EVENT_OPEN = "OPEN";
    public static final String EVENT_CLOSE = "CLOSE";
    public static final String EVENT_DOWN = "DOWN";
    public static final String EVENT_UP = "UP";
    public static final String EVENT_USER_LAYER = "TIMELIMIT";

    public static final String EVENT_MOVE = "MOVE";

    public static final String REFRESH_EVENT = "REFRESH_EVENT";

    public static final String EXCHANGE_CODE = "EXCHANGE_CODE";//兑换码
}
