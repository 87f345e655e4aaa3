/*
 * Shows the video recharge order list as a paged, pull-to-refresh RecyclerView. initView requests
 * page 1, and the refresh and load-more callbacks change the shared page counter before calling
 * the presenter again with a new map from initOrderMap. Results come back through succeed, which
 * replaces or appends to dataBeans by page, or through codeError, which steps the counter back.
 * Unlike the phone list, the request carries only the page number.
 */
package com.brivitia.hotel.ui.recharge.activity;

import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.example.baselib.base.BaseTitleMVPActivity;
import com.example.baselib.widget.TitleBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.brivitia.hotel.R;
import com.brivitia.hotel.ui.recharge.adapter.NewRechargeVideoOrderListAdapter;
import com.brivitia.hotel.ui.recharge.bean.NewRechargeVideoOrderListBean;
import com.brivitia.hotel.ui.recharge.contract.NewRechargeVideoOrderListContract;
import com.brivitia.hotel.ui.recharge.presenter.NewRechargeVideoOrderListPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 新充值,视频充值
 */
public class NewRechargeVideoOrderListActivity extends BaseTitleMVPActivity<NewRechargeVideoOrderListPresenter> implements NewRechargeVideoOrderListContract.View, OnRefreshLoadMoreListener {
    private NewRechargeVideoOrderListActivity mContext;

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.sw_layout)
    SmartRefreshLayout swLayout;

    /**
     * One-based page sent with each request; onRefresh sets it to 1, onLoadMore adds one and
     * codeError takes that back after a failure.
     */
    private int page = 1;

    private NewRechargeVideoOrderListAdapter newRechargeVideoOrderListAdapter;

    /**
     * Rows from every page loaded so far; the adapter receives this same list after each
     * successful load.
     */
    private List<NewRechargeVideoOrderListBean.DataBean> dataBeans =new ArrayList<>();

    @Override
    public boolean isBlackTitleBar() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        // Reuses the phone order list layout, which supplies the rv and sw_layout ids these fields
        // bind to.
        return R.layout.activity_new_recharge_phone_order_list;
    }

    @Override
    protected void initInjector() {
        mContext = this;
        mPresenter = new NewRechargeVideoOrderListPresenter();
    }

    @Override
    protected void initView() {

        // Requests page 1 when the view is set up; the answer arrives through succeed or
        // codeError.
        mPresenter.getNewVideoOrderList(initOrderMap());

        swLayout.setRefreshHeader(new MaterialHeader(this).setColorSchemeColors(getResources().getColor(R.color.color_14)));
        swLayout.setRefreshFooter(new ClassicsFooter(this));

        swLayout.setOnRefreshLoadMoreListener(this);
        //RecyclerView 布局管理
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        newRechargeVideoOrderListAdapter = new NewRechargeVideoOrderListAdapter();

        rv.setLayoutManager(layoutManager);
        rv.setAdapter(newRechargeVideoOrderListAdapter);

    }

    /**
     * A new map per call captures the current page, e.g. {page=2} after one load-more.
     */
    private Map<String, Object> initOrderMap() {
        Map<String, Object> orderParam = new ArrayMap<>();
        orderParam.put("page", page);
        return orderParam;
    }


    @Override
    public void getCommonTitleBar(TitleBar titleBar) {
        titleBar.setTitle("视频充值订单");
    }

    @Override
    public void codeError(String msg) {
        swLayout.finishLoadMore();
        swLayout.finishRefresh();
        // Restores the page requested before the failed load-more, e.g. a failed page 4 returns
        // page to 3; page stays at 1 or above.
        if (page > 1) {
            page--;
        }
        ToastUtils.showShort(msg);
    }

    @Override
    public void succeed(NewRechargeVideoOrderListBean newRechargeVideoOrderListBean) {
        swLayout.finishLoadMore();
        swLayout.finishRefresh();
        // The list changes only on code 200 with a non-null data list; other responses only stop
        // the animations.
        if (newRechargeVideoOrderListBean != null && newRechargeVideoOrderListBean.getCode() == 200) {
            List<NewRechargeVideoOrderListBean.DataBean> data = newRechargeVideoOrderListBean.getData();
            if (data != null) {
                // Page 1 replaces the rows and later pages append, e.g. 15 existing rows plus an
                // 8-row page 3 gives 23.
                if (page <= 1) {
                    dataBeans.clear();
                }
                dataBeans.addAll(data);
                newRechargeVideoOrderListAdapter.setNewData(dataBeans);
            }
        }



    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated rv and swLayout fields to views in this activity's content after the
        // base onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Ends any refresh in progress so only the load-more animation is active while the next
        // page is fetched.
        swLayout.finishRefresh();
        page++;
        Log.i("8909", "onLoadMoreRequested: ----------==================");
       mPresenter.getNewVideoOrderList(initOrderMap());
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Ends any load-more in progress before starting again from page 1.
        swLayout.finishLoadMore();
        page = 1;
        mPresenter.getNewVideoOrderList(initOrderMap());
    }

}
