/*
 * Shows a fixed two-row cabin list under a flight header and opens the order-creation screen when
 * any row is tapped. It makes no request and creates no presenter: initView sets fixed title texts
 * and builds the list from local data. The activity itself acts as the refresh, check-box and
 * item-click listener.
 */
package com.example.air.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.air.R;
import com.example.air.R2;
import com.example.air.adapter.AirTicketListCabinPlyAdapter;
import com.example.air.bean.TextBean;
import com.example.air.utils.utils.DialogUtils;
import com.example.baselib.base.BaseMVPActivity;

import java.util.ArrayList;
import java.util.List;

public class AirTicketCabinPlyActivity extends BaseMVPActivity
        implements SwipeRefreshLayout.OnRefreshListener ,AirTicketListCabinPlyAdapter.OnChanageClick, BaseQuickAdapter.OnItemClickListener{

    @BindView(R2.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R2.id.iv_airticket_toolbar)
    AppCompatImageView ivToolbar;
    @BindView(R2.id.tv_toolbar_title_right)
    TextView tvToolbarTitleRight;
    @BindView(R2.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R2.id.recyclerview_list)
    RecyclerView recyclerviewList;

    private AirTicketCabinPlyActivity mContext;
    /**
     * Local rows only; initList adds two entries, each created with the flag false.
     */
    private List<TextBean> dataList = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_air_ticket_cabin;
    }

    @Override
    protected void initInjector() {
        mContext = this;
    }

    @Override
    protected void initView() {
        initTitle();
        initList();
    }


    /**
     * Reuses the AirTicketCabin header layout with its ll_ply section made visible.
     */
    private void initList() {
        dataList.add(new TextBean("\u5490\u5490\u5490\u5490", false));
        dataList.add(new TextBean("\u5490\u5490\u5490\u5490", false));
        View headerView = View.inflate(mContext, R.layout.item_air_ticket_cabin_header, null);
        LinearLayout ll = headerView.findViewById(R.id.ll_ply);
        ll.setVisibility(View.VISIBLE);
        swipeRefreshLayout.setOnRefreshListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerviewList.setLayoutManager(linearLayoutManager);
        AirTicketListCabinPlyAdapter mAirTicketListCabinAdapter = new AirTicketListCabinPlyAdapter(dataList);
        mAirTicketListCabinAdapter.addHeaderView(headerView);
        recyclerviewList.setAdapter(mAirTicketListCabinAdapter);
        mAirTicketListCabinAdapter.setOnCheckBoxClick(this);
        // Row taps go to onItemClick and check-box taps go to onCheckClick.
        mAirTicketListCabinAdapter.setOnItemClickListener(this);
    }




    /**
     * The city titles are fixed literals here, not values read from the intent.
     */
    private void initTitle() {
        tvToolbarTitle.setText("北京");
        ivToolbar.setVisibility(View.VISIBLE);
        ivToolbar.setBackgroundResource(R.mipmap.air_ticket_title);
        tvToolbarTitleRight.setVisibility(View.VISIBLE);
        tvToolbarTitleRight.setText("上海");
    }


    @OnClick({R2.id.back_iv, R2.id.ll_remind})
    public void onViewClicked(View view) {
        // back_iv calls finish directly, with no ActivityManager involved.
        if (view.getId() == R.id.back_iv) {
            finish();
        } else if (view.getId() == R.id.ll_remind) {
            DialogUtils.getInstance().showDialog(this, Gravity.CENTER);
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh only switches the indicator off.
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Check-box taps have no effect.
     */
    @Override
    public void onCheckClick() {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Every row opens the order screen whatever its position, and no extras are passed.
        startActivity(new Intent(this,AirTicketCreateOrderActivity.class));
    }
}
