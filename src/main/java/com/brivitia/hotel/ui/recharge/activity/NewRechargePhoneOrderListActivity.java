/*
 * Shows the phone recharge order list as a paged, pull-to-refresh RecyclerView. initView requests
 * page 1 through the presenter. The refresh and load-more callbacks change the shared page
 * counter, then request again with a fresh parameter map from initOrderMap. The presenter answers
 * through succeed, which replaces or appends to dataBeans depending on page, or through codeError,
 * which rolls the page counter back. Both stop the refresh and load-more animations.
 */
package com.brivitia.hotel.ui.recharge.activity;

import android.util.ArrayMap;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.baselib.base.BaseTitleMVPActivity;
import com.example.baselib.widget.TitleBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.brivitia.hotel.R;
import com.brivitia.hotel.ui.recharge.adapter.NewRechargePhoneOrderListAdapter;
import com.brivitia.hotel.ui.recharge.bean.NewRechargePhoneOrderListBean;
import com.brivitia.hotel.ui.recharge.contract.NewRechargePhoneOrderListContract;
import com.brivitia.hotel.ui.recharge.presenter.NewRechargePhoneOrderListPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NewRechargePhoneOrderListActivity extends BaseTitleMVPActivity<NewRechargePhoneOrderListPresenter> implements NewRechargePhoneOrderListContract.View, OnRefreshLoadMoreListener {
    private NewRechargePhoneOrderListActivity mContext;

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.sw_layout)
    SmartRefreshLayout swLayout;

    /**
     * One-based page number sent with every request; onRefresh resets it to 1, onLoadMore
     * increments it and codeError undoes that increment.
     */
    private int page = 1;

    /**
     * Sent as the "type" parameter; nothing in this class changes it from 0.
     */
    private int type = 0;

    private NewRechargePhoneOrderListAdapter newRechargePhoneOrderListAdapter;

    /**
     * Rows gathered across all loaded pages; after each successful load the adapter is given this
     * same list.
     */
    private List<NewRechargePhoneOrderListBean.DataBean> dataBeans =new ArrayList<>();

    @Override
    public boolean isBlackTitleBar() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_recharge_phone_order_list;
    }

    @Override
    protected void initInjector() {
        mContext = this;
        mPresenter = new NewRechargePhoneOrderListPresenter();
    }

    @Override
    protected void initView() {


        // Loads page 1 as soon as the view is set up; the result comes back through succeed or
        // codeError.
        mPresenter.getNewPhoneOrderList(initOrderMap());

        swLayout.setRefreshHeader(new MaterialHeader(this).setColorSchemeColors(getResources().getColor(R.color.color_14)));
        swLayout.setRefreshFooter(new ClassicsFooter(this));

        swLayout.setOnRefreshLoadMoreListener(this);
        //RecyclerView 布局管理
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        newRechargePhoneOrderListAdapter = new NewRechargePhoneOrderListAdapter();

        rv.setLayoutManager(layoutManager);
        rv.setAdapter(newRechargePhoneOrderListAdapter);

    }

    /**
     * Builds a new map on each call so every request carries the page value current at that
     * moment, e.g. {page=3, type=0} after two load-mores.
     */
    private Map<String, Object> initOrderMap() {
        Map<String, Object> orderParam = new ArrayMap<>();
        orderParam.put("page", page);
        orderParam.put("type", type);
        return orderParam;
    }


    @Override
    public void getCommonTitleBar(TitleBar titleBar) {
        titleBar.setTitle("手机充值订单");
    }

    @Override
    public void codeError(String msg) {
        swLayout.finishLoadMore();
        swLayout.finishRefresh();
        // Undoes the increment made in onLoadMore so the next load-more asks for the same page
        // again, e.g. a failed page 3 leaves page at 2; page never drops below 1.
        if (page > 1) {
            page--;
        }
        ToastUtils.showShort(msg);
    }

    @Override
    public void succeed(NewRechargePhoneOrderListBean newRechargeOrderListBean) {
        swLayout.finishLoadMore();
        swLayout.finishRefresh();
        // Only a response with code 200 and a non-null data list changes the rows; any other
        // response just ends the animations.
        if (newRechargeOrderListBean != null && newRechargeOrderListBean.getCode() == 200) {
            List<NewRechargePhoneOrderListBean.DataBean> data = newRechargeOrderListBean.getData();
            if (data != null) {
                // Page 1 (first load or refresh) replaces the existing rows and later pages
                // append, e.g. 10 rows plus a 10-row page 2 gives 20.
                if (page <= 1) {
                    dataBeans.clear();
                }
                dataBeans.addAll(data);
                newRechargePhoneOrderListAdapter.setNewData(dataBeans);
            }
        }



    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Stops any running refresh so that only the load-more animation runs while the next page
        // loads.
        swLayout.finishRefresh();
        page++;
        Log.i("8909", "onLoadMoreRequested: ----------==================");
        mPresenter.getNewPhoneOrderList(initOrderMap());
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Stops any running load-more before restarting from page 1, so both animations are never
        // active together.
        swLayout.finishLoadMore();
        page = 1;
        mPresenter.getNewPhoneOrderList(initOrderMap());
    }


}
