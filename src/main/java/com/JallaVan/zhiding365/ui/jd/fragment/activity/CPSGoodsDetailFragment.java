/*
 * Shows a product detail screen for a CPS item. initView sizes the title bar, sets up a
 * RecyclerView with an inflated header, and asks the presenter for the goods detail using the id
 * fields. onResponse stores the returned bean, and updateUI fills the header, the banner, the
 * bottom buttons and a WebView with the item's HTML. A scroll listener on the NestedScrollView
 * fades the title bar in and swaps which tab marker is visible, while click handlers pass share,
 * buy, coupon and rules taps to RNClickUtil together with data and paramsBean. The static start
 * method sends logged-out users to login, and otherwise packs its arguments under the INTENT_KEY_*
 * names into an intent for CPSGoodsDetailActivity.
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
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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
import com.example.baselib.base.BaseMVPFragment;
import com.example.baselib.bean.UserBean;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.utils.utils.TokenUtils;
import com.stx.xhb.androidx.XBanner;

import java.math.BigDecimal;

/**
 * CPS商品详情
 */
public class CPSGoodsDetailFragment extends BaseMVPFragment<CpsGoodsDetailPresenter> implements CpsGoodsDetailContract.View {
    /**
     * Passed together with data to the RNClickUtil click handlers (share, buy, coupon, rules,
     * recommend) and not read anywhere else here.
     */
    JdCpsDetailActivity.CPSGoodsParamsBean paramsBean;
    /**
     * Bundle keys written by start(); whatever reads the extras back must use these exact strings.
     */
    public static final String INTENT_KEY_BRAND = "brand";
    public static final String INTENT_KEY_CHANNEL_ID = "channel_id";
    public static final String INTENT_KEY_GOOD_ID = "good_id";
    public static final String INTENT_KEY_ISTB = "is_taobao";
    public static final String INTENT_KEY_COMMISSION = "commission";
    public static final String INTENT_KEY_LIVE_ID = "live_id";
    public static final String INTENT_KEY_LIVE_MID = "live_mid";
    public static final String INTENT_KEY_IS_TLJ = "is_tlj";

    @BindView(R.id.view_top)
    View alphaView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.layout_title)
    ConstraintLayout layoutTitle;
    @BindView(R.id.layout_table)
    ConstraintLayout layoutTable;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Scroll distance in pixels over which the title bar goes from fully transparent to opaque;
     * for example, scrollY 300 gives alpha 300/600 = 0.5.
     */
    float alphaY=600;
    XBanner banner;
    TextView tvShouyi, tvShouyiMax, tvPriceVip, tvGrowth,tvPrice, tvSellNum, tvGoodName, tvGoodSku, tvShareReward, tvCouponPrice, tvCouponDate, tvShopName, tvCopyBtn, tvShareText, tvRulesName,tvCouponReveiveBtn;
    ImageView ivChannel, ivShopLogo;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.item_webview)
    WebView webview;
    @BindView(R.id.layout_recommend)
    LinearLayout layoutRecommend;
    @BindView(R.id.tv_btn_share)
    TextView tvBtnShare;
    @BindView(R.id.tv_btn_buy)
    TextView tvBtnBuy;
    ConstraintLayout layotCoupon;
    @BindView(R.id.view_table1)
    View viewTable1;
    @BindView(R.id.view_table2)
    View viewTable2;

    @BindView(R.id.scrollview)
    NestedScrollView scrollview;

    CpsGoodsDetailAdapter mAdapter;
    CpsGooodsDetailBean data;
    /**
     * Latest vertical scroll offset, written by the scroll listener and read by updateAlpha.
     */
    int moveY;
    String brand, commission;
    String channelId;
    String goodId;
    /**
     * Chooses both the copy button label and which text gets copied: share_pwd when true,
     * share_data otherwise.
     */
    boolean isTaobao = false;
    String liveId, liveMid;
    /**
     * Combined with redirectType "109" to send buy and coupon taps to showJoinGroupDialog instead
     * of RNClickUtil.
     */
    boolean isTlj;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cps_goods_detail;
    }

    @Override
    protected void initInjector() {
        mPresenter = new CpsGoodsDetailPresenter();

    }

    private UserBean user;

    @Override
    protected void initView(View view) {
        // Makes the title bar status-bar height plus 50dp tall; for example, a 72px status bar at
        // density 3 gives 72 + 150 = 222px.
        int status = ScreenUtil.getStatusHeight(getContext());
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) layoutTitle.getLayoutParams();
        params.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        params.height = status + ScreenUtil.dp2px(getContext(), 50);
        layoutTitle.setLayoutParams(params);
        // brand must already be set when this runs, because it is read only once; any value other
        // than "tb", including null, leaves the recommend entry visible.
        layoutRecommend.setVisibility(TextUtils.equals(brand, "tb") ? View.GONE : View.VISIBLE);

        mAdapter = new CpsGoodsDetailAdapter(R.layout.item_cps_goods_detail_web);
        recycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // The header is inflated with no parent, and its views are looked up immediately because
        // updateUI writes to them later.
        View headerView = View.inflate(getContext(), R.layout.layout_header_cps_goods_detail, null);
        initHeadview(headerView);
        initWebview();
        recycler.setAdapter(mAdapter);
        // The header is added after the adapter is attached, so it sits above the web item rows.
        mAdapter.addHeaderView(headerView);

        String userId = TokenUtils.getInstance().getUserId();
        // The loading state stays until onResponse calls showContent.
        mStateView.showLoading();
        // Argument order is fixed by the presenter's request signature; the literal "1" is passed
        // through unchanged.
        mPresenter.request(goodId, userId, channelId, "1",liveId,liveMid,brand,commission);
        scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The offset is stored before updateAlpha runs, because updateAlpha reads moveY
                // instead of taking a parameter.
                moveY = scrollY;
                updateAlpha();

                // getLocalVisibleRect overwrites bounds1 and returns true while any part of the
                // recycler is on screen, which shows marker 1; otherwise marker 2 is shown.
                Rect bounds1 = new Rect();
                v.getHitRect(bounds1);
                if (recycler.getLocalVisibleRect(bounds1)) {
                    viewTable1.setVisibility(View.VISIBLE);
                    viewTable2.setVisibility(View.GONE);
                } else {
                    viewTable1.setVisibility(View.GONE);
                    viewTable2.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    private void initWebview() {
        // Both callbacks switch the background to transparent once the page is showing, and the
        // null checks cover a callback that arrives after the bound field is gone.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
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
        });
        webview.setBackgroundColor(CPSGoodsDetailFragment.this.getResources().getColor(R.color.transparent));
        // This call comes after the transparent colour and replaces it, so the WebView stays black
        // until one of the callbacks above fires.
        webview.setBackgroundResource(R.color.black);
    }


    /**
     * Looks up the header's child views by id; these fields stay null until this runs, so it must
     * come before updateUI.
     */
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
        tvCouponReveiveBtn=headerView.findViewById(R.id.tv_coupon_btn);
        layotCoupon=headerView.findViewById(R.id.layout_coupon);
    }

    private void updateUI() {
        // Any exception, such as a non-numeric coupon amount in new BigDecimal, is printed and
        // ends the update early, leaving the views filled so far in place.
        try {
            banner.setAutoPlayAble(true);
            // The loader below indexes the same goods image list by position, so the banner size
            // and the image URLs always come from one list.
            banner.setData(R.layout.image_banner, data.getGoods_image(), null);
            banner.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    ImageView imageView = (ImageView) view;
                    Glide.with(getActivity()).load(data.getGoods_image().get(position)).into(imageView);
                }
            });

            // For user_type 1, amounts are labelled as growth points and the growth line is shown;
            // any other value labels them in yuan. An empty earnings string becomes "0", so ""
            // shows as "收益0元".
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
            // setFlags replaces all paint flags, so only strike-through and anti-alias stay on the
            // original price.
            tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            tvSellNum.setText("已售" + (TextUtils.isEmpty(data.getSale_num()) ? "0" : data.getSale_num()) + "件");
            tvGoodName.setText("      " + data.getGoods_name());

            tvGoodSku.setVisibility(TextUtils.isEmpty(data.getGoods_desc()) ? View.GONE : View.VISIBLE);
            tvGoodSku.setText(data.getGoods_desc());
            tvCouponPrice.setText(data.getCoupon_amount());
            // An empty amount becomes "0", and compareTo returns 1 only for a value above zero, so
            // "0" or "" hides the coupon block and "5" shows it.
            BigDecimal couponPrice=new BigDecimal(TextUtils.isEmpty(data.getCoupon_amount())?"0":data.getCoupon_amount());
            layotCoupon.setVisibility(couponPrice.compareTo(BigDecimal.ZERO)==1?View.VISIBLE:View.GONE);
            tvCouponDate.setText("有效期到" + data.getCoupon_end_time());//coupon_end_time
            Glide.with(this).load(data.getShop_logo()).error(R.mipmap.icon_shop_home).into(ivShopLogo);
            Glide.with(this).load(data.getBrand_logo()).into(ivChannel);
            tvShopName.setText(data.getShop_name());
            tvShopName.setVisibility(TextUtils.isEmpty(data.getShop_name()) ? View.GONE : View.VISIBLE);
            ivShopLogo.setVisibility(TextUtils.isEmpty(data.getShop_name()) ? View.GONE : View.VISIBLE);
            // This branch sets the share reward visibility again, overriding the choice made in
            // the user_type block above. For example, share_save_price "2.5" with user_type 0
            // shows the reward and labels the button "分享赚¥2.5".
            BigDecimal shareprice = new BigDecimal(TextUtils.isEmpty(data.getShare_save_price()) ? "0" : data.getShare_save_price());
            if (shareprice.compareTo(BigDecimal.ZERO)== 1) {//分享可节省大于0
                tvShareReward.setText("分享赚 ¥ " + data.getShare_save_price());
                String btnText;
                if (data.user_type == 1) {
                    tvShareReward.setVisibility(View.GONE);
                    btnText = "分享赚" + data.getShare_save_price() + "成长值";
                } else {
                    tvShareReward.setVisibility(View.VISIBLE);
                    btnText = "分享赚¥" + data.getShare_save_price();
                }
                tvBtnShare.setText(btnText);
            } else {
                tvShareReward.setVisibility(View.GONE);
                tvBtnShare.setText("分享");
            }
            // The buy button offers growth points only when user_type is 1 and new_share_score is
            // above zero; every other case shows the plain buy label.
            BigDecimal newsharePrice = new BigDecimal(TextUtils.isEmpty(data.getNewShareScore()) ? "0" : data.getNewShareScore());
            String btnBuyText = (data.user_type == 1&&newsharePrice.compareTo(BigDecimal.ZERO)==1) ? "购买送" + data.getNewShareScore() + "成长值" : "立即购买";
            tvBtnBuy.setText(btnBuyText);
            tvShareText.setText(data.getShare_data());
            tvCopyBtn.setText(isTaobao ? "复制淘口令" : "复制文案");
            tvCopyBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isTaobao) {
                        TextUtil.copy(getContext(), data.getShare_pwd());
                    } else {
                        TextUtil.copy(getContext(), data.getShare_data());
                    }

                }
            });

            tvRulesName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // data and paramsBean are read when the tap happens, so the click uses the
                    // latest response.
                    RNClickUtil.click_cps_rebate_description(getContext(),data,paramsBean);
                }
            });

            tvCouponReveiveBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The data null check covers taps made before any response has arrived.
                    if (data!=null&&data.redirectType.equals("109")&&isTlj){
                        showJoinGroupDialog(data);
                    }else {
                        RNClickUtil.click_cps_goodsdetail_coupon_receive(getActivity(), data,paramsBean);
                    }
                }
            });
            // Each "<img" gets an inline style that keeps the image within the WebView width and
            // centres it; "<img src=a>" becomes "<img style=\"display:block;...\" src=a>".
            if (!TextUtils.isEmpty(data.getPict_url())) {
                String html = data.getPict_url().replace("<img", "<img style=\"display:block;max-width:100%;clear:both;margin:auto;\"");
                webview.loadData(html, "text/html", "utf-8");
                webview.requestFocus();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void updateAlpha() {
        // Alpha rises linearly with the scroll offset and is capped at 1; for example, moveY 450
        // gives 0.75.
        float alpha = moveY > alphaY ? 1 : (float) moveY / alphaY;
        alphaView.setAlpha(alpha);
        layoutTable.setAlpha(alpha);
        // Above 0.7 alpha the white icons are used; at 0.7 or below, the black-and-white ones.
        if (alpha > 0.7) {
            ivBack.setImageResource(R.mipmap.icon_back_white);
            ivShare.setImageResource(R.mipmap.icon_share_white);
        } else {
            ivBack.setImageResource(R.mipmap.icon_back_black_white);
            ivShare.setImageResource(R.mipmap.icon_share_black_white);
        }
    }

    /**
     * The tab labels and their markers behave the same way: tab 1 scrolls to the top and tab 2
     * scrolls to tvTip.
     */
    @OnClick({R.id.iv_back, R.id.iv_share, R.id.tv_label1, R.id.tv_label2, R.id.view_table1, R.id.view_table2, R.id.tv_btn_share, R.id.tv_btn_buy,R.id.layout_recommend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                getActivity().finish();
                break;
            case R.id.iv_share:
                RNClickUtil.click_cps_goodsdetail_share(getActivity(), data,paramsBean);
                break;
            case R.id.tv_label1://商品
            case R.id.view_table1:
                scrollview.fullScroll(ScrollView.FOCUS_UP);
                break;
            case R.id.tv_label2://详情
            case R.id.view_table2:
                // Scrolls to tvTip's top offset within its parent, which brings the detail section
                // into view.
                scrollview.smoothScrollTo(0, tvTip.getTop());
                break;
            case R.id.tv_btn_share:
                RNClickUtil.click_cps_goodsdetail_bottom_share(getActivity(), data,paramsBean);
                break;
            case R.id.tv_btn_buy://立即购买
                // Same routing rule as the coupon button in updateUI.
                if (data!=null&&data.redirectType.equals("109")&&isTlj){
                    showJoinGroupDialog(data);
                }else {
                    RNClickUtil.click_cps_goodsdetail_bottom_buy(getActivity(), data,paramsBean);
                }
                break;
            case R.id.layout_recommend:
                RNClickUtil.click_cps_goodsdetail_bottom_recommend(getActivity(), data,paramsBean);
                break;
        }

    }


    @Override
    public void onResponse(CpsGooodsDetailBean data) {
        // Content is shown even when data is null; in that case the previous data and views stay
        // unchanged.
        mStateView.showContent();
        if (data != null) {
            this.data = data;
            updateUI();

        }
    }

    @Override
    public void onError(String msg) {
        // Only shows a toast; the state view is not changed here.
        Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Builds a spannable whose [start, end) range is sized to textSize in dp, since the span's
     * second argument is true. Empty or null input returns an empty builder instead of throwing.
     */
    private SpannableStringBuilder getSpanSize(String str, int start, int end, int textSize) {
        if (!TextUtils.isEmpty(str)) {
            SpannableStringBuilder builder = new SpannableStringBuilder(str);
            AbsoluteSizeSpan span = new AbsoluteSizeSpan(textSize, true);
            builder.setSpan(span, start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return builder;
        }
        return new SpannableStringBuilder();
    }

    public static void start(Activity activity, String goodId, String brand, String channelid, boolean isTaobao, String commission, String liveId, String liveMid, boolean isTlj) {
        UserBean user = SPUtils.getUser(activity);
        // A user who is not logged in goes to login, and no detail screen is opened.
        if (!user.isLogin()) {
            RNClickUtil.start_login(activity);
        } else {
            // The arguments travel as a Bundle under the INTENT_KEY_* names and are put on the
            // intent as extras.
            Intent intent = new Intent(activity, CPSGoodsDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString(INTENT_KEY_GOOD_ID, goodId);
            bundle.putString(INTENT_KEY_BRAND, brand);
            bundle.putString(INTENT_KEY_CHANNEL_ID, channelid);
            bundle.putBoolean(INTENT_KEY_ISTB, isTaobao);
            bundle.putString(INTENT_KEY_COMMISSION, commission);
            bundle.putString(INTENT_KEY_LIVE_ID, liveId);
            bundle.putString(INTENT_KEY_LIVE_MID, liveMid);
            bundle.putBoolean(INTENT_KEY_IS_TLJ, isTlj);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }


    /**
     * Resumes the WebView's paused work, such as timers and animations, together with the
     * fragment.
     */
    @Override
    public void onResume() {
        super.onResume();
        webview.onResume();
    }

    /**
     * Pauses the WebView with the fragment, so page processing does not continue in the
     * background.
     */
    @Override
    public void onPause() {
        super.onPause();
        webview.onPause();
    }

    /**
     * Reached from the buy button and the coupon button only when redirectType is "109" and isTlj
     * is true.
     */
    private void showJoinGroupDialog(CpsGooodsDetailBean goodsDetailBean) {
    }
}
