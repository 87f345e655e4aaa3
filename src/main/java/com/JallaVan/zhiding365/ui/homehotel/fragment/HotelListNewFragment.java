/*
 * Shows a hotel list under a header where the user picks the city, keyword or location, stay dates
 * and price and star filters, and loads the hotels through HotelListPresenter. initMap copies the
 * city, dates, page, member id and coordinates into the request map. getNewHotelList(clean, …)
 * fetches a page, and showHotelInfoList either replaces the adapter data or appends to it. The
 * dates, nights, coordinates, keyword, price and stars live in fields that are forwarded to the
 * details, select and list screens. initHeaderView must run before initDate and initMap, and
 * EventBus registration in initInjector is paired with unregistration in onDestroyView.
 */
package com.JallaVan.zhiding365.ui.homehotel.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.bean.UserInfoBean;
import com.JallaVan.zhiding365.ui.homehotel.activity.CityActivity;
import com.JallaVan.zhiding365.ui.homehotel.activity.HotelDetailsNewActivity;
import com.JallaVan.zhiding365.ui.homehotel.adapter.HotelListNewAdapter;
import com.JallaVan.zhiding365.ui.homehotel.bean.HomeListBanner;
import com.JallaVan.zhiding365.ui.homehotel.bean.HotelNewBean;
import com.JallaVan.zhiding365.ui.homehotel.contract.HotelListContract;
import com.JallaVan.zhiding365.ui.homehotel.presenter.HotelListPresenter;
import com.JallaVan.zhiding365.ui.hotel.activity.HotelListActivity;
import com.JallaVan.zhiding365.ui.hotel.activity.SelectActivity;
import com.JallaVan.zhiding365.ui.hotel.bean.MoreBean;
import com.JallaVan.zhiding365.ui.hotel.bean.StarBean;
import com.JallaVan.zhiding365.ui.hotel.dialog.HotelPriceLevelDialog;
import com.JallaVan.zhiding365.utils.DateUtils;
import com.example.baselib.utils.utils.ToastUtils;
import com.JallaVan.zhiding365.widget.StatusBar;
import com.atuan.datepickerlibrary.CalendarUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baselib.base.BaseMVPFragment;
import com.example.baselib.utils.utils.SPUtils;
import com.example.bean.HomeListBeans;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.brivitia.hotel.riliutils.DatePopupWindows;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HotelListNewFragment extends BaseMVPFragment<HotelListPresenter> implements HotelListContract.View, View.OnClickListener, OnBannerListener {
    /**
     * onActivityResult compares CODE_SELECT_CITY with requestCode, but compares
     * CODE_SELECT_KEYWORD with the resultCode that comes back.
     */
    private static final int CODE_SELECT_CITY = 100;//跳转选择城市code
    private static final int CODE_SELECT_KEYWORD = 200;//关键字、位置、品牌code

    @BindView(R.id.stb)
    StatusBar stb;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.ns_view)
    NestedScrollView neView;

    /**
     * Backing list given to HotelListNewAdapter at construction; item clicks read rows through the
     * adapter's getData() instead.
     */
    private List<HotelNewBean.RecommendBean> datas = new ArrayList<>();
    private TextView cityTv;//页面表头部城市radio
    private View headView;//列表headView
    private HotelNewBean.RecommendBean listBean;
    private Intent intent;
    /**
     * Page number starting at 1. Load-more increments it, and a date or city change resets it to 1
     * before initMap copies it into map under "page".
     */
    private int page = 1;
    private String cityName = "北京";//城市
    private TextView cityTvDetail;
    private TextView startDayTv;//开始时间
    private TextView endDayTv;//结束时间
    private TextView totalDayTv;//总共几晚
    private TextView addressTv;//中间关键字、地址radio
    private LinearLayout mapLayout;//地图布局
    private LinearLayout selectDayLayout;//天数选择布局
    private TextView bookHotelTv;//预定酒店
    private TextView commetTv;
    private DatePopupWindows datePopupWindow;
    /**
     * Request parameters as built by the last initMap call. Load-more changes only "page", so the
     * other values stay as they were when the map was built.
     */
    private ArrayMap<String, Object> map;
    private HotelPriceLevelDialog hotelPriceLevelDialog;//价格星级弹框
    private LinearLayout priceStarLayout;//价格星级选择
    private LinearLayoutManager commetManager;
    /**
     * Nights between check-in and check-out, 1 for the default stay of today to tomorrow; it is
     * sent to the details, select and list screens.
     */
    private int totalDay = 1;
    private int oddsPage = 1;//位置 品牌 关键字
    private String keyword;
    private String price = "不限";
    private List<StarBean> level = new ArrayList<>();
    private String checkInDate;
    private String checkOutDate;
    private Banner head_banner;
    private String lat;
    private String lng;
    /**
     * Banner image URLs that setBanner appends from carouselImgs, in order.
     */
    private ArrayList<String> bannerImageView = new ArrayList<>();
    private int totalDy;
    private List<HotelNewBean.RecommendBean> recommend;
    private List<HotelNewBean.CarouselImgsBean> carouselImgs;
    private ImageView clearAdressIv;//清除关键字、位置、品牌
    private TextView moreHotelTv;//更多筛选
    private RelativeLayout guanjianzi_layout;
    /**
     * Date popup selection indices where -1 means nothing is selected; each getDate callback
     * overwrites all four.
     */
    private int startGroup = -1;//开始组，-1表示未选中
    private int endGroup = -1;//结束组
    private int startChild = -1;//开始组的child下标
    private int endChild = -1;//结束组的child下标
    private HotelListNewAdapter hotelListNewAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    protected void initInjector() {
        // Registration is needed for onBackData to receive MoreBean events; onDestroyView
        // unregisters it.
        EventBus.getDefault().register(this);
        mPresenter = new HotelListPresenter();
    }

    @Override
    protected void initView(View view) {


        // Inflated with no parent and added as the adapter's header, so it scrolls with the list;
        // every header widget is looked up from headView.
        headView = View.inflate(mActivity, R.layout.header_hotel_list, null);
        guanjianzi_layout = headView.findViewById(R.id.guanjianzi_layout);
        head_banner = headView.findViewById(R.id.banner);
        commetManager = new LinearLayoutManager(mActivity);
        hotelListNewAdapter = new HotelListNewAdapter(datas);
        hotelListNewAdapter.addHeaderView(headView);

        recyclerView.setLayoutManager(commetManager);
        recyclerView.setAdapter(hotelListNewAdapter);

        // Shows the status bar and title only past 300 px of scroll: scrollY 301 shows them and
        // 300 hides them.
        neView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > 300) {
                    stb.setVisibility(View.VISIBLE);
                    tvTitle.setVisibility(View.VISIBLE);
                } else {
                    stb.setVisibility(View.GONE);
                    tvTitle.setVisibility(View.GONE);
                }
            }
        });

        // initDate writes into startDayTv and endDayTv, which initHeaderView looks up, so that
        // order is required; initMap then runs after the dates and lat/lng are set, so the first
        // request carries them.
        initHeaderView();//部分点击事件
        initDate();

        lat = SPUtils.getLat();
        lng = SPUtils.getLon();
        initMap();
        // clean=true so the first response replaces the adapter data rather than appending to it.
        mPresenter.getNewHotelList(true, map,lat,lng);
        hotelListNewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                listBean = hotelListNewAdapter.getData().get(position);
                Log.i("========",checkInDate+"====="+checkOutDate);
                // The details screen receives the clicked bean, its id, the current check-in and
                // check-out dates and the night count.
                Intent intent = new Intent(mActivity, HotelDetailsNewActivity.class);
                intent.putExtra("hotelListBean", listBean);
                intent.putExtra("checkInDate", checkInDate);
                intent.putExtra("checkOutDate", checkOutDate);
                intent.putExtra("hotelId", hotelListNewAdapter.getData().get(position).getId());
                intent.putExtra("totalDay", totalDay);
                startActivity(intent);
            }
        });

        // Reuses map with only "page" bumped, and clean=false makes showHotelInfoList append;
        // onLoadMoreEnd and onLoadMoreComplete then report the state back to the adapter.
        hotelListNewAdapter.setOnLoadMoreListener(() -> {
            page++;
            map.put("page", page);
            mPresenter.getNewHotelList(false, map,lat,lng);
        }, recyclerView);


    }

    private void setBanner() {

        // Without a carousel from a response, no URLs are added.
        if(carouselImgs==null){
            return;
        }

        for(int i = 0;i<carouselImgs.size();i++){
            bannerImageView.add(carouselImgs.get(i).getUrl());
        }
    }

    private void initDate() {

        // The YMD forms are kept for requests and intents, and the MD forms are shown in the
        // header.
        checkInDate = DateUtils.getTodayYMD();
        checkOutDate = DateUtils.getTomorrowYMD();
        startDayTv.setText(DateUtils.getTodayMD());
        endDayTv.setText(DateUtils.getTomorrowMD());
    }

    private void initHeaderView() {
        cityTv = headView.findViewById(R.id.city_tv);
        cityTvDetail = headView.findViewById(R.id.city_tv_detail);
        addressTv = headView.findViewById(R.id.address_tv);
        mapLayout = headView.findViewById(R.id.map_layout);
        startDayTv = headView.findViewById(R.id.start_day_tv);
        endDayTv = headView.findViewById(R.id.end_day_tv);
        selectDayLayout = headView.findViewById(R.id.select_day_layout);
        bookHotelTv = headView.findViewById(R.id.book_hotel_tv);
        commetTv = headView.findViewById(R.id.commet_tv);
        totalDayTv = headView.findViewById(R.id.total_day_tv);
        priceStarLayout = headView.findViewById(R.id.price_star_layout);
        priceStarTv = headView.findViewById(R.id.price_star_tv);
        // Replaces the field's default with the city saved in SPUtils before it is displayed and
        // later sent in initMap.
        cityName = SPUtils.getCityName();
        cityTv.setText(cityName);
        addressTv.setText(("关键字/位置/品牌/酒店名"));
        moreHotelTv = headView.findViewById(R.id.more_hotel_tv);
        clearAdressIv = headView.findViewById(R.id.clear_address_iv);
        cityTv.setOnClickListener(this);
        mapLayout.setOnClickListener(this);
        addressTv.setOnClickListener(this);
        selectDayLayout.setOnClickListener(this);
        bookHotelTv.setOnClickListener(this);
        commetTv.setOnClickListener(this);
        bookHotelTv.setOnClickListener(this);
        priceStarLayout.setOnClickListener(this);
        moreHotelTv.setOnClickListener(this);
        clearAdressIv.setOnClickListener(this);
        guanjianzi_layout.setOnClickListener(this);
    }

    private TextView priceStarTv;//价格星级

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.map_layout://地图
                // Switches back to the device location and address saved in SPUtils; the list is
                // not reloaded here.
                clearAdressIv.setVisibility(View.GONE);
                cityTvDetail.setText(SPUtils.getAddress());
                lat = SPUtils.getLat();
                lng = SPUtils.getLon();
                break;
            case R.id.city_tv://城市
                // The chosen city comes back through onActivityResult under CODE_SELECT_CITY.
                intent = new Intent(mActivity, CityActivity.class);
                startActivityForResult(intent, CODE_SELECT_CITY);
                break;
            case R.id.address_tv://位置、品牌、关键字等

                // Sends the current stay and city to the keyword screen; the pick returns through
                // onActivityResult or a MoreBean event.
                intent = new Intent(mActivity, SelectActivity.class);
                intent.putExtra("checkInDate", checkInDate);
                intent.putExtra("checkOutDate", checkOutDate);
                intent.putExtra("totalDay", totalDay);
                intent.putExtra("cityName", cityName);

                startActivityForResult(intent, CODE_SELECT_KEYWORD);
                break;
            case R.id.select_day_layout://天数选择
                showDatePopupWindow();
                break;
            case R.id.book_hotel_tv://预定酒店
                // Keyword, lat and lng are added only when non-empty, while price, stars and city
                // are always sent.
                intent = new Intent(mActivity, HotelListActivity.class);
                intent.putExtra("checkInDate", checkInDate);
                intent.putExtra("checkOutDate", checkOutDate);
                intent.putExtra("totalDay", totalDay);
                if (!TextUtils.isEmpty(keyword))
                    intent.putExtra("keyword", keyword);
                if (!TextUtils.isEmpty(lat))
                    intent.putExtra("lat", lat);
                if (!TextUtils.isEmpty(lng))
                    intent.putExtra("lng", lng);

                intent.putExtra("hotelPrice", price);
                intent.putParcelableArrayListExtra("hotelLevel", (ArrayList<StarBean>) level);
                intent.putExtra("cityName", cityName);
                startActivity(intent);
                break;
            case R.id.commet_tv:
                // Restyles the tab and attaches the header, layout manager and adapter again.
                commetTv.setTextColor(mActivity.getResources().getColor(R.color.dark24));
                commetTv.setTextSize(15);
                hotelListNewAdapter.removeAllHeaderView();
                hotelListNewAdapter.addHeaderView(headView);
                recyclerView.setLayoutManager(commetManager);
                recyclerView.setAdapter(hotelListNewAdapter);
                break;
            case R.id.price_star_layout://价格星级选择

                showHotelPriceDialog();
                break;

            default:
                break;
        }
    }

    private void showHotelPriceDialog() {
        // Created once and reused; the dismiss listener reads price and stars from the dialog on
        // every dismissal.
        if (hotelPriceLevelDialog == null) {
            hotelPriceLevelDialog = new HotelPriceLevelDialog(getActivity());
            hotelPriceLevelDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    //在这里获取返回的价格和星级
                    price = hotelPriceLevelDialog.getPrice();
                    level = hotelPriceLevelDialog.getLevel();
                    // Joins non-empty star titles with commas and drops the trailing one: titles
                    // "A", "", "B" give "A,B," then "A,B", so the label reads price + "/A,B", or
                    // price + "/" when none are chosen.
                    StringBuilder builder = new StringBuilder();
                    for (StarBean bean : level) {
                        if (!TextUtils.isEmpty(bean.getTitle()))
                            builder.append(bean.getTitle()).append(",");
                    }
                    int lastComma = builder.lastIndexOf(",");
                    if (lastComma >= 0)
                        builder.replace(lastComma, builder.length(), "");
                    builder.toString();
                    priceStarTv.setText(price + "/" + builder.toString());
                }
            });
        }
        hotelPriceLevelDialog.show();
    }

    private void showDatePopupWindow() {
        // The first call only builds the popup, seeded with the stored indices (all -1 at that
        // point); later calls show it below selectDayLayout.
        if(datePopupWindow==null) {
            datePopupWindow = new DatePopupWindows.Builder(mActivity, Calendar.getInstance().getTime(), mRootView)
                    .setInitSelect(startGroup, startChild, endGroup, endChild)
                    .setInitDay(false)
                    .setDateOnClickListener(new DatePopupWindows.DateOnClickListener() {
                        @Override
                        public void getDate(String st, String end, int startGroupPos, int startChildPos, int endGroupPos, int endChildPos) {
                            // Keeps the chosen group and child indices in the fields.
                            startGroup = startGroupPos;
                            startChild = startChildPos;
                            endGroup = endGroupPos;
                            endChild = endChildPos;
                            String startDay = DateUtils.FormatDateMD(st);
                            String endDay = DateUtils.FormatDateMD(end);
                            startDayTv.setText(startDay);
                            endDayTv.setText(endDay);
                            checkInDate =DateUtils.formatDate(st);
                            checkOutDate = DateUtils.formatDate( end);
                            // The night count comes from parsing CalendarUtil.getTwoDay(end, st)
                            // as an int, so a value of "2" shows "2晚"; a non-numeric string throws
                            // NumberFormatException.
                            totalDay = Integer.parseInt(CalendarUtil.getTwoDay(end, st));
                            totalDayTv.setText(totalDay + "晚");
                            // New dates require starting from page 1 with a rebuilt map and a
                            // clean reload.
                            page = 1;
                            initMap();
                            mPresenter.getNewHotelList(true, map,lat,lng);//时间变了就要重新获取数据

                        }
                    }).builder();

        }else{
            datePopupWindow.showAsDropDown(selectDayLayout);
        }

    }

    private void initMap() {
        // A fresh map is built on each call with values captured now, so later changes to the
        // fields reach requests only after another initMap.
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
    public void sendCodeHomeList(HomeListBeans beans) {
    }

    @Override
    public void sendCodebanner(HomeListBanner beans) {
    }

    @Override
    public void getSkuId() {

    }


    @Override
    public void codeError(String message) {
        // Stops any refresh spinner before the message is toasted.
        if (refreshLayout.isRefreshing())
            refreshLayout.setRefreshing(false);
        ToastUtils.show(mActivity, message);
    }

    @Override
    public void onLoadMoreEnd() {
        // Tells the adapter there are no further pages, which ends load-more.
        hotelListNewAdapter.loadMoreEnd();
    }

    @Override
    public void onLoadMoreComplete() {
        // Marks the current page as loaded so the adapter can request the next one.
        hotelListNewAdapter.loadMoreComplete();

    }

    @Override
    public void showHotelInfoList(boolean clean, HotelNewBean data) {

        // Data is replaced (clean) or appended only when a recommend list is present. carouselImgs
        // keeps its previous value otherwise, and setBanner still runs.
        if (data != null && data != null && data.getRecommend() != null) {
            if (clean)
                hotelListNewAdapter.setNewData(data.getRecommend());
            else
                hotelListNewAdapter.addData(data.getRecommend());
            carouselImgs = data.getCarouselImgs();
        }
        setBanner();//设置banner 广告

        // Disabled after every result, so the pull-to-refresh gesture stays off once data has
        // arrived.
        refreshLayout.setEnabled(false);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in initInjector; MoreBean events stop once the view is gone.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackData(MoreBean event) {
        // Stores the keyword and coordinates used by the book_hotel_tv intent and shows the
        // keyword; the list is not reloaded.
        keyword = event.getTitle();
        lat = event.getLat();
        lng = event.getLng();
        addressTv.setText(keyword);
        clearAdressIv.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The selected city is saved to SPUtils and displayed, then the list reloads cleanly from
        // page 1 with a rebuilt map.
        if (resultCode == Activity.RESULT_OK && requestCode == CODE_SELECT_CITY) {
            cityName = data.getStringExtra("city");
            SPUtils.setCityName(cityName);
            cityTv.setText(cityName);
            clearAdressIv.setVisibility(View.GONE);
            page = 1;
            initMap();
            mPresenter.getNewHotelList(true, map,lat,lng);//切回时获取数据
        }
        if (resultCode == CODE_SELECT_KEYWORD) {
            // Reads the keyword and coordinates from the returned intent, in the same way
            // onBackData does for an event.
            keyword = data.getStringExtra("result");
            lat = data.getStringExtra("lat");
            lng = data.getStringExtra("lng");
            addressTv.setText(keyword);
            clearAdressIv.setVisibility(View.GONE);
        }
    }

    @Override
    public void OnBannerClick(Object data, int position) {


    }
}
