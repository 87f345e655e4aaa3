/*
 * Shows a paged list of stations fetched through AddOilPresenter, filtered by fuel name (gasName),
 * sort id and the saved latitude and longitude. Two panels under a shared overlay (mFrameLayout)
 * choose those filters, and picking either closes the panels and reloads from page 1. The first
 * visible load and pull-to-refresh request page 1 with isRefresh true. Load-more raises page and
 * requests with false. The presenter answers through onSuccess, onLoadMoreSuccess or onError, and
 * onError steps page back after a failed load-more. The filter option lists are filled from
 * refresh replies only while they are still empty.
 */
package com.lorvitix.oil.ui.thirdPartRights.view.fragment;

import android.content.Intent;
import android.util.ArrayMap;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.JallaVan.zhiding365.oil.activity.ChooseOilActivity;
import com.JallaVan.zhiding365.oil.activity.OilHelpListActivity;
import com.JallaVan.zhiding365.oil.adapter.AddOilAdapter;
import com.JallaVan.zhiding365.oil.adapter.OilDistanceAdapter;
import com.JallaVan.zhiding365.oil.adapter.OilTypeAdapter;
import com.JallaVan.zhiding365.oil.bean.OilList;
import com.JallaVan.zhiding365.oil.contract.AddOilContract;
import com.JallaVan.zhiding365.oil.presenter.AddOilPresenter;
import com.blankj.utilcode.util.ToastUtils;
import com.example.baselib.base.BaseMVPFragment;
import com.example.baselib.utils.utils.SPUtils;
import com.lorvitix.oil.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The station list of the oil module as a page: fuel number and sort panels over a paged,
 * refreshable list (the same list and filters as AddOilActivity); a station opens ChooseOilActivity.
 */
public class PuddleOilFragment extends BaseMVPFragment<AddOilPresenter> implements AddOilContract.View, OnRefreshLoadMoreListener {

    TextView tvBottomInfo;
    TextView tvBottomInfo2;
    CheckBox oilTypeResourceSort;
    LinearLayout oilTypeResourceSortLayout;
    CheckBox oilDistanceResourceSort;
    LinearLayout oilDistanceResourceSortLayout;
    LinearLayout llAllChoose;
    RecyclerView rvContent;
    SmartRefreshLayout oilSwipeRefreshLayout;
    RecyclerView rvResourcesAreaOne;
    LinearLayout oilTypeLin;
    RecyclerView rvResourcesDistanceTwo;
    LinearLayout oilDistanceLin;
    FrameLayout mFrameLayout;
    TextView helper;
    View viewHouseAllChoose;

    /**
     * Final lists that are changed in place before each notifyDataSetChanged. onSuccess replaces
     * the stations and onLoadMoreSuccess appends to them.
     */
    private final List<OilList.DataBean.ListBean> list = new ArrayList<>();
    private final List<OilList.DataBean.SortBean> sortBeanList = new ArrayList<>();
    private final List<OilList.DataBean.FuelNumberBean> fuelNumberBeans = new ArrayList<>();
    private AddOilAdapter addOilAdapter;
    private OilTypeAdapter oilTypeAdapter;
    private OilDistanceAdapter oilDistanceAdapter;
    /**
     * Parallel arrays: index 0 holds the fuel checkbox and its panel, index 1 the sort checkbox
     * and its panel, and showLayout relies on this pairing.
     */
    private CheckBox[] mCheckBox;
    private View[] mView;
    /**
     * Sort id sent with each request and passed on as oilType. It starts at 1 until the sort panel
     * picks an id from the reply's sort list.
     */
    private int sort = 1;
    /**
     * Page requested next. It is reset to 1 on refresh or filter change, raised by onLoadMore and
     * lowered again by onError while above 1.
     */
    private int page = 1;
    /**
     * Fuel name from the fuel panel. It stays null until a choice is made and is put into the
     * request map even while null.
     */
    private String gasName;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_puddle_oil;
    }

    @Override
    protected void initInjector() {
        mPresenter = new AddOilPresenter();
    }

    @Override
    protected void initView(View view) {
        oilSwipeRefreshLayout.setOnRefreshLoadMoreListener(this);
        rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        addOilAdapter = new AddOilAdapter(list);
        rvContent.setAdapter(addOilAdapter);
        // position indexes list directly, so list must match what the adapter shows. The station
        // id is sent as a string, and the current sort travels as oilType.
        addOilAdapter.setOnItemClickListener((adapter, v, position) -> {
            Intent intent = new Intent(getActivity(), ChooseOilActivity.class);
            intent.putExtra("id", "" + list.get(position).getId());
            intent.putExtra("gasId", list.get(position).getGasId());
            intent.putExtra("oilNumberName", gasName);
            intent.putExtra("oilType", "" + sort);
            startActivity(intent);
        });

        mFrameLayout.setVisibility(View.GONE);
        // Tapping the overlay outside the panels closes both of them.
        mFrameLayout.setOnClickListener(v -> showLayout(-1));

        rvResourcesAreaOne.setLayoutManager(new LinearLayoutManager(getActivity()));
        oilTypeAdapter = new OilTypeAdapter(fuelNumberBeans);
        rvResourcesAreaOne.setAdapter(oilTypeAdapter);
        oilTypeAdapter.setOnSelectClickListener(name -> {
            gasName = name;
            oilTypeResourceSort.setText(name);
            showLayout(-1);
            reload();
        });

        // Sort options are laid out four to a row.
        rvResourcesDistanceTwo.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        oilDistanceAdapter = new OilDistanceAdapter(sortBeanList);
        rvResourcesDistanceTwo.setAdapter(oilDistanceAdapter);
        // pos indexes sortBeanList: the chosen entry's id becomes sort and its name becomes the
        // button text.
        oilDistanceAdapter.setOnSelectClickListener(pos -> {
            sort = sortBeanList.get(pos).getId();
            oilDistanceResourceSort.setText(sortBeanList.get(pos).getName());
            showLayout(-1);
            reload();
        });

        // showLayout reads these arrays, so it must not run before initView has set them.
        mCheckBox = new CheckBox[]{oilTypeResourceSort, oilDistanceResourceSort};
        mView = new View[]{oilTypeLin, oilDistanceLin};
        helper.setOnClickListener(v -> startActivity(new Intent(getActivity(), OilHelpListActivity.class)));
    }

    @Override
    protected void onFirstVisiableLoad() {
        // isRefresh true here lets this first reply fill the filter panels.
        getList(true);
    }

    /**
     * Used after a filter change. Going back to page 1 makes the new filter's results replace the
     * old list instead of being appended to it.
     */
    private void reload() {
        page = 1;
        getList(true);
    }

    private void getList(Boolean isRefresh) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("gasName", gasName);
        map.put("lat", SPUtils.getLat());
        map.put("lng", SPUtils.getLon());
        map.put("sort", sort);
        map.put("page", page);
        // page goes both into the map and as its own argument.
        mPresenter.getOilLists(page, map, isRefresh);
    }

    /**
     * Opens the panel of the given index (0 fuel number, 1 sort) and closes the other; -1 closes both.
     */
    private void showLayout(int index) {
        // Example: showLayout(1) shows the overlay, unchecks the fuel box and hides its panel, and
        // checks the sort box and shows its panel. showLayout(-1) matches no index, so both boxes
        // are unchecked and both panels hidden.
        mFrameLayout.setVisibility(index == -1 ? View.GONE : View.VISIBLE);
        for (int i = 0; i < mCheckBox.length; i++) {
            mCheckBox[i].setChecked(i == index);
            mView[i].setVisibility(i == index ? View.VISIBLE : View.GONE);
        }
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.oil_type_resource_sort_layout || id == R.id.oil_type_resource_sort) {
            // Each button toggles: if its own panel is already open over the overlay, both panels
            // close; otherwise its panel opens and the other one closes.
            showLayout(mFrameLayout.getVisibility() == View.VISIBLE && oilTypeLin.getVisibility() == View.VISIBLE ? -1 : 0);
        } else if (id == R.id.oil_distance_resource_sort_layout || id == R.id.oil_distance_resource_sort) {
            showLayout(mFrameLayout.getVisibility() == View.VISIBLE && oilDistanceLin.getVisibility() == View.VISIBLE ? -1 : 1);
        }
    }

    @Override
    public void onSuccess(OilList bean, Boolean isRefresh) {
        oilSwipeRefreshLayout.finishRefresh();
        oilSwipeRefreshLayout.finishLoadMore();
        // A reply here replaces the shown stations. The emptiness checks below keep later
        // refreshes from adding the filter options a second time.
        list.clear();
        list.addAll(bean.getData().getList());
        if (isRefresh && sortBeanList.isEmpty()) {
            sortBeanList.addAll(bean.getData().getSort());
            oilDistanceAdapter.notifyDataSetChanged();
        }
        if (isRefresh && fuelNumberBeans.isEmpty()) {
            fuelNumberBeans.addAll(bean.getData().getFuelNumber());
            oilTypeAdapter.notifyDataSetChanged();
        }
        addOilAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showShort(msg);
        // Only onLoadMore raises page above 1, so stepping back lets the next load-more ask for
        // the same page again. A failed refresh leaves page at 1.
        if (page > 1) {
            page--;
        }
        // Both finish calls are needed, since the failed request may have been either a refresh or
        // a load-more.
        oilSwipeRefreshLayout.finishRefresh();
        oilSwipeRefreshLayout.finishLoadMore();
    }

    @Override
    public void onLoadMoreSuccess(OilList bean) {
        oilSwipeRefreshLayout.finishLoadMore();
        // Appends the next page after the stations already shown.
        list.addAll(bean.getData().getList());
        addOilAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMoreComplete() {
    }

    @Override
    public void onLoadMoreEnd() {
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Example: with page 2 shown, page becomes 3 before the map is built, so the request asks
        // for page 3 with isRefresh false.
        page++;
        getList(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh keeps the current filters and starts again from page 1.
        page = 1;
        getList(true);
    }
}
