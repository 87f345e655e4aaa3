/*
 * Lists popular hotels in one city from the home page, using the same layout as the brand detail
 * screen. initView copies ten string extras from the launching Intent into a request map for the
 * presenter's getHotelList. When the user is logged in, the stored user id replaces the memberId
 * extra. The presenter answers through showHomeHotCityBean or codeError. A non-null list replaces
 * the shown rows with a new adapter and sets the title from cityName, either answer turns off the
 * refresh indicator, and back finishes the activity.
 */
package com.JallaVan.zhiding365.ui.homePage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.homePage.adapter.HomeHotCityDetailsAdapter;
import com.JallaVan.zhiding365.ui.homePage.contract.HomeHotCityDetailsContract;
import com.JallaVan.zhiding365.ui.homePage.presenter.HomeHotCityDetailsPresenter;
import com.JallaVan.zhiding365.ui.hotel.bean.HotelBean;
import com.example.baselib.utils.utils.ToastUtils;
import com.example.baselib.base.BaseMVPActivity;
import com.example.baselib.utils.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * APP首页 热门城市 详情
 */
public class HomeHotCityDetailsActivity extends BaseMVPActivity<HomeHotCityDetailsPresenter> implements HomeHotCityDetailsContract.View {

    @BindView(R.id.iv_black)
    RelativeLayout ivBlack;
    @BindView(R.id.boutiquedetails_branktitle)
    TextView boutiquedetailsBranktitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshlayout)
    SwipeRefreshLayout refreshlayout;
    /**
     * All are kept as strings, including pageSize, page, lat and lng, and are forwarded unchanged;
     * a missing extra becomes a null value in the request.
     */
    private String cityName, keyword, sortType, checkIn, checkOut, memberId, pageSize, page, lat, lng;
    private List<HotelBean.ListBean> hotCityList = new ArrayList<>();
    private HomeHotCityDetailsAdapter homeHotCityDetailsAdapter;

    @Override
    protected void initInjector() {
        mPresenter = new HomeHotCityDetailsPresenter();
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        cityName = intent.getStringExtra("cityName");
        keyword = intent.getStringExtra("keyword");
        sortType = intent.getStringExtra("sortType");
        checkIn = intent.getStringExtra("checkIn");
        checkOut = intent.getStringExtra("checkOut");
        memberId = intent.getStringExtra("memberId");
        pageSize = intent.getStringExtra("pageSize");
        page = intent.getStringExtra("page");
        lat = intent.getStringExtra("lat");
        lng = intent.getStringExtra("lng");

        // The request keys match the extra names one to one.
        ArrayMap<String, Object> objectArrayMap = new ArrayMap<>();
        objectArrayMap.put("cityName", cityName);
        objectArrayMap.put("keyword", keyword);
        objectArrayMap.put("sortType", sortType);
        objectArrayMap.put("checkIn", checkIn);
        objectArrayMap.put("checkOut", checkOut);
        objectArrayMap.put("memberId", memberId);
        objectArrayMap.put("pageSize", pageSize);
        objectArrayMap.put("page", page);
        objectArrayMap.put("lat", lat);
        objectArrayMap.put("lng", lng);
        // ArrayMap.put on an existing key overwrites the value, so a logged-in user's stored id
        // wins over the memberId extra. Otherwise the extra, possibly null, is sent.
        if (SPUtils.getIsLogin()){
            objectArrayMap.put("memberId", SPUtils.getUserId());
        }
        mPresenter.getHotelList(objectArrayMap);

    }

    @Override
    protected int getLayoutId() {
        // This shares the brand detail layout, which is why the bound fields carry boutiquedetails
        // names.
        return R.layout.activity_home_boutiquedetails;
    }

    @Override
    public void codeError(String msg) {
        refreshlayout.setRefreshing(false);
        ToastUtils.show(this, msg);
    }

    @Override
    public void showHomeHotCityBean(HotelBean hotelBean) {
        // Disables pull-to-refresh on any answer, including a null one, so swiping does nothing
        // afterwards.
        refreshlayout.setEnabled(false);
        if (hotelBean != null) {
            // A null bean or null list leaves the screen as it was; an empty list still sets the
            // title and shows no rows.
            if (hotelBean.getList() != null) {
                initHotCityDetails(hotelBean.getList());
                boutiquedetailsBranktitle.setText(cityName + "热门酒店");
            }
        }
    }

    /**
     * A new adapter and layout manager are built on each call, so the latest result replaces the
     * earlier rows instead of adding to them.
     */
    private void initHotCityDetails(List<HotelBean.ListBean> list) {
        hotCityList.clear();
        hotCityList.addAll(list);
        homeHotCityDetailsAdapter = new HomeHotCityDetailsAdapter(hotCityList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(homeHotCityDetailsAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view fields and the back-click handler are only usable after this bind.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.iv_black)
    public void onViewClicked() {
        finish();
    }
}
