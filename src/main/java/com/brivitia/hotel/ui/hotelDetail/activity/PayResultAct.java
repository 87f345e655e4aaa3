/*
 * Shows the outcome of a payment by polling its status. initView reads the order number and pay
 * type from the Intent, getResult picks the status endpoint by type, and each answer reaches
 * responsePayResult, which schedules another query through a timer until the fourth answer decides
 * success or failure. The pay type also picks which order list golist opens and which EventBus
 * messages are posted. onDestroy cancels the timer so that no query fires once the screen is gone.
 */
package com.brivitia.hotel.ui.hotelDetail.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.example.baselib.base.BaseTitleMVPActivity;
import com.example.baselib.base_module.utils.ToastUtil;
import com.example.baselib.event.Message;
import com.example.baselib.widget.TitleBar;
import com.meltalor.module.RnRouterManager;
import com.brivitia.hotel.R;
import com.brivitia.hotel.R2;
import com.brivitia.hotel.ui.hotelDetail.bean.PayResultData;
import com.brivitia.hotel.ui.hotelDetail.contract.PayResultConTract;
import com.brivitia.hotel.ui.hotelDetail.presenter.PayResultPresenter;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/hotel/payResult")
public class PayResultAct extends BaseTitleMVPActivity<PayResultConTract.Presenter> implements PayResultConTract.View {
    @BindView(R2.id.gohome)
    TextView gohome;
    @BindView(R2.id.golist)
    TextView golist;
    @BindView(R2.id.tv_pay_status)
    TextView tv_pay_status;

    @BindView(R2.id.iv_pay_status)
    ImageView iv_pay_status;
    String payOrder;
    String payType;

    /**
     * Counts answers; it starts at 1 and reaches 5 with the fourth answer, the only one whose
     * status is shown.
     */
    int payQueryCount = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payresult;
    }

    @Override
    protected void initInjector() {
        mPresenter = new PayResultPresenter();
    }

    @Override
    protected void initView() {
        payOrder = getIntent().getStringExtra("payOrder");
        payType = getIntent().getStringExtra("payType");
        setOnclic();
        getResult();
    }

    private void getResult() {
        // The first three types use the fuel order endpoint with type "1", "2" or "3"; "hotel" and
        // every other type, including a null payType, send only the order number to the pay
        // endpoint.
        if ("OLI_TYPE".equals(payType)) {
            Map<String, String> map = new HashMap<>();
            map.put("orderNo", payOrder);
            map.put("type", "1");
            mPresenter.getPayResult("/app/member/fuel/order/payStatus", map);
        } else if ("MOBILE_TYPE".equals(payType)) {
            Map<String, String> map = new HashMap<>();
            map.put("orderNo", payOrder);
            map.put("type", "2");
            mPresenter.getPayResult("/app/member/fuel/order/payStatus", map);
        } else if ("VIDEO_TYPE".equals(payType)) {
            Map<String, String> map = new HashMap<>();
            map.put("orderNo", payOrder);
            map.put("type", "3");
            mPresenter.getPayResult("/app/member/fuel/order/payStatus", map);
        } else if ("hotel".equals(payType)) {
            Map<String, String> map = new HashMap<>();
            map.put("orderNo", payOrder);
            mPresenter.getPayResult("/zdApp/pay/getPayStatus", map);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("orderNo", payOrder);
            mPresenter.getPayResult("/zdApp/pay/getPayStatus", map);
        }
        // Runs on each call, so a "fictitious" payment posts this message again with every poll,
        // up to four times.
        if ("fictitious".equals(payType)) {
            Message message = new Message("SEND_APP_PAY_RESULT");
            EventBus.getDefault().post(message);
        }
    }

    @Override
    public void getCommonTitleBar(TitleBar titleBar) {
        titleBar.setTitle("支付结果");
    }

    @Override
    public void responsePayResult(PayResultData payResultData) {
        // Trace: the first answer raises the count from 1 to 2, so the spinner shows and another
        // query is set; answers two and three do the same; the fourth raises it to 5 and takes the
        // result branch. With COUNT_DOWN at 3 that is three waits, about nine seconds plus network
        // time.
        payQueryCount++;
        if (payQueryCount == 5) {
            // Both status fields are merged into payStatus; when both are non-empty, pay_status is
            // applied last and wins.
            if (!TextUtils.isEmpty(payResultData.getStatus())) {
                payResultData.setPayStatus(payResultData.getStatus());
            }
            if (!TextUtils.isEmpty(payResultData.getPay_status())) {
                payResultData.setPayStatus(payResultData.getPay_status());
            }
            // Only "10" counts as success; any other value shows the failure state.
            if (payResultData.getPayStatus().equals("10")) {
                iv_pay_status.setImageResource(R.drawable.ico_pay_success);
                tv_pay_status.setText("支付成功");
                tv_pay_status.setTextColor(getResources().getColor(R.color.color_09BB07));
                // On success "member" and "GOODS_TYPE" post the same message; other types post
                // nothing here.
                if ("member".equals(payType)) {
                    Message message = new Message("GO_VIP_PAY_RESULT");
                    EventBus.getDefault().post(message);
                } else if ("GOODS_TYPE".equals(payType)) {
                    Message message = new Message("GO_VIP_PAY_RESULT");
                    EventBus.getDefault().post(message);
                }
            } else {
                iv_pay_status.setImageResource(R.drawable.ico_pay_fail);
                tv_pay_status.setText("支付失败");
                tv_pay_status.setTextColor(getResources().getColor(R.color.color_F7263B));
            }

        } else {
            Glide.with(this).load(R.drawable.ic_pay).into(iv_pay_status);
            tv_pay_status.setText("支付结果查询中");
            // In this branch the count is either below 5, when another query is due, or above 5,
            // when none is scheduled.
            if (payQueryCount < 5) {
                getPost();
            }
        }
    }

    private void getPost() {
        // COUNT_DOWN seconds become milliseconds, so the default waits 3000 ms with 1000 ms ticks
        // that do nothing; only onFinish matters, and it sends the next query.
        countDown(COUNT_DOWN * 1000, 1000, new CountDownListener() {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                getResult();
            }
        });
    }

    /**
     * Public and static, so changing it alters the polling delay for every instance of this
     * screen.
     */
    public static long COUNT_DOWN = 3;


    @Override
    public void responsePayResultErro(String msg) {
        // Shows the error text only; nothing here schedules another query.
        ToastUtil.show(getApplicationContext(), msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void setOnclic() {
        gohome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        golist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each known pay type opens its own order list, some with a JSON order type and
                // title; an unknown or null type posts an android.os.Message with what 14 instead.
                // Every branch then closes this screen.
                if ("fictitious".equals(payType)) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("orderType","2");
                    jsonObject.put("title","白拿商品订单");
                    RnRouterManager.jumpToRnWithParams("HotelShopOrderListPage", jsonObject.toJSONString());
                } else if ("GOODS_TYPE".equals(payType)) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("orderType","3");
                    jsonObject.put("title","平台商城订单");
                    RnRouterManager.jumpToRnWithParams("HotelShopOrderListPage", jsonObject.toJSONString());
                } else if ("hotel".equals(payType)) {
                    RnRouterManager.jumpToRn("YCHotelOrderList");
                } else if ("OLI_TYPE".equals(payType)) {
                    ARouter.getInstance().build("/oil/order").navigation();
                } else if ("MOBILE_TYPE".equals(payType)) {
                    RnRouterManager.jumpToRn("YuePhoneChargeOrder");
                } else if ("VIDEO_TYPE".equals(payType)) {
                    RnRouterManager.jumpToRn("VideoOrderList");
                } else if ("HOTEL_VIP_CARD".equals(payType)) {
                    RnRouterManager.jumpToRn("orderList");
                } else if ("merchant".equals(payType)) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("orderType","1");
                    jsonObject.put("title","酒店商城订单");
                    RnRouterManager.jumpToRnWithParams("HotelShopOrderListPage", jsonObject.toJSONString());
                } else {
                    android.os.Message message = new android.os.Message();
                    message.what = 14;
                    EventBus.getDefault().post(message);
                }
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops a pending onFinish from calling getResult after the activity
        // is gone.
        payQueryCount = 1;
        cancelTime();
    }

    @Override
    public boolean isBlackTitleBar() {
        return false;
    }

    private CountDownTimer countDownTimer;


    protected void countDown(final long millisInFuture, final long countDownInterval, final CountDownListener listener) {
        // Cancels any earlier timer first, so at most one countdown runs and only one query is
        // pending.
        cancelTime();
        countDownTimer = new CountDownTimer(millisInFuture, countDownInterval) {
            //如果调用了cancel方法的话将不会走这个方法

            @Override
            public void onTick(long l) {
                listener.onTick(l);
            }

            @Override
            public void onFinish() {
                listener.onFinish();

            }
        }.start();
    }

    protected void cancelTime() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public interface CountDownListener {

        void onTick(long millisUntilFinished);

        void onFinish();


    }
}
