/*
 * Shows a list of orders fetched for the status that each subclass fixes. initInjector creates the
 * presenter, initView builds the list and its adapter, and the first visible load asks the
 * presenter for the list. A reply replaces the adapter's data, while codeError shows the server
 * message as a short toast. initView has to run before getOrderListData, because the reply writes
 * into the adapter that initView creates.
 */
package com.JallaVan.zhiding365.ui.order.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.order.bean.OrderListBean;
import com.JallaVan.zhiding365.ui.order.contract.OrderListContract;
import com.JallaVan.zhiding365.ui.order.presenter.OrderListPresenter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baselib.base.BaseMVPFragment;

/**
 * One tab of MeOrderActivity: the user's orders of one orderStatus (0 all, 1 to pay, 2 to check in),
 * loaded when the tab is first shown.
 */
abstract class OrderListFragment extends BaseMVPFragment<OrderListPresenter> implements OrderListContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Set once by the subclass constructor and sent unchanged with every request.
     */
    private final int orderStatus;
    private BaseQuickAdapter<OrderListBean.DataBean, BaseViewHolder> adapter;

    /**
     * Package-private, so only the tab subclasses in this package can choose a status.
     */
    OrderListFragment(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_order_list_new;
    }

    @Override
    protected void initInjector() {
        mPresenter = new OrderListPresenter();
    }

    @Override
    protected void initView(View view) {
        // Rows use the platform's two-line list item, so no app layout is needed for a row. A null
        // field prints as "null" through string concatenation.
        adapter = new BaseQuickAdapter<OrderListBean.DataBean, BaseViewHolder>(android.R.layout.simple_list_item_2) {
            @Override
            protected void convert(BaseViewHolder helper, OrderListBean.DataBean item) {
                helper.setText(android.R.id.text1, item.getHotelName() + "  ¥" + item.getActualPay())
                        .setText(android.R.id.text2, item.getArrivalDate() + " - " + item.getDepartureDate());
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onFirstVisiableLoad() {
        mPresenter.getOrderListData(orderStatus);
    }

    @Override
    public void getOrderListData(OrderListBean bean) {
        // setNewData swaps in the whole list, so each reply shows only that reply's orders and
        // nothing is appended.
        adapter.setNewData(bean.getData());
    }

    @Override
    public void codeError(String msg) {
        ToastUtils.showShort(msg);
    }
}
