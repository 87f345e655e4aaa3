/*
 * Shows a pre-sale order that is waiting for payment and takes the user through paying it.
 * initView reads the intent extras, builds the order request and asks the presenter for the order
 * details, then starts a 30-minute countdown text. The presenter calls back stayPayBean, which
 * fills the screen and a PayStateBean and sets orderNumber. Until that callback has run, takepay
 * returns without sending anything. Tapping pay sends the order number and chosen trade type to
 * the presenter, whose getOrderData callback starts the Alipay or WeChat SDK, and a "paysucceed"
 * EventBus message then opens the success screen.
 */
package com.JallaVan.zhiding365.ui.homehotel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.bean.GoToPayByH5Bean;
import com.JallaVan.zhiding365.ui.homehotel.bean.PayStateBean;
import com.JallaVan.zhiding365.ui.homehotel.bean.PreSellOrderCreateBean;
import com.JallaVan.zhiding365.ui.homehotel.bean.SucceedGoodListBean;
import com.JallaVan.zhiding365.ui.homehotel.contract.PreSellStayPayContract;
import com.JallaVan.zhiding365.ui.homehotel.presenter.PreSellStayPayPresenter;
import com.JallaVan.zhiding365.utils.AliPayUtils;
import com.example.baselib.utils.utils.ToastUtils;
import com.JallaVan.zhiding365.utils.Util;
import com.JallaVan.zhiding365.utils.WxUtils;
import com.example.baselib.base.BaseMVPActivity;
import com.example.baselib.event.Message;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 预售待支付
 */
public class PreSellStayPayActivity extends BaseMVPActivity<PreSellStayPayPresenter> implements PreSellStayPayContract.View, SwipeRefreshLayout.OnRefreshListener {

    /**
     * 返回
     */
    @BindView(R.id.odd_succeed_back)
    AppCompatImageView oddSucceedBack;
    /**
     * 订单总价
     */
    @BindView(R.id.odd_succeed_price)
    TextView oddSucceedPrice;
    /**
     * 支付方式
     */
    @BindView(R.id.odd_succeed_pricedetails)
    TextView oddSucceedPricedetails;
    /**
     * 支付宝
     */
    @BindView(R.id.odd_succeed_zhifubao)
    RadioButton oddSucceedZhifubao;
    /**
     * 微信
     */
    @BindView(R.id.odd_succeed_weixin)
    RadioButton oddSucceedWeixin;
    /**
     * 提交订单中-----已付款人
     */
    @BindView(R.id.odd_succeed_people)
    TextView oddSucceedPeople;
    /**
     * 提交订单中----电话
     */
    @BindView(R.id.odd_succeed_tel)
    TextView oddSucceedTel;
    /**
     * 提交订单中----购买间数
     */
    @BindView(R.id.odd_succeed_number)
    TextView oddSucceedNumber;
    /**
     * 提交订单中---下单日期
     */
    @BindView(R.id.odd_succeed_vailddata)
    TextView oddSucceedVailddata;
    /**
     * 收货人中---收货人姓名
     */
    @BindView(R.id.odd_succeed_reap_people)
    TextView oddSucceedReapPeople;
    /**
     * 收货人中---收货人地址
     */
    @BindView(R.id.odd_succeed_reap_address)
    TextView oddSucceedReapAddress;
    /**
     * 收货人中---收货人电话
     */
    @BindView(R.id.odd_succeed_reap_tel)
    TextView oddSucceedReapTel;
    /**
     * 收货人
     */
    @BindView(R.id.odd_succeed_reap)
    LinearLayout oddSucceedReap;
    /**
     * 下单时间
     */
    @BindView(R.id.odd_succeed_ordertime)
    TextView oddSucceedOrdertime;
    /**
     * 订单详情中--订单编号
     */
    @BindView(R.id.odd_succeed_ordernumber)
    TextView oddSucceedOrdernumber;
    /**
     * 立即支付
     */
    @BindView(R.id.odd_succeed_pay)
    RelativeLayout oddSucceedPay;

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.count_down_tv)
    TextView countDownTv;
    @BindView(R.id.odd_succeed_nestedsl)
    NestedScrollView oddSucceedNestedsl;
    /**
     * Context used for toasts and intents, set to this activity in initView.
     */
    private Context mContext;
    /**
     * Data handed to the success screen; created in stayPayBean, so it stays null until order
     * details arrive.
     */
    private PayStateBean payStateBeans;
    private PreSellOrderCreateBean.DataBean mData;
    /**
     * Total shown and passed on, computed in stayPayBean as unit price times quantity.
     */
    private double payPrice;
    private int goodsNum;
    ArrayMap<String, String> userMap;
    ArrayMap<String, Object> map;
    /**
     * Order number from the details response; takepay needs it to be non-empty.
     */
    private String orderNumber;
    private PreSellOrderCreateBean.DataBean.SubInfoListBean.GoodsListBean goodsListBean;
    private PreSellOrderCreateBean.DataBean.SubInfoListBean.ReceiveInfoBean receiveInfo;
    private int orderStatus;
    /**
     * Trade type sent with the pay request; takepay updates it from the radio buttons and it
     * starts as "ALI_APP".
     */
    private String payType = "ALI_APP";
    /**
     * Order kind read from the "classify" extra; -1 when the extra is missing, in which case
     * stayPayBean fills neither buyer branch.
     */
    private int classIfy = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stay_pay;
    }

    @Override
    protected void initInjector() {
        mPresenter = new PreSellStayPayPresenter();
    }

    @Override
    protected void initView() {
        mContext = this;

        // The countdown starts before the order details are requested, so it runs whether or not
        // the request succeeds.
        initData();

        Intent intent = getIntent();
        String memberId = intent.getStringExtra("memberId");
        String addressId = intent.getStringExtra("addressId");
        //传递过来的
        classIfy = intent.getIntExtra("classify", classIfy);
        // Only the first element of this list is read later, so a null or empty list makes
        // getPayMap throw.
        ArrayList<SucceedGoodListBean> goodList = (ArrayList<SucceedGoodListBean>) intent.getSerializableExtra("goodsList");
        getPayMap(memberId, addressId, goodList);

        // Registration lets onMessageEvent receive the payment result posted after the SDK
        // returns.
        EventBus.getDefault().register(this);

        refreshLayout.setOnRefreshListener(this);
    }

    /**
     * 处理支付结果消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)    //在ui线程执行
    public void onMessageEvent(Message message) {
        // Starts the success screen with the current payStateBeans, which is null if this arrives
        // before stayPayBean ran; classify is forwarded so that screen gets the same order kind.
        if ("paysucceed".equals(message.getMessage())) {

            Intent intent = new Intent(mContext, PreSellPaySucceedActivity.class);
            intent.putExtra("statemessage", payStateBeans);
            //传递分类
            intent.putExtra("classify", classIfy);
            startActivity(intent);
        }
        // Only a toast; the user stays here and can tap pay again.
        if ("payfaile".equals(message.getMessage())) {
            ToastUtils.show(mContext,"支付失败------");
        }
    }

    private CountDownTimer countDownTimer;

    /**
     * Counts down 30 minutes (1,800,000 ms) one tick per second and rewrites countDownTv each
     * tick. For example, 1,234,567 ms left gives fen = 20 and miao = (1,234,567 - 1,200,000) /
     * 1000 = 34.
     */
    public void initData() {
        //1000  1秒
        countDownTimer = new CountDownTimer(1000 * 60 * 30, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Skips the view update while the activity is finishing, since the timer may still
                // tick before onDestroy cancels it.
                if (!isFinishing()) {
                    long fen = millisUntilFinished / (1000 * 60);
                    long miao = (millisUntilFinished - fen * (60 * 1000)) / 1000;

                    countDownTv.setText("您的订单将于" + fen + "分" + miao + "秒后自动取消，请尽快完成 支付锁定房间库存");
                }
            }

            @Override
            public void onFinish() {

            }
        };

        countDownTimer.start();
    }

    /**
     * 组装下单参数并请求订单数据
     */
    private void getPayMap(String memberId, String addressId, ArrayList<SucceedGoodListBean> goodList) {
        // Keys use the indexed form "goodsList[0][...]", and every value is turned into a String
        // by appending "", so a null id becomes "null".
        userMap = new ArrayMap<>();
        userMap.put("memberId", memberId);
        userMap.put("addressId", addressId);
        userMap.put("goodsList[0][goodsNum]", goodList.get(0).getGoodsNum() + "");
        userMap.put("goodsList[0][productId]", goodList.get(0).getProductId() + "");
        userMap.put("goodsList[0][skuId]", goodList.get(0).getSkuId() + "");

        mPresenter.getOddIndentDetails(userMap);
    }


    @Override
    public void codeError(String msg) {
        // Stops the spinner on any error so the refresh state does not stay on.
        refreshLayout.setRefreshing(false);
        ToastUtils.show(this, msg);
    }

    @Override
    public void onRefresh() {
        // A pull only hides the spinner; it does not reload the order.
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void stayPayBean(PreSellOrderCreateBean bean) {
        refreshLayout.setRefreshing(false);
        // A missing body leaves every field as it was, and orderNumber stays empty, so pay does
        // nothing.
        if (bean == null || bean.getData() == null) return;
        payStateBeans = new PayStateBean();
        mData = bean.getData();
        // Only the first sub-order and its first goods entry are used; an empty list here throws.
        List<PreSellOrderCreateBean.DataBean.SubInfoListBean.GoodsListBean> goodsList = mData.getSubInfoList().get(0).getGoodsList();
        receiveInfo = mData.getSubInfoList().get(0).getReceiveInfo();
        goodsListBean = goodsList.get(0);

        int goodsPrice = goodsListBean.getGoodsPrice();
        goodsNum = goodsListBean.getGoodsNum();
        // The product is taken in int and then widened, so price 299 with 2 rooms gives 598.0, and
        // the text shows "598.0".
        payPrice = goodsPrice * goodsNum;//总的支付费用
        orderNumber = mData.getOrderNo(); //订单编号
        oddSucceedPrice.setText(payPrice + "");
        oddSucceedNumber.setText(goodsNum + "");
        //不知道有什么用
        orderStatus = mData.getOrderStatus();
        //传到成功界面
        payStateBeans.setNum(goodsNum + "");
        payStateBeans.setPrice(payPrice);
        // Classify 1 hides the receiver block and fills buyer name and phone with "无" on screen
        // and in payStateBeans.
        if (classIfy == 1) {
            oddSucceedReap.setVisibility(View.GONE);
            oddSucceedPeople.setText("无");
            oddSucceedTel.setText("无");
            //传递到支付成功界面
            payStateBeans.setName("无");
            payStateBeans.setTel("无");
        }
        // Classify 0 fills buyer and receiver details from receiveInfo, and the order date. Each
        // value is turned into text by appending "", so a null field reads "null".
        if (classIfy == 0) {
            oddSucceedPeople.setText(receiveInfo.getContact() + "");
            oddSucceedTel.setText(receiveInfo.getTelphone() + "");
            oddSucceedVailddata.setText(mData.getCreateTime());

            oddSucceedReapPeople.setText(receiveInfo.getContact() + "");
            oddSucceedReapTel.setText(receiveInfo.getTelphone() + "");
            oddSucceedReapAddress.setText(receiveInfo.getAddressFull() + "");
            //传递到支付成功界面
            payStateBeans.setReapAddress(receiveInfo.getAddressFull() + "");
            payStateBeans.setReapName(receiveInfo.getContact() + "");
            payStateBeans.setReapTel(receiveInfo.getTelphone() + "");

            payStateBeans.setVaildDate(mData.getCreateTime());
            payStateBeans.setName(receiveInfo.getContact() + "");
            payStateBeans.setTel(receiveInfo.getTelphone() + "");
        }
        // These run for every classify value, so the order number and time are always set once
        // details arrive.
        oddSucceedOrdernumber.setText(orderNumber + "");
        oddSucceedOrdertime.setText(mData.getCreateTime());
        payStateBeans.setOrderDate(mData.getCreateTime());
        payStateBeans.setOrderNumber(orderNumber + "");
    }

    @Override
    public void getOrderData(GoToPayByH5Bean bean) {
        refreshLayout.setRefreshing(false);
        // The SDK is chosen from the trade type the server returns, not from the local payType.
        // Any value other than "ALI_APP" goes to WeChat.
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
        // Binds the annotated view fields after the base class has set up the activity.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further onTick calls, so the timer no longer writes into views of a
        // destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * The price-details and receiver ids are wired here but reach the default case, so tapping
     * them does nothing.
     */
    @OnClick({R.id.odd_succeed_back, R.id.odd_succeed_pay, R.id.odd_succeed_weixin, R.id.odd_succeed_zhifubao,R.id.odd_succeed_pricedetails, R.id.odd_succeed_reap})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.odd_succeed_back:
                finish();
                break;
            case R.id.odd_succeed_pay:
                takepay();
                break;
            case R.id.odd_succeed_weixin:
                // The two radio buttons are kept mutually exclusive by hand, with one set checked
                // and the other cleared.
                oddSucceedZhifubao.setChecked(false);
                oddSucceedWeixin.setChecked(true);
                break;
            case R.id.odd_succeed_zhifubao:
                oddSucceedZhifubao.setChecked(true);
                oddSucceedWeixin.setChecked(false);
                break;
            default:
                break;
        }
    }

    private void takepay() {
        // If neither button is checked, payType keeps its last value, which starts as "ALI_APP".
        if (oddSucceedWeixin.isChecked()) {
            payType = "WX_APP";
        }
        if (oddSucceedZhifubao.isChecked()) {
            payType = "ALI_APP";
        }
        // Guards against paying before stayPayBean has supplied an order number.
        if (TextUtils.isEmpty(orderNumber)) return;
        map = new ArrayMap<>();
        map.put("orderNo", orderNumber + "");
        map.put("payChannel", "ORIGINAL");
        map.put("tradeType", payType + "");

        mPresenter.getPayData(map);
    }

}
