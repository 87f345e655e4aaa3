/*
 * Holds the app's route paths as string constants, sorted into nested static classes by feature
 * area, so a caller writes RouterPath.Login.LOGIN or similar. There are no methods and no mutable
 * state. Every value is a static final String literal that starts with a slash and a first
 * segment. That first segment often follows the nested class but not always, as Villa, Order and
 * CommonService show. Read the Java grouping and the path prefix separately.
 */
package com.brivarel.router;

/**
 * Each field is a compile-time constant, so Java copies the literal into every class that reads
 * it. A changed value only reaches callers that are compiled again.
 */
public final class RouterPath {

    /**
     * All Login values share the /loginModule prefix. Most last segments are snake_case, but
     * ONE_KEY_LOGIN uses camelCase, and each text must stay exactly as written.
     */
    public static class Login {
        public static final String LOGIN = "/loginModule/login";
        public static final String REGISTER = "/loginModule/register";
        public static final String RESET_PWD_ACTIVITY = "/loginModule/reset_pwd_activity";
        public static final String INVITE_ACTIVITY = "/loginModule/invite_activity";
        public static final String COUNTRY_CODE_ACTIVITY = "/loginModule/country_code_activity";
        //一键登录分区：路由
        public static final String ONE_KEY_LOGIN = "/loginModule/oneKeyLogin";
    }

    /**
     * The largest group, all under /shop. Field names mix upper case and camel case and often
     * differ from their last segment, so find a path by its value rather than by guessing from the
     * field name.
     */
    public static class ShopHome {
        /**
         * The lower camel case field name is used as it stands, while the value's last segment
         * begins with a capital letter.
         */
        public static final String shopCategorySecondPage = "/shop/ShopCategorySecondPage";
        public static final String SECOND_KILL_LIST = "/shop/SecondKillActivity";
        public static final String SECOND_KILL_DETAIL = "/shop/SecondKillDetailActivity";
        public static final String SHOP_COMMENT = "/shop/shopComment";
        public static final String SHOP_PDD_CPS = "/shop/pddCpsActivity";
        public static final String COMMON_VIDEO = "/shop/ShopVedioActivity";
        public static final String SHOPCART = "/shop/shopCart";
        public static final String SHOP_CATEGORY_PAGE = "/shop/CategoryPageActivity";
        public static final String SHARE_LIST = "/shop/shareList";
        public static final String SHARE_CREATE = "/shop/shareCreate";
        public static final String COMMON_WENVIEW = "/shop/commonWebView";
        public static final String SHOP_COMMONENT_EDITOR = "/shop/commentEditor";
        public static final String SHOP_COMMONENT_EDITOR_SUCCESS = "/shop/commentSuccess";
        public static final String SHOP_Logistics = "/shop/logistics";
        public static final String SHOP_SECOND_LIST = "/shop/secondCommonList";
        public static final String RECOMMEND = "/shop/recommend";
        public static final String SHOP_SEARCH_LIST = "/shop/searchList";
        public static final String SHOP_NEW_FRIEND = "/shop/newFriend";
        public static final String brandShopActivity = "/shop/BrandShopActivity";
        /**
         * Unlike most entries in this group, this last segment ends in Fragment rather than
         * Activity.
         */
        public static final String HotProductGroupBuyFragment = "/shop/HotProductGroupBuyFragment";
        public static final String SpellGroupGoodsListActivity = "/shop/SpellGroupGoodsListActivity";
        public static final String SpellGroupGoodsDetailActivity = "/shop/SpellGroupGoodsDetailActivity";
        public static final String SpellGroupSettleAccountActivity = "/shop/SpellGroupSettleAccountActivity";
        public static final String selectRankingActivity = "/shop/SelectRankingActivity";
        public static final String ChiefFreeActivity = "/shop/ChiefFreeActivity";
        public static final String ChiefFreeGoodsDetailActivity = "/shop/ChiefFreeGoodsDetailActivity";
        //下面是采购类跳转
        public static final String SHOP_MUST_BUY_CLASS = "/shop/MustBuyActivity";

        // 另外高德地图坐标系跳转
        public static final String YS_GAODE_TAXIS = "/shop/gaode/taxis";

        //  淘宝
        public static final String SHOP_CPS_DETAIL = "/shop/CPSGoodsDetailActivity";
        /**
         * SHOP_SEARCH_CPS below differs from this value only by the search prefix in its last
         * segment, so the two are separate paths.
         */
        public static final String SHOP_CPS_TB = "/shop/cpsTbsActivity";
        // 淘宝天猫
        public static final String SHOP_CPS_TB_TLJ = "/shop/CPSTljActivity";

        /**
         * This value has its own last segment, separate from SHOP_CPS_TB and SHOP_CPS_TB_TLJ, even
         * though all three sit under /shop.
         */
        public static final String SHOP_TM_MALL_CPS = "/shop/tmMallActivity";

        //京东
        public static final String SHOP_JD_CPS = "/shop/jdCpsActivity";
        // 淘宝搜索页面跳转
        public static final String SHOP_SEARCH_CPS = "/shop/searchCpsTbsActivity";
        // 自营
        public static final String SHOP_OWN_DETAIL = "/shop/OWNGoodsDetailActivity";
        /**
         * 京东特价专区
         */
        public static final String SHOP_JD_SPECIAL = "/shop/JDSpecialOfferActivity";

        /**
         * ShopHome.COMMON_WENVIEW, MineCenter.COMMON_WEB_VIEW_ACTIVITY and this entry are three
         * distinct strings, so choosing one of them by name alone does not give the others.
         */
        public static final String YS_WEBVIEW = "/shop/ysWebView";

    }

    /**
     * All values here use the /mustBuy prefix. ShopHome.SHOP_MUST_BUY_CLASS sits under /shop with
     * a similar last segment in different case, so the two constants are not interchangeable.
     */
    public static class MustBuy {
        /**
         * This last segment ends in Fragment, while its sibling MustBuyActivity ends in Activity.
         */
        public static final String MustBuyFragment = "/mustBuy/mustBuyFragment";

        public static final String MustBuyActivity = "/mustBuy/mustBuyActivity";

        //群自动回复webviewActivity
        public static final String TB_WEB_ACTIVITY = "/mustBuy/tb_webview_activity";

        //群自动回复图片展示
        public static final String COMMON_IMG_ACTIVITY = "/mustBuy/CommonImageActivity";

        //大图预览展示
        public static final String SHOW_BIG_IMAGE_ACTIVITY = "/mustBuy/ShowBigImageActivity";

        //大学首页
        public static final String UNIVERSITY_WEB_VIEW = "/mustBuy/UniversityWebViewActivity";
        //成长值
        public static final String GrowthValueDetailActivity = "/mustBuy/GrowthValueDetailActivity";

    }

    /**
     * All values use /mineCenter, with snake_case and camelCase last segments mixed in one group.
     */
    public static class MineCenter {
        public static final String YUE_NOTICE_ACTIVITY = "/mineCenter/yue_notice_activity";
        public static final String OfficeNewsDetailActivity = "/mineCenter/officeNewsDetailActivity";
        /**
         * This is not the same string as the web view paths in ShopHome, even though the field
         * name is close.
         */
        public static final String COMMON_WEB_VIEW_ACTIVITY = "/mineCenter/common_web_view_activity";
    }

    /**
     * All values use /vipCenter. CHANGE_PHONE_ACTIVITY's last segment is changePhone, with no
     * Activity suffix.
     */
    public static class VipCenter {
        public static final String IDENTIFICATION_ACTIVITY = "/vipCenter/identification_activity";
        public static final String PERSONAL_INFO_ACTIVITY = "/vipCenter/personalInfoActivity";
        public static final String AVATAR_ACTIVITY = "/vipCenter/avatarActivity";
        public static final String BANK_CARD_ACTIVITY = "/vipCenter/bank_card_activity";
        public static final String ID_CARD_ACTIVITY = "/vipCenter/id_card_activity";
        public static final String CHANGE_PHONE_ACTIVITY = "/vipCenter/changePhone";
        public static final String SETTING_ACTIVITY = "/vipCenter/settingActivity";   //设置
        public static final String COMMON_ACTIVITY = "/vipCenter/commonActivity"; //公用页
    }

    /**
     * Its values use two prefixes, /app and /service, so the class name does not fix the first
     * segment.
     */
    public static class CommonService {
        public static final String APP_LOGIN = "/app/appLoginService";
        public static final String LOGINSERVICE = "/service/loginService";
        public static final String APP_LOCATION = "/app/locationService";
    }

    /**
     * The only path in this class.
     */
    public static class ShareService {
        public static final String COMMON_SHARE = "/share/commonShareService";
    }

    /**
     * Uses the lower-case /rnservice segment that the note on MeltaLor refers to, so the spelling
     * must stay exact.
     */
    public static class RnService {
        public static final String OPEN_SERVICE = "/rnservice/openService";
    }

    /**
     * The only path in this class, under /pay.
     */
    public static class PayService {
        public static final String PAY_SERVICE = "/pay/payService";
    }

    /**
     * Group is "/module", not "/meltalor", and RnService uses "/rnservice". Values here must match
     * those exact strings.
     */
    public static class MeltaLor {
        /**
         * All three MeltaLor values begin with /module.
         */
        public static final String ReactRootActivity = "/module/ReactRootActivity";
        /**
         * Differs from ReactRootActivity only by the Temp prefix in the last segment.
         */
        public static final String TempReactRootActivity = "/module/TempReactRootActivity";

        /**
         * Shares the /module prefix even though its last segment ends in Service rather than
         * Activity.
         */
        public static final String CustomService = "/module/CustomService";
    }

    /**
     * All seventeen values share /railway, and each field name equals its value's last segment.
     * Here a field name can be read straight as the path's tail.
     */
    public static class RailwayTicket {
        public static final String RailwayTicketHome = "/railway/RailwayTicketHome"; //首页
        public static final String RailwayTicketChoiceDateActivity = "/railway/RailwayTicketChoiceDateActivity"; //车票日历弹层
        public static final String RailwayTicketStationSelectedActivity = "/railway/RailwayTicketStationSelectedActivity"; //城市选择
        public static final String RailwayTicketAddPassengerActivity = "/railway/RailwayTicketAddPassengerActivity"; //添加联系人
        public static final String RailwayTicketChoosePassengerActivity = "/railway/RailwayTicketChoosePassengerActivity"; //选择乘车人
        public static final String RailwayTicketOfficialLogin = "/railway/RailwayTicketOfficialLogin"; //火车票12306登陆
        public static final String RailwayTicketOrderDetailActivity = "/railway/RailwayTicketOrderDetailActivity"; //火车票订单详情
        public static final String RailwayConfirmOrderActivity = "/railway/RailwayConfirmOrderActivity"; //火车票提交订单
        public static final String RailwayOrderPayActivity = "/railway/RailwayOrderPayActivity"; //火车票确认支付
        public static final String RailwayTicketOrderListActivity = "/railway/RailwayTicketOrderListActivity"; //火车票订单列表
        public static final String RailwayCheck12306 = "/railway/RailwayCheck12306"; //火车票核对12306账号是否可以下单
        public static final String Railway12306AgreementActivity = "/railway/Railway12306AgreementActivity"; //火车票12306服务协议
        public static final String RailwayNumberListActivity = "/railway/RailwayNumberListActivity"; //车次列表
        public static final String AccountCheckActivity = "/railway/AccountCheckActivity"; //12306账号校验弹层
        public static final String RailwayNeedCheckPassengerList = "/railway/RailwayNeedCheckPassengerList"; //需要核对12306账号的乘客列表
        public static final String RefundTipsActivity = "/railway/RefundTipsActivity"; //火车票退票规则提示
        public static final String AccountCheckMsgActivity = "/railway/AccountCheckMsgActivity"; //账号核对绑定信息通知弹窗

    }

    /**
     * Spans three first segments, /line, /orderMine and /order. Some paths go one level deeper,
     * under /line/exchange and /order/refund.
     */
    public static class Order {
        public static final String LINE_EXCHANGE_ACTIVITY = "/line/exchange/LineExchangeActivity";
        public static final String AllOrderListActivity = "/orderMine/AllOrderListActivity"; //通用订单总列表
        public static final String GeneralSingleListOrderActivity = "/orderMine/GeneralSingleListOrderActivity"; //通用单个订单列表
        public static final String GeneralOrderListActivity = "/orderMine/GeneralOrderListActivity"; //通用订单列表
        public static final String MoviesOrderDetailActivity = "/orderMine/MoviesOrderDetailActivity"; //电影订单详情
        public static final String VideoCardOrderDetailActivity = "/orderMine/VideoCardOrderDetailActivity"; //视频卡订单详情
        public static final String HotelOrderDetailActivity = "/orderMine/HotelOrderDetailActivity"; //酒店订单详情
        public static final String IntegralMallOrderDetailActivity = "/orderMine/IntegralMallOrderDetailActivity"; //积分商城订单详情
        public static final String BargainingHelperActivity = "/orderMine/BargainingHelperActivity"; //转让比价助手
        public static final String BargainingDetailActivity = "/orderMine/BargainingDetailActivity"; //转让比价详情
        public static final String SpellGroupOrderDetailActivity = "/orderMine/SpellGroupOrderDetailActivity"; //拼团订单详情
        public static final String SpellGroupOrderMemberInfoActivity = "/orderMine/SpellGroupOrderMemberInfoActivity"; //拼团订单参团信息
        public static final String FrequentlyAskedQuestionsActivity = "/orderMine/FrequentlyAskedQuestionsActivity"; //常见问题
        /**
         * ORDER_CENTER sits under /orderMine while ORDER_DETAIL below sits under /order, even
         * though both names start with ORDER.
         */
        public static final String ORDER_CENTER = "/orderMine/OrderCenterActivity";
        public static final String ORDER_DETAIL = "/order/OrderDetailActivity";
        public static final String ORDER = "/order/OrderSettlementActivity";
        public static final String ORDER_SECOND_KILL = "/order/OrderSecondKillSettlementActivity";
        public static final String ORDER_GROUP_WORK = "/order/OrderGroupWorkSettlementActivity";//拼团购下单页
        /**
         * public final static here means the same as public static final in the lines above. This
         * and the next four values share /order/refund.
         */
        public final static String ORDER_REFUND_APPLY = "/order/refund/RefundApplyActivity"; // 申请售后
        public final static String ORDER_REFUND_PROGRESS = "/order/refund/RefundProgressActivity"; // 售后进度
        public final static String ORDER_REFUND_INPUT_LOGISTICS = "/order/refund/RefundInputLogisticsActivity"; // 售后填写运单号
        public final static String ORDER_REFUND_INDEX = "/order/refund/RefundIndexActivity"; //申请退款入口
        public final static String ORDER_REFUND_RESULT = "/order/refund/RefundResultActivity"; // 售后结果
        /**
         * The invoice path returns to the two-segment /order form.
         */
        public final static String ORDER_INVOICE_ACTIVITY = "/order/InvoiceActivity"; //填写开票信息
    }

    /**
     * Declared final, unlike its siblings, which only blocks subclassing and does not change the
     * constant.
     */
    public static final class Address {
        /**
         * The only path in this class, under /address.
         */
        public static final String ADDRESS_MANAGE = "/address/addressManage";
    }


    /**
     * All values use /local and end their last segment in Activity.
     */
    public static class Local {
        public static final String LOCAL_HOME = "/local/localHomeActivity";
        public static final String ELM_MAIN_ACTIVITY = "/local/ElmMainActivity";//外卖主页
        //大金活动
        public static final String BIGKIN_ACTIVITY = "/local/BigKinActivity";
        public static final String BIGKIN_DETAIL = "/local/BigKinDetailActivity";
        public static final String BIGKIN_RESULT = "/local/BigKinResultActivity";
        //信息填写
        public static final String BIG_KING_WRITE_INFO = "/local/BigKingWriteInfoActivity";
        //优惠券
        public static final String COUPON_HOME = "/local/CouponHomeActivity";
        public static final String COUPON_MEITUAN = "/local/CouponMeiTuanActivity";
        //话费充值
        public static final String LIFE_RECHARGE_HOME = "/local/LifeRechargeHomeActivity";
        /**
         * The field name puts PHONE before RECHERGE, while the value starts with Recharge, so
         * match on the value.
         */
        public static final String PHONE_RECHERGE_DETAIL = "/local/RechargePhoneDetailActivity";
        /**
         * Follows the same pattern as the line above, with Video in place of Phone.
         */
        public static final String VIDEO_RECHERGE_DETAIL = "/local/RechargeVideoDetailActivity";
    }

    /**
     * The class is named Qrcode, but both values use the /mine prefix.
     */
    public static class Qrcode {
        public static final String MYQRCODE = "/mine/myQrcodeActivity";
        public static final String MYQRCODEPOSTERSHARE = "/mine/SharePosterActivity";
    }

    /**
     * The class and its field share the name Scan, so callers write RouterPath.Scan.Scan.
     */
    public static class Scan {
        public static final String Scan = "/scan/ScanRegisterActivity";
    }

    /**
     * Every value uses /CreditCard with capital letters, unlike the lower-case prefixes of most
     * groups. The case must stay as written.
     */
    public static class CreditCardApplication {
        public static final String MoreCreditCard = "/CreditCard/MoreCreditCardActivity"; //更多信用卡
        public static final String CreditCardApplicationBank = "/CreditCard/CreditCardApplicationBank"; //信用卡银行界面
        public static final String CreditCardApplicationHome = "/CreditCard/CreditCardApplicationHome"; //信用卡类别界面
        public static final String CreditCardHomeActivity = "/CreditCard/CreditCardHomeActivity"; //信用卡申请推荐页
        public static final String CreditCardPromotionPosterActivity = "/CreditCard/CreditCardPromotionPosterActivity"; //信用卡推广赚
        public static final String CreditCardApplicant = "/CreditCard/CreditCardApplicantActivity"; //信用卡申请人信息
        public static final String CreditCardSharePosterActivity = "/CreditCard/CreditCardSharePosterActivity"; //信用卡海报
        public static final String CreditCardRecordActivity = "/CreditCard/CreditCardRecordActivity"; //信用卡收益记录
        /**
         * This last segment ends in neither Activity nor a page suffix, unlike most of its
         * siblings.
         */
        public static final String MyCreditCardOrder = "/CreditCard/MyCreditCardOrder"; //我的信用卡申请页
        public static final String RewardRulesActivity = "/CreditCard/RewardRulesActivity"; //信用卡奖励规则
    }

    /**
     * The class is Oil, but every value uses /mainOil.
     */
    public static class Oil {
        public static final String TOTALOILACTV = "/mainOil/TotalOilActivity";   //充值
        public static final String ADDOILCLASS = "/mainOil/AddOilActivity";   //充值详情
        public static final String OILMAINACTIVITY = "/mainOil/OilMainActivity";   //充值主界面
        /**
         * This and the next two values use lower camel case last segments, unlike the first three.
         */
        public static final String OILHELPERLIST = "/mainOil/oilHelperList";   //充值省钱助手
        public static final String OILHELPDETAIL = "/mainOil/oilHelperDetail";   //充值省钱助手详情
        public static final String OILHELPVIDEO = "/mainOil/oilHelperVideo";
    }

    /**
     * Every value uses /mineUtil.
     */
    public static class CommonlyUsedUtil {
        /**
         * The field name says DETAIL, while the value's last segment is IntegralMallDetail.
         */
        public static final String COMMON_USED_DETAIL = "/mineUtil/IntegralMallDetail";   //积分商城详情
        public static final String COMMON_USED_INTEGRAL_ORDER = "/mineUtil/IntegralMallOrder";   //积分商城订单
        public static final String COMMON_USED_INTEGRAL = "/mineUtil/IntegralShopActivity";   //积分商城
        public static final String COMMON_USED_BROWSE = "/mineUtil/BrowseRecordsActivity";   //浏览记录
        public static final String COMMON_USED_BEANS = "/mineUtil/YueBeansActivity";   //云豆明细
        public static final String COMMON_USED_BEANS_RULES = "/mineUtil/YueBeansRulesActivity";   //云豆规则
        public static final String IntegralMallExchangeActivity = "/mineUtil/IntegralMallExchangeActivity";   //积分商城兑换记录
    }

    /**
     * Ten entries spread over nine first segments: /villa twice, then /coupon, /trainer, /didi,
     * /entity, /house, /yuedou, /collect and /houseserver.
     */
    public static class Villa {
        //首页跳转
        public static final String VILLAPAGE = "/villa/VillaActivity";  //首页别墅
        /**
         * Shares /coupon with Coupon.PresentCouponDetailPage. Coupon.CouponListPage has the same
         * CouponActivity last segment but under /mineCoupon, so these are two different paths.
         */
        public static final String COUPONPAGE = "/coupon/CouponActivity";  //优惠券
        public static final String VILLACARD = "/villa/VillaCardActivity";  //别墅卡
        public static final String TRAINERPAGE = "/trainer/TrainerActivity";  //加气卖气教练
        public static final String DIDIACTIVITY = "/didi/DiDiActivity";  //打车加油
        public static final String ENTITYCARD = "/entity/EntityCardActivity";  //实体卡
        //我的
        public static final String HOUSEKEEP = "/house/HouseKeepActivity";  //房管家
        public static final String MYYUEDOU = "/yuedou/MyYueDouActivity";  //我的云豆
        public static final String MYCOLLECT = "/collect/MyCollectActivity";  //我的收藏

        //房优惠
        public static final String HOUSESERVER = "/houseserver/FiveEightHouseServer";  //58房产
    }

    /**
     * Its two values use different prefixes, /coupon and /mineCoupon.
     */
    public static class Coupon {
        // 优惠券 -- 优惠券商品详情
        public static final String PresentCouponDetailPage = "/coupon/PresentCouponDetailPageActivity";
        // 优惠券 -- 优惠券列表
        public static final String CouponListPage = "/mineCoupon/CouponActivity";
    }

    /**
     * Both values use /common. CategoryHomePageFragment's value ends in YTShopFootFragment, so the
     * field name and last segment differ.
     */
    public static class Common {
        // 分类页
        public static final String CategoryHomePageMain = "/common/CommonCategoryHomePageActivity";
        // 分类tab切换
        public static final String CategoryHomePageFragment = "/common/YTShopFootFragment";
    }

    /**
     * Both values share /sign.
     */
    public static class Sign {
        // 签到规则
        public static final String PresentSignPage = "/sign/SignActivity";
        // 排行榜
        public static final String PresentSignRankPage = "/sign/SignRankActivity";
    }

    /**
     * One path under /myInvite, whose last segment must be kept exactly as written.
     */
    public static class Invite {
        // 我的邀请 -- 奖励金、已邀请、新人下单
        public static final String MyInvite = "/myInvite/MyInviteActivityActivity";
    }

    /**
     * Only MyWallet has two segments. Every other entry has three and sits under /wallet/MyWallet.
     */
    public static class Wallet {
        /**
         * Its last segment is MyWalletActivity, while its siblings use MyWallet as a middle
         * segment.
         */
        public static final String MyWallet = "/wallet/MyWalletActivity";
        //平台结算账单列表
        public static final String MyWalletSettlementRecord = "/wallet/MyWallet/SettlementRecordActivity";
        public static final String MyWalletPurchaseSettlement = "/wallet/MyWallet/PurchaseSettlementActivity";
        //销售结算账单列表
        public static final String MyWalletSaleSettlement = "/wallet/MyWallet/SaleSettlementActivity";
        public static final String MyWalletCommissionBalance = "/wallet/MyWallet/CommissionBalanceActivity";
        public static final String MyWalletSalesBalance = "/wallet/MyWallet/SalesBalanceActivity";
        //结算明细列表
        public static final String MyWalletSettlementDetails = "/wallet/MyWallet/SettlementDetailsActivity";
        public static final String MyWalletRechargeAgreement = "/wallet/MyWallet/RechargeAgreementActivity";
        //交易明细列表
        public static final String MyWalletDealDetails = "/wallet/MyWallet/DealDetatilsActivity";
        public static final String MyWalletCommissionToBalance = "/wallet/MyWallet/CommissionToBalanceActivity";
        public static final String MyWalletPayResult = "/wallet/MyWallet/PayResultActivity";
    }

    //成长值提醒
    public static class Growth {
        /**
         * The only path in this class, under /growth, with a last segment that starts in lower
         * case.
         */
        public static final String GROWTH_VALUE_REMIND = "/growth/growthValueActivity";
    }

    /**
     * These two constants sit outside any nested class, so callers read them as
     * RouterPath.GLOBAL_DIALOG and RouterPath.MAIN_APP.
     */
    public static final String GLOBAL_DIALOG = "/main/globalDialog";
    /**
     * Shares the /main prefix with GLOBAL_DIALOG.
     */
    public static final String MAIN_APP = "/main/mainApp";
}
