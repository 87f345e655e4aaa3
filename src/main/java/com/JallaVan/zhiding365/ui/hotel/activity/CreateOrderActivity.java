/*
 * Turns a serialized booking request from the launching Intent into a hotel order and takes the
 * user through paying for it. initView runs initMap, which copies the request into one shared map,
 * then initData, which starts a 30-minute countdown, then asks the presenter to create the order.
 * showOrderDetails fills the order views, keeps the order number and only then registers for
 * EventBus messages. Pressing pay adds the order number and trade type to that same map for the
 * payment request, and getOrderData hands the returned data to the matching payment app. EventBus
 * messages switch the screen to paid or open the success screen.
 */
package com.JallaVan.zhiding365.ui.hotel.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.bean.GoToPayByH5Bean;
import com.JallaVan.zhiding365.ui.hotel.bean.CreateOrderRequestBean;
import com.JallaVan.zhiding365.ui.hotel.bean.OrderDetails;
import com.JallaVan.zhiding365.ui.hotel.contract.CreateOrderContract;
import com.JallaVan.zhiding365.ui.hotel.presenter.CreateOrderPresenter;
import com.JallaVan.zhiding365.utils.AliPayUtils;
import com.JallaVan.zhiding365.utils.LogUtils;
import com.JallaVan.zhiding365.utils.PermissionsUtil;
import com.example.baselib.utils.utils.ToastUtils;
import com.JallaVan.zhiding365.utils.Util;
import com.JallaVan.zhiding365.utils.WxUtils;
import com.example.baselib.base.BaseMVPActivity;
import com.example.baselib.event.Message;
import com.example.baselib.utils.utils.SPUtils;
import com.google.gson.Gson;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreateOrderActivity extends BaseMVPActivity<CreateOrderPresenter> implements CreateOrderContract.View {
    private static final String TAG = "CreateOrderActivity";
    @BindView(R.id.back_layout)
    RelativeLayout backLayout;
    @BindView(R.id.count_down_tv)
    TextView countDownTv;
    @BindView(R.id.total_price_tv)
    TextView totalPriceTv;
    @BindView(R.id.free_details_tv)
    TextView freeDetailsTv;
    @BindView(R.id.rb_zhifubao)
    RadioButton rbZhifubao;
    @BindView(R.id.ll_zhifubao_pay)
    LinearLayout llZhifubaoPay;
    @BindView(R.id.rb_wechat)
    RadioButton rbWeChat;
    @BindView(R.id.ll_wechat_pay)
    LinearLayout llWechatPay;
    @BindView(R.id.pay_now_tv)
    TextView payNowTv;

    private Context mContext;
    private CountDownTimer countDownTimer;
    /**
     * Minutes and seconds left, recomputed from the remaining milliseconds on every timer tick.
     */
    private long minute;
    private long second;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.room_type_tv)
    TextView roomTypeTv;
    @BindView(R.id.check_in_out_tv)
    TextView checkInOutTv;
    @BindView(R.id.hotel_name_tv)
    TextView hotelNameTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    private String SERVICE_TEL;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    /**
     * One request map serves both calls: it is built once for order creation and later extended by
     * goPay, so the payment request also carries every order field.
     */
    private HashMap<String, Object> map;
    private CreateOrderRequestBean requestBean;
    private String orderStatus;
    /**
     * Overwritten by goPay from the two radio buttons; if neither is checked, the previous value
     * is sent.
     */
    private String payType = "ALI_APP";
    @BindView(R.id.service_tel)
    LinearLayout serviceTel;
    /**
     * Intent extra key under which the launcher must put a CreateOrderRequestBean.
     */
    public static final String CREATE_ORDER = "createOrder";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    protected void initInjector() {
        mPresenter = new CreateOrderPresenter();
    }

    /**
     * initMap must run first, because initData's countdown and initListener's price text both need
     * requestBean and createOrder needs the filled map.
     */
    @Override
    protected void initView() {
        mContext = this;
        initMap();
        initData();
        mPresenter.createOrder(map);
        initListener();
    }

    /**
     * Despite its name this sets no listeners: it writes the starting status, the countdown and
     * the price text, and stops the refresh spinner.
     */
    @SuppressLint("SetTextI18n")
    private void initListener() {
        tvStatus.setText("预订成功，请尽快完成支付");
        // Starting text matches the timer's first tick: about 1,799,9xx ms left gives 29 minutes
        // and 59 seconds.
        countDownTv.setText("您的订单将于29分59秒后自动取消，请尽快完成 支付锁定房间库存");
        totalPriceTv.setText("￥" + requestBean.getBuyPrice());
        refreshLayout.setRefreshing(false);
    }

    private void initMap() {
        Intent intent = getIntent();
        // The extra must be present; with no extra this is null and the calls below throw
        // NullPointerException.
        requestBean = (CreateOrderRequestBean) intent.getSerializableExtra(CREATE_ORDER);
        orderStatus = intent.getStringExtra("orderStatus");
        LogUtils.Log("dddd", new Gson().toJson(requestBean));
        map = new HashMap<>();
        // memberId is written here and again at the end, and the later put replaces this value, so
        // the request carries the stored user id.
        map.put("mid", requestBean.getMemberId());
        map.put("memberId", requestBean.getMemberId());
        map.put("supplierType", requestBean.getSupplierType());
        map.put("hotelId", requestBean.getHotelId());
        map.put("hotelName", requestBean.getHotelName());
        map.put("roomId", requestBean.getRoomId());
        // A null or empty room name is sent as an empty string, not null.
        if (TextUtils.isEmpty(requestBean.getRoomName())) {
            map.put("roomName", "");
        } else {
            map.put("roomName", requestBean.getRoomName());
        }
        map.put("rmId", requestBean.getRmId());
        map.put("rpId", requestBean.getRpId());
        map.put("rpName", requestBean.getRpName());
        map.put("buyNum", requestBean.getBuyNum());
        map.put("buyPrice", requestBean.getBuyPrice());
        map.put("eta", requestBean.getEta());
        map.put("etd", requestBean.getEtd());
        map.put("latestArrivalTime", requestBean.getLatestArrivalTime());
        map.put("customers", requestBean.getCustomers());
        map.put("couponId", requestBean.getCouponId());
        map.put("mobile", requestBean.getMobile());
        // Overrides the memberId put above with the id from shared preferences.
        map.put("memberId", SPUtils.getUserId());
    }

    @Override
    public void codeError(String msg) {
        ToastUtils.show(this, msg);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Stays null until showOrderDetails gets non-null details; until then goPay sends nothing.
     */
    private String orderNo;

    /**
     * On null details the views keep their text and orderNo stays unset, but the activity still
     * registers for EventBus.
     */
    @Override
    public void showOrderDetails(OrderDetails orderDetails) {
        if (orderDetails != null) {
            timeTv.setText(orderDetails.getList().getCreateTime());
            tvNickname.setText(orderDetails.getList().getContact());
            phoneTv.setText(orderDetails.getList().getTelPhone());
            checkInOutTv.setText(orderDetails.getList().getTimeExpire());
            roomTypeTv.setText(requestBean.getHotelName());
            // The order number from the creation result; goPay needs it for the payment request.
            orderNo = orderDetails.getList().getOrderNo();
        }
        EventBus.getDefault().register(this);
    }

    /**
     * Reacts to two message texts: one opens the success screen, the other shows a failure toast.
     * Any other text is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Message message) {
        if ("paysucceed".equals(message.getMessage())) {
            Intent intent = new Intent(mContext, OrderDetSucceeActivity.class);
            startActivity(intent);
        }
        if ("payfaile".equals(message.getMessage())) {
            ToastUtils.show(mContext, "支付失败------");
        }
    }

    public void initData() {
        // 30 × 60000 = 1,800,000 ms, ticking every 1000 ms. With 754,000 ms left, minute = 12 and
        // second = (754,000 − 720,000) / 1000 = 34.
        countDownTimer = new CountDownTimer(30 * 60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Skips updating views once the activity is finishing; onDestroy also cancels the
                // timer.
                if (isFinishing()) {

                } else {
                    minute = millisUntilFinished / 60000;
                    second = (millisUntilFinished - minute * 60000) / 1000;
                    countDownTv.setText("您的订单将于" + minute + "分" + second + "秒后自动取消，请尽快完成 支付锁定房间库存");
                }

            }

            @Override
            public void onFinish() {

            }
        };
        countDownTimer.start();
    }

    /**
     * A tradeType of exactly ALI_APP sends only the SDK parameter string from the gateway body.
     * Any other value sends the whole gateway body the other way. In both cases the matching app
     * must be installed, or only a toast is shown.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void getOrderData(GoToPayByH5Bean bean) {
        if (bean.getData().getTradeType().equals("ALI_APP")) {
            if (Util.isAliPayInstalled(mContext)) {
                AliPayUtils.zfbPay(this, bean.getData().getGetwayBody().getSdkParams());
            } else {
                ToastUtils.show(mContext, "请安装支付宝后支付");
            }
        } else {
            if (Util.isWeixinAvilible(mContext)) {
                WxUtils.wxpay(bean.getData().getGetwayBody());
            } else {
                ToastUtils.show(mContext, "请安装微信后支付");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connects the @BindView fields and @OnClick handlers to this activity's views.
        ButterKnife.bind(this);
    }

    /**
     * Also receives every Message. The text CreateOrderActivity marks the order as paid and
     * replaces the countdown with a check-in reminder.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        if (message.getMessage().equals("CreateOrderActivity")) {
            tvStatus.setText("支付成功");
            countDownTv.setText("请按时间入住酒店");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in showOrderDetails.
        EventBus.getDefault().unregister(this);
        if (countDownTimer != null) {
            // Cancelling stops further ticks from writing to views after destruction; nulling it
            // makes a second destroy skip this.
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * The second check runs last, so if both buttons were checked ALI_APP would win. onViewClicked
     * keeps only one of them checked.
     */
    private void goPay() {
        if (rbWeChat.isChecked()) {
            payType = "WX_APP";
        }
        if (rbZhifubao.isChecked()) {
            payType = "ALI_APP";
        }
        // Pay is not possible before the order has been created and its number received.
        if (TextUtils.isEmpty(orderNo)) {
            return;
        }
        // These keys are put again on every press, so repeated presses replace them rather than
        // adding to them.
        map.put("orderNo", orderNo);
        map.put("payChannel", "ORIGINAL");
        map.put("tradeType", payType);
        mPresenter.getPayData(map);
    }

    /**
     * Tapping either radio button checks it and unchecks the other, so exactly one payment type is
     * selected.
     */
    @OnClick({R.id.back_layout, R.id.pay_now_tv, R.id.rb_wechat, R.id.rb_zhifubao, R.id.service_tel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.pay_now_tv:
                goPay();
                break;
            case R.id.rb_wechat:
                rbWeChat.setChecked(true);
                rbZhifubao.setChecked(false);
                break;
            case R.id.rb_zhifubao:
                rbWeChat.setChecked(false);
                rbZhifubao.setChecked(true);
                break;
            case R.id.service_tel:
                callService(SERVICE_TEL);
                break;
        }
    }

    /**
     * ACTION_CALL dials directly rather than opening the dialer, which on Android needs the
     * CALL_PHONE permission; without it the user is asked for it and nothing is dialled.
     */
    private void callService(String phoneNumber) {
        // The call intent is sent only when the permission callback reports it granted; on refusal
        // nothing happens.
        PermissionsUtil.requestPhone(this, granted -> {
            if (granted) {
                Intent phoneIntent = new Intent("android.intent.action.CALL");
                phoneIntent.setData(Uri.parse("tel:" + phoneNumber));
                startActivity(phoneIntent);
            }
        });
    }
}
