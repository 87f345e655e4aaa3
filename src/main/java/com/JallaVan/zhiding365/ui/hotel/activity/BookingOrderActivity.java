/*
 * Shows one hotel booking order, looked up by orderSn, and offers the action that fits the order's
 * status. initView asks the presenter for the order details. responseBookOrederInfo fills the
 * views, keeps the phone number, id and bean, and maps orderStatus to paytyepe. The main button in
 * onViewClicked branches on paytyepe to pay, book again or open the appointment screen. Cancelling
 * the payment and returning to the activity after a payment both request the details again, so
 * status and buttons refresh.
 */
package com.JallaVan.zhiding365.ui.hotel.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.bean.BookOrderBean;
import com.JallaVan.zhiding365.contract.HotelBookContract;
import com.JallaVan.zhiding365.presenter.HotelBookPresenter;
import com.JallaVan.zhiding365.ui.order.activity.AppointmentActivity;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselib.base.BaseBean;
import com.example.baselib.base.BaseMVPActivity;
import com.example.baselib.base.LibApp;
import com.example.baselib.bean.EventBusPay;
import com.example.baselib.state.YsStateView;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.utils.utils.TokenUtils;
import com.brivarel.pay.YsPayUtil;
import com.brivarel.pay.dialog.IPayCallBack;
import com.brivitia.hotel.MapUtil;
import com.brivitia.vip.bean.MallOrderPayBean;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 预约订单详情
 */
public class BookingOrderActivity extends BaseMVPActivity<HotelBookPresenter> implements HotelBookContract.View {

    @BindView(R.id.stay_live_return)
    AppCompatImageView stayLiveReturn;
    @BindView(R.id.stay_live_arriveuse)
    RelativeLayout stayLiveArriveuse;
    @BindView(R.id.stay_live_price)
    TextView stayLivePrice;
    @BindView(R.id.stay_live_ll)
    LinearLayout stayLiveLl;
    @BindView(R.id.succeed_return)
    AppCompatImageView succeedReturn;
    @BindView(R.id.tvpay_state)
    TextView tvpayState;
    @BindView(R.id.stay_pay_price)
    TextView stayPayPrice;
    @BindView(R.id.stay_pay_return)
    AppCompatImageView stayPayReturn;
    @BindView(R.id.stay_pay_ll)
    LinearLayout stayPayLl;
    @BindView(R.id.rlcancel_pay)
    RelativeLayout rlcancelPay;
    @BindView(R.id.tv_payname)
    TextView tvPayname;
    @BindView(R.id.succeed_zhifubao)
    RadioButton succeedZhifubao;
    @BindView(R.id.succeed_pay_again)
    RelativeLayout succeedPayAgain;
    @BindView(R.id.succeed_ll)
    LinearLayout succeedLl;
    @BindView(R.id.count_down_tv)
    TextView countDownTv;
    @BindView(R.id.succeed_price)
    TextView succeedPrice;
    @BindView(R.id.last_arrive_date)
    TextView lastArriveDate;
    @BindView(R.id.hotel_name)
    TextView hotelName;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.people)
    TextView people;
    @BindView(R.id.room_message)
    TextView roomMessage;
    @BindView(R.id.tel)
    TextView tel;
    @BindView(R.id.order_number)
    TextView orderNumber;
    @BindView(R.id.creat_order_time)
    TextView creatOrderTime;
    @BindView(R.id.succeed_pay)
    RelativeLayout succeedPay;
    @BindView(R.id.tv_priceinfo)
    TextView tvPriceinfo;
    @BindView(R.id.ll_hotelphone)
    LinearLayout llHotelphone;
    @BindView(R.id.tv_orderinfo)
    TextView tvOrderinfo;
    @BindView(R.id.ll_hotel_address)
    LinearLayout llHotelAddress;
    @BindView(R.id.succeed_order_again)
    RelativeLayout succeedOrderAgain;
    @BindView(R.id.pay_cancle)
    RelativeLayout payCancle;
    /**
     * Set to "wx" when the pay dialog reports viewCode 1, and to "aLi" for any other code.
     */
    private String bookPayType;
    /**
     * Filled from the "orderSn" intent extra by the ARouter Autowired injector. It is the key for
     * each request and payment event below.
     */
    @Autowired
    String orderSn;
    /**
     * Copied from the latest order response. Both are null until the first response arrives.
     */
    String tellVal, shopId;
    /**
     * Set from the order status in responseBookOrederInfo: 0 gives 0, 45 gives 1, 1 gives 2 and 25
     * gives 3. Any other status keeps the previous value, which starts at 0.
     */
    int paytyepe = 0;
    /**
     * Null until responseBookOrederInfo runs. The address click does nothing while it is null.
     */
    public BookOrderBean hotelDetails;

    @Override
    protected void initInjector() {
        mPresenter = new HotelBookPresenter();
    }

    /**
     * Sends orderSn with dataType "zhiding". The reply arrives later in responseBookOrederInfo,
     * which fills the screen.
     */
    @Override
    protected void initView() {
        HashMap<String, String> map = new HashMap<>();
        map.put("orderSn", orderSn);
        map.put("dataType", "zhiding");
        mPresenter.getBookOrderInfo(map);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    /**
     * Dispatches on the clicked view's id. An id without a matching case does nothing.
     */
    @OnClick({2131299869, 2131299172, 2131298707, 2131298174, 2131298169})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //取消支付
            case R.id.rlcancel_pay:
                // Only orderSn is sent. When the presenter reports success, responseCancelPay
                // requests the order again to show the new status.
                HashMap<String, Object> map = new HashMap<>();
                map.put("orderSn", orderSn);
                mPresenter.cancelPay(map);
                break;
            case R.id.succeed_pay:
                // 0=去支付，1=再次预定，2=去预约，3=查看预约码
                if (paytyepe == 0) {
                    showPay();
                } else if (paytyepe == 1) {
                    // Opens the goods page for this order's id. greenChannel makes ARouter skip
                    // its interceptors for this navigation.
                    Postcard postcard = ARouter.getInstance().build("/hotel/goodsFictitious");
                    postcard.withString("goodsId", shopId);
                    postcard.greenChannel().navigation();
                } else if (paytyepe == 2 || paytyepe == 3) {
                    // Values 2 and 3 both open AppointmentActivity and pass the whole order bean
                    // as a Serializable extra.
                    Intent intent = new Intent(getApplication(), AppointmentActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("hotelDetails", hotelDetails);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
            case R.id.ll_hotelphone:
                // ACTION_DIAL only opens the dialer with the number filled in. It does not place
                // the call.
                Intent intent = new Intent("android.intent.action.DIAL");
                intent.setData(Uri.parse("tel:" + tellVal));
                startActivity(intent);
                break;
            case R.id.ll_hotel_address:
                if (hotelDetails != null) {
                    // Passes the user's stored coordinates from SPUtils and the hotel's
                    // coordinates, turned into strings by appending "".
                    MapUtil.getInstance().showMapDialog(BookingOrderActivity.this, SPUtils.getLat(), SPUtils.getLon(), hotelDetails.getLat() + "", hotelDetails.getLng() + "", "");
                }
                break;

        }
    }

    /**
     * Set to true once a payment is started and never set back to false here. Afterwards every
     * onRestart requests the order again.
     */
    private boolean isPayClick = false;

    @Override
    public void responseBookOrederInfo(BookOrderBean hotelDetails) {
        this.hotelDetails = hotelDetails;
        tvpayState.setText(hotelDetails.getOrderStatusDesc());
        stayPayPrice.setText("￥" + hotelDetails.getPrice());
        lastArriveDate.setText(hotelDetails.getName());
        people.setText(hotelDetails.getRoom_plan_name());
        tel.setText(hotelDetails.getTelphone());
        // Shows the order's validity as a range, effect time "至" due time.
        roomMessage.setText(hotelDetails.getEffectTime() + "至" + hotelDetails.getDueTime());
        hotelName.setText(hotelDetails.getDealerName());
        address.setText(hotelDetails.getAddress());
        orderNumber.setText(hotelDetails.getOrderSn());
        creatOrderTime.setText(hotelDetails.getCreateTime());
        tellVal = hotelDetails.getTelphone();
        shopId = hotelDetails.getId() + "";
        // Only a pending order, status 0, shows the cancel-payment button and the auto-cancel
        // countdown text. Statuses 45, 1 and 25 hide that button and change the main button's
        // label.
        if (hotelDetails.getOrderStatus() == 0) {
            paytyepe = 0;
            rlcancelPay.setVisibility(View.VISIBLE);
            tvPayname.setText("立即支付");
            countDownTv.setText("您的订单将于" + (hotelDetails.getTimeExpire()) + "后自动取消，请尽快完成支付");
        } else if (hotelDetails.getOrderStatus() == 45) {
            paytyepe = 1;
            rlcancelPay.setVisibility(View.GONE);
            tvPayname.setText("再次预定");
            countDownTv.setText("您的订单已经取消");
        } else if (hotelDetails.getOrderStatus() == 1) {
            paytyepe = 2;
            rlcancelPay.setVisibility(View.GONE);
            tvPayname.setText("立即预约");
            countDownTv.setText("请至少提前3天预约");
        } else if (hotelDetails.getOrderStatus() == 25) {
            paytyepe = 3;
            rlcancelPay.setVisibility(View.GONE);
            tvPayname.setText("查看预约码");
            countDownTv.setText("您的预约已完成，请准时赴约。");
        }

    }

    private void showPay() {
        new YsPayUtil.YsPayBuilder().build().showYsPayDialog(new IPayCallBack() {
            @Override
            public void startPay(int viewCode) {
                // WeChat pay is posted straight away as an event. Any other choice first asks the
                // server for payment parameters.
                bookPayType = viewCode == 1 ? "wx" : "aLi";
                if (bookPayType.equals("wx")) {
                    isPayClick = true;
                    // The event carries the saved token (empty if none is stored), orderSn,
                    // "member" and the user id from TokenUtils.
                    EventBus.getDefault().post(new EventBusPay("wx", "", "", (String) SPUtils.getParam(LibApp.getInstance(), "token", ""), orderSn, "member", TokenUtils.getInstance().getUserId(), ""));
                } else {
                    //调取后台生成支付参数
                    Map<String, Object> param = new ArrayMap<>();
                    param.put("orderNo", orderSn);
                    // In this branch bookPayType is always "aLi", so tradeType becomes "ALI_APP"
                    // and openId is set to "".
                    param.put("tradeType", bookPayType.equals("aLi") ? "ALI_APP" : "WX_APP");
                    if (bookPayType.equals("aLi")) {
                        param.put("openId", "");
                    } else {
                        param.put("openId", "");
                    }
                    // The server's answer comes back through responseLinkPay.
                    mPresenter.getaliLinkPay(param);
                }
            }

            @Override
            public void cancelPay() {

            }
        });
    }

    @Override
    public void responseLinkPay(MallOrderPayBean bean) {
        isPayClick = true;
        EventBus.getDefault().post(new EventBusPay("aLi", "", bean.getData().getGetwayUrl(), "", "", "member", SPUtils.getUser(this).getId(), ""));
    }

    @Override
    public void responseCancelPay(BaseBean baseResp) {
        HashMap<String, String> map = new HashMap<>();
        map.put("orderSn", orderSn);
        map.put("dataType", "zhiding");
        mPresenter.getBookOrderInfo(map);
    }

    @Override
    public YsStateView getStateView() {
        return null;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (isPayClick) {
            HashMap<String, String> map = new HashMap<>();
            map.put("orderSn", orderSn);
            map.put("dataType", "zhiding");
            mPresenter.getBookOrderInfo(map);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_booking_order;
    }
}
