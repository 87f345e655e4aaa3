/*
 * Shows a single hotel order. initView sends the orderSn extra to the presenter, which answers
 * either through sendCodeAllOrdersformDetails on success or through codeError with a message. Only
 * the first order of the returned list is shown, written into six text views.
 */
package com.JallaVan.zhiding365.ui.mine;

import android.widget.TextView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.hotel.bean.AllOrdersBean;
import com.JallaVan.zhiding365.ui.mine.contract.OrdersformDetailsContract;
import com.JallaVan.zhiding365.ui.mine.presenter.OrdersFormDetailsPresenter;
import com.example.baselib.base.BaseMVPActivity;
import com.example.baselib.utils.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 订单详情：按订单列表传来的 orderSn 查询，显示酒店、房型、日期、状态和实付金额
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/mine/OrdersformDetailsActivity")
public class OrdersformDetailsActivity extends BaseMVPActivity<OrdersFormDetailsPresenter> implements OrdersformDetailsContract.View {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ordersform_details;
    }

    @Override
    protected void initInjector() {
        // initView dereferences mPresenter, so this must have run before it.
        mPresenter = new OrdersFormDetailsPresenter();
    }

    @Override
    protected void initView() {
        HashMap<String, String> map = new HashMap<>();
        // A missing extra puts a null value under orderSn, which HashMap accepts.
        map.put("orderSn", getIntent().getStringExtra("orderSn"));
        mPresenter.getAllOrdersformDetails(map);
    }

    @Override
    public void sendCodeAllOrdersformDetails(AllOrdersBean ordersformDetailsBean) {
        // A null data part or an empty list returns early and leaves the screen untouched.
        List<AllOrdersBean.DataBean.ListBean> list = ordersformDetailsBean.getData() == null
                ? null : ordersformDetailsBean.getData().getList();
        if (list == null || list.isEmpty()) {
            return;
        }
        // Example: room name R, roomNum 2, arrival A, departure D and nightNum 3 give "R 2间" and
        // "A 至 D 共3晚"; any null part prints as "null".
        AllOrdersBean.DataBean.ListBean order = list.get(0);
        ((TextView) findViewById(R.id.tv_details_hotel_name)).setText(order.getHotelName());
        ((TextView) findViewById(R.id.tv_details_room)).setText(order.getRoomName() + " " + order.getRoomNum() + "间");
        ((TextView) findViewById(R.id.tv_details_date)).setText(order.getArrivalDate() + " 至 " + order.getDepartureDate()
                + " 共" + order.getNightNum() + "晚");
        ((TextView) findViewById(R.id.tv_details_status)).setText(order.getPayStatusDesc());
        ((TextView) findViewById(R.id.tv_details_pay)).setText("实付 ¥" + order.getActualPay());
        ((TextView) findViewById(R.id.tv_details_order_sn)).setText("订单号 " + order.getOrderSn());
    }

    @Override
    public void codeError(String msg) {
        // Shows the error text as a toast, using the application context.
        ToastUtils.show(getApplicationContext(), msg);
    }
}
