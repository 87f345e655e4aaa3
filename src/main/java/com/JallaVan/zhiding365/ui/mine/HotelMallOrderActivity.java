/*
 * Shows a paged list of mall orders with pull-to-refresh and load-more. orderType, injected from
 * the intent, sets the title and whether the status tab row is shown. getData records the page and
 * asks the presenter. onHotelMallOrder replaces the list for page 1 and appends otherwise, while
 * codeError ends the spinner and steps the page back. Tab clicks recolour the tab labels.
 */
package com.JallaVan.zhiding365.ui.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.hotel.bean.HotelMallOrderBean;
import com.JallaVan.zhiding365.ui.mine.adapter.HotelMallOrderAdapters;
import com.JallaVan.zhiding365.ui.mine.contract.HotelMallOrderContract;
import com.JallaVan.zhiding365.ui.mine.presenter.HotelMallOrderPresenter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.example.baselib.base.BaseTitleMVPActivity;
import com.example.baselib.utils.utils.TokenUtils;
import com.example.baselib.widget.TitleBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

import java.util.List;

public class HotelMallOrderActivity extends BaseTitleMVPActivity<HotelMallOrderPresenter> implements HotelMallOrderContract.View {
    /**
     * Filled by ARouter injection. initView and getCommonTitleBar call equals on it, so it must be
     * set before either runs.
     */
    @Autowired
    public String orderType;
    public String orderStatus;
    @BindView(R.id.recycler_frs)
    RecyclerView mRecyclerFr;
    @BindView(R.id.swipe_retail_layout)
    SmartRefreshLayout mSwipeRefreshLayout;
    /**
     * The 1-based page of the latest request. Refresh resets it to 1 and load-more adds 1.
     */
    public int page = 1;
    private HotelMallOrderAdapters hotelMallOrderAdapter;
    @BindView(R.id.tab_ll)
    LinearLayout mTabLl;
    @BindView(R.id.alls_tv)
    TextView mAllTvs;
    @BindView(R.id.all_tvss)
    TextView mAllTvss;
    @BindView(R.id.paids_tv)
    TextView mPaidTvs;
    @BindView(R.id.paid_tvss)
    TextView mPaidTvss;
    @BindView(R.id.checkins_tv)
    TextView mCheckinTvs;
    @BindView(R.id.checkin_tvss)
    TextView mCheckinTvss;
    @BindView(R.id.carryouts_tv)
    TextView mCarryoutTvs;
    @BindView(R.id.carryout_tvss)
    TextView mCarryoutTvss;

    /**
     * Sent with every request, and overwritten by the page size the server returns in
     * onHotelMallOrder.
     */
    private String pageSize =  "10";
    Object object = new Object();

    @Override
    protected void initInjector() {
        mPresenter = new HotelMallOrderPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.hotel_mall_order_activity;
    }

    @Override
    protected void initView() {


        // "1" hides the status tabs; any other value shows them.
        if (orderType.equals("1")){
            mTabLl.setVisibility(View.GONE);
        }else {
            mTabLl.setVisibility(View.VISIBLE);
        }


        getData(page);
        mRecyclerFr.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        hotelMallOrderAdapter = new HotelMallOrderAdapters();
        mRecyclerFr.setAdapter(hotelMallOrderAdapter);


        initRefreshLayout();
    }

    @Override
    public void getCommonTitleBar(TitleBar commonTitleBar) {
        // "1", "2" and "3" each pick a title. Any other value leaves the title bar unchanged.
        if (orderType.equals("1")){
            commonTitleBar.setTitle("酒店商城");
        }else if (orderType.equals("2")){
            commonTitleBar.setTitle("白拿商品");
        }else if (orderType.equals("3")){
            commonTitleBar.setTitle("平台商城");
        }

    }

    @Override
    public boolean isBlackTitleBar() {
        return false;
    }
    @Override
    public void codeError(String errorMsg) {
        Toast.makeText(this,errorMsg, Toast.LENGTH_SHORT).show();
        finishRefresh(false);
        // Rolls back the failed page so the next load-more asks for it again. For example, page 3
        // fails, page becomes 2, and the next load-more requests 3. Page 1 never drops below 1.
        if (page > 1) {
            page -= 1;
        }
    }

    @Override
    public void onHotelMallOrder(HotelMallOrderBean data) {
        // The server's page size is reused for the following requests.
        pageSize = data.getPageSize();
        finishRefresh(true);
        synchronized (object) {
            // page == 1 means a first load or refresh, so the list is replaced; any other page is
            // appended.
            updateData(page == 1, data.getList());
        }
    }

    @Override
    @OnClick({R.id.all_tvs, R.id.paid_tvs,R.id.checkin_tvs,R.id.carryout_tvs})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.all_tvs:
                setViewState(mAllTvss);
                break;
            case R.id.paid_tvs:
                setViewState(mPaidTvss);
                break;
            case R.id.checkin_tvs:
                setViewState(mCheckinTvss);
                break;
            case R.id.carryout_tvs:
                setViewState(mCarryoutTvss);
                break;
            default:
                // Ids not listed here fall through to the base activity's click handling.
                super.onClick(view);
                break;
        }

    }

    /**
     * All four labels are reset to white first, so only the tapped one shows the highlight colour.
     */
    private void setViewState(TextView viewState){
        mAllTvss.setTextColor(getResources().getColor(R.color.color_ffffff));
        mPaidTvss.setTextColor(getResources().getColor(R.color.color_ffffff));
        mCheckinTvss.setTextColor(getResources().getColor(R.color.color_ffffff));
        mCarryoutTvss.setTextColor(getResources().getColor(R.color.color_ffffff));
       viewState.setTextColor(getResources().getColor(R.color.FF001C));
    }

    private void initRefreshLayout() {
        // Load-more triggers by itself when the list is scrolled to its end.
        mSwipeRefreshLayout.setEnableAutoLoadMore(true);
        mSwipeRefreshLayout.setRefreshHeader(new MaterialHeader(this)
                .setColorSchemeColors(getResources().getColor(R.color.color_d42409)));
        mSwipeRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mSwipeRefreshLayout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData(page);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page += 1;
                getData(page);
            }
        });
    }

    /**
     * 获取商城订单数据
     *
     * @param page 页码
     */
    private void getData(int page) {
        // The stored page is what onHotelMallOrder uses to choose between replacing and appending.
        this.page = page;
        mPresenter.requestHotelMallOrder(TokenUtils.getInstance().getUserId(), "" + this.page, "" + pageSize, orderType, orderStatus);
    }

    /**
     * 关闭刷新
     *
     * @param success
     */
    private void finishRefresh(boolean success) {
        // Header and footer are checked separately because either a refresh or a load-more may be
        // in progress.
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.finishRefresh(success);
        }
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isLoading()) {
            mSwipeRefreshLayout.finishLoadMore(success);
        }
    }

    private void updateData(boolean isFresh, List<HotelMallOrderBean.ListBean> news) {
        if (news != null && news.size() < 1) {
        }

        // On a fresh load the loading view is hidden and the adapter data replaced; later pages
        // are appended with addData.
        if (isFresh) {
            hideLoading();
            hotelMallOrderAdapter.setNewData(news);
        } else {
            hotelMallOrderAdapter.addData(news);
        }
    }
}
