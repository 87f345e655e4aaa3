/*
 * Shows a goods detail screen: it loads the product named by the "id" extra, then fills the
 * banner, name, prices, notices and an HTML introduction, and lets the user pick a SKU and
 * quantity in a bottom dialog before opening order confirmation. Data flows from getHotelGoodsInfo
 * to initData, which stores hotelGoodsInfo and makes the first SKU the default. The SKU dialog,
 * built once by createDialog and showSku, and the share button read those fields afterwards. The
 * selected SKU index, the quantity and the delivery address are shared state; the address comes
 * either from the detail response or from an EventBus event, with registration in initInjector and
 * unregistration in onDestroy. When fromType is 4 the screen hides sharing and shows an
 * actual-price line beside the SKU price.
 */
package com.JallaVan.zhiding365.ui.vip.business.goods;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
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
import com.JallaVan.zhiding365.bean.VipGoodsDetail;
import com.JallaVan.zhiding365.bean.mine.AddressManageBean;
import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.ui.neworder.activity.HotelOrderConfirmActivity;
import com.JallaVan.zhiding365.ui.neworder.bean.MallPostBean;
import com.JallaVan.zhiding365.ui.vip.business.goods.adapter.ParentAdapter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.baselib.base.BaseMVPActivity;
import com.example.baselib.base_module.view.DialogView;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.subscriber.LoadingSubscribe;
import com.example.baselib.utils.utils.GlideUtils;
import com.example.baselib.utils.utils.NumberArithmeticUtils;
import com.example.baselib.utils.utils.SPUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.stx.xhb.androidx.XBanner;
import com.brivitia.hotel.ShareUtils;
import com.example.util.CommonUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/vip/hotelGoodsDetail")
public class HotelGoodsDetailActivity extends BaseMVPActivity {

    /**
     * Filled by the generated ARouter injector from the "fromType" extra, which keeps the current
     * value (0 unless set) when the extra is absent; the value 4 switches the screen to the
     * coupon-price layout and hides sharing.
     */
    @Autowired
    public int fromType;
    /**
     * Product id from the "id" extra; sent as product_id in the detail request and as goodsId in
     * the order.
     */
    String id;
    /**
     * From the "hotelId" extra; used as dealerId in the share path and share payload.
     */
    String hotelId;
    @BindView(R.id.xBanner)
    XBanner xBanner;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_desc)
    TextView tvGoodsDesc;
    @BindView(R.id.tv_product_sale_value_name)
    TextView tvProductSaleValueName;
    @BindView(R.id.tv_market_price)
    TextView tvMarketPrice;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_notice)
    RecyclerView mRvNotice;
    @BindView(R.id.ll_notice)
    LinearLayout llNotice;
    @BindView(R.id.tv_product)
    TextView tvProduct;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.tv_freight_price)
    TextView tvFreightPrice;
    @BindView(R.id.tv_open_vip)
    TextView tvOpenVip;
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;
    @BindView(R.id.wv_image_text)
    WebView wvImageText;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.mTvCouponPrice)
    TextView mTvCouponPrice;
    @BindView(R.id.mLlPrice)
    LinearLayout mLlPrice;
    private TextView mNumbers;
    /**
     * Currently selected SKU: the first SKU after initData and showSku, replaced when another SKU
     * chip is clicked; its price drives the order totals and the share prices.
     */
    private VipGoodsDetail.SkuInfoBean.SkuListBean skuListBean;
    private TextView mTvMarketPrice;
    private TextView mTvCrrentItem, mTvNumber, mTvBuyt;
    private ImageView ivClose, mTvImage, mTvAdd, mIvReduce;
    private FlexboxLayout mFlexBoxLayout;
    private ParentAdapter parentAdapter;
    /**
     * Bottom SKU dialog, created lazily on first open and reused afterwards.
     */
    DialogView dialogView;
    VipGoodsDetail hotelGoodsInfo;
    /**
     * Delivery address; the buy button refuses to build an order while it is null.
     */
    private AddressManageBean.DataBean dataBean;
    /**
     * Index into the SKU list of the checked chip, which is also the index of that chip's view
     * inside mFlexBoxLayout.
     */
    private int skuCurrentItem = 0;
    /**
     * Quantity to buy; the dialog buttons keep it between 1 and the selected SKU's inventory, and
     * a SKU change resets it to 1.
     */
    private int skuNumbers = 1;
    /**
     * Order payload reused across buy clicks; each click overwrites its fields before it is passed
     * to the confirm screen.
     */
    MallPostBean mallPostBean = new MallPostBean();

    /**
     * Receives an address posted on the default EventBus and shows it as province + city + zone +
     * detail; it overrides any address that came with the detail response.
     */
    @Subscribe
    public void eventAddress(AddressManageBean.DataBean dataBean) {
        this.dataBean = dataBean;
        tvFreightPrice.setText(dataBean.getProviceName() + dataBean.getCityName() + dataBean.getZoneName() + dataBean.getAddress());

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hotel_goods_detail;
    }

    @Override
    protected void initInjector() {
        // Registered here and unregistered in onDestroy, so eventAddress is delivered only between
        // those two points of the activity's life.
        EventBus.getDefault().register(this);
        id = getIntent().getStringExtra("id");
        hotelId = getIntent().getStringExtra("hotelId");

    }

    @Override
    protected void initView() {
        // Hidden until initData fills the notice list and makes it visible.
        llNotice.setVisibility(View.INVISIBLE);
        WebSettings webSettings = wvImageText.getSettings();
        //支持javascript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // 设置可以支持缩放
        webSettings.setSupportZoom(true);
        // TEXT_AUTOSIZING exists from API 19; older devices fall back to SINGLE_COLUMN.
        if (Build.VERSION.SDK_INT >= 19) {
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        }
        webSettings.setAllowFileAccess(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAppCacheEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportMultipleWindows(true);
        //不显示滚动条
        wvImageText.setWebViewClient(new WebViewClient());
        wvImageText.setHorizontalScrollBarEnabled(false);//水平不显示
        wvImageText.setVerticalScrollBarEnabled(false);//垂直不显示
        wvImageText.setWebViewClient(new WebViewClient());
        wvImageText.setHorizontalScrollBarEnabled(false);//水平不显示
        wvImageText.setVerticalScrollBarEnabled(false);//垂直不显示
        //不跳转浏览器
        wvImageText.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
        wvImageText.setWebChromeClient(new WebChromeClient());
        // Starts empty; initData supplies the instruction list through setNewData.
        parentAdapter = new ParentAdapter(R.layout.item_notice, new ArrayList());
        mRvNotice.setAdapter(parentAdapter);
        // The request is asynchronous, so hotelGoodsInfo and skuListBean stay null until the
        // response reaches initData.
        getHotelGoodsInfo();
        // Opens address management in choose mode; a picked address reaches this screen through
        // eventAddress.
        tvFreightPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/address/addressManage")
                        .withString("chooseAddress", "1")
                        .navigation();
            }
        });
        tvOpenVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                createDialog();
            }
        });
        tvProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createDialog();
            }
        });
        // Sharing is not offered in fromType 4.
        if (fromType == 4)
            ivShare.setVisibility(View.GONE);
        // Builds the share card from the first product image, the product name and id, the invite
        // code and hotelId; the prices come from the currently selected SKU, while the sku field
        // takes the first SKU's sale value id.
        ivShare.setOnClickListener(v -> {
            ShareUtils.ShareBean shareBean = new ShareUtils.ShareBean();
            shareBean.setDesc("");
            shareBean.setImgUrl(hotelGoodsInfo.getImageList().get(0).getPath());
            shareBean.setTitle(hotelGoodsInfo.getName());
            shareBean.setPath("/supermarket/shop/detail/index?sid=" + hotelGoodsInfo.getId() + "&options=" + SPUtils.getInviteCode() + "&dealerId=" + hotelId);
            shareBean.setPostUrl("/api/share/hb/ownGoods");
            Map shareMap = new HashMap<>();
            shareMap.put("product_id", hotelGoodsInfo.getId());
            shareMap.put("type", "1");
            shareMap.put("vipPrice", "" + skuListBean.getPrice());
            shareMap.put("price", "" + skuListBean.getMarket_price());
            shareMap.put("pImg", hotelGoodsInfo.getImageList().get(0).getPath());
            shareMap.put("pName", hotelGoodsInfo.getName());
            shareMap.put("dealerId", hotelId);
            shareMap.put("dataType", "zhiding");
            shareMap.put("sku", hotelGoodsInfo.getSkuInfo().getSkuList().get(0).getProduct_sale_value_id());
            shareMap.put("types", "2");
            shareBean.setStringStringMap(shareMap);
            ShareUtils.getInstance().showShareDialog(shareBean);
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * The first call creates and configures the bottom dialog through the base-class loading
     * helper and wires it in showSku; later calls only show it again, so the selection and
     * quantity persist between openings.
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
     * Binds the dialog views, shows the first SKU, wires the quantity and close buttons, and adds
     * one checkable chip per SKU in list order so chip index equals SKU index; it runs only on the
     * first createDialog call, so chips are added once.
     */
    private void showSku() {
        // Resets the selection to the first SKU, matching skuCurrentItem's initial value of 0.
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
        setSkuData(skuListBean);
        // Raises the quantity but stops at the SKU inventory; e.g. with inventory 2 and quantity 2
        // it stays 2.
        mIvReduce.setOnClickListener(v -> {
            if (skuNumbers >= skuListBean.getInventory())
                return;
            skuNumbers++;
            mTvNumber.setText(skuNumbers + "");
        });
        // Lowers the quantity but never below 1.
        mTvAdd.setOnClickListener(v -> {
            if (skuNumbers == 1)
                return;
            skuNumbers--;
            mTvNumber.setText(skuNumbers + "");
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogView.dismiss();
            }
        });
        // Each chip keeps its own SKU and index in finals, so its click handler knows which SKU it
        // selects without searching.
        for (int i = 0; i < hotelGoodsInfo.getSkuInfo().getSkuList().size(); i++) {
            final VipGoodsDetail.SkuInfoBean.SkuListBean skuListBean1 = hotelGoodsInfo.getSkuInfo().getSkuList().get(i);
            View inflate = LayoutInflater.from(this).inflate(R.layout.item_flex_sku, null);
            final CheckedTextView checkedTextView = inflate.findViewById(R.id.ct_name);
            checkedTextView.setText(skuListBean1.getProduct_sale_value_name());
            final int finalI = i;
            // Only the chip at skuCurrentItem starts checked.
            if ((finalI == skuCurrentItem)) {
                checkedTextView.setChecked(true);
            } else {
                checkedTextView.setChecked(false);
            }
            checkedTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unchecks the previously selected chip by looking it up by index; this relies
                    // on each added view being a LinearLayout whose first child is the
                    // CheckedTextView, otherwise the casts throw ClassCastException.
                    CheckedTextView checkedTextView = (CheckedTextView) ((LinearLayout) mFlexBoxLayout.getChildAt(skuCurrentItem)).getChildAt
                            (0);
                    checkedTextView.setChecked(false);
                    skuCurrentItem = finalI;
                    CheckedTextView mCurrentCheckedTextView = (CheckedTextView) ((LinearLayout) mFlexBoxLayout.getChildAt(skuCurrentItem))
                            .getChildAt
                            (0);
                    mCurrentCheckedTextView.setChecked(true);
                    // Refreshes the dialog image, price and labels for the new SKU and resets the
                    // quantity display to 1.
                    setSkuData(skuListBean1);
                    skuNumbers = 1;
                    mTvNumber.setText(skuNumbers + "");
                    mFlexBoxLayout.invalidate();
                    // Same object as skuListBean1, looked up again by the new index; the buy and
                    // share code read this field.
                    skuListBean = hotelGoodsInfo.getSkuInfo().getSkuList().get(skuCurrentItem);
                }
            });
            mFlexBoxLayout.addView(inflate);
        }
        mTvBuyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No address yet: the dialog closes and the user is asked to pick one instead of
                // an order being built.
                if (dataBean == null) {
                    dialogView.dismiss();
                    ToastUtils.showShort("请选择收货地址");
                    return;
                }
                mallPostBean.memberId = SPUtils.getUserId();
                // Order total = unit price × quantity in BigDecimal, e.g. price "12.50" and
                // quantity 3 gives 37.50; new BigDecimal throws NumberFormatException on a
                // non-numeric price.
                BigDecimal safeMultiply = NumberArithmeticUtils.safeMultiply(new BigDecimal(skuListBean.getPrice()), new BigDecimal(skuNumbers));
                // In fromType 4 the bottom total shows actual price × quantity first, then the SKU
                // total after the coupon-price label; otherwise it shows the SKU total with the
                // grey label from getTotalPrice.
                if (fromType == 4) {
                    BigDecimal safeMultiply1 = NumberArithmeticUtils.safeMultiply(new BigDecimal(hotelGoodsInfo.getActualPrice()), new BigDecimal
                            (skuNumbers));
                    SpanUtils.with(tv_total_price)
                            .append("¥").setBold().setFontSize(12, true)
                            .append("" + safeMultiply1).setFontSize(18, true).setBold()
                            .append(" 券后价  ").setFontSize(13, true)
                            .append("¥" + safeMultiply).setForegroundColor(Color.parseColor("#646464")).setFontSize(14, true).setBold()
                            .create();
                } else {
                    tv_total_price.setText(getTotalPrice(safeMultiply.toString()));
                }
                // Both totals sent with the order are the SKU price total; freight and discount go
                // out as zero.
                mallPostBean.totalAmount = "" + safeMultiply;
                mallPostBean.logisticsAmount = "0";
                mallPostBean.preferentialAmount = "0";
                mallPostBean.orderAmount = "" + safeMultiply;
                mallPostBean.cancelFlag = 1;
                MallPostBean.ReceiveInfoBean receiveInfoBean = new MallPostBean.ReceiveInfoBean();
                if (dataBean != null) {
                    receiveInfoBean.contact = dataBean.getReceiverName();
                    receiveInfoBean.telPhone = dataBean.getMobile();
                    receiveInfoBean.cityId = dataBean.getCityId();
                    receiveInfoBean.provinceId = dataBean.getProviceId();
                    receiveInfoBean.countyId = dataBean.getZoneId();
                    receiveInfoBean.townId = dataBean.getTownId();
                    receiveInfoBean.addressDetail = dataBean.getAddress();
                    receiveInfoBean.provinceName = dataBean.getProviceName();
                    receiveInfoBean.countyName = dataBean.getZoneName();
                    receiveInfoBean.townName = dataBean.getTownName();
                    receiveInfoBean.cityName = dataBean.getCityName();
                    receiveInfoBean.addressId = dataBean.getAddressId();
                }
                mallPostBean.receiveInfo = receiveInfoBean;
                MallPostBean.ListBean listBean = new MallPostBean.ListBean();
                // The order holds a single sub-order with a single goods line for the selected SKU
                // and quantity.
                listBean.mallOrderType = 1;
                listBean.subLogisticsAmount = 0;
                MallPostBean.ListBean.GoodsListBean goodsListBean = new MallPostBean.ListBean.GoodsListBean();
                goodsListBean.goodsId = id;
                goodsListBean.skuName = skuListBean.getProduct_sale_value_name();
                // Uses sku_id when it is non-empty, else the SKU's own id; Integer.parseInt throws
                // NumberFormatException if the chosen string is not a plain integer.
                goodsListBean.skuId = Integer.parseInt(TextUtils.isEmpty(skuListBean.getSku_id()) ? skuListBean.getId() : skuListBean.getSku_id());
                goodsListBean.goodsName = hotelGoodsInfo.getName();
                goodsListBean.goodsNum = skuNumbers;
                goodsListBean.goodsPrice = "" + skuListBean.getPrice();
                goodsListBean.goodsBuyPrice = "" + skuListBean.getBuy_price();
                // The order image is the product's first image, not the SKU image.
                goodsListBean.imageUrl = hotelGoodsInfo.getImageList().get(0).getPath();
                ArrayList<MallPostBean.ListBean.GoodsListBean> goodsListBeans = new ArrayList<>();
                goodsListBeans.add(goodsListBean);
                listBean.goodsList = goodsListBeans;
                ArrayList<MallPostBean.ListBean> listBeans = new ArrayList<>();
                listBeans.add(listBean);
                mallPostBean.list = listBeans;
                dialogView.dismiss();
                // The confirm screen receives the filled payload and the same fromType.
                Intent intent = new Intent(HotelGoodsDetailActivity.this, HotelOrderConfirmActivity.class);
                intent.putExtra("mallPostBean", mallPostBean);
                intent.putExtra("fromType", fromType);
                startActivity(intent);
            }
        });
    }

    /**
     * Shows the SKU image, or the product's first image when the SKU has none, plus the price with
     * 元, the selected sale value name and the SKU id as the goods number.
     */
    private void setSkuData(VipGoodsDetail.SkuInfoBean.SkuListBean skuListBean) {
        if (!TextUtils.isEmpty(skuListBean.getSku_image_url()))
            GlideUtils.getInstance().with().displayImage(skuListBean.getSku_image_url(), mTvImage);
        else
            GlideUtils.getInstance().with().displayImage(hotelGoodsInfo.getImageList().get(0).getPath(), mTvImage);
        mTvMarketPrice.setText(skuListBean.getPrice() + "元");
        mTvCrrentItem.setText("已选" + skuListBean.getProduct_sale_value_name());
        mNumbers.setText("商品编号 " + skuListBean.getId());
    }

    /**
     * Requests the detail for product_id and the current user's member_id; the subscription is
     * bound to the activity lifecycle, and a successful response is stored and rendered by
     * initData.
     */
    private void getHotelGoodsInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("product_id", id);
        map.put("member_id", SPUtils.getUserId());
        RetrofitManager.create(RetrofitService.class)
                .getHotelGoodsDetail(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindToLife())
                .subscribe(new LoadingSubscribe<VipGoodsDetail>(mStateView) {
                    @Override
                    public void onFailure(String msg) {
                    }

                    @Override
                    public void onResponse(VipGoodsDetail hotelGoodsInfo) {
                        // Stored before initData, which reads its data only from this field.
                        HotelGoodsDetailActivity.this.hotelGoodsInfo = hotelGoodsInfo;
                        initData();
                    }
                });
    }

    /**
     * Fills the page from hotelGoodsInfo with the first SKU as default; the SKU list, image list
     * and first skuSale list must be non-empty or get(0) throws.
     */
    private void initData() {
        skuListBean = hotelGoodsInfo.getSkuInfo().getSkuList().get(0);
        String marketPrice = hotelGoodsInfo.getSkuInfo().getSkuList().get(0).getPrice();

        // Only the ¥ sign is drawn at 12dp; e.g. price "99" gives "¥99" with the digits at the
        // view's own size.
        SpannableString spPrice = new SpannableString("¥" + marketPrice);
        spPrice.setSpan(new AbsoluteSizeSpan(12, true), 0, "¥".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The response's address becomes the delivery address whenever present, but it is
        // displayed only when it has a province name; otherwise the prompt text is shown.
        if (hotelGoodsInfo.getAddress() != null) {
            dataBean = hotelGoodsInfo.getAddress();
            if (!TextUtils.isEmpty(hotelGoodsInfo.getAddress().getProviceName())) {
                tvFreightPrice.setText(dataBean.getProviceName() + dataBean.getCityName() + dataBean.getZoneName() + dataBean.getAddress());
            } else {
                tvFreightPrice.setText("请选择收货地址");
            }
        } else {
            tvFreightPrice.setText("请选择收货地址");
        }
        // Normal mode shows the SKU price and a total for one unit; fromType 4 hides the price row
        // and shows the actual price followed by the SKU price after the coupon label, both in the
        // coupon view and in the total.
        if (fromType != 4) {
            tvMarketPrice.setText(spPrice);
            tv_total_price.setText(getTotalPrice(marketPrice));
        } else {
            mTvCouponPrice.setVisibility(View.VISIBLE);
            mLlPrice.setVisibility(View.GONE);
            SpanUtils.with(mTvCouponPrice)
                    .append("¥").setBold().setFontSize(12, true)
                    .append(hotelGoodsInfo.getActualPrice()).setFontSize(18, true).setBold()
                    .append(" 券后价  ").setFontSize(13, true)
                    .append("¥" + marketPrice).setForegroundColor(Color.parseColor("#646464")).setFontSize(14, true).setBold()
                    .create();
            SpanUtils.with(tv_total_price)
                    .append("¥").setBold().setFontSize(12, true)
                    .append(hotelGoodsInfo.getActualPrice()).setFontSize(18, true).setBold()
                    .append(" 券后价  ").setFontSize(13, true)
                    .append("¥" + marketPrice).setForegroundColor(Color.parseColor("#646464")).setFontSize(14, true).setBold()
                    .create();
        }
        // Banner models are the ImageListBean items, so the loader casts each model back to read
        // its path.
        xBanner.setBannerData(hotelGoodsInfo.getImageList());
        xBanner.loadImage((banner, model, view, position) -> {
            VipGoodsDetail.ImageListBean imageListBean = (VipGoodsDetail.ImageListBean) model;
            GlideUtils.getInstance().with().displayImage(imageListBean.getPath(), (ImageView) view);
        });
        tvGoodsName.setText(hotelGoodsInfo.getName());
        tvGoodsDesc.setText(hotelGoodsInfo.getKeyword());
        // Shows only the first sale attribute's name and value.
        tvProduct.setText(hotelGoodsInfo.getSkuInfo().getSkuSale().get(0).get(0).getSaleName() + "  " + hotelGoodsInfo.getSkuInfo().getSkuSale()
                .get(0).get(0).getSaleValue());
        // Notices are filled before the block is revealed.
        parentAdapter.setNewData(hotelGoodsInfo.getInstruction());
        llNotice.setVisibility(View.VISIBLE);
        // The introduction HTML is wrapped by getHtmlData and loaded with no base URL.
        wvImageText.loadDataWithBaseURL(null, CommonUtils.getHtmlData(hotelGoodsInfo.getIntroduction()), "text/html;charset=UTF-8", null, null);
    }

    /**
     * Builds "总计：¥" + total and styles only the first three characters, the label, grey at 14dp;
     * e.g. total "37.50" leaves "¥37.50" unstyled.
     */
    private SpannableString getTotalPrice(String total) {
        String totalPriceStr = "总计：¥" + total;
        SpannableString spannableString = new SpannableString(totalPriceStr);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#c7c7c7")), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(14, true), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the registration in initInjector.
        EventBus.getDefault().unregister(this);
    }

    @OnClick(2131300626)
    public void onClick() {

    }

}
