/*
 * Shows a product detail screen filled from one presenter request. start checks login and packs
 * the product id, channel, live and flag values into the intent; initInjector unpacks them into
 * fields and paramsBean. initView then shows a skeleton, builds the header and calls
 * mPresenter.request, so initInjector must already have run, because it creates the presenter and
 * sets goodId. The answer comes back through onResponse, which stores data and lets updateUI fill
 * the banner, prices, coupon, share texts and image list. A scroll listener drives the title bar
 * fade and the two tab markers, and the click handlers pass data and paramsBean to RNClickUtil.
 */
package com.JallaVan.zhiding365.ui.jd.fragment.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.jd.fragment.adapter.CpsGoodsDetailAdapter;
import com.JallaVan.zhiding365.ui.jd.fragment.bean.CpsGooodsDetailBean;
import com.JallaVan.zhiding365.ui.jd.fragment.contract.CpsGoodsDetailContract;
import com.JallaVan.zhiding365.ui.jd.fragment.listener.RNClickUtil;
import com.JallaVan.zhiding365.ui.jd.fragment.presenter.CpsGoodsDetailPresenter;
import com.example.baselib.utils.utils.ScreenUtil;
import com.bumptech.glide.Glide;
import com.brivitia.jd.business.detail.view.act.JdCpsDetailActivity;
import com.example.baselib.TextUtil;
import com.example.baselib.base.BaseMVPActivity;
import com.example.baselib.bean.UserBean;
import com.example.baselib.skeleton.SkeletonHelper;
import com.example.baselib.utils.utils.GlideUtils;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.utils.utils.TokenUtils;
import com.stx.xhb.androidx.XBanner;

import java.math.BigDecimal;

/**
 * CPS商品详情
 */
public class CPSGoodsDetailActivity extends BaseMVPActivity<CpsGoodsDetailPresenter> implements CpsGoodsDetailContract.View {

    /**
     * Extra keys shared by start, which writes them, and initInjector, which reads them back, so a
     * key changed in one place must change in the other.
     */
    public static final String INTENT_KEY_GOOD_ID = "good_id";
    public static final String INTENT_KEY_BRAND = "brand";
    public static final String INTENT_KEY_CHANNEL_ID = "channel_id";
    public static final String INTENT_KEY_ISTB = "is_taobao";
    public static final String INTENT_KEY_COMMISSION = "commission";
    public static final String INTENT_KEY_LIVE_ID = "live_id";
    public static final String INTENT_KEY_LIVE_MID = "live_mid";
    public static final String INTENT_KEY_IS_TLJ = "is_tlj";
    /**
     * Views bound by ButterKnife from the activity layout; the header views further down are found
     * by hand instead, because the header is inflated on its own in initView.
     */
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.view_top)
    View alphaView;

    @BindView(R.id.layout_title)
    ConstraintLayout layoutTitle;

    @BindView(R.id.scrollview)
    NestedScrollView scrollview;

    CpsGoodsDetailAdapter mAdapter;
    @BindView(R.id.layout_table)
    ConstraintLayout layoutTable;
    @BindView(R.id.view_table1)
    View viewTable1;
    @BindView(R.id.view_table2)
    View viewTable2;
    @BindView(R.id.layout_recommend)
    LinearLayout layoutRecommend;
    @BindView(R.id.tv_btn_share)
    TextView tvBtnShare;
    @BindView(R.id.tv_btn_buy)
    TextView tvBtnBuy;

    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.ll_images)
    LinearLayout llImages;
    @BindView(R.id.item_webview)
    WebView webview;

    /**
     * Filled from the intent extras; every string except goodId falls back to "" when its key is
     * missing, while goodId can stay null.
     */
    String goodId;
    String channelId;
    String brand;
    String commission;
    String liveId;
    String liveMid;
    boolean isTlj;
    private UserBean user;

    /**
     * moveY holds the latest vertical scroll offset; alphaY is the scroll distance over which the
     * title bar goes from transparent to opaque.
     */
    int moveY;
    float alphaY = 600.f;

    /**
     * Stays null until the first non-null response, so the click handlers in onViewClicked can
     * hand a null data to RNClickUtil if the user taps before loading ends.
     */
    CpsGooodsDetailBean data;
    boolean isTaobao = false;
    /**
     * Built only when the intent carries an extras bundle; otherwise it stays null for every
     * RNClickUtil call.
     */
    JdCpsDetailActivity.CPSGoodsParamsBean paramsBean;

    /**
     * Header views, assigned in initHeadview from the inflated header rather than by BindView.
     */
    TextView tvCopyBtn;
    TextView tvShareText;
    TextView tvCouponReveiveBtn;

    TextView tvShopName;
    TextView tvRulesName;

    TextView tvPriceVip;
    TextView tvPrice;
    TextView tvShouyi;
    TextView tvShouyiMax;
    TextView tvGrowth;
    TextView tvShareReward;
    TextView tvSellNum;
    TextView tvGoodName;
    TextView tvGoodSku;
    ImageView ivChannel;
    XBanner banner;

    TextView tvCouponPrice;
    TextView tvCouponDate;
    ImageView ivShopLogo;
    ConstraintLayout layotCoupon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initInjector() {
        // The presenter is created here, before initView uses it to send the request.
        mPresenter = new CpsGoodsDetailPresenter();
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                goodId = bundle.getString(INTENT_KEY_GOOD_ID);
                channelId = bundle.getString(INTENT_KEY_CHANNEL_ID, "");
                brand = bundle.getString(INTENT_KEY_BRAND, "");
                commission = bundle.getString(INTENT_KEY_COMMISSION, "");
                liveId = bundle.getString(INTENT_KEY_LIVE_ID, "");
                liveMid = bundle.getString(INTENT_KEY_LIVE_MID, "");
                isTaobao = bundle.getBoolean(INTENT_KEY_ISTB, false);
                isTlj = bundle.getBoolean(INTENT_KEY_IS_TLJ, false);
                // Bundles the six request values in one object that every RNClickUtil action
                // receives.
                paramsBean = new JdCpsDetailActivity.CPSGoodsParamsBean(goodId, channelId, brand, commission, liveId, liveMid);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cps_goods_detail;
    }

    @Override
    protected void initView() {
        ViewGroup rootView = findViewById(R.id.rootView_cps);
        // The skeleton covers rootView_cps until onResponse hides it.
        SkeletonHelper.getInstance().showViewSkeleton(rootView, R.layout.activity_detail_skeleton);
        int statusHeight = ScreenUtil.getStatusHeight(this);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) layoutTitle.getLayoutParams();
        layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        // The title bar is as tall as the status bar plus 50dp, so its content sits below the
        // status bar while its background runs under it.
        layoutParams.height = statusHeight + ScreenUtil.dp2px(this, 50);
        layoutTitle.setLayoutParams(layoutParams);

        // The recommend row starts hidden.
        layoutRecommend.setVisibility(View.GONE);

        mAdapter = new CpsGoodsDetailAdapter(R.layout.item_cps_goods_detail_web);

        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // The header is inflated with no parent and added to the adapter, so it scrolls as the
        // first row of the recycler.
        View headView = View.inflate(this, R.layout.layout_header_cps_goods_detail, null);
        initHeadview(headView);
        initWebview();
        recycler.setAdapter(mAdapter);
        mAdapter.addHeaderView(headView);
        String userId = TokenUtils.getInstance().getUserId();
        // The reply arrives later through onResponse or onError; nothing on screen is filled
        // before that.
        mPresenter.request(goodId, userId, channelId, "1", liveId, liveMid, brand, commission);
        scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Every scroll updates the fade first, then picks a tab marker.
                moveY = scrollY;
                updateAlpha();
                Rect mRect = new Rect();
                v.getHitRect(mRect);
                // getLocalVisibleRect returns true while any part of the recycler is on screen,
                // which shows viewTable1; once it has scrolled fully out of view, viewTable2 shows
                // instead.
                if (recycler.getLocalVisibleRect(mRect)) {
                    viewTable1.setVisibility(View.VISIBLE);
                    viewTable2.setVisibility(View.GONE);
                } else {
                    viewTable1.setVisibility(View.GONE);
                    viewTable2.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * The web view starts black, because the later setBackgroundResource replaces the transparent
     * color set just before it, and turns transparent when a page becomes visible or finishes
     * loading.
     */
    private void initWebview() {
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The null checks guard callbacks that arrive while the field is null.
                if (webview != null) {
                    webview.setBackgroundResource(R.color.transparent);
                }
            }

            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
                if (webview != null) {
                    webview.setBackgroundResource(R.color.transparent);
                }
            }
        };
        webview.setWebViewClient(webViewClient);
        webview.setBackgroundColor(getResources().getColor(R.color.transparent));
        webview.setBackgroundResource(R.color.black);
    }

    private void initHeadview(View headerView) {
        banner = headerView.findViewById(R.id.banner);
        tvShouyi = headerView.findViewById(R.id.tv_shouyi);
        tvShouyiMax = headerView.findViewById(R.id.tv_shouyi_max);
        tvPriceVip = headerView.findViewById(R.id.tv_price_vip);
        tvPrice = headerView.findViewById(R.id.tv_price);
        tvGrowth = headerView.findViewById(R.id.item_tv_growth);
        tvShareReward = headerView.findViewById(R.id.tv_share_reward);
        tvSellNum = headerView.findViewById(R.id.tv_sell_num);
        tvGoodName = headerView.findViewById(R.id.tv_good_name);
        ivChannel = headerView.findViewById(R.id.iv_channel);
        ivShopLogo = headerView.findViewById(R.id.iv_shop_icon);
        tvGoodSku = headerView.findViewById(R.id.tv_good_sku);

        tvCouponPrice = headerView.findViewById(R.id.tv_coupon_price);
        tvCouponDate = headerView.findViewById(R.id.tv_coupon_date);
        tvShopName = headerView.findViewById(R.id.tv_shop_name);
        tvRulesName = headerView.findViewById(R.id.tv_rules_name);
        tvShareText = headerView.findViewById(R.id.tv_share);
        tvCopyBtn = headerView.findViewById(R.id.tv_copy_btn);
        tvCouponReveiveBtn = headerView.findViewById(R.id.tv_coupon_btn);
        layotCoupon = headerView.findViewById(R.id.layout_coupon);
    }

    /**
     * Everything runs inside one try block: the first exception stops the filling and is only
     * printed, so views set before it keep their new values and later ones keep their old ones.
     */
    private void updateUI() {
        try {
            banner.setAutoPlayAble(true);
            banner.setData(R.layout.image_banner, data.getGoods_image(), null);
            banner.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    ImageView imageView = (ImageView) view;
                    Glide.with(CPSGoodsDetailActivity.this).load(data.getGoods_image().get(position)).into(imageView);
                }
            });


            String tip = "¥ ";
            // For user_type 1, amounts are labeled as growth value and tvGrowth is shown; for any
            // other type they are labeled in yuan and tvShareReward is shown. Empty values print
            // as "0".
            if (data.user_type == 1) {
                tvShouyi.setText("收益" + (TextUtils.isEmpty(data.getEarnings()) ? "0" : data.getEarnings()) + "成长值");
                tvGrowth.setText("成长值 " + (TextUtils.isEmpty(data.getNewShareScore()) ? "0" : data.getNewShareScore()));
                tvShouyiMax.setText("最高可获得收益" + (TextUtils.isEmpty(data.getTop_earnings()) ? "0" : data.getTop_earnings()) + "成长值");
                tvGrowth.setVisibility(View.VISIBLE);
                tvShareReward.setVisibility(View.GONE);
            } else {
                tvShouyi.setText("收益" + (TextUtils.isEmpty(data.getEarnings()) ? "0" : data.getEarnings()) + "元");

                tvShouyiMax.setText("最高可获得收益" + (TextUtils.isEmpty(data.getTop_earnings()) ? "0" : data.getTop_earnings()) + "元");
                tvGrowth.setVisibility(View.GONE);
                tvShareReward.setVisibility(View.VISIBLE);
            }


            tvPriceVip.setText(data.getCurrent_price());
            tvPrice.setText("¥" + data.getOriginal_price());
            // setFlags replaces all paint flags, so only strike-through and anti-aliasing stay on
            // the original price.
            tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            tvSellNum.setText("已售" + (TextUtils.isEmpty(data.getSale_num()) ? "0" : data.getSale_num()) + "件");
            tvGoodName.setText("      " + data.getGoods_name());
            tvGoodSku.setVisibility(TextUtils.isEmpty(data.getGoods_desc()) ? View.GONE : View.VISIBLE);
            tvGoodSku.setText(data.getGoods_desc());

            tvCouponPrice.setText(data.getCoupon_amount());
            // Empty coupon text counts as "0". The coupon block shows only for a strictly positive
            // amount: "5" gives compareTo 1 and shows it, "0.00" gives 0 and hides it. Text that
            // is not a number throws NumberFormatException, which the outer catch takes, so
            // nothing after this line gets filled.
            BigDecimal coupon = new BigDecimal(TextUtils.isEmpty(data.getCoupon_amount()) ? "0" : data.getCoupon_amount());
            layotCoupon.setVisibility(coupon.compareTo(BigDecimal.ZERO) == 1 ? View.VISIBLE : View.GONE);
            tvCouponDate.setText("有效期到" + data.getCoupon_end_time());
            Glide.with(this).load(data.getShop_logo()).error(R.mipmap.icon_shop_home).into(ivShopLogo);
            Glide.with(this).load(data.getBrand_logo()).into(ivChannel);
            tvShopName.setText(data.getShop_name());
            tvShopName.setVisibility(TextUtils.isEmpty(data.getShop_name()) ? View.GONE : View.VISIBLE);
            ivShopLogo.setVisibility(TextUtils.isEmpty(data.getShop_name()) ? View.GONE : View.VISIBLE);
            // A positive share saving sets the reward label and the share button; for example
            // "2.50" gives a button reading 分享赚¥2.50 for ordinary users, and 分享赚2.50成长值 with the
            // reward label hidden for user_type 1. Zero or empty falls back to the plain 分享 label.
            BigDecimal decimal = new BigDecimal(TextUtils.isEmpty(data.getShare_save_price()) ? "0" : data.getShare_save_price());
            if (decimal.compareTo(BigDecimal.ZERO) == 1) {
                if ("0".equals(data.getShare_save_price())) tvShareReward.setVisibility(View.GONE);
                else
                    tvShareReward.setText("分享赚 " + tip + data.getShare_save_price());
                String rStr;
                if (data.user_type == 1) {
                    tvShareReward.setVisibility(View.GONE);
                    rStr = "分享赚" + data.getShare_save_price() + "成长值";
                } else {
                    tvShareReward.setVisibility(View.VISIBLE);
                    rStr = "分享赚¥" + data.getShare_save_price();
                }
                tvBtnShare.setText(rStr);
            } else {
                tvShareReward.setVisibility(View.GONE);
                tvBtnShare.setText("分享");
            }

            // The buy button names growth value only when user_type is 1 and NewShareScore is
            // positive; "10" gives 购买送10成长值, while any other case shows 立即购买.
            BigDecimal gbuy = new BigDecimal(TextUtils.isEmpty(data.getNewShareScore()) ? "0" : data.getNewShareScore());
            String buyText = "";
            if (data.user_type == 1 && gbuy.compareTo(BigDecimal.ZERO) == 1) {
                buyText = "购买送" + data.getNewShareScore() + "成长值";
            } else {
                buyText = "立即购买";
            }

            tvBtnBuy.setText(buyText);

            tvShareText.setText(data.getShare_data());
            tvCopyBtn.setText(isTaobao ? "复制淘口令" : "复制文案");
            // The listener reads isTaobao and data when tapped: share_pwd is copied when isTaobao
            // is set, share_data otherwise.
            tvCopyBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isTaobao) {
                        TextUtil.copy(CPSGoodsDetailActivity.this, data.getShare_pwd());
                    } else {
                        TextUtil.copy(CPSGoodsDetailActivity.this, data.getShare_data());
                    }
                }
            });

            tvRulesName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RNClickUtil.click_cps_rebate_description(CPSGoodsDetailActivity.this, data, paramsBean);
                }
            });
            tvCouponReveiveBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A redirectType of "109" together with isTlj sends the tap to
                    // showJoinGroupDialog; every other case goes to RNClickUtil with the current
                    // data and paramsBean.
                    if (data != null && data.redirectType.equals("109") && isTlj) {
                        showJoinGroupDialog(data);
                    } else {
                        RNClickUtil.click_cps_goodsdetail_coupon_receive(CPSGoodsDetailActivity.this, data, paramsBean);
                    }
                }
            });

            TextUtils.isEmpty(data.getPict_url());
            // Clearing first keeps a second response from stacking a second copy of the images.
            llImages.removeAllViews();
            // One params object serves every image: full width with wrapped height, and
            // adjustViewBounds lets the height follow each picture's shape.
            LinearLayout.LayoutParams pcLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            for (int i = 0; i < data.getGoods_image().size(); i++) {
                String url = data.getGoods_image().get(i);
                ImageView iv = new ImageView(this);
                iv.setScaleType(ImageView.ScaleType.FIT_XY);
                iv.setAdjustViewBounds(true);
                iv.setLayoutParams(pcLayoutParams);
                GlideUtils.getInstance().with().displayImage(url, iv);
                llImages.addView(iv);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateAlpha() {
        // The alpha is moveY divided by alphaY and capped at 1: a 300px scroll gives 0.5, and
        // 900px gives 1.
        float alpha = moveY > alphaY ? 1 : moveY / alphaY;
        alphaView.setAlpha(alpha);
        layoutTable.setAlpha(alpha);

        // Past 0.7, reached after 420px of scroll, the back and share icons switch to the white
        // set.
        if (alpha > .7) {

            ivBack.setImageResource(R.mipmap.icon_back_white);
            ivShare.setImageResource(R.mipmap.icon_share_white);
        } else {
            ivBack.setImageResource(R.mipmap.icon_back_black_white);
            ivShare.setImageResource(R.mipmap.icon_share_black_white);
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_share, R.id.view_table1, R.id.view_table2, R.id.tv_btn_share, R.id.tv_btn_buy, R.id.tv_label1, R.id.tv_label2, R.id.layout_recommend})
    public void onViewClicked(View v) {
        // Tab label 1 and marker 1 jump to the top; label 2 and marker 2 glide to tvTip, whose
        // getTop is its offset within its parent.
        int i = v.getId();
        if (i == R.id.iv_back) {
            finish();
        } else if (i == R.id.iv_share) {
            RNClickUtil.click_cps_goodsdetail_share(this, data, paramsBean);
        } else if (i == R.id.tv_label1 || i == R.id.view_table1) {
            scrollview.fullScroll(NestedScrollView.FOCUS_UP);
        } else if (i == R.id.tv_label2 || i == R.id.view_table2) {
            scrollview.smoothScrollTo(0, tvTip.getTop());
        } else if (i == R.id.tv_btn_share) {
            RNClickUtil.click_cps_goodsdetail_bottom_share(this, data, paramsBean);
        } else if (i == R.id.tv_btn_buy) {
            // Same "109" and isTlj rule as the coupon button.
            if (data != null && data.redirectType.equals("109") && isTlj) {
                showJoinGroupDialog(data);
            } else {
                RNClickUtil.click_cps_goodsdetail_bottom_buy(this, data, paramsBean);
            }
        } else if (i == R.id.layout_recommend) {
            RNClickUtil.click_cps_goodsdetail_bottom_recommend(this, data, paramsBean);
        }
    }


    @Override
    public void onResponse(CpsGooodsDetailBean data) {
        // The skeleton is hidden even for a null response, which leaves the fields unfilled and
        // the UI as it was.
        SkeletonHelper.getInstance().hideSkeleton();
        if (data != null) {
            this.data = data;
            updateUI();
        }
    }

    @Override
    public void onError(String error) {
        // Only a toast is shown; the skeleton is not hidden here and data keeps its old value.
        Toast.makeText(this, error, Toast.LENGTH_LONG).show();
    }


    /**
     * 富文本适配字体大小
     */
    private SpannableStringBuilder getSpanSize(String fontStr, int start, int end, int textsize) {
        // Null or empty text gives an empty builder without checking start or end. Otherwise start
        // and end must lie within fontStr, or setSpan throws. The size is in dp because the span's
        // second argument is true.
        if (!TextUtils.isEmpty(fontStr)) {
            SpannableStringBuilder style = new SpannableStringBuilder(fontStr);
            style.setSpan(new AbsoluteSizeSpan(textsize, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return style;
        } else {
            return new SpannableStringBuilder();
        }
    }

    /**
     * @param activity    启动页面
     * @param productId   商品id
     * @param brand       品牌
     * @param channelId   渠道id
     * @param isTaobao    是否淘口令
     * @param commission  佣金比例
     * @param liveId      直播Id
     * @param liveMid     直播用户Id
     */
    public static void start(Activity activity, String productId, String brand, String channelId, boolean isTaobao, String commission,
                             String liveId, String liveMid, boolean isTlj) {
        // A user who is not logged in is sent to the login screen, and the detail page is not
        // opened.
        UserBean user = SPUtils.getUser(activity);
        if (!user.isLogin()) {
            RNClickUtil.start_login(activity);
            return;
        }
        Intent intent = new Intent(activity, CPSGoodsDetailActivity.class);
        Bundle bundle = new Bundle();
        // Each argument goes under its INTENT_KEY_ constant, which initInjector reads back.
        bundle.putString(INTENT_KEY_GOOD_ID, productId);
        bundle.putString(INTENT_KEY_BRAND, brand);
        bundle.putString(INTENT_KEY_CHANNEL_ID, channelId);
        bundle.putBoolean(INTENT_KEY_ISTB, isTaobao);
        bundle.putString(INTENT_KEY_COMMISSION, commission);
        bundle.putString(INTENT_KEY_LIVE_ID, liveId);
        bundle.putString(INTENT_KEY_LIVE_MID, liveMid);
        bundle.putBoolean(INTENT_KEY_IS_TLJ, isTlj);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The web view is resumed and paused together with the activity.
        webview.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        webview.onPause();
    }

    private void showJoinGroupDialog(CpsGooodsDetailBean data) {
    }

    /**
     * Holds the six request values in constructor order: goodId, channelId, brand, commission,
     * liveId, liveMid. All fields are public and can be changed after construction.
     */
    public static class CPSGoodsParamsBean {
        public String goodId;
        public String channelId;
        public String brand;
        public String commission;
        public String liveId;
        public String liveMid;

        public CPSGoodsParamsBean(String goodId, String channelId, String brand, String commission, String liveId, String liveMid) {
            this.goodId = goodId;
            this.channelId = channelId;
            this.brand = brand;
            this.commission = commission;
            this.liveId = liveId;
            this.liveMid = liveMid;
        }
    }

}
