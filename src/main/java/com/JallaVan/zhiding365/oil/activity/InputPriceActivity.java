/*
 * Lets the user type a fuel amount or pick a preset one, asks the presenter for a price quote on
 * each change, and shows the result. Every edit and every preset tap builds a request map from the
 * intent extras and the amount, then calls mPresenter.getDataList. The reply lands in onSuccess,
 * which stores the quote in data and totalPrice and fills the discount, coupon and total views, or
 * in onError, which resets totalPrice to "0". onViewClicked opens SureOrderActivity only after a
 * non-zero quote and an entered amount of at least 10. These three handlers share totalPrice,
 * inputPrice and data.
 */
package com.JallaVan.zhiding365.oil.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.oil.adapter.InputPriceAdapter;
import com.JallaVan.zhiding365.oil.bean.InputSelect;
import com.JallaVan.zhiding365.oil.contract.InputPriceContract;
import com.JallaVan.zhiding365.oil.presenter.InputPricePresenter;
import com.example.baselib.base.BaseMVPActivity;
import com.example.baselib.utils.utils.LogUtil;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.utils.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class InputPriceActivity extends BaseMVPActivity<InputPricePresenter> implements InputPriceContract.View {

    @BindView(R.id.back_iv)
    AppCompatImageView backIv;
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
    @BindView(R.id.textview1)
    TextView textview1;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_oilsize)
    TextView tvOilsize;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.textview_oilsize)
    TextView textviewOilsize;
    @BindView(R.id.textview_name)
    TextView textviewName;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.textview2)
    TextView textview2;
    @BindView(R.id.tv_all_price)
    TextView tvAllPrice;
    @BindView(R.id.view4)
    View view4;
    @BindView(R.id.textview4)
    TextView textview4;
    @BindView(R.id.tv_litre)
    TextView tvLitre;
    @BindView(R.id.view5)
    View view5;
    @BindView(R.id.textview5)
    TextView textview5;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.edit_money)
    EditText editMoney;
    @BindView(R.id.recycler_price)
    RecyclerView recyclerPrice;
    @BindView(R.id.img_up)
    ImageView imgUp;
    @BindView(R.id.img_tanhao)
    ImageView imgTanhao;
    @BindView(R.id.tv_mingxi)
    TextView tvMingxi;
    @BindView(R.id.cl_layout1)
    ConstraintLayout clLayout1;
    @BindView(R.id.textview_price)
    TextView textviewPrice;
    @BindView(R.id.tv_discounts)
    TextView tvDiscounts;
    @BindView(R.id.tv_award)
    TextView tvAward;
    @BindView(R.id.textview_discounts)
    TextView textviewDiscounts;
    @BindView(R.id.rules_name)
    TextView rulesName;
    @BindView(R.id.textview_award)
    TextView textviewAward;
    @BindView(R.id.ll_every_night_detail)
    RelativeLayout llEveryNightDetail;
    @BindView(R.id.rl_vip_bottom_discount_pop)
    RelativeLayout rlVipBottomDiscountPop;
    @BindView(R.id.tv_vip_bottom_discount_pop)
    TextView tvVipBottomDiscountPop;
    @BindView(R.id.rl_coupon_bottom_discount_pop)
    RelativeLayout rlCouponBottomDiscountPop;
    @BindView(R.id.tv_coupon_bottom_discount_pop)
    TextView tvCouponBottomDiscountPop;
    @BindView(R.id.tv_online_pay_pop)
    TextView tvOnlinePayPop;
    @BindView(R.id.v_bg)
    View vBg;
    @BindView(R.id.cv_pay)
    CardView cvPay;

    /**
     * Replaced in initView by the intent's "price" list; adapter positions index into it when a
     * preset is tapped.
     */
    private List<Integer> pricelist = new ArrayList<>();

    private InputPriceAdapter inputPriceAdapter;

    /**
     * "0" is the state for no usable quote, and the pay button stays blocked while this is "0" or
     * "0.0".
     */
    private String totalPrice = "0";

    /**
     * Last trimmed text of the amount box; it is parsed again when pay is tapped.
     */
    private String inputPrice;

    /**
     * Set only in onSuccess and read by the pay branch, so pay depends on an earlier successful
     * quote.
     */
    private InputSelect.DataBean data;

    @Override
    protected void initInjector() {
        mPresenter = new InputPricePresenter();
    }

    @Override
    protected void initView() {

        tvToolbarTitle.setText("输入金额");
        tvAllPrice.setText(totalPrice);
        baseLayoutToolbar.setBackgroundColor(getResources().getColor(R.color.white));
        tvName.setText(getIntent().getStringExtra("name"));
        // Builds the fuel and nozzle label, e.g. oilNumberId "92" and gunName "3" give "92#3号枪".
        tvOilsize.setText(getIntent().getStringExtra("oilNumberId") + "#" + getIntent().getStringExtra("gunName") + "号枪");


        // The watcher fires on every change, including the setText done by a preset tap, so each
        // change sends a new quote request.
        editMoney.addTextChangedListener(new TextWatcher() {
                                             @Override
                                             public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                                             }

                                             @Override
                                             public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                                             }

                                             @Override
                                             public void afterTextChanged(Editable editable) {
                                                 // Reads the box itself rather than the Editable; a
                                                 // cleared box sends an empty string as the money
                                                 // value.
                                                 inputPrice = editMoney.getText().toString().trim();
                                                 LogUtil.Log("name price1" + inputPrice);
                                                 Map<String, Object> map = new ArrayMap<>();

                                                 map.put("gun", getIntent().getStringExtra("gunName"));
                                                 map.put("id", getIntent().getStringExtra("zhanId"));
                                                 map.put("money", inputPrice);
                                                 map.put("name", getIntent().getStringExtra("oilNumberId"));

                                                 map.put("phone", SPUtils.getPhone());
                                                 map.put("type", getIntent().getStringExtra("oilType"));

                                                 // The presenter's answer arrives in onSuccess or
                                                 // onError, which update totalPrice.
                                                 mPresenter.getDataList(map);

                                             }
                                         }
        );

        // getIntegerArrayListExtra returns null when the extra is absent, and that null would then
        // be handed to the adapter.
        pricelist = getIntent().getIntegerArrayListExtra("price");

        // Lays out the preset amounts four per row.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        recyclerPrice.setLayoutManager(manager);
        inputPriceAdapter = new InputPriceAdapter(pricelist);
        recyclerPrice.setAdapter(inputPriceAdapter);

        inputPriceAdapter.setOnSelectClickListener(new InputPriceAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClick(int posion) {
                // Redraws every preset cell so that the cell display is refreshed after the tap.
                inputPriceAdapter.notifyDataSetChanged();
                // This setText triggers afterTextChanged, which sends a quote with the money as a
                // String; the map below then sends a second quote with the money as an Integer.
                editMoney.setText(pricelist.get(posion) + "");
                Map<String, Object> map = new ArrayMap<>();

                map.put("gun", getIntent().getStringExtra("gunName"));
                map.put("id", getIntent().getStringExtra("zhanId"));
                map.put("money", pricelist.get(posion));
                map.put("name", getIntent().getStringExtra("oilNumberId"));
                map.put("phone", SPUtils.getPhone());
                map.put("type", getIntent().getStringExtra("oilType"));

                mPresenter.getDataList(map);
            }
        });

        // The tag starts as Integer 0, while the toggle later stores Strings; the comparison
        // through String.valueOf treats both forms as closed.
        tvMingxi.setTag(0);
        rulesName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(InputPriceActivity.this, PreferentRuleActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onSuccess(InputSelect inputSelect) {

        // Kept for the pay step, which reads the litres, gun price, unit price and discount flags
        // from it.
        data = inputSelect.getData();

        LogUtil.Log("name data", inputSelect.getData().toString());

        tvLitre.setText(inputSelect.getData().getLiterTitle());

        //优惠金额：isMemberReduce=0 黑色划线显示，否则红色显示
        if (inputSelect.getData().getIsMemberReduce() == 0) {
            // With no member reduction, the amount is shown small, dark and struck through.
            tvDiscounts.setText("-¥" + inputSelect.getData().getPlummets());
            tvDiscounts.setTextColor(getResources().getColor(R.color.color_333));
            tvDiscounts.setTextSize(13);
            // Adding the flag with OR keeps the view's other paint flags intact.
            tvDiscounts.setPaintFlags(tvDiscounts.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        } else {
            tvDiscounts.setText("-¥" + inputSelect.getData().getPlummets());
            tvDiscounts.setTextColor(getResources().getColor(R.color.color_F7263C));
            tvDiscounts.setTextSize(17);
            // The flag is cleared explicitly because the same view is reused across quotes, so a
            // strike-through from an earlier reply would otherwise remain.
            tvDiscounts.setPaintFlags(tvDiscounts.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }

        //优惠券：isMemberCoupon=0 黑色划线显示couponsPrice，否则红色显示couponsPriceShow
        if (inputSelect.getData().getIsMemberCoupon() == 0) {
            tvAward.setText("-¥" + inputSelect.getData().getCouponsPrice());
            tvAward.setTextColor(getResources().getColor(R.color.color_333));
            tvAward.setTextSize(13);
            tvAward.setPaintFlags(tvAward.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        } else {
            tvAward.setText("-¥" + inputSelect.getData().getCouponsPriceShow());
            tvAward.setTextColor(getResources().getColor(R.color.color_F7263C));
            tvAward.setTextSize(17);
            tvAward.setPaintFlags(tvAward.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            // This is an exact string match: "0.0" is replaced by the no-coupon text, while "0" or
            // "0.00" would still show as "-¥0".
            if (TextUtils.equals(inputSelect.getData().getCouponsPriceShow(), "0.0"))
                tvAward.setText("无可用优惠券");
        }


        // Only a successful quote sets totalPrice to a quoted value. For example, a payAmount of 0.0 becomes
        // "0.0" and still blocks payment.
        totalPrice = inputSelect.getData().getPayAmount() + "";

        // The quoted total is shown both on the page and in the bottom pay popup.
        tvAllPrice.setText(inputSelect.getData().getPayAmount() + "");
        tvOnlinePayPop.setText(inputSelect.getData().getPayAmount() + "");


        // The popup always shows couponsPrice, even when the page shows couponsPriceShow.
        tvVipBottomDiscountPop.setText("-¥" + inputSelect.getData().getPlummets());
        tvCouponBottomDiscountPop.setText("-¥" + inputSelect.getData().getCouponsPrice());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refuel_prices;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public void onError(String error) {
        // Resets the total so that pay is blocked until a new quote succeeds; data still holds the
        // last successful quote.
        totalPrice = "0";
        tvAllPrice.setText(totalPrice);
        ToastUtils.show(this, error);
    }


    /**
     * One handler serves all four ids, and each branch ends with break so that no case falls
     * through.
     */
    @OnClick({R.id.iv_toolbar_left, R.id.cv_pay, R.id.tv_mingxi, R.id.v_bg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_toolbar_left:
                finish();
                break;
            case R.id.cv_pay:
                // Logs the current total before the pay checks run.
                LogUtil.Log("total", totalPrice);
                if (TextUtils.equals(totalPrice, "0") || totalPrice == null || TextUtils.equals(totalPrice, "0.0")) {
                    ToastUtils.show(this, "请输入金额");
                    break;
                }
                double amount;
                try {
                    // A value like "9.99" parses to 9.99 and is rejected below, while "10" passes.
                    amount = Double.parseDouble(inputPrice);
                } catch (NumberFormatException e) {
                    // Unparseable text counts as 0, so the minimum check below rejects it.
                    amount = 0;
                }
                // The minimum applies to the typed amount, not the quoted total: input 12 with a
                // payAmount of 9.5 still passes.
                if (amount < 10) {
                    ToastUtils.show(this, "输入金额必须大于等于10元");
                    break;
                }
                // Most quote values are passed as Strings built from data, while the two discount
                // flags go as ints.
                Intent intent = new Intent(this, SureOrderActivity.class);
                intent.putExtra("name", getIntent().getStringExtra("name"));
                intent.putExtra("totalPrice", totalPrice);
                intent.putExtra("plummets", data.getPlummets() + "");
                intent.putExtra("coupon", data.getCouponsPrice() + "");
                intent.putExtra("oilweight", data.getLitre() + "");
                intent.putExtra("amount_gun", data.getAmount() + "");
                intent.putExtra("gasId", getIntent().getStringExtra("gasId"));
                intent.putExtra("gunId", getIntent().getStringExtra("gunName"));
                intent.putExtra("oilName", getIntent().getStringExtra("oilNumberId"));
                intent.putExtra("oilId", getIntent().getStringExtra("oilId"));
                intent.putExtra("type", getIntent().getStringExtra("oilType"));
                intent.putExtra("id", getIntent().getStringExtra("zhanId"));
                intent.putExtra("price_gun", data.getGun() + "");
                intent.putExtra("price_unit", data.getOriginYfp() + "");
                intent.putExtra("oilNumberId", getIntent().getStringExtra("oilNumberId"));
                //是否优惠：1 优惠，0 不优惠
                intent.putExtra("isMemberRduce", data.getIsMemberReduce());

                //是否有可用优惠券 1 有可用优惠券; 0 无可用优惠券
                intent.putExtra("isMemberCoupon", data.getIsMemberCoupon());

                startActivity(intent);
                break;
            case R.id.tv_mingxi:
                // 标签可能是 Integer 0 或字符串 "0"，统一按字符串比较
                if ("0".equals(String.valueOf(tvMingxi.getTag()))) {
                    LogUtil.Log("name tag" + tvMingxi.getTag());
                    // The tag switches to the String "1", so the next tap falls into the else
                    // branch.
                    tvMingxi.setTag("1");
                    llEveryNightDetail.setVisibility(View.VISIBLE);
                } else {
                    // Restores the closed state as the String "0", which the check above still
                    // matches.
                    tvMingxi.setTag("0");
                    llEveryNightDetail.setVisibility(View.GONE);
                }

                break;
            case R.id.v_bg:
                // Tapping the dimmed background only closes the detail, and it resets the tag to
                // Integer 0, which the toggle still reads as closed.
                llEveryNightDetail.setVisibility(View.GONE);
                tvMingxi.setTag(0);
                break;
        }
    }

}
