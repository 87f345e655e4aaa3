/*
 * Shows the cabin and fare choices for one one-way flight and passes a chosen fare on to the
 * booking screen. initView reads the flight id and child count from the starting intent and asks
 * the presenter for data. The presenter answers through onSuccess, onError, onEmptyData or onRule.
 * The first successful answer fills dataList and builds the list under a flight header. Row taps
 * either request fare rules, shown in a bottom dialog, or go through goBookAirTicket, which may
 * ask for confirmation before nextGo opens the booking activity. The activity registers with
 * ActivityManager on creation, removes itself on destroy, and closes through that manager.
 */
package com.example.air.activity;

import android.content.Intent;
import android.util.ArrayMap;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.air.R;
import com.example.air.R2;
import com.example.air.adapter.AirTicketListCabinAdapter;
import com.example.air.bean.AirTicketCabinBean;
import com.example.air.bean.AirTicketRuleBean;
import com.example.air.constant.EventConstant;
import com.example.air.contract.AirTicketCabinContract;
import com.example.air.presenter.AirTicketCabinPresenter;
import com.example.air.utils.utils.ActivityManager;
import com.example.air.utils.utils.DialogUtils;
import com.example.baselib.base.BaseMVPActivity;
import com.example.baselib.base_module.view.DialogView;
import com.example.baselib.net.YsHttpUtil;
import com.example.baselib.utils.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AirTicketCabin extends BaseMVPActivity<AirTicketCabinPresenter>
        implements AirTicketCabinContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R2.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R2.id.iv_airticket_toolbar)
    AppCompatImageView ivToolbar;
    @BindView(R2.id.tv_toolbar_title_right)
    TextView tvToolbarTitleRight;
    @BindView(R2.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R2.id.recyclerview_list)
    RecyclerView recyclerviewList;

    /**
     * Held so the inner listeners and the header inflation can use the activity as a Context.
     */
    private AirTicketCabin mContext;
    /**
     * Fare rows taken from the first successful response. The choose and detail callbacks look
     * rows up here by the position the adapter passes.
     */
    private List<AirTicketCabinBean.DataBean.PriceInfoBean.DepartBeanX> dataList = new ArrayList<>();

    /**
     * Stays null until the first successful response, and onSuccess uses that to choose between
     * building the list and refreshing it.
     */
    private AirTicketListCabinAdapter mAirTicketListCabinAdapter;

    /**
     * Flight id from the starting intent, sent with the fare list request and with every rule
     * request.
     */
    private String flightInfoId;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_air_ticket_cabin;
    }

    @Override
    protected void initInjector() {
        mContext = this;
        // The presenter is created here, before initView uses it to request data.
        mPresenter = new AirTicketCabinPresenter();

        // Registered so ActivityManager.finishActivity can close this screen; onDestroy removes it
        // again.
        ActivityManager.getAppManager().addActivity(this);
    }

    @Override
    protected void initView() {

        flightInfoId = getIntent().getStringExtra("flightInfoId");

        // Fare list request with the fixed trip type "OW" and the child count from the intent,
        // which is 0 when the extra is missing. The result arrives later in onSuccess or an error
        // callback, so the list is not built here.
        Map<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("flightInfoId", flightInfoId);
        paramsMap.put("tripType", "OW");
        paramsMap.put("childNum", getIntent().getIntExtra(EventConstant.CHILD, 0));
        mPresenter.getDataList(paramsMap);

        // The title depends only on the intent, so it is filled without waiting for the request.
        initTitle();


    }


    /**
     * Runs on the first successful response. It builds a header that describes the flight,
     * attaches an adapter over dataList and wires four row callbacks. depart is captured by the
     * listeners and later forwarded to the booking screen.
     */
    private void initList(final AirTicketCabinBean.DataBean.FlightInfoBean.DepartBean depart) {
        View headerView = View.inflate(mContext, R.layout.item_air_ticket_cabin_header, null);
        AppCompatImageView iv = headerView.findViewById(R.id.iv_icon);
        GlideUtils.getInstance().with(this).displayImage(depart.getFlightCompanyLogo(), iv);
        TextView tvFlightName = headerView.findViewById(R.id.tv_flight_name);
        // Company name and flight number are joined with no separator, then date and weekday
        // follow, each after two spaces.
        String name = depart.getFlightCompanyName() + depart.getFn() + "  " + depart.getDate() + "  " + depart.getWeekDate();

        tvFlightName.setText(name);
        // The tv_arr_* views get the departure time and airport, and the tv_dep_* views get the
        // arrival ones.
        TextView tvArrTime = headerView.findViewById(R.id.tv_arr_time);
        tvArrTime.setText(depart.getDepartureDayTime());
        TextView tvArrName = headerView.findViewById(R.id.tv_arr_name);
        tvArrName.setText(depart.getDepartureAirport());
        TextView tvDepTime = headerView.findViewById(R.id.tv_dep_time);
        tvDepTime.setText(depart.getArrivalDayTime());
        TextView tvDepName = headerView.findViewById(R.id.tv_dep_name);
        tvDepName.setText(depart.getArrivalAirport());

        TextView tvMeal = headerView.findViewById(R.id.tv_meal);
        tvMeal.setText(depart.getHaveMealName());

        TextView tvMealCode = headerView.findViewById(R.id.tv_meal_code);

        // Pull-to-refresh only stops the indicator; see onRefresh.
        swipeRefreshLayout.setOnRefreshListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerviewList.setLayoutManager(linearLayoutManager);
        mAirTicketListCabinAdapter = new AirTicketListCabinAdapter(dataList, depart);
        mAirTicketListCabinAdapter.addHeaderView(headerView);
        recyclerviewList.setAdapter(mAirTicketListCabinAdapter);
        // Choose callback: books the tapped item and takes the prices from the dataList row at
        // poi.
        mAirTicketListCabinAdapter.setOnCheckClick(new AirTicketListCabinAdapter.OnChanageClick() {
            @Override
            public void onCheckClick(int poi, AirTicketCabinBean.DataBean.PriceInfoBean.DepartBeanX item) {


                goBookAirTicket(item, depart, "BaseCabinName", dataList.get(poi));

            }
        });
        // Detail callback: requests the fare rules for the dataList row at poi, and the answer
        // arrives in onRule.
        mAirTicketListCabinAdapter.setOnClickDetails(new AirTicketListCabinAdapter.OnClickDetails() {
            @Override
            public void onCheckClick(int poi) {
                Map<String, Object> paramsMap = new ArrayMap<>();
                paramsMap.put("flightInfoId", flightInfoId);
                paramsMap.put("priceInfoId", dataList.get(poi).getPriceInfoId());
                paramsMap.put("tripType", "OW");
                mPresenter.getDataRule(paramsMap);
            }
        });

        // Same rule request, but keyed by the row object the adapter passes rather than by a
        // position lookup.
        mAirTicketListCabinAdapter.setOnClickDetailsList(new AirTicketListCabinAdapter.OnClickList() {
            @Override
            public void onCheckClickList(AirTicketCabinBean.DataBean.PriceInfoBean.DepartBeanX departBeanX, int poi) {
                Map<String, Object> paramsMap = new ArrayMap<>();
                paramsMap.put("flightInfoId", flightInfoId);
                paramsMap.put("priceInfoId", departBeanX.getPriceInfoId());
                paramsMap.put("tripType", "OW");
                mPresenter.getDataRule(paramsMap);
            }
        });
        // Second choose path: the passed row supplies both the cabin fields and the prices.
        mAirTicketListCabinAdapter.setOnClickCheck(new AirTicketListCabinAdapter.OnClickCheck() {
            @Override
            public void OnClickCheck(AirTicketCabinBean.DataBean.PriceInfoBean.DepartBeanX departBeanX, int poi) {
                Log.i("zishuju", "onCheckClick: 0-------345");
                Log.i("zishuju", "onCheckClick: 0-------" + poi);

                goBookAirTicket(departBeanX, depart, "BaseCabinName", departBeanX);
            }
        });

    }

    /**
     * Routes a chosen fare to nextGo. A dialog comes first only when the app name from YsHttpUtil
     * is "2" and the product subtype is "pf" or "pj". In that dialog, cancel_tvs just closes it,
     * and carry_on closes it and continues. All other cases go straight to nextGo.
     */
    private void goBookAirTicket(final AirTicketCabinBean.DataBean.PriceInfoBean.DepartBeanX item, final AirTicketCabinBean.DataBean.FlightInfoBean.DepartBean depart, final String baseCabinName, final AirTicketCabinBean.DataBean.PriceInfoBean.DepartBeanX departBeanX) {

        if ("2".equals(YsHttpUtil.getInstance().getAppName())) {
            // "pf" / "pj" products need a confirmation before booking
            if (item.getPrdSubType().equals("pf") || item.getPrdSubType().equals("pj")) {


                final DialogView loadings = loading(R.layout.activity_tickets_loadin);


                // The dialog can also be closed with back or by tapping outside it, which drops
                // the booking the same way cancel does.
                loadings.setCancelable(true);
                loadings.setOutside(true);

                loadings.findViewById(R.id.cancel_tvs).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadings.dismiss();
                    }
                });

                loadings.findViewById(R.id.carry_on).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadings.dismiss();


                        nextGo(item, depart, baseCabinName, departBeanX);


                    }
                });
            } else {
                nextGo(item, depart, baseCabinName, departBeanX);
            }
        } else {
            nextGo(item, depart, baseCabinName, departBeanX);

        }
    }

    /**
     * Starts the booking activity. item supplies the cabin details and the price info id, and
     * departBeanX supplies the adult and child prices. The child count and both cities are copied
     * from this activity's own intent. baseCabinName is used as the extra key, so with the callers
     * here the key is "BaseCabinName".
     */
    private void nextGo(AirTicketCabinBean.DataBean.PriceInfoBean.DepartBeanX item, AirTicketCabinBean.DataBean.FlightInfoBean.DepartBean depart, String baseCabinName, AirTicketCabinBean.DataBean.PriceInfoBean.DepartBeanX departBeanX) {
        Intent intent = new Intent(mContext, AirTicketBookAirTickeActivity.class);
        intent.putExtra(EventConstant.DEPART_OBJECT, depart);
        intent.putExtra("Luggage", item.getLuggage());
        intent.putExtra("BaseCabin", item.getBaseCabin());
        intent.putExtra("Cabin", item.getCabin());
        intent.putExtra(baseCabinName, item.getBaseCabinName());
        intent.putExtra("PriceInfoId", item.getPriceInfoId());
        // Both prices are turned into text by string concatenation, so the booking screen receives
        // them as String extras and not as numbers.
        intent.putExtra(EventConstant.ADULT_PRICE, departBeanX.getPrice() + "");
        intent.putExtra(EventConstant.CHILD_PRICE, departBeanX.getChildPrice() + "");
        intent.putExtra(EventConstant.CHILD, getIntent().getIntExtra(EventConstant.CHILD, 0));
        intent.putExtra(EventConstant.DEPARTURE_CITY, getIntent().getStringExtra(EventConstant.DEPARTURE_CITY));
        intent.putExtra(EventConstant.REACHING_CITY, getIntent().getStringExtra(EventConstant.REACHING_CITY));
        startActivity(intent);
    }


    /**
     * The toolbar shows the departure city on the left and the destination city on the right, both
     * taken from the starting intent.
     */
    private void initTitle() {
        ivToolbar.setVisibility(View.VISIBLE);
        ivToolbar.setBackgroundResource(R.mipmap.air_ticket_title);
        tvToolbarTitleRight.setVisibility(View.VISIBLE);
        tvToolbarTitle.setText(getIntent().getStringExtra(EventConstant.DEPARTURE_CITY));
        tvToolbarTitleRight.setText(getIntent().getStringExtra(EventConstant.REACHING_CITY));
    }


    @OnClick({R2.id.back_iv, R2.id.ll_remind, R2.id.iv_toolbar_left})
    public void onViewClicked(View view) {
        // Both back icons close the screen through ActivityManager, while ll_remind opens a
        // centred dialog from DialogUtils.
        if (view.getId() == R.id.iv_toolbar_left || view.getId() == R.id.back_iv) {
            ActivityManager.getAppManager().finishActivity(this);
        } else if (view.getId() == R.id.ll_remind) {
            DialogUtils.getInstance().showDialog(this, Gravity.CENTER);
        }
    }

    @Override
    public void onRefresh() {
        // No reload happens on pull; the indicator is simply switched off.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onSuccess(AirTicketCabinBean bean) {

        // A null bean is ignored. The first response fills dataList and builds the list. Later
        // responses hand the existing dataList back to the adapter without reading the new bean.
        if (bean != null) {
            if (mAirTicketListCabinAdapter == null) {
                dataList.addAll(bean.getData().getPriceInfo().getDepart());
                initList(bean.getData().getFlightInfo().getDepart());
            } else {
                mAirTicketListCabinAdapter.setNewData(dataList);
            }

        }


    }

    @Override
    public void onRule(AirTicketRuleBean bean) {
        // The rule dialog opens only when the response carries data; otherwise nothing is shown.
        if (bean.getData() != null) {
            DialogUtils.getInstance().bottomChangeDialog(mContext, bean);
        }

    }

    @Override
    public void onEmptyData(String msg) {
        // With no fare data there is nothing to choose, so the message is shown and the screen
        // closes.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        ActivityManager.getAppManager().finishActivity(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addActivity in initInjector.
        ActivityManager.getAppManager().removeActivity(this);
    }

    @Override
    public void onBackPressed() {
        // The back key closes through ActivityManager instead of the default back handling.
        ActivityManager.getAppManager().finishActivity(this);
    }
}
