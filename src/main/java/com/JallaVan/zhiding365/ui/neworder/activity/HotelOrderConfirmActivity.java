/*
 * Shows a confirmation screen for a one-item mall order carried in a serialized MallPostBean, lets
 * the user change the delivery address, then creates the order and starts payment. initView fills
 * the address and price views from the bean's first goods entry. When fromType is 4, it also asks
 * the presenter for a confirm price, whose coupon and actual total arrive in onOrderConfirm.
 * Submit opens the pay dialog, which stores the chosen channel in hotelPayType before onRequest
 * asks the presenter to create the order. onMallOrderBean then either posts a "wx" pay event or
 * requests an "ALI_APP" payment, whose result onOrderPayBean posts, and isPayClick makes onRestart
 * open PayResultAct once afterwards.
 */
package com.JallaVan.zhiding365.ui.neworder.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.mine.bean.AddresEvent;
import com.JallaVan.zhiding365.ui.neworder.bean.ConfirmPriceBean;
import com.JallaVan.zhiding365.ui.neworder.bean.MallOrderBean;
import com.JallaVan.zhiding365.ui.neworder.bean.MallPostBean;
import com.JallaVan.zhiding365.ui.neworder.bean.ReceiveInfoBean;
import com.JallaVan.zhiding365.ui.neworder.contract.HotelOrderConfirmContract;
import com.JallaVan.zhiding365.ui.neworder.presenter.HotelOrderConfirmPresenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.baselib.base.BaseMVPActivity;
import com.example.baselib.bean.EventBusPay;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.utils.utils.StringUtils;
import com.example.baselib.utils.utils.TokenUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.brivarel.pay.YsPayUtil;
import com.brivarel.pay.dialog.IPayCallBack;
import com.brivitia.hotel.ui.hotelDetail.activity.PayResultAct;
import com.example.baselib.utils.utils.GlideUtils;
import com.brivitia.vip.bean.MallOrderPayBean;
import com.zrq.spanbuilder.Spans;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the contract's View: the presenter built in initInjector answers through onOrderConfirm,
 * onMallOrderBean, onOrderPayBean and onError.
 */
public class HotelOrderConfirmActivity extends BaseMVPActivity<HotelOrderConfirmPresenter> implements HotelOrderConfirmContract.View {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_address)
    LinearLayout ll_address;
    @BindView(R.id.tv_restart_address)
    TextView tv_restart_address;
    @BindView(R.id.tv_hotel_name)
    TextView tvHotelName;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_img)
    RoundedImageView ivImg;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_desc)
    TextView tvGoodsDesc;
    @BindView(R.id.tv_good_order_price)
    TextView tvGoodOrderPrice;
    @BindView(R.id.etInfo)
    EditText etInfo;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_all_yun_free)
    TextView tvAllYunFree;
    @BindView(R.id.tv_coupon_price)
    TextView tvCouponPrice;
    @BindView(R.id.tv_all_price)
    TextView tvAllPrice;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.rl_select_address)
    RelativeLayout rlSelectAddress;
    /**
     * Read from the "mallPostBean" extra. Only its first list entry's first goods entry is ever
     * read. onMessageEvent rewrites its receiveInfo, so the submit check and onRequest see the
     * latest chosen address.
     */
    private MallPostBean mallPostBean;

    /**
     * Written both from the intent bean and from address events; the submit handler copies it into
     * the ReceiveInfoBean.
     */
    int townId;
    /**
     * Defaults to 0 when the extra is missing. Only the value 4 triggers the confirm-price
     * request, the coupon line from onOrderConfirm and the "cid" parameter.
     */
    private int fromType;
    /**
     * Stays null until onOrderConfirm runs, which happens only on the fromType 4 path.
     */
    private ConfirmPriceBean conBean;
    /**
     * Set in onMallOrderBean before either pay path continues, so both channels hand the same
     * order number to PayResultAct.
     */
    private String mOrderNo;
    /**
     * Becomes true once a pay event is posted. onRestart clears it before opening the result
     * screen, so that screen opens once per posting.
     */
    private boolean isPayClick = false;


    @Override
    protected void initInjector() {
        mPresenter = new HotelOrderConfirmPresenter();

    }


    @Override
    protected void initView() {
        // Registering here lets onMessageEvent receive the address picked on the
        // address-management screen.
        EventBus.getDefault().register(this);
        mallPostBean = (MallPostBean) getIntent().getSerializableExtra("mallPostBean");
        fromType = getIntent().getIntExtra("fromType", 0);
        // The confirm-price request uses member_id and product_id as keys. onRequest uses memberId
        // and productId, so the two parameter maps are not interchangeable.
        if (fromType == 4) {
            Map<String, Object> objectMap = new HashMap<>();
            objectMap.put("member_id", TokenUtils.getInstance().getUserId());
            objectMap.put("product_id", mallPostBean.list.get(0).goodsList.get(0).goodsId);
            objectMap.put("num", mallPostBean.list.get(0).goodsList.get(0).goodsNum);
            objectMap.put("skuId", mallPostBean.list.get(0).goodsList.get(0).skuId);
            mPresenter.confirmOrder(objectMap);
        }
        // The receive info is copied into the activity fields that the submit handler reads, and
        // address events later overwrite them.
        if (mallPostBean != null) {
            name_Reap = StringUtils.valueString(mallPostBean.receiveInfo.contact);
            tel_Reap = mallPostBean.receiveInfo.telPhone;
            address = mallPostBean.receiveInfo.addressDetail;
            proviceId = mallPostBean.receiveInfo.provinceId;
            cityId = mallPostBean.receiveInfo.cityId;
            zonId = mallPostBean.receiveInfo.countyId;
            townId = mallPostBean.receiveInfo.townId;

            tvName.setText(StringUtils.valueString(mallPostBean.receiveInfo.contact));
            tvPhone.setText(StringUtils.valueString(mallPostBean.receiveInfo.telPhone));
            // An empty province name counts as no address: the address block is hidden and the
            // prompt to pick one is shown. The submit handler checks the same field.
            if (!TextUtils.isEmpty(mallPostBean.receiveInfo.provinceName)) {
                // Parts are joined with no separators, so province A, city B, county C, town D and
                // detail "1 Road" display as "ABCD1 Road".
                tvAddress.setText(StringUtils.valueString(mallPostBean.receiveInfo.provinceName)
                        + StringUtils.valueString(mallPostBean.receiveInfo.cityName)
                        + StringUtils.valueString(mallPostBean.receiveInfo.countyName)
                        + StringUtils.valueString(mallPostBean.receiveInfo.townName)
                        + StringUtils.valueString(mallPostBean.receiveInfo.addressDetail));
                ll_address.setVisibility(View.VISIBLE);
                tv_restart_address.setVisibility(View.GONE);
            } else {
                ll_address.setVisibility(View.GONE);
                tv_restart_address.setVisibility(View.VISIBLE);

            }

            //商品信息
            MallPostBean.ListBean.GoodsListBean goodsListBean = mallPostBean.list.get(0).goodsList.get(0);
            GlideUtils.loadImg(this, StringUtils.valueString(StringUtils.valueString(goodsListBean.imageUrl)), ivImg, R.drawable.placeholder);
            // For a goods name "Tea" with goodsNum 2, this shows "Tea   ×2".
            tvGoodsName.setText(StringUtils.valueString(goodsListBean.goodsName) + "   ×" + StringUtils.valueString(goodsListBean.goodsNum));
            tvGoodsDesc.setText(StringUtils.valueString(goodsListBean.skuName));

            tvGoodOrderPrice.setText(Spans.builder()
                    .text("¥", 12, getResources().getColor(R.color.color_141414))
                    .text(StringUtils.valueString(goodsListBean.goodsPrice), 18, getResources().getColor(R.color.color_141414))
                    .build());
            // Subtotal uses the bean's orderAmount, while the red goods price below uses
            // totalAmount and the freight line uses logisticsAmount.
            tvOrderPrice.setText(Spans.builder()
                    .text("共" + goodsListBean.goodsNum + "件,", 12, getResources().getColor(R.color.color_9A9A9A))
                    .text("小计: ¥", 12, getResources().getColor(R.color.color_141414))
                    .text(StringUtils.valueString(mallPostBean.orderAmount), 18, getResources().getColor(R.color.color_141414))
                    .build());
            tvGoodsPrice.setText(Spans.builder()
                    .text("¥", 12, getResources().getColor(R.color.color_e33f44))
                    .text(StringUtils.valueString(mallPostBean.totalAmount), 18, getResources().getColor(R.color.color_e33f44))
                    .build());
            tvAllYunFree.setText(Spans.builder()
                    .text("¥", 12, getResources().getColor(R.color.color_e33f44))
                    .text(StringUtils.valueString(mallPostBean.logisticsAmount), 18, getResources().getColor(R.color.color_e33f44))
                    .build());

            // On the fromType 4 path, the coupon text and grand total are left for onOrderConfirm,
            // which uses the server's actual price. Other paths show a fixed no-coupon text and
            // totalAmount.
            if (fromType != 4) {
                tvCouponPrice.setText("不可用优惠券");
                tvAllPrice.setText(Spans.builder()
                        .text("共" + goodsListBean.goodsNum + "件，", 13, getResources().getColor(R.color.color_9A9A9A))
                        .text("合计", 13, getResources().getColor(R.color.color_141414))
                        .text("¥", 15, getResources().getColor(R.color.color_e33f44))
                        .text(StringUtils.valueString(mallPostBean.totalAmount), 21, getResources().getColor(R.color.color_e33f44))
                        .build());
            }


        }
        ivBack.setOnClickListener(view -> {
            finish();
        });
        // Both address entry points open address management with chooseAddress "0". The chosen
        // address comes back as an AddresEvent, not as an activity result.
        rlSelectAddress.setOnClickListener(view -> {
            ARouter.getInstance().build("/address/addressManage")
                    .withString("chooseAddress", "0")
                    .navigation();
        });
        tv_restart_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/address/addressManage")
                        .withString("chooseAddress", "0")
                        .navigation();
            }
        });
        tvSubmit.setOnClickListener(view -> {
            // receiveInfo.provinceName is filled in by onMessageEvent, so picking an address
            // enables submit even when the intent bean had none.
            if (TextUtils.isEmpty(mallPostBean.receiveInfo.provinceName)) {
                ToastUtils.showShort("请选择收货地址");
                return;
            }
            String userId = TokenUtils.getInstance().getUserId();
            ReceiveInfoBean receiveInfoBean = new ReceiveInfoBean();
            receiveInfoBean.contact = StringUtils.valueString(name_Reap);
            receiveInfoBean.telPhone = StringUtils.valueString(tel_Reap);
            receiveInfoBean.addressDetail = address;
            receiveInfoBean.provinceId = proviceId;
            receiveInfoBean.cityId = cityId;
            receiveInfoBean.countyId = zonId;
            receiveInfoBean.townId = townId;
            YsPayUtil ysPayUtil = new YsPayUtil.YsPayBuilder().build();

            ysPayUtil.showYsPayDialog(new IPayCallBack() {
                @Override
                public void startPay(int from) {
                    // A from value of 1 maps to "wx" and any other value maps to "aLi". The value
                    // is kept in a field because onMallOrderBean reads it once the created order
                    // arrives.
                    if (from == 1) {
                        hotelPayType = "wx";
                    } else {
                        hotelPayType = "aLi";
                    }

                    if (mPresenter != null) {
                        onRequest();
                    }
                }

                @Override
                public void cancelPay() {

                }
            });
        });
    }

    /**
     * Builds the create-order request from the first goods item, the addressId in receiveInfo
     * (updated by address events) and the remark typed in etInfo.
     */
    private void onRequest() {
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("memberId", TokenUtils.getInstance().getUserId());
        objectMap.put("productId", mallPostBean.list.get(0).goodsList.get(0).goodsId);
        objectMap.put("skuId", mallPostBean.list.get(0).goodsList.get(0).skuId);
        objectMap.put("num", mallPostBean.list.get(0).goodsList.get(0).goodsNum);
        objectMap.put("addressId", mallPostBean.receiveInfo.addressId);
        objectMap.put("remark", etInfo.getText().toString());
        // The cid is sent only once onOrderConfirm has run, since conBean is only set there.
        if (fromType == 4 && conBean != null) {
            objectMap.put("cid", conBean.getCid());
        }
        mPresenter.createOrder(objectMap);
    }

    /**
     * Holds "wx" or "aLi" and stays null until the pay dialog calls startPay.
     */
    String hotelPayType;

    @Override
    public void onMallOrderBean(MallOrderBean.DataBean bean) {
        mOrderNo = StringUtils.valueString(bean.getOrderNo());
        if (hotelPayType.equals("wx")) {
            isPayClick = true;
            EventBus.getDefault().post(new EventBusPay("wx",
                    "",
                    "",
                    "",
                    bean.getOrderNo(),
                    "merchant",
                    TokenUtils.getInstance().getUserId(),
                    ""));
        } else {
            if (mPresenter != null) {
                mPresenter.orderPay(bean.getOrderNo(), "ALI_APP", "", "");
            }
        }


    }

    @Override
    public void onOrderPayBean(MallOrderPayBean payBean) {
        isPayClick = true;
        EventBus.getDefault().post(new EventBusPay("aLi",
                "",
                payBean.getData().getGetwayUrl(),
                "",
                "",
                "merchant",
                SPUtils.getUser(this).getId(),
                ""));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hotel_order_confirm;
    }


    @Override
    public void onError(String error) {
        Toast.makeText(this, StringUtils.valueString(error), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onOrderConfirm(ConfirmPriceBean confirmPriceBean) {
        conBean = confirmPriceBean;
        if ("0".equals(confirmPriceBean.getCouponPrice())) {
            tvCouponPrice.setText("无可用优惠券");
        } else {
            SpanUtils.with(tvCouponPrice)
                    .append("-¥" + confirmPriceBean.getCouponPrice())
                    .setBold()
                    .setForegroundColor(Color.parseColor("#ffbb3728"))
                    .create();
        }
        // The grand total is the server's actual price, prefixed by the first item's quantity, for
        // example "共2件，合计¥99" when the actual price is 99.
        tvAllPrice.setText(Spans.builder()
                .text("共" + mallPostBean.list.get(0).goodsList.get(0).goodsNum + "件，", 13, getResources().getColor(R.color.color_9A9A9A))
                .text("合计", 13, getResources().getColor(R.color.color_141414))
                .text("¥", 15, getResources().getColor(R.color.color_e33f44))
                .text(confirmPriceBean.getActualPrice() + "", 21, getResources().getColor(R.color.color_e33f44))
                .build());
    }

    /**
     * Delivery fields shared by initView, onMessageEvent and the submit handler. The id fields
     * hold the chosen address's province, city, county and town ids.
     */
    private String name_Reap;
    private String tel_Reap;
    private String areaIds;
    String address;
    private String address_Reap;
    private int address_Id;
    private int proviceId;
    private int cityId;
    private int zonId;

    /**
     * Runs on the main thread because it updates views. It first refreshes the displayed name,
     * phone and address, then mirrors every value into receiveInfo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddresEvent event) {
        name_Reap = event.dataBean.getReceiverName();
        tel_Reap = event.dataBean.getMobile();
        address_Id = event.dataBean.getAddressId();
        cityId = event.dataBean.getCityId();
        areaIds = event.dataBean.getAreaIds();
        zonId = event.dataBean.getZoneId();
        proviceId = event.dataBean.getProviceId();
        townId = event.dataBean.getTownId();
        String prevoice = event.dataBean.getProviceName();
        String city = event.dataBean.getCityName();
        String zone = event.dataBean.getZoneName();
        address = event.dataBean.getAddress();
        // Unlike initView, this display string leaves out the town name. Java string concatenation
        // turns any null part into the text "null".
        address_Reap = prevoice + city + zone + address;

        setOrderMessage(name_Reap, tel_Reap, address_Reap);
        ll_address.setVisibility(View.VISIBLE);
        tv_restart_address.setVisibility(View.GONE);
        // Writing back into mallPostBean is what lets the submit check pass and lets onRequest
        // send the new addressId.
        mallPostBean.receiveInfo.contact = event.dataBean.getReceiverName();
        mallPostBean.receiveInfo.telPhone = event.dataBean.getMobile();
        mallPostBean.receiveInfo.cityId = event.dataBean.getCityId();
        mallPostBean.receiveInfo.provinceId = event.dataBean.getProviceId();
        mallPostBean.receiveInfo.countyId = event.dataBean.getZoneId();
        mallPostBean.receiveInfo.townId = event.dataBean.getTownId();
        mallPostBean.receiveInfo.addressDetail = event.dataBean.getAddress();
        mallPostBean.receiveInfo.provinceName=event.dataBean.getProviceName();
        mallPostBean.receiveInfo.countyName=event.dataBean.getZoneName();
        mallPostBean.receiveInfo.townName=event.dataBean.getTownName();
        mallPostBean.receiveInfo.cityName=event.dataBean.getCityName();
        mallPostBean.receiveInfo.addressId = event.dataBean.getAddressId();

    }

    private void setOrderMessage(String name, String phone, String address) {
        tvName.setText(name);
        tvPhone.setText(phone);
        tvAddress.setText(address);
    }

    /**
     * Runs when the user comes back after a pay event was posted. It opens the result screen with
     * the stored order number and "GOODS_TYPE", then finishes so that back navigation skips this
     * screen.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (isPayClick) {
            isPayClick = false;
            Intent resultIntent = new Intent(this, PayResultAct.class);
            resultIntent.putExtra("payOrder", mOrderNo);
            resultIntent.putExtra("payType", "GOODS_TYPE");
            startActivity(resultIntent);
            finish();
        }
    }

}
