/*
 * Shows phone top-up offers in a two-column grid. The offers come from the mobile section of the
 * video-list presenter's response. initView creates the presenter call and an adapter over an
 * empty list. The grid fills only when succeed passes the server's list to the adapter. The title
 * bar adds a "查询订单" text action whose click only writes a log line.
 */
package com.brivitia.hotel.ui.recharge.activity;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.baselib.base.BaseTitleMVPActivity;
import com.example.baselib.widget.TitleBar;
import com.brivitia.hotel.R;
import com.brivitia.hotel.ui.recharge.adapter.RechargePhoneListAdapter;
import com.brivitia.hotel.ui.recharge.bean.RechargeVideoListBean;
import com.brivitia.hotel.ui.recharge.contract.RechargeVideoListContract;
import com.brivitia.hotel.ui.recharge.presenter.RechargeVideoListPresenter;

import java.util.ArrayList;
import java.util.List;

public class RechargePhoneListActivity extends BaseTitleMVPActivity<RechargeVideoListPresenter> implements RechargeVideoListContract.View {
    @BindView(R.id.rv)
    RecyclerView rv;
    private RechargePhoneListActivity mContext;
    /**
     * Starts empty and is replaced by the server list in succeed; the adapter receives the same
     * list object.
     */
    private List<RechargeVideoListBean.DataBean.MobileBean.ListBean> list = new ArrayList<>();
    private RechargePhoneListAdapter rechargePhoneListAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge_video_list;
    }

    @Override
    protected void initInjector() {
        mContext = this;
        // initView calls mPresenter, so it must be created here first.
        mPresenter = new RechargeVideoListPresenter();
    }

    @Override
    protected void initView() {
        mPresenter.getVideoList();
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        // The adapter is created over the still-empty list; setNewData in succeed swaps in the
        // real offers.
        rechargePhoneListAdapter = new RechargePhoneListAdapter(list);
        rv.setLayoutManager(manager);
        rv.setAdapter(rechargePhoneListAdapter);
    }

    @Override
    public void getCommonTitleBar(TitleBar titleBar) {
        titleBar.setTitle("手机充值");
        // The text action only logs when tapped; it opens no screen.
        titleBar.addAction(new TitleBar.TextAction("查询订单") {
            @Override
            public void performAction(View view) {
                Log.i("123", "performAction: 点击查询订单 ====点击查询订单");
            }
        });
    }

    @Override
    public void codeError(String s) {
        ToastUtils.showShort(s);
    }

    @Override
    public void succeed(RechargeVideoListBean rechargeVideoListBean) {
        // A non-200 code, or missing data or mobile section, leaves the grid empty, and codeError
        // is the only path that shows a message.
        if(rechargeVideoListBean.getCode()==200){
            if(rechargeVideoListBean.getData()!=null){
                RechargeVideoListBean.DataBean data = rechargeVideoListBean.getData();
                if(data.getMobile()!=null){
                    RechargeVideoListBean.DataBean.MobileBean mobile = data.getMobile();
                    if(mobile!=null){
                        // The field is reassigned before setNewData, so the field and the adapter
                        // point at the same list afterwards.
                        list = mobile.getList();
                        String bg_img= mobile.getBg_img();
                        rechargePhoneListAdapter.setNewData(list);
                    }
                }
            }
        }
    }


    @Override
    public boolean isBlackTitleBar() {
        return false;
    }
}
