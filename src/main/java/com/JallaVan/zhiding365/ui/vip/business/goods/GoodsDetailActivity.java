/*
 * Shows one VIP goods item. It loads details by card, item, SKU and product ids, then fills a
 * banner, prices, an HTML description and a notice list. A bottom dialog lets the user pick a SKU
 * and quantity before the order-creation route opens with that item and a shipping address.
 * fromType, injected from the intent, decides what the bottom button does: 1 posts an event and
 * closes, 2 opens the VIP page, and any other value checks login and then opens the SKU dialog,
 * either directly or after a downgrade-period query. hotelGoodsInfo and dataBean are shared by all
 * these paths, and dataBean is filled either from the details response or from an address posted
 * on EventBus.
 */
package com.JallaVan.zhiding365.ui.vip.business.goods;

import android.graphics.Color;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.bean.VipAgainUpBean;
import com.JallaVan.zhiding365.bean.VipGoodsDetail;
import com.JallaVan.zhiding365.bean.mine.AddressManageBean;
import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.ui.neworder.bean.MallPostBean;
import com.JallaVan.zhiding365.ui.vip.business.goods.adapter.ParentAdapter;
import com.JallaVan.zhiding365.ui.vip.business.goods_order.GoodsInfo;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.example.baselib.base.BaseMVPActivity;
import com.example.baselib.base_module.utils.ToastUtil;
import com.example.baselib.base_module.view.DialogView;
import com.example.baselib.bean.AppCommonEvents;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.subscriber.LoadingCoreSubscribe;
import com.example.baselib.subscriber.LoadingSubscribe;
import com.example.baselib.utils.utils.GlideUtils;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.utils.utils.TokenUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.stx.xhb.androidx.XBanner;
import com.brivarel.router.service.LoginCallBack;
import com.brivarel.router.service.LoginService;
import com.example.util.CommonUtils;
import com.brivitia.hotel.ui.util.FictitiousShareUtils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 *商品详情1 入住即送
 *商品详情2 开通会员即送
 *商品详情3 直接生成订单
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/vip/goodsDetail")
public class GoodsDetailActivity extends BaseMVPActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_buy_towyear)
    TextView tvBuyTowyear;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.xBanner)
    XBanner xBanner;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_desc)
    TextView tvGoodsDesc;
    @BindView(R.id.tv_market_price)
    TextView tvMarketPrice;
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;
    @BindView(R.id.tv_product)
    TextView tvProduct;
    @BindView(R.id.tv_product_sale_value_name)
    TextView tvProductSaleValueName;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.tv_freight_price)
    TextView tvFreightPrice;
    @BindView(R.id.tv_line_info)
    TextView mTvLineInfo;
    @BindView(R.id.wv_image_text)
    WebView wvImageText;
    @BindView(R.id.rv_notice)
    RecyclerView rvNotice;
    @BindView(R.id.tv_open_vip)
    TextView tvOpenVip;
    @BindView(R.id.ll_notice)
    LinearLayout llNotice;

    private TextView mTvBuyt;
    DialogView dialogView;
    private ImageView mTvImage;
    private TextView mTvMarketPrice;
    private TextView mTvCrrentItem;
    private ImageView ivClose;
    private FlexboxLayout mFlexBoxLayout;
    private ImageView mTvAdd;
    private TextView mTvNumber;
    private ImageView mIvReduce;
    private TextView mNumbers;
    /**
     * Launch mode from the intent. The values 1 and 2 change the button label and click behaviour,
     * and 3 makes the product row active and stops the quantity buttons from changing the count.
     */
    public int fromType;
    /**
     * Sent with the details and order requests. isVipAgain offers the downgrade notice only when
     * this equals "2".
     */
    public String card_id = "2";
    public String product_id;
    public String id;
    public String sku_id;

    MallPostBean mallPostBean = new MallPostBean();
    boolean isLoging = SPUtils.getIsLogin();

    String ids;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hotel_goods_detail;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }
    /**
     * Shipping address that the order button requires. It is set from the details response in
     * initData or from an EventBus post in eventAddress.
     */
    private AddressManageBean.DataBean dataBean;

    /**
     * When the posted address has a province, it is shown as province, city, zone and street
     * joined with no separators. Otherwise the details are reloaded, and initData then replaces
     * dataBean with the server's address.
     */
    @Subscribe
    public void eventAddress(AddressManageBean.DataBean bean) {
        dataBean = bean;

        if (!TextUtils.isEmpty(bean.getProviceName())) {
            tvFreightPrice.setText(dataBean.getProviceName() + dataBean.getCityName() + dataBean.getZoneName() + dataBean.getAddress());
        } else {
            getHotelGoodsInfo();//没有选择地址 刷新页面
        }


    }

    @Override
    protected void initInjector() {
        // Registered here and unregistered in onDestroy, so eventAddress receives posts between
        // these two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        // This label is only temporary, because initData overwrites it with the server's button
        // text once details arrive.
        if (fromType == 1) {
            tvOpenVip.setText("入住即送");
        } else if (fromType == 2) {
            tvOpenVip.setText("开通会员即送");
        }
        //4.4及以上版本开启局部缩放功能
        WebSettings webSettings = wvImageText.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        }


        webSettings.setAllowFileAccess(true); // 允许访问文件
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAppCacheEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //设置js可以直接打开窗口，如window.open()，默认为false
        webSettings.setSupportMultipleWindows(true); // 支持多窗口

        wvImageText.setWebViewClient(new WebViewClient());// 设置Web视图
        wvImageText.setHorizontalScrollBarEnabled(false);// 用于设置水平滚动条是否显示
        wvImageText.setVerticalScrollBarEnabled(false);// 用于设置垂直滚动条是否显示
        wvImageText.setWebViewClient(new WebViewClient());
        wvImageText.setHorizontalScrollBarEnabled(false);
        wvImageText.setVerticalScrollBarEnabled(false);
        // This last client replaces the two set above. Returning false lets the WebView load each
        // clicked link itself.
        wvImageText.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                return false;
            }
        });
        wvImageText.setWebChromeClient(new WebChromeClient());
        // Details start loading right after the web view is configured. Most click handlers below
        // read the hotelGoodsInfo that this request fills.
        getHotelGoodsInfo();
        tvFreightPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/address/addressManage")
                        .withString("chooseAddress", "1")
                        .navigation();

            }
        });

        // The product row acts only for gift packs (fromType 3) once details have loaded. Exchange
        // type "2" goes straight to the SKU dialog, and any other type needs login and then the
        // downgrade check.
        tvProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //礼包
                if (fromType == 3) {
                    if (hotelGoodsInfo != null) {
                        if (hotelGoodsInfo.getIsExchangeType().equals("2")) {
                            createDialog();
                        } else {
                            ARouter.getInstance().navigation(LoginService.class).loginChecked(new LoginCallBack() {
                                @Override
                                public void noLogin() {
                                }

                                @Override
                                public void alreadyLogin(String result) {
                                    //判断是否在降级时间内
                                    isVipAgain();


                                }
                            });
                        }
                    }

                }

            }
        });
        ivBack.setOnClickListener(view -> {
            finish();
        });
        ivShare.setOnClickListener(view -> {
            goShare();
        });
    }

    /**
     * Sharing requires login, and the not-logged-in callback does nothing.
     */
    private void goShare() {

        ARouter.getInstance().navigation(LoginService.class).loginChecked(new LoginCallBack() {
            @Override
            public void noLogin() {

            }

            @Override
            public void alreadyLogin(String result) {
                share();
            }
        });

    }

    /**
     * Builds the poster request for the share dialog from the loaded details and returns with no
     * dialog while details are missing. The first banner image becomes the poster image, and both
     * vipPrice and original_price carry the coupon price.
     */
    private void share() {
        if (hotelGoodsInfo == null) {
            return;
        }
        FictitiousShareUtils.ShareBean bean = new FictitiousShareUtils.ShareBean();
        bean.setPostUrl("/api/share/hb/ownGoods");

        Map<String, String> map = new HashMap<>();
        map.put("product_id", hotelGoodsInfo.getId());
        map.put("vipPrice", hotelGoodsInfo.getCouponPrice());
        map.put("price", hotelGoodsInfo.getPrice());
        map.put("dealerId", "");
        map.put("pImg", hotelGoodsInfo.getImageList().get(0).getPath());
        map.put("pName", hotelGoodsInfo.getName());

        map.put("dataType", "zhiding");
        map.put("mid", SPUtils.getUserId());
        map.put("sku_id", "");
        map.put("type", "1");
        map.put("types", "3");
        map.put("original_price", hotelGoodsInfo.getCouponPrice());

        map.put("title", hotelGoodsInfo.getName());
        map.put("dealername", hotelGoodsInfo.getShop_name());
        map.put("name", hotelGoodsInfo.getName());
        bean.setStringStringMap(map);

        FictitiousShareUtils.getInstance().showShareDialog(bean);
    }

    /**
     * Shows the server's title and description on two lines. The close button also finishes the
     * whole activity, while the confirm button moves on to the SKU dialog.
     */
    private void dataDialog(VipAgainUpBean bean) {
        DialogView dialogView1 = loading(R.layout.dialog_goods);
        dialogView1.setOutside(false);
        dialogView1.setOutside(true);
        TextView tvTitle = dialogView1.findViewById(R.id.tv_title);
        tvTitle.setText(bean.getTitle() + "\n" + bean.getDesc());

        dialogView1.findViewById(R.id.tv_goods_clos).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogView1.dismiss();
                finish();
            }
        });
        dialogView1.findViewById(R.id.tv_goods_sye).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createDialog();
                dialogView1.dismiss();

            }
        });


    }

    /**
     * The SKU dialog and its option chips are built only on first use. Later calls just reshow the
     * cached dialog, which keeps the last chosen SKU and quantity. hotelGoodsInfo must be loaded
     * first, because showSku reads its SKU list.
     */
    private void createDialog() {
        if (dialogView == null) {
            dialogView = loading(R.layout.dialog_bottom_sku);
            dialogView.setCancelable(true);
            dialogView.setOutside(true);
            dialogView.setGravity(Gravity.BOTTOM);
            showSku();
        } else {
            dialogView.show();
        }
    }

    /**
     * SKU that the order button will buy. It starts as the first in the list and follows chip
     * clicks.
     */
    private VipGoodsDetail.SkuInfoBean.SkuListBean skuListBean;

    private void showSku() {

        // The default selection is the first SKU, matching skuCurrentItem's initial 0, so the SKU
        // list must hold at least one entry.
        skuListBean = hotelGoodsInfo.getSkuInfo().getSkuList().get(0);
        mTvImage = dialogView.findViewById(R.id.tv_image);
        mTvMarketPrice = dialogView.findViewById(R.id.tv_market_price);
        mTvCrrentItem = dialogView.findViewById(R.id.tv_crrent_item);
        ivClose = dialogView.findViewById(R.id.iv_close);
        mFlexBoxLayout = dialogView.findViewById(R.id.flexBoxLayout);
        mTvAdd = dialogView.findViewById(R.id.tv_add);
        mTvNumber = dialogView.findViewById(R.id.tv_number);
        mIvReduce = dialogView.findViewById(R.id.iv_reduce);
        mNumbers = dialogView.findViewById(R.id.numbers);
        mTvBuyt = dialogView.findViewById(R.id.tv_buyt);
        if (hotelGoodsInfo != null) {
            mTvBuyt.setText(hotelGoodsInfo.getButton());
        }
        setSkuData(skuListBean);


        // This listener raises the count by one and does nothing once the count reaches the
        // selected SKU's inventory. For example, with inventory 3 and count 3, a tap changes
        // nothing. Gift packs show the one-item limit toast instead.
        mIvReduce.setOnClickListener(v -> {
            if (skuNumbers >= skuListBean.getInventory()) {

                return;
            }
            if (fromType == 3) {
                ToastUtils.showShort("礼包商品限购一件");
            } else {
                mTvNumber.setText(++skuNumbers + "");
            }

        });
        // This listener lowers the count by one but never below 1. Gift packs get the limit toast
        // instead.
        mTvAdd.setOnClickListener(v -> {
            if (skuNumbers == 1) {
                return;
            }
            if (fromType == 3) {
                ToastUtils.showShort("礼包商品限购一件");
            } else {
                mTvNumber.setText(--skuNumbers + "");
            }

        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogView.dismiss();
            }
        });
        // Adds one chip per SKU and checks the chip whose index equals skuCurrentItem. The loop's
        // local skuListBean shadows the field, so each click listener captures its own SKU.
        for (int i = 0; i < hotelGoodsInfo.getSkuInfo().getSkuList().size(); i++) {

            VipGoodsDetail.SkuInfoBean.SkuListBean skuListBean = hotelGoodsInfo.getSkuInfo().getSkuList().get(i);
            View inflate = LayoutInflater.from(GoodsDetailActivity.this).inflate(R.layout.item_flex_sku, null);
            CheckedTextView ctName = inflate.findViewById(R.id.ct_name);
            ctName.setText(skuListBean.getProduct_sale_value_name());

            if (i == skuCurrentItem) {
                ctName.setChecked(true);
            } else {
                ctName.setChecked(false);
            }

            int finalI = i;
            ctName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //点击的时候展示选中状态并保存点击的具体信息
                    CheckedTextView currentCtName = (CheckedTextView) ((LinearLayout) mFlexBoxLayout.getChildAt(skuCurrentItem)).getChildAt(0);
                    // Children of mFlexBoxLayout are the inflated item_flex_sku roots in SKU
                    // order. Each must be a LinearLayout whose first child is the CheckedTextView,
                    // and the old chip is unchecked before the index moves.
                    currentCtName.setChecked(false);
                    skuCurrentItem = finalI;
                    CheckedTextView checkedCtName = (CheckedTextView) ((LinearLayout) mFlexBoxLayout.getChildAt(skuCurrentItem)).getChildAt(0);
                    checkedCtName.setChecked(true);
                    setSkuData(skuListBean);
                    mFlexBoxLayout.invalidate();
                    GoodsDetailActivity.this.skuListBean = hotelGoodsInfo.getSkuInfo().getSkuList().get(skuCurrentItem);
                    // Switching SKU resets the quantity to 1, and the next increase is checked
                    // against the new SKU's inventory.
                    skuNumbers = 1;
                    mTvNumber.setText(skuNumbers + "");
                }
            });
            mFlexBoxLayout.addView(inflate);

        }


        mTvBuyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Ordering needs an address with a province. Without one, a toast appears and the
                // dialog stays open.
                if (dataBean == null || TextUtils.isEmpty(dataBean.getProviceName())) {
                    ToastUtil.show(GoodsDetailActivity.this, "请选择收货地址");
                    return;
                }

                dialogView.dismiss();
                //传输商品信息到确定订单页面
                GoodsInfo goodsInfo = new GoodsInfo();
                // A SKU without its own image falls back to the goods' first banner image.
                if (!TextUtils.isEmpty(skuListBean.getSku_image_url())) {
                    goodsInfo.setImageUrl(skuListBean.getSku_image_url());
                } else {
                    goodsInfo.setImageUrl(hotelGoodsInfo.getImageList().get(0).getPath());
                }

                // The sku_id field is overwritten with the chosen SKU's id, so the same id goes
                // out as both goodsInfo's SkuId and the skuId extra.
                sku_id = skuListBean.getId();
                goodsInfo.setGoodsName(hotelGoodsInfo.getName());
                goodsInfo.setNumbers(skuNumbers + "");
                // The SKU price string is parsed as a BigDecimal, so it must be a plain decimal
                // such as "99.00".
                goodsInfo.setPrice(new BigDecimal(skuListBean.getPrice()));
                goodsInfo.setSpecifications(skuListBean.getProduct_sale_value_name());

                goodsInfo.setCard_id(card_id);

                goodsInfo.setProductId(product_id);
                goodsInfo.setSkuId(skuListBean.getId());

                // freight comes from the details response, while cardId and productId are the
                // values injected at launch.
                ARouter.getInstance().build("/order/createOrder")
                        .withSerializable("goodsInfo", goodsInfo)
                        .withSerializable("dataBean", dataBean)
                        .withString("freight", hotelGoodsInfo.getFreight())
                        .withString("skuId", sku_id)
                        .withString("cardId", card_id)
                        .withString("productId", product_id)

                        .navigation();
            }
        });
    }

    /**
     * Index of the checked chip and the current quantity. Both persist while the cached dialog is
     * dismissed and reshown.
     */
    private int skuCurrentItem = 0;
    private int skuNumbers = 1;

    /**
     * Refreshes the dialog header for one SKU: image (falling back to the first banner image),
     * price followed by 元, chosen option name and SKU number. showSku must have looked up the
     * header views first.
     */
    private void setSkuData(VipGoodsDetail.SkuInfoBean.SkuListBean sku) {
        if (!TextUtils.isEmpty(sku.getSku_image_url())) {
            GlideUtils.getInstance().with().displayImage(sku.getSku_image_url(), mTvImage);
        } else {
            GlideUtils.getInstance().with().displayImage(hotelGoodsInfo.getImageList().get(0).getPath(), mTvImage);
        }

        mTvMarketPrice.setText(sku.getPrice() + "元");
        mTvCrrentItem.setText("已选" + sku.getProduct_sale_value_name());
        mNumbers.setText("商品编号 " + sku.getSku_id());
    }


    /**
     * The bottom button branches on fromType. Value 2 opens the VIP page through greenChannel,
     * which skips ARouter interceptors, and every other value except 1 goes through the login
     * check, then the address and exchange-type checks.
     */
    @OnClick({R.id.tv_buy_towyear})
    public void onClick(View view) {
        // fromType 1 posts an AppCommonEvents tagged SELECTED_HOTEL_DETAIL_VIP and closes this
        // page.
        if (fromType == 1) {
            //入住即送
            AppCommonEvents appCommonEvents = new AppCommonEvents<>();
            appCommonEvents.tag = "SELECTED_HOTEL_DETAIL_VIP";
            EventBus.getDefault().post(appCommonEvents);
            finish();

        } else if (fromType == 2) {
            //开通会员即送 打开会员页面
            ARouter.getInstance().build("/vip/vipActivity")
                    .greenChannel()
                    .navigation();
        } else {
            //判断登录
            ARouter.getInstance().navigation(LoginService.class).loginChecked(new LoginCallBack() {
                @Override
                public void noLogin() {
                }

                @Override
                public void alreadyLogin(String result) {
                    //判断是否有收货地址

                    if (dataBean != null) {
                        // Only an address with an empty province stops here. A null dataBean lets
                        // the flow continue, and the order button checks the address again later.
                        if (TextUtils.isEmpty(dataBean.getProviceName())) {
                            ToastUtil.show(GoodsDetailActivity.this, "请选择收货地址");
                            return;
                        }
                    }
                    // Same branching as the product row: exchange type "2" opens the SKU dialog
                    // directly, and other types query the downgrade period first.
                    if (hotelGoodsInfo.getIsExchangeType().equals("2")) {
                        createDialog();
                    } else {
                        //判断是不是在降级时间内
                        isVipAgain();
                    }

                }
            });

        }
    }

    /**
     * 判断商品是否在降级时间内
     */
    private void isVipAgain() {
        // Queries by member id only. The notice dialog appears only when isUp is "1" and card_id
        // is "2", and any other answer opens the SKU dialog; for example, isUp "1" with card_id
        // "3" opens the SKU dialog. A failed request shows nothing.
        Map<String, String> map = new HashMap<>();
        map.put("member_id", SPUtils.getUserId());

        RetrofitManager.create(RetrofitService.class)
                .getHotelGoodsAgainUp(
                        map
                ).compose(RxSchedulers.applySchedulers())
                .compose(bindToLife())
                .subscribe(new LoadingSubscribe<VipAgainUpBean>(mStateView) {
                    @Override
                    public void onResponse(VipAgainUpBean bean) {
                        //判断是不是在降级时间内
                        if ("1".equals(bean.getIsUp()) && card_id.equals("2")) {
                            //在降级时间内
                            dataDialog(bean);
                        } else {
                            createDialog();
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {

                    }
                });

    }


    /**
     * Sends the injected ids plus the member id from TokenUtils. Each response replaces
     * hotelGoodsInfo and redraws the page through initData, and a failure leaves the page
     * unchanged.
     */
    private void getHotelGoodsInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("card_id", card_id);
        map.put("id", id);
        map.put("member_id", TokenUtils.getInstance().getUserId());
        map.put("sku_id", sku_id);
        map.put("product_id", product_id);
        RetrofitManager.create(RetrofitService.class)
                .getVipGoodsDetail(
                        map
                ).compose(RxSchedulers.applySchedulers())
                .compose(bindToLife())
                .subscribe(new LoadingCoreSubscribe<VipGoodsDetail>(mStateView) {
                    @Override
                    public void onResponse(VipGoodsDetail hotelGoodsInfo) {
                        GoodsDetailActivity.this.hotelGoodsInfo = hotelGoodsInfo;

                        initData();
                    }

                    @Override
                    public void onFailure(String errorMsg) {

                    }
                });

    }

    /**
     * Last loaded details, null until the first response arrives. Sharing, both dialogs and the
     * buy button read them.
     */
    VipGoodsDetail hotelGoodsInfo;

    private void initData() {

        // The server's address replaces any earlier dataBean, even one picked through
        // eventAddress. The line shows a prompt when the address is missing or has no province.
        if (hotelGoodsInfo.getAddress() != null) {
            dataBean = hotelGoodsInfo.getAddress();
            if (!TextUtils.isEmpty(hotelGoodsInfo.getAddress().getProviceName())) {
                tvFreightPrice.setText(dataBean.getProviceName() + dataBean.getCityName() + dataBean.getZoneName() + dataBean.getAddress());
            }else {
                tvFreightPrice.setText("请选择收货地址");
            }
        } else {
            tvFreightPrice.setText("请选择收货地址");
        }

        if (!TextUtils.isEmpty(hotelGoodsInfo.getKeyword())) {
            mTvLineInfo.setText(hotelGoodsInfo.getKeyword());
            mTvLineInfo.setVisibility(View.VISIBLE);

        }
        tvOpenVip.setText(hotelGoodsInfo.getButton());
        xBanner.setBannerData(hotelGoodsInfo.getImageList());
        xBanner.loadImage((banner, o, view, i) -> {
            VipGoodsDetail.ImageListBean ImageListBean = (VipGoodsDetail.ImageListBean) o;
            GlideUtils.getInstance().with().displayImage(
                    ImageListBean.getPath()
                    , (ImageView) view);
        });


        // The headline price is the first SKU's price. Its ¥ sign alone (index 0) is drawn at
        // 12dp, and the same price is repeated in the total.
        String price = hotelGoodsInfo.getSkuInfo().getSkuList().get(0).getPrice();


        SpannableString spannableString = new SpannableString("¥" + price);
        spannableString.setSpan(new AbsoluteSizeSpan(12, true), 0, 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvMarketPrice.setText(spannableString);

        tv_total_price.setText(getTotalPrice(price));

        tvGoodsName.setText(hotelGoodsInfo.getName());
        tvGoodsDesc.setText(hotelGoodsInfo.getKeyword());

        // Shows the first sale attribute's name and value separated by two spaces, so skuSale
        // needs a non-empty first group.
        tvProduct.setText(hotelGoodsInfo.getSkuInfo().getSkuSale().get(0).get(0).getSaleName() + "  " + hotelGoodsInfo.getSkuInfo().getSkuSale().get(0).get(0).getSaleValue());
        // The introduction HTML is wrapped by CommonUtils.getHtmlData and loaded inline with no
        // base URL.
        wvImageText.loadData(CommonUtils.getHtmlData(hotelGoodsInfo.getIntroduction()), "text/html;charset=UTF-8", null);

        if (hotelGoodsInfo.getInstruction() == null || hotelGoodsInfo.getInstruction().size() == 0) {
            llNotice.setVisibility(View.GONE);
        } else {
            ParentAdapter parentAdapter = new ParentAdapter(R.layout.item_notice,
                    hotelGoodsInfo.getInstruction());
            rvNotice.setAdapter(parentAdapter);
        }

        // The buy button is made visible only here, showing the activity tags as its text.
        if (!TextUtils.isEmpty(hotelGoodsInfo.getActivity_tags())) {

            tvBuyTowyear.setVisibility(View.VISIBLE);
            tvBuyTowyear.setText(hotelGoodsInfo.getActivity_tags());
        }
    }


    /**
     * Prefixes the amount with "总计：¥" and renders the first three characters (the label 总计：) grey
     * at 14dp, while the ¥ and the amount keep the view's own style. For example, "99.00" gives
     * "总计：¥99.00" with only 总计： restyled.
     */
    private SpannableString getTotalPrice(String sum) {
        String s = "总计：¥" + sum;
        SpannableString spannableString = new SpannableString(s);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#c7c7c7")), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(14, true), 0, 3,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

}
