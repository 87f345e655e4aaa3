/*
 * Shows an order-confirmation screen and submits it in one of three ways: a paid order followed by
 * a payment choice, an exchange request, or a free gift claim tied to a hotel order. Fields are
 * filled from route extras by the ARouter injector; initView then fills the views and asks the
 * presenter for the notice panel and the order type. The presenter's answers come back through
 * responseData, responseNotice, responseCheckAdd and responseExChange. A chosen address arrives
 * through the EventBus subscriber eventAddress, which triggers an address check that enables or
 * disables the submit button. Once a payment has started, onRestart opens the payment-result page
 * and closes this screen.
 */
package com.JallaVan.zhiding365.ui.vip.business.goods_order;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.bean.mine.AddressManageBean;
import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.ui.vip.business.goods_order.bean.BuyRemark;
import com.JallaVan.zhiding365.ui.vip.business.goods_order.bean.GoodsCreateOrderBean;
import com.JallaVan.zhiding365.ui.vip.business.goods_order.bean.OrderExChangeBean;
import com.JallaVan.zhiding365.ui.vip.business.goods_order.bean.OrderNoticeBean;
import com.JallaVan.zhiding365.ui.vip.business.goods_order.contract.GoodsCreateOrderContract;
import com.JallaVan.zhiding365.ui.vip.business.goods_order.presenter.GoodsCreateOrderPresenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.example.baselib.base.BaseTitleMVPActivity;
import com.example.baselib.base_module.utils.ToastUtil;
import com.example.baselib.bean.AppCommonEvents;
import com.example.baselib.bean.EventBusPay;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.subscriber.LoadingSubscribe;
import com.example.baselib.utils.utils.GlideUtils;
import com.example.baselib.utils.utils.NumberArithmeticUtils;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.widget.TitleBar;
import com.example.bean.HotelOrder;
import com.brivarel.pay.YsPayUtil;
import com.brivarel.pay.dialog.IPayCallBack;
import com.brivitia.hotel.ui.hotelDetail.activity.HotelReserveSendGiftListActivity;
import com.brivitia.hotel.ui.util.rechargeutil.ActivityManager;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/order/createOrder")
public class GoodsCreateOrderActivity extends BaseTitleMVPActivity<GoodsCreateOrderPresenter> implements GoodsCreateOrderContract.View {
    /**
     * Non-null selects the purchase or exchange flow on submit; null selects the free gift claim.
     */
    public GoodsInfo goodsInfo;
    @BindView(R.id.iv_goods_main_image)
    ImageView ivGoodsMainImage;
    @BindView(R.id.tv_good_name)
    TextView tvGoodName;
    @BindView(R.id.tv_goods_specifications)
    TextView tvGoodsSpecifications;
    @BindView(R.id.tv_goods_number)
    TextView tvGoodsNumber;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_open_vip)
    TextView tvOpenVip;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    /**
     * Sent to the server as card_id by initRequest.
     */
    public String cardId;
    @BindView(R.id.cardview)
    CardView cardView;
    /**
     * Only read in initView, to supply orderSn when it was not passed on its own.
     */
    public HotelOrder hotelOrder;
    @BindView(R.id.etInfo)
    EditText mEtInfo;
    @BindView(R.id.tvNumber)
    TextView mTvNumber;
    @BindView(R.id.tvInfoNumber)
    TextView mTvInfoNumber;
    @BindView(R.id.tvInfoPrice)
    TextView mTvInfoPrice;
    @BindView(R.id.tvInfoPriceAll)
    TextView mTvInfoPriceAll;
    @BindView(R.id.tv_restart_address)
    LinearLayout tv_restart_address;
    /**
     * Product id used by the gift flow, in place of productId.
     */
    public String goodid;
    public String orderSn;
    @BindView(R.id.tvFreight2)
    TextView tvFreight2;
    /**
     * Compared with "预定送好礼" to decide whether this screen runs the gift flow.
     */
    public String name;
    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.tvText)
    TextView tvText;
    @BindView(R.id.llN)
    LinearLayout llN;
    @BindView(R.id.ivDown)
    ImageView ivDown;
    /**
     * Currently chosen delivery address; every submit path stops with a toast while it is null.
     */
    AddressManageBean.DataBean dataBean;
    public String skuId;
    /**
     * Parsed with new BigDecimal in getTotalPrice, so it must hold a decimal number string
     * whenever goodsInfo is set.
     */
    public String freight;
    public String productId;
    /**
     * Set by responseNotice and read by the expand and collapse icons.
     */
    private OrderNoticeBean noticeBean;
    /**
     * Order number saved by goPayGoods and passed to the payment-result route in onRestart.
     */
    private String order;

    /**
     * Shows the receiver, phone and full address (province, city, zone and street joined), then
     * asks the presenter whether the product can be delivered to that province and city; the
     * answer arrives in responseCheckAdd. Also called from initView and inivPostView to re-apply
     * an address already held.
     */
    @Subscribe
    public void eventAddress(AddressManageBean.DataBean dataBean) {
        this.dataBean = dataBean;
        tvName.setText(dataBean.getReceiverName());
        tvMobile.setText(dataBean.getMobile());
        tvAddress.setText(dataBean.getProviceName() + dataBean.getCityName() + dataBean.getZoneName() + dataBean.getAddress());
        Map<String, String> map = new HashMap<>();
        // The gift flow checks delivery for goodid; every other flow checks productId.
        if (name != null && name.equals("预定送好礼")) {
            map.put("productId", goodid);
        } else {
            map.put("productId", productId);
        }
        // Appending "" turns the ids into strings for the String-valued map.
        map.put("provinceId", dataBean.getProviceId() + "");
        map.put("cityId", dataBean.getCityId() + "");
        mPresenter.checkAddress(map);
    }

    /**
     * Creates the presenter that initView and the click handlers call through mPresenter.
     */
    @Override
    protected void initInjector() {
        mPresenter = new GoodsCreateOrderPresenter();
    }

    /**
     * Set once startPayOrder gets a payment response; onRestart reads it to route to the payment
     * result.
     */
    private boolean isPayClick = false;
    /**
     * Goods subtotal without freight, overwritten on each getTotalPrice call.
     */
    private String totalPrice;
    /**
     * Fills the screen from the injected fields and wires the submit button and the notice toggle.
     */
    @Override
    protected void initView() {
        // The main activity's gift dialog hands on the whole hotel order
        if (orderSn == null && hotelOrder != null) {
            orderSn = hotelOrder.getOrderSn();
        }

        // The gift flow loads the product from the server instead of from goodsInfo.
        if (name != null && name.equals("预定送好礼")) {
            inivPostView();
        }
        // The notice panel is requested in every flow.
        mPresenter.requestNotice();
        if (goodsInfo != null) {
            // Asks the server for the order type; the reply in responseData may switch the screen
            // to exchange mode.
            initRequest();
            GlideUtils.getInstance().with().displayImage(goodsInfo.getImageUrl(), ivGoodsMainImage);
            tvGoodName.setText(goodsInfo.getGoodsName());
            tvGoodsSpecifications.setText(goodsInfo.getSpecifications());
            // getNumbers is a string that is later parsed with Integer.parseInt, so it must be a
            // whole number.
            tvGoodsNumber.setText("x" + goodsInfo.getNumbers());

            mTvNumber.setText("共" + goodsInfo.getNumbers() + "件，");
            String price = "￥" + goodsInfo.getPrice();
            SpannableString spannableString = new SpannableString(price);
            // The span covers only index 0 to 1, the currency sign: for "￥99" just "￥" is dark and
            // 12dp (true means the size is in dip).
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#141414")), 0, 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(12, true), 0, 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            mTvInfoPrice.setText(spannableString);

            // The total includes freight: price 30, numbers "2" and freight "5" give "¥65".
            tvTotalPrice.setText(getTotalPrice(goodsInfo.getPrice(),Integer.parseInt(goodsInfo.getNumbers())));
            // This field shows the goods subtotal alone, without freight.
            mTvGoodPrice.setText("￥" + NumberArithmeticUtils.safeMultiply(goodsInfo.getPrice(), new BigDecimal(goodsInfo.getNumbers())));

            String freightPrice = "￥" + freight;
            SpannableString spannableString2 = new SpannableString(freightPrice);
            spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#141414")), 0, 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString2.setSpan(new AbsoluteSizeSpan(12, true), 0, 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The freight line shown uses a red currency sign.
            SpannableString spannableStringRed = new SpannableString(freightPrice);
            spannableStringRed.setSpan(new ForegroundColorSpan(Color.parseColor("#BB3627")),
                    0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringRed.setSpan(new AbsoluteSizeSpan(12, true), 0, 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvFreight2.setText(spannableStringRed);

            mTvInfoNumber.setText("共" + goodsInfo.getNumbers() + "件 ");
            mTvInfoPriceAll.setText(getTotalPrice(goodsInfo.getPrice(),Integer.parseInt(goodsInfo.getNumbers())));

        }
        // An address passed in the extras is applied at once, which also starts the delivery
        // check.
        if (dataBean != null) {
            eventAddress(dataBean);
        }

        tv_restart_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the address manager with the chooseAddress flag set to "1".
                ARouter.getInstance().build("/address/addressManage").withString("chooseAddress", "1").navigation();
            }
        });

        tvOpenVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataBean == null) {
                    ToastUtils.showShort("请选择收货地址");
                    return;
                }
                if (goodsInfo != null) {
                    // type is "1" until responseData replaces it; "1" creates a paid order, and
                    // any other value sends an exchange request carrying the remark.
                    if (type.equals("1")) {
                        createOrder();
                    } else {
                        Map<String, Object> map = new HashMap<>();
                        map.put("skuId", skuId);
                        map.put("productId", productId);
                        map.put("addressId", dataBean.getAddressId());
                        map.put("remark", mEtInfo.getText().toString());
                        mPresenter.requestExChange(map);
                    }
                } else {
                    // No goodsInfo means this screen claims the gift for orderSn.
                    receiveGoodsCreate();
                }
            }
        });
        // The two icons toggle the notice: ivDown collapses the text to its first paragraph and
        // reveals ivRight; ivRight expands it to both paragraphs and reveals ivDown.
        ivDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivRight.setVisibility(View.VISIBLE);
                ivDown.setVisibility(View.GONE);
                tvText.setText(noticeBean.getContent());
            }
        });
        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // INVISIBLE keeps the icon's space in the layout, unlike GONE.
                ivRight.setVisibility(View.INVISIBLE);
                ivDown.setVisibility(View.VISIBLE);
                tvText.setText(noticeBean.getContent() + '\n' + noticeBean.getContentTwo());
            }
        });
    }

    @Override
    public void getCommonTitleBar(TitleBar titleBar) {
        titleBar.setTitle("确认订单");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_goods_order;
    }

    /**
     * Claims the gift for orderSn at the chosen address; on success it closes the gift list
     * activity as well as this one.
     */
    private void receiveGoodsCreate() {
        Map<String, String> map = new HashMap<>();
        map.put("orderSn", orderSn);
        map.put("addressId", dataBean.getAddressId() + "");
        RetrofitManager.create(RetrofitService.class).receiveGoodsCreate(map)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new LoadingSubscribe<HotelOrder>(mStateView) {
                    @Override
                    public void onResponse(HotelOrder hotelOrder) {
                        ToastUtils.showShort("领取成功");
                        ActivityManager.getAppManager().finishActivity(HotelReserveSendGiftListActivity.class);
                        finish();
                    }

                    @Override
                    public void onFailure(String msg) {
                        mStateView.showContent();
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * Creates a paid order from the card, address, product, SKU and remark, then opens the payment
     * choice; bindToLife ties the request to this activity's lifecycle.
     */
    private void createOrder() {
        Map<String, String> map = new HashMap<>();
        map.put("card_id", goodsInfo.getCard_id());
        map.put("addressId", dataBean.getAddressId() + "");
        map.put("productId", goodsInfo.getProductId());
        map.put("skuId", goodsInfo.getSkuId());
        map.put("remark", mEtInfo.getText().toString());
        RetrofitManager.create(RetrofitService.class).createVipGoods(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(this.bindToLife())
                .subscribe(new LoadingSubscribe<GoodsCreateOrder>(mStateView) {

                    @Override
                    public void onResponse(GoodsCreateOrder goodsCreateOrder) {
                        mStateView.showContent();
                        goPayGoods(goodsCreateOrder);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // On failure the page content is restored and no message is shown.
                        mStateView.showContent();

                    }
                });
    }

    /**
     * Saves the order number for onRestart; a payWay of 1 maps to WX_APP and any other value to
     * ALI_APP.
     */
    private void goPayGoods(GoodsCreateOrder o) {
        order = o.getOrderNo();
        new YsPayUtil.YsPayBuilder().build().showYsPayDialog(new IPayCallBack() {
            @Override
            public void startPay(int payWay) {
                startPayOrder(o, payWay == 1 ? "WX_APP" : "ALI_APP");
            }

            @Override
            public void cancelPay() {

            }
        });
    }

    /**
     * Requests payment for the order, then posts an EventBusPay event: the WeChat variant carries
     * the token and order number, the Alipay variant the gateway URL.
     */
    private void startPayOrder(GoodsCreateOrder goodsCreateOrder, String tradeType) {
        Map<String, String> map = new HashMap<>();
        map.put("orderNo", goodsCreateOrder.getOrderNo());
        map.put("tradeType", tradeType);
        RetrofitManager.create(RetrofitService.class).startPay(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(this.bindToLife())
                .subscribe(new LoadingSubscribe<PayResponse>(mStateView) {
                    @Override
                    public void onResponse(PayResponse payResponse) {
                        // Set before the event is posted, so that when the user comes back to this
                        // activity onRestart opens the result page.
                        isPayClick = true;
                        if (tradeType.equals("WX_APP")) {
                            EventBus.getDefault().post(new EventBusPay("wx", "", "", SPUtils.getToken(), goodsCreateOrder.getOrderNo(), "member", SPUtils.getUserId(), ""));
                        } else {
                            EventBus.getDefault().post(new EventBusPay("aLi", "", payResponse.getGetwayUrl() + "", "", "", "member", SPUtils.getUserId(), ""));
                        }

                    }

                    @Override
                    public void onFailure(String msg) {
                        mStateView.showContent();
                    }
                });
    }

    /**
     * @param number 数量
     */
    private SpannableString getTotalPrice(BigDecimal price, int number) {
        // Stores price × number in totalPrice and returns that subtotal plus freight after a "¥"
        // sign styled red at 13dp. For price 30, number 2 and freight "5", totalPrice becomes 60
        // and the text reads "¥65"; responseData passes a zero price, so only the freight remains.
        totalPrice = NumberArithmeticUtils.safeMultiply(price, Integer.valueOf(number)) + "";
        String strPrice = "¥" + NumberArithmeticUtils
                .safeAdd(NumberArithmeticUtils.safeMultiply(price, number),
                        new BigDecimal(freight));

        SpannableString spannableString = new SpannableString(strPrice);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#BB3627")),
                0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(13, true),
                0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Only after a payment was started; otherwise returning here leaves the screen as it is.
        if (isPayClick) {
            ARouter.getInstance().build("/hotel/payResult").withString("payOrder", order)
                    .withString("payType", "GOODS_TYPE").navigation();
            finish();
        }
    }

    /**
     * Loads the gift product for orderSn and goodid and shows its price struck through in grey,
     * with the button set to a free-claim label.
     */
    private void inivPostView() {
        Map<String, String> map = new HashMap<>();
        map.put("orderSn", orderSn);
        map.put("productId", goodid + "");
        RetrofitManager.create(RetrofitService.class).getCheckOutGood(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(this.bindToLife())
                .subscribe(new LoadingSubscribe<CheckoutGoodBean>(mStateView) {
                    @Override
                    public void onResponse(CheckoutGoodBean data) {
                        mStateView.showContent();
                        GlideUtils.getInstance().with().displayImage(data.getGoods_image(), ivGoodsMainImage);
                        tvGoodName.setText(data.getGoods_name());
                        // Shows only the first spec entry, so the list must not be empty.
                        tvGoodsSpecifications.setText(data.getGoods_spec().get(0));
                        tvGoodsNumber.setText("￥" + data.getGoods_price());
                        tvGoodsNumber.setTextColor(getResources().getColor(R.color.selector_grey));

                        // ORing keeps the paint's existing flags while adding strike-through.
                        tvGoodsNumber.getPaint().setFlags(tvGoodsNumber.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                        tvOpenVip.setText("免费领取");
                        // Saved in butName so responseCheckAdd restores this label rather than the
                        // default one.
                        butName = "免费领取";
                        tvOpenVip.setTextSize(25f);
                        tvTotalPrice.setText("￥"+data.getGoods_price());
                        tvTotalPrice.getPaint().setFlags(tvTotalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        tvTotalPrice.setTextColor(getResources().getColor(R.color.selector_grey));

                        // Re-running the address check after butName changed makes the button show
                        // the gift label when delivery is allowed.
                        if (dataBean != null) {
                            eventAddress(dataBean);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        mStateView.showContent();
                    }
                });
    }
    /**
     * Label that responseCheckAdd puts back when delivery is allowed; the gift flow and a type "2"
     * reply change it.
     */
    String butName="提交订单";
    /**
     * Decides the submit path in the tvOpenVip handler.
     */
    private String type="1";
    @Override
    public void responseData(GoodsCreateOrderBean data) {
        if (data != null) {
            // Any value other than "1" makes submit send an exchange request; only "2" changes the
            // view here.
            type=data.getType();
            if(type.equals("2")){
                // An undeliverable address has already made the button unclickable and sold out.
                if (tvOpenVip.isClickable()) {
                    tvOpenVip.setText(data.getButton());
                }
                // Stored even when the button stays sold out, so a later check that allows
                // delivery shows it.
                butName=data.getButton();
                mLlCon.setVisibility(View.VISIBLE);
                mTvCon.setText(data.getCouponTitle());
                // Recomputed with a zero price, so only freight is charged: freight "5" gives
                // "¥5".
                tvTotalPrice.setText(getTotalPrice(BigDecimal.ZERO,Integer.parseInt(goodsInfo.getNumbers())));
                mTvInfoPriceAll.setText(getTotalPrice(BigDecimal.ZERO,Integer.parseInt(goodsInfo.getNumbers())));
            }
        }
    }
   @BindView(R.id.llCon)
    LinearLayout mLlCon;
    @BindView(R.id.tvCon)
    TextView mTvCon;
   @BindView(R.id.tvGoodPrice)
    TextView mTvGoodPrice;

    /**
     * Reports success, posts a CLICK_VIP_GOODS event with value "1", and opens the main screen at
     * position 2; greenChannel skips ARouter interceptors.
     */
    @Override
    public void responseExChange(OrderExChangeBean exChangeBean) {
        ToastUtil.show(this,"兑换成功");
        AppCommonEvents<String> appCommonEvents = new AppCommonEvents<>();
        appCommonEvents.tag = "CLICK_VIP_GOODS";
        appCommonEvents.t = "1";
        EventBus.getDefault().post(appCommonEvents);
        ARouter.getInstance().build("/main/mainApp")
                .withInt("position", 2)
                .greenChannel()
                .navigation();
    }

    /**
     * An isShow of 1 shows the panel already expanded with both paragraphs; any other value hides
     * it.
     */
    @Override
    public void responseNotice(OrderNoticeBean data) {
        if(data!=null){
            noticeBean=data;
            if(noticeBean.getIsShow()==1){
                llN.setVisibility(View.VISIBLE);
                mTvTitle.setText(noticeBean.getTitle());
                tvText.setText(noticeBean.getContent() + '\n' + noticeBean.getContentTwo());
            }else {
                llN.setVisibility(View.GONE);
            }
        }
    }

    /**
     * An ifDelivery of "0" greys the card, marks the button sold out and makes it unclickable; any
     * other value restores butName and clickability.
     */
    @Override
    public void responseCheckAdd(BuyRemark data) {
            if(data.getIfDelivery().equals("0")){
                cardView.setCardBackgroundColor(getResources().getColor(R.color.base_m_7));
                tvOpenVip.setText("已售罄");
                tvOpenVip.setClickable(false);
            }else {
                cardView.setCardBackgroundColor(getResources().getColor(R.color.color_carview));
                tvOpenVip.setText(butName);
                tvOpenVip.setClickable(true);
            }
    }
    /**
     * Asks the presenter for the order type with the SKU, card, product and, when one is chosen,
     * the address.
     */
    public void initRequest() {
        Map<String, Object> map = new HashMap<>();
        map.put("skuId", skuId);
        map.put("card_id", cardId);
        map.put("productId", productId);
        // no address may have been chosen yet
        map.put("addressId", dataBean == null ? null : dataBean.getAddressId());
        mPresenter.request(map);
    }
    /**
     * Registers this activity with EventBus so eventAddress receives address events.
     */
    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public boolean isBlackTitleBar() {
        return false;
    }


    @Override
    public void codeError(String message) {

    }
}
