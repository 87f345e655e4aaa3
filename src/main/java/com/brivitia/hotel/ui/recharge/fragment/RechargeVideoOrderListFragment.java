/*
 * Shows one category of video recharge orders in a RecyclerView. newInstance stores a type string
 * in the arguments. initView reads it back and asks the presenter for the list with a page and
 * that type. succeed then builds a fresh adapter over the returned items. The request is sent once
 * per initView call, with the page fixed at "0".
 */
package com.brivitia.hotel.ui.recharge.fragment;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.baselib.base.BaseMVPFragment;
import com.brivitia.hotel.R;
import com.brivitia.hotel.ui.recharge.adapter.RechargeVideoOrderListRecyclerAdapter;
import com.brivitia.hotel.ui.recharge.bean.RechargeVideoOrderListBean;
import com.brivitia.hotel.ui.recharge.contract.RechargeVideoOrderListContract;
import com.brivitia.hotel.ui.recharge.presenter.RechargeVideoOrderListPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RechargeVideoOrderListFragment extends BaseMVPFragment<RechargeVideoOrderListPresenter> implements RechargeVideoOrderListContract.View{


    @BindView(R.id.frgment_rv)
    RecyclerView frgmentRv;
    /**
     * Never changed in this class, so every request asks for page "0".
     */
    private String page = "0";
    /**
     * Used when no arguments or no type key were supplied.
     */
    private String type = "0";
    private List<RechargeVideoOrderListBean.DataBean> data = new ArrayList<>();
    private RechargeVideoOrderListRecyclerAdapter rechargeVideoOrderListRecyclerAdapter;


    /**
     * Passes the type through the arguments Bundle, which Android restores when the fragment is
     * recreated, so the type is kept on rebuild.
     */
    public static RechargeVideoOrderListFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        RechargeVideoOrderListFragment fragment = new RechargeVideoOrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recharge_video_order_list;
    }

    @Override
    protected void initInjector() {
        mPresenter = new RechargeVideoOrderListPresenter();
    }

    @Override
    protected void initView(View view) {
        if (getArguments() != null) {
            // getString returns the current "0" when the key is absent.
            type = getArguments().getString("type", type);
        }
        mPresenter.getVideoList(initParam());
    }

    private Map<String, Object> initParam() {
        // For newInstance("2") this map holds page "0" and type "2".
        Map<String, Object> map = new ArrayMap<>();
        map.put("page", page);
        map.put("type", type);
        return map;
    }

    @Override
    public void codeError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void succeed(List<RechargeVideoOrderListBean.DataBean> data) {
        // A non-null list replaces the field and gets a new layout manager and adapter on every
        // call, so any earlier adapter state is dropped.
        if (data != null) {
            this.data=data;
            LinearLayoutManager manager = new LinearLayoutManager(mActivity);
            rechargeVideoOrderListRecyclerAdapter = new RechargeVideoOrderListRecyclerAdapter(this.data);
            frgmentRv.setLayoutManager(manager);
            frgmentRv.setAdapter(rechargeVideoOrderListRecyclerAdapter);
        }else if (rechargeVideoOrderListRecyclerAdapter != null){
            rechargeVideoOrderListRecyclerAdapter.setNewData(this.data);
        }

    }
}
