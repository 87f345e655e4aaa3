/*
 * Drives the order confirmation screen for an air ticket, in either one-way or round-trip mode.
 * initView reads the flight, passengers and prices from intent extras and sets JUMP. It sums the
 * adult and child totals, renders the header and flight cards, and starts a 15-minute countdown.
 * onTick records the remaining time so onRestart can resume after onStop cancels the timer, and
 * onFinish sets status to 1. After that, the pay button posts an EventBus message and leaves
 * instead of creating an order. Before expiry, the pay button sends a one-way params map or a
 * round-trip request bean through the presenter, and the presenter's callbacks either open
 * AirTicketPayActivity or report the error.
 */
package com.example.air.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.air.R;
import com.example.air.R2;
import com.example.air.adapter.AirTicketCreateOrderAdapter;
import com.example.air.base.AppAir;
import com.example.air.bean.AirTicketCabinBean;
import com.example.air.bean.AirTicketCreateOrderBean;
import com.example.air.bean.AirTicketGoBackInfoBean;
import com.example.air.bean.AirTicketGoBackOrderBean;
import com.example.air.bean.AirTicketGoBackOrderFlightsBean;
import com.example.air.bean.AirTicketGoBackOrderPassengersBean;
import com.example.air.bean.AirTicketPassageListBean;
import com.example.air.bean.RquestGoBackBean;
import com.example.air.constant.EventConstant;
import com.example.air.contract.AirTicketCreateOrderContract;
import com.example.air.presenter.AirTicketCreateOrderPresenter;
import com.example.air.utils.AirTicketClickNewUtils;
import com.example.air.utils.utils.ActivityManager;
import com.example.air.utils.utils.CountDownUtil;
import com.example.air.utils.utils.DateUtils;
import com.example.air.utils.utils.DialogUtils;
import com.example.baselib.base.BaseMVPActivity;
import com.example.baselib.utils.utils.GlideUtils;
import com.example.baselib.utils.utils.LogUtil;
import com.example.baselib.utils.utils.SPUtils;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the order contract's view for presenter results, and as the countdown's tick and
 * finish delegate so the remaining time is shown and the expiry state is kept here.
 */
public class AirTicketCreateOrderActivity extends BaseMVPActivity<AirTicketCreateOrderPresenter> implements AirTicketCreateOrderContract.View, CountDownUtil.TickDelegate, CountDownUtil.FinishDelegate {

    @BindView(2131428122)
    AppCompatImageView ivToolbar;
    @BindView(R2.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R2.id.tv_toolbar_title_right)
    TextView tvToolbarTitleRight;
    @BindView(R2.id.iv_icon)
    AppCompatImageView ivIcon;
    @BindView(R2.id.tv_fl_icon)
    TextView tvFlightName;
    @BindView(R2.id.tv_dep_time)
    TextView tvDepTime;
    @BindView(R2.id.tv_arr_time)
    TextView tvArrTime;
    @BindView(R2.id.tv_dep_name)
    TextView tvDepName;
    @BindView(R2.id.tv_arr_name)
    TextView tvArrName;
    @BindView(R2.id.tv_adult)
    TextView tvAdult;
    @BindView(R2.id.tv_child)
    TextView tvChild;
    @BindView(R2.id.tv_price)
    TextView tvPrice;
    @BindView(R2.id.tv_number_cabin)
    TextView tvNumberCabin;
    @BindView(R2.id.tv_timer)
    TextView tvTimer;
    @BindView(R2.id.rv_view)
    RecyclerView rvView;
    /**
     * Text view in the list footer; the first pay click that finds it GONE makes it visible and
     * refreshes the adapter.
     */
    private TextView mTvMore;
    private AirTicketCabinBean.DataBean.PriceInfoBean.DepartBeanX mItem;
    private AirTicketCreateOrderAdapter mAirTicketCreateOrderAdapter;
    private ArrayList<AirTicketPassageListBean.DataBean.ListBean> mDataListInfo;
    /**
     * Per-passenger fares as strings from the intent; they are parsed with Integer.parseInt, so
     * they must be integer text whenever a passenger of that type exists, and an empty childPrice
     * hides the child fare line.
     */
    private String adultPrice;
    private String childPrice;
    /**
     * Stays 0 while the countdown runs; onFinish sets it to 1, which switches the pay button from
     * ordering to leaving the screen.
     */
    private int status = 0;
    /**
     * Running totals per passenger type; each passenger adds fare plus tax plus oil fee, so two
     * adults at fare 1000, tax 50 and oil fee 20 give adult = 2140.
     */
    private int adult = 0;
    private int child = 0;
    private CountDownUtil mCountDownUtil;
    /**
     * Milliseconds left at the latest onTick; onRestart starts a new countdown from this value.
     */
    private long tick;
    private AirTicketCreateOrderActivity context;
    /**
     * Blocks repeat pay submissions: the pay click sets it false, and onSuccess, onError and
     * onRTOrder set it back to true.
     */
    private boolean succeed = true;
    @BindView(R2.id.cl_back_air_ticket)
    ConstraintLayout clBackAirTicket;
    @BindView(R2.id.iv_back_icon)
    AppCompatImageView ivBackIcon;
    @BindView(R2.id.tv_back_flight_name)
    TextView tvBackFlightName;
    @BindView(R2.id.tv_back_dep_time)
    TextView tvBackDepTime;
    @BindView(R2.id.tv_back_arr_time)
    TextView tvBackArrTime;
    @BindView(R2.id.tv_back_dep_name)
    TextView tvBackDepName;
    @BindView(R2.id.tv_back_arr_name)
    TextView tvBackArrName;
    @BindView(R2.id.tv_go_to)
    TextView tvGoto;
    @BindView(R2.id.tv_back_go_to)
    TextView tvBackGoto;


    //判断去哪
    private int JUMP = 0;
    /**
     * One-way flight from the DEPART_OBJECT extra; when it is non-null JUMP is 0, otherwise the
     * round-trip fields below are used and JUMP is 1.
     */
    private AirTicketCabinBean.DataBean.FlightInfoBean.DepartBean departBeanX;
    /**
     * Passengers for round-trip mode, shown in the list and copied into the round-trip order
     * request.
     */
    private ArrayList<AirTicketPassageListBean.DataBean.ListBean> mBackDataListInfo;
    /**
     * Round-trip flight holding both a depart leg and a back leg; their taxes and oil fees are
     * summed for pricing and the details dialog.
     */
    private AirTicketGoBackInfoBean.DataBean.FlightInfoBean flightInfo;
    //成人儿童数量
    private int perpleNum;
    /**
     * Adult (perpleNum) and child counts, recomputed from passenger types on every details click.
     */
    private int ChildNum;
    private ArrayList<AirTicketGoBackOrderPassengersBean> passengers = new ArrayList<>();
    private ArrayList<AirTicketGoBackOrderFlightsBean> flights = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_air_ticket_create_order;
    }

    @Override
    protected void initInjector() {
        // Registers with ActivityManager so the screen can be closed through it from back presses
        // and other activities; onDestroy removes it again.
        mPresenter = new AirTicketCreateOrderPresenter();
        this.context = this;
        ActivityManager.getAppManager().addActivity(this);
    }

    @Override
    protected void initView() {
        // The extras present decide the mode: a one-way launch supplies DEPART_OBJECT and
        // dataListInfo, and a round-trip launch supplies flightInfo and BackDataListInfo.
        flightInfo = (AirTicketGoBackInfoBean.DataBean.FlightInfoBean) getIntent().getSerializableExtra("flightInfo");
        mBackDataListInfo = getIntent().getParcelableArrayListExtra("BackDataListInfo");
        departBeanX = (AirTicketCabinBean.DataBean.FlightInfoBean.DepartBean) getIntent().getSerializableExtra(EventConstant.DEPART_OBJECT);
        mDataListInfo = getIntent().getParcelableArrayListExtra("dataListInfo");
        adultPrice = getIntent().getStringExtra(EventConstant.ADULT_PRICE);
        childPrice = getIntent().getStringExtra(EventConstant.CHILD_PRICE);
        // One-way mode needs mDataListInfo non-null; each passenger gets the luggage, base cabin
        // and cabin extras, so the list later sent as the passengers param carries them.
        if (departBeanX != null) {
            JUMP = 0;
            for (int i = 0; i < mDataListInfo.size(); i++) {
                mDataListInfo.get(i).setLuggage(getIntent().getStringExtra("Luggage"));
                mDataListInfo.get(i).setBaseCabin(getIntent().getStringExtra("BaseCabin"));
                mDataListInfo.get(i).setCabin(getIntent().getStringExtra("Cabin"));
                // Type "1" counts as adult; any other type value adds to the child total.
                if (Integer.parseInt(mDataListInfo.get(i).getType()) == 1) {
                    adult = adult + Integer.parseInt(adultPrice) + departBeanX.getTax() + departBeanX.getOilfee();
                } else {
                    child = child + Integer.parseInt(childPrice) + departBeanX.getTax() + departBeanX.getOilfee();
                }
            }
        } else {
            // Round-trip mode: each passenger adds one fare plus the tax and oil fee of both legs,
            // so fare 1500 with tax 50 and oil fee 20 on each leg adds 1640 per adult.
            JUMP = 1;
            for (int i = 0; i < mBackDataListInfo.size(); i++) {
                if (Integer.parseInt(mBackDataListInfo.get(i).getType()) == 1) {
                    adult = adult + Integer.parseInt(adultPrice) + flightInfo.getBack().getTax() + flightInfo.getDepart().getTax() + flightInfo.getBack().getOilfee() + flightInfo.getDepart().getOilfee();
                } else {
                    child = child + Integer.parseInt(childPrice) + flightInfo.getBack().getTax() + flightInfo.getDepart().getTax() + flightInfo.getBack().getOilfee() + flightInfo.getDepart().getOilfee();
                }
            }
        }


        // Both initTitle and initList branch on JUMP, so they must run after the mode is chosen
        // above.
        initTitle();
        initList();
        // 1 * 60 * 15 * 1000 = 900000 ms, which is 15 minutes, ticking once per second into onTick
        // and ending in onFinish.
        mCountDownUtil = CountDownUtil.getCountDownTimer()
                .setMillisInFuture(1 * 60 * 15 * 1000)
                .setCountDownInterval(1000)
                .setTickDelegate(this)
                .setFinishDelegate(this);
        mCountDownUtil.start();
    }

    /**
     * 按剩余时间重新开始倒计时
     */
    @Override
    protected void onRestart() {
        // onStop cancelled and discarded the timer, so a fresh one is built from the last recorded
        // tick to keep counting down from where it stopped.
        super.onRestart();
        LogUtil.Log(tick + "");
        mCountDownUtil = CountDownUtil.getCountDownTimer()
                .setMillisInFuture(tick)
                .setCountDownInterval(1000)
                .setTickDelegate(this)
                .setFinishDelegate(this);
        mCountDownUtil.start();//开始倒计时
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The reference is cleared so that onRestart builds a new timer and onDestroy skips a
        // second cancel.
        mCountDownUtil.cancel();
        mCountDownUtil = null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Needed because onStop may already have set the timer to null.
        if (mCountDownUtil != null) {
            mCountDownUtil.cancel();
        }
        ActivityManager.getAppManager().removeActivity(this);
    }

    @Override
    public void onBackPressed() {
        // Back goes through ActivityManager rather than the default behaviour, so the manager's
        // tracked activity list stays consistent.
        ActivityManager.getAppManager().finishActivity(this);
    }

    //渲染界面单程往返
    private void initList() {
        // In one-way mode the back-leg card is hidden and the list shows mDataListInfo; in
        // round-trip mode it shows mBackDataListInfo.
        if (JUMP == 0) {
            clBackAirTicket.setVisibility(View.GONE);
            GlideUtils.getInstance().with(this).displayImage(departBeanX.getFlightCompanyLogo(), ivIcon);
            tvFlightName.setText(departBeanX.getFlightCompanyName() + departBeanX.getFn() + " " + departBeanX.getDate() + " " + departBeanX.getWeekDate());
            tvArrTime.setText(departBeanX.getDepartureDayTime());
            tvArrName.setText(departBeanX.getDepartureAirport());
            tvDepTime.setText(departBeanX.getArrivalDayTime());
            tvDepName.setText(departBeanX.getArrivalAirport());
            // Tax label for one passenger: tax 50 and oil fee 20 give "机建燃油￥70", appended to both
            // the adult and child fare lines.
            String tax = "机建燃油￥" + (departBeanX.getTax() + departBeanX.getOilfee());
            tvAdult.setText("成人票:￥" + adultPrice + "+" + tax);
            if (TextUtils.isEmpty(childPrice)) {
                tvChild.setVisibility(View.GONE);
            } else {
                tvChild.setVisibility(View.VISIBLE);
                tvChild.setText("儿童票:￥" + childPrice + "+" + tax);
            }
            // Shows the grand total adult + child computed in initView, the same figure later sent
            // as PAY_PRICE.
            tvPrice.setText("￥" + (adult + child));
            tvNumberCabin.setText("共" + mDataListInfo.size() + "人（" + getIntent().getStringExtra("BaseCabinName") + "）");
            //单个人详情
            View view = View.inflate(this, R.layout.activity_air_ticket_more, null);
            mTvMore = view.findViewById(R.id.tv_more);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            mAirTicketCreateOrderAdapter = new AirTicketCreateOrderAdapter(mDataListInfo);
            rvView.setLayoutManager(layoutManager);
            mAirTicketCreateOrderAdapter.addFooterView(view);
            rvView.setAdapter(mAirTicketCreateOrderAdapter);
        } else if (JUMP == 1) {
            // Fills both flight cards first, then sets up the same footer and list pattern over
            // the round-trip passengers.
            initAirTicketGoBackInfo();
            //单个人详情
            View view = View.inflate(this, R.layout.activity_air_ticket_more, null);
            mTvMore = view.findViewById(R.id.tv_more);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            mAirTicketCreateOrderAdapter = new AirTicketCreateOrderAdapter(mBackDataListInfo);
            rvView.setLayoutManager(layoutManager);
            mAirTicketCreateOrderAdapter.addFooterView(view);
            rvView.setAdapter(mAirTicketCreateOrderAdapter);
        }

    }

    //往返渲染
    private void initAirTicketGoBackInfo() {
        // Makes the back-leg card visible; if flightInfo is null, nothing else is filled in.
        clBackAirTicket.setVisibility(View.VISIBLE);

        if (flightInfo != null) {
            tvGoto.setText("去");
            tvFlightName.setText(flightInfo.getDepart().getFlightCompanyName() + flightInfo.getDepart().getFn() + " " + flightInfo.getDepart().getDate() + " " + flightInfo.getDepart().getWeekDate());
            tvArrTime.setText(flightInfo.getDepart().getDepartureDayTime());
            tvArrName.setText(flightInfo.getDepart().getDepartureAirport());
            tvDepTime.setText(flightInfo.getDepart().getArrivalDayTime());
            tvDepName.setText(flightInfo.getDepart().getArrivalAirport());
            GlideUtils.getInstance().with(this).displayImage(flightInfo.getDepart().getFlightCompanyLogo(), ivIcon);
            // The round-trip tax label sums the tax and oil fee of both legs, matching what
            // initView adds per passenger.
            String tax = "机建燃油￥" + (flightInfo.getDepart().getTax() + flightInfo.getDepart().getOilfee() + flightInfo.getBack().getTax() + flightInfo.getBack().getOilfee());
            tvAdult.setText("成人票:￥" + adultPrice + "+" + tax);
            if (TextUtils.isEmpty(childPrice)) {
                tvChild.setVisibility(View.GONE);
            } else {
                tvChild.setVisibility(View.VISIBLE);
                tvChild.setText("儿童票:￥" + childPrice + "+" + tax);
            }
            tvBackGoto.setText("返");
            tvBackFlightName.setText(flightInfo.getBack().getFlightCompanyName() + flightInfo.getBack().getFn() + " " + flightInfo.getBack().getDate() + " " + flightInfo.getBack().getWeekDate());
            tvBackArrTime.setText(flightInfo.getBack().getDepartureDayTime());
            tvBackArrName.setText(flightInfo.getBack().getDepartureAirport());
            tvBackDepTime.setText(flightInfo.getBack().getArrivalDayTime());
            tvBackDepName.setText(flightInfo.getBack().getArrivalAirport());
            GlideUtils.getInstance().with(this).displayImage(flightInfo.getBack().getFlightCompanyLogo(), ivBackIcon);

            tvPrice.setText("￥" + (adult + child));
            tvNumberCabin.setText("共" + mBackDataListInfo.size() + "人（" + getIntent().getStringExtra("GoBackBaseCabinName") + "）");
        }
    }

    //渲染头部
    private void initTitle() {
        // The toolbar icon differs by mode, and the left and right titles come from the departure
        // and reaching city extras.
        ivToolbar.setVisibility(View.VISIBLE);
        if (JUMP == 0) {
            ivToolbar.setBackgroundResource(R.mipmap.air_ticket_title);
        } else if (JUMP == 1) {
            ivToolbar.setBackgroundResource(R.mipmap.round_trip_icon);
        }
        tvToolbarTitleRight.setVisibility(View.VISIBLE);
        tvToolbarTitle.setText(getIntent().getStringExtra(EventConstant.DEPARTURE_CITY));
        tvToolbarTitleRight.setText(getIntent().getStringExtra(EventConstant.REACHING_CITY));
    }

    /**
     * Handles the toolbar back icon, the pay button, the fare details link and one more bound id;
     * shakeClick is given a 1000 ms interval first.
     */
    @OnClick({R2.id.iv_toolbar_left, R2.id.cv_pay, R2.id.tv_details, 2131427486})
    public void onViewClicked(View view) {
        AirTicketClickNewUtils.shakeClick(view, 1000);
        if (view.getId() == R.id.iv_toolbar_left) {
            ActivityManager.getAppManager().finishActivity(this);
        } else if (view.getId() == R.id.cv_pay) {
            //去支付
            if (succeed) {
                succeed = false;
                // After the countdown expires no order is made: one-way posts a Message with what
                // 100 and opens AirTicketList, and round-trip posts what 200 and closes this
                // screen along with the booking and cabin screens.
                if (status == 1) {
                    if (JUMP == 0) {
                        Message msg = new Message();
                        msg.what = 100;
                        EventBus.getDefault().post(msg);
                        Intent intent = new Intent(this, AirTicketList.class);
                        startActivity(intent);
                    } else if (JUMP == 1) {

                        Message msg = new Message();
                        msg.what = 200;
                        EventBus.getDefault().post(msg);
                        finish();
                        ActivityManager.getAppManager().finishActivity(AirTicketBookAirTickeActivity.class);
                        ActivityManager.getAppManager().finishActivity(AirTicketGoBackCabinActivity.class);
                    }
                } else {
                    //创建订单并且跳转支付
                    if (mTvMore.getVisibility() == View.GONE) {
                        mTvMore.setVisibility(View.VISIBLE);
                        mAirTicketCreateOrderAdapter.notifyDataSetChanged();
                    }
                    if (JUMP == 0) {
                        // The one-way order is a flat map: flight and price ids, the member id and
                        // mobile from the stored user, contact name and phone from extras, flight
                        // details, and the passenger list prepared in initView.
                        Map<String, Object> params = new ArrayMap<>();
                        params.put("flightInfoId", departBeanX.getFlightInfoId());
                        params.put("priceInfoId", getIntent().getStringExtra("PriceInfoId"));
                        params.put("memberId", SPUtils.getUser(AppAir.getInstance().getApplicationContext()).getMemberId());
                        params.put("mobile", SPUtils.getUser(AppAir.getInstance().getApplicationContext()).getMobile());
                        params.put("contactName", getIntent().getStringExtra("name"));
                        params.put("contactPhone", getIntent().getStringExtra("tel"));
                        params.put("depCity", departBeanX.getDepartureCity());
                        params.put("arrCity", departBeanX.getArrivalCity());
                        params.put("depAirportName", departBeanX.getDepartureAirport());
                        params.put("arrAirportName", departBeanX.getArrivalAirport());
                        params.put("departureTerminal", departBeanX.getDepartureTerminal());
                        params.put("arrivingTerminal", departBeanX.getArrivingTerminal());
                        params.put("hasMeal", departBeanX.getHaveMeal());
                        params.put("passengers", mDataListInfo);
                        mPresenter.getDataCreateOrder(params);
                    } else if (JUMP == 1) {
                        // The round-trip order is a bean with two flight entries, depart first and
                        // back second; each takes its price id, cabin, base cabin and luggage from
                        // the Go* or Back* extras.
                        RquestGoBackBean requestBean = new RquestGoBackBean();
                        requestBean.setMemberId(SPUtils.getUser(AppAir.getInstance().getApplicationContext()).getMemberId());
                        requestBean.setMobile(SPUtils.getUser(AppAir.getInstance().getApplicationContext()).getMobile());
                        requestBean.setContactName(getIntent().getStringExtra("name"));
                        requestBean.setContactPhone(getIntent().getStringExtra("tel"));

                        Map<String, Object> params = new ArrayMap<>();

                        ArrayList<AirTicketGoBackOrderFlightsBean> flights = new ArrayList<>();

                        AirTicketGoBackInfoBean.DataBean.FlightInfoBean.BackBean back = flightInfo.getBack();
                        AirTicketGoBackInfoBean.DataBean.FlightInfoBean.DepartBean depart = flightInfo.getDepart();
                        ArrayList<AirTicketGoBackOrderFlightsBean> mFlightList = new ArrayList<>();
                        ArrayList<AirTicketGoBackOrderPassengersBean> mPassengersList = new ArrayList<>();

                        AirTicketGoBackOrderFlightsBean goFlight = new AirTicketGoBackOrderFlightsBean();
                        AirTicketGoBackOrderFlightsBean BackFlight = new AirTicketGoBackOrderFlightsBean();

                        goFlight.setHasMeal(depart.getHaveMeal());
                        goFlight.setDepartureTerminal(depart.getDepartureTerminal());
                        goFlight.setArrivingTerminal(depart.getArrivingTerminal());
                        goFlight.setPriceInfoId(getIntent().getStringExtra("GoPriceInFoId"));
                        goFlight.setFlightInfoId(depart.getFlightInfoId());
                        goFlight.setDepCity(depart.getDepartureCity());
                        goFlight.setArrCity(depart.getArrivalCity());
                        goFlight.setDepAirportName(depart.getDepartureAirport());
                        goFlight.setArrAirportName(depart.getArrivalAirport());
                        goFlight.setBaseCabin(getIntent().getStringExtra("GoBaseCabin"));
                        goFlight.setCabin(getIntent().getStringExtra("GoCabin"));
                        goFlight.setLuggage(getIntent().getStringExtra("GoLuggage"));


                        BackFlight.setHasMeal(back.getHaveMeal());
                        BackFlight.setDepartureTerminal(back.getDepartureTerminal());
                        BackFlight.setArrivingTerminal(back.getArrivingTerminal());
                        BackFlight.setPriceInfoId(getIntent().getStringExtra("BackPriceInFoId"));
                        BackFlight.setFlightInfoId(back.getFlightInfoId());
                        BackFlight.setDepCity(back.getDepartureCity());
                        BackFlight.setArrCity(back.getArrivalCity());
                        BackFlight.setDepAirportName(back.getDepartureAirport());
                        BackFlight.setArrAirportName(back.getArrivalAirport());
                        BackFlight.setBaseCabin(getIntent().getStringExtra("BackBaseCabin"));
                        BackFlight.setCabin(getIntent().getStringExtra("BackCabin"));
                        BackFlight.setLuggage(getIntent().getStringExtra("BackLuggage"));

                        mFlightList.add(goFlight);
                        mFlightList.add(BackFlight);

                        requestBean.setFlights(mFlightList);

                        // Copies each passenger's sex, phone, jianpin, id type, id card, birthday
                        // and name into a new order passenger bean.
                        for (int i = 0; i < mBackDataListInfo.size(); i++) {
                            AirTicketGoBackOrderPassengersBean mPassengersBean = new AirTicketGoBackOrderPassengersBean();
                            mPassengersBean.setSex(mBackDataListInfo.get(i).getSex());
                            mPassengersBean.setPhone(mBackDataListInfo.get(i).getPhone());
                            mPassengersBean.setJianpin(mBackDataListInfo.get(i).getJianpin());
                            mPassengersBean.setIdType(mBackDataListInfo.get(i).getIdType());
                            mPassengersBean.setIdCard(mBackDataListInfo.get(i).getIdCard());
                            mPassengersBean.setBirthday(mBackDataListInfo.get(i).getBirthday());
                            mPassengersBean.setName(mBackDataListInfo.get(i).getName());
                            mPassengersList.add(mPassengersBean);
                        }
                        requestBean.setPassengers(mPassengersList);
                        mPresenter.getRTOrder(requestBean);
                    }
                }

            }
        } else if (view.getId() == R.id.tv_details) {
            //明细
            perpleNum = 0;
            ChildNum = 0;
            // String comparison with "1" splits adults from children here, matching the parseInt
            // test used for pricing.
            if (JUMP == 0) {
                for (int i = 0; i < mDataListInfo.size(); i++) {
                    if (mDataListInfo.get(i).getType().equals("1")) {
                        perpleNum++;
                    } else {
                        ChildNum++;
                    }
                }
                DialogUtils.getInstance().bottomDialogDetails(this, adultPrice, childPrice, perpleNum, ChildNum, departBeanX.getTax(), departBeanX.getOilfee());
            } else if (JUMP == 1) {
                for (int i = 0; i < mBackDataListInfo.size(); i++) {
                    if (mBackDataListInfo.get(i).getType().equals("1")) {
                        perpleNum++;
                    } else {
                        ChildNum++;
                    }
                }
                // The dialog gets the combined tax and combined oil fee of both legs, so its
                // per-passenger lines agree with the round-trip totals.
                DialogUtils.getInstance().bottomDialogDetails(this, adultPrice, childPrice, perpleNum, ChildNum, flightInfo.getDepart().getTax() + flightInfo.getBack().getTax(), flightInfo.getDepart().getOilfee() + flightInfo.getBack().getOilfee());
            }
        }
    }


    @Override
    public void onTick(long tick) {
        // Saves the remaining milliseconds for onRestart and shows them formatted by
        // DateUtils.generateTime.
        this.tick = tick;
        tvTimer.setText(DateUtils.generateTime(tick));
    }

    @Override
    public void onFinish() {
        // Hides the timer and marks the order window as expired for the pay click.
        tvTimer.setVisibility(View.GONE);
        status = 1;
    }

    @Override
    public void onError(String error) {
        // Re-enables the pay button so the user can retry after the error toast.
        succeed = true;
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(AirTicketCreateOrderBean entity) {
        // PAY_PRICE is the locally summed adult + child, while ORDER_NO and TOTAL_PRICE come from
        // the server response.
        succeed = true;
        Intent intent = new Intent(this, AirTicketPayActivity.class);
        intent.putExtra(EventConstant.PAY_PRICE, adult + child + "");
        intent.putExtra(EventConstant.ORDER_NO, entity.getData().getOrder_no());
        intent.putExtra(EventConstant.TOTAL_PRICE, entity.getData().getTotal_price());
        startActivity(intent);
    }

    @Override
    public void onCheck(String error) {
        // A failed one-way check shows the message, then takes the same exit as the
        // expired-countdown path: post what 100 and open AirTicketList.
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        Message msg = new Message();
        msg.what = 100;
        EventBus.getDefault().post(msg);
        Intent intent = new Intent(this, AirTicketList.class);
        startActivity(intent);
    }


    @Override
    public void onRTCheck(String error) {
        // A failed round-trip check shows the message, then takes the same exit as the expired
        // round-trip path: post what 200 and close this, the booking and the cabin screens.
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        Message msg = new Message();
        msg.what = 200;
        EventBus.getDefault().post(msg);
        finish();
        ActivityManager.getAppManager().finishActivity(AirTicketBookAirTickeActivity.class);
        ActivityManager.getAppManager().finishActivity(AirTicketGoBackCabinActivity.class);
    }

    @Override
    public void onRTOrder(AirTicketGoBackOrderBean entity) {
        // Round-trip counterpart of onSuccess: re-enables pay and opens the payment screen with
        // the local total and the server's order number and total.
        succeed = true;
        Intent intent = new Intent(this, AirTicketPayActivity.class);
        intent.putExtra(EventConstant.PAY_PRICE, adult + child + "");
        intent.putExtra(EventConstant.ORDER_NO, entity.getData().getOrder_no());
        intent.putExtra(EventConstant.TOTAL_PRICE, entity.getData().getTotal_price());
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }
}
