/*
 * Shows one hotel's details and lets the user change stay dates, pick a room count, save the hotel
 * as a favourite, share it, call it and book a rate plan. initView reads the hotel id and stay
 * dates from the Intent, wires the banner pager and the three lists, and asks the presenter for
 * the details and the share setting. The presenter answers through the View callbacks:
 * showHotelDetails fills the shared lists and text, then asks for the favourite state. The id,
 * dates, night count and room count kept in fields are what the booking click passes on to
 * BookRoomActivity.
 */
package com.JallaVan.zhiding365.ui.homehotel.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.adapter.ViewListAdapter;
import com.JallaVan.zhiding365.bean.UserInfoBean;
import com.JallaVan.zhiding365.ui.homehotel.adapter.HotelRoomAdapter;
import com.JallaVan.zhiding365.ui.homehotel.adapter.HotelServiceAdapter;
import com.JallaVan.zhiding365.ui.homehotel.bean.CollectBean;
import com.JallaVan.zhiding365.ui.homehotel.bean.CollectHotelStatusBean;
import com.JallaVan.zhiding365.ui.homehotel.bean.HotelDetailsBean;
import com.JallaVan.zhiding365.ui.homehotel.bean.HotelNewBean;
import com.JallaVan.zhiding365.ui.homehotel.contract.HotelDetailsContract;
import com.JallaVan.zhiding365.ui.homehotel.presenter.HomeDetailsPresenter;
import com.JallaVan.zhiding365.ui.hotel.activity.BookRoomActivity;
import com.JallaVan.zhiding365.ui.hotel.bean.BookRequestBean;
import com.JallaVan.zhiding365.ui.hotel.bean.HotelBean;
import com.JallaVan.zhiding365.ui.hotel.bean.ShareBean;
import com.JallaVan.zhiding365.ui.hotel.dialog.SelectRoomNumDialog;
import com.JallaVan.zhiding365.ui.hotel.dialog.ShareDialog;
import com.JallaVan.zhiding365.ui.vip.fragment.bean.GoodShare;
import com.JallaVan.zhiding365.utils.DateUtils;
import com.example.baselib.utils.utils.GlideUtils;
import com.JallaVan.zhiding365.utils.PermissionsUtil;
import com.example.baselib.utils.utils.ToastUtils;
import com.JallaVan.zhiding365.utils.Util;
import com.JallaVan.zhiding365.utils.WxUtils;
import com.atuan.datepickerlibrary.CalendarUtil;
import com.example.baselib.base.BaseMVPActivity;
import com.example.baselib.utils.utils.SPUtils;
import com.brivitia.hotel.riliutils.DatePopupWindows;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import per.wsj.library.AndRatingBar;

/**
 * 酒店详情界面
 */
public class HotelDetailsActivity extends BaseMVPActivity<HomeDetailsPresenter> implements HotelDetailsContract.View {

    private static final String TAG = "HotelDetailsActivity";

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.banner_num_tv)
    TextView bannerNumTv;
    @BindView(R.id.start_day_tv)
    TextView startDayTv;
    @BindView(R.id.end_day_tv)
    TextView endDayTv;
    @BindView(R.id.total_day_tv)
    TextView totalDayTv;
    /**
     * Bound to the day_num_tv view, but it shows the room count picked in SelectRoomNumDialog.
     */
    @BindView(R.id.day_num_tv)
    TextView roomNumTv;
    @BindView(R.id.ratingBar)
    AndRatingBar ratingBar;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.hotel_name_tv)
    TextView hotelNameTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.service_tv)
    TextView serviceTv;
    @BindView(R.id.check_in_tv)
    TextView checkInTv;
    @BindView(R.id.check_out_tv)
    TextView checkOutTv;
    @BindView(R.id.open_time_tv)
    TextView openTimeTv;
    @BindView(R.id.decorate_time_tv)
    TextView decorateTimeTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.collect_iv)
    ImageView collectIv;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.hotel_device_rv)
    RecyclerView hotelDeviceRv;
    @BindView(R.id.hotel_service_rv)
    RecyclerView hotelServiceRv;
    @BindView(R.id.rl_empty)
    RelativeLayout mRlEmpty;
    /**
     * Anchor view for the date popup; later clicks drop the popup below it.
     */
    @BindView(R.id.detailes_ll_select_date)//日历弹框 父容器
            LinearLayout mDetailesllselectdate;
    /**
     * Shown or hidden only by showShare, based on the isCheck flag the presenter returns.
     */
    @BindView(R.id.share_layout)
    RelativeLayout shareLayout;

    /*入住时间*/
    public static final String CHECK_IN_DATE = "checkInDate";
    /*离店时间*/
    public static final String CHECK_OUT_DATE = "checkOutDate";
    /*酒店id*/
    public static final String HOTEL_ID = "hotelId";
    /*预定的时间段内所有的天数*/
    public static final String TOTAL_DAY = "totalDay";
    /*传递的酒店对象*/
    public static final String HOTEL_LIST_BEAN = "hotelListBean";

    /**
     * Backing lists for the amenity and service grids; they are cleared and refilled in place on
     * each details load.
     */
    private List<String> hotelDevices = new ArrayList<>();
    private List<String> hotelServices = new ArrayList<>();
    /**
     * One ImageView per banner URL; the ViewPager adapter holds this same list, so it is refilled
     * in place and the adapter notified.
     */
    private List<View> views = new ArrayList<>();
    private HotelRoomAdapter hotelRoomAdapter;
    private ViewListAdapter viewListAdapter;
    //房型信息
    private List<HotelDetailsBean.ResultBean.HotelsBean.RatePlanBean> ratePlanBeans = new ArrayList<>();
    //选择房间的数量
    private String roomNum = "1";
    /**
     * First banner URL; it goes into the share request with the two prices and stays empty if
     * there are no banners.
     */
    private String cover = "";
    private String miniPic;
    /**
     * Taken from the first plan of the first rate plan; stays empty when that plan is missing.
     */
    private String price = "";
    private String vipPrice = "";
    /**
     * Set only in getCollectHotelStatus, so collect() sends whatever that last read, which is null
     * before the first details response.
     */
    private String userId;
    /**
     * Last isCollect flag from the server (0 means not saved), sent back unchanged when the heart
     * is tapped.
     */
    private int state;
    private String hotelId;
    /**
     * Filled from the detail response; call() dials whatever is stored here, even if details have
     * not loaded yet.
     */
    private String servicePhone;
    /**
     * Denominator of the banner counter, e.g. "3/5" when the third of five banners is shown.
     */
    private int bannerTotalNum;
    private DatePopupWindows datePopupWindow;
    private HotelServiceAdapter deviceAdapter;
    private HotelServiceAdapter serviceAdapter;
    public static final int REQUEST_CALL_PERMISSION = 10111;

    private Bitmap bitmap;
    private String totalDay;
    /**
     * Request-format dates, sent to the details call and copied into the booking request.
     */
    private String arrivalDate;//入住时间
    private String departureDate;//离店时间
    private String checkInDate;
    private String checkOutDate;
    /**
     * Hotel name from the latest details, used as the title of the WeChat mini-program share.
     */
    private String titleName;
    private HotelNewBean.RecommendBean hotelList;
    private HotelBean.ListBean listBean;
    private ShareDialog shareDialog;
    private SelectRoomNumDialog selectRoomNumDialog;

    /**
     * Calendar selection positions handed back by the date popup; -1 is passed to setInitSelect
     * before any choice.
     */
    private int startGroup=-1;
    private int endGroup=-1;
    private int startChild=-1;
    private int endChild=-1;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_hotel_details;
    }

    @Override
    protected void initInjector() {
        // Only creates the presenter; the base activity holds it in mPresenter for every request
        // below.
        mPresenter = new HomeDetailsPresenter();
    }

    @Override
    protected void initView() {
        // Reads the ids and dates from the Intent; the reads using the public key constants come
        // last, so they decide the values used.
        Intent intent = getIntent();
        hotelId=intent.getStringExtra("hotelId");
        arrivalDate=intent.getStringExtra("arrivedate");
        departureDate=intent.getStringExtra("leavedate");

        // The adapter keeps the views list, so initViewPager only has to refill it and notify.
        viewListAdapter = new ViewListAdapter(views);
        viewPager.setAdapter(viewListAdapter);

        hotelList = (HotelNewBean.RecommendBean) intent.getSerializableExtra(HOTEL_LIST_BEAN);
        if (listBean != null) {
            hotelId = listBean.getHotelId();
        } else {
            hotelId = intent.getStringExtra(HOTEL_ID);
        }
        arrivalDate = intent.getStringExtra(CHECK_IN_DATE);
        departureDate = intent.getStringExtra(CHECK_OUT_DATE);
        totalDay = intent.getStringExtra(TOTAL_DAY);
        // The dates are shown exactly as received; the picker later replaces them with a month-day
        // format.
        startDayTv.setText(arrivalDate);
        endDayTv.setText(departureDate);
        totalDayTv.setText(totalDay + "晚");

        // The details request is sent before the adapters below are created; the results reach
        // them through showHotelDetails.
        getNetData();


        /**房型*/
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        hotelRoomAdapter = new HotelRoomAdapter(ratePlanBeans);
        recyclerView.setAdapter(hotelRoomAdapter);

        /**设施*/
        GridLayoutManager manager1 = new GridLayoutManager(this, 3);
        hotelDeviceRv.setLayoutManager(manager1);
        deviceAdapter = new HotelServiceAdapter(hotelDevices);
        hotelDeviceRv.setAdapter(deviceAdapter);


        /**服务*/
        GridLayoutManager serviceLinearManager = new GridLayoutManager(this, 3);
        hotelServiceRv.setLayoutManager(serviceLinearManager);
        serviceAdapter = new HotelServiceAdapter(hotelServices);
        hotelServiceRv.setAdapter(serviceAdapter);

        initListener();
        // Asks whether sharing is enabled for the android client; showShare toggles the share
        // button from the reply.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("type", "android");
        mPresenter.showShare(map);

    }


    /**
     * Loads the details for the current hotel and dates; also used by pull-to-refresh, so a
     * refresh always uses the latest picked dates.
     */
    private void getNetData() {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("hotelId", hotelId);
        map.put("arrivalDate", arrivalDate);
        map.put("departureDate", departureDate);
        map.put("memberId", UserInfoBean.getInstance().getUserId());
        mPresenter.getHotelDetails(map);

    }

    /**
     * 检测酒店是否被收藏
     */
    private void getCollectHotelStatus() {
        // Reads the logged-in user id from shared preferences; an empty id skips the request and
        // only shows a not-logged-in toast.
        userId = SPUtils.getUserId();
        if (!TextUtils.isEmpty(userId)) {
            ArrayMap<String, Object> map = new ArrayMap<>();
            map.put("hotelId", hotelId);
            map.put("mid", userId);
            mPresenter.getCollectHotelStatus(map);
        } else {
            ToastUtils.show(this, "暂未登录");
        }

    }


    /**
     * The numeric id in the list cannot be matched to any case below, so a click on it falls
     * through the switch and does nothing.
     */
    @OnClick({R.id.collect_layout, R.id.back_layout, R.id.service_tv, R.id.day_num_tv,R.id.detailes_ll_select_date,R.id.share_layout, 2131297507})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.share_layout://分享
                // Sends the cover and both prices captured by the last showHotelDetails; the reply
                // arrives in getShare.
                mPresenter.getHotelShare(hotelId,cover,price,vipPrice);

                break;

            case R.id.collect_layout:
                /**收藏*/
                collect();
                break;
            case R.id.back_layout://返回
                finish();
                break;
            case R.id.service_tv://拨打电话
                // The call is made only through the permission callback; call() then checks the
                // permission again before opening the dialer.
                PermissionsUtil.requestPhone(this, b -> call(servicePhone));

                break;
            case R.id.day_num_tv://选择房间数量
                // The dialog is created once and reused; the listener set below stores the chosen
                // count in roomNum for booking.
                if (selectRoomNumDialog == null) {
                    selectRoomNumDialog = new SelectRoomNumDialog(this);
                }
                selectRoomNumDialog.show();
                selectRoomNumDialog.setOnSelectNumberClickListener(new SelectRoomNumDialog.OnSelectNumberClickListener() {
                    @Override
                    public void selectNumberClick(String roomNum) {
                        HotelDetailsActivity.this.roomNum = roomNum;
                        roomNumTv.setText("共" + roomNum + "天");
                    }
                });
                break;

            case R.id.detailes_ll_select_date://选择日期
                selectDate();


                break;
        }
    }

    /* 选择日期 */
    private void selectDate() {
        if (datePopupWindow == null) {//为空则创建

            // Built only on the first click; later clicks reuse the same window, so the picked
            // positions stored below feed only its own state.
            datePopupWindow = new DatePopupWindows.Builder(this, Calendar.getInstance().getTime(),mRootView)
                    .setInitSelect(startGroup,startChild,endGroup,endChild)
                    .setInitDay(false)
                    .setDateOnClickListener(new DatePopupWindows.DateOnClickListener() {
                        @Override
                        public void getDate(String arrival, String departure,int startGroup,int startChild,int endGroup,int endChild) {
                            // The picked calendar positions are kept in fields of the activity.
                            HotelDetailsActivity. this.startGroup=startGroup;//日历选择 要返回之前的 值
                            HotelDetailsActivity. this.startChild=startChild;
                            HotelDetailsActivity.this. endGroup=endGroup;
                            HotelDetailsActivity. this.endChild=endChild;
                            /**
                             * 1. 月日格式，用于显示
                             */
                             String s=DateUtils.FormatDateMD(arrival);

                            String end = DateUtils.FormatDateMD(departure);
                            startDayTv.setText(s);
                            endDayTv.setText(end);

                            /**
                             * 2. 请求接口用的日期格式
                             */
                            arrivalDate = DateUtils.formatDate(arrival);
                            departureDate = DateUtils.formatDate(departure);

                            /**
                             * 该方法返回的是总天数
                             */
                            totalDay = CalendarUtil.getTwoDay(departure, arrival);
                            totalDayTv.setText(totalDay + "晚");
                            ArrayMap<String, Object> map = new ArrayMap<>();
                            map.put("hotelId", hotelId);
                            map.put("arrivalDate", arrivalDate);
                            map.put("departureDate", departureDate);
                            map.put("memberId", UserInfoBean.getInstance().getUserId());
                            // Same request as getNetData, sent with the newly picked dates so
                            // prices match the stay.
                            mPresenter.getHotelDetails(map);
                        }
                    }).builder();
        } else {
            // Shows the existing popup below the date row instead of rebuilding it.
            datePopupWindow.showAsDropDown(mDetailesllselectdate);
        }

    }

    /**
     * 收藏
     */

    private void collect() {
        // Sends the hotel, the stored user id and the current state; collet() then updates state
        // and the heart icon from the reply.
        Map<String, Object> map = new ArrayMap<>();
        map.put("hotelId", hotelId);
        map.put("mid", userId);
        map.put("state", state);
        mPresenter.collect(map);
    }

    @Override
    public void codeError(String errorMessage) {
        // Stops the refresh spinner so a failed pull does not keep spinning.
        refreshLayout.setRefreshing(false);
        ToastUtils.show(this, errorMessage);
    }

    @Override
    public void showHotelDetails(HotelDetailsBean bean) {
        // Clears the spinner for both the first load and pull-to-refresh.
        refreshLayout.setRefreshing(false);
        if (bean != null && bean.getResult() != null) {
            // The empty view appears only when there are no rate plans; hotel info below is still
            // filled in either way.
            if (bean.getResult().getHotels() != null && bean.getResult().getHotels().getRatePlan() != null
                    && bean.getResult().getHotels().getRatePlan().size() > 0) {
                mRlEmpty.setVisibility(View.GONE);
                // Price and VIP price come from the first plan of the first rate plan, e.g.
                // ratePlan[0].plans[0], and are later sent with a share request.
                List<HotelDetailsBean.ResultBean.HotelsBean.RatePlanBean.PlansBean> firstPlans = bean.getResult().getHotels().getRatePlan().get(0).getPlans();
                if (firstPlans != null && firstPlans.size() > 0) {
                    price = firstPlans.get(0).getPrice() + "";
                    vipPrice = firstPlans.get(0).getVipPrice() + "";
                }
            } else {
                mRlEmpty.setVisibility(View.VISIBLE);
            }
            HotelDetailsBean.ResultBean result = bean.getResult();
            if (result.getHotels() != null) {
                initHotelNetView(result.getHotels());
            }
            // Runs after every successful load, including refreshes and date changes, so the heart
            // icon is re-synced each time.
            getCollectHotelStatus();
        }
    }

    @Override
    public void showColletState(CollectBean bean) {
        // isCollect 0 shows the white icon; any other value shows the red one.
        state = bean.getIsCollect();
        if (bean.getIsCollect() == 0) {
            collectIv.setBackgroundResource(R.mipmap.icon_collect_white);
        } else {
            collectIv.setBackgroundResource(R.mipmap.icon_collect_red);
        }

    }

    @Override
    public void collet(CollectBean bean) {
        // Same icon rule as showColletState, plus a toast saying whether the hotel was removed or
        // saved.
        state = bean.getIsCollect();
        if (bean.getIsCollect() == 0) {
            ToastUtils.show(this, "取消收藏");
            collectIv.setBackgroundResource(R.mipmap.icon_collect_white);
        } else {
            ToastUtils.show(this, "收藏成功");
            collectIv.setBackgroundResource(R.mipmap.icon_collect_red);
        }
    }

    @Override
    public void collectHotel(CollectHotelStatusBean bean) {

    }

    @Override
    public void showShare(ShareBean bean) {
        Log.i("-------", bean.getIsCheck() + "");
        // Only 1 shows and 0 hides the share button; any other value leaves it as it was.
        if (bean.getIsCheck() == 1) {
            shareLayout.setVisibility(View.VISIBLE);
        }
        if (bean.getIsCheck() == 0) {
            shareLayout.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void getShare(GoodShare response) {
        // The dialog is reused, but a new listener is set on every call, so the share uses this
        // response's image.
        if (shareDialog == null) {
            shareDialog = new ShareDialog(this);
        }
        shareDialog.show();
        shareDialog.setOnSelectNumberClickListener(new ShareDialog.OnSelectNumberClickListener() {
            @Override
            public void selectNumberClick() {
                // Opens the WeChat mini-program hotel page with this hotel id only when WeChat is
                // installed; otherwise it only shows a toast.
                if (Util.isWeixinAvilible(getBaseContext())) {
                    WxUtils.wxToMiniPro(getBaseContext(), "http://www.hotel-share.example/mobile.html/",
                            "", "page/HotelOther/pages/HotelDetail/HotelDetail?id=" + hotelId, titleName, "酒店分享", response.getImg());
                } else {
                    ToastUtils.show(getBaseContext(), "请安装微信后支付");
                }

            }

            @Override
            public void haibaoClick() {

            }
        });
    }

    /**
     * Fills every hotel field from the detail block; with no detail block nothing changes, not
     * even the room list.
     */
    private void initHotelNetView(HotelDetailsBean.ResultBean.HotelsBean hotelsBean) {
        if (hotelsBean.getDetail() != null) {
            HotelDetailsBean.ResultBean.HotelsBean.DetailBean detailBean = hotelsBean.getDetail();

            hotelNameTv.setText(detailBean.getName());
            titleName = detailBean.getName();
            addressTv.setText(detailBean.getAddress());
            servicePhone = detailBean.getPhone();
            checkInTv.setText(String.format("入住时间：%s", detailBean.getArrivalTime()));
            checkOutTv.setText(String.format("离店时间：%s", detailBean.getDepartureTime()));
            openTimeTv.setText(String.format("开业时间：%s", detailBean.getEstablishmentDate()));
            decorateTimeTv.setText(String.format("装修时间：%s", detailBean.getRenovationDate()));
            tvScore.setText(String.format("%s分", detailBean.getScore()));
            // With no banners the cover, thumbnail and pager keep their old values.
            if (detailBean.getBanner() != null && detailBean.getBanner().size() > 0) {
                cover = detailBean.getBanner().get(0);
                miniPic = detailBean.getBanner().get(0);
                initViewPager(detailBean.getBanner());
            }


            if (hotelsBean.getRatePlan() != null) {
                initRoomView(hotelsBean.getRatePlan());
            }

            // Both lists are emptied on each load; they are refilled only when there are at least
            // two amenity groups: group 0 is facilities and group 1 is services.
            hotelDevices.clear();
            hotelServices.clear();
            if (detailBean.getAmenities() != null && detailBean.getAmenities().size() > 1) {
                HotelDetailsBean.ResultBean.HotelsBean.DetailBean.AmenitiesBean deviceAmenitiesBean = detailBean.getAmenities().get(0);
                hotelDevices.addAll(deviceAmenitiesBean.getItem());
                HotelDetailsBean.ResultBean.HotelsBean.DetailBean.AmenitiesBean serviceAmenitiesBean = detailBean.getAmenities().get(1);
                hotelServices.addAll(serviceAmenitiesBean.getItem());
                serviceAdapter.setNewData(hotelServices);
                deviceAdapter.setNewData(hotelDevices);
            }

        }
    }

    private void initRoomView(List<HotelDetailsBean.ResultBean.HotelsBean.RatePlanBean> ratePlan) {
        // Copies the plans into the field list, because the booking click looks up rate plans by
        // group position in ratePlanBeans.
        ratePlanBeans.clear();
        if (ratePlan.size() > 0) {
            ratePlanBeans.addAll(ratePlan);
        }
        hotelRoomAdapter.setNewData(ratePlanBeans);
    }

    private void initViewPager(List<String> banners) {
        // Rebuilds one page per banner URL, so a refresh does not stack extra pages.
        views.clear();
        for (String banner : banners) {
            ImageView imageView = new ImageView(this);
            GlideUtils.loadImg(this, banner, imageView);
            views.add(imageView);
        }
        viewListAdapter.notifyDataSetChanged();
        // The counter resets to the first page, e.g. "1/4" for four banners.
        bannerTotalNum = banners.size();
        bannerNumTv.setText("1/" + bannerTotalNum);

    }


    /**
     * 初始化监听
     */
    private void initListener() {
        // Pull-to-refresh reloads with the current id and dates.
        refreshLayout.setOnRefreshListener(() -> getNetData());

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position is zero-based, so the first page (position 0) shows "1/N".
                bannerNumTv.setText(position + 1 + "/" + bannerTotalNum);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        /*点击立即预订*/
        hotelRoomAdapter.setOnBookOnlineListener((groupPosition, childPosition) -> {
            Intent intent = new Intent(HotelDetailsActivity.this, BookRoomActivity.class);
            // groupPosition indexes ratePlanBeans and childPosition indexes that rate plan's plans
            // list.
            HotelDetailsBean.ResultBean.HotelsBean.RatePlanBean ratePlanBean = ratePlanBeans.get(groupPosition);
            HotelDetailsBean.ResultBean.HotelsBean.RatePlanBean.PlansBean plansBean = ratePlanBean.getPlans().get(childPosition);

            BookRequestBean bookQuest = new BookRequestBean();
            bookQuest.setHotelId(hotelId);
            bookQuest.setRoomTypeId(plansBean.getRoomTypeId() + "");
            bookQuest.setRatePlanId(plansBean.getRatePlanId() + "");
            bookQuest.setArrivalDate(arrivalDate);
            bookQuest.setDepartureDate(departureDate);
            bookQuest.setSourceType(plansBean.getSourceType() + "");
            bookQuest.setRoomId(ratePlanBean.getRoomId() + "");
            // The same sourceType value fills both sourceType and source.
            bookQuest.setSource(plansBean.getSourceType() + "");

            bookQuest.setHotelName(ratePlanBean.getHotelName());
            // roomNum defaults to "1" unless the room-count dialog changed it; totalDay comes from
            // the Intent or from the last date pick.
            bookQuest.setRoomNum(roomNum);
            bookQuest.setTotalDay(totalDay);
            intent.putExtra("bookQuest", bookQuest);
            startActivity(intent);
        });
    }

    @Override
    protected void onDestroy() {
        // Closes a still-open room-count dialog before the activity goes away, then drops the
        // reference.
        if (selectRoomNumDialog != null) {
            if (selectRoomNumDialog.isShowing()) {
                selectRoomNumDialog.dismiss();
            }
            selectRoomNumDialog = null;

        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only answers REQUEST_CALL_PERMISSION; any exception in this block is swallowed.
        if (requestCode == REQUEST_CALL_PERMISSION) {
            try {
                // An empty result array also goes to the else branch and calls the hotel.
                if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.show(HotelDetailsActivity.this, "请允许拨号权限后再试");
                } else {
                    call(servicePhone);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * 打开拨号界面
     */
    public void call(String phone) {
        // Opens the dialer only if the permission callback reports it granted; a denial does
        // nothing here.
        PermissionsUtil.requestPhone(this, granted -> {
            if (granted) {
                // 打开App拨号界面，不需要拨打电话权限
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // Builds a tel: URI, so ACTION_DIAL only fills in the number and the user places
                // the call.
                Uri data = Uri.parse("tel:" + phone);
                intent.setData(data);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handler to this activity's views after the base
        // setup.
        ButterKnife.bind(this);
    }
}
