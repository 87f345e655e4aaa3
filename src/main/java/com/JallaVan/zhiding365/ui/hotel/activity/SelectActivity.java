/*
 * A hotel search screen. It shows hot recommendations and a grid of past searches, asks for region
 * results when the user submits a keyword, and asks for search tips each time the typed text
 * changes. All requests go through SelectPresenter, which answers through showHotList,
 * showRegionResult, showSearchTipsResult and codeError. The city and the stay dates come from the
 * launching Intent; the city falls back to the stored one and the dates fall back to today and
 * tomorrow. Picking a history entry or a tip either opens another route, or posts events on
 * EventBus, sets result code 200 and finishes.
 */
package com.JallaVan.zhiding365.ui.hotel.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.homehotel.adapter.HotelSelectHistoryAdapter;
import com.JallaVan.zhiding365.ui.hotel.adapter.HotListAdapter;
import com.JallaVan.zhiding365.ui.hotel.adapter.RegionResultAdapter;
import com.JallaVan.zhiding365.ui.hotel.adapter.SearchTipsAdapter;
import com.JallaVan.zhiding365.ui.hotel.bean.HotListBean;
import com.JallaVan.zhiding365.ui.hotel.bean.HotelBean;
import com.JallaVan.zhiding365.ui.hotel.bean.MoreBean;
import com.JallaVan.zhiding365.ui.hotel.bean.SearchTipsBean;
import com.JallaVan.zhiding365.ui.hotel.contract.SelectContract;
import com.JallaVan.zhiding365.ui.hotel.presenter.SelectPresenter;
import com.JallaVan.zhiding365.ui.impl.SelectHistoryImpl;
import com.JallaVan.zhiding365.utils.DateUtils;
import com.example.baselib.utils.utils.ScreenUtil;
import com.example.baselib.utils.utils.ToastUtils;
import com.JallaVan.zhiding365.widget.GridSpacingItemDecoration;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baselib.base.BaseMVPActivity;
import com.example.baselib.event.Message;
import com.example.baselib.fragmentation.SupportHelper;
import com.example.baselib.utils.utils.SPUtils;
import com.example.bean.LocationEvent;
import com.google.gson.Gson;
import com.brivitia.hotel.ui.hotelDetail.activity.HotelDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Reached through its ARouter path. The class is registered with EventBus in initView and
 * unregistered in onDestroy, so it gets "kill" messages for as long as it is alive.
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/appHome/SELECT_ACTIVITY")
public class SelectActivity extends BaseMVPActivity<SelectPresenter> implements SelectContract.View {
    /**
     * 显示区域
     */
    @BindView(R.id.ll_city)
    ViewGroup historyLayout;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.cancel_tv)
    TextView cancelTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_tips)
    TextView tvtips;
    @BindView(R.id.ll_tips)
    LinearLayout lltips;
    @BindView(R.id.rv_city_history)
    RecyclerView rvHistory;
    @BindView(R.id.tv_delete)
    TextView tvDetele;
    @BindView(R.id.rcv_search_tips)
    RecyclerView rcvSearchTips;
    @BindView(R.id.et_close)
    ImageView etClose;
    /**
     * Handed to HotListAdapter when that adapter is built; showHotList later swaps in the server
     * list with setNewData.
     */
    private List<HotListBean.DataBean> mDatas = new ArrayList<>();
    private HotListAdapter hotListAdapter;
    private String cityName;
    private String checkInDate;
    private String checkOutDate;
    private static final String TAG = "SelectActivity";
    private HotelSelectHistoryAdapter historyAdapter;

    /**
     * Mirrors the list kept by SelectHistoryImpl. It is reloaded in onResume and after each
     * submitted search, and emptied in place by the delete button.
     */
    private List<HotListBean.DataBean.ShowDataBean> historyList;
    private RegionResultAdapter regionResultAdapter;
    /**
     * The same list object is cleared and refilled by showRegionResult, and the click listener
     * reads it by adapter position, so the two always match.
     */
    private List<HotelBean.ListBean> regionResultBeans = new ArrayList<>();
    /**
     * Read from the "business" extra, with 1 as the default. A value of 2 changes what a tapped
     * tip does. The value is also passed to HotListAdapter and BusinessMore.
     */
    private int business = 1;
    /**
     * The last submitted search text; codeError puts it into the tips message.
     */
    private String keyword;
    /**
     * Holds the live search tips shown under the box. afterTextChanged fills it, and empties it
     * when the box is cleared.
     */
    private SearchTipsAdapter searchEmptyFootAdapter;

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select;
    }

    @Override
    protected void initInjector() {
        mPresenter = new SelectPresenter();
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        business = intent.getIntExtra("business", 1);
        checkInDate = intent.getStringExtra("checkInDate");
        checkOutDate = intent.getStringExtra("checkOutDate");
        cityName = getIntent().getStringExtra("cityName");
        checkInDate = intent.getStringExtra("checkInDate");
        // An empty or missing extra is replaced by the DateUtils value, so later tips requests
        // always carry both dates.
        if (TextUtils.isEmpty(checkInDate)) {
            checkInDate = DateUtils.getTodayYMD();
        }
        checkOutDate = intent.getStringExtra("checkOutDate");
        if (TextUtils.isEmpty(checkOutDate)) {
            checkOutDate = DateUtils.getTomorrowYMD();
        }
        // With no "cityName" extra, the city saved in SPUtils is used for every request from this
        // screen.
        if (TextUtils.isEmpty(cityName)) {
            cityName = SPUtils.getCityName();
        }
        EventBus.getDefault().register(this);
        initHotAdapter();
        // initListener puts a click listener on historyAdapter, so initHistoryAdapter has to run
        // before it.
        initHistoryAdapter();
        initListener();
        initSearchTipsAdapter();
        // This passes the resolved cityName, including the fallback above.
        mPresenter.getHotList(cityName);
    }

    /**
     * Builds the tips list and handles taps on it in three ways. A tip with a hotelId opens hotel
     * detail. Otherwise, with business 2 it updates the stored location and city and opens the
     * hotel list. In every other case onSearch returns the tip to the caller with type 2.
     */
    private void initSearchTipsAdapter() {
        searchEmptyFootAdapter = new SearchTipsAdapter(this, new ArrayList<>());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SelectActivity.this);
        rcvSearchTips.setLayoutManager(linearLayoutManager);
        rcvSearchTips.setAdapter(searchEmptyFootAdapter);
        searchEmptyFootAdapter.setOnItemClick(item -> {
            // Hides the keyboard first, because every branch below leaves this screen.
            SupportHelper.hideSoftInput(editText);
            if (!TextUtils.isEmpty(item.hotelId)) {
                ARouter.getInstance()
                        .build("/hotel/hotelDetail")
                        .withString("hotelId", item.hotelId)
                        .greenChannel()
                        .navigation();
            } else {
                if (business == 2) {
                    LocationEvent event = new LocationEvent();
                    event.setAddress(SPUtils.getAddress());
                    event.setLat(SPUtils.getLat());
                    event.setLon(SPUtils.getLon());
                    // Removes each "市" character, so the stored city and the event carry the name
                    // without it.
                    String cityName = item.city.cityName.replace("市", "");
                    event.setCityName(cityName);
                    SPUtils.setCityName(cityName);
                    // The event mixes the stored address and coordinates with the tip's city name;
                    // the tip's own lat and lng go only to the route below.
                    EventBus.getDefault().post(event);
                    ARouter.getInstance()
                            .build("/appHome/HotelListActivity")
                            .withString("lat", item.lat)
                            .withString("lng", item.lng)
                            .withString("keyword", item.tagName)
                            .greenChannel()
                            .navigation();
                } else {
                    onSearch(item, 2);
                }
            }
        });
    }

    private void saveHistory(HotListBean.DataBean.ShowDataBean item) {
        SelectHistoryImpl.addHistory(item);
        historyList = SelectHistoryImpl.getHistoryList();
        historyAdapter.setNewData(historyList);
        historyAdapter.notifyDataSetChanged();
    }

    /**
     * 加载热门推荐
     */
    private void initHotAdapter() {
        // mDatas starts empty; the list appears when showHotList receives a non-empty response.
        hotListAdapter = new HotListAdapter(this, mDatas, business, cityName);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(hotListAdapter);

        // Built now but not attached; showRegionResult swaps it into recyclerView in place of
        // hotListAdapter.
        regionResultAdapter = new RegionResultAdapter(regionResultBeans);

        regionResultAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // An empty pms_id, or "0", opens detail with 0 as the second argument, and any
                // other value passes 1. The third argument is always 0.
                if (TextUtils.isEmpty(regionResultBeans.get(position).getPms_id())
                        || "0".equals(regionResultBeans.get(position).getPms_id())) {
                    HotelDetailActivity.openHotelDetail(regionResultBeans.get(position).getHotelId(), 0, 0);
                } else {
                    HotelDetailActivity.openHotelDetail(regionResultBeans.get(position).getHotelId(), 1, 0);
                }
            }
        });
        hotListAdapter.setOnCheckClick(new HotListAdapter.OnCheckClick() {
            @Override
            public void onClickMore(HotListBean.DataBean dataBean, int position) {
                // The "more" part of the tapped group is sent to BusinessMore as a JSON string,
                // together with the current city and business.
                Gson gson = new Gson();
                String more = gson.toJson(dataBean.getMore());
                Intent intent = new Intent(SelectActivity.this, BusinessMore.class);
                intent.putExtra("jsonString", more);
                intent.putExtra("cityName", cityName);
                intent.putExtra("business", business);
                startActivity(intent);
            }
        });

        // One bean object is shared by every keyword submitted from this screen; only its title is
        // set before it is handed to SelectHistoryImpl.
        HotListBean.DataBean.ShowDataBean historyBean = new HotListBean.DataBean.ShowDataBean();
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionid, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled. Returning true consumes it, even
                // when the trimmed keyword is empty and nothing is sent.
                if (actionid == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = editText.getText().toString().trim();
                    if (TextUtils.isEmpty(keyword)) {
                        return true;
                    }
                    // Region results and tips both use the fallback cityName.
                    mPresenter.getRegionResult(keyword, cityName);
                    // The keyword is saved to history and the grid is refreshed at once, without
                    // waiting for the region result to arrive.
                    historyBean.setTitle(keyword);
                    SelectHistoryImpl.addHistory(historyBean);
                    historyList = SelectHistoryImpl.getHistoryList();
                    historyAdapter.setNewData(historyList);
                    historyAdapter.notifyDataSetChanged();
                    return true;
                }
                // Other editor actions are left to their default handling.
                return false;
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed, so a box holding only spaces is treated as empty.
                String string = s.toString().trim();
                // When empty, the clear icon is hidden, the hot list returns and the tips are
                // emptied. isStopRequest is set so that tips still on their way are dropped when
                // they arrive.
                if (TextUtils.isEmpty(string)) {
                    etClose.setVisibility(View.GONE);
                    recyclerView.setAdapter(hotListAdapter);
                    searchEmptyFootAdapter.setData(new ArrayList<>());
                    isStopRequest = true;
                } else {
                    etClose.setVisibility(View.VISIBLE);
                    isStopRequest = false;
                    // Each non-empty change sends one tips request, using the stored lon and lat
                    // and this screen's dates.
                    mPresenter.getSearchTipsResult(string, cityName, SPUtils.getLon(), SPUtils.getLat(), checkInDate, checkOutDate);
                }
            }
        });
        etClose.setOnClickListener(view -> {
            // Setting empty text fires afterTextChanged with an empty string, which does the
            // reset.
            editText.setText(null);
        });
    }

    private void initHistoryAdapter() {
        historyAdapter = new HotelSelectHistoryAdapter(null);
        // A 4-column grid with zero spacing. The adapter starts with null data and gets its
        // entries in onResume.
        rvHistory.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtil.dp2px(this, 0), false));
        rvHistory.setLayoutManager(new GridLayoutManager(this, 4));
        rvHistory.setAdapter(historyAdapter);
    }

    private void initListener() {
        // A tapped history entry goes back to the caller as title, lat, lng and the current city
        // with result code 200. The same values are posted as a MoreBean.
        historyAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("result", historyAdapter.getData().get(position).getTitle());
            intent.putExtra("lat", historyAdapter.getData().get(position).getLat());
            intent.putExtra("lng", historyAdapter.getData().get(position).getLng());
            intent.putExtra("cityName", cityName);
            MoreBean moreBean = new MoreBean();
            moreBean.setLat(historyAdapter.getData().get(position).getLat());
            moreBean.setLng(historyAdapter.getData().get(position).getLng());
            moreBean.setTitle(historyAdapter.getData().get(position).getTitle());
            moreBean.cityName = cityName;
            EventBus.getDefault().post(moreBean);
            setResult(200, intent);
            finish();
        });
        tvDetele.setOnClickListener(view -> {
            SelectHistoryImpl.clearHistory();
            // The stored history is cleared every time, but the list refresh and the toast happen
            // only when historyList has been loaded.
            if (historyList != null) {
                historyList.clear();
                historyAdapter.notifyDataSetChanged();
                ToastUtils.show(SelectActivity.this, "清除成功");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // History is reloaded on every resume, so entries saved while the screen was away show up.
        historyList = SelectHistoryImpl.getHistoryList();
        historyAdapter.setNewData(historyList);
    }

    @Override
    public void codeError(String error) {
        // Only the text changes: the last submitted keyword is placed in front of a fixed message.
        tvtips.setText(keyword + "没有找到符合条件的结果\n为您推荐其他城市查询结果(酒店起价为参考价);");
    }

    @Override
    public void showHotList(HotListBean bean) {
        // A null or empty response leaves the current list on screen.
        if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
            hotListAdapter.setNewData(bean.getData());
        }
    }

    @Override
    public void showRegionResult(HotelBean bean) {
        // Only a null list is rejected. An empty list still hides history and shows an empty
        // result list.
        if (bean != null && bean.getList() != null) {
            regionResultBeans.clear();
            regionResultBeans.addAll(bean.getList());
            regionResultAdapter.setNewData(regionResultBeans);
            historyLayout.setVisibility(View.GONE);
            recyclerView.setAdapter(regionResultAdapter);
        }
    }

    @Override
    public void showSearchTipsResult(SearchTipsBean bean) {
        // Drops tips that arrive after the box was cleared; otherwise bean.data is passed to the
        // adapter as it is.
        if (isStopRequest) {
            return;
        }
        searchEmptyFootAdapter.setData(bean.data);
    }

    /**
     * Starts false. It is set true when the box becomes empty and false when text is typed.
     */
    private boolean isStopRequest;

    @OnClick(R.id.cancel_tv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_tv:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Runs on the main thread. Any Message whose text is "kill" closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKill(Message event) {
        if (event.getMessage().equals("kill")) {
            finish();
        }

    }

    /**
     * 页面搜索
     *
     * @param item
     */
    private void onSearch(SearchTipsBean.DataBeanX.DataBean item, int type) {
        Intent intent = new Intent();
        intent.putExtra("result", item.tagName);
        intent.putExtra("cityName", item.city.cityName);
        intent.putExtra("lat", item.lat);
        intent.putExtra("lng", item.lng);
        intent.putExtra("type", type);
        intent.putExtra("tagTypeName", item.tagTypeName);
        LocationEvent event = new LocationEvent();
        event.setAddress(SPUtils.getAddress());
        event.setLat(SPUtils.getLat());
        event.setLon(SPUtils.getLon());
        // The city is stripped only for the event and for SPUtils. The Intent and the MoreBean
        // keep item.city.cityName unchanged.
        String cityName = item.city.cityName.replace("市", "");
        event.setCityName(cityName);
        SPUtils.setCityName(cityName);
        EventBus.getDefault().post(event);
        MoreBean moreBean = new MoreBean();
        moreBean.setLat(item.lat);
        moreBean.setLng(item.lng);
        moreBean.setTitle(item.tagName);
        moreBean.setType(type);
        moreBean.cityName = item.city.cityName;
        moreBean.setTagTypeName(item.tagTypeName);
        EventBus.getDefault().post(moreBean);
        setResult(200, intent);
        finish();
    }

}
