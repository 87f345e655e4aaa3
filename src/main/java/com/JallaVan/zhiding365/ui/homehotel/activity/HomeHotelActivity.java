/*
 * Runs the hotel search home screen, where the user picks a city, stay dates, a keyword or
 * location, and price and star filters, and then opens HotelListActivity with those choices as
 * intent extras. The choices live in shared fields such as cityName, checkInDate, checkOutDate,
 * keyword, lat, lng, price, level, starRate and isHotelType. These fields are updated by onClick,
 * by the picker and dialog callbacks, by onActivityResult and by the EventBus subscribers.
 * initView sets dates and coordinates before initMap copies them into the request map, then asks
 * the presenter for the hotel list and the banner. The banner response fills hotelType, and the
 * four hotel-type images read it before launching the list.
 */
package com.JallaVan.zhiding365.ui.homehotel.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.bean.UserInfoBean;
import com.JallaVan.zhiding365.ui.homehotel.bean.HomeListBanner;
import com.JallaVan.zhiding365.ui.homehotel.bean.HotelNewBean;
import com.JallaVan.zhiding365.ui.homehotel.contract.HotelListContract;
import com.JallaVan.zhiding365.ui.homehotel.presenter.HotelListPresenter;
import com.JallaVan.zhiding365.ui.hotel.activity.HotelListActivity;
import com.JallaVan.zhiding365.ui.hotel.activity.SelectActivity;
import com.JallaVan.zhiding365.ui.hotel.bean.MoreBean;
import com.JallaVan.zhiding365.ui.hotel.bean.StarBean;
import com.JallaVan.zhiding365.ui.hotel.dialog.HomeHotelPriceLevelDialog;
import com.JallaVan.zhiding365.ui.jd.fragment.listener.RNClickUtil;
import com.JallaVan.zhiding365.utils.DateUtils;
import com.example.baselib.utils.utils.ToastUtils;
import com.JallaVan.zhiding365.widget.StatusBar;
import com.alibaba.android.arouter.launcher.ARouter;
import com.atuan.datepickerlibrary.CalendarUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baselib.base.BaseMVPActivity;
import com.example.baselib.utils.utils.GlideUtils;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.utils.utils.Util;
import com.example.bean.HomeListBeans;
import com.example.bean.LocationEvent;
import com.example.bot.ZcBotUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.sobot.chat.ZCSobotApi;
import com.youth.banner.listener.OnBannerListener;
import com.brivarel.router.callback.LocationCallBack;
import com.brivarel.router.moduleService.IModuleService;
import com.brivitia.hotel.riliutils.DatePopupWindows;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers this screen with ARouter under the given path, so other modules can open it by path
 * instead of by class.
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/main/homeHotel")
public class HomeHotelActivity extends BaseMVPActivity<HotelListPresenter> implements HotelListContract.View, View.OnClickListener, OnBannerListener {
    @BindView(R.id.rl_city)
    RelativeLayout rlCity;
    /**
     * Holds this same activity. initInjector sets it, and it serves as the Context for intents,
     * dialogs and image loads.
     */
    private HomeHotelActivity mContext;
    @BindView(R.id.ns_views)
    NestedScrollView neView;
    @BindView(R.id.tv_titles)
    TextView tvTitle;
    @BindView(R.id.stbs)
    StatusBar stb;
    @BindView(R.id.map_layouts)
    LinearLayout mapLayout;
    @BindView(R.id.select_day_layouts)
    LinearLayout selectDayLayout;
    @BindView(R.id.price_star_layouts)
    LinearLayout priceStarLayout;
    @BindView(R.id.book_hotel_tvs)
    TextView bookHotelTv;
    @BindView(R.id.city_tvs)
    TextView cityTv;
    @BindView(R.id.address_tvs)
    TextView addressTv;
    @BindView(R.id.start_day_tvs)
    TextView startDayTv;
    @BindView(R.id.end_day_tvs)
    TextView endDayTv;
    @BindView(R.id.guanjianzi_layouts)
    LinearLayout guanjianziLayouts;
    @BindView(R.id.address_delete)
    TextView addressdelete;
    @BindView(R.id.clear_address_ivs)
    ImageView clearAdressIv;
    @BindView(R.id.header_titles)
    TextView headertitles;
    @BindView(R.id.city_tv_details)
    TextView cityTvDetail;
    @BindView(R.id.price_delete)
    TextView pricedelete;
    @BindView(R.id.total_day_tvs)
    TextView totalDayTv;
    @BindView(R.id.price_star_tvs)
    TextView priceStarTv;
    @BindView(R.id.iv_top_banner)
    ImageView mIvTopBanner;
    @BindView(R.id.iv_luxury)
    ImageView ivLuxury;
    @BindView(R.id.iv_upscale)
    ImageView ivUpscale;
    @BindView(R.id.iv_comfortable)
    ImageView ivComfortable;
    @BindView(R.id.iv_economic)
    ImageView ivEconomic;
    @BindView(R.id.iv_black_exit)
    ImageView ivBlack;
    @BindView(R.id.refreshLayouts)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.customer_ll)
    LinearLayout mCustomer;
    private List<HotelNewBean.RecommendBean> datas = new ArrayList<>();
    private MultipleItemQuickAdapter mCouponAdapter;
    /**
     * Reset to 1 before every reload and copied into the request map under "page".
     */
    private int page = 1;
    /**
     * Default city shown until initView replaces it with the city stored in SPUtils.
     */
    private String cityName = "北京";
    /**
     * Full check-in and check-out dates, sent as extras and in the request map. The start and end
     * day views only show month-day text derived from the same dates.
     */
    private String checkInDate;
    private String checkOutDate;
    private DatePopupWindows datePopupWindow;
    private String lat;
    private String lng;
    /**
     * Number of nights. It starts at 1 to match the default today-to-tomorrow stay and is updated
     * only by the date picker callback.
     */
    private int totalDay = 1;
    private int oddsPage = 1;
    private Intent intent;
    /**
     * Request code for CityActivity, checked in onActivityResult together with RESULT_OK.
     */
    private static final int CODE_SELECT_CITY = 100;
    private ArrayMap<String, Object> map;//post 请求用
    /**
     * onActivityResult matches the keyword screen's result by the result code 200, not by this
     * request code.
     */
    private static final int CODE_SELECT_KEYWORD = 200;
    /**
     * May hold the placeholder hint text. startOpenHotelList turns that hint into an empty string
     * before sending it.
     */
    private String keyword;
    private String price = "不限";
    /**
     * Star levels chosen in the price dialog. It is sent as a parcelable list, so it must stay an
     * ArrayList at runtime.
     */
    private List<StarBean> level = new ArrayList<>();
    private HomeHotelPriceLevelDialog hotelPriceLevelDialog;
    /**
     * setBanner appends every banner image URL here, and only element 0 is displayed.
     */
    private ArrayList<String> bannerImageView = new ArrayList<>();
    private List<HomeListBanner.DataBean.BannerBean> carouselImgs;
    /**
     * Hotel-type id sent as "starRate". It stays 0 unless one of the four type images was tapped,
     * and startOpenHotelList resets it after each launch.
     */
    private int starRate = 0;
    /**
     * Sent as "isHotelType". It defaults to 2, is restored to 2 when the keyword is cleared, and
     * otherwise takes the "type" extra from the keyword result.
     */
    private int isHotelType = 2;
    private TextView moreHotelTv;
    private String tagTypeName = "";
    /**
     * Image URL that the adapter loads for every type-2 row.
     */
    String imageSrc;
    /**
     * Null until a banner response carries hotel types. The four type-image clicks check it before
     * indexing.
     */
    private List<HomeListBanner.DataBean.HotelTypeBean> hotelType;

    @Override
    protected void initInjector() {
        // Sets the context and the presenter that every later request in this activity goes
        // through.
        mContext = this;
        mPresenter = new HotelListPresenter();
    }

    /**
     * Looks up the platform dimension "status_bar_height" by name in the "android" package and
     * returns it in pixels. If the name is not found, getIdentifier gives 0 and
     * getDimensionPixelSize throws Resources.NotFoundException.
     */
    public int getStatusBarHeight(Context context) {
        // 根据资源ID获取响应的尺寸值
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    @Override
    protected boolean isFullScreen() {
        // Reports full-screen mode to the base activity. The custom status bar view below then
        // stands in for the system bar once the page is scrolled.
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list_home;
    }


    @Override
    protected void initView() {

        // Only the displayed text drops "市", so "北京市" shows as "北京", while cityName keeps the full
        // stored value.
        cityName = SPUtils.getCityName();
        cityTv.setText(cityName.replace("市", ""));
        addressTv.setText("关键字/位置/品牌/酒店名");

        // Shows the status bar view and title once the content is scrolled more than 300 px, and
        // hides them again at 300 or less.
        neView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY <= 300) {
                    stb.setVisibility(View.GONE);
                    tvTitle.setVisibility(View.GONE);
                } else {
                    stb.setVisibility(View.VISIBLE);
                    tvTitle.setVisibility(View.VISIBLE);
                }
            }
        });


        // The order matters here: listeners and dates first, then coordinates, then initMap. The
        // map copies field values at call time, so calling it earlier would put null dates and
        // coordinates into it.
        initHeaderView();
        initDate();
        lat = SPUtils.getLat();
        lng = SPUtils.getLon();
        initMap();
        // The list response reaches showHotelInfoList, and the banner response reaches
        // sendCodebanner.
        mPresenter.getNewHotelList(true, map, lat, lng);
        mPresenter.getRequestbanner();


    }

    /**
     * Expects carouselImgs to be set, as sendCodebanner does just before calling. It collects
     * every banner image URL and shows only the first in the top image view.
     */
    private void setBanner() {

        for (int i = 0; i < carouselImgs.size(); i++) {
            bannerImageView.add(carouselImgs.get(i).getImg());
        }
        if (bannerImageView.size() > 0) {
            GlideUtils.getInstance().with(this).displayImage(bannerImageView.get(0), mIvTopBanner, GlideUtils.requestOptions);


        }


    }

    /**
     * @Description:初始化时间
     */
    private void initDate() {
        // Sets the default stay to today through tomorrow, which matches the initial totalDay of
        // 1.
        checkInDate = DateUtils.getTodayYMD();
        checkOutDate = DateUtils.getTomorrowYMD();
        startDayTv.setText(DateUtils.getTodayMD());
        endDayTv.setText(DateUtils.getTomorrowMD());
    }

    /**
     * Makes this activity the click listener for the header views. onClick then dispatches on the
     * clicked view's id.
     */
    private void initHeaderView() {
        cityTv.setOnClickListener(this);
        mapLayout.setOnClickListener(this);
        addressTv.setOnClickListener(this);
        selectDayLayout.setOnClickListener(this);
        bookHotelTv.setOnClickListener(this);
        bookHotelTv.setOnClickListener(this);
        priceStarLayout.setOnClickListener(this);
        clearAdressIv.setOnClickListener(this);
        addressdelete.setOnClickListener(this);

        priceStarTv.setOnClickListener(this);
        pricedelete.setOnClickListener(this);
        cityTvDetail.setOnClickListener(this);
        ivLuxury.setOnClickListener(this);
        ivUpscale.setOnClickListener(this);
        ivComfortable.setOnClickListener(this);
        ivEconomic.setOnClickListener(this);
        ivBlack.setOnClickListener(this);
        mCustomer.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {

        // Each case either launches another screen, changes the search fields, or opens a picker.
        // Ids without a case fall to default and do nothing.
        switch (v.getId()) {

            //经济型
            case R.id.iv_economic:
                // Index 3 is read here because setHotelType loads hotelType.get(3) into
                // ivEconomic. The four image cases must use the same index as that method. They
                // do nothing until a banner response with hotel types has arrived.
                if (hotelType == null) break;
                starRate = hotelType.get(3).getId();
                // startOpenHotelList sends the starRate just set and then clears it, so a later
                // tap on the book button sends 0.
                startOpenHotelList();
                break;
            //舒适型
            case R.id.iv_comfortable:
                if (hotelType == null) break;
                starRate = hotelType.get(2).getId();
                startOpenHotelList();
                break;
            //高档型
            case R.id.iv_upscale:
                if (hotelType == null) break;
                starRate = hotelType.get(1).getId();
                startOpenHotelList();
                break;
            //豪华型
            case R.id.iv_luxury:
                if (hotelType == null) break;
                starRate = hotelType.get(0).getId();
                startOpenHotelList();
                break;
            //退出
            case R.id.iv_black_exit:
                Log.e("111111====>>", "");
                finish();
                break;
            //城市
            case R.id.city_tvs:
                // Opens the city picker with the current dates. The picked city comes back through
                // onActivityResult under CODE_SELECT_CITY.
                intent = new Intent(mContext, CityActivity.class);
                intent.putExtra("checkInDate", checkInDate);
                intent.putExtra("checkOutDate", checkOutDate);
                startActivityForResult(intent, CODE_SELECT_CITY);
                cityTvDetail.setText("");
                break;
            // Unlike city_tvs, this case sends no date extras. It re-reads the stored city right
            // away, before any result returns, because startActivityForResult does not wait.
            case R.id.city_tv_details:
                intent = new Intent(mContext, CityActivity.class);
                startActivityForResult(intent, CODE_SELECT_CITY);
                cityName = SPUtils.getCityName();
                cityTvDetail.setText("");
                break;
            case R.id.book_hotel_tvs:
                startOpenHotelList();
                break;
            case R.id.customer_ll:
                // Logged-in users open the customer service center with bot user information.
                // Everyone else is sent to the login screen.
                if (SPUtils.getIsLogin()) {
                    ZCSobotApi.openZCServiceCenter(HomeHotelActivity.this, ZcBotUtils.getInformation());
                } else {
                    toLogin();
                }
                break;
            //日期
            case R.id.select_day_layouts:
                showDatePopupWindow();
                break;
            //关键字
            case R.id.address_tvs:
                // Passes the current criteria to the keyword screen. The coordinates come from
                // SPUtils, not from the lat and lng fields, which a previous keyword may have
                // changed.
                intent = new Intent(mContext, SelectActivity.class);
                intent.putExtra("checkInDate", checkInDate);
                intent.putExtra("checkOutDate", checkOutDate);
                intent.putExtra("totalDay", totalDay);
                intent.putExtra("cityName", cityName);
                intent.putExtra("getlat", SPUtils.getLat());
                intent.putExtra("getlon", SPUtils.getLon());
                startActivityForResult(intent, CODE_SELECT_KEYWORD);
                break;
            //清除价格/星级
            case R.id.price_delete:
                // Restores the unrestricted price and an empty ArrayList of levels, so the next
                // launch sends no star filter and the parcelable cast still holds.
                price = "不限";
                level = new ArrayList<>();
                priceStarTv.setText("");
                pricedelete.setVisibility(View.GONE);
                break;
            //清除关键字
            case R.id.address_delete:
                // Restores the stored coordinates and sets keyword to the placeholder, which
                // startOpenHotelList later turns into an empty string. It also resets tagTypeName
                // and isHotelType to their defaults.
                lat = SPUtils.getLat();
                lng = SPUtils.getLon();
                keyword = "关键字/位置/品牌/酒店名";
                addressTv.setText("");
                tagTypeName = "";
                addressTv.setTextColor(Color.parseColor("#999999"));
                addressdelete.setVisibility(View.GONE);
                isHotelType = 2;
                break;
            //价格/星级
            case R.id.price_star_tvs:
                showHotelPriceDialog();
                break;
            case R.id.map_layouts:
                // Gets the location service provider registered under "/app/locationService"
                // through ARouter and casts it to IModuleService.
                IModuleService moduleService = (IModuleService) ARouter.getInstance()
                        .build("/app/locationService")
                        .navigation();
                // Only the four-argument success callback updates state. The two-argument one does
                // nothing.
                moduleService.nativeLocation(new LocationCallBack() {
                    @Override
                    public void locationSuccess(String lon, String lat) {

                    }

                    @Override
                    public void locationSuccess(String lon, String lat, String cityName, String address) {
                        clearAdressIv.setVisibility(View.GONE);
                        // String concatenation stores the text "null" if the callback passes a
                        // null coordinate.
                        HomeHotelActivity.this.lat = lat + "";
                        HomeHotelActivity.this.lng = lon + "";
                        HomeHotelActivity.this.cityName = cityName;
                        SPUtils.setCityName(HomeHotelActivity.this.cityName);
                        keyword = address;
                        // Stores the located address with "市" removed as the hot address, but
                        // keyword keeps the full address text.
                        SPUtils.setHotAddress(keyword.replace("市", ""));
                        cityTv.setText(HomeHotelActivity.this.cityName.replace("市", ""));
                        // Builds the broadcast event from the address and coordinates stored in
                        // SPUtils, not from the callback's arguments. Only the city name comes
                        // from this callback.
                        LocationEvent locationEvent = new LocationEvent();
                        locationEvent.setAddress(SPUtils.getAddress());
                        locationEvent.setLat(SPUtils.getLat());
                        locationEvent.setLon(SPUtils.getLon());
                        locationEvent.setCityName(HomeHotelActivity.this.cityName.replace("市", ""));
                        EventBus.getDefault().post(locationEvent);
                    }

                    @Override
                    public void locationFail() {
                        //提示开启定位
                        new XPopup.Builder(HomeHotelActivity.this)
                                .asConfirm("提示", "您定位服务暂未开启，是否去开启", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        Util.openLocationService();
                                    }
                                })
                                .show();

                    }
                });
                break;
            default:
                break;
        }

    }

    /**
     * @Description:跳转到酒店列表
     */
    private void startOpenHotelList() {
        // Builds the hotel list intent from the current fields. An empty keyword, lat or lng is
        // left out, and the placeholder keyword is sent as an empty string. starRate is reset
        // after starting the list, so a type id is used for one launch only.
        intent = new Intent(mContext, HotelListActivity.class);
        intent.putExtra("checkInDate", checkInDate);
        intent.putExtra("checkOutDate", checkOutDate);
        intent.putExtra("totalDay", totalDay);
        if (!TextUtils.isEmpty(keyword)) {
            // This changes the keyword field itself, so later launches also see an empty string
            // instead of the placeholder.
            if (keyword.equals("关键字/位置/品牌/酒店名")) {
                keyword = "";
            }
            intent.putExtra("keyword", keyword);
        }
        if (!TextUtils.isEmpty(lat)) {
            intent.putExtra("lat", lat);
        }
        if (!TextUtils.isEmpty(lng)) {
            intent.putExtra("lng", lng);
        }
        intent.putExtra("starRate", starRate);
        intent.putExtra("hotelPrice", price);
        // The cast needs level to be an ArrayList at runtime. The field initializer and
        // price_delete provide one, and the dialog's getLevel result is assigned as it comes.
        intent.putParcelableArrayListExtra("hotelLevel", (ArrayList<? extends Parcelable>) level);
        intent.putExtra("cityName", cityName);
        intent.putExtra("isHotelType", isHotelType);
        intent.putExtra("tagTypeName", tagTypeName);
        startActivity(intent);
        starRate = 0;
    }

    /**
     * Description: 价格星级
     */
    private void showHotelPriceDialog() {
        // The dialog and its callback are created once and reused, so it keeps its own selection
        // between openings.
        if (hotelPriceLevelDialog == null) {
            hotelPriceLevelDialog = new HomeHotelPriceLevelDialog(mContext);
            hotelPriceLevelDialog.setCallBack(new HomeHotelPriceLevelDialog.CallBack() {
                @Override
                public void goSure() {
                    price = hotelPriceLevelDialog.getPrice();
                    level = hotelPriceLevelDialog.getLevel();
                    // Joins the non-empty star titles with commas and then removes the trailing
                    // comma. For example, titles "五星" and "四星" give "五星,四星," and then "五星,四星", so
                    // the label reads price + "/五星,四星". With no titles the label ends in "/".
                    StringBuilder levelSb = new StringBuilder();
                    for (StarBean star : level) {
                        if (!TextUtils.isEmpty(star.getTitle())) {
                            levelSb.append(star.getTitle()).append(",");
                        }
                    }
                    // lastIndexOf returns -1 when no title was appended, and the check skips the
                    // trim in that case.
                    int lastComma = levelSb.lastIndexOf(",");
                    if (lastComma >= 0) {
                        levelSb.replace(lastComma, levelSb.length(), "");
                    }
                    priceStarTv.setText(price + "/" + levelSb.toString());
                    pricedelete.setVisibility(View.VISIBLE);

                }
            });
        }
        hotelPriceLevelDialog.show();
    }


    /**
     * Last picked group and child indices of the date popup, with -1 meaning nothing picked. They
     * reach setInitSelect only when the popup is first built.
     */
    private int startGroup = -1;
    private int endGroup = -1;
    private int startChild = -1;
    private int endChild = -1;

    private void showDatePopupWindow() {
        // The first call builds the popup through the builder. Later calls reuse the same instance
        // and show it anchored to the date layout.
        if (datePopupWindow == null) {
            datePopupWindow = new DatePopupWindows.Builder(mContext, Calendar.getInstance().getTime(), mRootView).setInitSelect
                    (startGroup, startChild, endGroup, endChild).setInitDay(false)
                    .setDateOnClickListener(new DatePopupWindows.DateOnClickListener() {
                        @Override
                        public void getDate(String checkInDays, String checkOutDays, int startGroup, int startChild, int endGroup, int endChild) {
                            HomeHotelActivity.this.startGroup = startGroup;
                            HomeHotelActivity.this.startChild = startChild;
                            HomeHotelActivity.this.endGroup = endGroup;
                            HomeHotelActivity.this.endChild = endChild;

                            String checkInDay = DateUtils.FormatDateMD(checkInDays);
                            String checkOutDay = DateUtils.FormatDateMD(checkOutDays);

                            startDayTv.setText(checkInDay);
                            endDayTv.setText(checkOutDay);
                            checkInDate = DateUtils.formatDate(checkInDays);
                            checkOutDate = DateUtils.formatDate(checkOutDays);
                            // The night count comes from parsing the text CalendarUtil.getTwoDay
                            // returns for the two dates. Integer.parseInt throws
                            // NumberFormatException if that text is not a plain integer.
                            totalDay = Integer.parseInt(CalendarUtil.getTwoDay(checkOutDays, checkInDays));
                            totalDayTv.setText(totalDay + "晚");
                            // Resets paging and rebuilds the map so the reload uses the newly
                            // picked dates.
                            page = 1;
                            initMap();
                            mPresenter.getNewHotelList(true, map, lat, lng);
                        }
                    }).builder();
        } else {
            datePopupWindow.showAtLocation(selectDayLayout, Gravity.NO_GRAVITY, 0, 0);
        }
    }

    /**
     * @Description:map 数据
     */
    private void initMap() {

        // Creates a fresh map on each call, filled with the current city, dates, page, member id
        // and coordinates. Callers must update those fields before calling it. The map holds no
        // keyword or filter values.
        map = new ArrayMap<>();
        map.put("cityName", cityName);
        map.put("checkIn", checkInDate);
        map.put("checkOut", checkOutDate);
        map.put("page", page);
        map.put("memberId", UserInfoBean.getInstance().getUserId());
        map.put("lat", lat);
        map.put("lng", lng);
    }


    @Override
    public void getSkuId() {

    }

    @Override
    public void codeError(String errorReason) {
        // Stops the refresh spinner if it is running, then shows the error text as a toast.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        ToastUtils.show(mContext, errorReason);
    }


    @Override
    public void onLoadMoreComplete() {

    }

    @Override
    public void onLoadMoreEnd() {

    }


    @Override
    public void showHotelInfoList(boolean isRefresh, HotelNewBean homeInfo) {
        // Disables the swipe-to-refresh gesture after each list response.
        refreshLayout.setEnabled(false);
    }


    @Override
    public void sendCodeHomeList(HomeListBeans homeListBeans) {


    }

    @Override
    public void sendCodebanner(HomeListBanner homeListBanner) {
        // Stores and shows the banner images. hotelType is replaced only when the response
        // includes hotel types, so otherwise the earlier list or null stays.
        carouselImgs = homeListBanner.getData().getBanner();
        setBanner();
        if (homeListBanner.getData().getHotelType() != null) {
            hotelType = homeListBanner.getData().getHotelType();

            setHotelType(homeListBanner.getData().getHotelType());

        }

    }

    /**
     * Needs at least four entries, since get(3) throws IndexOutOfBoundsException on a shorter
     * list.
     */
    private void setHotelType(List<HomeListBanner.DataBean.HotelTypeBean> hotelType) {

        // Index 0 goes to luxury, 1 to upscale, 2 to comfortable and 3 to economic. onClick reads
        // the ids using the same index-to-view mapping.
        com.example.baselib.utils.utils.GlideUtils.loadImg(mContext, hotelType.get(0).getImg(), ivLuxury);
        com.example.baselib.utils.utils.GlideUtils.loadImg(mContext, hotelType.get(1).getImg(), ivUpscale);
        com.example.baselib.utils.utils.GlideUtils.loadImg(mContext, hotelType.get(2).getImg(), ivComfortable);
        com.example.baselib.utils.utils.GlideUtils.loadImg(mContext, hotelType.get(3).getImg(), ivEconomic);

    }

    @Override
    public void OnBannerClick(Object o, int i) {


    }

    /**
     * Chooses the row layout by item type, with 1 for the hotel card and 2 for the image row.
     * convert fills each row according to that same type.
     */
    public class MultipleItemQuickAdapter extends BaseMultiItemQuickAdapter<HomeListBeans.DataBean.ListBean, BaseViewHolder> {

        MultipleItemQuickAdapter(Context context, List data) {
            super(data);
            addItemType(1, R.layout.item_activity_hotel);
            addItemType(2, R.layout.item_hotel_lists);


        }

        @Override
        protected void convert(BaseViewHolder helper, HomeListBeans.DataBean.ListBean item) {
            int itemViewType = helper.getItemViewType();
            switch (itemViewType) {
                case 1:
                    ImageView iv_hotel_image = helper.getView(R.id.iv_hotel_image);
                    RequestOptions options = new RequestOptions();
                    // Rounds the hotel image corners with an 8 px radius before loading it into
                    // the row.
                    options.transform(new RoundedCorners(8));
                    Glide.with((Context) mContext).load(item.getImage()).apply(options).into(iv_hotel_image);
                    helper.setText(R.id.hotel_name, item.getHotelName());
                    helper.setText(R.id.pingfen_list, item.getScore() + "分");
                    helper.setText(R.id.mayidu_list, item.getSatisfaction() + "满意度");
                    helper.setText(R.id.youhuijia_id, "¥" + item.getVipPrice());
                    helper.setText(R.id.yuanjia_list, "¥" + item.getPrice());
                    // Hides the original price when it equals the member price. For example, "199"
                    // and "199" show a single price, while "199" and "259" show both.
                    if (item.getVipPrice().equals(item.getPrice())) {
                        ((TextView) helper.getView(R.id.yuanjia_list)).setVisibility(View.GONE);
                    } else {
                        ((TextView) helper.getView(R.id.yuanjia_list)).setVisibility(View.VISIBLE);
                    }
                    break;
                case 2:
                    ImageView iv_id = helper.getView(R.id.iv_img);
                    RequestOptions options1 = new RequestOptions();
                    options1.transform(new RoundedCorners(12));
                    // Loads the activity's imageSrc field rather than data from the item, so every
                    // type-2 row shows the same image.
                    Glide.with((Context) mContext).load(imageSrc).apply(options1).into(iv_id);
                    break;
                default:
                    break;
            }

        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the city picker only when the result is RESULT_OK. It stores the new city,
        // clears the keyword, and reloads from page 1 with the current coordinates.
        if (resultCode == RESULT_OK) {
            if (requestCode == CODE_SELECT_CITY) {
                cityName = data.getStringExtra("city");
                SPUtils.setCityName(cityName);
                cityTv.setText(cityName.replace("市", ""));
                clearAdressIv.setVisibility(View.GONE);
                addressTv.setText("");
                keyword = "";
                page = 1;
                initMap();
                mPresenter.getNewHotelList(true, map, lat, lng);

                addressdelete.setVisibility(View.GONE);

                cityTv.setText(cityName.replace("市", ""));

            }
        }


        // The keyword result is taken whenever the result code is 200, whatever the request code.
        // It replaces the keyword, coordinates, tag name and hotel type, with type defaulting to
        // 2.
        if (resultCode == 200) {
            tagTypeName = data.getStringExtra("tagTypeName");
            keyword = data.getStringExtra("result");
            lat = data.getStringExtra("lat");
            lng = data.getStringExtra("lng");
            isHotelType = data.getIntExtra("type", 2);
            addressTv.setText(keyword);
            clearAdressIv.setVisibility(View.GONE);
            addressdelete.setVisibility(View.VISIBLE);

        }

    }


    public void toLogin() {
        // Opens the login flow through RNClickUtil for users who are not logged in.
        RNClickUtil.click_to_login(mContext);
    }

    @Override
    public boolean isRegisterEventBus() {
        // Tells the base activity to register with EventBus, so the two @Subscribe methods below
        // receive events.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();


    }

    /**
     * Receives a MoreBean posted from elsewhere and applies its title, coordinates, tag name and
     * city. Unlike the other city updates, it neither strips "市" nor writes the city to SPUtils.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackDataHome(MoreBean moreBean) {

        keyword = moreBean.getTitle();
        addressTv.setText(moreBean.getTitle());
        lat = moreBean.getLat();
        lng = moreBean.getLng();
        tagTypeName = moreBean.getTagTypeName();
        cityTv.setText(moreBean.cityName);
        cityName = moreBean.cityName;//城市
        addressTv.setText(keyword);
        clearAdressIv.setVisibility(View.GONE);
        addressdelete.setVisibility(View.VISIBLE);


    }

    /**
     * A Message whose obj is "clearBusiness" resets the keyword state as the address_delete click
     * does, except that keyword becomes an empty string. The equals call on the literal also
     * handles a null obj.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onData(Message msg) {
        if ("clearBusiness".equals(msg.obj)) {
            keyword = "";
            addressTv.setText("");
            addressdelete.setVisibility(View.GONE);
            lat = SPUtils.getLat();
            lng = SPUtils.getLon();
            tagTypeName = "";
            isHotelType = 2;

        }

    }

    private void initLocation() {

    }

}
