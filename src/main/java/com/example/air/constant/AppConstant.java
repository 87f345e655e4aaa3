/*
 * Gathers fixed identifiers and URL prefixes: mini-program ids, share page paths, an app source
 * tag, and H5 page URLs built by joining H5_ROOT with a page path. Most prefixes end in "?",
 * "id=", "uid=" or "type=", so a full link is formed by appending a value, as in H5_WALLET plus a
 * user id. IS_RN_OPTIONS is the only non-final field, so it can be changed at runtime for the
 * whole process.
 */
package com.example.air.constant;

/**
 * App常量类
 */
public class AppConstant {
    /***************************** 微信 *******************************/

    public static final String WX_APP_ID = "YOUR_WX_APP_ID";

    /**
     * The share paths below mix two forms: most are relative page paths with no host, while the
     * two goods-page paths are full https URLs.
     */
    public static final String WX_MINI_PROGRAM_ID = "YOUR_WX_MINI_PROGRAM_ID";

    public static final String WX_BRIVAREL_PROGRAM_ID = "YOUR_WX_SECOND_PROGRAM_ID";

    //视频分享路径
    public static final String WX_MINI_VIDEO_SHARE_PATH = "page/find/pages/video/video/video?id=";
    //购物精选分享路径
    public static final String WX_MINI_GOODS_SHARE_PATH = "page/find/pages/buy/details/details?";
    //京东goods页路径
    public static final String WX_MINI_JD_GOODS_SHARE_PATH = "https://single.sharehost.example/creator/page/sapp/goodsDetail/goodsDetailJD.html?";
    //拼多多goods页路径
    public static final String WX_MINI_PDD_GOODS_SHARE_PATH = "https://single.sharehost.example/creator/page/sapp/goodsDetail/PDD.html?";
    //发布详情分享路径
    public static final String WX_MINI_HAI_SHARE_PATH = "page/find/pages/ReleaseDetails/ReleaseDetails?";
    //旅游路线详情页分享路径
    public static final String WX_MINI_LINE_SHARE_PATH = "page/find/pages/play/detail/detail?";

    /**
     * Held as a String, so using it as a number needs parsing.
     */
    public static final String APP_FROM = "126";
    /***************************** H5 *******************************/
    public static boolean IS_RN_OPTIONS = true;
    /**
     * Every H5 URL below is this root plus a path with no leading slash, so the trailing slash
     * here must stay. Changing the root moves all of those URLs at once.
     */
    public static final String H5_ROOT = "https://open.airportal.example/creatorAPP_nesting_H5/page/";
    /**
     * Ends in "uid=", so the caller appends the user id; Java string concatenation turns a null id
     * into the text "null". H5_SETTING and H5_MINE_SETTING below resolve to the same URL.
     */
    public static final String H5_WALLET = H5_ROOT + "wallet/index.html?uid=";
    //个人信息编辑H5
    public static final String H5_EDIT_MINE_INFO = H5_ROOT + "account/userInfoEdit/index.html?uid=";
    //首次投资H5
    public static final String H5_FIRST_INVEST = H5_ROOT + "wallet/ticket/index.html?type=recharge&uid=";
    //我的粉丝H5
    public static final String H5_FANS = H5_ROOT + "account/fansAfollow/index.html?uid=";
    //设置H5
    public static final String H5_SETTING = H5_ROOT + "account/Setup/index.html?uid=";
    //通知消息H5
    public static final String H5_MESSAGE_NOTIFY = H5_ROOT + "msg/noticemsg/index.html?uid=";
    //活动消息H5
    public static final String H5_MESSAGE_ACTIVITY = H5_ROOT + "msg/activity/index.html?uid=";
    //支付结果H5
    public static final String H5_PAY_RESULT = H5_ROOT + "pay/payResultsDev.html?";
    //交易订单H5
    public static final String H5_GOODS_ORDER = H5_ROOT + "OrderNew/?";
    //购物积分商城
    public static final String H5_JIFEN_SHANGCHENG = H5_ROOT + "wallet/integralShoping/index.html?uid=";
    //拼多多
    public static final String H5_PDD_GOODS_DETAIL = H5_ROOT + "goodsDetail/PDD.html?";
    //京东
    public static final String H5_JD_GOODS_DETAIL = H5_ROOT + "goodsDetail/goodsDetailJD.html?";
    //商品详情
    public static final String H5_GOODS_DETAIL = H5_ROOT + "goodsDetail/goodsDetailDev.html?";
    //商城管理H5
    public static final String H5_SHOPPING_MANAGER = H5_ROOT + "OrderShop/index.html?uid=";
    //发布商品备注
    public static final String H5_PUBLISH_GOODS = H5_ROOT + "productNotes/";
    //"我的邀请"
    public static final String H5_MINE_INVITE = H5_ROOT + "account/myInvitation/myInvitation.html?uid=";
    //"个人设置"
    public static final String H5_MINE_SETTING = H5_ROOT + "account/Setup/index.html?uid=";
    //微信绑定结果页
    public static final String H5_BINDING_WECHAT_RESULT = H5_ROOT + "wallet/wechatResults.html?type=";
}
