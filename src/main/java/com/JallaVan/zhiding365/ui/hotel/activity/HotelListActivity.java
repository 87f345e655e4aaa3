/*
 * Hotel search results screen. It keeps one request-parameter map (`map`) and fills it from the
 * launching intent, saved preferences and four filter panels: area, sort, price/star and
 * brand/facilities. The map goes to the presenter's getHotelList when a filter is confirmed, the
 * city or dates change, a MoreBean event arrives, or a list asks for more. The presenter answers
 * through the contract callbacks. showHomeHotelList merges each page into `datas`, which backs the
 * vertical list, copies items of item type 1 into the horizontal card pager, and redraws the map
 * markers. Snapping a card recenters the map on that hotel, and tapping a marker scrolls the pager
 * to its card.
 */
package com.JallaVan.zhiding365.ui.hotel.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.homehotel.activity.CityActivity;
import com.JallaVan.zhiding365.ui.homehotel.adapter.HotelOddsAdapter;
import com.JallaVan.zhiding365.ui.homehotel.bean.DotInfo;
import com.JallaVan.zhiding365.ui.homehotel.bean.HotelNewBean;
import com.JallaVan.zhiding365.ui.hotel.adapter.BranchAdapter;
import com.JallaVan.zhiding365.ui.hotel.adapter.BusinessAdapter;
import com.JallaVan.zhiding365.ui.hotel.adapter.CenterSiteAdapter;
import com.JallaVan.zhiding365.ui.hotel.adapter.ChoiceAdapter;
import com.JallaVan.zhiding365.ui.hotel.adapter.CollegesAdapter;
import com.JallaVan.zhiding365.ui.hotel.adapter.DeviceAdapter;
import com.JallaVan.zhiding365.ui.hotel.adapter.DistanceAdapter;
import com.JallaVan.zhiding365.ui.hotel.adapter.DistrictAdapter;
import com.JallaVan.zhiding365.ui.hotel.adapter.HospitalAdapter;
import com.JallaVan.zhiding365.ui.hotel.adapter.HotelAdapter2;
import com.JallaVan.zhiding365.ui.hotel.adapter.HotelListReserveAdapter;
import com.JallaVan.zhiding365.ui.hotel.adapter.HotelListSearchAdapter;
import com.JallaVan.zhiding365.ui.hotel.adapter.SelectAreaAdapter;
import com.JallaVan.zhiding365.ui.hotel.adapter.SelectPriceAdapter;
import com.JallaVan.zhiding365.ui.hotel.adapter.SelectStarAdapter;
import com.JallaVan.zhiding365.ui.hotel.adapter.ShowCentreAdapter;
import com.JallaVan.zhiding365.ui.hotel.adapter.SortAdapter;
import com.JallaVan.zhiding365.ui.hotel.adapter.StationsAdapter;
import com.JallaVan.zhiding365.ui.hotel.adapter.SubInfoAdapter;
import com.JallaVan.zhiding365.ui.hotel.bean.DeviceBean;
import com.JallaVan.zhiding365.ui.hotel.bean.HotelBean;
import com.JallaVan.zhiding365.ui.hotel.bean.HotelBranchBean;
import com.JallaVan.zhiding365.ui.hotel.bean.MoreBean;
import com.JallaVan.zhiding365.ui.hotel.bean.SelectAreaBean;
import com.JallaVan.zhiding365.ui.hotel.contract.HotelListContract;
import com.JallaVan.zhiding365.ui.hotel.presenter.HotelListPresenter;
import com.JallaVan.zhiding365.utils.ActivityManager;
import com.JallaVan.zhiding365.utils.DateUtils;
import com.JallaVan.zhiding365.utils.MapMarkList;
import com.JallaVan.zhiding365.utils.MapTogetherManager;
import com.example.baselib.utils.utils.ToastUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.atuan.datepickerlibrary.CalendarUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.example.baselib.base.BaseMVPActivity;
import com.example.baselib.utils.utils.LogUtil;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.utils.utils.StringUtils;
import com.brivitia.hotel.riliutils.DatePopupWindows;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/appHome/HotelListActivity")
public class HotelListActivity extends BaseMVPActivity<HotelListPresenter> implements HotelListContract.View {
    /**
     * Request code for CityActivity. onActivityResult checks it together with RESULT_OK before
     * reading the "city" extra.
     */
    private static final int CODE_SELECT_CITY = 100;
    /**
     * Intent extra keys for the launching screen. KEYWORD, LAT, LNG and START_RATE are also reused
     * as keys in the request map.
     */
    public static final String HOTEL_LEVEL = "hotelLevel";
    public static final String HOTEL_PRICE = "hotelPrice";
    public static final String KEYWORD = "keyword";
    public static final String LAT = "lat";
    public static final String LNG = "lng";
    /**
     * The two values of markerStatus: 1 means one marker per hotel is drawn, 2 means clustered
     * markers are drawn.
     */
    public static final int MARKER_NORMA = 1;
    public static final int MARKER_TOGE = 2;
    /**
     * Zoom threshold that updateMapMarkers compares against to choose clustered or single markers.
     * It is also the zoom used when a marker tap animates the camera, and the z-index given to
     * every marker.
     */
    public static float ORGZOON = 10.0f;
    public static final String START_RATE = "starRate";
    /**
     * Static, so it is shared by every instance of this screen. updateMapMarkers uses it to redraw
     * single markers only on the step back from clustered mode, not on every camera move.
     */
    public static int markerStatus = MARKER_NORMA;
    public static final String TAG = HotelListActivity.class.getSimpleName();
    private AMap aMap;
    private String areaName;
    private BranchAdapter branchAdapter;
    private String brand_id;
    private BusinessAdapter businessAdapter;
    @BindView(R.id.cb_house_resource_area)
    CheckBox cbArea;
    @BindView(R.id.cb_house_resource_choice)
    CheckBox cbChoice;
    @BindView(R.id.cb_house_resource_choose)
    CheckBox cbChoose;
    @BindView(R.id.cb_house_resource_sort)
    CheckBox cbSort;
    private CenterSiteAdapter centerSiteAdapter;
    private String checkInDate;
    private String checkOutDate;
    private ChoiceAdapter choiceAdapter;
    @BindView(R.id.choice_rv)
    RecyclerView choiceRv;
    private String cityName;
    private CollegesAdapter collegesAdapter;
    private DatePopupWindows datePopupWindow;
    private DeviceAdapter deviceAdapter;
    @BindView(R.id.device_rv)
    RecyclerView deviceRv;
    /**
     * Reused buffer for joining the selected facility codes with commas before they are put under
     * "facilities".
     */
    private StringBuilder deviceSb;
    private DistanceAdapter distanceAdapter;
    private DistrictAdapter districtAdapter;
    @BindView(R.id.etSearchContent)
    EditText etSearchContent;
    private String facilities;
    /**
     * First visible card index read on the last scroll-state change of the map pager. It is
     * compared with `position` to detect a page change.
     */
    private int firs;
    private HospitalAdapter hospitalAdapter;
    private HotelAdapter2 hotelAdapter;
    private HotelOddsAdapter hotelOddsAdapter;
    private HotelListReserveAdapter hotelReserveAdapter;
    @BindView(R.id.hotel_detail_top)
    ImageView hotelTopIV;
    /**
     * Index of the tapped marker's position within latList, as returned by MapMarkList.retRun. The
     * card pager scrolls to it.
     */
    private int id;
    private Intent intent;
    private int is_pms;
    private String keyword;
    private String lat;
    /**
     * Coordinates of an area pick that has not been confirmed yet. tv_area_sure copies them into
     * lat/lng and the request map. Once set they are never cleared, so each later confirm applies
     * them again.
     */
    private String latTemp;
    private String latlon;
    private ArrayList<com.JallaVan.zhiding365.ui.hotel.bean.StarBean> level;
    @BindView(R.id.ll_city)
    LinearLayout llCity;
    @BindView(R.id.ll_house_all_choose)
    LinearLayout llHouseAllChoose;
    @BindView(R.id.ll_house_all_area)
    LinearLayout llHouseArea;
    @BindView(R.id.ll_house_all_choice)
    LinearLayout llHouseChoice;
    @BindView(R.id.ll_house_resource_sort)
    LinearLayout llHouseSort;
    @BindView(R.id.llSearchContent)
    LinearLayout llSearchContent;
    private String lng;
    private String lngTemp;
    /**
     * Parallel to mView. Both arrays are indexed by the Integer tag (0 to 3) set on each filter
     * checkbox, which is how showLayout pairs a checkbox with its panel.
     */
    private CheckBox[] mCheckBox;
    @BindView(R.id.consecutiveScrollerLayout)
    ConsecutiveScrollerLayout mConsecutiveScrollerLayout;
    private Context mContext;
    @BindView(R.id.fl_house_resource_choose)
    FrameLayout mFrameLayout;
    @BindView(R.id.mIvClose)
    ImageView mIvClose;
    @BindView(R.id.ll_date)
    LinearLayout mLlDate;
    @BindView(R.id.mLlDetails)
    LinearLayout mLlDetails;
    @BindView(R.id.mLlNearby)
    LinearLayout mLlNearby;
    @BindView(R.id.mRvSearch)
    RecyclerView mRvSearch;
    @BindView(R.id.mTvPrompt)
    TextView mTvPrompt;
    private View[] mView;
    MapView mapView;
    private String maxPrice;
    private String minPrice;
    /**
     * Optional callback told about each change of the map pager's page. It is set through
     * setOnPagerChageListener, and a null value is skipped.
     */
    private onPagerChageListener onpagerChageListener;
    private LatLng positions;
    private String price;
    private String priceName;
    @BindView(R.id.price_rv)
    RecyclerView priceRv;
    private int rate;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView_map)
    RecyclerView recyclerViewMap;
    @BindView(R.id.rl_house_resource_choose)
    RelativeLayout rlHouseChoose;
    @BindView(R.id.rv_house_resources_area_one)
    RecyclerView rvAreaOne;
    @BindView(R.id.rv_house_resources_area_three)
    RecyclerView rvAreaThree;
    @BindView(R.id.rv_house_resources_area_two)
    RecyclerView rvAreaTwo;
    @BindView(R.id.rv_house_resource_sort)
    RecyclerView rvSort;
    @BindView(R.id.tv_search)
    TextView searchEt;
    private SelectAreaAdapter selectAreaAdapter;
    private SelectPriceAdapter selectPriceAdapter;
    private SelectStarAdapter selectStarAdapter;
    private ShowCentreAdapter showCentreAdapter;
    Animation slide_left_to_left;
    Animation slide_left_to_left_in;
    Animation slide_left_to_right;
    Animation slide_right_to_left;
    private SortAdapter sortAdapter;
    private String sortName;
    private String starName;
    private String starRate;
    @BindView(R.id.star_rv)
    RecyclerView starRv;
    private StringBuilder starSb;
    private StationsAdapter stationsAdapter;
    private SubInfoAdapter subInfoAdapter;
    private String tagTypeName;
    private String totalDay;
    @BindView(R.id.tv_area_reset)
    TextView tvAreaReset;
    @BindView(R.id.tv_area_sure)
    TextView tvAreaSure;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_price_star_reset)
    TextView tvHouseChooseReset;
    @BindView(R.id.tv_price_star_sure)
    TextView tvHouseChooseSure;
    @BindView(R.id.tv_in)
    TextView tvIn;
    @BindView(R.id.tv_out)
    TextView tvOut;
    @BindView(R.id.tv_house_resource_sort)
    TextView tvSortSure;
    @BindView(R.id.view_house_all_choose)
    View viewHouseAllChoose;


    /**
     * Backing lists for the filter adapters. showSelectArea and showBranchList refill them in
     * place with clear and addAll, so the adapters built over them keep the same list objects.
     */
    private List<HotelBranchBean.ResultBean.DataBean> branchBeans = new ArrayList<>();
    private List<SelectAreaBean.DistanceBean> distanceBeans = new ArrayList<>();
    private List<SelectAreaBean.StationsBean> stationsBeans = new ArrayList<>();
    private List<SelectAreaBean.BusinessBean> businessBeans = new ArrayList<>();
    private List<SelectAreaBean.CentreSiteBean> centerSiteBeans = new ArrayList<>();
    private List<SelectAreaBean.CollegesBean> collegesBeans = new ArrayList<>();
    private List<SelectAreaBean.DistrictsBean> districtsBeans = new ArrayList<>();
    private List<SelectAreaBean.HospitalsBean> hospitalsBeans = new ArrayList<>();
    private List<SelectAreaBean.ShowCentreBean> showCentreBeans = new ArrayList<>();
    private List<SelectAreaBean.StationsBean.SubInfoBean> subInfoBeans = new ArrayList<>();
    private List<String> selectPrices = new ArrayList<>();
    private List<com.JallaVan.zhiding365.ui.hotel.bean.StarBean> starDatas = new ArrayList<>();
    /**
     * Sort code sent as "sortType". It starts at 1 and is replaced from the sort panel's switch.
     */
    private int sortType = 1;
    /**
     * Radius for the distance filter. An empty string means no radius, and the confirm step then
     * removes the "radius" key instead of sending it.
     */
    private String radius = "";
    /**
     * Current result page. Every fresh query resets it to 1, and each load-more raises it by one
     * before putting it into the map.
     */
    private int page = 1;
    /**
     * All query parameters for getHotelList. initMap and onSearch replace it with a new ArrayMap,
     * which drops every key written before, so anything put in earlier must be written again
     * afterwards.
     */
    private Map<String, String> map = new ArrayMap<>();
    private List<String> starSelectList = new ArrayList<>();
    private List<String> starSelectListTitle = new ArrayList<>();
    private List<String> deviceSelectList = new ArrayList<>();
    private List<DotInfo> dotList = new ArrayList<>();
    private List<LatLng> latList = new ArrayList<>();
    /**
     * Markers on the map keyed by dot id. loadMarker and settextcolor fill it, updateNormalMarkers
     * empties it, and updateTogMarkers hands it to MapTogetherManager to build clusters from.
     */
    public Map<String, Marker> markerMap = new ConcurrentHashMap<>();
    /**
     * True while the map and card pager are shown instead of the vertical list. It is flipped only
     * by the location_layout toggle.
     */
    boolean isShowMap = false;
    /**
     * Hotel type from the intent, 2 when the extra is missing. A value of 1 shows the nearby strip
     * when the screen opens.
     */
    private int isHotelType = 2;
    /**
     * Last card index reported to onpagerChageListener. Keeping it means the listener fires only
     * when the snapped card actually changes.
     */
    private int position = 0;
    /**
     * Only onCameraChangeFinish does work here. Each time a pan or zoom settles it re-evaluates
     * clustered versus single markers for the new zoom level.
     */
    private AMap.OnCameraChangeListener onCameraChangeListener = new AMap.OnCameraChangeListener() {
        @Override
        public void onCameraChange(CameraPosition cameraPosition) {

            Log.i("\u79fb\u52a8\u76d1\u542c", "onScrolled: 1111");
        }

        @Override
        public void onCameraChangeFinish(CameraPosition cameraPosition) {
            updateMapMarkers();
        }
    };

    /**
     * Label lists for the area categories, sort options and filter tabs. Each is filled in its
     * init method before being handed to its adapter.
     */
    private List<String> areaDatas = new ArrayList<>();
    private List<String> sortDatas = new ArrayList<>();
    private List<String> choices = new ArrayList<>();
    private List<DeviceBean> deviceBeans = new ArrayList<>();
    String brandContent = "";
    String brandF = "";
    /**
     * Single source of hotel rows. hotelAdapter is constructed over this list, so removing from it
     * or appending to it changes what the vertical list shows once the adapter is notified.
     */
    private List<HotelBean.ListBean> datas = new ArrayList<>();

    /**
     * Group and child indices of the last check-in and check-out picks, -1 before any pick. They
     * are passed to the date popup builder as its initial selection.
     */
    private int startGroup = -1;
    private int endGroup = -1;
    private int startChild = -1;
    private int endChild = -1;
    /**
     * Tapping a marker animates the camera to it at ORGZOON zoom with a 3 degree tilt over one
     * second. It then finds the marker's index in latList, scrolls the card pager to that card,
     * and shows or hides the marker's info window.
     */
    AMap.OnMarkerClickListener mMarkerListener = new AMap.OnMarkerClickListener() {
        // Returning false keeps the map's default marker handling
        @Override
        public boolean onMarkerClick(Marker marker) {
            aMap.animateCamera(CameraUpdateFactory.newCameraPosition(
                    new CameraPosition(marker.getPosition(), ORGZOON, 3, 0)), 1000, null);
            LatLng latLngs = marker.getPosition();
            id = MapMarkList.retRun(latLngs, latList);
            recyclerViewMap.scrollToPosition(id);
            if (marker.isInfoWindowShown()) {
                marker.hideInfoWindow();
            } else {
                marker.showInfoWindow();
            }
            return false;
        }
    };

    @Override
    protected void initInjector() {
        // The presenter is created here. Every query and filter-data request in this class goes
        // through mPresenter.
        mPresenter = new HotelListPresenter();
    }

    @Override
    protected void initView() {
        // initMap later replaces map and puts memberId itself when logged in, so this entry does
        // not survive past initMap.
        if (SPUtils.getIsLogin()) {
            map.put("memberId", SPUtils.getUserId());
        }

        // Subscribes this screen to EventBus so onBackData receives MoreBean events on the main
        // thread. onDestroy unregisters it.
        EventBus.getDefault().register(this);

        mContext = this;
        mapView = findViewById(R.id.map_view);
        intent = getIntent();
        // Each launch value falls back when its extra is empty: city and coordinates come from
        // saved preferences, and the dates become today and tomorrow.
        cityName = intent.getStringExtra("cityName");
        if (TextUtils.isEmpty(cityName)) {
            cityName = SPUtils.getCityName();
        }
        checkInDate = intent.getStringExtra("checkInDate");
        if (TextUtils.isEmpty(checkInDate)) {
            checkInDate = DateUtils.getTodayYMD();
        }
        checkOutDate = intent.getStringExtra("checkOutDate");
        if (TextUtils.isEmpty(checkOutDate)) {
            checkOutDate = DateUtils.getTomorrowYMD();
        }
        lat = intent.getStringExtra(LAT);
        lng = intent.getStringExtra(LNG);
        if (TextUtils.isEmpty(lat)) {
            lat = SPUtils.getLat();
        }
        if (TextUtils.isEmpty(lng)) {
            lng = SPUtils.getLon();
        }

        price = intent.getStringExtra(HOTEL_PRICE);
        if (TextUtils.isEmpty(price)) {
            // The default is the same literal as the first entry of selectPrices. initPriceStar
            // therefore selects index 0, and both price bounds are sent empty.
            price = "\u4e0d\u9650";
        }
        // Star beans passed by the caller. initPriceStar matches them by title against starDatas,
        // and only does so when rate is 0.
        level = intent.getParcelableArrayListExtra(HOTEL_LEVEL);
        if (level == null) {
            level = new ArrayList<>();
        }
        is_pms = intent.getIntExtra("is_pms", 0);
        rate = intent.getIntExtra(START_RATE, 0);
        isHotelType = intent.getIntExtra("isHotelType", 2);
        tagTypeName = intent.getStringExtra("tagTypeName");
        // Maps rate to a star label on the choose checkbox. initPriceStar clears and rebuilds
        // starSelectList and starSelectListTitle from rate again, so the lasting effect of this
        // switch is the checkbox text.
        switch (rate) {
            case 1:
                cbChoose.setText("\u7ecf\u6d4e");
                starSelectList.add("1");
                starSelectListTitle.add("\u7ecf\u6d4e");
                break;
            case 3:
                cbChoose.setText("\u4e09\u661f\u8212\u9002");
                starSelectList.add("3");
                starSelectListTitle.add("\u4e09\u661f\u8212\u9002");
                break;
            case 4:
                cbChoose.setText("\u56db\u661f\u9ad8\u6863");
                starSelectList.add("4");
                starSelectListTitle.add("\u56db\u661f\u9ad8\u6863");
                break;
            case 5:
                cbChoose.setText("\u4e94\u661f\u8c6a\u534e");
                starSelectList.add("5");
                starSelectListTitle.add("\u4e94\u661f\u8c6a\u534e");
            default:
                break;
        }
        starRate = String.valueOf(rate);
        // Drops the first five characters for display when the text is longer than five. For
        // example, a ten-character value shows only its last five characters.
        if (checkInDate.length() > 5) {
            tvIn.setText(checkInDate.substring(5, checkInDate.length()));
        } else {
            tvIn.setText(checkInDate);
        }
        if (checkOutDate.length() > 5) {
            tvOut.setText(checkOutDate.substring(5, checkOutDate.length()));
        } else {
            tvOut.setText(checkOutDate);
        }
        // Nights between the dates, 1 when the extra is missing. It is kept as a string because it
        // is forwarded as a string extra to SelectActivity.
        totalDay = String.valueOf(intent.getIntExtra("totalDay", 1));
        tvCity.setText(cityName);
        keyword = intent.getStringExtra(KEYWORD);
        searchEt.setText(keyword);
        if (isHotelType == 1) {
            mLlNearby.setVisibility(View.VISIBLE);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        hotelAdapter = new HotelAdapter2(datas);
        recyclerView.setAdapter(hotelAdapter);
        // The back-to-top button starts hidden. The list's scroll listener shows it later.
        hotelTopIV.setVisibility(View.GONE);
        // Checks the first visible row only when scrolling stops. From row 10 onward the
        // back-to-top button slides in, and tapping it jumps to row 0 and hides it again. Above
        // row 10 the button is hidden.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int firstVisibleItemPosition;
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                // Once scrolling stops, show the back-to-top button past the tenth item
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (firstVisibleItemPosition >= 10) {

                        hotelTopShowOrHide(View.VISIBLE);
                        // The click listener is reassigned on every idle state past row 10. It is
                        // always the same action, so the repeats are harmless.
                        hotelTopIV.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                recyclerView.scrollToPosition(0);
                                hotelTopShowOrHide(View.GONE);
                            }
                        });

                    } else {
                        hotelTopShowOrHide(View.GONE);
                    }

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // Tag -1 marks the dim overlay. When the overlay itself is clicked, showLayout reads this
        // tag as "close the overlay" instead of opening a panel.
        mFrameLayout.setTag(-1);
        mFrameLayout.setVisibility(View.GONE);
        rvAreaOne.setLayoutManager(new LinearLayoutManager(this));
        rvAreaTwo.setLayoutManager(new LinearLayoutManager(this));
        rvAreaThree.setLayoutManager(new LinearLayoutManager(this));
        // Price and star options are laid out as four-column chip grids.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        priceRv.setLayoutManager(gridLayoutManager);
        gridLayoutManager = new GridLayoutManager(this, 4);
        starRv.setLayoutManager(gridLayoutManager);

        rvSort.setLayoutManager(new LinearLayoutManager(this));
        choiceRv.setLayoutManager(new LinearLayoutManager(this));
        deviceRv.setLayoutManager(new LinearLayoutManager(this));
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The map's card list scrolls horizontally. PagerSnapHelper makes one card settle at a
        // time, so the first visible item is the card in view.
        recyclerViewMap.setLayoutManager(linearLayoutManager1);
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(recyclerViewMap);
        // On every scroll-state change, the listener reads the first visible card. It notifies the
        // page listener only if that card changed, then recenters the camera on the matching dot
        // at zoom 15 and bearing 30. dotList is indexed with the card position, so it must hold
        // the hotels in the same order as the card list.
        recyclerViewMap.addOnScrollListener(new RecyclerView.OnScrollListener() {


            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    firs = linearLayoutManager.findFirstVisibleItemPosition();
                    if (position != firs) {
                        position = firs;
                        if (onpagerChageListener != null) {
                            onpagerChageListener.onPagerChage(position);
                        }
                    }

                    DotInfo dotInfo = dotList.get(position);
                    CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(dotInfo.getDotLat(), dotInfo.getDotLon()), 15, 0, 30));
                    aMap.moveCamera(cameraUpdate);
                    // The order here matters. updateNormalMarkers clears the map and redraws every
                    // marker, and settextcolor then adds the highlighted one on top. Reversing the
                    // two calls would erase the highlight.
                    updateNormalMarkers();
                    settextcolor(dotInfo);
                }
            }
        });

        // The card adapter starts over datas, but showHomeHotelList later gives it a separate
        // filtered list. Its positions therefore do not match datas positions.
        hotelReserveAdapter = new HotelListReserveAdapter(datas);
        recyclerViewMap.setAdapter(hotelReserveAdapter);
        // The card's child-click guard returns early for an empty list or a null item at that
        // position. Otherwise it opens hotel details with the item's id, coordinates and hotel
        // type.
        hotelReserveAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<HotelBean.ListBean> data = adapter.getData();
                if (data == null || data.size() <= 0 || data.get(position) == null) {
                    return;
                }
                HotelBean.ListBean listBean = data.get(position);
                if (listBean == null) {
                    return;
                }
                com.brivitia.hotel.ui.hotelDetail.activity.HotelDetailActivity.openHotelDetail(listBean.getHotelId(),
                        checkInDate, checkOutDate, listBean.getLon(), listBean.getLat(), is_pms, listBean.getHotelType());
            }
        });
        // Tags 0 to 3 are the indices into mView and mCheckBox, in the order area, sort,
        // price/star, brand/facilities.
        cbArea.setTag(0);
        cbSort.setTag(1);
        cbChoose.setTag(2);
        cbChoice.setTag(3);
        mView = new View[]{llHouseArea, llHouseSort,
                rlHouseChoose, llHouseChoice};
        mCheckBox = new CheckBox[]{cbArea, cbSort,
                cbChoose, cbChoice};


        // initMap must run before the other init methods. It replaces map, and initPriceStar
        // writes price and star keys into the new map; calling initMap afterwards would drop those
        // keys.
        initMap();
        initAreaData();
        initPriceStar();
        initHotelSort();
        initCloice();

        // is_pms is written again before each query because initMap does not include it.
        map.put("is_pms", is_pms + "");
        mPresenter.getHotelList(true, map);
        // Opens the keyword search screen with the current dates, nights and city.
        // onActivityResult reacts to that screen by checking resultCode 200, not requestCode 200.
        searchEt.setOnClickListener(view -> {
            intent = new Intent(HotelListActivity.this, SelectActivity.class);
            intent.putExtra("checkInDate", checkInDate);
            intent.putExtra("checkOutDate", checkOutDate);
            intent.putExtra("totalDay", totalDay);
            intent.putExtra("cityName", cityName);
            startActivityForResult(intent, 200);

        });

        hotelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HotelBean.ListBean listBean = datas.get(position);
                if (listBean == null) {
                    return;
                }
                com.brivitia.hotel.ui.hotelDetail.activity.HotelDetailActivity.openHotelDetail(listBean.getHotelId(),
                        checkInDate, checkOutDate, listBean.getLon(), listBean.getLat(), is_pms, listBean.getHotelType());
            }
        });
        // Recommended entries carry only a hotel id here. They open details with empty coordinates
        // and without a hotel type argument.
        hotelAdapter.setOnRecommendItemClickListener(new HotelAdapter2.OnRecommendItemClickListener() {
            @Override
            public void onRecommendItemClick(View view, int position, HotelBean.ListBean.HotelAdBean hotelAdBean) {
                if (hotelAdBean == null) {
                    return;
                }
                com.brivitia.hotel.ui.hotelDetail.activity.HotelDetailActivity.openHotelDetail(hotelAdBean.getHotelId(),
                        checkInDate, checkOutDate, "", "", is_pms);

            }
        });
        // The ll_list child opens details. The recommend close button removes the row from datas
        // and notifies the adapter at that position, which works because datas is the adapter's
        // own list.
        hotelAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll_list) {
                    HotelBean.ListBean listBean = datas.get(position);
                    if (listBean == null) {
                        return;
                    }
                    com.brivitia.hotel.ui.hotelDetail.activity.HotelDetailActivity.openHotelDetail(listBean.getHotelId(),
                            checkInDate, checkOutDate, listBean.getLon(), listBean.getLat(), is_pms, listBean.getHotelType());
                } else if (view.getId() == R.id.item_hotel_detail_recommend_close) {
                    datas.remove(position);
                    hotelAdapter.notifyItemRemoved(position);
                }

            }
        });
        // The vertical list's load-more asks for the next page with isRefresh false.
        // showHomeHotelList then appends the page through addData instead of resetting the list.
        hotelAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                map.put("page", page + "");
                map.put("is_pms", is_pms + "");
                mPresenter.getHotelList(false, map);
            }
        }, recyclerView);
        hotelReserveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HotelBean.ListBean listBean = (HotelBean.ListBean) adapter.getData().get(position);
                if (listBean == null) {
                    return;
                }
                com.brivitia.hotel.ui.hotelDetail.activity.HotelDetailActivity.openHotelDetail(listBean.getHotelId(),
                        checkInDate, checkOutDate, listBean.getLon(), listBean.getLat(), is_pms);
            }
        });
        // The card pager's load-more also advances the shared page, but it passes isRefresh true.
        // Because datas is cleared only on page 1, the new page is still appended and the adapter
        // is reset to the grown list.
        hotelReserveAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                map.put("page", page + "");
                map.put("is_pms", is_pms + "");
                mPresenter.getHotelList(true, map);
            }
        }, recyclerViewMap);

        // The AMap instance is fetched from the MapView only once. Every other map call in this
        // class uses this reference.
        if (aMap == null)
            aMap = mapView.getMap();


       // These four slide animations are loaded once here and reused by the list/map toggle in
       // onViewClicked.
       slide_left_to_left = AnimationUtils.loadAnimation(this,R.anim.slide_left_to_left);
       slide_right_to_left = AnimationUtils.loadAnimation(this,R.anim.slide_right_to_left);
       slide_left_to_right = AnimationUtils.loadAnimation(this,R.anim.slide_left_to_right);
       slide_left_to_left_in = AnimationUtils.loadAnimation(this,R.anim.slide_left_to_left_in);

        ActivityManager.getAppManager().addActivity(this);
    }

    /**
     * Slides the back-to-top button in or out over 400 ms, then sets its visibility. The animation
     * listener has no effect.
     */
    private void hotelTopShowOrHide(int visibility) {

        Animation anim = AnimationUtils.loadAnimation(this, visibility == View.VISIBLE ? R.anim.anim_right_in : R.anim.anim_right_out);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        anim.setDuration(400);
        hotelTopIV.setAnimation(anim);
        hotelTopIV.setVisibility(visibility);

    }

    // Adds a highlighted (black text) marker for the currently shown hotel
    public void settextcolor(DotInfo dotInfo) {

        MarkerOptions markerOption = new MarkerOptions();

        markerOption.anchor(0.5f, 1.0f);
        markerOption.position(new LatLng(dotInfo.getDotLat(), dotInfo.getDotLon()));
        markerOption.title(dotInfo.getTitle());

        // Inflates the same marker layout as setIconToOptions. The only difference is black text,
        // which marks the hotel of the current card.
        View mView = LayoutInflater.from(mContext).inflate(R.layout.map_marker_layout, null);
        ImageView iv_marker = mView.findViewById(R.id.iv_marker);
        TextView tvMarkerNumber = mView.findViewById(R.id.tv_marker_number);
        tvMarkerNumber.setText(markerOption.getTitle());
        tvMarkerNumber.setBackgroundResource(R.drawable.map_mark_up);
        tvMarkerNumber.setTextColor(Color.BLACK);
        markerOption.icon(BitmapDescriptorFactory.fromView(mView));
        Marker showPriceMarker = aMap.addMarker(markerOption);
        showPriceMarker.setObject(dotInfo);
        showPriceMarker.setZIndex(HotelListActivity.ORGZOON);
        // This put replaces any entry under the same dot id in markerMap. The plain marker drawn
        // by updateNormalMarkers stays on the map underneath the highlighted one.
        markerMap.put(dotInfo.getDotId(), showPriceMarker);
    }

    @Override
    public boolean dispatchTouchEvent(final MotionEvent event) {
        requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(event);
    }


    public void setOnPagerPosition(int position) {
        getLayoutManager().scrollToPosition(position);
    }

    public int getOnPagerPosition() {
        return (((LinearLayoutManager) getLayoutManager())).findFirstVisibleItemPosition();
    }

    public void setOnPagerChageListener(onPagerChageListener listener) {
        onpagerChageListener = listener;
    }


    /**
     * Callback for page changes of the map card pager. It is invoked from the pager's scroll
     * listener with the newly visible card index.
     */
    interface onPagerChageListener {
        void onPagerChage(int position);
    }

    /**
     * Fills the first area column with seven fixed categories and starts the presenter request for
     * this city's area data. It builds one adapter per category over the lists that showSelectArea
     * fills later.
     */
    private void initAreaData() {
        areaDatas.clear();
        areaDatas.add("\u76f4\u7ebf\u8ddd\u79bb");
        areaDatas.add("\u5546\u5708");
        areaDatas.add("\u666f\u70b9");
        areaDatas.add("\u673a\u573a\u8f66\u7ad9");
        areaDatas.add("\u884c\u653f\u533a/\u53bf");
        areaDatas.add("\u9ad8\u6821");
        areaDatas.add("\u533b\u9662");
        selectAreaAdapter = new SelectAreaAdapter(areaDatas);
        rvAreaOne.setAdapter(selectAreaAdapter);
        mPresenter.getSelectAreaData(cityName);
        distanceAdapter = new DistanceAdapter(distanceBeans);
        businessAdapter = new BusinessAdapter(businessBeans);
        centerSiteAdapter = new CenterSiteAdapter(centerSiteBeans);
        stationsAdapter = new StationsAdapter(stationsBeans);
        districtAdapter = new DistrictAdapter(districtsBeans);
        collegesAdapter = new CollegesAdapter(collegesBeans);
        hospitalAdapter = new HospitalAdapter(hospitalsBeans);
        showCentreAdapter = new ShowCentreAdapter(showCentreBeans);
        subInfoAdapter = new SubInfoAdapter(subInfoBeans);
        rvAreaTwo.setAdapter(distanceAdapter);
        // The third column holds station sub-items. It stays hidden except while the stations
        // category (index 3) is chosen.
        rvAreaThree.setAdapter(subInfoAdapter);

        // A category index selects which adapter fills the second column: 0 distance, 1 business,
        // 2 center site, 3 stations, 4 districts, 5 colleges, 6 hospitals. Only stations shows the
        // third column.
        selectAreaAdapter.setOnSelectClickListener(new SelectAreaAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClick(int position) {
                selectAreaAdapter.notifyDataSetChanged();
                switch (position) {
                    case 0:
                        rvAreaTwo.setAdapter(distanceAdapter);
                        rvAreaThree.setVisibility(View.GONE);
                        break;
                    case 1:
                        rvAreaTwo.setAdapter(businessAdapter);
                        rvAreaThree.setVisibility(View.GONE);
                        break;
                    case 2:
                        rvAreaTwo.setAdapter(centerSiteAdapter);
                        rvAreaThree.setVisibility(View.GONE);
                        break;
                    case 3:
                        rvAreaTwo.setAdapter(stationsAdapter);
                        rvAreaThree.setVisibility(View.VISIBLE);
                        // When stations is chosen, the third column is preloaded with the first
                        // station group's sub-items, as long as that group exists and has them.
                        if (stationsBeans.size() > 0 && stationsBeans.get(0).getSubInfo() != null) {
                            subInfoBeans.clear();
                            subInfoBeans.addAll(stationsBeans.get(0).getSubInfo());
                            subInfoAdapter.setNewData(subInfoBeans);
                        }
                        break;
                    case 4:
                        rvAreaTwo.setAdapter(districtAdapter);
                        rvAreaThree.setVisibility(View.GONE);
                        break;
                    case 5:
                        rvAreaTwo.setAdapter(collegesAdapter);
                        rvAreaThree.setVisibility(View.GONE);
                        break;
                    case 6:
                        rvAreaTwo.setAdapter(hospitalAdapter);
                        rvAreaThree.setVisibility(View.GONE);
                        break;

                }
            }
        });
        // Distance position becomes the radius value: 0 gives empty (no radius), 1 gives "1", 2
        // gives "3", 3 gives "5", 4 gives "10". areaName takes the row's title, so distanceBeans
        // needs an entry at that position.
        distanceAdapter.setOnSelectClickListener(new DistanceAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClick(int position) {
                distanceAdapter.notifyDataSetChanged();
                switch (position) {
                    case 0:
                        radius = "";
                        break;
                    case 1:
                        radius = "1";
                        break;
                    case 2:
                        radius = "3";
                        break;
                    case 3:
                        radius = "5";
                        break;
                    case 4:
                        radius = "10";
                        break;

                }
                areaName = distanceBeans.get(position).getTitle();
            }
        });
        // Each place pick in the area panel only records pending coordinates and a title. Nothing
        // is sent until tv_area_sure is pressed.
        showCentreAdapter.setOnSelectClickListener(new ShowCentreAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClick(int position) {
                showCentreAdapter.notifyDataSetChanged();
                latTemp = showCentreBeans.get(position).getLat();
                lngTemp = showCentreBeans.get(position).getLng();
                areaName = showCentreBeans.get(position).getTitle();
            }
        });
        districtAdapter.setOnSelectClickListener(new DistrictAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClick(int position) {
                districtAdapter.notifyDataSetChanged();
                latTemp = districtsBeans.get(position).getLat();
                lngTemp = districtsBeans.get(position).getLng();
                areaName = districtsBeans.get(position).getTitle();
            }
        });
        businessAdapter.setOnSelectClickListener(new BusinessAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClick(int position) {
                businessAdapter.notifyDataSetChanged();
                latTemp = businessBeans.get(position).getLat();
                lngTemp = businessBeans.get(position).getLng();
                areaName = businessBeans.get(position).getTitle();
            }
        });
        centerSiteAdapter.setOnSelectClickListener(new CenterSiteAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClick(int position) {
                centerSiteAdapter.notifyDataSetChanged();
                latTemp = centerSiteBeans.get(position).getLat();
                lngTemp = centerSiteBeans.get(position).getLng();
                areaName = centerSiteBeans.get(position).getTitle();
            }
        });
        // Station positions 0 to 2 replace the third column with that group's sub-items, or an
        // empty list if the group or its sub-items are missing. Any other position leaves the
        // current sub-items in place.
        stationsAdapter.setOnSelectClickListener(new StationsAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClick(int position) {
                stationsAdapter.notifyDataSetChanged();
                switch (position) {
                    case 0:
                        subInfoBeans.clear();
                        if (stationsBeans.size() > 0 && stationsBeans.get(0).getSubInfo() != null) {
                            subInfoBeans.addAll(stationsBeans.get(0).getSubInfo());
                        }

                        break;
                    case 1:
                        subInfoBeans.clear();
                        if (stationsBeans.size() > 1 && stationsBeans.get(1).getSubInfo() != null) {
                            subInfoBeans.addAll(stationsBeans.get(1).getSubInfo());
                        }
                        break;
                    case 2:
                        subInfoBeans.clear();
                        if (stationsBeans.size() > 2 && stationsBeans.get(2).getSubInfo() != null) {
                            subInfoBeans.addAll(stationsBeans.get(2).getSubInfo());
                        }
                        break;
                    default:
                        break;
                }
                subInfoAdapter.setNewData(subInfoBeans);
            }
        });
        collegesAdapter.setOnSelectClickListener(new CollegesAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClick(int position) {
                collegesAdapter.notifyDataSetChanged();
                latTemp = collegesBeans.get(position).getLat();
                lngTemp = collegesBeans.get(position).getLng();
                areaName = collegesBeans.get(position).getTitle();
            }
        });
        hospitalAdapter.setOnSelectClickListener(new HospitalAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClick(int position) {
                hospitalAdapter.notifyDataSetChanged();
                latTemp = hospitalsBeans.get(position).getLat();
                lngTemp = hospitalsBeans.get(position).getLng();
                areaName = hospitalsBeans.get(position).getTitle();
            }
        });
        // A sub-station pick sets the pending coordinates and title in the same way as the other
        // place lists.
        subInfoAdapter.setOnSelectClickListener(new SubInfoAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClick(int position) {
                subInfoAdapter.notifyDataSetChanged();
                latTemp = subInfoBeans.get(position).getLat();
                lngTemp = subInfoBeans.get(position).getLng();
                areaName = subInfoBeans.get(position).getTitle();
            }
        });

    }

    /**
     * The adapter is created over selectPrices before the list is filled. setNewData then shows
     * the seven fixed price bands.
     */
    private void initPriceStar() {
        selectPriceAdapter = new SelectPriceAdapter(selectPrices);
        priceRv.setAdapter(selectPriceAdapter);
        selectPrices.clear();
        selectPrices.add("\u4e0d\u9650");
        selectPrices.add("\u00a5150\u4ee5\u4e0b");
        selectPrices.add("\u00a5150-\u00a5300");
        selectPrices.add("\u00a5301-\u00a5450");
        selectPrices.add("\u00a5451-\u00a5600");
        selectPrices.add("\u00a5601-\u00a51000");
        selectPrices.add("\u00a51000\u4ee5\u4e0a");
        selectPriceAdapter.setNewData(selectPrices);
        // If the launch price equals one of the bands, that band is preselected and its bounds go
        // into the map. With the default price this is index 0, so minPrice and maxPrice are both
        // empty.
        if (selectPrices.contains(price)) {
            int index = selectPrices.indexOf(price);
            selectPriceAdapter.setIndex(index);
            selectPriceAdapter.notifyDataSetChanged();
            chooseMinMaxPrice(index);
            map.put("minPrice", minPrice);
            map.put("maxPrice", maxPrice);
        }
        // A price tap only records the bounds and the band label. They reach the map on
        // tv_price_star_sure.
        selectPriceAdapter.setOnSelectClickListener(new SelectPriceAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClick(int position) {
                selectPriceAdapter.notifyDataSetChanged();
                chooseMinMaxPrice(position);
                priceName = selectPrices.get(position);
            }
        });
        selectStarAdapter = new SelectStarAdapter(starDatas);
        starRv.setAdapter(selectStarAdapter);
        starDatas.clear();
        initStarData();
        selectStarAdapter.setNewData(starDatas);

        // This discards the entries initView added and rebuilds the star selection. A positive
        // rate wins; otherwise the caller's level list is matched by title.
        starSelectList.clear();
        starSelectListTitle.clear();

        if (rate > 0) {
            switch (rate) {
                case 1:
                    starSelectList.add("1");
                    starSelectListTitle.add("\u7ecf\u6d4e");
                    break;
                case 3:
                    starSelectList.add("3");
                    starSelectListTitle.add("\u4e09\u661f\u8212\u9002");
                    break;
                case 4:
                    starSelectList.add("4");
                    starSelectListTitle.add("\u56db\u661f\u9ad8\u6863");
                    break;
                case 5:
                    starSelectList.add("5");
                    starSelectListTitle.add("\u4e94\u661f\u8c6a\u534e");
                    break;
                default:
                    break;
            }
        } else {
            // Matching runs only if level has no more entries than starDatas (five). A duplicate
            // title in level adds the same star twice.
            if (level.size() <= starDatas.size()) {
                for (com.JallaVan.zhiding365.ui.hotel.bean.StarBean starBean : level) {
                    String levelTitle = starBean.getTitle();
                    for (com.JallaVan.zhiding365.ui.hotel.bean.StarBean starBean1 : starDatas) {
                        if (TextUtils.equals(levelTitle, starBean1.getTitle())) {
                            starSelectList.add(starBean1.getId());
                            starSelectListTitle.add(starBean1.getTitle());
                        }
                    }
                }
            }
        }

        // With no match, the sentinel star is selected: id "" with the no-limit title. The list is
        // therefore never empty after this line.
        if (starSelectList.size() <= 0) {
            starSelectList.add("");
            starSelectListTitle.add("\u4e0d\u9650");
        }
        selectStarAdapter.setSelected(starSelectList);
        selectStarAdapter.setSelectedTitle(starSelectListTitle);

        // Joins the selected ids with commas and drops the trailing comma. For example, ["3","4"]
        // becomes "3,4", and the sentinel alone sends an empty starRate.
        if (starSelectList.size() > 0) {
            starSb = new StringBuilder();
            for (String starCode : starSelectList) {
                starSb.append(starCode).append(",");
            }
            starSb.deleteCharAt(starSb.length() - 1);
            map.put(START_RATE, starSb.toString());
        }
        selectStarAdapter.setOnSelectClickListener(new SelectStarAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClick(int position) {
                selectStarAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * Maps the selected price range to the min/max price request values.
     *
     * @param position index in the price list
     */
    private void chooseMinMaxPrice(int position) {
        // Empty means unbounded on that side. Index 0 clears both bounds, index 6 sends only a
        // minimum of 1000, and index 3 gives 300 to 450. Any other index leaves the previous
        // values untouched.
        switch (position) {
            case 0:
                minPrice = "";
                maxPrice = "";
                break;
            case 1:
                minPrice = "0";
                maxPrice = "150";
                break;
            case 2:
                minPrice = "150";
                maxPrice = "300";
                break;
            case 3:
                minPrice = "300";
                maxPrice = "450";
                break;
            case 4:
                minPrice = "450";
                maxPrice = "600";
                break;
            case 5:
                minPrice = "600";
                maxPrice = "1000";
                break;
            case 6:
                minPrice = "1000";
                maxPrice = "";
                break;
            default:
                break;
        }
    }

    /**
     * The order here is the chip order, and index 0 is the no-limit sentinel with id "". The
     * titles must equal the literals used in initView and initPriceStar, because caller-supplied
     * levels are matched by title.
     */
    private void initStarData() {
        com.JallaVan.zhiding365.ui.hotel.bean.StarBean bean = new com.JallaVan.zhiding365.ui.hotel.bean.StarBean();
        bean.setId("");
        bean.setTitle("\u4e0d\u9650");
        starDatas.add(bean);
        bean = new com.JallaVan.zhiding365.ui.hotel.bean.StarBean();
        bean.setId("1");
        bean.setTitle("\u7ecf\u6d4e");
        starDatas.add(bean);
        bean = new com.JallaVan.zhiding365.ui.hotel.bean.StarBean();
        bean.setId("3");
        bean.setTitle("\u4e09\u661f\u8212\u9002");
        starDatas.add(bean);
        bean = new com.JallaVan.zhiding365.ui.hotel.bean.StarBean();
        bean.setId("4");
        bean.setTitle("\u56db\u661f\u9ad8\u6863");
        starDatas.add(bean);
        bean = new com.JallaVan.zhiding365.ui.hotel.bean.StarBean();
        bean.setId("5");
        bean.setTitle("\u4e94\u661f\u8c6a\u534e");
        starDatas.add(bean);
    }

    @OnClick({R.id.cb_house_resource_area, R.id.cb_house_resource_area_layout, R.id.cb_house_resource_sort, R.id.cb_house_resource_sort_layout, R.id.cb_house_resource_choose, R.id.cb_house_resource_choose_layout,
            R.id.cb_house_resource_choice, R.id.cb_house_resource_choice_layout, R.id.ll_city,
            R.id.tv_house_resource_sort, R.id.tv_area_reset, R.id.tv_area_sure,
            R.id.tv_price_star_reset, R.id.tv_price_star_sure, R.id.tv_branch_device_reset, R.id.tv_branch_device_sure,
            R.id.iv_black, R.id.tv_close, R.id.mIvClose, R.id.ll_date,R.id.location_layout,R.id.fl_house_resource_choose,R.id.llInfoDetails})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // A checkbox or its surrounding layout passes the checkbox's current checked state to
            // showLayout. showLayout acts only if the clicked view carries an Integer tag, as the
            // four checkboxes do.
            case R.id.cb_house_resource_area:
            case R.id.cb_house_resource_area_layout:
                showLayout(view, cbArea.isChecked());
                break;
            case R.id.cb_house_resource_sort:
            case R.id.cb_house_resource_sort_layout:
                showLayout(view, cbSort.isChecked());
                break;
            case R.id.cb_house_resource_choose:
            case R.id.cb_house_resource_choose_layout:
                showLayout(view, cbChoose.isChecked());
                break;
            case R.id.cb_house_resource_choice:
            case R.id.cb_house_resource_choice_layout:
                showLayout(view, cbChoice.isChecked());
                break;
            case R.id.ll_date:
                showDatePopupWindow();
                break;
            // The city picker always receives today, tomorrow and one night, whatever dates are
            // currently chosen on this screen.
            case R.id.ll_city:
                Intent i = new Intent(this, CityActivity.class);
                i.putExtra("checkInDate", DateUtils.getTodayYMD());
                i.putExtra("checkOutDate", DateUtils.getTomorrowYMD());
                i.putExtra("totalDay", 1);
                startActivityForResult(i, CODE_SELECT_CITY);
                break;
            // Runs onSearch only when the search field has text. onSearch then clears that text
            // and restarts from a fresh parameter map.
            case R.id.tv_close:
                if (!TextUtils.isEmpty(searchEt.getText())) {
                    onSearch();
                }
                break;
            case R.id.mIvClose:
                mLlDetails.setVisibility(View.GONE);
                break;
            case R.id.fl_house_resource_choose:
                showLayout(mFrameLayout, true);
                break;
            // Resets every area list to its first row and shows the distance list again. It clears
            // the radius and sets areaName to the no-limit literal, so the next confirm keeps the
            // current coordinates and drops the radius.
            case R.id.tv_area_reset:
                selectAreaAdapter.setIndex(0);
                selectAreaAdapter.notifyDataSetChanged();
                distanceAdapter.setIndex(0);
                distanceAdapter.notifyDataSetChanged();
                businessAdapter.setIndex(0);
                businessAdapter.notifyDataSetChanged();
                centerSiteAdapter.setIndex(0);
                centerSiteAdapter.notifyDataSetChanged();
                stationsAdapter.setIndex(0);
                stationsAdapter.notifyDataSetChanged();
                subInfoAdapter.setIndex(0);
                subInfoAdapter.notifyDataSetChanged();
                districtAdapter.setIndex(0);
                districtAdapter.notifyDataSetChanged();
                collegesAdapter.setIndex(0);
                collegesAdapter.notifyDataSetChanged();
                hospitalAdapter.setIndex(0);
                hospitalAdapter.notifyDataSetChanged();
                rvAreaTwo.setAdapter(distanceAdapter);
                rvAreaThree.setVisibility(View.GONE);
                radius = "";
                areaName = "\u4e0d\u9650";
                break;
            // Confirming the no-limit choice copies the current lat/lng into the pending pair, so
            // the location stays unchanged. Any other choice puts the chosen place's title on the
            // checkbox.
            case R.id.tv_area_sure:
                if (!TextUtils.isEmpty(areaName)) {
                    if (TextUtils.equals(areaName, "\u4e0d\u9650")) {
                        latTemp = lat;
                        lngTemp = lng;
                        radius = "";
                        cbArea.setText("\u533a\u57df\u4f4d\u7f6e");
                    } else {
                        cbArea.setText(areaName);
                    }
                }
                // Pending coordinates move into lat/lng and the map only after a place was picked
                // at some point. Until then the original location is kept.
                if (!TextUtils.isEmpty(latTemp)) {
                    lat = latTemp;
                    lng = lngTemp;
                    map.put("lat", lat);
                    map.put("lng", lng);
                }
                if (!TextUtils.isEmpty(radius)) {
                    map.put("radius", radius);
                } else {
                    map.remove("radius");

                }
                // Closes the panel. onVisible clears keyword and type, writes lat/lng and resets
                // the page before the query is sent.
                mFrameLayout.setVisibility(View.GONE);
                map.put("is_pms", is_pms + "");
                onVisible();
                mPresenter.getHotelList(true, map);
                break;
            // Resets both selections to their sentinels and removes the price and star keys.
            // removeParameter matches by key prefix, so any key starting with minPrice, maxPrice
            // or starRate is removed.
            case R.id.tv_price_star_reset:
                selectPriceAdapter.setIndex(0);
                selectPriceAdapter.notifyDataSetChanged();
                starSelectList.clear();
                starSelectListTitle.clear();
                starSelectList.add("");
                starSelectListTitle.add("\u4e0d\u9650");
                selectStarAdapter.setSelected(starSelectList);
                selectStarAdapter.setSelectedTitle(starSelectListTitle);
                selectStarAdapter.notifyDataSetChanged();
                removeParameter("minPrice");
                removeParameter("maxPrice");
                removeParameter(START_RATE);
                priceName = "";
                break;
            // Builds the checkbox label from the band name (skipped for the no-limit literal)
            // followed by the comma-joined star titles. For example, band P with stars A and B
            // gives "P,A,B". The map always gets minPrice and maxPrice, empty when unbounded.
            case R.id.tv_price_star_sure:
                String temp = "";
                if (!TextUtils.isEmpty(priceName) && !TextUtils.equals("\u4e0d\u9650", priceName)) {
                    temp = temp + priceName;
                }
                if (!TextUtils.isEmpty(minPrice)) {
                    map.put("minPrice", minPrice);
                } else {
                    map.put("minPrice", "");
                }
                if (!TextUtils.isEmpty(maxPrice)) {
                    map.put("maxPrice", maxPrice);
                } else {
                    map.put("maxPrice", "");
                }
                starSelectList.clear();
                // Star ids come from the adapter's current selection and are joined with commas
                // into starRate, the same way initPriceStar does.
                starSelectList.addAll(selectStarAdapter.getSelected());
                if (starSelectList.size() > 0) {
                    starSb = new StringBuilder();
                    for (String starCode : starSelectList) {
                        starSb.append(starCode).append(",");
                    }
                    starSb.deleteCharAt(starSb.length() - 1);
                    map.put(START_RATE, starSb.toString());
                }
                starSelectListTitle.clear();
                starSelectListTitle.addAll(selectStarAdapter.getSelectedTitle());
                if (starSelectListTitle.size() > 0) {
                    starSb = new StringBuilder();
                    for (String starTitle : starSelectListTitle) {
                        starSb.append(starTitle).append(",");
                    }
                    starSb.deleteCharAt(starSb.length() - 1);
                    if (!TextUtils.isEmpty(starSb.toString()) && !TextUtils.equals("\u4e0d\u9650", starSb.toString())) {

                        if (TextUtils.isEmpty(temp)) {
                            temp = starSb.toString();
                        } else {
                            temp = temp + "," + starSb.toString();
                        }

                    }
                }
                if (!TextUtils.isEmpty(temp)) {
                    cbChoose.setText(temp);
                } else {
                    cbChoose.setText("\u4ef7\u683c\u661f\u7ea7");
                }
                mFrameLayout.setVisibility(View.GONE);
                map.put("is_pms", is_pms + "");
                onVisible();
                mPresenter.getHotelList(true, map);
                break;
            // Brand id "0" is the all-brands value, which makes the next confirm remove brand_id.
            // Clearing deviceAdapter's own selection list also empties the facilities sent on that
            // confirm.
            case R.id.tv_branch_device_reset:
                branchAdapter.setIndex(0);
                branchAdapter.notifyDataSetChanged();
                deviceSelectList.clear();
                deviceAdapter.setSelected(deviceSelectList);
                deviceAdapter.notifyDataSetChanged();
                brand_id = "0";
                brandContent = "\u4e0d\u9650";
                brandF = "";
                List<String> list = deviceAdapter.getSelected();
                if (list != null) {
                    list.clear();
                }

                break;
            // Builds the checkbox label from the brand title and the selected facility titles in
            // brandF. Brand id "0" removes brand_id from the map, and any other id is sent as it
            // is.
            case R.id.tv_branch_device_sure:
                if (!TextUtils.isEmpty(brand_id)) {
                    if (TextUtils.equals("0", brand_id)) {
                        map.remove("brand_id");
                    } else {
                        map.put("brand_id", brand_id);
                    }
                    if (TextUtils.equals(brandContent, "\u4e0d\u9650")) {
                        cbChoice.setText("\u7efc\u5408\u7b5b\u9009");
                    } else {
                        if (!TextUtils.isEmpty(brandF)) {
                            cbChoice.setText(brandContent + "," + brandF);
                        } else {
                            cbChoice.setText(brandContent);
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(brandContent)) {
                        cbChoice.setText(brandContent + "," + brandF);
                    } else {
                        if (!TextUtils.isEmpty(brandF)) {
                            cbChoice.setText(brandF);
                        } else {
                            cbChoice.setText("\u7efc\u5408\u7b5b\u9009");
                        }
                    }

                }
                deviceSelectList.clear();
                // Facility codes come from deviceAdapter's selection and are comma-joined, for
                // example a and b give "a,b". An empty selection removes the facilities key.
                deviceSelectList.addAll(deviceAdapter.getSelected());
                if (deviceSelectList.size() > 0) {
                    deviceSb = new StringBuilder();
                    for (String deviceName : deviceSelectList) {
                        deviceSb.append(deviceName).append(",");
                    }
                    deviceSb.deleteCharAt(deviceSb.length() - 1);
                    map.put("facilities", deviceSb.toString());
                } else {
                    map.remove("facilities");
                }
                mFrameLayout.setVisibility(View.GONE);
                map.put("is_pms", is_pms + "");
                onVisible();
                mPresenter.getHotelList(true, map);
                break;
            case R.id.iv_black:
                finish();
                break;
            case R.id.llInfoDetails:
                // Opens the prompt screen through its ARouter path.
                ARouter.getInstance().build("/prompt/proHotelListPromptActivity")
                        .navigation();
                break;

            // 切换当前布局（地图<=>类表）
            case R.id.location_layout: {

                // The map/list icon lives inside the title bar include and swaps between the two
                // mipmaps as the view toggles.
                ImageView mIvMap = findViewById(R.id.title_bar_house_show).findViewById(R.id.ivloction);

                // Going back to the list slides it in and hides both the map and the card pager.
                if (isShowMap) {
                    isShowMap = false;
                    recyclerView.startAnimation(slide_right_to_left);
                    recyclerView.setVisibility(View.VISIBLE);

                    mapView.startAnimation(slide_left_to_left);
                    mapView.setVisibility(View.GONE);
                    recyclerViewMap.setVisibility(View.GONE);
                    mIvMap.setImageResource(R.mipmap.ditu);
                } else {
                    isShowMap = true;
                    mapView.startAnimation(slide_left_to_left_in);
                    recyclerView.setVisibility(View.GONE);
                    mapView.setVisibility(View.VISIBLE);
                    recyclerViewMap.setVisibility(View.VISIBLE);

                    recyclerView.startAnimation(slide_left_to_right);
                    mIvMap.setImageResource(R.mipmap.gengduo);
                    // The card pager was hidden while data arrived, so it is re-laid out and
                    // notified as soon as it becomes visible.
                    recyclerViewMap.requestLayout();
                    hotelReserveAdapter.notifyDataSetChanged();

                }
                break;
            }
            default:
                break;
        }
    }


    /**
     * Common reset before a filtered query. It clears keyword and type, returns to page 1, hides
     * the nearby strip and writes the current lat/lng. Because tagTypeName was just cleared, type
     * is always sent as an empty string. A "clearBusiness" Message is posted on EventBus for other
     * subscribers.
     */
    private void onVisible() {
        searchEt.setText("");
        keyword = "";
        tagTypeName="";
        page = 1;
        mLlNearby.setVisibility(View.GONE);
        map.put("lat", lat);
        map.put("lng", lng);
        if (TextUtils.isEmpty(tagTypeName)) {
            map.put("type", "");
        }
        Message msg = new Message();
        msg.obj = "clearBusiness";
        EventBus.getDefault().post(msg);
    }

    /**
     * Starts over from a fresh base map with the saved-preference location. Every filter written
     * earlier, including sort, price, stars, facilities, brand and is_pms, is dropped before the
     * page-1 query.
     */
    private void onSearch() {
        searchEt.setText("");
        keyword = "";
        mLlNearby.setVisibility(View.GONE);
        page = 1;
        map = new ArrayMap<>();
        map.put("dataType", "zhiding");
        map.put("cityName", cityName);
        map.put("checkIn", checkInDate);
        map.put("checkOut", checkOutDate);
        map.put("page", page + "");
        map.put("lat", SPUtils.getLat());
        map.put("lng", SPUtils.getLon());
        if (SPUtils.getIsLogin()) {
            map.put("memberId", SPUtils.getUserId());
        }
        Message msg = new Message();
        msg.obj = "clearBusiness";
        EventBus.getDefault().post(msg);

        mPresenter.getHotelList(true, map);
    }


    /**
     * Handles a MoreBean posted on EventBus. It takes keyword, type, coordinates and city from the
     * bean and requests page 1. The nearby strip is shown only when the bean's type is 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackData(MoreBean moreActivityBean) {
        tagTypeName = moreActivityBean.getTagTypeName();
        keyword = moreActivityBean.getTitle();
        lat = moreActivityBean.getLat();
        lng = moreActivityBean.getLng();
        cityName = StringUtils.valueString(moreActivityBean.cityName);

        searchEt.setText(keyword);
        tvCity.setText(cityName);
        searchEt.setText(keyword);
        if (moreActivityBean.type == 1) {
            mLlNearby.setVisibility(View.VISIBLE);
        } else {
            mLlNearby.setVisibility(View.GONE);
        }

        page = 1;
        map.put("page", page + "");
        map.put(KEYWORD, keyword);
        map.put("cityName", cityName);
        map.put(LAT, lat);
        map.put(LNG, lng);
        map.put("type", tagTypeName);
        mPresenter.getHotelList(true, map);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A city pick clears the keyword and puts back the search hint, then refreshes the hotel
        // list, the area data and the brand list for the new city.
        if (resultCode == RESULT_OK) {
            if (requestCode == CODE_SELECT_CITY) {
                cityName = data.getStringExtra("city");
                SPUtils.setCityName(cityName);
                tvCity.setText(cityName);
                keyword = "";
                searchEt.setText("\u5173\u952e\u5b57/\u4f4d\u7f6e/\u9152\u5e97\u540d");
                page = 1;
                map.put("cityName", cityName);
                map.put("is_pms", is_pms + "");
                map.put(KEYWORD, keyword);
                mPresenter.getHotelList(true, map);
                mPresenter.getSelectAreaData(cityName);

                mPresenter.getBranchList(cityName);
            }
        }
        // A result code of 200 carries a keyword and coordinates back from the search screen. It
        // only writes them into the fields and the map; the next query that runs will use them.
        if (resultCode == 200) {
            keyword = data.getStringExtra("result");
            lat = data.getStringExtra("lat");
            lng = data.getStringExtra("lng");
            if (!TextUtils.isEmpty(data.getStringExtra("cityName"))) {
                cityName = data.getStringExtra("cityName");
            }
            searchEt.setText(keyword);
            tvCity.setText(cityName);

            page = 1;
            map.put("page", page + "");
            map.put(KEYWORD, keyword);
            map.put("cityName", cityName);
            map.put(LAT, lat);
            map.put(LNG, lng);
        }

    }

    /**
     * The Integer tag picks the panel. With isChecked true, the overlay opens, the panel at that
     * index is shown, and every other checkbox is unchecked with its panel hidden. Tag -1 closes
     * the overlay, and isChecked false always closes it.
     */
    public void showLayout(View view, boolean isChecked) {
        if ((view.getTag() instanceof Integer)) {
            int count = (Integer) view.getTag();
            if (isChecked) {
                mFrameLayout.setVisibility(View.VISIBLE);
                // Tag -1 is the overlay itself: close it
                if (count == -1) {
                    mFrameLayout.setVisibility(View.GONE);
                }

                for (int i = 0; i < mCheckBox.length; i++) {
                    if (i != count) {
                        mCheckBox[i].setChecked(false);
                        mView[i].setVisibility(View.GONE);
                    } else {
                        mView[i].setVisibility(View.VISIBLE);
                    }
                }
            } else {
                mFrameLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Five fixed sort labels. A tap applies right away: it sets sortType, resets to page 1, closes
     * the overlay and queries.
     */
    private void initHotelSort() {
        sortAdapter = new SortAdapter(sortDatas);
        rvSort.setAdapter(sortAdapter);
        sortDatas.clear();
        sortDatas.add("\u7efc\u5408\u6392\u884c");
        sortDatas.add("\u8ddd\u79bb\u4f18\u5148");
        sortDatas.add("\u4f4e\u4ef7\u4f18\u5148");
        sortDatas.add("\u597d\u8bc4\u4f18\u5148");
        sortDatas.add("\u9ad8\u4ef7\u4f18\u5148");
        sortAdapter.setNewData(sortDatas);
        sortAdapter.setOnSelectClickListener(new SortAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClick(int position) {
                sortAdapter.notifyDataSetChanged();
                // Each position maps to the code sent as sortType exactly as listed: 0 gives 1, 1
                // gives 2, 2 gives 4, 3 gives 1, 4 gives 3.
                switch (position) {
                    case 0:
                        sortType = 1;
                        break;
                    case 1:
                        sortType = 2;

                        break;
                    case 2:
                        sortType = 4;
                        break;
                    case 3:
                        sortType = 1;

                        break;
                    case 4:
                        sortType = 3;
                        break;
                    default:
                        break;
                }
                page = 1;
                mFrameLayout.setVisibility(View.GONE);
                map.put("page", page + "");
                map.put("sortType", String.valueOf(sortType));
                map.put("is_pms", is_pms + "");
                onVisible();

                mPresenter.getHotelList(true, map);
                // Position 0 shows a short fixed label on the checkbox. Any other position shows
                // that option's own text.
                cbSort.setText(position == 0 ? "\u6392\u884c" : sortDatas.get(position));
            }
        });
    }

    /**
     * Two tabs share deviceRv: brands (branchAdapter, shown first) and facilities (deviceAdapter).
     * The brand list is requested from the presenter for the current city.
     */
    private void initCloice() {
        choiceAdapter = new ChoiceAdapter(choices);
        choiceRv.setAdapter(choiceAdapter);
        branchAdapter = new BranchAdapter(branchBeans);
        deviceRv.setAdapter(branchAdapter);
        deviceAdapter = new DeviceAdapter(deviceBeans);
        choices.clear();
        choices.add("\u54c1\u724c\u8fde\u9501");
        choices.add("\u8bbe\u65bd\u670d\u52a1");
        choiceAdapter.setNewData(choices);
        initDeviceData();
        choiceAdapter.setOnSelectClickListener(new ChoiceAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClick(int position) {
                choiceAdapter.notifyDataSetChanged();
                switch (position) {
                    case 0:
                        deviceRv.setAdapter(branchAdapter);
                        break;
                    case 1:
                        deviceRv.setAdapter(deviceAdapter);
                        break;
                    default:
                        break;
                }
            }
        });
        mPresenter.getBranchList(cityName);
        branchAdapter.setOnSelectClickListener(new BranchAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClick(int position) {
                branchAdapter.notifyDataSetChanged();
                // A brand pick only records its id and title. tv_branch_device_sure sends the id
                // and builds the label from the title.
                brand_id = branchBeans.get(position).getId();
                brandContent = branchBeans.get(position).getTitle();
            }
        });
        deviceAdapter.setOnSelectClickListener(new DeviceAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClick(int position) {
                deviceAdapter.notifyDataSetChanged();

                // Rebuilds brandF from deviceAdapter's selected titles, skipping empty ones. For
                // example, titles x, "", y give "x,y".
                brandF = "";
                List<String> list = deviceAdapter.getSelectedTitle();
                if (list != null) {
                    for (String title : list) {
                        if (!TextUtils.isEmpty(title)) {
                            if (TextUtils.equals(brandF, "")) {
                                brandF = title;
                            } else {
                                brandF = brandF + "," + title;
                            }
                        }

                    }
                }
            }
        });
    }

    /**
     * Fixed facility list with non-contiguous ids (1, 3, 5, 7, 9 to 14). The order here is the
     * display order.
     */
    private void initDeviceData() {
        deviceBeans.clear();
        DeviceBean deviceBean = new DeviceBean();
        deviceBean.setId("1");
        deviceBean.setTitle("\u514d\u8d39WIFI");
        deviceBeans.add(deviceBean);
        deviceBean = new DeviceBean();
        deviceBean.setId("3");
        deviceBean.setTitle("\u514d\u8d39\u5bbd\u5e26");
        deviceBeans.add(deviceBean);
        deviceBean = new DeviceBean();
        deviceBean.setId("5");
        deviceBean.setTitle("\u514d\u8d39\u505c\u8f66\u573a");
        deviceBeans.add(deviceBean);
        deviceBean = new DeviceBean();
        deviceBean.setId("7");
        deviceBean.setTitle("\u514d\u8d39\u63a5\u673a\u670d\u52a1");
        deviceBeans.add(deviceBean);
        deviceBean = new DeviceBean();
        deviceBean.setId("9");
        deviceBean.setTitle("\u5ba4\u5185\u6e38\u6cf3\u6c60");
        deviceBeans.add(deviceBean);
        deviceBean = new DeviceBean();
        deviceBean.setId("10");
        deviceBean.setTitle("\u5ba4\u5916\u6e38\u6cf3\u6c60");
        deviceBeans.add(deviceBean);
        deviceBean = new DeviceBean();
        deviceBean.setId("11");
        deviceBean.setTitle("\u5065\u8eab\u623f");
        deviceBeans.add(deviceBean);
        deviceBean = new DeviceBean();
        deviceBean.setId("12");
        deviceBean.setTitle("\u5546\u52a1\u4e2d\u5fc3");
        deviceBeans.add(deviceBean);
        deviceBean = new DeviceBean();
        deviceBean.setId("13");
        deviceBean.setTitle("\u4f1a\u8bae\u5ba4");
        deviceBeans.add(deviceBean);
        deviceBean = new DeviceBean();
        deviceBean.setId("14");
        deviceBean.setTitle("\u9152\u5e97\u9910\u5385");
        deviceBeans.add(deviceBean);
        deviceAdapter.setNewData(deviceBeans);
    }

    @Override
    public void codeError(String errorMsg) {
        ToastUtils.show(this, errorMsg);
    }

    @Override
    public void showSelectArea(SelectAreaBean selectAreaBean) {
        // Each category list is replaced only when the response contains it. A null category keeps
        // the data loaded for the previous city.
        if (selectAreaBean != null && selectAreaBean != null && selectAreaBean.getDistance() != null) {
            distanceBeans.clear();
            distanceBeans.addAll(selectAreaBean.getDistance());
            distanceAdapter.setNewData(distanceBeans);
        }

        if (selectAreaBean.getBusiness() != null) {
            businessBeans.clear();
            businessBeans.addAll(selectAreaBean.getBusiness());
            businessAdapter.setNewData(businessBeans);
        }
        if (selectAreaBean.getCentreSite() != null) {
            centerSiteBeans.clear();
            centerSiteBeans.addAll(selectAreaBean.getCentreSite());
            centerSiteAdapter.setNewData(centerSiteBeans);
        }
        if (selectAreaBean.getStations() != null) {
            stationsBeans.clear();
            stationsBeans.addAll(selectAreaBean.getStations());
            stationsAdapter.setNewData(stationsBeans);
        }
        if (selectAreaBean.getColleges() != null) {
            collegesBeans.clear();
            collegesBeans.addAll(selectAreaBean.getColleges());
            collegesAdapter.setNewData(collegesBeans);
        }

        if (selectAreaBean.getShowCentre() != null) {
            showCentreBeans.clear();
            showCentreBeans.addAll(selectAreaBean.getShowCentre());
            showCentreAdapter.setNewData(showCentreBeans);
        }

        if (selectAreaBean.getHospitals() != null) {
            hospitalsBeans.clear();
            hospitalsBeans.addAll(selectAreaBean.getHospitals());
            hospitalAdapter.setNewData(hospitalsBeans);
        }
        if (selectAreaBean.getDistricts() != null) {
            districtsBeans.clear();
            districtsBeans.addAll(selectAreaBean.getDistricts());
            districtAdapter.setNewData(districtsBeans);
        }
    }

    @Override
    public void showBranchList(HotelBranchBean.ResultBean data) {
        // The list is cleared before the null check, so a null result leaves the brand tab empty.
        branchBeans.clear();
        if (data != null) {
            branchBeans.addAll(data.getData());
        }
        branchAdapter.setNewData(branchBeans);
    }

    @Override
    public void showHomeHotelList(boolean isRefresh, HotelBean hotelBean) {
        if (hotelBean == null || hotelBean == null) {
            return;
        }

        // Page 1 starts from an empty datas. Later pages are appended either by addAll with
        // setNewData (refresh) or by addData.
        if (page == 1) {
            datas.clear();
        }
        if (isRefresh) {
            datas.addAll(hotelBean.getList());
            hotelAdapter.setNewData(datas);
        } else {
            // datas is the adapter's own list, so addData alone appends the page to both.
            hotelAdapter.addData(hotelBean.getList());
        }
        // Builds a new list of the rows whose item type is 1 for the map card pager. Its positions
        // therefore differ from datas positions whenever other row types are present.
        List<HotelBean.ListBean> dataBean = new ArrayList<>();
        for (HotelBean.ListBean listBean : datas) {
            if (TextUtils.equals("1", String.valueOf(listBean.getItemType()))) {
                dataBean.add(listBean);
            }
        }
        hotelReserveAdapter.setNewData(dataBean);

        // The map markers are rebuilt from this response after the card list changes, so the
        // markers and cards describe the same results.
        init(hotelBean);
        updateNormalMarkers();
    }

    @Override
    public void onLoadMoreEnd() {
        // Both adapters share page and the presenter, so each load-more end or completion is
        // applied to both lists.
        hotelAdapter.loadMoreEnd();
        hotelReserveAdapter.loadMoreEnd();
    }


    @Override
    public void onLoadMoreComplete() {
        hotelAdapter.loadMoreComplete();
        hotelReserveAdapter.loadMoreComplete();
    }

    @Override
    public void onResponse(HotelBean response) {
        // The notice bar is shown only when the response has a non-empty epidemicDesc, which is
        // shown as its text.
        if (TextUtils.isEmpty(response.getEpidemicDesc())) {
            mLlDetails.setVisibility(View.GONE);
        } else {
            mLlDetails.setVisibility(View.VISIBLE);
            mTvPrompt.setText(response.getEpidemicDesc());
        }

        // A new recommendation adapter is created for each response. Its close action resets
        // lat/lng to the saved-preference location and requeries with the current map.
        HotelListSearchAdapter hotelListSearchAdapter = new HotelListSearchAdapter(response.getRecommendList());
        mRvSearch.setLayoutManager(new LinearLayoutManager(this));
        mRvSearch.setAdapter(hotelListSearchAdapter);
        hotelListSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                com.brivitia.hotel.ui.hotelDetail.activity.HotelDetailActivity.openHotelDetail(response.getRecommendList().get(position).getHotelId(),
                        checkInDate, checkOutDate, response.getRecommendList().get(position).getLon(), response.getRecommendList().get(position).getLat(), is_pms
                        , response.getRecommendList().get(position).getHotelType());
            }
        });
        hotelListSearchAdapter.setOnItemClickCloseListener(new HotelListSearchAdapter.OnOnItemClickCloseListener() {
            @Override
            public void onOnItemClickCloseListener() {
                lat = SPUtils.getLat();
                lng = SPUtils.getLon();
                onVisible();
                mPresenter.getHotelList(true, map);
            }
        });
    }

    /**
     * Starts a new query map with data type, city, dates and page, plus location, keyword and type
     * when they are non-empty, and the member id when logged in. Everything written to the map
     * earlier is dropped.
     */
    private void initMap() {
        map = new ArrayMap<>();

        map.put("dataType", "zhiding");
        map.put("cityName", cityName);
        map.put("checkIn", checkInDate);
        map.put("checkOut", checkOutDate);
        map.put("page", page + "");

        if (!TextUtils.isEmpty(lat)) {
            map.put("lat", lat);
        }
        if (!TextUtils.isEmpty(lng)) {
            map.put("lng", lng);
        }
        if (!TextUtils.isEmpty(keyword)) {
            map.put(KEYWORD, keyword);
            LogUtil.Log("keyword\u521a\u8fdb\u6765---->>>", keyword);
        }
        if (!TextUtils.isEmpty(tagTypeName)) {
            map.put("type", tagTypeName);
        }
        if (SPUtils.getIsLogin()) {
            map.put("memberId", SPUtils.getUserId());
        }


    }

    /**
     * Removes every key that starts with the given text, not just an exact match. Iterator.remove
     * is used so the key set can be changed during the walk.
     */
    private void removeParameter(String parameters) {
        Iterator<String> iterator = map.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            if (key.startsWith(parameters)) {
                iterator.remove();
            }
        }
    }

    /**
     * The first call constructs the popup with the builder and the stored selection indices. Later
     * calls reuse it and show it below the date bar.
     */
    private void showDatePopupWindow() {
        if (datePopupWindow == null) {

            datePopupWindow = new DatePopupWindows.Builder(HotelListActivity.this, Calendar.getInstance().getTime(), mRootView).setInitSelect(startGroup, startChild, endGroup, endChild).setInitDay(false).setDateOnClickListener(new DatePopupWindows.DateOnClickListener() {
                @Override
                public void getDate(String startMilliDateDate, String endMilliDateDate, int startGroup, int startChild, int endGroup, int endChild) {
                    HotelListActivity.this.startGroup = startGroup;
                    HotelListActivity.this.startChild = startChild;
                    HotelListActivity.this.endGroup = endGroup;
                    HotelListActivity.this.endChild = endChild;
                    String in = DateUtils.FormatDateMD(startMilliDateDate);
                    String out = DateUtils.FormatDateMD(endMilliDateDate);
                    tvIn.setText(in);
                    tvOut.setText(out);
                    // Check-in and check-out are reformatted from the picker's values. totalDay is
                    // parsed as an integer, so a non-numeric day count from CalendarUtil would
                    // throw NumberFormatException.
                    checkInDate = DateUtils.formatDate(startMilliDateDate);
                    checkOutDate = DateUtils.formatDate(endMilliDateDate);
                    totalDay = "" + Integer.parseInt(CalendarUtil.getTwoDay(endMilliDateDate, startMilliDateDate));
                    // initMap rebuilds the map with the new dates, dropping earlier filters.
                    // is_pms is put back, and the saved-preference location replaces lat/lng
                    // before onVisible writes them.
                    initMap();
                    map.put("is_pms", is_pms + "");
                    lat = SPUtils.getLat();
                    lng = SPUtils.getLon();
                    onVisible();
                    mPresenter.getHotelList(true, map);
                }
            }).builder();
        } else {
            datePopupWindow.showAsDropDown(mLlDate);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_hotel_list;
    }

    @Override
    public void showHotelList(boolean isRefresh, HotelNewBean hotelBean) {

    }


    /**
     * MapView needs onCreate with the saved state, and also onResume, onPause, onDestroy and
     * onSaveInstanceState forwarded from the activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mapView.onCreate(savedInstanceState);
    }

    /**
     * Attaches the camera and marker listeners on each response. On page 1 it clears the dot
     * lists, including MapMarkList's static ones, before dotList and latList are replaced with
     * MapMarkList's results for this response.
     */
    private void init(HotelBean hotelBean) {
        aMap.setOnCameraChangeListener(onCameraChangeListener);
        aMap.setOnMarkerClickListener(mMarkerListener);
        if (page == 1) {
            dotList.clear();
            latList.clear();
            MapMarkList.dotList.clear();
            MapMarkList.dotLists.clear();
        }
        dotList = MapMarkList.initMappo(hotelBean);
        latList = MapMarkList.initMappos(hotelBean);
    }

    /**
     * Switches between clustered and single markers depending on the zoom level.
     */
    private synchronized void updateMapMarkers() {
        if (dotList != null) {
            if (dotList.size() > 0) {
                Log.i(TAG, "\u5730\u56fe\u7ea7\u522b:" + aMap.getCameraPosition().zoom);
                float zoomLevel = aMap.getCameraPosition().zoom;
                // Below ORGZOON, clustered markers are redrawn every time the camera settles; for
                // example, zoom 9 against 10 clusters. At or above the threshold, single markers
                // are redrawn only on the change out of clustered mode, so panning at high zoom
                // keeps the markers already drawn.
                if (zoomLevel < ORGZOON) {
                    markerStatus = MARKER_TOGE;
                    updateTogMarkers();
                } else {
                    if (markerStatus == MARKER_TOGE) {
                        markerStatus = MARKER_NORMA;
                        updateNormalMarkers();
                    }
                }
                System.gc();
            }
        }
    }

    /**
     * aMap.clear removes every marker, including the highlighted one. markerMap is emptied to
     * match before loadMarker refills both.
     */
    private void updateNormalMarkers() {
        aMap.clear();
        markerMap.clear();
        loadMarker(dotList);
    }

    /**
     * Clears the drawn markers but keeps markerMap. MapTogetherManager builds the clusters from
     * the markers last recorded there.
     */
    private void updateTogMarkers() {
        aMap.clear();
        MapTogetherManager.getInstance(this, aMap).onMapLoadedUpdateMarker(markerMap);
    }

    private void markerClick() {
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                LatLng latLngs = marker.getPosition();

                aMap.animateCamera(CameraUpdateFactory.newCameraPosition(
                        new CameraPosition(marker.getPosition(), ORGZOON, 3, 0)), 1000, null);
                return true;
            }
        });
    }

    /**
     * Draws one marker per dot, anchored at its bottom center, with the dot's title as its text.
     * Two dots sharing an id are both drawn, but only the later one stays in markerMap.
     */
    private void loadMarker(List<DotInfo> dotList) {
        if (dotList == null || dotList.size() == 0) {
            return;
        }
        for (int i = 0; i < dotList.size(); i++) {
            DotInfo dotInfo = dotList.get(i);
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.anchor(0.5f, 1.0f);
            markerOption.position(new LatLng(dotInfo.getDotLat(), dotInfo.getDotLon()));
            markerOption.title(dotInfo.getTitle());
            setIconToOptions(markerOption);
            markerOnClick(markerOption);


            Marker showPriceMarker = aMap.addMarker(markerOption);
            showPriceMarker.setObject(dotInfo);
            showPriceMarker.setZIndex(ORGZOON);
            markerMap.put(dotInfo.getDotId(), showPriceMarker);
        }
    }

    private void markerOnClick(MarkerOptions options) {

    }

    /**
     * Reads the title already set on the options, so callers must set the title before this call,
     * as loadMarker does.
     */
    private void setIconToOptions(MarkerOptions markerOption) {

        View mView = LayoutInflater.from(HotelListActivity.this).inflate(R.layout.map_marker_layout, null);
        ImageView iv_marker = mView.findViewById(R.id.iv_marker);
        TextView tvMarkerNumber = mView.findViewById(R.id.tv_marker_number);
        tvMarkerNumber.setText(markerOption.getTitle());
        tvMarkerNumber.setBackgroundResource(R.drawable.map_mark_up);
        markerOption.icon(BitmapDescriptorFactory.fromView(mView));

    }

    private void requestDisallowInterceptTouchEvent(boolean b) {
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }


    @Override
    protected void onDestroy() {
        // The MapView is destroyed before the activity's own teardown. The EventBus unregister
        // pairs with the register call in initView.
        mapView.onDestroy();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    private RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }
}
