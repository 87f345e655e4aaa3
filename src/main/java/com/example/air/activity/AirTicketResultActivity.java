/*
 * Registers itself with ActivityManager on creation and removes itself in onDestroy. It reads the
 * order number from the intent and asks the presenter for that order's details with the signed-in
 * member's id. The presenter replies through onSuccess or onError. onSuccess fills in the status,
 * the order number and a list whose adapter depends on whether the trip is one-way. The two refund
 * callbacks belong to the contract and do nothing here.
 */
package com.example.air.activity;

import android.content.Intent;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.air.R;
import com.example.air.adapter.AirTicketListGoBackResultTextAdapter;
import com.example.air.adapter.AirTicketListResultTextAdapter;
import com.example.air.base.AppAir;
import com.example.air.bean.OrderBean;
import com.example.air.contract.AirTicketOrderDetailContract;
import com.example.air.presenter.AirTicketOrderDetailPresenter;
import com.example.air.utils.utils.ActivityManager;
import com.example.baselib.base.BaseMVPActivity;
import com.example.baselib.utils.utils.SPUtils;

import java.util.Map;

/**
 * Where the pay screen ends: the order ("orderNo") as the server now has it, paid or not, with its
 * passengers (ticked once paid); from here the order's details or the flights home.
 */
public class AirTicketResultActivity extends BaseMVPActivity<AirTicketOrderDetailPresenter>
        implements AirTicketOrderDetailContract.View {

    /**
     * Taken from the "orderNo" extra; it is used both in the detail request and in the extra
     * passed to AirTicketOrderDetail.
     */
    private String orderNo;
    private TextView tvPayStatus;
    private TextView tvOrderNo;
    private RecyclerView recyclerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_air_ticket_result;
    }

    @Override
    protected void initInjector() {
        // initView calls mPresenter.getDataList, so the presenter has to exist by then.
        mPresenter = new AirTicketOrderDetailPresenter();
        // Registration lets the back and home buttons close this screen through the manager;
        // onDestroy takes it out again.
        ActivityManager.getAppManager().addActivity(this);
    }

    @Override
    protected void initView() {
        orderNo = getIntent().getStringExtra("orderNo");
        tvPayStatus = findViewById(R.id.tv_pay_status);
        tvOrderNo = findViewById(R.id.order_nos);
        recyclerView = findViewById(R.id.recyclerview_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityManager.getAppManager().finishActivity(AirTicketResultActivity.this);
            }
        });
        findViewById(R.id.golist).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AirTicketResultActivity.this, AirTicketOrderDetail.class);
                intent.putExtra("orderNo", orderNo);
                startActivity(intent);
            }
        });
        findViewById(R.id.gohome).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the booking screens between the flights home and here close
                ActivityManager manager = ActivityManager.getAppManager();
                // Each listed screen class is passed to the manager in turn, then this screen is
                // closed last.
                Class<?>[] booking = {AirTicketList.class, AirTicketCabin.class, AirTicketGoBackActivity.class,
                        AirTicketGoBackCabinActivity.class, AirTicketBookAirTickeActivity.class,
                        AirTicketCreateOrderActivity.class, AirTicketPayActivity.class};
                for (Class<?> screen : booking) {
                    manager.finishActivity(screen);
                }
                manager.finishActivity(AirTicketResultActivity.this);
            }
        });
        // The request carries two keys, the order number from the intent and the memberId of the
        // user stored in preferences.
        Map<String, Object> map = new ArrayMap<>();
        map.put("orderNo", orderNo);
        map.put("memberId", SPUtils.getUser(AppAir.getInstance().getApplicationContext()).getMemberId());
        mPresenter.getDataList(map);
    }

    @Override
    public void onSuccess(OrderBean data) {
        // An empty reply leaves the views as the layout set them.
        if (data == null || data.getData() == null) {
            return;
        }
        OrderBean.DataBean order = data.getData();
        // A missing status counts as "0". A value above 0 reads as paid, so "1" shows 支付成功 and "0"
        // shows 订单未支付.
        String payStatus = order.getPayStatus() == null ? "0" : order.getPayStatus();
        tvPayStatus.setText(Integer.parseInt(payStatus) > 0 ? "支付成功" : "订单未支付");
        tvOrderNo.setText("订单号：" + order.getOrderNo());
        // An rtFlag of 0 lists the order's sub-orders, and any other value lists its passengers.
        // Both adapters receive the normalised status string.
        if (order.getRtFlag() == 0) {
            recyclerView.setAdapter(new AirTicketListResultTextAdapter(order.getOrderSub(), payStatus));
        } else {
            recyclerView.setAdapter(new AirTicketListGoBackResultTextAdapter(order.getPassengers(), payStatus));
        }
    }

    @Override
    public void onError(String error) {
        // The presenter's error text is shown as it is, and the views are not changed.
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    /**
     * Required by the shared order-detail contract; this screen starts no refund, so there is
     * nothing to do.
     */
    @Override
    public void onRefundSuccess(String data) {
    }

    @Override
    public void onRefundError(String data) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this screen so the manager no longer holds it after destruction.
        ActivityManager.getAppManager().removeActivity(this);
    }
}
