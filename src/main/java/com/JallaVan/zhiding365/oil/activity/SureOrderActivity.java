/*
 * Confirm-order page for a fuel purchase. initView fills the summary from Intent extras: station,
 * oil number and gun, litres, total, member discount and coupon. Tapping cv_pay sends those extras
 * to the presenter to create an order. onSuccess then starts payment for the chosen payMode. Mode
 * 1 posts a "wx" EventBusPay at once. Mode 2 first asks the presenter for a gateway URL through
 * getOrderDetail, and onOrderSuccess posts an "aLi" event with it. The fields isPayClick and order
 * carry state to onRestart, which opens PayResultAct.
 */
package com.JallaVan.zhiding365.oil.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.oil.bean.OrderPay;
import com.JallaVan.zhiding365.oil.bean.SureOrder;
import com.JallaVan.zhiding365.oil.contract.SureOrderContract;
import com.JallaVan.zhiding365.oil.presenter.SureOrderPresenter;
import com.example.baselib.base.BaseMVPActivity;
import com.example.baselib.base.LibApp;
import com.example.baselib.bean.EventBusPay;
import com.example.baselib.utils.utils.LogUtil;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.utils.utils.ToastUtils;
import com.example.baselib.utils.utils.TokenUtils;
import com.brivitia.hotel.ui.hotelDetail.activity.PayResultAct;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 确认订单
 */
public class SureOrderActivity extends BaseMVPActivity<SureOrderPresenter> implements SureOrderContract.View {

    @BindView(R.id.textview1)
    TextView textview1;
    @BindView(R.id.textview2)
    TextView textview2;
    @BindView(R.id.textview3)
    TextView textview3;
    @BindView(R.id.textview4)
    TextView textview4;
    @BindView(R.id.textview5)
    TextView textview5;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.textview_name)
    TextView textviewName;
    @BindView(R.id.tv_litre)
    TextView tvLitre;
    @BindView(R.id.textview_oilsize)
    TextView textviewOilsize;
    @BindView(R.id.textview_price)
    TextView textviewPrice;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.liter)
    TextView liter;
    @BindView(R.id.tv_oilsize)
    TextView tvOilsize;
    @BindView(R.id.view4)
    View view4;
    @BindView(R.id.img_up)
    ImageView imgUp;
    @BindView(R.id.tv_mingxi)
    TextView tvMingxi;
    @BindView(R.id.ll_every_night_detail)
    RelativeLayout llEveryNightDetail;
    @BindView(R.id.cl_layout1)
    ConstraintLayout clLayout1;
    @BindView(R.id.view5)
    View view5;
    @BindView(R.id.tv_discounts)
    TextView tvDiscounts;
    @BindView(R.id.tv_award)
    TextView tvAward;
    @BindView(R.id.view6)
    View view6;
    @BindView(R.id.view7)
    View view7;
    @BindView(R.id.rl_vip_bottom_discount_pop)
    RelativeLayout rlVipBottomDiscountPop;
    @BindView(R.id.rl_coupon_bottom_discount_pop)
    RelativeLayout rlCouponBottomDiscountPop;
    @BindView(R.id.v_bg)
    View vBg;
    @BindView(R.id.iv_toolbar_left)
    RelativeLayout ivToolbarLeft;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.iv_toolbar_right)
    AppCompatImageView ivToolbarRight;
    @BindView(R.id.rl_iv_right)
    RelativeLayout rlIvRight;
    @BindView(R.id.tv_toolbar_right)
    AppCompatTextView tvToolbarRight;
    @BindView(R.id.rl_tv_right)
    RelativeLayout rlTvRight;
    @BindView(R.id.base_layout_toolbar)
    RelativeLayout baseLayoutToolbar;
    @BindView(R.id.tv_all_price)
    TextView tvAllPrice;
    @BindView(R.id.cv_pay)
    CardView cvPay;
    @BindView(R.id.back_iv)
    AppCompatImageView backIv;
    @BindView(R.id.textview_award)
    TextView textviewAward;
    @BindView(R.id.textview_discounts)
    TextView textviewDiscounts;
    @BindView(R.id.tv_online_pay_pop)
    TextView tvOnlinePayPop;
    @BindView(R.id.tv_vip_bottom_discount_pop)
    TextView tvVipBottomDiscountPop;
    @BindView(R.id.tv_coupon_bottom_discount_pop)
    TextView tvCouponBottomDiscountPop;
    @BindView(R.id.wx_selscter)
    RadioButton wxSelscter;
    @BindView(R.id.zfb_selscter)
    RadioButton zfbSelscter;
    @BindView(R.id.ll_wx)
    LinearLayout llWx;
    @BindView(R.id.ll_zfb)
    LinearLayout llZfb;
    /**
     * Order number from the last successful order creation, passed on to PayResultAct.
     */
    private String order;

    @Override
    protected void initInjector() {
        mPresenter = new SureOrderPresenter();
    }

    @Override
    protected void initView() {
        tvToolbarTitle.setText("确认订单");
        baseLayoutToolbar.setBackgroundColor(getResources().getColor(R.color.white));
        // Starts the detail panel in its collapsed state.
        tvMingxi.setTag(0);
        tvName.setText(getIntent().getStringExtra("name"));
        // For example, oilNumberId "92" and gunId "3" give "92#3号枪". A missing extra appears as
        // the text "null" because string concatenation turns null into "null".
        tvOilsize.setText(getIntent().getStringExtra("oilNumberId") + "#" + getIntent().getStringExtra("gunId") + "号枪");
        liter.setText("约" + getIntent().getStringExtra("oilweight") + "L");
        tvLitre.setText("¥" + getIntent().getStringExtra("totalPrice"));
        tvOnlinePayPop.setText("¥" + getIntent().getStringExtra("totalPrice"));
        // An isMemberRduce of 0, which is also the default when the extra is absent, shows the
        // discount at 13sp in color_333 with a line through it. Any other value shows it at 17sp
        // in color_F7263C.
        if (getIntent().getIntExtra("isMemberRduce",0)==0) {
            tvDiscounts.setText("-¥" + getIntent().getStringExtra("plummets"));
            tvDiscounts.setTextColor(getResources().getColor(R.color.color_333));
            tvDiscounts.setTextSize(13);
            // OR-ing keeps the view's existing paint flags and adds only the strikethrough.
            tvDiscounts.setPaintFlags(tvDiscounts.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }else {
            tvDiscounts.setText("-¥" + getIntent().getStringExtra("plummets"));
            tvDiscounts.setTextColor(getResources().getColor(R.color.color_F7263C));
            tvDiscounts.setTextSize(17);
        }
        // The coupon line follows the same rule as the discount line, keyed on isMemberCoupon.
        if (getIntent().getIntExtra("isMemberCoupon",0)==0) {
            tvAward.setText("-¥" + getIntent().getStringExtra("coupon"));
            tvAward.setTextColor(getResources().getColor(R.color.color_333));
            tvAward.setTextSize(13);
            tvAward.setPaintFlags(tvAward.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }else {
            tvAward.setText("-¥" + getIntent().getStringExtra("coupon"));
            tvAward.setTextColor(getResources().getColor(R.color.color_F7263C));
            tvAward.setTextSize(17);

            // Only an applied coupon whose extra is exactly "0" gets this text. "0.00" would still
            // show "-¥0.00".
            if (TextUtils.equals(getIntent().getStringExtra("coupon"),"0")){
                tvAward.setText("无可用优惠券");
            }
        }


        tvVipBottomDiscountPop.setText("-¥" + getIntent().getStringExtra("plummets"));
        tvCouponBottomDiscountPop.setText("-¥" + getIntent().getStringExtra("coupon"));
        // Unlike the other amounts, the total is shown without the "¥" sign.
        tvAllPrice.setText(getIntent().getStringExtra("totalPrice"));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sure_orders;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Set by onSuccess once an order exists and cleared by onOrderError. onRestart reads it.
     */
    private boolean isPayClick = false;

    private void toPay() {
        // Values are the raw Intent strings, so a missing extra is stored as null. Only version is
        // an integer.
        Map<String, Object> map = new ArrayMap<>();
        map.put("amount_gun", getIntent().getStringExtra("amount_gun")); //枪总价
        map.put("gas_id", getIntent().getStringExtra("gasId"));
        map.put("gas_name", getIntent().getStringExtra("name"));
        map.put("gun_no", getIntent().getStringExtra("gunId"));
        map.put("litre", getIntent().getStringExtra("oilweight"));//加油升数
        map.put("name", getIntent().getStringExtra("oilName"));
        map.put("number", getIntent().getStringExtra("oilNumberId"));
        map.put("oil_type", getIntent().getStringExtra("type"));
        map.put("other_gas_id", getIntent().getStringExtra("id"));//外部油站ID
        map.put("pay_amount", getIntent().getStringExtra("totalPrice"));
        map.put("price_gun", getIntent().getStringExtra("price_gun")); //枪油价
        map.put("price_unit", getIntent().getStringExtra("price_unit"));
        map.put("version", 5);

        mPresenter.getDataList(map);
    }

    /**
     * 1 selects the "wx" route in onSuccess, and 2 selects the gateway route. It starts at 1, so
     * an order placed without tapping either button takes the "wx" route.
     */
    int payMode = 1;

    @OnClick({R.id.iv_toolbar_left, R.id.tv_mingxi, R.id.v_bg, R.id.cv_pay, R.id.wx_selscter, R.id.zfb_selscter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_toolbar_left:
                finish();
                break;
            case R.id.tv_mingxi:
                // tag may hold either Integer 0 or String "0" for the collapsed state
                if ("0".equals(String.valueOf(tvMingxi.getTag()))) {
                    LogUtil.Log("name tag" + tvMingxi.getTag());
                    tvMingxi.setTag("1");
                    llEveryNightDetail.setVisibility(View.VISIBLE);
                } else {
                    tvMingxi.setTag("0");
                    llEveryNightDetail.setVisibility(View.GONE);
                }
                break;
            // Tapping the backdrop always collapses the panel. It resets the tag to Integer 0,
            // which the toggle above still reads as collapsed.
            case R.id.v_bg:
                llEveryNightDetail.setVisibility(View.GONE);
                tvMingxi.setTag(0);
                break;
            case R.id.cv_pay:
                // Each tap builds and sends a new order request from the Intent extras.
                toPay();
                break;
            case R.id.wx_selscter:
                // Both buttons are set by hand so that exactly one stays checked and matches
                // payMode.
                payMode = 1;
                wxSelscter.setChecked(true);
                zfbSelscter.setChecked(false);
                break;
            case R.id.zfb_selscter:
                payMode = 2;
                wxSelscter.setChecked(false);
                zfbSelscter.setChecked(true);
                break;
        }
    }

    @Override
    public void onError(String message) {
        ToastUtils.show(this, message);
    }

    @Override
    public void onSuccess(SureOrder bean) {

        // A null bean or null data changes nothing and shows no message.
        if (bean != null && bean.getData() != null) {
            isPayClick = true;
            order = bean.getData().getOrderNo();
            if (payMode == 1) {
                // The event carries the stored token, the order number, the type "OLI_TYPE" and
                // the user id from TokenUtils. Completing the payment is left to whatever receives
                // the event.
                EventBus.getDefault().post(new EventBusPay("wx", "", "", (String) SPUtils.getParam(LibApp.getInstance(), "token", ""), bean.getData().getOrderNo(), "OLI_TYPE", TokenUtils.getInstance().getUserId(), ""));
            } else {
                Map<String, Object> map = new ArrayMap<>();
                map.put("orderNo", bean.getData().getOrderNo());
                // The gateway reply arrives in onOrderSuccess or onOrderError.
                map.put("tradeType", "ALI_APP");
                mPresenter.getOrderDetail(map);

            }
        }
    }

    @Override
    public void onOrderSuccess(OrderPay bean) {

        if (bean != null && bean.getData() != null) {
            // This route takes the user id from SPUtils.getUser rather than TokenUtils, and passes
            // the gateway URL in place of the token and order number.
            EventBus.getDefault().post(new EventBusPay("aLi", "", bean.getData().getGetwayUrl(), "", "", "OLI_TYPE", SPUtils.getUser(this).getId(), ""));
        }

    }

    @Override
    public void onOrderError(String message) {
        // onError, used when order creation fails, leaves isPayClick alone. Only onSuccess ever
        // sets it.
        isPayClick = false;
        ToastUtils.show(this, message);
    }


    @Override
    protected void onRestart() {
        super.onRestart();

        // isPayClick is set as soon as the order exists, before the Alipay gateway reply, and is
        // cleared if that request fails. While set, a return to this page opens the result page
        // and closes this one.
        if (isPayClick) {
            // The result page gets the saved order number and the type "OLI_TYPE". finish removes
            // this page, so Back from the result page does not return to checkout.
            Intent intent = new Intent(this, PayResultAct.class);
            intent.putExtra("payOrder", order);
            intent.putExtra("payType", "OLI_TYPE");
            startActivity(intent);
            finish();
        }

    }
}
