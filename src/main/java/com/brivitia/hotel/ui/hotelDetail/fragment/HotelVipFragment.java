/*
 * Shows a dealer's hotel VIP cards as a stack of overlapping views, and drives the host
 * HotelDetailActivity's bottom buy bar from the selected card. The presenter's card reply arrives
 * in onResponse, which builds the card views once and after that only refreshes the selection and
 * the bar through latestCard and setBottomUI. Buying runs createVipOrder, then the payment dialog
 * in createVipOrderResponse, then either a "wx" event or doCardPay followed by an "aLi" event in
 * onPayResponse. The isPayClick and order fields carry that purchase into the next onResume, which
 * refetches the cards and opens PayResultAct. Until setData runs, card fetches send an empty
 * dealer id.
 */
package com.brivitia.hotel.ui.hotelDetail.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.baselib.base.BaseMVPFragment;
import com.example.baselib.bean.EventBusPay;
import com.example.baselib.utils.utils.GlideUtils;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.utils.utils.TokenUtils;
import com.example.view.CustomRoundTextView;
import com.jakewharton.rxbinding4.view.RxView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.brivarel.pay.YsPayUtil;
import com.brivarel.pay.dialog.IPayCallBack;
import com.brivitia.hotel.R;
import com.brivitia.hotel.R2;
import com.brivitia.hotel.ui.hotelDetail.activity.HotelDetailActivity;
import com.brivitia.hotel.ui.hotelDetail.activity.PayResultAct;
import com.brivitia.hotel.ui.hotelDetail.adapter.BannerCouponHolder;
import com.brivitia.hotel.ui.hotelDetail.adapter.BannerCustomAdapter;
import com.brivitia.hotel.ui.hotelDetail.adapter.CouponItemAdapter;
import com.brivitia.hotel.ui.hotelDetail.bean.BackgroundInfo;
import com.brivitia.hotel.ui.hotelDetail.bean.CardList;
import com.brivitia.hotel.ui.hotelDetail.bean.CouponInfo;
import com.brivitia.hotel.ui.hotelDetail.bean.HotelVipCard;
import com.brivitia.hotel.ui.hotelDetail.bean.NewVipOrder;
import com.brivitia.hotel.ui.hotelDetail.bean.VipPayBaen;
import com.brivitia.hotel.ui.hotelDetail.contract.HotelVipContract;
import com.brivitia.hotel.ui.hotelDetail.presenter.HotelVipPresenter;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;

public class HotelVipFragment extends BaseMVPFragment<HotelVipContract.Presenter> implements HotelVipContract.View {

    /**
     * Parent of every card view. Children are added in list order, and the click animation relies
     * on that when it reaches cards through getChildAt.
     */
    @BindView(R2.id.fl_hotel_list)
    FrameLayout mFlHotelList;
    /**
     * 经销商id
     */
    private String mDealer_id = "";
    /**
     * Card whose state drives the bottom bar. It is null until the first non-empty reply, and the
     * buttons wired in initView read it.
     */
    private CardList mSelectedCard;
    /**
     * 是否点击了支付
     */
    private boolean isPayClick = false;
    /**
     * Set in initView; the buy bar views written here belong to this activity, not to the
     * fragment's layout.
     */
    HotelDetailActivity hotelDetailActivity;
    /**
     * "wx" when the dialog reports type 1, otherwise "aLi".
     */
    private String vipPayType;
    /**
     * Number of the most recently created order; it is passed to doCardPay, to the "wx" event and
     * to PayResultAct.
     */
    private String order = "";
    /**
     * Latest card reply, which latestCard searches for fresh data by id.
     */
    HotelVipCard hotelVipCard;
    protected AnimatorSet mSet;


    /**
     * Called on each card tap, so every tap plays its animators in a new set instead of adding
     * them to one already started.
     */
    protected void initAnimatorSet() {
        mSet = new AnimatorSet();
        mSet.setInterpolator(new AccelerateDecelerateInterpolator());
        mSet.setDuration(400);
    }

    /**
     * The arguments bundle stays empty, so the dealer id reaches the fragment only through
     * setData.
     */
    public static HotelVipFragment newInstance(String dealerId) {
        HotelVipFragment fragment = new HotelVipFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Refetching after payment refreshes hotelVipCard, the reduce title and the selected card's
     * bottom bar. The cards are rebuilt only while mSelectedCard is null.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mSelectedCard == null) {
            mPresenter.getCardInfo("1", mDealer_id);
        }
        if (isPayClick) {
            // Refetching picks up the new bought count, so the bar changes state after a purchase.
            mPresenter.getCardInfo("1", mDealer_id);
            Intent intent = new Intent(getActivity(), PayResultAct.class);
            intent.putExtra("payOrder", order);
            intent.putExtra("payType", "HOTEL_VIP_CARD");
            startActivity(intent);
            // Cleared so that a later resume does not reopen the result screen.
            isPayClick = false;
        }
    }

    /**
     * Triggers no fetch; the value is used by the next getCardInfo call.
     */
    public void setData(String dealerId) {
        this.mDealer_id = dealerId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hotel_vip_layout;
    }

    @Override
    protected void initInjector() {
        mPresenter = new HotelVipPresenter();
    }

    @Override
    protected void initView(View view) {
        // The cast throws ClassCastException if the host is any other activity.
        hotelDetailActivity = (HotelDetailActivity) getActivity();
        //立即购买
        RxView.clicks(hotelDetailActivity.tvBuy)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe((Unit unit) -> {
                    // Within two seconds of a tap, further taps are dropped, so one press cannot
                    // create two orders. A buyNum of 0 is the unbought state, which setBottomUI
                    // labels "立即购买". Otherwise the button reads "立即使用" and switches the activity
                    // to tab 0.
                    if (mSelectedCard.getBuyNum() == 0) {
                        mPresenter.createVipOrder(mSelectedCard.getId());
                    } else {
                        hotelDetailActivity.checkTab(0);
                    }
                });
        //再次使用
        RxView.clicks(hotelDetailActivity.mTvAgainUse)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe((Unit unit) -> {
                    // Shown only in the partly used state, next to the buy-again button.
                    hotelDetailActivity.checkTab(0);
                });
        //再次购买
        RxView.clicks(hotelDetailActivity.mTvAgainBuy)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe((Unit unit) -> {
                    // Buying again skips the buyNum check and always creates a new order for the
                    // selected card.
                    mPresenter.createVipOrder(mSelectedCard.getId());
                });
    }




    /**
     * The reduce title is applied on every response. Card views are built only on the first
     * non-empty list. After that the current selection is kept, with its data from the new reply.
     */
    @Override
    public void onResponse(HotelVipCard cardList) {
        // Stored before the null check, so latestCard always searches the newest reply, even a
        // null one.
        hotelVipCard = cardList;
        if (cardList != null){
            HotelDetailActivity activity = (HotelDetailActivity) getActivity();
            // An empty title leaves whatever the activity already shows.
            if (!TextUtils.isEmpty(cardList.getReduceTitle())) {
                activity.showVip(cardList.getReduceTitle());
            }
        }
        if (mSelectedCard == null) {
            if (cardList != null && cardList.getList() != null && cardList.getList().size() > 0) {
                createCardView(hotelVipCard.getList());
                // The last card is the top child of the FrameLayout and the only one drawn in
                // full, so it starts as the selection.
                CardList card = cardList.getList().get(cardList.getList().size() - 1);
                setBottomUI(card);
                mSelectedCard = card;
            } else {
                // Reached for a null reply, a null list or an empty list.
                mStateView.showEmpty();
            }
        } else {
            mSelectedCard = latestCard(mSelectedCard);
            setBottomUI(mSelectedCard);
        }
    }

    /**
     * The card with the same id from the latest reply, or the given one if the reply lacks it.
     */
    private CardList latestCard(CardList card) {
        if (hotelVipCard != null && hotelVipCard.getList() != null) {
            for (CardList c : hotelVipCard.getList()) {
                if (TextUtils.equals(c.getId(), card.getId())) {
                    return c;
                }
            }
        }
        return card;
    }

    /**
     * Picks one of three bar states by comparing buyNum with maxNum. For example, with maxNum 3, a
     * buyNum of 0 shows the buy button and the price, 3 shows the use button, and 1 or 2 hide
     * tvBuy and show the again row. A buyNum above maxNum also lands in the last branch.
     */
    private void setBottomUI(CardList card) {
        if (card.getBuyNum() == 0) {
            hotelDetailActivity.tvBuy.setText("立即购买");
            hotelDetailActivity.tvBuy.setVisibility(View.VISIBLE);
            hotelDetailActivity.mTvBottomLeft.setText("¥"+card.getSellPrice());
            hotelDetailActivity.mLlBottom.setBackgroundResource(R.drawable.bg_hotel_new_vip);
            hotelDetailActivity.mLlAgain.setVisibility(View.GONE);
            // The size is converted from dp to pixels and applied in pixels: 12dp here, 6dp in the
            // other branches.
            hotelDetailActivity.mTvBottomLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.dp2px(12));

        } else if (card.getBuyNum() == card.getMaxNum()) {
            hotelDetailActivity.tvBuy.setText("立即使用");
            hotelDetailActivity.tvBuy.setVisibility(View.VISIBLE);
            hotelDetailActivity.mLlBottom.setBackgroundResource(R.drawable.bg_hotel_new_vip);
            hotelDetailActivity.mTvBottomLeft.setText(card.getBuyDesc());
            hotelDetailActivity.mLlAgain.setVisibility(View.GONE);
            hotelDetailActivity.mTvBottomLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.dp2px(6));
        } else {
            hotelDetailActivity.mLlBottom.setBackgroundResource(R.drawable.bg_hotel_vip_new);
            hotelDetailActivity.tvBuy.setVisibility(View.GONE);
            hotelDetailActivity.mTvBottomLeft.setText(card.getBuyDesc());
            hotelDetailActivity.mLlAgain.setVisibility(View.VISIBLE);
            hotelDetailActivity.mTvBottomLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.dp2px(6));
        }
    }

    private void createCardView(List<CardList> list) {
        // Fixes the container at the screen height divided by 1.3, truncated; for example, 2340px
        // gives 1800px.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (ScreenUtils.getAppScreenHeight() / 1.3));
        mFlHotelList.setLayoutParams(layoutParams);
        // Layout and animation share one 40dp step, so collapsed cards sit exactly where the
        // animation returns them.
        int height = SizeUtils.dp2px(40);
        int offsetHeight = SizeUtils.dp2px(40);
        mFlHotelList.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            CardList card = list.get(i);
            // Inflated with no parent, so the layout params are set explicitly below.
            View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.item_hotel_vip_card, null);
            updateUi(inflate, card);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (i != 0) {
                // Each card starts 40dp below the one before it, e.g. the third card (i = 2) at
                // 80dp, leaving a 40dp strip of every earlier card visible.
                params.topMargin = height * i;
            }
            inflate.setLayoutParams(params);
            mFlHotelList.addView(inflate);
            int finalI = i;
            inflate.setOnClickListener(view -> {
                initAnimatorSet();
                mSelectedCard = latestCard(card);
                setBottomUI(mSelectedCard);
                // For the tapped card, cards 1 to finalI slide back to 40dp times their index;
                // card 0 never moves. Each later card j moves to 40dp*(j-1) plus its own height,
                // which uncovers the tapped card. With three cards of equal height H, tapping card
                // 1 puts card 1 at 40dp and card 2 at 40dp+H. Tapping the last card runs only the
                // inner loop, restoring the collapsed stack.
                for (int j = finalI; j < mFlHotelList.getChildCount(); j++) {
                    if (j == finalI) {
                        for (int k = 1; k <= finalI; k++) {
                            View childAt = mFlHotelList.getChildAt(k);
                            // Starting from the current Y lets a card that is mid-move continue
                            // from where it is.
                            ObjectAnimator translationY = ObjectAnimator.ofFloat(childAt, View.Y, childAt.getY(), offsetHeight * k);
                            mSet.play(translationY);
                        }
                    } else {
                        View childAt = mFlHotelList.getChildAt(j);
                        childAt.clearAnimation();
                        int y = offsetHeight * j + childAt.getHeight() - offsetHeight;
                        ObjectAnimator translationY = ObjectAnimator.ofFloat(childAt, View.Y, childAt.getY(), y);
                        mSet.play(translationY);
                    }
                }
                // All animators in the set play together over 400ms with ease-in-out.
                mSet.start();
            });

        }
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a color string it cannot parse.
     */
    private void updateUi(View inflate, CardList card) {
        LinearLayout ll_card_content = inflate.findViewById(R.id.ll_card_content);
        TextView tv_card_name = inflate.findViewById(R.id.tv_card_name);
        TextView tv_card_price_name = inflate.findViewById(R.id.tv_card_price_name);
        Banner banner = inflate.findViewById(R.id.xb_card_banner);
        CircleIndicator circleIndicator = inflate.findViewById(R.id.indicator);
        banner.setIndicator(circleIndicator, false);
        LinearLayout mLlCardInfo = inflate.findViewById(R.id.ll_card_info);
        RoundedImageView ivGoodsImg = inflate.findViewById(R.id.iv_goods_img);
        TextView ifGoodsName = inflate.findViewById(R.id.tv_goods_name);
        CustomRoundTextView tv_goods_use_type = inflate.findViewById(R.id.tv_goods_use_type);
        TextView tv_TotalName = inflate.findViewById(R.id.tv_total_name);
        TextView tv_Price = inflate.findViewById(R.id.tv_price);
        TextView tv_goods_free = inflate.findViewById(R.id.tv_goods_free);
        TextView tv_interests_info = inflate.findViewById(R.id.tv_interests_info);
        tv_TotalName.setTextColor(Color.parseColor(card.getBackgroundInfo().getPriceColor()));
        tv_Price.setTextColor(Color.parseColor(card.getBackgroundInfo().getPriceColor()));
        tv_goods_free.setTextColor(Color.parseColor(card.getBackgroundInfo().getPriceColor()));
        //设置边框颜色
        tv_goods_use_type.setStokeColor(Color.parseColor(card.getBackgroundInfo().getBorderApp()));
        //设置文字
        tv_goods_use_type.setText(card.getGetChannel());
        tv_card_name.setText(card.getCardName());
        tv_goods_free.setText(card.getGiveWay());
        tv_card_price_name.setText(card.getTitle());
        tv_Price.setText("¥" + card.getProductPrice());
        // setFlags replaces all paint flags, so the product price is drawn struck through and
        // anti-aliased.
        tv_Price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        ifGoodsName.setText(card.getProductName());
        // The background images load asynchronously; until they are ready the layouts keep their
        // default background, and onLoadCleared leaves it unchanged.
        GlideUtils.getInstance().with(getActivity()).loadImageDrawable(card.getBackgroundInfo().getBg(), new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                ll_card_content.setBackground(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        }, GlideUtils.requestOptions);
        GlideUtils.getInstance().with(getActivity()).loadImageDrawable(card.getBackgroundInfo().getPriceBg(), new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                mLlCardInfo.setBackground(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        }, GlideUtils.requestOptions);
        GlideUtils.getInstance().with(getActivity()).displayImage(card.getProductImg(), ivGoodsImg);
        createCouponBanner(banner, card.getCouponInfo(), card.getBackgroundInfo());
        RxView.clicks(tv_interests_info)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((Unit unit) -> {
                    // ARouter's greenChannel skips its interceptors for this navigation.
                    ARouter.getInstance()
                            .build("/hotel/InterestDescriptActivity")
                            .withString("id", card.getId())
                            .greenChannel()
                            .navigation();
                });
    }


    /**
     * Each banner page is one inner list, and the grid gets one column per coupon on that page, so
     * every page is a single row; three coupons give three columns. A page with no coupons gives a
     * span count of zero, which GridLayoutManager rejects with an exception.
     */
    private void createCouponBanner(Banner stkBanner, List<List<CouponInfo>> list_coupon, BackgroundInfo backgroundInfo) {
        stkBanner.setAdapter(new BannerCustomAdapter(list_coupon) {
            @Override
            public void onBindView(BannerCouponHolder holder, Object data, int position, int size) {
                super.onBindView(holder, data, position, size);
                RecyclerView rv_coupon = holder.imageView.findViewById(R.id.rv_coupon);
                // This unchecked cast depends on the adapter handing each page one inner list.
                List<CouponInfo> couponInfos = (List<CouponInfo>) data;
                GridLayoutManager gridLayoutManager = new GridLayoutManager(HotelVipFragment.this.getContext(), couponInfos.size());
                rv_coupon.setLayoutManager(gridLayoutManager);
                CouponItemAdapter couponItemAdapter = new CouponItemAdapter(couponInfos);
                couponItemAdapter.setBackgroundInfo(backgroundInfo);
                rv_coupon.setAdapter(couponItemAdapter);

            }
        });
    }

    @Override
    public void onPayResponse(VipPayBaen vipPayBaen) {
        // A null reply is ignored and leaves isPayClick unchanged.
        if (vipPayBaen != null) {
            // Set before the event is posted, so returning from the payment opens PayResultAct.
            isPayClick = true;
            // The "aLi" event carries the gateway URL from the reply and the stored user's id.
            EventBusPay eventBusPay = new EventBusPay("aLi", "", vipPayBaen.getGetwayUrl(), "", "", "member", SPUtils.getUser(getActivity()).getId(), "");
            eventBusPay.setWxType("HOTEL_VIP_CARD");
            EventBus.getDefault().post(eventBusPay);
        }
    }


    @Override
    public void onError(String s) {
        Toast.makeText(mActivity, s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void createVipOrderResponse(NewVipOrder baen) {
        // Kept for doCardPay, for the "wx" event and for the result screen opened in onResume.
        order = baen.getOrderNo();
        new YsPayUtil.YsPayBuilder().build().showYsPayDialog(new IPayCallBack() {
            @Override
            public void startPay(int payType) {
                // Any type other than 1 is treated as "aLi".
                vipPayType = payType == 1 ? "wx" : "aLi";
                if (vipPayType.equals("wx")) {
                    isPayClick = true;
                    // "wx" posts its event at once, with the token and the order number. "aLi"
                    // first needs a gateway URL from doCardPay, which comes back through
                    // onPayResponse.
                    EventBus.getDefault().post(new EventBusPay("wx", "", "", TokenUtils.getInstance().getToken(), order, "HOTEL_CARD_GOODS_TYPE", TokenUtils.getInstance().getUserId(), ""));
                } else {
                    mPresenter.doCardPay(order, vipPayType);
                }
            }

            @Override
            public void cancelPay() {
            }
        });
    }


}
