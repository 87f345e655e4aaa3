/*
 * Shows a hotel's rate plans in a list and runs the booking flow from it. The host passes in the
 * hotel and stay dates through setData, and setData or onResume copies them into the adapter and
 * into the m-prefixed date fields that booking navigation reads. Item taps open bottom dialogs: a
 * room detail sheet built from the tapped rate plan, or a paged gift-goods sheet whose requests
 * and replies share the page counter, list, adapter and refresh layout held in fields. A buy tap
 * checks login first, then asks the presenter for the user's level, and onResponsedialog either
 * goes straight to the order page or shows an upgrade prompt first.
 */
package com.brivitia.hotel.ui.hotelDetail.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.baselib.base.BaseMVPFragment;
import com.example.baselib.base_module.view.DialogView;
import com.example.baselib.utils.utils.LogUtil;
import com.example.baselib.utils.utils.TokenUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.stx.xhb.androidx.XBanner;
import com.brivarel.router.service.LoginCallBack;
import com.brivarel.router.service.LoginService;
import com.brivitia.hotel.R;
import com.brivitia.hotel.R2;
import com.brivitia.hotel.ui.GalleryWidget.ShowBigImageActivity;
import com.brivitia.hotel.ui.hotelDetail.adapter.HotelAdapter_Hotel;
import com.brivitia.hotel.ui.hotelDetail.adapter.HotelReserveSendGiftAdapter;
import com.brivitia.hotel.ui.hotelDetail.adapter.HotelServiceAdapter;
import com.brivitia.hotel.ui.hotelDetail.bean.BannerData;
import com.brivitia.hotel.ui.hotelDetail.bean.HotelDetail;
import com.brivitia.hotel.ui.hotelDetail.bean.HotelDetailGoodsBean;
import com.brivitia.hotel.ui.hotelDetail.bean.HotelDialogBean;
import com.brivitia.hotel.ui.hotelDetail.bean.ReserveSendGiftGoodsBean;
import com.brivitia.hotel.ui.hotelDetail.contract.HotelGoodsContract;
import com.brivitia.hotel.ui.hotelDetail.presenter.HotelGoodsPresenter;
import com.brivitia.hotel.ui.util.ArrayUtil;
import com.example.baselib.utils.utils.GlideUtils;
import com.zrq.spanbuilder.Spans;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Implements the presenter's view callbacks and the refresh/load-more listener that each
 * gift-goods dialog registers on its refresh layout.
 */
public class HotelTypeFragment extends BaseMVPFragment<HotelGoodsPresenter> implements HotelGoodsContract.View, OnRefreshLoadMoreListener {

    @BindView(R2.id.rv_hotel)
    RecyclerView rv_hotel;

    /**
     * Non-null from construction and never reassigned here, so setData can fill it before initView
     * attaches it to rv_hotel.
     */
    HotelAdapter_Hotel mHotelRoomAdapter = new HotelAdapter_Hotel();
    @BindView(R2.id.ivMember)
    ImageView mIvMember;
    private HotelDetail.HotelsBean mHotelsBean;
    private String arrivalDate;
    private String departureDate;
    private String title;
    private String desc;
    private String desc_one;
    private String desc_two;
    private String desc_price;
    private String button_one;
    private String button_two;
    /**
     * Dates actually sent when booking; they stay empty until setData is called with isShow true
     * or onResume copies arrivalDate and departureDate across.
     */
    private String mArrivalDate = "";
    private String mDepartureDate = "";
    /**
     * Rate plan from the last buy tap, kept so dateBuy can read it after the asynchronous login
     * and level checks return.
     */
    private HotelDetail.RatePlanBean.PlansBean plansBeans;
    private BottomSheetBehavior<View> bottomSheetBehavior;
    /**
     * Becomes true once onResume has pushed mHotelsBean into the adapter, so later resumes don't
     * reset the list or the booking dates.
     */
    private boolean isShow;
    /**
     * Holds the level from the last buy check or the member flag from responseMember, whichever
     * replied last; values above zero count as member.
     */
    private int isLevelState;
    private String title_one;
    private String title_two;
    private int pageSize=50;
    /**
     * Page sent by initMap: reset to 1 when a gift dialog opens or on refresh, and raised by one
     * on each load-more.
     */
    private int page=1;
    /**
     * Accumulates gift-goods pages across replies and is the same list instance every gift
     * dialog's adapter is given; it is cleared only when a reply arrives while page is 1 or less.
     */
    private List<ReserveSendGiftGoodsBean.ListBean> list = new ArrayList<>();
    private HotelReserveSendGiftAdapter hotelReserveSendGiftAdapter;
    /**
     * Refresh layout of the most recently opened gift dialog; onReserveSendGift and the refresh
     * callbacks use it, so they act on whichever dialog was opened last.
     */
    private SmartRefreshLayout smartrefresh;


    /**
     * Builds the fragment with an empty argument bundle; the hotel and dates arrive later through
     * setData.
     */
    public static HotelTypeFragment newInstance() {
        Bundle args = new Bundle();
        HotelTypeFragment fragment = new HotelTypeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pushes data only on the first resume after a hotel has been stored; later resumes leave
        // the adapter and booking dates as they are.
        if (mHotelsBean != null && !isShow) {
            if (mHotelRoomAdapter != null) {
                mHotelRoomAdapter.setNewData(mHotelsBean.getRatePlan());
            }
            mArrivalDate = this.arrivalDate;
            mDepartureDate = this.departureDate;
            isShow = true;
        }

    }

    /**
     * Stores the hotel and dates; with isShow true the list and booking dates are refreshed at
     * once, otherwise the first onResume does it.
     */
    public void setData(HotelDetail.HotelsBean mHotelsBean, String arrivalDate, String departureDate, boolean isShow) {
        LogUtil.Log("setData");
        this.mHotelsBean = mHotelsBean;
        this.arrivalDate = arrivalDate;
        this.departureDate = departureDate;
        if (isShow) {
            if (mHotelRoomAdapter != null) {
                mHotelRoomAdapter.setNewData(mHotelsBean.getRatePlan());
            }
            mArrivalDate = arrivalDate;
            mDepartureDate = departureDate;
        }

    }

    @Override
    public void onError(String error) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.hotel_type_layout;
    }

    @Override
    protected void initInjector() {
        mPresenter = new HotelGoodsPresenter();

    }

    @Override
    protected void initView(View parentView) {
        // Asks for member status first; the reply lands in responseMember, which shows or hides
        // mIvMember.
        mPresenter.getIsMember();
        // Inflated without a parent, so the adapter supplies its layout params when it shows it.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_common_empty, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rv_hotel.setLayoutManager(linearLayoutManager);
        // A hotel with rate plans fills the list; a hotel with none, or no hotel yet, gets the
        // empty view, and with no hotel the adapter is also given an empty list to show it
        // against.
        if (mHotelsBean != null) {
            if (mHotelsBean.getRatePlan() != null && mHotelsBean.getRatePlan().size() > 0) {
                mHotelRoomAdapter.setNewData(mHotelsBean.getRatePlan());
            } else {
                mHotelRoomAdapter.setEmptyView(emptyView);
            }
        } else {
            mHotelRoomAdapter.setEmptyView(emptyView);
            mHotelRoomAdapter.setNewData(new ArrayList<>());

        }

        rv_hotel.removeAllViews();
        rv_hotel.setAdapter(mHotelRoomAdapter);
        // Routes each kind of item tap: detail taps open the sheet with or without a specific
        // plan, buy taps go through login, and both reserve taps open the gift sheet.
        mHotelRoomAdapter.setOnItemClickListenerr(new HotelAdapter_Hotel.OnItemClickLitener() {
            @Override
            public void onShowDialogClick(HotelDetail.RatePlanBean bean) {
                // Room-level tap: type "1" shows the rl_type1 block and, with no plan passed,
                // leaves price and rooms-left as the layout defines them.
                showDetailDialog(bean, "1");
            }

            @Override
            public void onShowChildrenDialogClick(HotelDetail.RatePlanBean bean, HotelDetail.RatePlanBean.PlansBean plansBean) {
                showDetailDialog(bean, plansBean, "2");

            }

            @Override
            public void onBuyClick(HotelDetail.RatePlanBean.PlansBean plansBean) {
                // Saved before the login check because dateBuy reads it only after the level reply
                // arrives.
                plansBeans = plansBean;
                //login
                ARouter.getInstance().navigation(LoginService.class).loginChecked(new LoginCallBack() {
                    @Override
                    public void alreadyLogin(String userId) {
                        // Uses the stored user id rather than the callback's; the reply goes to
                        // onResponsedialog.
                        mPresenter.getGoodsListdialog(TokenUtils.getInstance().getUserId());

                    }

                    @Override
                    public void noLogin() {

                    }
                });

            }

            @Override
            public void onShowChildReserve() {
                // The request starts again from page 1. Its reply goes to
                // onReserveSendGift, which uses the smartrefresh and adapter created by
                // showChildReserveDialog.
                page = 1;
                mPresenter.getReserveSendGiftGoods(initMap());
                showChildReserveDialog();
            }

            @Override
            public void onShowReserve() {
                // Same steps as onShowChildReserve: page reset, request, then a new dialog to
                // receive the reply.
                page = 1;
                mPresenter.getReserveSendGiftGoods(initMap());
                showChildReserveDialog();
            }
        });

        mIvMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the main screen at tab position 2; greenChannel makes ARouter skip its
                // interceptors for this jump.
                ARouter.getInstance().build("/main/mainApp").withInt("position",2).greenChannel().navigation();
            }
        });
    }

    /**
     * Builds the paging body from the current fields, e.g. page 3 gives page=3 and pageSize=50; it
     * reads page at call time, so page must be set first.
     */
    private Map<String,Object> initMap(){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("page",page);
        map.put("pageSize",pageSize);
        return  map;
    }

    private void showChildReserveDialog() {

        // Each call creates a new dialog and replaces the adapter and smartrefresh fields, so
        // later replies and refresh callbacks go to the newest dialog.
        DialogView childdialog = loading(R.layout.dialog_reserve_send_gift);
        ImageView image_close = childdialog.findViewById(R.id.image_close);
        RecyclerView recycler_reserve = childdialog.findViewById(R.id.recycler_reserve);
        smartrefresh  = childdialog.findViewById(R.id.smartrefresh);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        hotelReserveSendGiftAdapter = new HotelReserveSendGiftAdapter();
        recycler_reserve.setLayoutManager(linearLayoutManager);
        recycler_reserve.setAdapter(hotelReserveSendGiftAdapter);
        // Shares the fragment's list, so until the page-1 reply arrives the sheet shows whatever
        // an earlier dialog had loaded.
        hotelReserveSendGiftAdapter.setNewData(list);


        image_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                childdialog.cancel();
            }
        });
        smartrefresh.setRefreshHeader(new MaterialHeader(getContext()).setColorSchemeColors(getResources().getColor(R.color.color_000000)));
        smartrefresh.setRefreshFooter(new ClassicsFooter(getContext()));
        // The fragment itself handles pull-to-refresh and load-more for this dialog, through
        // onRefresh and onLoadMore.
        smartrefresh.setOnRefreshLoadMoreListener(this);

        // Shown as a bottom sheet that the close icon, back or an outside touch can dismiss.
        childdialog.setGravity(Gravity.BOTTOM);
        childdialog.setCancelable(true);
        childdialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Navigates to the order page with the hotel, the plan saved in plansBeans and the booking
     * dates; it needs plansBeans set by a buy tap and a hotel whose banner list has at least one
     * image.
     */
    private void dateBuy() {
        ARouter.getInstance().build("/order/play")
                .withString("hotelId", String.valueOf(mHotelsBean.getDetail().getHotelId()))
                .withString("roomTypeId", String.valueOf(plansBeans.getRoomTypeId()))
                .withString("ratePlanId", String.valueOf(plansBeans.getRatePlanId()))
                .withString("sourceType", String.valueOf(plansBeans.getSourceType()))
                .withString("arrivalDate", mArrivalDate)
                .withString("departureDate", mDepartureDate)
                .withString("rpType", String.valueOf(plansBeans.getRpType()))
                .withString("discountType", plansBeans.getDiscountType())
                .withString("dealerId", mHotelsBean.getDetail().getPms_id())
                .withString("price", plansBeans.getPrice())
                .withString("vipPrice", plansBeans.getVipPrice())
                .withString("banner", mHotelsBean.getDetail().getBanner().get(0))
                .navigation();
    }

    /**
     * Overload for room-level taps that passes no plan.
     */
    private void showDetailDialog(HotelDetail.RatePlanBean bean, String type) {
        showDetailDialog(bean, null, type);
    }

    /**
     * Builds the room detail bottom sheet from the rate plan: name, header block chosen by type,
     * plan price and rooms left, image banner, facilities grid, facility texts, booking notes and
     * cancel rules.
     */
    private void showDetailDialog(HotelDetail.RatePlanBean bean, HotelDetail.RatePlanBean.PlansBean plansBean, String type) {
        DialogView detailDialog = loading(R.layout.dialog_hotel_detail);

        //room_name
        TextView tv_room_name = detailDialog.findViewById(R.id.tv_room_name);
        tv_room_name.setText(bean.getRoomName());

        //room_image_type
        RelativeLayout rl_type1 = detailDialog.findViewById(R.id.rl_type1);
        LinearLayout rl_type2 = detailDialog.findViewById(R.id.rl_type2);
        // Type "1" shows the rl_type1 block; any other value, such as the "2" used for plan taps,
        // shows rl_type2.
        if ("1".equals(type)) {
            rl_type1.setVisibility(View.VISIBLE);
            rl_type2.setVisibility(View.GONE);
        } else {
            rl_type1.setVisibility(View.GONE);
            rl_type2.setVisibility(View.VISIBLE);
        }

        //see_detail
        TextView tv_see_detail = detailDialog.findViewById(R.id.tv_see_detail);
        TextView tv_buy = detailDialog.findViewById(R.id.tv_buy);
        TextView tv_price = detailDialog.findViewById(R.id.tv_price);
        TextView tv_left_num = detailDialog.findViewById(R.id.tv_left_num);

        if (plansBean != null) {
            tv_price.setText("¥" + plansBean.getPrice());
            // Hides the rooms-left label when the allotment is 0; otherwise shows it with the
            // count, e.g. an allotment of 3 shows 3.
            if (plansBean.getCurrentAlloment() == 0) {
                tv_left_num.setVisibility(View.GONE);
            } else {
                tv_left_num.setVisibility(View.VISIBLE);
                tv_left_num.setText("仅剩" + plansBean.getCurrentAlloment() + "间");
            }
        }

        tv_see_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailDialog.cancel();
            }
        });

        //close
        View iv_close = detailDialog.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailDialog.cancel();
            }
        });

        //buy
        tv_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/order/play")
                        .withString("hotelId", String.valueOf(mHotelsBean.getDetail().getHotelId()))
                        .withString("roomTypeId", String.valueOf(plansBean.getRoomTypeId()))
                        .withString("ratePlanId", String.valueOf(plansBean.getRatePlanId()))
                        .withString("sourceType", String.valueOf(plansBean.getSourceType()))
                        .withString("arrivalDate", mArrivalDate)
                        .withString("departureDate", mDepartureDate)
                        .withString("rpType", String.valueOf(plansBean.getRpType()))
                        .withString("discountType", plansBean.getDiscountType())
                        .withString("dealerId", mHotelsBean.getDetail().getPms_id())
                        .withString("price", plansBean.getPrice())
                        .withString("vipPrice", plansBean.getVipPrice())
                        .withString("banner", mHotelsBean.getDetail().getBanner().get(0))
                        .navigation();

            }
        });

        //banner
        XBanner xBanner = detailDialog.findViewById(R.id.room_banner);
        TextView tv_banner_position = detailDialog.findViewById(R.id.tv_banner_position);
        setBanner(xBanner, tv_banner_position, bean.getListImage());

        RecyclerView rv_service = detailDialog.findViewById(R.id.rv_service);
        rv_service.setNestedScrollingEnabled(false);
        // Three facility items per row; nested scrolling is off so the grid scrolls with the sheet
        // instead of on its own.
        rv_service.setLayoutManager(new GridLayoutManager(getContext(), 3));
        HotelServiceAdapter hotelServiceAdapter = new HotelServiceAdapter();
        rv_service.setAdapter(hotelServiceAdapter);
        hotelServiceAdapter.setNewData(bean.getFacilities());


        //facility
        TextView tv_facility = detailDialog.findViewById(R.id.tv_facility);
        TextView tv_bath = detailDialog.findViewById(R.id.tv_bath);
        TextView tv_catering = detailDialog.findViewById(R.id.tv_catering);
        TextView tv_media = detailDialog.findViewById(R.id.tv_media);

        tv_facility.setText(bean.getMore().getFacility());
        tv_bath.setText(bean.getMore().getBath());
        tv_catering.setText(bean.getMore().getCatering());
        tv_media.setText(bean.getMore().getMedia());

        LinearLayout ll_book_note = detailDialog.findViewById(R.id.ll_book_note);
        // Rebuilds the notes block only when there are notes; with none, the layout's own children
        // stay as they are.
        if (!ArrayUtil.isEmpty(bean.getBookingNotes())) {
            ll_book_note.removeAllViews();
            for (int i = 0; i < bean.getBookingNotes().size(); i++) {
                // Each note reuses the item_book_note row for its title and content; the cancel
                // rules below use the same row layout.
                LinearLayout view = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_book_note, null);
                TextView title = view.findViewById(R.id.tv_title);
                TextView content = view.findViewById(R.id.tv_content);
                title.setText(bean.getBookingNotes().get(i).getTitle());
                content.setText(bean.getBookingNotes().get(i).getContent());
                ll_book_note.addView(view);
            }
        }

        LinearLayout ll_cancle_rule = detailDialog.findViewById(R.id.ll_cancle_rule);
        if (!ArrayUtil.isEmpty(bean.getCancelRuleMsg())) {
            ll_cancle_rule.removeAllViews();
            for (int i = 0; i < bean.getCancelRuleMsg().size(); i++) {
                LinearLayout view = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_book_note, null);
                TextView title = view.findViewById(R.id.tv_title);
                TextView content = view.findViewById(R.id.tv_content);
                title.setText(bean.getCancelRuleMsg().get(i).getTitle());
                content.setText(bean.getCancelRuleMsg().get(i).getContent());
                ll_cancle_rule.addView(view);
            }
        }
        // Shown as a bottom sheet that can be dismissed by back or an outside touch, as well as by
        // its close and see-detail views.
        detailDialog.setGravity(Gravity.BOTTOM);
        detailDialog.setCancelable(true);
        detailDialog.setCanceledOnTouchOutside(true);
    }


    /**
     * Fills the banner with one BannerData per image URL, hides it when there are none, and wires
     * the page counter and tap-to-enlarge.
     */
    private void setBanner(XBanner banner, TextView tv_banner_position, List<String> imgUrl) {
        RequestOptions options = new RequestOptions();
        options.centerCrop();

        List<BannerData> mBannerData = new ArrayList<>();
        if (mBannerData != null && mBannerData.size() > 0) {
            mBannerData.clear();
        } else {
            // One BannerData per URL, in order, so banner positions match imgUrl indices.
            for (String item : imgUrl) {
                BannerData bd = new BannerData();
                bd.setImg(item);
                mBannerData.add(bd);
            }
        }

        if (mBannerData.size() == 0) {
            banner.setVisibility(View.GONE);
        } else {
            banner.setVisibility(View.VISIBLE);
        }

        banner.setAutoPlayAble(true);
        banner.setBannerData(R.layout.image_banner, mBannerData);
        banner.loadImage((banner1, model, view, position) -> {

            // Loads by position from imgUrl rather than from model, which depends on that index
            // match; the image_banner view must be a RoundedImageView for the cast.
            Glide.with(getContext()).load(imgUrl.get(position)).apply(options).into((RoundedImageView) view);

        });
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Shows a 1-based counter, e.g. position 0 of 4 images reads 1 in white followed
                // by /4 in translucent white.
                if (imgUrl != null && imgUrl.size() > 0 && tv_banner_position != null) {
                    tv_banner_position.setText(Spans.builder()
                            .text(String.valueOf(position + 1), 10, Color.WHITE)
                            .text("/" + imgUrl.size(), 10, getResources().getColor(R.color.color_80FFFFFF))
                            .build());
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // Opens the full-screen gallery on all the URLs, starting at the tapped index.
                ShowBigImageActivity.openActivity(getContext(), (ArrayList) imgUrl, position);
            }
        });
    }

    @Override
    public void onResponse(List<HotelDetailGoodsBean> hotelDetailGoodsBeans) {

    }

    /**
     * Handles the level reply to a buy tap: a level above zero books at once through dateBuy;
     * otherwise an upgrade dialog filled from hotelUp offers either the main screen's tab 2 or
     * booking anyway. A reply with no data does nothing.
     */
    @Override
    public void onResponsedialog(HotelDialogBean hotelDialogBean) {
        if (hotelDialogBean.getData() != null) {
            isLevelState = hotelDialogBean.getData().getLevel();
            if (isLevelState > 0) {
                dateBuy();
            } else {
                DialogView dialogView = loading(R.layout.activity_wx_loadin);
                View cancel_tv = dialogView.findViewById(R.id.cancel_tv);
                cancel_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogView.cancel();
                    }
                });
                // Without hotelUp the text fields keep the values from an earlier reply, or null
                // on the first one.
                if(hotelDialogBean.getData().getHotelUp()!=null){
                    title = hotelDialogBean.getData().getHotelUp().getTitle();
                    desc = hotelDialogBean.getData().getHotelUp().getDesc();
                    desc_one = hotelDialogBean.getData().getHotelUp().getDesc_one();
                    desc_price = hotelDialogBean.getData().getHotelUp().getDesc_price();
                    desc_two = hotelDialogBean.getData().getHotelUp().getDesc_two();
                    button_one = hotelDialogBean.getData().getHotelUp().getButton_one();
                    button_two = hotelDialogBean.getData().getHotelUp().getButton_two();
                    title_one = hotelDialogBean.getData().getHotelUp().getTitle_one();
                    title_two = hotelDialogBean.getData().getHotelUp().getTitle_two();
                }

                TextView tv1 = dialogView.findViewById(R.id.title);
                TextView tv2 = dialogView.findViewById(R.id.desc);
                TextView tv3 = dialogView.findViewById(R.id.desc_one);
                TextView tv4 = dialogView.findViewById(R.id.desc_price);
                TextView tv5 = dialogView.findViewById(R.id.desc_two);
                TextView tv6 = dialogView.findViewById(R.id.button_one);
                TextView tv7 = dialogView.findViewById(R.id.button_two);
                TextView tv8 = dialogView.findViewById(R.id.mTvTitleOne);
                TextView tv9 = dialogView.findViewById(R.id.mTvTitleTwo);
                tv1.setText(title);
                tv2.setText(desc);
                tv3.setText(desc_one);
                tv4.setText(desc_price);
                tv5.setText(desc_two);
                tv6.setText(button_one);
                tv7.setText(button_two);
                tv8.setText(title_one);
                tv9.setText(title_two);

                LinearLayout buttonqj_ll = dialogView.findViewById(R.id.buttonqj_ll);
                LinearLayout buttonvip_ll = dialogView.findViewById(R.id.buttonvip_ll);

                buttonqj_ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogView.cancel();
                        // Goes to the same main-screen tab as the member badge.
                        ARouter.getInstance().build("/main/mainApp").withInt("position", 2).greenChannel().navigation();
                    }
                });
                buttonvip_ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogView.cancel();
                        // Books the saved plan even though the level check did not pass.
                        dateBuy();
                    }
                });
            }

        }
    }

    @Override
    public void onReserveSendGift(ReserveSendGiftGoodsBean reserveSendGiftGoodsBean) {
        // Both finishes are called on every reply, since a reply may answer either a refresh or a
        // load-more.
        smartrefresh.finishLoadMore();
        smartrefresh.finishRefresh();
        if(reserveSendGiftGoodsBean!=null){
            // A reply for page 1 replaces the list and later pages append, e.g. replies for pages
            // 1 and 2 give up to 100 items.
            if (page<=1){
                list.clear();
            }
            list.addAll(reserveSendGiftGoodsBean.getList());
        }
        // Re-sets the shared list even after a null reply, so the adapter redraws with what it
        // already held.
        hotelReserveSendGiftAdapter.setNewData(list);
    }

    /**
     * Reads getIsLevelState, not the getLevel used in onResponsedialog; a positive value hides the
     * member badge, otherwise it shows it and loads a fixed image URL into it.
     */
    @Override
    public void responseMember(HotelDialogBean hotelDialogBean) {
        if (hotelDialogBean.getData() != null) {
            isLevelState = hotelDialogBean.getData().getIsLevelState();
            if (isLevelState > 0) {
                mIvMember.setVisibility(View.GONE);
            } else {
                mIvMember.setVisibility(View.VISIBLE);
                String url = "http://images.example/2020/11/25/c9f62d0d-0628-41ef-bbf3-fca3cfc19cc1.gif";
                GlideUtils.loadImg(getContext(), url, mIvMember);
            }
        }

    }

    /**
     * Moves to the next page and requests it; the reply is appended in onReserveSendGift.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        smartrefresh.finishRefresh();
        page = page + 1;
        Log.i("8909","onLoadMoreRequested: ----------==================");
        mPresenter.getReserveSendGiftGoods(initMap());
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        smartrefresh.finishLoadMore();
        page = 1;
        mPresenter.getReserveSendGiftGoods(initMap());
    }
}
