/*
 * Shows the confirmation screen for changing a booked flight. It reads the chosen flight, cabin,
 * order and passenger data from the launching Intent, fills the flight card and passenger list,
 * and runs a 15-minute payment countdown. Tapping the pay card builds a request map from Intent
 * values and the stored user, then hands it to the presenter. The presenter answers through
 * onSuccess, which opens the payment screen with the returned order number, or onError, which
 * shows the message. The succeed flag is shared by the click handler and both callbacks, so only
 * one submit is pending at a time. The countdown is cancelled in onStop and rebuilt in onRestart
 * from the last remaining time that was ticked.
 */
package com.example.air.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.air.R;
import com.example.air.R2;
import com.example.air.adapter.AirTicketChangeCommitAdapter;
import com.example.air.base.AppAir;
import com.example.air.bean.AirTicketChangeCommitBean;
import com.example.air.bean.AirTicketChangeFlightCabinBean;
import com.example.air.bean.AirTicketChooseShipSpaceBean;
import com.example.air.constant.EventConstant;
import com.example.air.contract.AirTicketChangeCommitContract;
import com.example.air.presenter.AirTicketChangeCommitPresenter;
import com.example.air.utils.AirTicketClickNewUtils;
import com.example.air.utils.utils.ActivityManager;
import com.example.air.utils.utils.CountDownUtil;
import com.example.air.utils.utils.DateUtils;
import com.example.air.widget.StatusBar;
import com.example.baselib.base.BaseMVPActivity;
import com.example.baselib.utils.utils.GlideUtils;
import com.example.baselib.utils.utils.LogUtil;
import com.example.baselib.utils.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AirTicketChangeCommitActivity extends BaseMVPActivity<AirTicketChangeCommitPresenter>
        implements AirTicketChangeCommitContract.View, CountDownUtil.TickDelegate, CountDownUtil.FinishDelegate {


    @BindView(R2.id.back_iv)
    AppCompatImageView backIv;

    @BindView(R2.id.base_layout_toolbar)
    RelativeLayout baseLayoutToolbar;

    @BindView(R2.id.cv_pay)
    CardView cvPay;

    @BindView(R2.id.iv_icon)
    AppCompatImageView ivIcon;

    @BindView(R2.id.iv_airticket_toolbar)
    AppCompatImageView ivToolbar;

    @BindView(R2.id.iv_toolbar_left)
    RelativeLayout ivToolbarLeft;

    @BindView(R2.id.iv_toolbar_right)
    AppCompatImageView ivToolbarRight;

    @BindView(R2.id.ll)
    LinearLayout ll;

    @BindView(R2.id.rl_iv_right)
    RelativeLayout rlIvRight;

    @BindView(R2.id.rl_tv_right)
    RelativeLayout rlTvRight;

    @BindView(R2.id.rv_view)
    RecyclerView rvView;

    @BindView(R2.id.sb)
    StatusBar sb;

    @BindView(R2.id.total_price)
    TextView totalPrice;

    @BindView(R2.id.tv_arr_name)
    TextView tvArrName;

    @BindView(R2.id.tv_arr_time)
    TextView tvArrTime;

    @BindView(R2.id.tv_dep_name)
    TextView tvDepName;

    @BindView(R2.id.tv_dep_time)
    TextView tvDepTime;

    @BindView(R2.id.tv_flight_name)
    TextView tvFlightName;

    @BindView(R2.id.tv_goto)
    TextView tvGoto;

    @BindView(R2.id.tv_timer)
    TextView tvTimer;

    @BindView(R2.id.tv_toolbar_right)
    AppCompatTextView tvToolbarRight;

    @BindView(R2.id.tv_toolbar_title)
    TextView tvToolbarTitle;

    @BindView(R2.id.tv_toolbar_title_right)
    TextView tvToolbarTitleRight;

    /**
     * Countdown for the payment window; it is null between onStop and onRestart, which is why
     * onDestroy checks it before cancelling.
     */
    private CountDownUtil mCountDownUtil;
    private AirTicketChangeCommitActivity mContext;

    private AirTicketChangeFlightCabinBean.DataBean.FlightInfoBean flightInfo;
    private AirTicketChooseShipSpaceBean.DataBean dataBean;
    private AirTicketChangeCommitAdapter airTicketChangeCommitAdapter;
    /**
     * Remaining milliseconds last reported by onTick; onRestart resumes the countdown from this
     * value rather than from the full 15 minutes.
     */
    private long tick;
    /**
     * True while no submit request is pending. A pay click clears it and onSuccess or onError sets
     * it again, so repeated taps send at most one request at a time.
     */
    private boolean succeed = true;
    private String cabin;
    /**
     * Request parameters reused across submits; each pay click overwrites the same keys before
     * sending.
     */
    private Map<String, Object> map = new ArrayMap<>();
    private String name = "";
    private String orderNo;
    private String baseCbin;
    private ArrayList<String> ticketIds;
    private String ids = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_air_ticket_change_commit;
    }

    @Override
    protected void initInjector() {
        mPresenter = new AirTicketChangeCommitPresenter();
        mContext = this;

        ActivityManager.getAppManager().addActivity(this);

    }

    @Override
    protected void initView() {
        initList();
    }

    /**
     * Reads every extra this screen needs. dataBean and flightInfo are dereferenced below without
     * checks, so the launching screen must supply both.
     */
    private void initList() {
        dataBean = getIntent().getParcelableExtra("dataBean");
        flightInfo = getIntent().getParcelableExtra("flightInfo");
        List passengerList = (List) getIntent().getSerializableExtra(EventConstant.CHANGE_PASSENGER);
        cabin = getIntent().getStringExtra("cabin");
        orderNo = getIntent().getStringExtra("orderNo");
        baseCbin = getIntent().getStringExtra("baseCbin");
        ticketIds = getIntent().getStringArrayListExtra("ticketIds");

        initTitle();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvView.setLayoutManager(layoutManager);
        airTicketChangeCommitAdapter = new AirTicketChangeCommitAdapter(passengerList);
        rvView.setAdapter(airTicketChangeCommitAdapter);
        airTicketChangeCommitAdapter.setNewData(passengerList);
        tvGoto.setText("单程");
        GlideUtils.getInstance().with(this).displayImage(getIntent().getStringExtra("logo"), ivIcon);

        // The raw price gets a yuan sign prefix, e.g. 1280 is shown as ¥1280.
        totalPrice.setText("¥"+dataBean.getTotalPayPrice());
        // Company name and flight number are joined with no separator, then date and weekday
        // follow, each after two spaces.
        tvFlightName.setText(flightInfo.getFlightCompanyName() + flightInfo.getFn() + "  " + flightInfo.getDate() + "  " + flightInfo.getWeekDate());
        tvArrTime.setText(flightInfo.getDepartureDayTime());
        tvArrName.setText(flightInfo.getDepartureAirport());
        tvDepTime.setText(flightInfo.getArrivalDayTime());
        tvDepName.setText(flightInfo.getArrivalAirport());
        // 15-minute payment countdown, ticking every second
        mCountDownUtil = CountDownUtil
                .getCountDownTimer()
                .setMillisInFuture(1000 * 60 * 15)
                .setCountDownInterval(1000)
                .setTickDelegate(this)
                .setFinishDelegate(this);
        // 1000 * 60 * 15 = 900000 ms in total; each second onTick refreshes tvTimer, and onFinish
        // hides it when the time runs out.
        mCountDownUtil.start();


    }

    /**
     * The toolbar shows the departure city, then a title image, then the reaching city to its
     * right.
     */
    private void initTitle() {
        tvToolbarTitle.setText(getIntent().getStringExtra(EventConstant.DEPARTURE_CITY));
        ivToolbar.setVisibility(View.VISIBLE);
        ivToolbar.setBackgroundResource(R.mipmap.air_ticket_title);
        tvToolbarTitleRight.setVisibility(View.VISIBLE);
        tvToolbarTitleRight.setText(getIntent().getStringExtra(EventConstant.REACHING_CITY));
    }

    /**
     * Binds the annotated view fields and the click handler after the base class's onCreate has
     * run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R2.id.cv_pay, R2.id.iv_toolbar_left})
    public void onViewClicked(View view) {
        AirTicketClickNewUtils.shakeClick(view, 1000L);
        if (view.getId() == R.id.cv_pay) {
            if (succeed) {
                succeed = false;

                // list's string form without the surrounding brackets
                String s = String.valueOf(ticketIds);
                // For ticket ids [101, 102] the list prints as "[101, 102]", and this keeps "101,
                // 102", the comma-and-space form sent as ticketIds.
                String substring = s.substring(1, s.length() - 1);

                // memberId and mobile come from the user saved through SPUtils, read with the
                // application context.
                map.put("memberId", SPUtils.getUser(AppAir.getInstance().getApplicationContext()).getMemberId());
                map.put("mobile", SPUtils.getUser(AppAir.getInstance().getApplicationContext()).getMobile());
                map.put("cabin", cabin);
                map.put("baseCabin", baseCbin);
                map.put("orderNo", orderNo);
                map.put("ticketIds", substring);
                // rerouteType and hasMeal are sent as a fixed 0 and passengers as an empty string;
                // the passenger list is only displayed here, not sent.
                map.put("rerouteType", 0);
                map.put("flightInfoId", flightInfo.getFlightInfoId());
                map.put("priceInfoId", flightInfo.getPriceInfoId());
                map.put("depCity", flightInfo.getDepCity());
                map.put("arrCity", flightInfo.getArrCity());
                map.put("depAirportName", flightInfo.getDepartureAirport());
                map.put("arrAirportName", flightInfo.getArrivalAirport());
                map.put("hasMeal", 0);
                map.put("passengers", "");

                // succeed stays false until the presenter calls onSuccess or onError.
                mPresenter.getTicketSubmitCommit(map);
            }
        } else if (view.getId() == R.id.iv_toolbar_left) {
            ActivityManager.getAppManager().finishActivity(this);
            finish();
        }
    }


    /**
     * Resumes the countdown with the time onTick captured before onStop cancelled it; e.g.
     * stopping with 600000 ms left restarts a 10-minute countdown.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        LogUtil.Log(tick + "");
        mCountDownUtil = CountDownUtil
                .getCountDownTimer()
                .setMillisInFuture(tick)
                .setCountDownInterval(1000)
                .setTickDelegate(this)
                .setFinishDelegate(this);
        mCountDownUtil.start();

    }

    /**
     * Cancels and drops the timer when the screen is no longer visible, so no ticks arrive in the
     * background.
     */
    @Override
    protected void onStop() {
        super.onStop();
        mCountDownUtil.cancel();
        mCountDownUtil = null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCountDownUtil != null) {
            mCountDownUtil.cancel();
        }
        ActivityManager.getAppManager().removeActivity(this);
    }

    /**
     * Replaces the default back handling with the ActivityManager call that the toolbar back
     * button also makes; super is not called.
     */
    @Override
    public void onBackPressed() {
        ActivityManager.getAppManager().finishActivity(this);
    }

    /**
     * Stores the remaining milliseconds for onRestart and shows them formatted by
     * DateUtils.generateTime.
     */
    @Override
    public void onTick(long tick) {
        this.tick = tick;
        tvTimer.setText(DateUtils.generateTime(tick));

    }

    /**
     * When the countdown reaches zero, the timer text is hidden.
     */
    @Override
    public void onFinish() {
        tvTimer.setVisibility(View.GONE);
    }



    /**
     * Re-enables the pay click and shows the presenter's message; concatenating with an empty
     * string turns a null message into the text "null".
     */
    @Override
    public void onError(String msg) {
        succeed = true;
        Toast.makeText(this, "" + msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Opens the payment screen with the new order number from the response and the total price
     * from the Intent's dataBean; this screen is not finished.
     */
    @Override
    public void onSuccess(AirTicketChangeCommitBean airTicketChangeCommitBean) {
        succeed = true;
        Intent intent = new Intent(this, AirTicketPayActivity.class);
        intent.putExtra(EventConstant.ORDER_NO, airTicketChangeCommitBean.getData().getOrder_no());
        intent.putExtra(EventConstant.TOTAL_PRICE, dataBean.getTotalPayPrice());
        startActivity(intent);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
