/*
 * Takes payment for an air-ticket order whose number and total price arrive as intent extras.
 * Tapping pay asks the presenter to check the pay time. In onCheckPayTime, payStatus 1 posts a
 * "wx" EventBusPay straight away, while payStatus 2 requests pay data whose onSuccess posts an
 * "aLi" EventBusPay with the gateway URL. Once a pay request has gone out, isPayClick makes
 * onRestart show a waiting dialog and start a 5-second countdown. Each countdown finish polls the
 * order details, and the screen opens AirTicketResultActivity when the order reports a positive
 * pay status or after the fifth poll; onStop cancels the countdown, so polling runs only while the
 * screen is visible.
 */
package com.example.air.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.air.R;
import com.example.air.R2;
import com.example.air.base.AppAir;
import com.example.air.bean.AirTicketOrderStatusBean;
import com.example.air.bean.AirTicketPayBean;
import com.example.air.bean.OrderBean;
import com.example.air.constant.EventConstant;
import com.example.air.contract.AirTicketPayContract;
import com.example.air.presenter.AirTicketPayPresenter;
import com.example.air.utils.AirTicketClickNewUtils;
import com.example.air.utils.utils.ActivityManager;
import com.example.air.utils.utils.CountDownUtil;
import com.example.air.utils.utils.DialogUtils;
import com.example.baselib.base.BaseMVPActivity;
import com.example.baselib.base.LibApp;
import com.example.baselib.bean.EventBusPay;
import com.example.baselib.utils.utils.LogUtil;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.utils.utils.TokenUtils;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements both countdown delegates so CountDownUtil calls back into this screen when a wait
 * ends.
 */
public class AirTicketPayActivity extends BaseMVPActivity<AirTicketPayPresenter>
        implements AirTicketPayContract.View, CountDownUtil.TickDelegate, CountDownUtil.FinishDelegate {
    @BindView(R2.id.iv_wx)
    AppCompatImageView ivWx;
    @BindView(R2.id.iv_zfb)
    AppCompatImageView ivZfb;
    @BindView(R2.id.tv_pay_price)
    TextView mTvPayPrice;
    /**
     * Set in onCheckPayTime and never cleared here, so every later return to this screen starts
     * another wait-and-poll cycle.
     */
    private boolean isPayClick = false;
    private CountDownUtil mCountDownUtil;
    /**
     * Holds the last status seen by onOrderStatus and is read only there.
     */
    private int status;
    private Handler mHandler = new Handler();
    /**
     * Counts finished polls across the whole life of the screen; it is never reset, so the fifth
     * onFinish overall ends polling.
     */
    private int number = 0;
    @BindView(R2.id.iv_airticket_toolbar)
    AppCompatImageView ivToolbar;
    @BindView(R2.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R2.id.tv_toolbar_title_right)
    TextView tvToolbarTitleRight;

    private AirTicketPayActivity mContext;
    private int payStatus = 1;     // 支付类型  1是微信 2是支付宝
    /**
     * Guards the pay button. It is cleared when the pay-time request goes out and set again only
     * in onError, onSuccess or after the WeChat handoff, so taps in between send no second request.
     */
    private boolean succeed = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_air_ticket_pay;
    }

    @Override
    protected void initInjector() {
        mContext = this;
        mPresenter = new AirTicketPayPresenter();
        // Registered here and removed in onDestroy, so the app-wide manager can finish this
        // screen, as the toolbar back button does.
        ActivityManager.getAppManager().addActivity(this);
    }

    @Override
    protected void initView() {
        mCountDownUtil = CountDownUtil.getCountDownTimer();
        // The price is read as an int extra, so a missing extra shows as ￥0.
        mTvPayPrice.setText("￥" + getIntent().getIntExtra(EventConstant.TOTAL_PRICE, 0));
        initTitle();

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Only after a pay request has gone out does coming back from another app, such as the
        // payment app, start the wait-and-poll cycle.
        if (isPayClick) {
            DialogUtils.getInstance().showRemindDialog(this, Gravity.CENTER, "正在支付中......");
            startTimer();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancelling while hidden keeps onFinish, and so the order-details poll, from firing in
        // the background; onRestart starts the timer again.
        if (mCountDownUtil != null) {
            mCountDownUtil.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DialogUtils.getInstance().dismissRemindDialog();
        ActivityManager.getAppManager().removeActivity(this);
    }

    /**
     * 标题
     */
    private void initTitle() {
        tvToolbarTitle.setText("支付方式");
    }

    /**
     * ll_wx and ll_zfb only swap the two icons and set payStatus; tv_pay sends the check-pay-time
     * request at most once until a response resets succeed.
     */
    @OnClick({R2.id.ll_wx, R2.id.ll_zfb, R2.id.tv_pay, R2.id.iv_toolbar_left})
    public void onViewClicked(View view) {
        AirTicketClickNewUtils.shakeClick(view, 1000);
        int id = view.getId();
        if (id == R.id.ll_wx) {
            ivWx.setImageResource(R.mipmap.air_ticket_unselected);
            ivZfb.setImageResource(R.mipmap.air_ticket_selected_icon);
            payStatus = 1;
        } else if (id == R.id.ll_zfb) {
            ivZfb.setImageResource(R.mipmap.air_ticket_unselected);
            ivWx.setImageResource(R.mipmap.air_ticket_selected_icon);
            payStatus = 2;
        } else if (id == R.id.tv_pay) {
            if (succeed) {
                succeed = false;
                // Only the order number is sent; the chosen pay type is read later, in
                // onCheckPayTime.
                Map<String, Object> map = new ArrayMap<>();
                map.put("orderNo", getIntent().getStringExtra(EventConstant.ORDER_NO));
                mPresenter.getCheckPayTime(map);
            }


        } else if (id == R.id.iv_toolbar_left) {
            ActivityManager.getAppManager().finishActivity(this);
        }
    }

    @Override
    public void onError(String message) {
        // Re-enables the pay button so the user can retry after a failed request.
        succeed = true;
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(AirTicketPayBean data) {
        succeed = true;
        // Hands the gateway URL to the EventBus subscriber for "aLi" payments, tagged "plane" with
        // the stored user's id; the outcome is learned later by polling, not from this post.
        EventBus.getDefault().post(new EventBusPay("aLi", "", data.getPay().getGetwayUrl(), "", "", "plane", SPUtils.getUser(this).getId(), ""));    //ali支付
    }

    @Override
    public void onOrderStatus(AirTicketOrderStatusBean data) {
        if (data != null) {
            status = data.getData().getStatus();
            // Status 2 or 3 with payStatus 1 is forwarded as an EventBus Message with what 0 and a
            // parameter map; status 1 and every other status each request pay data with different
            // pay types.
            if ((status == 2 || status == 3) && payStatus == 1) {
                // 微信支付状态回调
                Map<String, Object> params = new ArrayMap<>();
                params.put("payStatus", status);
                params.put("orderSn", getIntent().getStringExtra(EventConstant.ORDER_NO));
                params.put("type", EventConstant.PAY_STATUS);
                params.put("uid", SPUtils.getUser(AppAir.getInstance().getApplicationContext()).getMemberId());
                params.put("token", SPUtils.getUser(AppAir.getInstance().getApplicationContext()).getToken());
                Message message = new Message();
                message.what = 0;
                message.obj = params;
                EventBus.getDefault().post(message);
            } else if (data.getData().getStatus() == 1) {
                Map<String, Object> params = new ArrayMap<>();
                params.put("orderNo", getIntent().getStringExtra(EventConstant.ORDER_NO));
                // payType is EventConstant.PAY_OLD_WX for payStatus 1 and otherwise the int
                // payStatus itself, e.g. 2; paySource is always payStatus.
                params.put("payType", payStatus == 1 ? EventConstant.PAY_OLD_WX : payStatus);
                params.put("paySource", payStatus);
                mPresenter.getDataPay(params);
            } else {
                Map<String, Object> params = new ArrayMap<>();
                params.put("orderNo", getIntent().getStringExtra(EventConstant.ORDER_NO));
                params.put("payType", EventConstant.ALI_PAY_TYPE);
                params.put("paySource", payStatus);
                params.put("payVersion", 3);
                params.put("returnUrl", "https://shop.example");
                mPresenter.getDataPay(params);
            }

        }
    }

    @Override
    public void onOrderDetails(OrderBean data) {
        if (data != null) {
            LogUtil.Log("11111===>", number + "");
            // parseInt throws NumberFormatException if the pay status is not a whole number; any
            // value above zero counts as paid.
            if (Integer.parseInt(data.getData().getPayStatus()) > 0) {
                DialogUtils.getInstance().onBottomDialogDismiss();
                Intent intent = new Intent(mContext, AirTicketResultActivity.class);
                intent.putExtra("orderNo", getIntent().getStringExtra(EventConstant.ORDER_NO));
                intent.putExtra("order", getIntent().getIntExtra("order", 0));
                startActivity(intent);
            } else if (number >= 5) {
                DialogUtils.getInstance().onBottomDialogDismiss();
                Intent intent = new Intent(mContext, AirTicketResultActivity.class);
                intent.putExtra("orderNo", getIntent().getStringExtra(EventConstant.ORDER_NO));
                intent.putExtra("order", getIntent().getIntExtra("order", 0));
                startActivity(intent);
            } else {
                // Still unpaid with fewer than five polls, so another 5-second countdown begins.
                startTimer();
            }
        }
    }

    @Override
    public void onCheckPayTime() {
        // From here on, coming back to this screen triggers polling.
        isPayClick = true;
        if (payStatus == 1) {
            EventBus.getDefault().post(new EventBusPay("wx", "", "", (String) SPUtils.getParam(LibApp.getInstance(), "token", ""), getIntent().getStringExtra(EventConstant.ORDER_NO), "plane", TokenUtils.getInstance().getUserId(), ""));  //微信新支付方式
            // The handoff is only posted, so the button is re-enabled at once; the payStatus 2
            // branch waits for onSuccess or onError instead.
            succeed = true;
        } else {
            Map<String, Object> params = new ArrayMap<>();
            params.put("orderNo", getIntent().getStringExtra(EventConstant.ORDER_NO));
            // Sent as strings here, unlike the int values that onOrderStatus puts under the same
            // keys.
            params.put("payType", "2");
            params.put("paySource", "251");
            mPresenter.getDataPay(params);
        }
    }

    private void startTimer() {
        // 5000 ms with a 1000 ms interval gives ticks that onTick ignores and one onFinish after 5
        // seconds; both delegates point back at this screen.
        mCountDownUtil.setMillisInFuture(5000);
        mCountDownUtil.setCountDownInterval(1000);
        mCountDownUtil.setTickDelegate(this);
        mCountDownUtil.setFinishDelegate(this);
        mCountDownUtil.start();
    }

    /**
     * Left empty so the system back key does nothing; the toolbar button is the only way out.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        // Counted before the request goes out, so onOrderDetails sees the number of the poll it is
        // answering.
        number++;
        Map<String, Object> map = new ArrayMap<>();
        map.put("orderNo", getIntent().getStringExtra(EventConstant.ORDER_NO));
        map.put("memberId", SPUtils.getUser(AppAir.getInstance().getApplicationContext()).getMemberId());
        mPresenter.getOrderDetails(map);
    }
}
