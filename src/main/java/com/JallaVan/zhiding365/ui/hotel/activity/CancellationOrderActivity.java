/*
 * Shows one hotel order and the actions allowed for it: pay, cancel, rebook, invoicing, QR code,
 * customer-service chat and phone. Each onResume cancels the expiry timer, increments number and
 * asks the presenter for the order by orderNo. The answer arrives in stayPayBean, which redraws
 * through getDate and, when expireTime is positive, starts a timer that refetches after that many
 * seconds. Alipay goes through the presenter to onResponsePay, which posts an EventBusPay and sets
 * isPayClick so the next onRestart opens PayResultAct, while WeChat posts its EventBusPay
 * directly. Cancelling calls the presenter, and responseCancel reloads the order. EventBus
 * registration in initInjector is paired with unregistration in onDestroy.
 */
package com.JallaVan.zhiding365.ui.hotel.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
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
import com.JallaVan.zhiding365.bean.GoToPayByH5Bean;
import com.JallaVan.zhiding365.ui.homehotel.bean.HotelInfoBean;
import com.JallaVan.zhiding365.ui.hotel.contract.CancellationContract;
import com.JallaVan.zhiding365.ui.hotel.presenter.CancellationOrderPresenter;
import com.JallaVan.zhiding365.ui.neworder.bean.HotelOrderPayBean;
import com.example.baselib.utils.utils.NumberArithmeticUtils;
import com.JallaVan.zhiding365.utils.PermissionsUtil;
import com.example.baselib.utils.utils.ToastUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.baselib.base.BaseMVPActivity;
import com.example.baselib.base.LibApp;
import com.example.baselib.base_module.utils.DateUtils;
import com.example.baselib.bean.EventBusPay;
import com.example.baselib.event.Message;
import com.example.baselib.utils.utils.CountDownTimerUtils;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.utils.utils.TokenUtils;
import com.example.bot.ZcBotUtils;
import com.lxj.xpopup.XPopup;
import com.sobot.chat.ZCSobotApi;
import com.sobot.chat.api.model.Information;
import com.sobot.chat.api.model.OrderCardContentModel;
import com.brivitia.hotel.dialog.QrCodeDialog;
import com.brivitia.hotel.ui.hotelDetail.activity.HotelDetailActivity;
import com.brivitia.hotel.ui.hotelDetail.activity.PayResultAct;
import com.brivitia.hotel.ui.util.PayFragmentDialog;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Reached through ARouter at this path; the generated syringe fills orderNo from the Intent extra
 * of the same name.
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/main/cancellation")
public class CancellationOrderActivity extends BaseMVPActivity<CancellationOrderPresenter> implements CancellationContract.View {

    @BindView(R.id.order_number)
    TextView orderNumber;
    @BindView(R.id.tel)
    TextView tel;
    @BindView(R.id.people)
    TextView people;
    @BindView(R.id.hotel_name)
    TextView hotelName;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.check_in_date)
    TextView checkInDate;
    @BindView(R.id.creat_order_time)
    TextView creatOrderTime;
    @BindView(R.id.hotel_map)
    LinearLayout hotelMap;
    @BindView(R.id.service_tel)
    LinearLayout serviceTel;
    @BindView(R.id.tv_invoice)
    TextView tvInvoice;
    @BindView(R.id.succeed_return)
    AppCompatImageView succeedReturn;
    @BindView(R.id.stay_pay_return)
    AppCompatImageView stayPayReturn;
    @BindView(R.id.succeed_weixin)
    RadioButton succeedWeixin;
    @BindView(R.id.succeed_zhifubao)
    RadioButton succeedZhifubao;
    @BindView(R.id.succeed_pay)
    RelativeLayout succeedPay;
    @BindView(R.id.count_down_tv)
    TextView countDownTv;
    @BindView(R.id.stay_pay_ll)
    LinearLayout stayPayLl;
    @BindView(R.id.stay_live_arriveuse)
    RelativeLayout stayLiveArriveuse;
    @BindView(R.id.stay_live_return)
    AppCompatImageView stayLiveReturn;
    @BindView(R.id.tvpay_state)
    TextView tvpayState;
    @BindView(R.id.stay_live_ll)
    LinearLayout stayLiveLl;
    @BindView(R.id.stay_live_price)
    TextView stayLivePrice;
    @BindView(R.id.cancel_order_again)
    RelativeLayout cancelOrderAgain;
    @BindView(R.id.cancel_order)
    TextView cancelOrder;
    @BindView(R.id.cancel_return)
    AppCompatImageView cancelReturn;
    @BindView(R.id.cancle_ll)
    LinearLayout cancleLl;
    @BindView(R.id.cancle_price)
    TextView canclePrice;
    @BindView(R.id.succeed_order_again)
    RelativeLayout succeedOrderAgain;
    @BindView(R.id.succeed_ll)
    LinearLayout succeedLl;
    @BindView(R.id.succeed_price)
    TextView succeedPrice;
    @BindView(R.id.last_arrive_date)
    TextView lastArriveDate;
    @BindView(R.id.room_message)
    TextView roomMessage;
    @BindView(R.id.pay_cancle)
    RelativeLayout pay_cancle;
    @BindView(R.id.stay_pay_price)
    TextView stayPayPrice;
    final String ACTION_SEND_ORDERCARD = "sobot_action_send_ordercard";
    @BindView(R.id.tv_qrcode)
    TextView mTvQrcode;
    private String CreateOrderTime;
    private String People;
    private String Tel;
    private String OrderNumber;
    private String Hotel_Address;
    private String Hotel_Name;
    private String CHECK_IN_DATE;
    private String CHECK_OUT_DATE;
    private String Check_In_Date;
    private String RoomMessage;
    private String ArriveTime;
    /**
     * Read by the timer in initData, which switches to the cancelled layout only when both minute
     * and second are zero.
     */
    private long minute;
    private long second;

    /**
     * Holds the pay status from getPayStatus; getDate compares it with 1, 2 and 5, and initData's
     * timer sets it to 25.
     */
    private int ORDER_SUB_STATUS;
    private String HOTEL_ID;
    private double Price;
    private ArrayMap<String, Object> Map;
    private CountDownTimer countDownTimer;
    private Context mContext;
    /**
     * Set when an Alipay pay response is posted; onRestart consumes it and opens the result
     * screen, so coming back from the payment app lands on PayResultAct.
     */
    private boolean isPayClick;
    /**
     * Expiry timer created in stayPayBean; onResume, onDestroy and the timer's own onFinish cancel
     * it and clear the field.
     */
    private CountDownTimerUtils mCountDownTimerUtils;
    private String payType = "ALI_APP";
    /**
     * Middle order number from the latest order data; it is passed to PayResultAct, while
     * presenter calls use orderNo from the Intent.
     */
    private String mOrderNo;
    private String SERVICE_TEL;
    String hotId;
    @BindView(R.id.tv_open_invoicing)
    TextView mTvOpenInvoicing;
    @BindView(R.id.successed_empty)
    View successedEmpty;
    PayFragmentDialog payFragmentDialog;
    @BindView(R.id.tv_succeed_pay_again)
    TextView mTvSucceedPayAgain;
    @BindView(R.id.succeed_pay_again)
    LinearLayout succeed_pay_again;
    @BindView(R.id.ll_invoice)
    LinearLayout llInvoice;
    /**
     * getDate sets 1 for pay status 1, 5 for room status C and 7 for pay status 2, checked in that
     * order so later matches override earlier ones; with pay status 2 and room status C the result
     * is 7. Otherwise the previous value is kept, 0 at start.
     */
    int orderStatus;// 客服订单卡片状态
    HotelInfoBean mHotelInfoBean;
    @BindView(R.id.ll_wxpay)
    LinearLayout llWxpay;
    @BindView(R.id.ll_alipay)
    LinearLayout llAlipay;

    /**
     * Registers for EventBus messages and creates the presenter; onDestroy undoes the
     * registration.
     */
    @Override
    protected void initInjector() {
        EventBus.getDefault().register(this);
        mContext = this;
        mPresenter = new CancellationOrderPresenter();
    }


    @Override
    protected void initView() {
    }

    /**
     * Filled by the ARouter syringe from the "orderNo" extra and used as the order key for the
     * order, cancel, pay and invoicing requests.
     */
    String orderNo;

    @Override
    public void getOrderData(GoToPayByH5Bean bean) {
    }
    @Override
    public void onError(String error) {

    }
    @Override
    public void onOrderError(String error) {

    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_cancelltion_order;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
            mCountDownTimerUtils = null;
        }
        // Counts order requests: the first resume sends 1, the next 2. The expiry timer resets it
        // to 1.
        number++;
        getOrder(orderNo);
    }

    private void getOrder(String orderNo) {
        // Request parameters are orderSn, the routed order number, and number, the counter as
        // text, for example "3" on the third resume.
        ArrayMap<String,String> map = new ArrayMap<>();
        map.put("orderSn",orderNo);
        map.put("number",""+number);
        mPresenter.orderMessage(map);
    }

    /**
     * Runs on the main thread. "paysucceed" opens OrderDetSucceeActivity and "payfaile" shows a
     * toast; any other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Message event) {
        if ("paysucceed".equals(event.getMessage())) {
            startActivity(new Intent(mContext,OrderDetSucceeActivity.class));
        }
        if ("payfaile".equals(event.getMessage())) {
            ToastUtils.show(mContext,"支付失败------");
        }
    }

    @Override
    public void codeError(String msg) {
        ToastUtils.show(this, msg);
    }

    @Override
    public void onResponsePay(HotelOrderPayBean bean) {
        isPayClick = true;
        EventBusPay eventBusPay = new EventBusPay("aLi", "", bean.getwayUrl, "", "", "hotel", SPUtils.getUser(this).getId(), "");
        eventBusPay.setWxType("hotel");
        EventBus.getDefault().post(eventBusPay);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (isPayClick) {
            isPayClick = false;
            Intent intent1 = new Intent(this, PayResultAct.class);
            intent1.putExtra("payOrder", mOrderNo);
            intent1.putExtra("payType", "hotel");
            startActivity(intent1);
            finish();
        }
    }

    @Override
    public void stayPayBean(HotelInfoBean bean) {
        getDate(bean);
        if (0 < bean.getExpireTime()) {
            // When the timer ends, number resets to 1, the order is fetched again and the timer is
            // cancelled and cleared. For example, expireTime 900 refetches after 15 minutes.
            mCountDownTimerUtils = new CountDownTimerUtils(new CountDownTimerUtils.CallBackListener() {
                @Override
                public void onFinish() {
                    number = 1;
                    getOrder(orderNo);
                    mCountDownTimerUtils.cancel();
                    mCountDownTimerUtils = null;
                }

                @Override
                public void onTick(long l) {

                }
            }, bean.getExpireTime() * 1000, 1000);
            mCountDownTimerUtils.start();
        }
    }

    @Override
    public void responseCancel() {
        getOrder(orderNo);
    }

    private void getDate(HotelInfoBean hotelInfoBean) {

        mHotelInfoBean = hotelInfoBean;
        People = hotelInfoBean.getLinkMan();
        Hotel_Address = hotelInfoBean.getAddress();
        Tel = hotelInfoBean.getLinkTel();
        OrderNumber = hotelInfoBean.getMiddleOrderSn();
        Hotel_Name = hotelInfoBean.getHotelName();
        RoomMessage = hotelInfoBean.getRoomName();
        ORDER_SUB_STATUS = hotelInfoBean.getPayStatus();
        mOrderNo = hotelInfoBean.getMiddleOrderSn();
        SERVICE_TEL = hotelInfoBean.getPhone();
        hotId = hotelInfoBean.getHotelId();
        Log.i("pn--", "getDate: " + SERVICE_TEL);
        ArriveTime = hotelInfoBean.getArrivalTime();
        Price = hotelInfoBean.getRoomPrice();
        CreateOrderTime = hotelInfoBean.getCreateTime();
        // This pattern expects the date and time joined with no space between them.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-ddHH:mm:ss");
        countDownTv.setText(hotelInfoBean.getMessage());
        // The QR button changes only when QR data exists: isShow 1 shows it and any other value
        // hides it. With no QR data it keeps its current state.
        if (hotelInfoBean.getQrData() != null) {
            if (1 == hotelInfoBean.getQrData().getIsShow()) {
                mTvQrcode.setVisibility(View.VISIBLE);
            } else {
                mTvQrcode.setVisibility(View.GONE);
            }
        }
        Date date = null;
        try {
            date = df.parse(CreateOrderTime);
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        Long cutDownTime = date.getTime();
        Calendar calendar1 = Calendar.getInstance();
        tvpayState.setText(hotelInfoBean.getRoomStatusDesc());
        long currentTime = calendar1.getTimeInMillis();
        CHECK_IN_DATE = hotelInfoBean.getArrivalDate();
        CHECK_OUT_DATE = hotelInfoBean.getDepartureDate();
        HOTEL_ID = hotelInfoBean.getHotelId();
        lastArriveDate.setText(ArriveTime);
        people.setText(People);
        tel.setText(Tel);
        roomMessage.setText(RoomMessage);
        // Arrival and departure dates are joined directly, with no separator.
        checkInDate.setText(CHECK_IN_DATE + CHECK_OUT_DATE);
        hotelName.setText(Hotel_Name);
        address.setText(Hotel_Address);
        creatOrderTime.setText(CreateOrderTime);
        orderNumber.setText(OrderNumber);
        stayPayPrice.setText(hotelInfoBean.getActualPay() + "");
        // Pay status 1 shows the pay block, plus the cancel block when isCancel is 1. Otherwise,
        // room status V or N hides all three blocks, and any other room status shows only rebook
        // and hides both pay-method rows.
        if (ORDER_SUB_STATUS == 1) {
            orderStatus = 1;
            succeedPay.setVisibility(View.VISIBLE);
            succeed_pay_again.setVisibility(View.GONE);
            if (hotelInfoBean.getIsCancel() == 1) {// 可取消
                pay_cancle.setVisibility(View.VISIBLE);
            }
        } else if (hotelInfoBean.getRoomStatus().equals("V") || hotelInfoBean.getRoomStatus().equals("N")) {
            succeedPay.setVisibility(View.GONE);
            succeed_pay_again.setVisibility(View.GONE);
            pay_cancle.setVisibility(View.GONE);
        } else {//重新预定
            succeedPay.setVisibility(View.GONE);
            succeed_pay_again.setVisibility(View.VISIBLE);
            pay_cancle.setVisibility(View.GONE);
            llAlipay.setVisibility(View.GONE);
            llWxpay.setVisibility(View.GONE);
        }
        if (hotelInfoBean.getRoomStatus().equals("C")) {
            orderStatus = 5;
        }
        if (ORDER_SUB_STATUS == 2) {
            orderStatus = 7;
        }
        // This runs after the chain above, so pay status 5 with room status A or B ends with only
        // the cancel block visible, whatever the chain chose.
        if (ORDER_SUB_STATUS == 5 && (hotelInfoBean.getRoomStatus().equals("A") || hotelInfoBean.getRoomStatus().equals("B"))) {
            pay_cancle.setVisibility(View.VISIBLE);
            succeedPay.setVisibility(View.GONE);
            succeed_pay_again.setVisibility(View.GONE);
        }

        // These listeners are set again on every redraw, replacing the earlier ones. Rebook opens
        // the hotel detail for HOTEL_ID with arguments 0, 0.
        mTvSucceedPayAgain.setOnClickListener(view -> {
            HotelDetailActivity.openHotelDetail(HOTEL_ID,0,0);
        });
        // Opens the invoicing route, passing the routed orderNo as orderSn.
        mTvOpenInvoicing.setOnClickListener(view -> {
            ARouter.getInstance().build("/invoicing/main").
                    withString("orderSn", orderNo).navigation();
        });

        // isInvoice 0 hides the button and its spacer, and 1 shows them. 2 shows the button
        // disabled, with grey background and issued text. Any other value leaves them as they
        // were.
        if(hotelInfoBean.getIsInvoice() == 0){//不显示开发票按钮
            mTvOpenInvoicing.setVisibility(View.GONE);
            successedEmpty.setVisibility(View.GONE);
        }else if(1 == hotelInfoBean.getIsInvoice()){//显示开发票按钮
            mTvOpenInvoicing.setVisibility(View.VISIBLE);
            successedEmpty.setVisibility(View.VISIBLE);
        }else if(2 == hotelInfoBean.getIsInvoice()){//显示已开发票按钮
            mTvOpenInvoicing.setVisibility(View.VISIBLE);
            successedEmpty.setVisibility(View.VISIBLE);
            mTvOpenInvoicing.setText("已开具发票");
            mTvOpenInvoicing.setBackgroundResource(R.drawable.shape_roud_grey);
            mTvOpenInvoicing.setClickable(false);
            mTvOpenInvoicing.setEnabled(false);
        }
        // The invoice details row is shown only when invoice info is non-empty; otherwise it keeps
        // its current visibility.
        if (!TextUtils.isEmpty(hotelInfoBean.getInvoiceInfo())) {//有发票信息
            llInvoice.setVisibility(View.VISIBLE);
            tvInvoice.setText(hotelInfoBean.getInvoiceInfo());
        }
    }

    /**
     * Starts a 60-second timer that ticks once a second. When it ends, it returns early unless
     * minute and second are both zero. In that case it sets status 25, shows only the cancelled
     * block and prints Price as its amount.
     */
    public void initData() {
        countDownTimer = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                if (minute != 0 || second != 0) {
                    return;
                } else {
                    ORDER_SUB_STATUS = 25;
                    cancleLl.setVisibility(View.VISIBLE);
                    succeedLl.setVisibility(View.GONE);
                    stayLiveLl.setVisibility(View.GONE);
                    stayPayLl.setVisibility(View.GONE);
                    canclePrice.setText(Price + "");

                }

            }
        };
        countDownTimer.start();
    }

    @OnClick({R.id.stay_pay_return, R.id.succeed_return, R.id.stay_live_return, R.id.cancel_return,
            R.id.service_tel, R.id.cancel_order_again, R.id.succeed_order_again, R.id.succeed_zhifubao, R.id.succeed_weixin, R.id.hotel_map, R.id.succeed_pay
    ,R.id.pay_cancle,R.id.tv_qrcode,R.id.stay_live_arriveuse})
    public void onViewClicked(View view) {
        // One handler for every bound click, dispatched on the view id.
        switch (view.getId()) {
            case R.id.tv_qrcode:
                // The QR data goes through JSON text to become a JSONObject for QrCodeDialog.
                // mHotelInfoBean is set only in getDate, so order data must have arrived first.
                JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mHotelInfoBean.getQrData()));
                new XPopup.Builder(this).asCustom(new QrCodeDialog(this,jsonObject )).show();
                break;
            case R.id.pay_cancle://取消订单
                // Sends the cancel request for the routed orderNo; responseCancel reloads the
                // order afterwards.
                mPresenter.requestCancel(orderNo);
                break;
            case R.id.succeed_pay:
                //去支付
                if (payMode == 1){//支付宝
                    mPresenter.hotelOrderPay(orderNo, "ALI_APP", "");
                }else {//微信
                    EventBusPay eventBusPay = new EventBusPay("wx", "", "",
                            (String) SPUtils.getParam(LibApp.getInstance(), "token", ""), orderNo, "hotel", TokenUtils.getInstance().getUserId(), "");
                    eventBusPay.setWxType("hotel");
                    EventBus.getDefault().post(eventBusPay);
                }
                break;
            // Each return arrow closes the screen.
            case R.id.stay_pay_return:
                finish();
            case R.id.succeed_return:
            case R.id.stay_live_return:
            case R.id.cancel_return:
                finish();
                break;
            case R.id.hotel_map:
                // Opens the customer-service chat with a card for the current order attached.
                Information information = ZcBotUtils.getInformation();
                information.setOrderGoodsInfo(getOrderCardContentModel());
                ZCSobotApi.openZCChat(LibApp.getInstance(), information);
                break;
            case R.id.service_tel:
                // The callback does not look at the result and hands off to call, which asks for
                // the permission again and dials only when it is granted.
                PermissionsUtil.requestPhone(this, granted -> {
                    call(SERVICE_TEL);
                });
                break;
            // Both rebook buttons close this screen and open the hotel detail.
            case R.id.cancel_order_again:
            case R.id.succeed_order_again:
                backDetail();
                break;
            // The two radio buttons are kept mutually exclusive by hand, and payMode records the
            // choice: 2 for WeChat, 1 for Alipay.
            case R.id.succeed_weixin:
                succeedWeixin.setChecked(true);
                succeedZhifubao.setChecked(false);
                payMode = 2;
                break;
            case R.id.succeed_zhifubao:
                succeedWeixin.setChecked(false);
                succeedZhifubao.setChecked(true);
                payMode = 1;
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Request counter sent with each order query; onResume increments it before each fetch.
     */
    int number = 0;
    int payMode = 1; // 1支付宝,2微信.默认支付宝支付

    /**
     * Builds the chat card from the current order: one goods entry named after the hotel, order
     * code and link from the middle order number, status from orderStatus, and a total fee of
     * actual pay times 100. For example, 199.5 becomes 19950.
     */
    private OrderCardContentModel getOrderCardContentModel() {
        List<OrderCardContentModel.Goods> goodsList = new ArrayList<>();
        OrderCardContentModel.Goods goods = new OrderCardContentModel.Goods();
        goods.setName(mHotelInfoBean.getHotelName());
        OrderCardContentModel orderCardContentModel = new OrderCardContentModel();
        orderCardContentModel.setOrderCode(mHotelInfoBean.getMiddleOrderSn());
        orderCardContentModel.setOrderUrl("https://oms.booking.example/#/order/hotelDetail?orderNo=" + mHotelInfoBean.getMiddleOrderSn());
        orderCardContentModel.setOrderStatus(orderStatus);
        orderCardContentModel.setTotalFee(NumberArithmeticUtils.safeMultiply(new BigDecimal(mHotelInfoBean.getActualPay()), new BigDecimal("100")).intValue());
        orderCardContentModel.setGoodsCount("1");
        try {
            // This conversion uses a pattern with a space. If parsing throws, the card is sent
            // without a creation time.
            orderCardContentModel.setCreateTime(DateUtils.stringToLong(mHotelInfoBean.getCreateTime(), "yyyy-MM-dd HH:mm:ss") + "");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        orderCardContentModel.setAutoSend(true);
        goodsList.add(goods);
        orderCardContentModel.setGoods(goodsList);
        return orderCardContentModel;
    }

    /**
     * Parses a time in yyyy-MM-dd HH-mm-ss form, with dashes in the time part. It returns epoch
     * seconds as text by keeping the first 10 digits of the 13-digit millisecond value. It returns
     * null if parsing or the substring throws.
     */
    public static String dataOne(String time) {
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss", Locale.CHINA);
        String times = null;
        try {
            long timestamp = sdr.parse(time).getTime();
            times = String.valueOf(timestamp).substring(0, 10);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return times;
    }

    private void goPay() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
            mCountDownTimerUtils = null;
        }
    }

    public void backDetail() {
        // Closes this screen, then opens the hotel detail for hotId with arguments 1, 0.
        finish();
        HotelDetailActivity.openHotelDetail(hotId,1,0);
    }

    public void call(String tel) {
        // Opens the dialer with the number filled in, and only after permission is granted.
        // ACTION_DIAL does not place the call by itself.
        PermissionsUtil.requestPhone(this, granted -> {
            if (granted) {
                Intent intent_phone = new Intent("android.intent.action.DIAL");
                intent_phone.setData(Uri.parse("tel:" + tel));
                startActivity(intent_phone);
            }
        });
    }

}
