/*
 * Shows the one-way flight chosen for a ticket change, asks the presenter for the change fee
 * breakdown and for the change rules, and lets the user open the rules or go on to the change
 * commit screen. initView reads the intent extras and fills the flight header. It then builds two
 * request maps that share flightInfoId, priceInfoId, orderNo and the joined ticket ids, and sends
 * both requests before drawing the cabin and baggage labels. Results land in onSuccess and onRule,
 * which store the returned beans in data and airTicketRuleBean. The tip and confirm clicks act
 * only once those fields are set.
 */
package com.example.air.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.example.air.R;
import com.example.air.R2;
import com.example.air.bean.AirTicketChangeFlightCabinBean;
import com.example.air.bean.AirTicketChooseShipSpaceBean;
import com.example.air.bean.AirTicketRuleBean;
import com.example.air.constant.EventConstant;
import com.example.air.contract.AirTicketChooseShipSpaceContract;
import com.example.air.presenter.AirTicketChooseShipSpacePresenter;
import com.example.air.utils.AirTicketClickNewUtils;
import com.example.air.utils.utils.DialogUtils;
import com.example.air.widget.StatusBar;
import com.example.baselib.base.BaseMVPActivity;
import com.example.baselib.utils.utils.GlideUtils;

import java.util.ArrayList;
import java.util.Map;

/**
 * Description:退改签选择舱位
 */
public class ChooseShipSpace extends BaseMVPActivity<AirTicketChooseShipSpacePresenter> implements AirTicketChooseShipSpaceContract.View {


    @BindView(R2.id.sb)
    StatusBar sb;
    @BindView(R2.id.back_iv)
    AppCompatImageView backIv;
    @BindView(R2.id.iv_toolbar_left)
    RelativeLayout ivToolbarLeft;
    @BindView(R2.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R2.id.iv_airticket_toolbar)
    AppCompatImageView ivToolbar;
    @BindView(R2.id.tv_toolbar_title_right)
    TextView tvToolbarTitleRight;
    @BindView(R2.id.iv_toolbar_right)
    AppCompatImageView ivToolbarRight;
    @BindView(R2.id.rl_iv_right)
    RelativeLayout rlIvRight;
    @BindView(R2.id.tv_toolbar_right)
    AppCompatTextView tvToolbarRight;
    @BindView(R2.id.rl_tv_right)
    RelativeLayout rlTvRight;
    @BindView(R2.id.base_layout_toolbar)
    RelativeLayout baseLayoutToolbar;
    @BindView(R2.id.tv_goto)
    TextView tvGoto;
    @BindView(R2.id.iv_icon)
    AppCompatImageView ivIcon;
    @BindView(R2.id.tv_flight_name)
    TextView tvFlightName;
    @BindView(R2.id.tv_arr_time)
    TextView tvArrTime;
    @BindView(R2.id.tv_arr_name)
    TextView tvArrName;
    @BindView(R2.id.tv_dep_time)
    TextView tvDepTime;
    @BindView(R2.id.tv_dep_name)
    TextView tvDepName;
    @BindView(R2.id.tv_discount)
    TextView tvDiscount;
    @BindView(R2.id.ll)
    LinearLayout ll;
    @BindView(R2.id.tv_weight)
    TextView tvWeight;
    @BindView(R2.id.tv_all_price)
    TextView tvAllPrice;
    @BindView(R2.id.ll_change_tip)
    LinearLayout llChangeTip;
    @BindView(R2.id.tv_service_charge)
    TextView tvServiceCharge;
    @BindView(R2.id.tv_price_spread)
    TextView tvPriceSpread;
    @BindView(R2.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R2.id.ll_confirm)
    LinearLayout llConfirm;
    @BindView(R2.id.ll_tip)
    LinearLayout llTip;
    /**
     * Arrives as a discount figure in the intent and is overwritten in initList with the label
     * text shown in tvDiscount.
     */
    private String discount;//折扣
    private String weight;
    private String cabin;//舱位代码
    /**
     * Read from and forwarded under the extra key "baseCbin", while the reroute request sends the
     * same value as "baseCabin".
     */
    private String baseCbin;//基准舱
    private String orderNo;//订单号
    /**
     * Request parameters for getTicketRerouteInfoCheck; mapRule below holds those for getDataRule,
     * and both are filled once from initView.
     */
    private Map<String, Object> map = new ArrayMap<>();
    private Map<String, Object> mapRule = new ArrayMap<>();
    /**
     * Ticket ids joined as one comma-and-space separated string, shared by both request maps.
     */
    private String substring;
    private ArrayList<String> ticketIds;
    private AirTicketChangeFlightCabinBean.DataBean.FlightInfoBean flightInfo;
    /**
     * Set to this in initInjector and used as the Context for the rule dialog and the commit
     * Intent.
     */
    private ChooseShipSpace mContext;
    /**
     * Stays null until onRule delivers a non-null bean; until then tapping ll_tip does nothing.
     */
    private AirTicketRuleBean airTicketRuleBean;

    @Override
    protected int getLayoutId() {
        return R.layout.choose_ship_space;
    }

    @Override
    protected void initInjector() {
        // Requests go to this presenter from initInfo and initDataRule, and its results come back
        // through onSuccess, onRule and onError.
        mPresenter = new AirTicketChooseShipSpacePresenter();
        mContext=this;
    }

    @Override
    protected void initView() {
        discount = getIntent().getStringExtra("discount");
        weight = getIntent().getStringExtra("weight");
        // flightInfo is dereferenced right below, so the caller must put a Parcelable flight info
        // under "flightInfo".
        flightInfo = getIntent().getParcelableExtra("flightInfo");
        orderNo = getIntent().getStringExtra("orderNo");
        cabin = getIntent().getStringExtra("cabin");
        baseCbin = getIntent().getStringExtra("baseCbin");
        ticketIds = getIntent().getStringArrayListExtra("ticketIds");
        GlideUtils.getInstance().with(this).displayImage(flightInfo.getFlightCompanyLogo(),ivIcon);
        // Company name and flight number are run together, then date and weekday follow, each
        // separated by two spaces.
        tvFlightName.setText(flightInfo.getFlightCompanyName()+flightInfo.getFn() + "  " + flightInfo.getDate() + "  " + flightInfo.getWeekDate());
        // The tvArr* views receive the departure time and airport, and the tvDep* views receive
        // the arrival ones.
        tvArrTime.setText(flightInfo.getDepartureDayTime());
        tvArrName.setText(flightInfo.getDepartureAirport());
        tvDepTime.setText(flightInfo.getArrivalDayTime());
        tvDepName.setText(flightInfo.getArrivalAirport());
        //去掉列表字符串两端的方括号，得到逗号分隔的票号
        String id = String.valueOf(ticketIds);
        // Strips the brackets from the list's printed form, for example [T1, T2] prints as "[T1,
        // T2]" and becomes "T1, T2"; an empty list prints as "[]" and becomes an empty string.
        substring = id.substring(1, id.length() - 1);
        // Both requests are sent before initList fills the fixed labels; their answers arrive
        // later through the view callbacks.
        initInfo();
        initDataRule();
        initList();
    }


    private void initDataRule() {
        mapRule.put("flightInfoId", flightInfo.getFlightInfoId());
        mapRule.put("priceInfoId", flightInfo.getPriceInfoId());
        // The rule request always asks for a one-way trip, matching the fixed 单程 label set in
        // initList.
        mapRule.put("tripType", "OW");
        mapRule.put("orderNo", orderNo);
        mapRule.put("ticketIds", substring);
        mPresenter.getDataRule(mapRule);
    }

    private void initInfo() {
        map.put("flightInfoId", flightInfo.getFlightInfoId());
        map.put("priceInfoId", flightInfo.getPriceInfoId());
        map.put("orderNo", orderNo);
        map.put("rerouteType", 0);
        map.put("cabin", cabin);
        map.put("baseCabin", baseCbin);
        map.put("ticketIds", substring);
        mPresenter.getTicketRerouteInfoCheck(map);
    }

    private void initList() {
        tvToolbarTitle.setText("选择舱位");
        tvGoto.setText("单程");
        // A discount of exactly "10" shows only the cabin name; any other value, for example
        // "8.5", shows as 经济舱：8.5折.
        if (discount.equals("10")) {
            discount = "经济舱";
        } else {
            discount = "经济舱：" + discount + "折";
        }
        tvDiscount.setText(discount);
        tvWeight.setText(weight);
        // Empty or null weight shows 暂无; otherwise "20" becomes 退改签及免费托运行李20KG, replacing the raw
        // value set on the line above.
        if (TextUtils.isEmpty(weight)) {
            tvWeight.setText("暂无");
        } else {
            tvWeight.setText("退改签及免费托运行李" + weight + "KG");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers through the generated
        // ChooseShipSpace_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void onError(String errorMsg) {
        // Any error the presenter reports is shown as a short toast; data and airTicketRuleBean
        // keep their previous values.
        ToastUtils.showShort(errorMsg);
    }
    /**
     * Price data from the last successful response; null until then, and the confirm click checks
     * it before leaving the screen.
     */
    private AirTicketChooseShipSpaceBean.DataBean data;

    @Override
    public void onSuccess(AirTicketChooseShipSpaceBean airTicketChooseShipSpaceBean) {
        if (airTicketChooseShipSpaceBean != null) {
            data = airTicketChooseShipSpaceBean.getData();
            Log.i("000123","onSuccess: passenger"+(data != null ? data.getPassenger() : null));
            // A null bean is ignored, but a bean whose data is null still runs initPrice, which
            // then disables the confirm button.
            initPrice();
        }
    }

    @Override
    public void onRule(AirTicketRuleBean airTicketRuleBean) {
        if (airTicketRuleBean != null) {
            this.airTicketRuleBean = airTicketRuleBean;

        }
    }

    private void initPrice() {
        if (data != null) {
            // Each price line is the value with a ¥ prefix and a per-person suffix, e.g. a fee of
            // 50 shows as ¥50/1人; tvAllPrice shows the total with no decoration.
            tvServiceCharge.setText("¥" + data.getRerouteFee() + "/1人");
            tvPriceSpread.setText("¥" + data.getTicketDiffPrice() + "/1人");
            tvTotalPrice.setText("¥" + data.getTotalPayPrice() + "/1人");
            tvAllPrice.setText(data.getTotalPayPrice() + "");
        }
        // Clickability follows whether data is present, so confirm stays disabled after a response
        // without data.
        llConfirm.setClickable(data != null);
    }

    @OnClick({R2.id.iv_toolbar_left, R2.id.ll_confirm, R2.id.ll_tip})
    public void onViewClicked(View view) {
        AirTicketClickNewUtils.shakeClick(view, 1000L);
        // Ids are compared against R rather than R2 because the annotation needs the R2 constants
        // while the clicked view carries its runtime R id.
        if (view.getId() == R.id.iv_toolbar_left) {
            finish();
        } else if (view.getId() == R.id.ll_tip) {
            if(airTicketRuleBean!=null){
                DialogUtils.getInstance().bottomChangeDialog(mContext,airTicketRuleBean);
            }
        } else if (view.getId() == R.id.ll_confirm) {
            if(data!=null){
                // Forwards the price data and this screen's request inputs, plus the passenger and
                // city extras copied unchanged from this screen's own intent.
                Intent intent = new Intent(mContext, AirTicketChangeCommitActivity.class);
                intent.putExtra("dataBean",data);
                intent.putExtra("flightInfo",flightInfo);
                intent.putExtra("cabin",cabin);
                intent.putExtra("baseCbin",baseCbin);
                intent.putExtra("ticketIds",ticketIds);
                intent.putExtra("orderNo",orderNo);
                intent.putExtra(EventConstant.CHANGE_PASSENGER, getIntent().getSerializableExtra(EventConstant.CHANGE_PASSENGER));
                intent.putExtra(EventConstant.DEPARTURE_CITY, getIntent().getStringExtra(EventConstant.DEPARTURE_CITY));
                intent.putExtra(EventConstant.REACHING_CITY, getIntent().getStringExtra(EventConstant.REACHING_CITY));
                startActivity(intent);
            }

        }
    }
}
