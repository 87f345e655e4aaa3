/*
 * Shows recharge products in two lists that are filled by one presenter request: a vertical list
 * of video items and a two-column grid of mobile items. initInjector creates the presenter, and
 * initView sets the title from type, starts the request and builds both adapters and their click
 * handlers. succeed then hands the server's lists to both adapters. initView calls bar.setTitle
 * and reads type, so getCommonTitleBar and the injection of type must both happen before initView.
 * Tapping a video opens RechargeVideoDetailActivity with that item's project id, and tapping a
 * mobile item routes to "/local/mobile" with its position.
 */
package com.brivitia.hotel.ui.recharge.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baselib.base.BaseTitleMVPActivity;
import com.example.baselib.widget.TitleBar;
import com.brivitia.hotel.R;
import com.brivitia.hotel.ui.recharge.adapter.RechargeMobileListAdapter;
import com.brivitia.hotel.ui.recharge.adapter.RechargeVideoListAdapter;
import com.brivitia.hotel.ui.recharge.bean.RechargeVideoListBean;
import com.brivitia.hotel.ui.recharge.contract.RechargeVideoListContract;
import com.brivitia.hotel.ui.recharge.presenter.RechargeVideoListPresenter;

import java.util.ArrayList;
import java.util.List;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/local/video")
public class RechargeVideoListActivity extends BaseTitleMVPActivity<RechargeVideoListPresenter> implements RechargeVideoListContract.View {
    private RechargeVideoListActivity mContext;
    /**
     * Set from the "type" intent extra. The value 2 selects the mobile layout and its title. Any
     * other value, including the default 0, shows only the video list.
     */
    @Autowired
    public int type;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rv_mobile)
    RecyclerView rv_mobile;
    @BindView(R.id.tv)
    TextView mTv;
    private TitleBar bar;
    private RechargeVideoListAdapter rechargeVideoListAdapter;
    private RechargeMobileListAdapter rechargeMobileListAdapter;
    /**
     * Starts as an empty list, so the video adapter can be built before any data arrives. succeed
     * later replaces this reference.
     */
    private List<RechargeVideoListBean.DataBean.VideoBean> video = new ArrayList<>();
    /**
     * Stays null until succeed assigns the mobile list from the server.
     */
    private List<RechargeVideoListBean.DataBean.MobileBean.ListBean> mobile;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge_video_list;
    }

    @Override
    protected void initInjector() {
        mContext = this;
        mPresenter = new RechargeVideoListPresenter();
    }

    @Override
    protected void initView() {
        // Title and visibility are decided only here. For type 2 the caption and the mobile grid
        // are made visible; for any other type they keep whatever visibility the layout gives
        // them.
        if (type == 2) {
            bar.setTitle("生活充值");
            mTv.setVisibility(View.VISIBLE);
            rv_mobile.setVisibility(View.VISIBLE);
        } else {
            bar.setTitle("视频充值");
        }
        // The results come back through succeed, which calls setNewData on both adapters. Both
        // adapters must therefore exist by the time a response is delivered.
        mPresenter.getVideoList();

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        Log.i("09090", "initView:123 " + video.size());
        rechargeVideoListAdapter = new RechargeVideoListAdapter(video);
        rv.setLayoutManager(manager);
        rv.setAdapter(rechargeVideoListAdapter);

        rechargeVideoListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the video field, not from the adapter. succeed gives the adapter this
                // same list, so a tapped position indexes the same item in both.
                String project_id = video.get(position).getProject_id();
                Log.i("点击了", "onItemChildClick: position == " + position);
                Log.i("点击了", "onItemChildClick: project_id == " + project_id);
                Intent intent = new Intent(mContext, RechargeVideoDetailActivity.class);
                intent.putExtra("project_id", video.get(position).getProject_id());
                startActivity(intent);
            }
        });

        // Two columns, so for example position 3 sits in the second row, second column.
        GridLayoutManager manager1 = new GridLayoutManager(mContext, 2);
        rechargeMobileListAdapter = new RechargeMobileListAdapter(mobile);
        rv_mobile.setLayoutManager(manager1);
        rv_mobile.setAdapter(rechargeMobileListAdapter);
        rechargeMobileListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tapped position is sent as "positions". The target screen must resolve
                // it against its own copy of the mobile list.
                ARouter.getInstance()
                        .build("/local/mobile")
                        .withInt("positions", position)
                        .navigation();
            }
        });


    }

    @Override
    public boolean isBlackTitleBar() {
        return false;
    }

    @Override
    public void getCommonTitleBar(TitleBar bar) {
        this.bar = bar;
    }

    @Override
    public void codeError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void succeed(RechargeVideoListBean bean) {
        // Only a response with code 200 and non-null data updates the lists; any other response
        // leaves the current rows unchanged.
        if (bean.getCode() == 200) {
            if (bean.getData() != null) {
                Log.i("09090", "succeed: 123" + bean.getData().getVideo().size());
                video = bean.getData().getVideo();
                // getMobile() is dereferenced without a check, so a response that has data must
                // also carry a mobile object.
                mobile = bean.getData().getMobile().getList();
                rechargeVideoListAdapter.setNewData(video);
                rechargeMobileListAdapter.setNewData(mobile);
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills rv, rv_mobile and mTv from the inflated layout through
        // RechargeVideoListActivity_ViewBinding.
        ButterKnife.bind(this);
    }


}
