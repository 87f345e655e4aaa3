/*
 * Shows one tab of the order list with pull-to-refresh and load-more paging, driven by a
 * presenter. The orderType and value set at creation pick the adapter and the query. Each request
 * sends the current page, and onGetData passes the result to the presenter's operateData, which
 * fills the adapter and returns the next page number. hasLoad stays false until the first result
 * arrives, so every resume before then auto-refreshes. A refund-commit event clears hasLoad, which
 * forces a reload on the next resume.
 */
package com.lorvitix.oil.ui.order.fragment.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baselib.event.Message;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorvitix.oil.R;
import com.lorvitix.oil.R2;
import com.lorvitix.oil.ui.order.fragment.contract.GeneralOrderListTabFragmentContract;
import com.lorvitix.oil.ui.order.fragment.presenter.GeneralOrderListTabFragmentPresenter;
import com.lorvitix.oil.ui.thirdPartRights.bean.PayVersionBean;
import com.brivarel.router.service.PayBusinessType;

import java.util.List;

import mvp.ljb.kt.fragment.BaseMvpFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GeneralOrderListTabFragmentFragment extends BaseMvpFragment<GeneralOrderListTabFragmentContract.IPresenter>
        implements GeneralOrderListTabFragmentContract.IView {

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.srl)
    SmartRefreshLayout srl;

    private BaseQuickAdapter adapter;
    private View emptyView;
    private String orderType = "";
    private int value = 0;
    /**
     * Page number of the next request. A refresh resets it to 1, and operateData replaces it after
     * each response.
     */
    private int page = 1;
    private boolean hasLoad = false;
    private boolean isPay = false;

    /**
     * Arguments go in a Bundle rather than fields, so they survive when the system recreates the
     * fragment through the no-arg constructor.
     */
    public GeneralOrderListTabFragmentFragment(String orderType, int value) {
        Bundle args = new Bundle();
        args.putString("orderType", orderType);
        args.putInt("value", value);
        setArguments(args);
    }

    public GeneralOrderListTabFragmentFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_order_list_new;
    }

    @Override
    public Class<? extends GeneralOrderListTabFragmentContract.IPresenter> registerPresenter() {
        return GeneralOrderListTabFragmentPresenter.class;
    }

    @Override
    protected void initView() {
        // getArguments() is null if the no-arg constructor was used without setting arguments, and
        // this line would then throw.
        orderType = getArguments().getString("orderType");
        value = getArguments().getInt("value");
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = getPresenter().getAdapter(orderType, value);
        // Load-more reuses the current page, which operateData has already advanced, so it asks
        // for the following page.
        adapter.setOnLoadMoreListener(() -> {
            getData();
        }, recyclerView);
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.activity_all_order_list_empty_view_new, null);
        emptyView.setVisibility(View.GONE);
        adapter.setEmptyView(emptyView);
        // Lets any header stay visible while the empty view is shown.
        adapter.setHeaderAndEmpty(true);
        recyclerView.setAdapter(adapter);
        srl.setOnRefreshListener(refreshlayout -> {
            // Reset before the fetch so a pull-to-refresh always asks for the first page again.
            page = 1;
            getData();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!hasLoad) {
            // autoRefresh fires the refresh listener set in initView, which resets page to 1 and
            // fetches.
            srl.autoRefresh();
        }
    }

    @Override
    public void onGetPayVersionData(PayVersionBean bean, PayBusinessType.Type type, String path) {
    }

    private void getData() {
        getPresenter().getData(orderType, value, page);
    }

    @Override
    public void onGetData(List list) {
        hasLoad = true;
        // Only a first-page response closes the refresh spinner; load-more responses leave it
        // alone.
        if (page == 1 && srl.isRefreshing())
            srl.finishRefresh();
        // Whatever page operateData returns is the page the next load-more requests.
        page = getPresenter().operateData(adapter, emptyView, list, page, orderType);
    }

    @Override
    public boolean supportEventBus() {
        return true;
    }

    // reload the list on next resume after a refund was committed
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefreshOrderList(Message event) {
        // Any other message text is ignored. The list is not reloaded here, only marked stale for
        // onResume.
        if (TextUtils.equals(event.getMessage(), "reloadRefundCommit")) {
            hasLoad = false;
        }
    }

    @Override
    protected boolean supportTitle() {
        return false;
    }

}
