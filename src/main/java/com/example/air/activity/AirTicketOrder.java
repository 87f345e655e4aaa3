/*
 * Shows the signed-in member's air ticket orders as a paged list with pull-to-refresh and
 * load-more, and opens the detail screen for a tapped order. The page field drives every request:
 * refresh and an EventBus BACK_ORDER message reset it to 1, load-more increments it, and getList
 * sends it with the member id to the presenter. The presenter answers through the View callbacks.
 * onSuccess replaces the list for page 1, onLoadMoreSuccess appends, and onLoadMoreEnd and
 * onLoadMoreComplete update the adapter's load-more state. The local list mirrors the adapter data
 * so that item clicks can find the order number by position.
 */
package com.example.air.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.ArrayMap;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.air.R;
import com.example.air.adapter.AirTicketOrderListAdapter;
import com.example.air.base.AppAir;
import com.example.air.bean.AirTicketOrderListBean;
import com.example.air.constant.EventConstant;
import com.example.air.contract.AirTicketOrderContract;
import com.example.air.presenter.AirTicketOrderPresenter;
import com.example.baselib.base.BaseMVPActivity;
import com.example.baselib.utils.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lets ARouter open this screen by its path string.
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/air/activity/AirTicketOrder")
public class AirTicketOrder extends BaseMVPActivity<AirTicketOrderPresenter> implements AirTicketOrderContract.View
        , SwipeRefreshLayout.OnRefreshListener
        , BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.back_iv)
    AppCompatImageView backIv;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.iv_toolbar_left)
    RelativeLayout ivToolbarLeft;
    @BindView(R.id.base_layout_toolbar)
    RelativeLayout baseLayoutToolbar;
    @BindView(R.id.order_recyclerview_list)
    RecyclerView orderRecyclerviewList;
    @BindView(R.id.order_swipe_refresh_layout)
    SwipeRefreshLayout orderSwipeRefreshLayout;
    /**
     * Mirrors the adapter's rows. It must change in step with the adapter, because item clicks
     * index it by adapter position.
     */
    private List<AirTicketOrderListBean.DataBean> list = new ArrayList<>();
    /**
     * The 1-based page number sent with every list request.
     */
    int page=1;
    private AirTicketOrder mContext;
    private AirTicketOrderListAdapter airTicketOrderListAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_air_ticket_order_list;
    }

    @Override
    protected void initInjector() {
        mContext = this;
        mPresenter =new AirTicketOrderPresenter();
        // Registers only once, because EventBus throws when the same subscriber is registered
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this); /* 注册 */
        }
    }

    @Override
    protected void initView() {
        getList();
        initList();
        initTitle();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        finish();
    }


    private void getList() {
        // The member id comes from the user stored through SPUtils, and the page number is sent as
        // it currently stands.
        mPresenter.getOrderList(SPUtils.getUser(AppAir.getInstance().getApplicationContext()).getMemberId(), page);
    }

    private Map<String, Object> initParam() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("memberId", "397253");
        map.put("page", page);
        map.put("pageSize", 10);
        return map;
    }


    private void initList() {
        orderSwipeRefreshLayout.setOnRefreshListener(this);
        View view = View.inflate(this, R.layout.item_air_ticket_list_footer, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        orderRecyclerviewList.setLayoutManager(layoutManager);
        airTicketOrderListAdapter = new AirTicketOrderListAdapter(list);
        // Passing the RecyclerView lets the adapter call onLoadMoreRequested when the user scrolls
        // to the end of the list.
        airTicketOrderListAdapter.setOnLoadMoreListener(this,orderRecyclerviewList);
        orderRecyclerviewList.setAdapter(airTicketOrderListAdapter);
        airTicketOrderListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, AirTicketOrderDetail.class);
                // The position indexes the local list. Appending "" turns the order number into a
                // String, so a null value is sent as "null".
                intent.putExtra("orderNo",list.get(position).getOrderNo()+"");
                startActivity(intent);
            }
        });
    }

    private void initTitle() {
        tvToolbarTitle.setText("机票订单");
    }

    @Override
    public void onRefresh() {
        // Going back to page 1 makes onSuccess replace the rows instead of leaving them as they
        // are.
        page = 1;
        getList();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onError(String msg) {
        orderSwipeRefreshLayout.setRefreshing(false);
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(AirTicketOrderListBean orderList) {
        // Only first-page responses are applied here; later pages arrive through
        // onLoadMoreSuccess. For example, after a pull-to-refresh page is 1, so the old rows are
        // cleared before the new ones are added.
        if (page == 1){
            list.clear();
            list.addAll(orderList.getData());
            // The adapter gets the same response list that was copied into list, so both hold the
            // same orders in the same order.
            airTicketOrderListAdapter.setNewData(orderList.getData());
            hideLoading();
            // Stops the pull-to-refresh spinner. The check leaves the layout untouched when the
            // load did not come from a pull.
            if (orderSwipeRefreshLayout.isRefreshing()) {
                orderSwipeRefreshLayout.setRefreshing(false);
            }
        }
        hideLoading();
    }

    @Override
    public void onLoadMoreEnd() {
        airTicketOrderListAdapter.loadMoreEnd();
    }

    @Override
    public void onLoadMoreSuccess(AirTicketOrderListBean orderList) {
        // Both the local list and the adapter are appended so their positions still line up for
        // item clicks.
        list.addAll(orderList.getData());
        airTicketOrderListAdapter.addData(orderList.getData());
    }

    @Override
    public void onLoadMoreComplete() {
        airTicketOrderListAdapter.loadMoreComplete();

    }

    @Override
    public void onLoadMoreRequested() {
        // The page is incremented before the request is sent. For example, with page 1 shown,
        // reaching the end asks for page 2.
        page++;
        getList();
    }

    @OnClick(R.id.iv_toolbar_left)
    public void onViewClicked() {
        finish();
    }

    /*接收刷新订单列表的消息*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message msg) {
        // A BACK_ORDER message from elsewhere reloads the first page, so the list shows the latest
        // order states.
        if (msg.what == EventConstant.BACK_ORDER) {
            page = 1;
            getList();
        }
    }
}
