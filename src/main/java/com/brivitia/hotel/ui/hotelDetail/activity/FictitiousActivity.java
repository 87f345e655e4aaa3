/*
 * Shows the detail page for one virtual goods item and lets the user buy and share it. initView
 * wires the views, configures the WebView and builds two tabs that switch between plain text
 * content and HTML detail. It then requests the item by goodsId. When the response arrives it is
 * stored in goodsDetail, the views are filled and the hidden root is revealed. The location and
 * share handlers read that shared goodsDetail. The buy button runs a login check, creates an
 * order, and hands the order number to sendPay, which starts payment through the chosen channel.
 * goodsId must already be filled when initView runs.
 */
package com.brivitia.hotel.ui.hotelDetail.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselib.base.BaseMVPActivity;
import com.example.baselib.base.LibApp;
import com.example.baselib.bean.EventBusPay;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.subscriber.LoadingSubscribe;
import com.example.baselib.utils.utils.GlideUtils;
import com.example.baselib.utils.utils.SPUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.brivarel.pay.YsPayUtil;
import com.brivarel.pay.dialog.IPayCallBack;
import com.brivarel.router.service.LoginCallBack;
import com.brivarel.router.service.LoginService;
import com.brivitia.hotel.MapUtil;
import com.brivitia.hotel.R;
import com.brivitia.hotel.ShareUtils;
import com.brivitia.hotel.service.HotelRetrofitService;
import com.brivitia.hotel.ui.hotelDetail.bean.GoodsDetail;
import com.brivitia.hotel.ui.hotelDetail.bean.VipPayBaen;
import com.example.util.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 虚拟商品
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/hotel/goodsFictitious")
public class FictitiousActivity extends BaseMVPActivity implements View.OnClickListener {

    /**
     * Filled from the Intent extra "goodsId" by the companion injector. It is sent as the
     * "goodsId" parameter of both the detail request and the order request.
     */
    public String goodsId;

    /**
     * Used only by share, where it becomes the dealerId in both the share path and the poster map.
     */
    public String hotelId;

    private FrameLayout mRootView;

    private ImageView mIvBack;
    private ImageView mIvShare;
    private TextView mTvBuyGoods;


    //商品图片
    private ImageView mIvGoodsTopImage;
    // 商品名称
    private TextView mTvName;
    //公司
    private TextView mTvCompany;


    // 商品内容
    private TextView mTvGoodsContent;
    //图文详情
    private WebView mTvImageTextContent;

    // 位置 打开地图
    private TextView mTvAddress;
    private TextView mTvAddressInfo;
    private TextView mTvTel;
    private LinearLayout mLlOpenMap;
    private CommonTabLayout mTabLayout;
    /**
     * Set to true once the WeChat branch of startPay is taken.
     */
    private boolean isPayClick;
    /**
     * Holds "wx" when the payment dialog reports payType 1 and "aLi" for any other value.
     */
    private String allPayType;
    private String header;
    /**
     * Stays null until the detail request succeeds. The location and share handlers read it.
     */
    private GoodsDetail goodsDetail;
    private TextView tvLocation;
    /**
     * The tab order matters: index 0 shows mTvGoodsContent, and any other index shows the WebView.
     */
    String[] titles = {"商品内容", "图文详情"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fictitiois;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView() {
        mRootView = findViewById(R.id.root_View);
        // The root stays GONE until the detail response arrives. It also stays hidden if the
        // request fails, because onFailure is empty.
        mRootView.setVisibility(View.GONE);
        //商品图片
        mIvGoodsTopImage = findViewById(R.id.iv_goods_top_image);
        // 商品名称
        mTvName = findViewById(R.id.tv_name);
        mIvShare = findViewById(R.id.iv_share);
        tvLocation = findViewById(R.id.tv_location);
        mTvCompany = findViewById(R.id.tv_company);

        //TAB
        mTabLayout = findViewById(R.id.detail_sliding_tab_layout);
        // 商品内容
        mTvGoodsContent = findViewById(R.id.tv_goods_content);
        //图文详情
        mTvImageTextContent = findViewById(R.id.tv_image_text_content);

        // 位置 打开地图
        mTvAddress = findViewById(R.id.tv_address);
        mTvAddressInfo = findViewById(R.id.tv_address_info);
        mTvTel = findViewById(R.id.tv_tel);
        mLlOpenMap = findViewById(R.id.ll_open_map);

        mIvBack = findViewById(R.id.iv_back);
        mTvBuyGoods = findViewById(R.id.tv_buy_goods);
        // The buy button is the only view whose listener is this activity. That is why onClick
        // below never checks the view's id. Back, share and location use their own listeners.
        mTvBuyGoods.setOnClickListener(this);


        // The WebView renders the HTML held in image_text. These settings let it run scripts and
        // use DOM storage, and they fit the page to the view's width.
        WebSettings settings = mTvImageTextContent.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setBlockNetworkImage(true);
        settings.setAllowFileAccess(false);
        settings.setSaveFormData(false);
        settings.setDomStorageEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        settings.setBlockNetworkImage(false);
        // Returning false keeps followed links loading inside this WebView rather than passing
        // them to another app.
        mTvImageTextContent.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                return false;
            }
        });
        mTvImageTextContent.setWebChromeClient(new WebChromeClient());
        ArrayList<CustomTabEntity> list = new ArrayList<>();
        // Each tab entry captures its own final title, so the tabs read the titles in array order.
        for (final String title : titles) {
            list.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return title;
                }

                @Override
                public int getTabSelectedIcon() {
                    return 0;
                }

                @Override
                public int getTabUnselectedIcon() {
                    return 0;
                }
            });
        }
        mTabLayout.setTabData(list);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // There are only two titles, so position 1 is the only value that reaches the else
                // branch.
                if (position == 0) {
                    mTvGoodsContent.setVisibility(View.VISIBLE);
                    mTvImageTextContent.setVisibility(View.GONE);
                } else {
                    mTvImageTextContent.setVisibility(View.VISIBLE);
                    mTvGoodsContent.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        getGoodsDetail();

        tvLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // goodsDetail must already be set by the detail response. The same latitude and
                // longitude are passed as both coordinate pairs, with an empty trailing string.
                MapUtil.getInstance().showMapDialog(FictitiousActivity.this,goodsDetail.getLat(),goodsDetail.getLng(),goodsDetail.getLat(),goodsDetail.getLng(),"");

            }
        });
        // Back closes the activity directly, and share builds its content from goodsDetail.
        mIvBack.setOnClickListener((view) -> finish());
        mIvShare.setOnClickListener(view -> share());
    }

    /**
     * Sends goodsId through the library's scheduler and bindToLife transformers. On success it
     * stores the bean first, so setGoodsData and the later handlers see it, and then reveals the
     * root. A failure leaves everything as it was.
     */
    private void getGoodsDetail() {
        Map<String, String> map = new HashMap<>();
        map.put("goodsId", goodsId);
        RetrofitManager.create(HotelRetrofitService.class)
                .getGoodsXNDetail(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindToLife())
                .subscribe(new LoadingSubscribe<GoodsDetail>(mStateView) {
                    @Override
                    public void onResponse(GoodsDetail bean) {
                        goodsDetail = bean;
                        setGoodsData();
                        mRootView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFailure(String error) {

                    }
                });


    }

    /**
     * Requires goodsDetail to be non-null. The dealer name fills both the company line and the
     * address title.
     */
    private void setGoodsData() {
        GlideUtils.getInstance()
                .with()
                .displayImage(goodsDetail.getProduct_picture(), mIvGoodsTopImage);
        mTvName.setText(goodsDetail.getName());
        mTvCompany.setText(goodsDetail.getDealer_name());
        mTvGoodsContent.setText(goodsDetail.getPackage_content());
        // With a null base URL, relative links in the HTML have no base to resolve against.
        mTvImageTextContent.loadDataWithBaseURL(null, CommonUtils.getHtmlData(goodsDetail.getImage_text()), "text/html", "utf-8", null);
        mTvAddress.setText(goodsDetail.getDealer_name());
        mTvAddressInfo.setText(goodsDetail.getAddress());
        mTvTel.setText(goodsDetail.getTelphone());
    }


    @Override
    public void onClick(View v) {
        ARouter.getInstance().navigation(LoginService.class).loginChecked(new LoginCallBack() {
            @Override
            public void alreadyLogin(String token) {

                Map<String, String> map = new HashMap<>();
                map.put("goodsId", FictitiousActivity.this.goodsId);
                RetrofitManager.create(HotelRetrofitService.class)
                        .createOrder(map)
                        .compose(RxSchedulers.applySchedulers())
                        .compose(bindToLife())
                        .subscribe(new LoadingSubscribe<VipPayBaen.DataBean>(mStateView) {
                            @Override
                            public void onResponse(VipPayBaen.DataBean bean) {
                                sendPay(bean.getOrder_no(), bean.getName());
                            }

                            @Override
                            public void onFailure(String error) {

                            }
                        });


            }

            @Override
            public void noLogin() {

            }
        });

    }

    /**
     * Opens the payment dialog for an order that already exists. The user's choice decides whether
     * the result is posted on EventBus straight away or only after a server request for a gateway
     * URL.
     */
    private void sendPay(String order_no, String name) {
        YsPayUtil ysPayUtil = new YsPayUtil.YsPayBuilder()
                .build();

        ysPayUtil.showYsPayDialog(new IPayCallBack() {
            @Override
            public void startPay(final int payType) {
                // For example, payType 1 gives "wx" and the WeChat branch, while payType 2 gives
                // "aLi" and the else branch.
                allPayType = payType == 1 ? "wx" : "aLi";
                if (allPayType.equals("wx")) {

                    // 微信支付
                    isPayClick = true;
                    // The token and userId are read from SPUtils with "" as the default. The event
                    // carries the order number and the "HOTEL_CARD_GOODS_TYPE" type for any
                    // subscriber to act on.
                    EventBus.getDefault().post(new EventBusPay("wx", "", "", (String) SPUtils.getParam(LibApp.getInstance(), "token", ""), order_no, "HOTEL_CARD_GOODS_TYPE", (String) SPUtils.getParam(LibApp.getInstance(), "userId", ""), ""));

                } else {
                    Map<String, String> map = new HashMap<>();
                    map.put("orderNo", order_no);
                    // The else branch runs only when allPayType is "aLi", so the tradeType sent
                    // from here is "ALI_APP".
                    map.put("tradeType", allPayType.equals("aLi") ? "ALI_APP" : "WX_APP");
                    if (allPayType.equals("aLi")) {
                        map.put("openId", "");
                    } else {
                        map.put("openId", "");
                    }
                    map.put("appid", "");
                    RetrofitManager.create(HotelRetrofitService.class)
                            .sendPay(map)
                            .compose(RxSchedulers.applySchedulers())
                            .compose(bindToLife())
                            .subscribe(new LoadingSubscribe<VipPayBaen>(mStateView) {
                                @Override
                                public void onResponse(VipPayBaen bean) {
                                    // The gateway URL from the response is posted with type
                                    // "member", together with the id of the user stored in
                                    // SPUtils.
                                    EventBus.getDefault().post(new EventBusPay("aLi", "", bean.getGetwayUrl(), "", "", "member", SPUtils.getUser(getApplicationContext()).getId(), ""));
                                }

                                @Override
                                public void onFailure(String error) {

                                }
                            });
                }
            }

            @Override
            public void cancelPay() {
            }
        });
    }

    /**
     * Builds the share content and poster parameters from goodsDetail, so the detail request must
     * have succeeded first.
     */
    private void share() {
        ShareUtils.ShareBean bean = new ShareUtils.ShareBean();

        bean.setDesc("");
        bean.setImgUrl(goodsDetail.getProduct_picture());
        bean.setTitle(goodsDetail.getName());
        // String concatenation writes the text "null" for a null hotelId. For example, an id of
        // "12" with no hotelId ends the path in "&dealerId=null".
        bean.setPath("/supermarket/shop/detail/index?sid=" + goodsDetail.getId() +
                "&options=" + SPUtils.getInviteCode()+"&dealerId="+hotelId);
        bean.setPostUrl("/api/share/hb/ownGoods");
        Map<String, String> map = new HashMap<>();

        map.put("product_id", goodsDetail.getId());
        // These fixed values, "type" 4 and "dataType" "zhiding", go to the poster endpoint
        // together with the item's prices and picture.
        map.put("type", "4");
        map.put("vipPrice", goodsDetail.getSale_price());
        map.put("price", goodsDetail.getMarket_price());
        map.put("dealerId", hotelId);
        map.put("pImg", goodsDetail.getProduct_picture());
        map.put("pName", goodsDetail.getName());
        map.put("dataType", "zhiding");
        map.put("mid", SPUtils.getUserId());
        map.put("sku_id", "");
        bean.setStringStringMap(map);
        ShareUtils.getInstance().showShareDialog(bean);
    }
}
