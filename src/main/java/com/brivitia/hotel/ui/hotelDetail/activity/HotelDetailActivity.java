/*
 * Shows one hotel's details, opened through the router path that the static openHotelDetail
 * helpers build. initView shows a loading skeleton and asks the presenter for the detail using the
 * check-in and check-out dates. responseDetail then fills the header, builds three or four tab
 * fragments depending on the card flag, and issues coupon and member requests whose answers come
 * back through the other view callbacks. A TabLayout and a floating CommonTabLayout are kept in
 * step through checkTab, and the scroll position fades the floating one in. Picking new dates
 * requests the detail again, and the share dialog records a link type that onShareLink reads
 * later.
 */
package com.brivitia.hotel.ui.hotelDetail.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.OnClick;

import co.lorvitix.android.share.XShare;
import co.lorvitix.android.share.config.XShareConfig;
import co.lorvitix.android.share.util.WxUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.atuan.datepickerlibrary.CalendarUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.example.baselib.base.BaseMVPActivity;
import com.example.baselib.base_module.view.DialogView;
import com.example.baselib.bean.AppCommonEvents;
import com.example.baselib.utils.utils.GlideUtils;
import com.example.baselib.utils.utils.MD5;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.utils.utils.TokenUtils;
import com.example.baselib.utils.zhiding.FragmentUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.tabs.TabLayout;
import com.brivarel.router.service.LoginCallBack;
import com.brivarel.router.service.LoginService;
import com.brivitia.hotel.MapUtil;
import com.brivitia.hotel.R;
import com.brivitia.hotel.dialog.PosterFullScreenDialog;
import com.brivitia.hotel.dialog.ShareLinkBean;
import com.brivitia.hotel.dialog.SharePosterBean;
import com.brivitia.hotel.riliutils.DatePopupWindows;
import com.brivitia.hotel.ui.hotelDetail.bean.Collect;
import com.brivitia.hotel.ui.hotelDetail.bean.HotelCoupon;
import com.brivitia.hotel.ui.hotelDetail.bean.HotelDetail;
import com.brivitia.hotel.ui.hotelDetail.bean.HotelDialogBean;
import com.brivitia.hotel.ui.hotelDetail.bean.ShareBean;
import com.brivitia.hotel.ui.hotelDetail.contract.HotelDetailContract;
import com.brivitia.hotel.ui.hotelDetail.fragment.HotelGoodsFragment;
import com.brivitia.hotel.ui.hotelDetail.fragment.HotelIntroductionFragment;
import com.brivitia.hotel.ui.hotelDetail.fragment.HotelTypeFragment;
import com.brivitia.hotel.ui.hotelDetail.fragment.HotelVipFragment;
import com.brivitia.hotel.ui.hotelDetail.presenter.HotelDetailPresenter;
import com.brivitia.hotel.ui.util.DateUtils;
import com.brivitia.hotel.ui.util.ShareUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 酒店详情
 */
@Route(path = "/hotel/hotelDetail")
public class HotelDetailActivity extends BaseMVPActivity<HotelDetailContract.Presenter> implements HotelDetailContract.View, NestedScrollView.OnScrollChangeListener, View.OnClickListener {

    /**
     * Default four titles. responseDetail swaps in a three-entry array when the card flag is 0,
     * and the tab bars are built from whichever array is current on the first successful response.
     */
    String[] titles = {"酒店房型", "会员中心", "热卖商品", "酒店介绍"};
    ConstraintLayout clMap;
    public TextView tvBuy;
    LinearLayout llPms;
    ImageView ivPms;
    TextView tvMap;
    TextView tvBack;
    RatingBar rbStar;
    ImageView ivImage;
    TextView tvShare;
    public LinearLayout mLlAgain;
    LinearLayout llCoupon;
    TextView endDayTv;
    public LinearLayout mLlBottom;
    TabLayout tabLayout;
    LinearLayout llPmsOnly;
    TextView tvLocation;
    TextView totalDayTv;
    TextView startDayTv;
    public TextView mTvAgainUse;
    public TextView mTvAgainBuy;
    LinearLayout llTopLayout;
    TextView tvHotelInfo;
    LinearLayout llHotelInfo;
    TextView tv_later_day;
    TextView tv_beforeday;
    ImageView ivCallPhone;
    TextView tvHotelName;
    ImageView cbCollection;
    LinearLayout llChooseDate;
    LinearLayout llSelectDate;
    TextView tvHotelPhone;
    TextView tvPmsMessage;
    public TextView mTvBottomLeft;
    TextView tvSatisfaction;
    FrameLayout flFragmentCore;
    TextView tvGoFacilities;
    ImageView ivHotelBgImage;
    NestedScrollView nestedScrollView;
    CommonTabLayout slidingTabLayout;
    TextView tvLocationDistance;
    TextView tvScoreSatisfaction;
    /**
     * Defaults to 1 when the extra is absent, but responseDetail overwrites it based on whether
     * the response carries a pms id, so after loading the extra no longer counts.
     */
    public @Autowired(name = "isPms")
    int isPms = 1;//是否是pms酒店
    /**
     * Only the value 1 has an effect: after loading, both tab bars and the fragment switch to
     * index 1; any other value starts on tab 0.
     */
    public @Autowired(name = "tabIndex")
    int tabIndex = 0;
    /**
     * Null until the first responseDetail. Click handlers and event subscribers that read it
     * assume a response has already arrived.
     */
    private HotelDetail.DetailBean detail;
    /**
     * False until the first responseDetail completes, and it is never reset. Because of that, the
     * tab bars and their listeners are built once and later responses reuse them. The value is
     * also passed to HotelTypeFragment.setData.
     */
    boolean loadingSuccess;
    public @Nullable
    @Autowired(name = "hotelId")
    String hotelId;
    public @Nullable
    @Autowired(name = "arrivalDate")
    String arrivalDate;
    public @Nullable
    @Autowired(name = "departureDate")
    String departureDate;
    public @Nullable
    @Autowired(name = "lng")
    String lng;
    public @Nullable
    @Autowired(name = "lat")
    String lat;
    /**
     * The initializer is overwritten by the injector, which assigns getStringExtra directly. This
     * field is therefore null when the caller used an overload without hotelType, and the detail
     * request then sends that null.
     */
    public @Nullable
    @Autowired(name = "hotelType")
    String hotelType = "";
    private HotelTypeFragment mHotelTypeFragment;
    private HotelVipFragment mHotelVipFragment;
    /**
     * Position in the date popup of the last chosen range. It stays -1 until the user picks dates
     * once, and is then fed back through setInitSelect so the popup reopens on that selection.
     */
    private int startGroup = -1;
    private int endGroup = -1;
    private int startChild = -1;
    private int endChild = -1;
    /**
     * Scroll offset, in pixels, at or beyond which onScrollChange switches the header to its fully
     * opaque style.
     */
    private int imageHeight = 360;
    /**
     * Index of the tab being shown; onSaveInstanceState stores it under "position".
     */
    private int currentPos = 0;
    float scale = 0;

    /**
     * Launches this screen through the router with every extra. greenChannel makes ARouter skip
     * its interceptors for this navigation.
     */
    public static void openHotelDetail(String hotelId, String arrivalDate, String departureDate, String lng, String lat, int isPms, String hotelType) {
        ARouter.getInstance().build("/hotel/hotelDetail")
                .withString("hotelId", hotelId)
                .withString("arrivalDate", arrivalDate)
                .withString("departureDate", departureDate)
                .withString("lng", lng)
                .withString("lat", lat)
                .withString("hotelType", hotelType)
                .withInt("isPms", isPms)
                .greenChannel()
                .navigation();
    }
    /**
     * Same as the overload above but without hotelType, so the injected hotelType ends up null.
     */
    public static void openHotelDetail(String hotelId, String arrivalDate, String departureDate, String lng, String lat, int isPms) {
        ARouter.getInstance().build("/hotel/hotelDetail")
                .withString("hotelId", hotelId)
                .withString("arrivalDate", arrivalDate)
                .withString("departureDate", departureDate)
                .withString("lng", lng)
                .withString("lat", lat)
                .withInt("isPms", isPms)
                .greenChannel()
                .navigation();
    }

    /**
     * Opens the screen without dates, so initInjector falls back to today and tomorrow. A tabIndex
     * of 1 selects index 1 once the detail has loaded.
     */
    public static void openHotelDetail(String hotelId, int isPms, int tabIndex) {
        ARouter.getInstance().build("/hotel/hotelDetail")
                .withString("hotelId", hotelId)
                .withInt("isPms", isPms)
                .withInt("tabIndex", tabIndex)
                .greenChannel()
                .navigation();
    }

    @Override
    protected void onDestroy() {
        // Posts a Message with a fixed what code on EventBus before teardown, then removes the
        // registration made in callBackSavedInstanceState.
        Message message = Message.obtain();
        message.what = 17895699;
        EventBus.getDefault().post(message);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCollectState(Collect collect) {
        // Value 1 maps to the normal icon and anything else to the checked icon, the same mapping
        // used in responseDetail and responseCollcect. The value is mirrored into detail, which
        // must already be loaded.
        if (collect.getIsCollect() == 1) {
            cbCollection.setImageResource(R.drawable.icon_hotel_detail_collection_normal);
        } else {
            cbCollection.setImageResource(R.drawable.icon_hotel_detail_collection_checked);
        }
        detail.setIsCollect(collect.getIsCollect());
    }

    /**
     * Selects what onShareLink does with the returned link: 1 copies it, while 2 and 3 share it as
     * a web page. The share dialog's buttons set it.
     */
    int shareLinkType = 1;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShare(ShareBean bean) {
        // Takes the same login and room-plan checks as the share button in the header.
        openShare();
    }

    @Override
    public void callBackSavedInstanceState(Bundle savedInstanceState) {
        super.callBackSavedInstanceState(savedInstanceState);
        // Kept for getFragment. The EventBus registration here is undone in onDestroy.
        this.savedInstanceState = savedInstanceState;
        EventBus.getDefault().register(this);
    }


    /**
     * Tab fragments in tab order. responseDetail replaces the array with one of length 3 or 4,
     * which is why onSaveInstanceState checks the length before touching index 3.
     */
    Fragment[] fragments = new Fragment[4];
    Bundle savedInstanceState;
    /**
     * The whole last response. openShare, the facilities click and the share dialog read its rate
     * plans.
     */
    private HotelDetail hotelDetail;

    /**
     * 获取保存下来的fragment的实例
     *
     * @param bundle 保存的bundle
     * @param tag    tag
     * @return 对应这个tag的fragment
     */
    private Fragment getFragment(Bundle bundle, String tag) {

        // Looks up a fragment that onSaveInstanceState stored under one of its tag strings.
        return getSupportFragmentManager().getFragment(bundle, tag);
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        if (fragments[0] != null) {
            getSupportFragmentManager().putFragment(bundle, "FIRSTTAG", fragments[0]);
        }
        if (fragments[1] != null) {
            getSupportFragmentManager().putFragment(bundle, "SECONDTAG", fragments[1]);
        }
        if (fragments[2] != null) {
            getSupportFragmentManager().putFragment(bundle, "THIRDTAG", fragments[2]);
        }
        // The array has only three slots when the card flag is 0, so index 3 is read only from a
        // four-slot array.
        if (fragments.length == 4 && fragments[3] != null) {
            getSupportFragmentManager().putFragment(bundle, "FOURTAG", fragments[3]);
        }
        bundle.putInt("position", currentPos);
        super.onSaveInstanceState(bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hotel_detail;
    }

    @Override
    protected void initInjector() {
        // Missing dates fall back to today and tomorrow, so that the detail request and the night
        // count in initView have both dates.
        if (TextUtils.isEmpty(departureDate)) {
            departureDate = DateUtils.getTomorrowYMD();
        }
        if (TextUtils.isEmpty(arrivalDate)) {
            arrivalDate = DateUtils.getTodayYMD();
        }
        mPresenter = new HotelDetailPresenter();
    }

    @Override
    protected void initView() {
        final View mRootView = findViewById(R.id.fl_root_layout);
        initFindViewId();
        // Shimmering placeholder over the root layout; responseDetail or onError hides it.
        showSkeleton = Skeleton.bind(mRootView)
                .load(R.layout.activity_detail_skeleton_hotel)
                .shimmer(true)
                .angle(20)
                .duration(1000)
                .color(R.color.color_F15A4A)
                .show();
        initLayout();
        // Replaces any coordinates passed in the intent with the stored location, defaulting each
        // one to the string "0" when nothing is saved.
        lat = (String) SPUtils.getParam(getApplicationContext(), "LATITUDE", "0");
        lng = (String) SPUtils.getParam(getApplicationContext(), "LONGITUDE", "0");
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("hotelId", hotelId);
        stringStringMap.put("arrivalDate", arrivalDate);
        stringStringMap.put("departureDate", departureDate);
        stringStringMap.put("lng", lng);
        stringStringMap.put("lat", lat);
        stringStringMap.put("memberId", TokenUtils.getInstance().getUserId());
        stringStringMap.put("hotelType", hotelType);
        mPresenter.requestDetail(stringStringMap);
        // Reads detail, so it relies on responseDetail having run. The result reaches
        // responseCollcect.
        cbCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, String> stringStringMap = new HashMap<>();
                stringStringMap.put("hotelId", detail.getHotelId() + "");
                mPresenter.checkCollect(stringStringMap);
            }
        });
        String startDay = DateUtils.FormatDateYMD2(arrivalDate);
        String endDay = DateUtils.FormatDateYMD2(departureDate);
        startDayTv.setText(startDay);
        endDayTv.setText(endDay);
        // getTwoDay gets checkout first and returns the night count as a string. Integer.parseInt
        // throws NumberFormatException if that string is not a plain integer.
        int twoDay = Integer.parseInt(CalendarUtil.getTwoDay(departureDate, arrivalDate));
        totalDayTv.setText(twoDay + "晚");
        // The arrival label reads 今天 only when the arrival string equals today's, and otherwise
        // shows the weekday. The departure label makes the same test against tomorrow.
        if (DateUtils.getTodayYMD().equals(arrivalDate)) {
            tv_beforeday.setText("今天");
        } else {
            tv_beforeday.setText("星期" + DateUtils.getWeekByFormat(arrivalDate));
        }
        if (DateUtils.getTomorrowYMD().equals(departureDate)) {
            tv_later_day.setText("明天");
        } else {
            tv_later_day.setText("星期" + DateUtils.getWeekByFormat(departureDate));
        }
    }

    private void initFindViewId() {
        clMap = findViewById(R.id.cl_map);
        tvBuy = findViewById(R.id.tv_buy);
        llPms = findViewById(R.id.ll_pms);
        ivPms = findViewById(R.id.iv_pms);
        tvMap = findViewById(R.id.tv_map);
        tvBack = findViewById(R.id.tv_back);
        rbStar = findViewById(R.id.rb_star);
        ivImage = findViewById(R.id.ivImage);
        tvShare = findViewById(R.id.tv_share);
        mLlAgain = findViewById(R.id.ll_again);
        llCoupon = findViewById(R.id.ll_coupon);
        endDayTv = findViewById(R.id.end_day_tv);
        mLlBottom = findViewById(R.id.ll_bottom);
        tabLayout = findViewById(R.id.tab_layout);
        llPmsOnly = findViewById(R.id.ll_pms_only);
        tvLocation = findViewById(R.id.tv_location);
        totalDayTv = findViewById(R.id.total_day_tv);
        startDayTv = findViewById(R.id.start_day_tv);
        mTvAgainUse = findViewById(R.id.tv_again_use);
        mTvAgainBuy = findViewById(R.id.tv_again_buy);
        llTopLayout = findViewById(R.id.ll_top_layout);
        tvHotelInfo = findViewById(R.id.tv_hotel_info);
        llHotelInfo = findViewById(R.id.ll_hotel_info);
        tv_later_day = findViewById(R.id.tv_later_day);
        tv_beforeday = findViewById(R.id.tv_beforeday);
        ivCallPhone = findViewById(R.id.iv_call_phone);
        tvHotelName = findViewById(R.id.tv_hotel_name);
        cbCollection = findViewById(R.id.cb_collection);
        llChooseDate = findViewById(R.id.ll_choose_date);
        llSelectDate = findViewById(R.id.ll_select_date);
        tvHotelPhone = findViewById(R.id.tv_hotel_phone);
        tvPmsMessage = findViewById(R.id.tv_pms_message);
        mTvBottomLeft = findViewById(R.id.tv_bottom_left);
        tvSatisfaction = findViewById(R.id.tv_satisfaction);
        flFragmentCore = findViewById(R.id.fl_fragment_core);
        tvGoFacilities = findViewById(R.id.tv_go_facilities);
        ivHotelBgImage = findViewById(R.id.iv_hotel_bg_image);
        nestedScrollView = findViewById(R.id.nestedScrollView);
        slidingTabLayout = findViewById(R.id.sliding_tab_layout);
        tvLocationDistance = findViewById(R.id.tv_location_distance);
        tvScoreSatisfaction = findViewById(R.id.tv_score_satisfaction);

        // Only these six views go through onClick. The collection icon gets its own listener in
        // initView, and coupon rows get theirs in responseCoupon.
        clMap.setOnClickListener(this);
        tvBack.setOnClickListener(this);
        tvShare.setOnClickListener(this);
        ivCallPhone.setOnClickListener(this);
        llSelectDate.setOnClickListener(this);
        tvGoFacilities.setOnClickListener(this);
    }

    private void initLayout() {
        nestedScrollView.setOnScrollChangeListener(this);
    }

    /**
     * Selecting the TabLayout tab fires onTabSelected, which calls checkTab again with the same
     * position. That inner select hits an already selected tab, which TabLayout reports as a
     * reselect, so the recursion stops after one extra pass.
     */
    public void checkTab(int position) {
        currentPos = position;
        tabLayout.getTabAt(currentPos).select();
        FragmentUtils.loadMultipleFragment(getSupportFragmentManager(), R.id.fl_fragment_core, currentPos, fragments);
        // The bottom bar replaces the hotel info block only on index 1 when the card flag is 1;
        // every other case shows the info block and hides the bar.
        if (1 == detail.getPmsCardFlag() && position == 1) {
            llHotelInfo.setVisibility(View.GONE);
            mLlBottom.setVisibility(View.VISIBLE);
        } else {
            llHotelInfo.setVisibility(View.VISIBLE);
            mLlBottom.setVisibility(View.GONE);
        }
        // The date chooser belongs to the room type tab at index 0 and is hidden on every other
        // tab.
        if (position == 0) {
            llChooseDate.setVisibility(View.VISIBLE);
        } else {
            if (llChooseDate != null) {
                llChooseDate.setVisibility(View.GONE);
            }
        }
    }

    @Override
    @OnClick
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_share) {
            openShare();
        } else if (id == R.id.tv_back) {
            finish();
        } else if (id == R.id.tv_go_facilities) {
            // Passes the dates and collect state plus a price pair: price from the first rate plan
            // and vipPrice from that plan's first entry, each only if present. banner().get(0)
            // needs at least one banner.
            Intent intent = new Intent(this, HotelDetailFacilitiesActivity.class);
            intent.putExtra("isPms", isPms);
            intent.putExtra("isCollect", detail.getIsCollect());
            intent.putExtra("hotelId", hotelId);
            intent.putExtra("arrivalDate", arrivalDate);
            intent.putExtra("departureDate", departureDate);
            if (hotelDetail.getHotels().getRatePlan().size() > 0) {
                HotelDetail.RatePlanBean ratePlanBean = hotelDetail.getHotels().getRatePlan().get(0);
                intent.putExtra("price", ratePlanBean.getPrice());
                if (ratePlanBean.getPlans().size() > 0) {
                    intent.putExtra("vipPrice", ratePlanBean.getPlans().get(0).getVipPrice());
                }
            }
            intent.putExtra("hotelName", detail.getName());
            intent.putExtra("hotelImage", detail.getBanner().get(0));
            startActivity(intent);
        } else if (id == R.id.iv_call_phone) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            // ACTION_DIAL only opens the dialer with the number filled in, so it needs no call
            // permission.
            intent.setData(Uri.parse("tel:" + detail.getPhone()));
            startActivity(intent);
        } else if (id == R.id.cl_map) {
            MapUtil.getInstance().showMapDialog(this, detail.getBaiduLat(), detail.getBaiduLon(),
                    detail.getGoogleLat(), detail.getGoogleLon(), detail.getName());
        } else if (id == R.id.ll_select_date) {
            selectDate();
        }
    }

    private void openShare() {
        // Sharing proceeds only for a logged-in user whose loaded hotels block has a first rate
        // plan with at least one plan. A logged-out user gets no reaction, and a null hotels block
        // also does nothing.
        ARouter.getInstance().navigation(LoginService.class).loginChecked(new LoginCallBack() {
            @Override
            public void alreadyLogin(String info) {
                if (hotelDetail.getHotels() != null) {
                    if (hotelDetail.getHotels().getRatePlan().size() > 0
                            && hotelDetail.getHotels().getRatePlan().get(0).getPlans().size() > 0) {
                        showShareDialog();
                    } else {
                        ToastUtils.showShort("暂无房型");
                    }
                }
            }

            @Override
            public void noLogin() {

            }
        });
    }

    private void selectDate() {
        // Opens the picker on the last chosen group and child positions. On a pick, the callback
        // stores them, reformats the dates, updates the labels and night count, and requests the
        // detail again with the same keys as initView.
        datePopupWindow = new DatePopupWindows.Builder(this, Calendar.getInstance().getTime(), mRootView).setInitSelect(startGroup, startChild, endGroup, endChild).setInitDay(false).setDateOnClickListener(new DatePopupWindows.DateOnClickListener() {
            @Override
            public void getDate(String startDay, String endDay, int startGroup, int startChild, int endGroup, int endChild) {
                HotelDetailActivity.this.startGroup = startGroup;
                HotelDetailActivity.this.startChild = startChild;
                HotelDetailActivity.this.endGroup = endGroup;
                HotelDetailActivity.this.endChild = endChild;
                // Labels use FormatDateMD here, while initView used FormatDateYMD2. The stored
                // dates go through formatDate, and those stored values are what the labels below
                // compare and what the request sends.
                String startDayText = DateUtils.FormatDateMD(startDay);
                String endDayText = DateUtils.FormatDateMD(endDay);
                startDayTv.setText(startDayText);
                endDayTv.setText(endDayText);
                arrivalDate = DateUtils.formatDate(startDay);
                departureDate = DateUtils.formatDate(endDay);
                // The night count is taken from the raw picker strings, not from the reformatted
                // ones.
                int twoDay = Integer.parseInt(CalendarUtil.getTwoDay(endDay, startDay));
                totalDayTv.setText(twoDay + "晚");
                if (DateUtils.getTodayYMD().equals(arrivalDate)) {
                    tv_beforeday.setText("今天");
                } else {
                    tv_beforeday.setText("星期" + DateUtils.getWeekByFormat(arrivalDate));
                }
                if (DateUtils.getTomorrowYMD().equals(departureDate)) {
                    tv_later_day.setText("明天");
                } else {
                    tv_later_day.setText("星期" + DateUtils.getWeekByFormat(departureDate));
                }
                Map<String, String> stringStringMap = new HashMap<>();
                stringStringMap.put("hotelId", hotelId);
                stringStringMap.put("arrivalDate", arrivalDate);
                stringStringMap.put("departureDate", departureDate);
                stringStringMap.put("lng", lng);
                stringStringMap.put("lat", lat);
                stringStringMap.put("memberId", TokenUtils.getInstance().getUserId());
                stringStringMap.put("hotelType", hotelType);
                // The new response rebuilds the fragments but not the tab bars, because
                // loadingSuccess is already true.
                mPresenter.requestDetail(stringStringMap);
            }
        }).builder();
        datePopupWindow.showAsDropDown(llSelectDate);
    }

    private DatePopupWindows datePopupWindow;

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // At or above the top: transparent header, white title, and the floating tab strip hidden
        // with a transparent background.
        if (scrollY <= 0) {
            llTopLayout.setBackgroundColor(Color.TRANSPARENT);
            tvHotelName.setTextColor(0xFFFFFFFF);
            slidingTabLayout.setAlpha(0);
            slidingTabLayout.setBackgroundColor(Color.TRANSPARENT);
        } else if (scrollY > 0 && scrollY < imageHeight) {
            scale = (float) scrollY / imageHeight;
            String.format("%.1f", scale);
            slidingTabLayout.setAlpha(0);
            llTopLayout.setBackgroundColor(Color.argb(0, 255, 255, 255));
            tvHotelName.setTextColor(getColorChanges(0xFFFFFFFF, 0xFF000000, 0));
        } else {
            llTopLayout.setBackgroundColor(Color.argb(255, 255, 255, 255));
            tvHotelName.setTextColor(0xFF000000);
            slidingTabLayout.setAlpha(1);
        }
    }

    //计算渐变
    private int getColorChanges(int startColor, int endColor, float ux) {
        // Blends two colours channel by channel, with ux as a percentage from 0 to 100. Example,
        // white to black at ux 50: each channel is 255 + (-255 / 100 * 50) = 127.5, truncated to
        // 127, giving rgb(127,127,127). Both inputs' alpha is dropped and the result is opaque.
        int sr = Color.red(startColor);
        int sg = Color.green(startColor);
        int sb = Color.blue(startColor);

        int er = Color.red(endColor);
        int eg = Color.green(endColor);
        int eb = Color.blue(endColor);

        int rColor = (int) (sr + ((er - sr) / 100f * ux));
        int gColor = (int) (sg + ((eg - sg) / 100f * ux));
        int bColor = (int) (sb + ((eb - sb) / 100f * ux));

        return Color.rgb(rColor, gColor, bColor);
    }

    private ViewSkeletonScreen showSkeleton;

    @Override
    public void responseDetail(HotelDetail response) {
        // Hidden on the first response and again on later ones from date changes.
        showSkeleton.hide();
        // Without an image URL a default drawable is used. Otherwise the drawable Glide loads is
        // set as the view's background, not as its image.
        if (TextUtils.isEmpty(response.getHotels().getDetail().getHotelImgUrl())) {
            ivHotelBgImage.setBackgroundResource(R.drawable.bg_hotel_detail_top);
        } else {
            GlideUtils.getInstance().with().loadImageDrawable(response.getHotels().getDetail().getHotelImgUrl(), new ImageViewTarget<Drawable>(ivHotelBgImage) {
                @Override
                protected void setResource(@Nullable Drawable resource) {
                    ivHotelBgImage.setBackground(resource);
                }
            });
        }
        // Clears the fragments the manager already holds before the new instances are created
        // below.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment mFragment : getSupportFragmentManager().getFragments()) {
            transaction.remove(mFragment);
            transaction.commitNowAllowingStateLoss();
        }
        hotelDetail = response;
        detail = response.getHotels().getDetail();
        com.example.baselib.utils.utils.GlideUtils.loadImg(this, detail.getActivityImg(), ivImage);
        // Recomputes isPms from the response: a non-empty pms id gives 1, which overrides the
        // intent extra.
        isPms = !TextUtils.isEmpty(detail.getPms_id()) ? 1 : 0;
        mHotelTypeFragment = new HotelTypeFragment();
        mHotelVipFragment = new HotelVipFragment();
        mHotelVipFragment.setData(hotelDetail.getHotels().getDetail().getDealerId());
        // Card flag 0 drops the member tab, which moves goods to index 1 and introduction to index
        // 2. The casts further down depend on this layout.
        if (detail.getPmsCardFlag() == 0) {
            fragments = new Fragment[3];
            titles = new String[]{"酒店房型", "热卖商品", "酒店介绍"};

            fragments[0] = mHotelTypeFragment;
            fragments[1] = HotelGoodsFragment.newInstance();
            fragments[2] = HotelIntroductionFragment.newInstance();
        } else {
            fragments = new Fragment[4];
            titles = new String[]{"酒店房型", "会员中心", "热卖商品", "酒店介绍"};

            fragments[0] = mHotelTypeFragment;
            fragments[1] = mHotelVipFragment;
            fragments[2] = HotelGoodsFragment.newInstance();
            fragments[3] = HotelIntroductionFragment.newInstance();
        }
        // Starts on tab 0 unless the caller asked for index 1.
        currentPos = 0;
        if (tabIndex == 1) {
            currentPos = tabIndex;
        }

        FragmentUtils.loadMultipleFragment2(getSupportFragmentManager(), R.id.fl_fragment_core, currentPos, fragments);

        // Tab bars and their listeners are built on the first successful response only. Later
        // responses keep the same tab count and titles.
        if (!loadingSuccess) {
            List<CustomTabEntity> tabEntityList = new ArrayList<>();
            for (int m = 0; m < titles.length; m++) {
                String title = titles[m];
                TabLayout.Tab tab = tabLayout.newTab();
                tab.setCustomView(R.layout.tab_item_vip);
                TextView tv = tab.getCustomView().findViewById(R.id.tv_title);
                LinearLayout flTab = tab.getCustomView().findViewById(R.id.fl_tab);
                tv.setText(title);
                // Custom tab views don't style themselves, so the first tab is marked selected by
                // hand to match the initial selection.
                if (m == 0) {
                    flTab.setSelected(true);
                    tv.setTextColor(Color.BLACK);
                }
                tabLayout.addTab(tab);
                tabEntityList.add(new CustomTabEntity() {
                    @Override
                    public String getTabTitle() {
                        // Returns the title captured from this loop iteration.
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
            slidingTabLayout.setTabData((ArrayList<CustomTabEntity>) tabEntityList);
            slidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    // Goes through checkTab, whose TabLayout selection also restyles the main tab
                    // bar.
                    currentPos = position;
                    checkTab(position);
                }

                @Override
                public void onTabReselect(int position) {

                }
            });
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Keeps the floating strip in step with the main bar, then applies the
                    // selected style that onTabUnselected reverses.
                    slidingTabLayout.setCurrentTab(tab.getPosition());
                    checkTab(tab.getPosition());

                    TextView tvTitle = tab.getCustomView().findViewById(R.id.tv_title);
                    tvTitle.setTextColor(Color.BLACK);
                    View flTab = tab.getCustomView().findViewById(R.id.fl_tab);
                    flTab.setSelected(true);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView tvTitle = tab.getCustomView().findViewById(R.id.tv_title);
                    tvTitle.setTextColor(Color.WHITE);
                    View flTab = tab.getCustomView().findViewById(R.id.fl_tab);
                    flTab.setSelected(false);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }
        if (detail.getScore() != null) {
            tvScoreSatisfaction.setText(detail.getScore() + "分");
        }
        // The star count comes straight from the star rate code. Code 0 hides the bar with
        // INVISIBLE, which keeps its space in the layout.
        rbStar.setNumStars(detail.getStarRateCode());
        if (detail.getStarRateCode() == 0) {
            rbStar.setVisibility(View.INVISIBLE);
        }
        if (detail.getIsCollect() == 1) {
            cbCollection.setImageResource(R.drawable.icon_hotel_detail_collection_normal);
        } else {
            cbCollection.setImageResource(R.drawable.icon_hotel_detail_collection_checked);
        }
        tvPmsMessage.setText(detail.getPmsMessage());
        // The satisfaction text is hidden when there is no review, or when the review has an empty
        // score.
        if (detail.getReview() != null) {
            if (TextUtils.isEmpty(detail.getReview().getScore())) {
                tvSatisfaction.setVisibility(View.INVISIBLE);
            } else {
                tvSatisfaction.setText(detail.getReview().getScore() + "满意度");
            }
        } else {
            tvSatisfaction.setVisibility(View.INVISIBLE);
        }
        tvHotelName.setText(detail.getName());
        // Joins four fields with spaces; a null field appears as the text null.
        tvHotelInfo.setText(detail.getEstablishmentDate() + " " + detail.getRoomTotalAmount() + " " + detail.getSmokeFloor() + " " + detail.getFrontDesk());
        tvLocation.setText(detail.getAddress());
        tvLocationDistance.setText(detail.getDistance());
        tvHotelPhone.setText("酒店电话:" + detail.getPhone());
        // Non-pms hotels hide the pms badge and the pms-only row.
        if (isPms == 0) {
            ivPms.setVisibility(View.GONE);
            llPmsOnly.setVisibility(View.GONE);
        }
        // Hands the room type fragment the whole hotels block and the dates. loadingSuccess tells
        // it whether this is the first load.
        mHotelTypeFragment.setData(response.getHotels(), arrivalDate, departureDate, loadingSuccess);
        // Fills the goods and introduction fragments at the indices chosen above. With flag 0 the
        // goods dealer id is the pms id for pms hotels and the hotel id otherwise; with the member
        // tab present it is always the pms id.
        if (detail.getPmsCardFlag() == 0) {
            HotelGoodsFragment hotelGoodsFragment = (HotelGoodsFragment) fragments[1];
            hotelGoodsFragment.setDealerId((isPms == 1 ? detail.getPms_id() : detail.getHotelId()) + "");
            ((HotelIntroductionFragment) fragments[2]).setHotelDetail(detail, 1, 0);
        } else {
            ((HotelGoodsFragment) fragments[2]).setDealerId(detail.getPms_id() + "");
            ((HotelIntroductionFragment) fragments[3]).setHotelDetail(detail, 1, 1);
        }

        // Kept in a field so that receiveCouponSuccess can repeat the same query after a claim.
        // Pms hotels query channelTypes "1,2" under the pms id; others query channelType "1" under
        // the hotel id. Both request page 1 with five items.
        stringStringMap = new HashMap<>();
        if (isPms == 1) {
            stringStringMap.put("channelTypes", "1,2");
            stringStringMap.put("dealerId", detail.getPms_id());
        } else {
            stringStringMap.put("channelType", "1");
            stringStringMap.put("dealerId", detail.getHotelId() + "");
        }
        stringStringMap.put("page", "1");
        stringStringMap.put("pageSize", "5");
        mPresenter.getHotelCoupon(stringStringMap);
        loadingSuccess = true;
        System.out.println("-----数量" + getSupportFragmentManager().getFragments().size());
        // Runs after the tabs exist, so both bars and the fragment switch to index 1.
        if (tabIndex == 1) {
            currentPos = tabIndex;
            slidingTabLayout.setCurrentTab(currentPos);
            checkTab(currentPos);
        }
        // Runs after checkTab, so the bottom bar ends up hidden even if checkTab just showed it
        // for the member tab.
        mLlBottom.setVisibility(View.GONE);
        mPresenter.getIsMember();
    }

    @Subscribe
    public void receiveAppCommonEvents(AppCommonEvents appCommonEvents) {
        // No thread mode is given, so EventBus delivers on the posting thread. Index 1 is the
        // member tab only when there are four tabs.
        if ("SELECTED_HOTEL_DETAIL_VIP".equals(appCommonEvents.tag)) {
            checkTab(1);
        }
    }

    /**
     * Coupon query from the last responseDetail; it is null before the first response.
     */
    private Map<String, String> stringStringMap;

    @Override
    public void responseCoupon(List<HotelCoupon> list) {
        // Rebuilds the rows from scratch each time, so a repeat query after a claim replaces the
        // rows instead of appending. An empty list leaves the container visible but empty.
        llCoupon.removeAllViews();
        llCoupon.setVisibility(View.VISIBLE);
        for (int i = 0; i < list.size(); i++) {
            HotelCoupon hotelCoupon = list.get(i);
            View view = LayoutInflater.from(this).inflate(R.layout.item_hotel_detail_coupon, null);
            TextView tvPrice = view.findViewById(R.id.tv_price);
            // This local shadows the container field. It is the row's own background view, while
            // rows are added to this.llCoupon below.
            LinearLayout llCoupon = view.findViewById(R.id.ll_coupon);
            TextView tvDesc = view.findViewById(R.id.tv_desc);
            TextView tvUserTime = view.findViewById(R.id.tv_user_time);
            TextView tvReceive = view.findViewById(R.id.tv_receive);
            tvDesc.setText(hotelCoupon.getUseChannelTypeName());
            tvUserTime.setText(hotelCoupon.getReceiveStartTime() + "-" + hotelCoupon.getReceiveEndTime());
            tvPrice.setText("\uffe5" + hotelCoupon.getReducePrice());
            // Status 1 greys the row and marks it as claimed; any other status uses the active
            // style. The click listener is attached either way.
            if (1 == hotelCoupon.getGetStatus()) {
                llCoupon.setBackgroundResource(R.drawable.bg_hotel_detail_used_coupon);
                tvReceive.setText("已\n领\n取");
                tvDesc.setTextColor(Color.parseColor("#9A9A9A"));
                tvUserTime.setTextColor(Color.parseColor("#9A9A9A"));
                tvPrice.setTextColor(Color.parseColor("#9A9A9A"));
                tvReceive.setTextColor(Color.parseColor("#9A9A9A"));
            } else {
                llCoupon.setBackgroundResource(R.drawable.bg_hotel_detai_iteml_coupon);
                tvReceive.setText("领\n取");
                tvDesc.setTextColor(Color.parseColor("#ff343434"));
                tvUserTime.setTextColor(Color.parseColor("#ff343434"));
                tvPrice.setTextColor(Color.parseColor("#ff343434"));
                tvReceive.setTextColor(Color.parseColor("#ff343434"));
            }
            // Claims this coupon for the current user; receiveCouponSuccess then repeats the
            // stored query.
            view.setOnClickListener(v -> {
                Map<String, String> stringStringMap = new HashMap<>();
                stringStringMap.put("id", hotelCoupon.getId() + "");
                stringStringMap.put("mid", TokenUtils.getInstance().getUserId());
                mPresenter.receiveCoupon(stringStringMap);
            });
            this.llCoupon.addView(view);
        }
    }

    @Override
    public void responseMember(HotelDialogBean hotelDialogBean) {
    }


    //收藏
    @Override
    public void responseCollcect(int isCollect) {
        // Uses the same value-to-icon mapping as responseDetail; 1 pairs with the 取消成功 toast and
        // any other value with 收藏成功.
        if (isCollect == 1) {
            cbCollection.setImageResource(R.drawable.icon_hotel_detail_collection_normal);
            Toast.makeText(this, "取消成功", Toast.LENGTH_SHORT).show();
        } else {
            cbCollection.setImageResource(R.drawable.icon_hotel_detail_collection_checked);
            Toast.makeText(this, "收藏成功", Toast.LENGTH_SHORT).show();
        }
        detail.setIsCollect(isCollect);
    }

    @Override
    public void onError() {
        // Replaces the skeleton with the empty state.
        showSkeleton.hide();
        mStateView.showEmpty();
    }

    @Override
    public void onSharePoster(final SharePosterBean response) {
        hideLoading();
        // A null response shows no dialog.
        if (response != null) {

            PosterFullScreenDialog dialog = new PosterFullScreenDialog(this, response);
            dialog.setListener(new PosterFullScreenDialog.OnclickListener() {
                @Override
                public void onclickWechat() {
                    dialog.dismiss();
                    // Both buttons share the poster image: the wechat button passes 0, and the
                    // circle button passes 1.
                    WxUtils.shareImageToWx(response.getImg(), 0);
                }

                @Override
                public void onclickCircle() {
                    dialog.dismiss();
                    WxUtils.shareImageToWx(response.getImg(), 1);
                }
            });
            dialog.show();
        }
    }

    @Override
    public void onShareMini(SharePosterBean response) {
        // Sends the response image and title with the hotel name. The page path carries the hotel
        // id as dealerId together with the stored invite code.
        WxUtils.shareToWxMiniProgram(response.getImg(),
                detail.getName(),
                response.getTitle(),
                "pages/index/index?dealerId=" + hotelId + "&inviteCode=" + SPUtils.getInviteCode());
    }

    @Override
    public void onShareLink(ShareLinkBean shareLinkBean) {
        // shareLinkType holds the type from whichever link button was tapped last. Types 2 and 3
        // share the same web data, and type 2 also passes 1.
        if (shareLinkType == 1) {
            ShareUtils.getInstance().copyLink(this, shareLinkBean.getHotelLink());
        } else if (shareLinkType == 3) {
            WxUtils.shareWeb(detail.getShareInfo().getHotelPic(), shareLinkBean.getLink()
                    , shareLinkBean.getHotelName(), shareLinkBean.getVipPrice() + "快戳立享优惠。");
        } else if (shareLinkType == 2) {
            WxUtils.shareWeb(detail.getShareInfo().getHotelPic(), shareLinkBean.getLink()
                    , shareLinkBean.getHotelName(), shareLinkBean.getVipPrice() + "快戳立享优惠。", 1);
        }
    }


    private void showShareDialog() {
        XShareConfig.init(this, "示例应用",
                "YOUR_WECHAT_APP_ID",
                "YOUR_MINI_PROGRAM_ID", "");
        String id = SPUtils.getUser(this).getId();
        // Computed once when the dialog opens and reused by every share button below.
        final String authorizationStr = MD5.getAuthorization(1, id, SPUtils.getUser(getApplicationContext()).getToken(), "");
        XShare.getInstance().init(this).build();
        // Bottom sheet that closes on back and on a tap outside.
        final DialogView dialogView = loading(R.layout.dialog_shares_dalog);
        dialogView.setCancelable(true);
        dialogView.setCanceledOnTouchOutside(true);
        dialogView.setGravity(Gravity.BOTTOM);
        LinearLayout llShowSharePrice = dialogView.findViewById(R.id.ll_show_share_price);
        TextView tvShareMiniapp = dialogView.findViewById(R.id.tv_share_miniapp);
        TextView tvSharePoster = dialogView.findViewById(R.id.tv_share_poster);
        TextView tvShareUrl = dialogView.findViewById(R.id.tv_share_url);
        TextView tvCancel = dialogView.findViewById(R.id.tv_cancel);
        TextView tvShareWechat = dialogView.findViewById(R.id.tv_share_wechat);
        TextView tvShareCircle = dialogView.findViewById(R.id.tv_share_circle);
        // Each link button closes the dialog, requests the link, then records its type for
        // onShareLink.
        tvShareWechat.setOnClickListener(v -> {
            dialogView.dismiss();
            // 调用接口返回link
            mPresenter.getShareLink(authorizationStr, hotelId, id, arrivalDate, departureDate);
            shareLinkType = 3;
        });
        tvShareCircle.setOnClickListener(v -> {
            dialogView.dismiss();
            // 调用接口返回link
            mPresenter.getShareLink(authorizationStr, hotelId, id, arrivalDate, departureDate);
            shareLinkType = 2;
        });
        tvCancel.setOnClickListener(v -> {
            dialogView.dismiss();
        });
        tvShareMiniapp.setOnClickListener(v -> {
            dialogView.dismiss();
            // Reads the first rate plan without a size check. openShare only opens this dialog
            // when that plan exists and has plans.
            HotelDetail.RatePlanBean ratePlanBean = hotelDetail.getHotels().getRatePlan().get(0);
            if (ratePlanBean.getPlans().size() > 0) {
                HotelDetail.RatePlanBean.PlansBean plansBean = ratePlanBean.getPlans().get(0);
                mPresenter.getMiNiShare(authorizationStr, hotelId, id, plansBean.getPrice(), plansBean.getVipPrice(),
                        "hotel", detail.getBanner().get(0));
            }
        });
        tvSharePoster.setOnClickListener(v -> {
            dialogView.dismiss();
            mStateView.showLoading();
            mPresenter.getSharePoster(authorizationStr, hotelId, id, arrivalDate, departureDate);
        });
        tvShareUrl.setOnClickListener(v -> {
            dialogView.dismiss();
            // 调用接口返回link
            mPresenter.getShareLink(authorizationStr, hotelId, id, arrivalDate, departureDate);
            shareLinkType = 1;
        });
    }

    @Override
    public void receiveCouponSuccess() {
        // Repeats the stored coupon query; responseCoupon then rebuilds the rows.
        mPresenter.getHotelCoupon(stringStringMap);
    }

    /**
     * Shows a subtitle on the tab at index 1 only when the bar has four tabs, meaning the member
     * tab is there. A three-tab bar is left alone.
     */
    public void showVip(String price) {
        if (tabLayout != null) {
            if (tabLayout.getTabCount() == 4) {
                View customView = tabLayout.getTabAt(1).getCustomView();
                TextView tvSubTitle = customView.findViewById(R.id.tv_sub_title);
                tvSubTitle.setVisibility(View.VISIBLE);
                tvSubTitle.setText(price);
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds this activity's annotated members. Views are otherwise looked up by hand in
        // initFindViewId.
        ButterKnife.bind(this);
    }


}
