/*
 * Shows one air ticket order, looked up by the orderNo extra and the stored member id. It offers
 * pay, refund, change and customer-service actions depending on the order's status. initView and
 * onRefresh send the same request. onSuccess stores the order in datas, fills the passenger
 * adapter and calls initList, which fills the text fields, chooses the visible action buttons and
 * sets orderState. onViewClicked reads datas and orderNo to start the payment, refund or change
 * screen, or it builds an order card for a Sobot chat session. The activity is added to
 * ActivityManager in initInjector and removed in onDestroy.
 */
package com.example.air.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.air.R;
import com.example.air.adapter.AirTicketPersonAdapter;
import com.example.air.base.AppAir;
import com.example.air.bean.OrderBean;
import com.example.air.constant.EventConstant;
import com.example.air.contract.AirTicketOrderDetailContract;
import com.example.air.presenter.AirTicketOrderDetailPresenter;
import com.example.air.utils.utils.ActivityManager;
import com.example.baselib.base.BaseMVPActivity;
import com.example.baselib.base.LibApp;
import com.example.baselib.utils.utils.GlideUtils;
import com.example.baselib.utils.utils.NumberArithmeticUtils;
import com.example.baselib.utils.utils.SPUtils;
import com.example.bot.ZcBotUtils;
import com.sobot.chat.ZCSobotApi;
import com.sobot.chat.api.model.Information;
import com.sobot.chat.api.model.OrderCardContentModel;
import com.sobot.chat.utils.DateUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AirTicketOrderDetail extends BaseMVPActivity<AirTicketOrderDetailPresenter> implements
        AirTicketOrderDetailContract.View
        , SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.back_iv)
    AppCompatImageView backIv;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.iv_toolbar_left)
    RelativeLayout ivToolbarLeft;
    @BindView(R.id.base_layout_toolbar)
    RelativeLayout baseLayoutToolbar;
    @BindView(R.id.air_img)
    AppCompatImageView airImg;
    @BindView(R.id.information)
    TextView information;
    @BindView(R.id.order_status_text)
    TextView orderStatusText;
    @BindView(R.id.tv_togo)
    TextView tvTogo;
    @BindView(R.id.depart_time)
    TextView departTime;
    @BindView(R.id.depart_name)
    TextView departName;
    @BindView(R.id.arr_time)
    TextView arrTime;
    @BindView(R.id.arr_name)
    TextView arrName;
    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerviewList;
    @BindView(R.id.return_card)
    TextView returnCard;
    @BindView(R.id.ticket_change)
    TextView ticketChange;
    @BindView(R.id.total_money)
    TextView totalMoney;
    @BindView(R.id.order_nos)
    TextView orderNos;
    @BindView(R.id.order_customer_ll)
    LinearLayout ordercustomerll;
    @BindView(R.id.sl_refresh_home)
    SwipeRefreshLayout slRefreshHome;
    @BindView(R.id.order_phone)
    TextView orderPhone;
    /**
     * Passenger rows that back the adapter. onSuccess replaces them through setNewData.
     */
    private List<OrderBean.DataBean.OrderSubBean> list = new ArrayList<>();
    private AirTicketPersonAdapter airTicketPersonAdapter;
    private OrderBean orderBean;
    /**
     * The order number from the launching intent. It is reused for refresh, refund, ticket change
     * and the chat order card.
     */
    private  String orderNo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_air_ticket_order_detail;
    }

    @Override
    protected void initInjector() {
        mPresenter = new AirTicketOrderDetailPresenter();
        ActivityManager.getAppManager().addActivity(this);

    }

    @Override
    protected void initView() {
        slRefreshHome.setOnRefreshListener(this);
        // This is null when the launching intent carries no orderNo extra.
        orderNo=getIntent().getStringExtra("orderNo");
        Map<String, Object> map = new ArrayMap<>();
        map.put("orderNo", orderNo);
        map.put("memberId", SPUtils.getUser(AppAir.getInstance().getApplicationContext()).getMemberId());
        // The response arrives in onSuccess or onError.
        mPresenter.getDataList(map);
        tvToolbarTitle.setText("订单详情");
        tvToolbarTitle.setTextColor(getResources().getColor(R.color.white));
        backIv.setBackgroundResource(R.mipmap.icon_back_white);
        baseLayoutToolbar.setBackgroundColor(getResources().getColor(R.color.color_e33f44));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerviewList.setLayoutManager(layoutManager);
        airTicketPersonAdapter = new AirTicketPersonAdapter(list);
        recyclerviewList.setAdapter(airTicketPersonAdapter);

    }

    private void initList(OrderBean orderBeans) {
        // An rtFlag of 0 shows the fixed one-way label. Any other value shows the text that came
        // with the order.
        if (orderBeans.getData().getRtFlag()==0){
            tvTogo.setText("单程");
        }else{
            tvTogo.setText(orderBeans.getData().getRtFlagText());
        }
        totalMoney.setText("总额 ¥ " + orderBeans.getData().getTotalPrice());
        orderNos.setText("订单号：" + orderBeans.getData().getOrderNo());
        orderStatusText.setText(orderBeans.getData().getOrderStatusText());
        GlideUtils.getInstance().with(this).displayImage(orderBeans.getData().getLogo(),airImg);
        information.setText(orderBeans.getData().getAirCompanyName() + orderBeans.getData().getFlightNo() + "  " +
                orderBeans.getData().getDetTimeMd() + "  " + orderBeans.getData().getDepTimeW());
        departTime.setText(orderBeans.getData().getDepTime());
        departName.setText(orderBeans.getData().getDepAirportName());
        arrName.setText(orderBeans.getData().getArrAirportName());
        arrTime.setText(orderBeans.getData().getArrTime());
        orderPhone.setText(orderBeans.getData().getContactPhone());
        Log.d("sd", "onSuccess: "+orderBeans.getData().getOrderStatus());
        // Appending "" gives the status as text. A null status becomes "null" and falls to the
        // last branch.
        String status = orderBeans.getData().getOrderStatus() + "";
        // Status "4" shows returnCard, which leads to refund, and shows the change button unless
        // isChange is "1". It sets orderState to 5 for the chat order card.
        if (status.equals("4")) {
            Log.d("sd", "onSuccess: "+orderBeans.getData().getOrderStatus().equals("4"));
            returnCard.setVisibility(View.VISIBLE);
            if (orderBeans.getData().getIsChange().equals("1")) {
                ticketChange.setVisibility(View.GONE);
            } else {
                ticketChange.setVisibility(View.VISIBLE);
            }
            orderState = 5;
        }else if(status.equals("0")){
            returnCard.setText("继续支付");
            orderState=1;
            returnCard.setVisibility(View.VISIBLE);
            ticketChange.setVisibility(View.GONE);
        }else {
            Log.d("sdf", "onSuccess: "+orderBeans.getData().getOrderStatus());
            returnCard.setVisibility(View.GONE);
            ticketChange.setVisibility(View.GONE);
        }
        // An isShow extra of "true" hides returnCard for any status. It runs after the branches
        // above, so it overrides them.
        if (getIntent().getStringExtra("isShow")!=null&&getIntent().getStringExtra("isShow").equals("true")) {
            returnCard.setVisibility(View.GONE);
        }
        // This is checked outside the chain above. For example, status "2" first falls into the
        // last branch, which hides both buttons, and then sets orderState to 7.
        if (status.equals("2")) {
            orderState = 7;
        }
    }

    private void showDialog() {
        View view = View.inflate(this, R.layout.activity_air_ticket_order_dialog, null);
        TextView textView = view.findViewById(R.id.refresh);
        // setContentView is called after show(), which replaces the builder's default content with
        // the inflated layout. The refresh text only dismisses the dialog.
        dialog = new AlertDialog.Builder(this)
                .show();
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL); //可以设置显示的位置
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }


    /*变量*/
    OrderBean.DataBean datas;
    private AlertDialog dialog;
    /**
     * The value sent as the order card status: 1, 5 or 7 as set in initList, otherwise left
     * unchanged.
     */
    int orderState;
    private ArrayList lists=new ArrayList<>();
    @Override
    public void onSuccess(OrderBean orderBeans) {
        // datas is stored first because onViewClicked and getOrderCardContentModel read it later.
        datas = orderBeans.getData();
        airTicketPersonAdapter.setNewData(orderBeans.getData().getOrderSub());
        initList(orderBeans);
        hideLoading();
        // Stops the spinner if a pull-to-refresh started this load.
        if (slRefreshHome.isRefreshing()) {
            slRefreshHome.setRefreshing(false);
        }
    }

    @Override
    public void onRefundSuccess(String data) {
        Toast.makeText(this, data, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRefundError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @OnClick({R.id.return_card, R.id.iv_toolbar_left, R.id.ticket_change,R.id.order_customer_ll})
    public void onViewClicked(View view) {
        // One handler serves four ids and branches on the clicked view's id.
        if (view.getId() == R.id.return_card) {
            // Status "0" opens payment with the total price, the order number and order set to 1.
            // Any other status opens the refund screen.
            if (datas.getOrderStatus().equals("0")) {
                ActivityManager.getAppManager().addActivity(this);
                Intent intent = new Intent(AirTicketOrderDetail.this, AirTicketPayActivity.class);
                intent.putExtra(EventConstant.TOTAL_PRICE, datas.getTotalPrice());
                intent.putExtra(EventConstant.ORDER_NO, datas.getOrderNo());
                intent.putExtra("order", 1);
                startActivity(intent);
            }else {
                Intent intent = new Intent(this, AirTicketRefund.class);
                intent.putExtra("orderNo", orderNo);
                startActivity(intent);

            }
        }else if (view.getId() == R.id.iv_toolbar_left) {
            // Closes through ActivityManager, the same way onBackPressed does.
            ActivityManager.getAppManager().finishActivity(this);
        }else if (view.getId() == R.id.ticket_change) {
            Intent intent = new Intent(this, AirTicketChangeSign.class);
            intent.putExtra("orderNo", orderNo);
            startActivity(intent);
        }else if (view.getId() == R.id.order_customer_ll && datas != null) {
            Information info = ZcBotUtils.getInformation();
            info.setOrderGoodsInfo(getOrderCardContentModel());
            ZCSobotApi.openZCChat(LibApp.getInstance(), info);
        }
    }

    private OrderCardContentModel getOrderCardContentModel() {

        List<OrderCardContentModel.Goods> goodsList = new ArrayList<>();
        OrderCardContentModel.Goods goods = new OrderCardContentModel.Goods();
        // The goods name is built from the airport names currently shown, so it reflects the last
        // order displayed.
        goods.setName(departName.getText().toString() + "-" + arrName.getText().toString());//出发地-到达地
        OrderCardContentModel orderCardContentModel = new OrderCardContentModel();
        orderCardContentModel.setOrderCode(orderNo);//订单号
        // orderState is whatever initList last set for the order's status.
        orderCardContentModel.setOrderStatus(orderState);//订单状态
        orderCardContentModel.setOrderUrl("https://oms.example/#/order/planeOrderDetail?orderNo=" + orderNo);
        // The price is scaled by 100 and then intValue drops any fraction. For example, a total
        // price of "256.5" gives 25650.
        orderCardContentModel.setTotalFee(NumberArithmeticUtils.safeMultiply(new BigDecimal(datas.getTotalPrice()), new BigDecimal("100")).intValue());//订单总金额 单位为分
        // The count is one because exactly one goods entry is added below.
        orderCardContentModel.setGoodsCount("1");//商品数量 （保持与商品列表数量一致）
        // DateUtil parses the creation time string to a long, which is sent back as text.
        orderCardContentModel.setCreateTime(DateUtil.stringToLong(datas.getCreateTime()) +"");//创建时间
        orderCardContentModel.setAutoSend(true);//自动发送
        goodsList.add(goods);
        orderCardContentModel.setGoods(goodsList);
        return orderCardContentModel;
    }

    @Override
    public void onRefresh() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("orderNo", orderNo);
        map.put("memberId", SPUtils.getUser(AppAir.getInstance().getApplicationContext()).getMemberId());
        mPresenter.getDataList(map);
        // The spinner is turned off as soon as the request is sent. onSuccess also stops it if it
        // is still refreshing.
        slRefreshHome.setRefreshing(false);

    }

    @Override
    public void onBackPressed() {
        // Back closes the screen through ActivityManager instead of the default back handling.
        ActivityManager.getAppManager().finishActivity(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the entry that initInjector added to ActivityManager.
        ActivityManager.getAppManager().removeActivity(this);
    }
}
