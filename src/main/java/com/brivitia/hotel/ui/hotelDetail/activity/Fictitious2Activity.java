/*
 * Shows a product detail screen filled from a detail request that the presenter makes with the
 * injected goodsId. The result arrives in responsePayResult, which stores it in the shared
 * Fictitiois field before initData binds the banner, prices, lists, web content and info rows.
 * Later click handlers, the SKU dialog and sharing all read that field. Scrolling fades the header
 * in and moves a three-tab indicator, and tapping a tab scrolls to its section. Buying either
 * routes straight to the order screen or first opens a bottom SKU dialog to pick a variant and
 * quantity.
 */
package com.brivitia.hotel.ui.hotelDetail.activity;

import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.baselib.base.BaseMVPActivity;
import com.example.baselib.base_module.view.DialogView;
import com.example.baselib.utils.utils.GlideUtils;
import com.example.baselib.utils.utils.SPUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnBannerListener;
import com.brivarel.router.service.LoginCallBack;
import com.brivarel.router.service.LoginService;
import com.brivitia.hotel.MapUtil;
import com.brivitia.hotel.R;
import com.brivitia.hotel.ui.hotelDetail.adapter.InstructionAdapter;
import com.brivitia.hotel.ui.hotelDetail.adapter.PackagAdapter;
import com.brivitia.hotel.ui.hotelDetail.adapter.ProducAdapter;
import com.brivitia.hotel.ui.hotelDetail.bean.FictitioisBean;
import com.brivitia.hotel.ui.hotelDetail.contract.FictitioisContract;
import com.brivitia.hotel.ui.hotelDetail.presenter.FictitioisPresenter;
import com.example.util.CommonUtils;
import com.brivitia.hotel.ui.util.FictitiousShareUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered under this router path; the generated injector copies goodsId and hotelId from the
 * launching intent's string extras.
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/hotel/goodsFictitiousV2")
public class Fictitious2Activity extends BaseMVPActivity<FictitioisPresenter> implements FictitioisContract.View, OnBannerListener {

    @BindView(R.id.xBanner)
    Banner mXBanner;

    @BindView(R.id.tv_goods_name)
    TextView tv_goods_name;

    @BindView(R.id.sale_price)
    TextView sale_price;
    @BindView(R.id.market_price)
    TextView market_price;
    @BindView(R.id.sale_price_sher)
    TextView sale_price_sher;
    @BindView(R.id.validity_end_date)
    TextView validity_end_date;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_address_info)
    TextView tv_address_info;
    @BindView(R.id.tv_tel)
    TextView tv_tel;
    @BindView(R.id.recycler_product)
    RecyclerView recycler_product;

    @BindView(R.id.package_recycler)
    RecyclerView package_recycler;

    @BindView(R.id.c_webview)
    WebView mTvImageTextContent;
    @BindView(R.id.information_rv)
    RecyclerView information_rv;
    @BindView(R.id.use_rule_recycler)
    RecyclerView use_rule_recycler;

    @BindView(R.id.tv_goods_title)
    TextView tvGoodsTitle;

    @BindView(R.id.tv_location)
    TextView tv_location;

    @BindView(R.id.tv_goods)
    TextView tv_goods;

    @BindView(R.id.tv_use_rule)
    TextView tvUseRule;

    @BindView(R.id.layout_table)
    ConstraintLayout layoutTable;

    @BindView(R.id.view_table1)
    View viewTable1;

    @BindView(R.id.view_table2)
    View viewTable2;

    @BindView(R.id.view_table3)
    View viewTable3;

    @BindView(R.id.iv_back)
    ImageView mBackIv;

    @BindView(R.id.iv_share)
    ImageView mShareIv;

    @BindView(R.id.tv_buy_goods)
    TextView tv_buy_goods;

    @BindView(R.id.alphaView)
    View alphaView;

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    @BindView(R.id.ll_1)
    LinearLayout ll_1;

    /**
     * Public so the generated router injector can assign it directly; used by the detail request
     * and by both order navigations.
     */
    public String goodsId;
    /**
     * Filled by the injector from the intent extra of the same name.
     */
    public String hotelId;

    /**
     * Built on the first SKU purchase tap and reused afterwards, so its views, selected chip and
     * quantity persist between openings.
     */
    DialogView dialogView;
    private FlexboxLayout mFlexBoxLayout;
    private ImageView mTvAdd;
    private TextView mTvNumber;
    private ImageView mIvReduce;
    private TextView mNumbers;
    private TextView mTvBuyt;
    private ImageView mTvImage;
    private TextView mTvMarketPrice;
    private TextView mTvCrrentItem;
    private ImageView ivClose;
    /**
     * Index of the selected SKU, used both in the bean's SKU list and among the flexbox children,
     * which are added in the same order.
     */
    private int skuCurrentItem = 0;
    /**
     * Purchase quantity in the dialog; starts at 1 and goes back to 1 whenever another SKU is
     * chosen.
     */
    private int skuNumbers = 1;
    /**
     * SKU whose stock limits the quantity and whose id is sent with the order; starts as the first
     * SKU and follows the selection.
     */
    private FictitioisBean.SkuDTO skuListBean;

    /**
     * Last vertical scroll offset, written by the scroll listener and read by updateAlpha.
     */
    private int moveY;
    /**
     * Scroll distance in pixels over which the header goes from transparent to fully opaque.
     */
    private float alphaY = 600f;

    @Override
    protected void initInjector() {
        mPresenter = new FictitioisPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fictitiois2;
    }

    /**
     * Errors from the presenter are ignored; the screen keeps whatever it already shows.
     */
    @Override
    public void Erro(String err) {

    }

    /**
     * Only starts the request; the views stay empty until responsePayResult delivers the data.
     */
    @Override
    protected void initView() {
        mPresenter.getGoodsDetail(goodsId);
        initListener();
    }

    private void initListener() {
        // On every scroll the header fade is recomputed and the tab indicator is matched to the
        // sections that intersect the visible area.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Stored before updateAlpha, which reads the field instead of taking a parameter.
                moveY = scrollY;
                updateAlpha();
                // The scroll view's own hit rectangle is the viewport that each section's
                // getLocalVisibleRect is tested against.
                Rect scrollBounds = new Rect();
                view.getHitRect(scrollBounds);
                // First tab when the top block is visible and neither the web content nor the info
                // list is; if no branch matches, the indicators keep their previous state.
                if (ll_1.getLocalVisibleRect(scrollBounds) && !information_rv.getLocalVisibleRect(scrollBounds) && !mTvImageTextContent.getLocalVisibleRect(scrollBounds)) {
                    viewTable1.setVisibility(View.VISIBLE);
                    viewTable2.setVisibility(View.GONE);
                    viewTable3.setVisibility(View.GONE);
                } else if (mTvImageTextContent.getLocalVisibleRect(scrollBounds) && !information_rv.getLocalVisibleRect(scrollBounds)) {
                    viewTable1.setVisibility(View.GONE);
                    viewTable2.setVisibility(View.VISIBLE);
                    viewTable3.setVisibility(View.GONE);
                } else if (information_rv.getLocalVisibleRect(scrollBounds) && mTvImageTextContent.getLocalVisibleRect(scrollBounds)) {
                    viewTable1.setVisibility(View.GONE);
                    viewTable2.setVisibility(View.GONE);
                    viewTable3.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * Alpha is moveY divided by alphaY, capped at 1: a scrollY of 300 gives 0.5, and anything past
     * 600 gives 1. Above 0.7, that is beyond 420 px, the back and share icons switch to the set
     * meant for the opaque header.
     */
    private void updateAlpha() {
        float mAlpaValue = moveY > alphaY ? 1f : (float) moveY / (float) alphaY;
        alphaView.setAlpha(mAlpaValue);
        layoutTable.setAlpha(mAlpaValue);
        if (mAlpaValue > 0.7) {
            mBackIv.setImageResource(R.mipmap.back);
            mShareIv.setImageResource(R.mipmap.icon_shares);
        } else {
            mBackIv.setImageResource(R.mipmap.tuoyuan);
            mShareIv.setImageResource(R.mipmap.iv_share);
        }
    }

    FictitioisBean Fictitiois;

    /**
     * The field must be set before initData, because initData's helpers and every click handler
     * read Fictitiois rather than the parameter.
     */
    @Override
    public void responsePayResult(FictitioisBean result) {
        Fictitiois = result;
        initData(result);
    }

    @OnClick({R.id.iv_back, R.id.iv_share, R.id.tv_location, R.id.tv_goods, R.id.sale_price_sher, R.id.tv_label1, R.id.view_table1,
            R.id.tv_label2, R.id.view_table2, R.id.tv_label3, R.id.view_table3
    })
    public void onClick(View view) {
        // Both the toolbar share icon and the share-price label go through the login check in
        // goRn.
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_share) {
            goRn();
        } else if (id == R.id.tv_location) {
            // The product's latitude and longitude are passed as both coordinate pairs, with an
            // empty label.
            MapUtil.getInstance()
                    .showMapDialog(Fictitious2Activity.this, Fictitiois.getLat(), Fictitiois.getLng(), Fictitiois.getLat(), Fictitiois.getLng(), "");
        } else if (id == R.id.tv_goods) {
            // SKU goods open the variant picker; other goods go straight to the order screen with
            // quantity 1 and no skuId.
            if (Fictitiois.getIsSku().equals("1")) {
                createDialog();
            } else {
                ARouter.getInstance().build("/main/PrasaleInfo").withString("goodsId", goodsId).withInt("num", 1).navigation();
            }
        } else if (id == R.id.sale_price_sher) {
            goRn();
        } else if (id == R.id.tv_label1) {
            // Tab taps set the indicator themselves and smooth-scroll to the section's top offset;
            // the scroll listener then reassigns the indicator as the position changes.
            viewTable1.setVisibility(View.VISIBLE);
            viewTable2.setVisibility(View.GONE);
            viewTable3.setVisibility(View.GONE);
            scrollView.smoothScrollTo(0, package_recycler.getTop());
        } else if (id == R.id.tv_label2) {
            viewTable1.setVisibility(View.GONE);
            viewTable2.setVisibility(View.VISIBLE);
            viewTable3.setVisibility(View.GONE);
            scrollView.smoothScrollTo(0, mTvImageTextContent.getTop());
        } else if (id == R.id.tv_label3) {
            viewTable1.setVisibility(View.GONE);
            viewTable2.setVisibility(View.GONE);
            viewTable3.setVisibility(View.VISIBLE);
            scrollView.smoothScrollTo(0, tvUseRule.getTop());
        }

    }

    /**
     * The first call builds the bottom dialog, makes it cancelable and dismissable by an outside
     * tap, and populates it once through showSku; later calls only show the existing dialog.
     */
    private void createDialog() {
        if (dialogView == null) {
            dialogView = loading(R.layout.dialog_sale_bottom_sku);
            dialogView.setCancelable(true);
            dialogView.setOutside(true);
            dialogView.setGravity(Gravity.BOTTOM);
            showSku();
        } else {
            dialogView.show();
        }
    }

    /**
     * Binds the dialog views, pre-selects the first SKU and inflates one checkable chip per SKU
     * into the flexbox; getSku() must hold at least one entry.
     */
    private void showSku() {
        skuListBean = Fictitiois.getSku().get(0);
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
        //添加
        mIvReduce.setOnClickListener(v -> {
            //添加数量
            if (skuNumbers >= skuListBean.getStockQuantity()) {
                return;
            }
            // The iv_reduce control raises the count by one per tap and stops at the selected
            // SKU's stock quantity, so a stock of 3 allows 1, 2 and 3.
            skuNumbers = skuNumbers + 1;
            mTvNumber.setText(skuNumbers + "");
        });
        //减少(禁止减少小于1)
        mTvAdd.setOnClickListener(v -> {
            //减少数量
            if (skuNumbers == 1) {
                return;
            }
            // The tv_add control lowers the count by one and never goes below 1.
            skuNumbers = skuNumbers - 1;
            mTvNumber.setText(skuNumbers + "");
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogView.dismiss();
            }
        });
        // Chip i starts checked only when it matches skuCurrentItem, so the initial highlight
        // follows the stored index.
        for (int i = 0; i < Fictitiois.getSku().size(); i++) {
            FictitioisBean.SkuDTO sku = Fictitiois.getSku().get(i);
            // Inflating without a parent means the chip layout's own root is added to the flexbox,
            // so flexbox child i is this root.
            View view = LayoutInflater.from(this).inflate(R.layout.item_flex_sku, null);
            CheckedTextView ct_name = view.findViewById(R.id.ct_name);
            ct_name.setText(sku.getSkuName());
            if (i == skuCurrentItem) {
                ct_name.setChecked(true);
            } else {
                ct_name.setChecked(false);
            }
            int finalI = i;
            ct_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unchecks the previously selected chip by index, assuming each chip's root is
                    // a LinearLayout whose first child is the CheckedTextView, then checks the
                    // tapped chip the same way.
                    final LinearLayout contentView = (LinearLayout) mFlexBoxLayout.getChildAt(skuCurrentItem);
                    ((CheckedTextView) contentView.getChildAt(0)).setChecked(false);
                    skuCurrentItem = finalI;
                    final LinearLayout contentView2 = (LinearLayout) mFlexBoxLayout.getChildAt(skuCurrentItem);
                    ((CheckedTextView) contentView2.getChildAt(0)).setChecked(true);
                    setSkuData(sku);
                    // The count returns to 1 so it never carries over an amount that was checked
                    // against another SKU's stock.
                    skuNumbers = 1;
                    mTvNumber.setText(skuNumbers + "");
                    mFlexBoxLayout.invalidate();
                    // Updated last, after which the stock limit and the submitted skuId follow the
                    // new selection.
                    skuListBean = Fictitiois.getSku().get(skuCurrentItem);

                }
            });
            mFlexBoxLayout.addView(view);
        }
        mTvBuyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogView.dismiss();
                // Closes the dialog and submits the chosen quantity and skuId to the order screen.
                ARouter.getInstance().build("/main/PrasaleInfo").withString("goodsId", goodsId).withInt("num", skuNumbers).withString("skuId", skuListBean.getSkuId()).navigation();
            }
        });
    }

    /**
     * Uses the SKU's own image when it has one, else the first product image, then shows the SKU's
     * price, name and id in the dialog header.
     */
    private void setSkuData(FictitioisBean.SkuDTO sku) {
        if (!TextUtils.isEmpty(sku.getImgUrl())) {
            GlideUtils.getInstance().with().displayImage(sku.getImgUrl(), mTvImage);
        } else {
            GlideUtils.getInstance().with().displayImage(Fictitiois.getImgUrl().get(0), mTvImage);
        }
        mTvMarketPrice.setText(sku.getSellAmount() + "元");
        mTvCrrentItem.setText("已选" + sku.getSkuName());
        mNumbers.setText("商品编号 " + sku.getSkuId());
    }

    private void initData(FictitioisBean result) {
        // The banner shows the product image list, loads each image through Glide with full disk
        // caching, and auto-advances every 5000 ms.
        mXBanner.setDatas(result.getImgUrl());
        mXBanner.setAdapter(new BannerImageAdapter<String>(result.getImgUrl()) {
            @Override
            public void onBindView(BannerImageHolder holder, String url, int position, int size) {
                //图片加载自己实现
                Glide.with(holder.itemView)
                        .load(url)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.imageView);
            }
        });
        mXBanner.setLoopTime(5000);
        mXBanner.setOnBannerListener(this);
        mXBanner.start();

        tv_goods_name.setText(result.getName());

        // For SKU goods the headline and buy-button prices come from the first SKU, matching the
        // dialog's initial selection.
        if (result.getIsSku().equals("1")) {
            sale_price.setText(result.getSku().get(0).getSellAmount());
            market_price.setText("原价:" + result.getSku().get(0).getMarketAmount());
            tv_buy_goods.setText(result.getSku().get(0).getSellAmount());
        } else {
            sale_price.setText(result.getSellAmount());
            market_price.setText("原价:" + result.getMarketAmount());
            tv_buy_goods.setText(result.getSellAmount());
        }

        //给marketPrice加划线
        market_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // A zero-earnings share description is replaced by a plain share label; any other text is
        // shown as it is.
        if ("分享赚\u00A50".equals(result.getShareDesc())) {
            sale_price_sher.setText("分享");
        } else {
            sale_price_sher.setText(result.getShareDesc());
        }
        // Validity, merchant name, address and phone are copied straight from the result.
        validity_end_date.setText("有效期:" + result.getValidityPeriod());
        tv_address.setText(result.getDealerName());
        tv_address_info.setText(result.getAddress());
        tv_tel.setText(result.getTelPhone());

        // Each call creates fresh adapters and layout managers, so a later result rebuilds these
        // lists instead of appending to them.
        ProducAdapter adapter = new ProducAdapter();
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler_product.setLayoutManager(linearLayoutManager1);
        recycler_product.setAdapter(adapter);
        // Coupon labels scroll horizontally; the package contents list runs vertically below them.
        adapter.setNewData(result.getCouponLabel());

        PackagAdapter packagAdapter = new PackagAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        package_recycler.setLayoutManager(linearLayoutManager);
        package_recycler.setAdapter(packagAdapter);
        packagAdapter.setNewData(result.getPackageContent());

        WebSettings mWebSettings = mTvImageTextContent.getSettings();
        // 设置支持javascript脚本
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        mWebSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小


        mWebSettings.setBlockNetworkImage(true);
        mWebSettings.setAllowFileAccess(false);
        mWebSettings.setSaveFormData(false);
        mWebSettings.setDomStorageEnabled(true);
        // 自适应屏幕
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        mWebSettings.setBlockNetworkImage(false);

        mTvImageTextContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
        mTvImageTextContent.setWebChromeClient(new WebChromeClient());
        // The rich description is wrapped by CommonUtils.getHtmlData and loaded with no base URL;
        // links open inside the WebView because shouldOverrideUrlLoading returns false.
        mTvImageTextContent.loadDataWithBaseURL(null, CommonUtils.getHtmlData(result.getImageText()), "text/html", "utf-8", null);

        // The result's info list is replaced with a fresh list and filled by createInformationBean
        // before the adapter is created with it.
        List<FictitioisBean.InformationBean> informationBeans = new ArrayList<>();
        result.setInformation(informationBeans);
        createInformationBean(result.getInformation());
        InstructionAdapter adapter3 = new InstructionAdapter(R.layout.item_instruction, result.getInformation());
        information_rv.setAdapter(adapter3);
    }

    /**
     * Rows are appended in display order; the week-limit row appears under a dining title for
     * coupon type "2", under a stay title for type "1", and not at all for other types.
     */
    private void createInformationBean(List<FictitioisBean.InformationBean> informationBeans) {
        createInfo(informationBeans, "使用有效期", null, Fictitiois.getValidityPeriod());
        if ("2".equals(Fictitiois.getMallCouponType())) {
            createInfo(informationBeans, "就餐限制", null, Fictitiois.getWeekLimit());
        }
        createInfo(informationBeans, "就餐时间", null, Fictitiois.getTimeLimit());
        createInfo(informationBeans, "就餐人群", null, Fictitiois.getCrowdLimit());

        if ("1".equals(Fictitiois.getMallCouponType())) {
            createInfo(informationBeans, " 入住限制", null, Fictitiois.getWeekLimit());
        }
        createInfo(informationBeans, "提前预订", null, Fictitiois.getAdvanceReserveDay());
        createInfo(informationBeans, "预约电话", null, Fictitiois.getTelPhone());
        createInfo(informationBeans, "每人限购", null, Fictitiois.getPurchaseLimit());
        // These pass a list, so the varargs array is empty, and the row appears only when that
        // list is non-empty.
        createInfo(informationBeans, "退款规则", Fictitiois.getRefundRule());
        createInfo(informationBeans, "使用规则", Fictitiois.getUseRule());
        createInfo(informationBeans, "温馨提示", Fictitiois.getCozyHint());
    }

    /**
     * Adds one titled row when either source has content, preferring infoList when it is
     * non-empty. A single string argument makes an array of length 1 even when the string is null,
     * so such rows are always added, possibly holding a null entry.
     */
    private void createInfo(List<FictitioisBean.InformationBean> informationBeans, String title, List<String> infoList, String... info) {
        if ((info != null && info.length > 0) || (infoList != null && infoList.size() > 0)) {
            FictitioisBean.InformationBean informationBean = new FictitioisBean.InformationBean();
            informationBean.setTitle(title);
            if (infoList == null || infoList.size() == 0) {
                ArrayList<String> infos = new ArrayList<>();
                for (String i : info) {
                    infos.add(i);
                }
                informationBean.setInfo(infos);
            } else {
                informationBean.setInfo(infoList);
            }
            informationBeans.add(informationBean);
        }
    }

    /**
     * Builds the share content from the loaded detail: the title from the share description, the
     * image from the first product image, and a path carrying the product id and the stored invite
     * code.
     */
    private void share() {
        FictitiousShareUtils.ShareBean bean = new FictitiousShareUtils.ShareBean();
        bean.setDesc("");
        bean.setImgUrl(Fictitiois.getImgUrl().get(0));
        bean.setTitle(Fictitiois.getShareDesc());

        bean.setPath("/supermarket/mall/shopVR/detail?id=" + Fictitiois.getId() + "&inviteCode=" + SPUtils.getInviteCode());
        // The parameter map goes with the post URL and describes the product and the sharing user
        // by the stored user id.
        bean.setPostUrl("/api/share/hb/ownGoods");

        Map<String, String> map = new HashMap<>();
        map.put("product_id", Fictitiois.getId());
        map.put("vipPrice", Fictitiois.getSellAmount());
        map.put("price", Fictitiois.getMarketAmount());
        map.put("dealerId", "");
        map.put("pImg", Fictitiois.getImgUrl().get(0));
        map.put("pName", Fictitiois.getName());
        map.put("dataType", "zhiding");
        map.put("mid", SPUtils.getUserId());
        map.put("sku_id", "");
        map.put("type", "4");
        map.put("types", "3");
        map.put("original_price", Fictitiois.getSellAmount());
        map.put("title", Fictitiois.getShareDesc());
        map.put("dealername", Fictitiois.getDealerName());
        map.put("name", Fictitiois.getName());
        bean.setStringStringMap(map);
        FictitiousShareUtils.getInstance().showShareDialog(bean);
    }

    /**
     * Looks up the login service through the router and shares only for a user who is already
     * logged in; when nobody is logged in, nothing happens here.
     */
    private void goRn() {
        ARouter.getInstance().navigation(LoginService.class).loginChecked(new LoginCallBack() {
            @Override
            public void noLogin() {

            }

            @Override
            public void alreadyLogin(String userId) {
                share();
            }
        });
    }

    @Override
    public void OnBannerClick(Object data, int position) {

    }
}
