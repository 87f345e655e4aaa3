/*
 * Lets the user pick a departure or arrival city for an air ticket and returns the choice to the
 * caller through setResult. initInjector reads the launching intent. initView wires two
 * RecyclerViews and asks the presenter for the full city list. The presenter answers through
 * onSuccess, with a sectioned list that gets a hot-city section prepended, or through onSearch,
 * with matches for the search box. Typing switches between the two lists: a non-empty query calls
 * getSearchCity and onSearch swaps the results in, while an empty query restores the full list.
 * Tapping an entry in either list finishes the activity, but the two lists put the city under
 * different result keys.
 */
package com.example.air.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.air.R;
import com.example.air.adapter.AirTicketCityHotCityListAdapter;
import com.example.air.adapter.AirTicketCityListAdapter;
import com.example.air.adapter.AirTicketSearchListAdapter;
import com.example.air.bean.AirTicketCityListBean;
import com.example.air.bean.AirTicketSearchCityBean;
import com.example.air.contract.AirTicketCityListContract;
import com.example.air.presenter.AirTicketCityListPresenter;
import com.example.air.widget.StatusBar;
import com.example.baselib.base.BaseMVPActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * View half of the city-list contract; the presenter created in initInjector reports back through
 * onError, onSuccess and onSearch.
 */
public class CityActivity extends BaseMVPActivity<AirTicketCityListPresenter> implements AirTicketCityListContract.View {

    private ImageView mIvCloseCity;
    private TextView mTvTitle;
    private EditText mSearchLocateContentEt;
    private ConstraintLayout mClTitile;
    private RecyclerView mTotalCityRl;
    private LetterListView mTotalCityLettersLv;
    private RecyclerView mSearchCityLv;
    private TextView mNoSearchResultTv;
    private Context mContext;
    private StatusBar mStatus;
    private Handler handler;
    private WindowManager windowManager;
    /**
     * Fixed default city assigned in initView; curSelCity starts out equal to it.
     */
    private String locationCity;
    private String curSelCity;
    public static final String CITY = "city";
    private TextView overlay;
    private boolean mReady = false;

    private boolean isScroll = false;
    private AirTicketCityListAdapter airTicketCityListAdapter;
    /**
     * Backing list for the full city adapter; onSuccess clears and refills it in place, and the
     * click listener indexes it by section and then by child position.
     */
    private List<AirTicketCityListBean.DataBean.CityListBean> cityLists = new ArrayList<>();
    /**
     * Reused request parameters for every search: each text change overwrites the single cityName
     * entry instead of building a new map.
     */
    private Map<String, Object> map = new ArrayMap<>();
    private List<AirTicketCityListBean.DataBean.HostCityBean> hotCityList = new ArrayList<>();
    private View header;
    private RecyclerView rvHotCity;
    /**
     * Holds only the DataBean of the latest non-empty search response, since it is cleared before
     * each add.
     */
    private List<AirTicketSearchCityBean.DataBean> dataBeans = new ArrayList<>();
    private AirTicketSearchListAdapter airTicketSearchListAdapter;
    /**
     * Rows shown by the search adapter; onSearch clears it on every response it does not drop, and
     * refills it only when there are matches.
     */
    private List<AirTicketSearchCityBean.DataBean.ListBean> airPortList = new ArrayList<>();

    private String startCity;
    private String arriveCity;
    /**
     * Selects which city onSuccess pre-marks: 1 marks startCity, 2 marks arriveCity, and any other
     * value marks none.
     */
    private int type;
    private int typeCity = 1;

    private String startTitle;
    private String arriveTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_air_city;
    }

    @Override
    protected void initInjector() {
        // Reads every launch extra; initView and onSuccess depend on these fields, so this must
        // run before them.
        Intent intent = getIntent();
        startCity = intent.getStringExtra("startCity");
        arriveCity = intent.getStringExtra("arriveCity");
        // The type extra is a String that holds a number; Integer.parseInt throws
        // NumberFormatException if the extra is absent or not numeric, so callers must always pass
        // it.
        type = Integer.parseInt(intent.getStringExtra("type"));

        startTitle = intent.getStringExtra("startTitle");
        arriveTitle = intent.getStringExtra("arriveTitle");

        mPresenter = new AirTicketCityListPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Keeps the soft keyboard hidden when the screen opens, even though the search field is on
        // it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        initView();
    }

    @Override
    protected void initView() {
        mIvCloseCity = findViewById(R.id.iv_close_city);
        mTvTitle = findViewById(R.id.tv_title);
        mSearchLocateContentEt = findViewById(R.id.search_locate_content_et);
        mClTitile = findViewById(R.id.cl_titile);
        mTotalCityRl = findViewById(R.id.total_city_rl);
        mTotalCityLettersLv = findViewById(R.id.total_city_letters_lv);
        mSearchCityLv = findViewById(R.id.search_city_lv);
        mNoSearchResultTv = findViewById(R.id.no_search_result_tv);
        mStatus = findViewById(R.id.status);

        handler = new Handler();

        locationCity = "北京";
        curSelCity = locationCity;

        // A launch for the departure side passes startTitle; otherwise the title falls back to
        // arriveTitle, which may also be null.
        if (startTitle != null) {
            mTvTitle.setText(startTitle);
        } else {
            mTvTitle.setText(arriveTitle);
        }

        Log.i("7788", "onSuccess: city111" + startCity);
        Log.i("7788", "onSuccess: city111" + arriveCity);

        // onSuccess calls airTicketCityListAdapter.setNewData, so the adapter created on the next
        // lines must exist by the time the result is delivered.
        mPresenter.getCityList();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        // The adapter is given the cityLists reference itself, which onSuccess later changes in
        // place before calling setNewData.
        airTicketCityListAdapter = new AirTicketCityListAdapter(this, cityLists);

        mTotalCityRl.setLayoutManager(linearLayoutManager);
        mTotalCityRl.setAdapter(airTicketCityListAdapter);

        initSearch();
        setSearchCityList();

        airTicketCityListAdapter.setListener(new AirTicketCityListAdapter.OnItemSelectedListener() {
            @Override
            public void onSelecter(int s, String title, int tags, View view) {
                TextView title_text = view.findViewById(R.id.tv_cityname);

                Log.i("9988", "onSelecter: pp" + s + "----" + title + "-----" + tags);

                boolean selecter = cityLists.get(tags).getChildren().get(s).isSelecter();
                String city = cityLists.get(tags).getChildren().get(s).getCity();
                String threeCode = cityLists.get(tags).getChildren().get(s).getThreeCode();

                Log.i("9988", "onSelecter: selecter" + selecter);
                // Toggles the tapped city's flag and restyles the row, with a red circle when
                // selected and a gray one when not, so the model and the view agree before the
                // list is refreshed.
                if (selecter == false) {
                    Log.i("9988", "onSelecter: 11选中了");
                    title_text.setBackground(mContext.getResources().getDrawable(R.drawable.shape_circle_red3));
                    title_text.setTextColor(Color.RED);
                    title_text.setSelected(true);
                    cityLists.get(tags).getChildren().get(s).setSelecter(true);
                } else {
                    Log.i("9988", "onSelecter: 11取消了");
                    title_text.setBackground(mContext.getResources().getDrawable(R.drawable.shape_circle_gray3));
                    title_text.setTextColor(Color.GRAY);
                    title_text.setSelected(false);
                    cityLists.get(tags).getChildren().get(s).setSelecter(false);
                }

                airTicketCityListAdapter.setNewData(cityLists);

                // Whichever way the toggle went, the tap always returns the city under
                // selecterCity and threeCode and closes the screen; search results use different
                // keys (see setSearchCityList).
                Intent intent = new Intent();
                intent.putExtra("selecterCity", city);
                intent.putExtra("threeCode", threeCode);

                setResult(RESULT_OK, intent);
                CityActivity.this.finish();
            }
        });
    }

    /**
     * Shows the full list whenever the box is emptied, and otherwise sends one search request per
     * text change.
     */
    private void initSearch() {
        mSearchLocateContentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String cityName = mSearchLocateContentEt.getText().toString();
                // Empty text restores the sectioned list and the letter bar, hides both search
                // views and sends no request.
                if (TextUtils.isEmpty(cityName)) {
                    mTotalCityRl.setVisibility(View.VISIBLE);
                    mTotalCityLettersLv.setVisibility(View.VISIBLE);
                    mSearchCityLv.setVisibility(View.GONE);
                    mNoSearchResultTv.setVisibility(View.GONE);
                } else {
                    map.put("cityName", cityName);
                    mPresenter.getSearchCity(map);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    //搜索框查询的城市数据建立适配器
    private void setSearchCityList() {
        // The adapter and airPortList share the same list, which onSearch clears and refills.
        airTicketSearchListAdapter = new AirTicketSearchListAdapter(airPortList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mSearchCityLv.setLayoutManager(linearLayoutManager);
        mSearchCityLv.setAdapter(airTicketSearchListAdapter);
        airTicketSearchListAdapter.setNewData(airPortList);
        airTicketSearchListAdapter.setListener(new AirTicketSearchListAdapter.OnItemSelectedListener() {
            @Override
            public void onClick(AirTicketSearchCityBean.DataBean.ListBean clickBean) {
                // Returns the choice under cityName and cityThreeCode, not the selecterCity and
                // threeCode keys the full list uses, so the caller must check both pairs.
                String cityThreeCode = clickBean.getCity_three_code();
                String cityName = clickBean.getCity_name();

                Log.i("000998877", "onClick: 00" + cityName);

                Intent intent = new Intent();
                intent.putExtra("cityName", cityName);
                intent.putExtra("cityThreeCode", cityThreeCode);
                setResult(RESULT_OK, intent);
                CityActivity.this.finish();
            }
        });
    }

    @Override
    public void onError(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void onSuccess(AirTicketCityListBean data) {
        // A null response leaves the current list untouched.
        if (data == null) {
            return;
        }

        AirTicketCityListBean.DataBean dataBean = data.getData();
        List<AirTicketCityListBean.DataBean.HostCityBean> hostCityBeans = dataBean.getHostCity();
        List<AirTicketCityListBean.DataBean.CityListBean> cityList = dataBean.getCityList();

        // Builds a synthetic section from the hot cities so they render as the first section of
        // the same adapter, copying selecter, threeCode and city for each one; for example, three
        // hot cities become a section with three children.
        AirTicketCityListBean.DataBean.CityListBean hotCityBean = new AirTicketCityListBean.DataBean.CityListBean();
        List<AirTicketCityListBean.DataBean.CityListBean.ChildrenBean> list = new ArrayList<>();

        for (int i = 0; i < hostCityBeans.size(); i++) {
            AirTicketCityListBean.DataBean.CityListBean.ChildrenBean listBean = new AirTicketCityListBean.DataBean.CityListBean.ChildrenBean();
            listBean.setSelecter(hostCityBeans.get(i).isSelecter());
            listBean.setThreeCode(hostCityBeans.get(i).getThreeCode());
            listBean.setCity(hostCityBeans.get(i).getCity());

            Log.i("0099", "onSuccess: 1" + hostCityBeans.get(i).isSelecter());
            Log.i("0099", "onSuccess: 2" + hostCityBeans.get(i).getThreeCode());
            Log.i("0099", "onSuccess: 3" + hostCityBeans.get(i).getCity());

            list.add(listBean);
        }

        hotCityBean.setChildren(list);
        Log.i("0099", "onSuccess: 0099" + list.toString());

        hotCityBean.setHeader("热门城市");
        // Inserting at index 0 shifts every letter section down by one, which is why a tags value
        // of 0 in the click listener means the hot section.
        cityList.add(0, hotCityBean);
        cityLists.clear();

        // Marks cities by name across all sections, so a city that is both hot and in its letter
        // section is marked twice; for example, with type 1 and startCity equal to a hot city,
        // both entries show as selected.
        if (type == 1) {
            for (int i = 0; i < cityList.size(); i++) {
                List<AirTicketCityListBean.DataBean.CityListBean.ChildrenBean> children = cityList.get(i).getChildren();
                for (int j = 0; j < children.size(); j++) {
                    String city = children.get(j).getCity();
                        if (startCity.equals(city)) {
                            children.get(j).setSelecter(true);
                        }
                }

            }
        } else if (type == 2) {
            for (int i = 0; i < cityList.size(); i++) {
                List<AirTicketCityListBean.DataBean.CityListBean.ChildrenBean> children = cityList.get(i).getChildren();
                for (int j = 0; j < children.size(); j++) {
                    String city = children.get(j).getCity();
                    if (arriveCity.equals(city)) {
                        children.get(j).setSelecter(true);
                    }
                }
            }
        }

        // cityLists is cleared above and refilled here, so each new response replaces the list
        // rather than appending to it.
        cityLists.addAll(cityList);

        airTicketCityListAdapter.setNewData(cityLists);
    }

    /**
     * Creates the 4-column hot-city grid from header only on the first call; later calls only
     * replace the contents of hotCityList.
     */
    private void initHot(List<AirTicketCityListBean.DataBean.HostCityBean> hostCity) {
        hotCityList.clear();
        hotCityList.addAll(hostCity);

        if (rvHotCity == null) {
            rvHotCity = header.findViewById(R.id.rv_hotCity);

            //适配器建立
            AirTicketCityHotCityListAdapter adapter = new AirTicketCityHotCityListAdapter(hotCityList);

            GridLayoutManager manager = new GridLayoutManager(mContext, 4);
            rvHotCity.setLayoutManager(manager);
            rvHotCity.setAdapter(adapter);
        }
    }

    //单独用于搜索框查询的城市列表
    @Override
    public void onSearch(AirTicketSearchCityBean data) {
        // A response that arrives after the box was emptied is dropped, so it cannot hide the full
        // list that onTextChanged has just restored.
        if (TextUtils.isEmpty(mSearchLocateContentEt.getText().toString())) {
            return;
        }
        AirTicketSearchCityBean.DataBean dataBean = data.getData();

        List<AirTicketSearchCityBean.DataBean.ListBean> list = dataBean.getList();

        airPortList.clear();
        // With no matches, only the no-result text stays visible; the adapter is not refreshed
        // because its list is hidden.
        if (list == null || list.size() == 0) {
            mNoSearchResultTv.setVisibility(View.VISIBLE);
            mSearchCityLv.setVisibility(View.GONE);
            mTotalCityRl.setVisibility(View.GONE);
            mTotalCityLettersLv.setVisibility(View.GONE);
            return;
        }

        airPortList.addAll(list);

        dataBeans.clear();
        dataBeans.add(dataBean);

        // After the early return above this condition always holds; the search list then takes the
        // place of the full list and the letter bar.
        if (airPortList.size() > 0) {
            mSearchCityLv.setVisibility(View.VISIBLE);
            mNoSearchResultTv.setVisibility(View.GONE);
            mTotalCityRl.setVisibility(View.GONE);
            mTotalCityLettersLv.setVisibility(View.GONE);
        }

        airTicketSearchListAdapter.setNewData(airPortList);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
