/*
 * Shows a paged list of nearby fuel stations that the user can filter by fuel grade and reorder by
 * a sort option, then opens ChooseOilActivity for a tapped station. Coordinates are seeded from
 * stored preferences, and the initial request is sent when the location service reports a
 * position; pull-to-refresh and load-more send later requests through the presenter, which answers
 * in onSuccess, onLoadMoreSuccess or onError. The fields page, sort, gasName, lat and lng form the
 * query state, and each filter change resets page to 1 before refetching. Two drop-down panels
 * inside a dimmed FrameLayout are opened by the two sort checkboxes through showLayout.
 */
package com.JallaVan.zhiding365.oil.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.oil.adapter.AddOilAdapter;
import com.JallaVan.zhiding365.oil.adapter.OilDistanceAdapter;
import com.JallaVan.zhiding365.oil.adapter.OilTypeAdapter;
import com.JallaVan.zhiding365.oil.bean.OilList;
import com.JallaVan.zhiding365.oil.contract.AddOilContract;
import com.JallaVan.zhiding365.oil.presenter.AddOilPresenter;
import com.JallaVan.zhiding365.utils.DisplayUtil;
import com.JallaVan.zhiding365.widget.RoundedCornersTransform;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baselib.base.BaseMVPActivity;
import com.example.baselib.base_module.view.DialogView;
import com.example.baselib.utils.utils.LogUtil;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.utils.utils.Util;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.brivarel.router.callback.LocationCallBack;
import com.brivarel.router.moduleService.IModuleService;
import com.brivitia.hotel.MapUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Acts as the presenter's view and as the listener for the refresh layout's pull and load-more
 * gestures.
 */
public class AddOilActivity extends BaseMVPActivity<AddOilPresenter> implements AddOilContract.View, OnRefreshLoadMoreListener {

    @BindView(R.id.oil_type_resource_sort_layout)
    LinearLayout oilTypeResourceSortLayout;
    @BindView(R.id.iv_toolbar_right)
    AppCompatImageView ivToolbarRight;
    @BindView(R.id.tv_toolbar_right)
    AppCompatTextView tvToolbarRight;
    @BindView(R.id.iv_toolbar_left)
    RelativeLayout ivToolbarLeft;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.back_iv)
    AppCompatImageView backIv;
    @BindView(R.id.rl_iv_right)
    RelativeLayout rlIvRight;
    @BindView(R.id.rl_tv_right)
    RelativeLayout rlTvRight;
    @BindView(R.id.base_layout_toolbar)
    RelativeLayout baseLayoutToolbar;
    @BindView(R.id.oil_type_resource_sort)
    CheckBox oilTypeResourceSort;
    @BindView(R.id.oil_distance_resource_sort_layout)
    LinearLayout oilDistanceResourceSortLayout;
    @BindView(R.id.oil_distance_resource_sort)
    CheckBox oilDistanceResourceSort;
    @BindView(R.id.rv_resources_area_one)
    RecyclerView rvResourcesAreaOne;

    @BindView(R.id.oil_type_lin)
    LinearLayout oilTypeLin;
    @BindView(R.id.oil_distance_lin)
    LinearLayout oilDistanceLin;
    @BindView(R.id.rv_resources_distance_two)
    RecyclerView rvResourcesDistanceTwo;
    @BindView(R.id.fl_oil_resource_choose)
    FrameLayout mFrameLayout;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.ll_house_all_choose)
    LinearLayout llAllChoose;
    @BindView(R.id.view_house_all_choose)
    View viewHouseAllChoose;
    @BindView(R.id.helper)
    TextView helper;
    @BindView(R.id.swipe_refresh_layout)
    SmartRefreshLayout oilSwipeRefreshLayout;

    /**
     * Shows the station rows; the list field below is filled with the same rows so that a click
     * position can index list.
     */
    private AddOilAdapter addOilAdapter;
    private DialogView bottomDialog;
    /**
     * Confirmation popup for stations flagged with alert 1; set back to null whenever it is
     * dismissed.
     */
    private DialogView distancelog;

    /**
     * Sort option id sent with each request; 1 until the user picks one from the sort grid, and
     * also forwarded to ChooseOilActivity as oilType.
     */
    private int sort = 1;
    /**
     * One-based page number; on page 1 the response replaces the rows, while higher pages are
     * appended through onLoadMoreSuccess.
     */
    private int page = 1;
    private String lat, lng;
    /**
     * Fuel grade name sent as gasName; null until a full response names a flagged grade or the
     * user picks one.
     */
    private String gasName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_oilmains_old;
    }

    @Override
    protected void initInjector() {
        mPresenter = new AddOilPresenter();
    }

    @Override
    public void initView() {
        // Stored coordinates are used until the location callback overwrites them.
        lat = SPUtils.getLat();
        lng = SPUtils.getLon();
        tvToolbarTitle.setText("省钱加油站");

        oilSwipeRefreshLayout.setOnRefreshLoadMoreListener(this);
        oilSwipeRefreshLayout.setRefreshHeader(new MaterialHeader(this).setColorSchemeColors(getResources().getColor(R.color.color_14)));

        oilSwipeRefreshLayout.setRefreshFooter(new ClassicsFooter(this));

        // The service is looked up by route path; on failure Util.openLocationService is called
        // and no request is sent, so the list stays empty until the user pulls to refresh.
        IModuleService iModuleService = (IModuleService) ARouter.getInstance().build("/app/locationService").navigation();
        iModuleService.nativeLocation(new LocationCallBack() {
            @Override
            public void locationSuccess(String lng, String lat) {
                AddOilActivity.this.lat = lat;
                AddOilActivity.this.lng = lng;
                // Sent with bool true, so the response also fills the sort options and fuel
                // grades.
                getList(true);
            }

            @Override
            public void locationFail() {
                Util.openLocationService();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvContent.setLayoutManager(manager);

        // Every later setNewData or addData call on this adapter receives the same rows that are
        // put into list, so positions in both match.
        addOilAdapter = new AddOilAdapter(list);
        rvContent.setAdapter(addOilAdapter);

        View empty = LayoutInflater.from(this).inflate(R.layout.part_coupon_empty, null);
        TextView textList = empty.findViewById(R.id.text_coupon);
        textList.setText("暂无数据");
        addOilAdapter.setEmptyView(empty);

        addOilAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LogUtil.Log("pos=" + position + ";item=" + JSON.toJSONString(list.get(position)));

                // Stations with alert 1 get a confirmation popup before navigating; any other
                // value navigates at once with the same extras.
                if (list.get(position).getAlert() == 1) {
                    // Any loading indicator is dismissed before the popup is built through the
                    // base class's loading helper.
                    cancelLoading();
                    //弹窗开关
                    distancelog = loading(R.layout.poputwindow_distance_dialog);
                    distancelog.setCancelable(true);
                    distancelog.setOutside(false);
                    distancelog.setGravity(Gravity.CENTER);
                    View close = distancelog.findViewById(R.id.close);
                    close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            distancelog.dismiss();
                            distancelog = null;
                        }
                    });

                    AppCompatImageView imageView = distancelog.findViewById(R.id.logo_img);
                    // The logo is drawn with all four corners rounded at 16dp converted to pixels,
                    // over a transparent placeholder.
                    RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(AddOilActivity.this, DisplayUtil.dip2px(AddOilActivity.this, 16));
                    roundedCornersTransform.setNeedCorner(true, true, true, true);
                    RequestOptions requestOptions = new RequestOptions().placeholder(R.color.transparent);
                    requestOptions = requestOptions.transform(roundedCornersTransform);

                    Glide.with(AddOilActivity.this)
                            .asBitmap()
                            .load(list.get(position).getLogoSmall())
                            .apply(requestOptions)
                            .into(imageView);

                    TextView title = distancelog.findViewById(R.id.oil_name);
                    title.setText(list.get(position).getTitle());

                    distancelog.findViewById(R.id.cancle_close).setOnClickListener(v -> {
                        distancelog.dismiss();
                        distancelog = null;
                    });

                    View confirm = distancelog.findViewById(R.id.nextpage);
                    // Confirming dismisses the popup and then launches ChooseOilActivity with the
                    // same extras as the no-alert branch; the station id is sent as a string and
                    // sort as oilType.
                    confirm.setOnClickListener(v -> {
                        distancelog.dismiss();
                        distancelog = null;

                        Intent intent = new Intent(AddOilActivity.this, ChooseOilActivity.class);
                        intent.putExtra("id", "" + list.get(position).getId());
                        intent.putExtra("gasId", list.get(position).getGasId());
                        intent.putExtra("oilNumberName", gasName);
                        intent.putExtra("oilType", "" + sort);
                        LogUtil.Log("name sort" + sort);
                        startActivity(intent);
                    });

                } else {
                    Intent intent = new Intent(AddOilActivity.this, ChooseOilActivity.class);
                    intent.putExtra("id", "" + list.get(position).getId());
                    intent.putExtra("gasId", list.get(position).getGasId());
                    intent.putExtra("oilNumberName", gasName);
                    intent.putExtra("oilType", "" + sort);
                    startActivity(intent);
                }
            }
        });

        addOilAdapter.setOnSelectClickListener(new AddOilAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClicks(String lat, String lng, int pos) {
                // The station coordinates are passed for both coordinate pairs, with the station
                // title as the label.
                MapUtil.getInstance().showMapDialog(AddOilActivity.this, lat, lng, lat, lng, list.get(pos).getTitle());
            }
        });

        // Tag -1 lets showLayout recognise the overlay itself and keep it hidden; it starts
        // hidden.
        mFrameLayout.setTag(-1);
        mFrameLayout.setVisibility(View.GONE);
        // Tapping the dimmed area closes the overlay and unchecks the checkbox whose panel was
        // open; select is set by showLayout before the overlay can become visible.
        mFrameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFrameLayout.setVisibility(View.GONE);

                LogUtil.Log("select" + select);
                mCheckBox[select].setChecked(false);
            }
        });

        rvResourcesAreaOne.setLayoutManager(new LinearLayoutManager(this));
        oilTypeAdapter = new OilTypeAdapter(fuelNumberBeans);
        rvResourcesAreaOne.setAdapter(oilTypeAdapter);

        // Choosing a grade stores it, labels the type checkbox with it, closes the overlay and
        // reloads from page 1; the old rows are cleared first so they are not shown under the new
        // filter.
        oilTypeAdapter.setOnSelectClickListener(new OilTypeAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClick(String gasName) {
                oilDistanceAdapter.notifyDataSetChanged();
                AddOilActivity.this.gasName = gasName;
                oilTypeResourceSort.setText(gasName);
                mFrameLayout.setVisibility(View.GONE);

                page = 1;
                list.clear();
                addOilAdapter.setNewData(new ArrayList<>());
                getList(true);
                mCheckBox[0].setChecked(false);
            }
        });

        // Sort options are laid out four per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        rvResourcesDistanceTwo.setLayoutManager(gridLayoutManager);
        oilDistanceAdapter = new OilDistanceAdapter(sortBeanList);
        rvResourcesDistanceTwo.setAdapter(oilDistanceAdapter);

        oilDistanceAdapter.setOnSelectClickListener(new OilDistanceAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClick(int pos) {
                oilDistanceAdapter.notifyDataSetChanged();
                // The chosen option's id becomes the sort field, so the reload below and later
                // station taps use it.
                sort = sortBeanList.get(pos).getId();
                oilDistanceResourceSort.setText(sortBeanList.get(pos).getName());
                mFrameLayout.setVisibility(View.GONE);

                page = 1;
                list.clear();
                addOilAdapter.setNewData(new ArrayList<>());
                getList(true);
                mCheckBox[1].setChecked(false);
            }
        });

        // Tags are the indexes into mCheckBox and mView built below, which showLayout reads to
        // find the panel belonging to a checkbox.
        oilTypeResourceSort.setTag(0);
        oilDistanceResourceSort.setTag(1);

        mCheckBox = new CheckBox[]{oilTypeResourceSort, oilDistanceResourceSort};
        mView = new View[]{oilTypeLin, oilDistanceLin};

        helper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AddOilActivity.this, OilHelpListActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Builds the query from the current state fields; bool is forwarded to the presenter, and
     * onSuccess's own bool argument decides whether the filter options are filled.
     */
    private void getList(Boolean bool) {
        Map<String, Object> mapMainData = new ArrayMap<>();
        mapMainData.put("gasName", gasName);
        mapMainData.put("lat", lat);
        mapMainData.put("lng", lng);
        mapMainData.put("sort", sort);
        mapMainData.put("page", page);
        mPresenter.getOilLists(page, mapMainData, bool);
    }


    private OilTypeAdapter oilTypeAdapter;
    private OilDistanceAdapter oilDistanceAdapter;
    private List<OilList.DataBean.ListBean> list = new ArrayList<>();
    private List<OilList.DataBean.SortBean> sortBeanList = new ArrayList<>();
    private List<OilList.DataBean.FuelNumberBean> fuelNumberBeans = new ArrayList<>();

    /**
     * A failed load-more steps page back so the next attempt asks for the same page: at page 2,
     * load-more moves it to 3 and the failure returns it to 2. Page 1 is never decremented, and
     * both spinners are stopped either way.
     */
    @Override
    public void onError(String e) {
        ToastUtils.showShort(e);
        if (page > 1) {
            page--;
        }
        oilSwipeRefreshLayout.finishRefresh();
        oilSwipeRefreshLayout.finishLoadMore();
    }

    @Override
    public void onSuccess(OilList oilList, Boolean bool) {
        oilSwipeRefreshLayout.finishRefresh();
        oilSwipeRefreshLayout.finishLoadMore();

        if (page == 1) {
            if (list != null && !list.isEmpty()) {
                list.clear();
            }

            list.addAll(oilList.getData().getList());
            // With bool true, sort options and fuel grades are copied from the response only while
            // their lists are still empty, so later refreshes do not duplicate them.
            if (bool) {
                if (sortBeanList == null || sortBeanList.isEmpty()) {
                    sortBeanList.addAll(oilList.getData().getSort());
                }

                if (fuelNumberBeans == null || fuelNumberBeans.isEmpty()) {
                    fuelNumberBeans.addAll(oilList.getData().getFuelNumber());
                    // Scans every grade group for entries with flag 1 and takes that name as
                    // gasName; if several are flagged the last one scanned wins. Example: groups
                    // [[A flag 0, B flag 1], [C flag 1]] leave gasName as C.
                    for (int i = 0; i < fuelNumberBeans.size(); i++) {
                        for (int j = 0; j < fuelNumberBeans.get(i).getList().size(); j++) {
                            if (fuelNumberBeans.get(i).getList().get(j).getFlag() == 1) {
                                gasName = fuelNumberBeans.get(i).getList().get(j).getName();
                            }
                        }
                    }
                    LogUtil.Log("name sort" + sort);
                }
            }

            addOilAdapter.setNewData(oilList.getData().getList());
            hideLoading();
        }
        // Runs for every page, so a response for a page above 1 still clears the loading
        // indicator.
        hideLoading();
    }

    @Override
    public void onLoadMoreSuccess(OilList oilList) {
        oilSwipeRefreshLayout.finishRefresh();
        oilSwipeRefreshLayout.finishLoadMore();
        list.addAll(oilList.getData().getList());
        addOilAdapter.addData(oilList.getData().getList());
    }


    /**
     * Nothing is done here; the footer is only stopped through finishLoadMore in the other
     * callbacks.
     */
    @Override
    public void onLoadMoreEnd() {

    }

    @Override
    public void onLoadMoreComplete() {

    }

    /**
     * Index of the checkbox whose panel was last requested, read by the overlay click to uncheck
     * it; -1 until showLayout first runs.
     */
    private int select = -1;

    /**
     * flag is the checkbox's checked state after the click. When true, the overlay is shown, every
     * other checkbox is unchecked and its panel hidden, and the panel at the view's tag index is
     * shown; when false only the overlay is hidden. Example: with the type panel open, checking
     * the sort box (tag 1) unchecks box 0, hides oilTypeLin and shows oilDistanceLin. Views
     * without an Integer tag are ignored.
     */
    public void showLayout(View view, boolean flag, int resId) {
        if (!(view.getTag() instanceof Integer)) {
            return;
        }
        select = resId;
        int index = (int) view.getTag();
        if (flag) {
            mFrameLayout.setVisibility(View.VISIBLE);
            if (index == -1) {
                mFrameLayout.setVisibility(View.GONE);
            }
            for (int i = 0; i < mCheckBox.length; i++) {
                if (i != index) {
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

    /**
     * Parallel arrays: entry i of mView is the panel opened by checkbox i.
     */
    private CheckBox[] mCheckBox;
    private View[] mView;

    @OnClick({R.id.iv_toolbar_left, R.id.oil_type_resource_sort, R.id.oil_distance_resource_sort, R.id.oil_type_resource_sort_layout, R.id.oil_distance_resource_sort_layout, R.id.oil_type_lin, R.id.oil_distance_lin})
    public void onViewClicked(View view) {
        // Row clicks toggle their checkbox by hand before calling showLayout, while a click on the
        // checkbox itself has already toggled it; the two panel ids are bound but match no case,
        // so taps on them do nothing here.
        switch (view.getId()) {
            case R.id.oil_type_resource_sort_layout:
                oilTypeResourceSort.toggle();
                showLayout(oilTypeResourceSort, oilTypeResourceSort.isChecked(), 0);
                break;
            case R.id.oil_type_resource_sort:
                showLayout(view, oilTypeResourceSort.isChecked(), 0);
                break;
            case R.id.oil_distance_resource_sort_layout:
                oilDistanceResourceSort.toggle();
                showLayout(oilDistanceResourceSort, oilDistanceResourceSort.isChecked(), 1);
                break;
            case R.id.oil_distance_resource_sort:
                showLayout(view, oilDistanceResourceSort.isChecked(), 1);
                break;
            case R.id.iv_toolbar_left:
                finish();
                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        oilSwipeRefreshLayout.finishRefresh();

        // page is advanced before the request. onError steps it back.
        page++;
        getList(false);

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        oilSwipeRefreshLayout.finishLoadMore();

        page = 1;
        getList(true);
    }
}
