/*
 * Shows the cabin and price choices for rebooking a flight. initView reads the order number,
 * airports, date, carrier and ticket ids from the launching Intent, puts all but the ticket ids
 * into map, and asks the presenter for the cabin list. The presenter answers through onSuccess or
 * onError. The first non-null bean builds a flight header and the RecyclerView adapter, and
 * tapping a row sends flight, price and passenger extras on to ChooseShipSpace. The activity
 * registers itself with ActivityManager in initInjector, unregisters in onDestroy, and both back
 * paths finish through that manager.
 */
package com.example.air.activity;

import android.content.Intent;
import android.util.ArrayMap;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.example.air.R;
import com.example.air.adapter.AirTicketListChangeFlightCabinAdapter;
import com.example.air.bean.AirTicketChangeFlightCabinBean;
import com.example.air.constant.EventConstant;
import com.example.air.contract.AirTicketChangeFlightCabinContract;
import com.example.air.presenter.AirTicketChangeFlightCabinPresenter;
import com.example.air.utils.AirTicketClickNewUtils;
import com.example.air.utils.utils.ActivityManager;
import com.example.air.utils.utils.DialogUtils;
import com.example.baselib.base.BaseMVPActivity;
import com.example.baselib.utils.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Serves as the presenter's view and as the pull-to-refresh listener. initView relies on
 * initInjector having run first, because mPresenter is only assigned there.
 */
public class AirTicketChangeFlightCabinActivity extends BaseMVPActivity<AirTicketChangeFlightCabinPresenter>
        implements AirTicketChangeFlightCabinContract.View, SwipeRefreshLayout.OnRefreshListener {


    /**
     * Filled in from the layout by the binding class; these are null before binding and again
     * after unbind.
     */
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.iv_airticket_toolbar)
    AppCompatImageView ivToolbar;
    @BindView(R.id.tv_toolbar_title_right)
    TextView tvToolbarTitleRight;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerviewList;
    private String depAirportCode;
    private String arrAirportCode;
    private String departureDate;
    private String flightCompanyCode;
    private ArrayList<String> ticketIds;
    private AirTicketListChangeFlightCabinAdapter airTicketListChangeFlightCabinAdapter;
    /**
     * Holds the price rows taken from the first successful response. It is created in the
     * constructor so onSuccess can append to it before any adapter exists.
     */
    private List<AirTicketChangeFlightCabinBean.DataBean.PriceInfoBean> dataList;

    private AirTicketChangeFlightCabinActivity mContext;
    private String orderNo;

    /**
     * Request parameters for the presenter. A missing Intent extra goes in as a null value,
     * because getStringExtra returns null for an absent key.
     */
    private Map<String, Object> map = new ArrayMap<>();

    public AirTicketChangeFlightCabinActivity() {
        dataList = new ArrayList<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_air_ticket_cabin;
    }

    @Override
    protected void initInjector() {
        // Kept so the anonymous click listeners in initList can build Intents with this activity
        // as their context.
        mContext = this;


        mPresenter = new AirTicketChangeFlightCabinPresenter();
        // Registered with the shared ActivityManager so the back handlers can finish it there;
        // onDestroy and the null-bean path in onSuccess remove it again.
        ActivityManager.getAppManager().addActivity(this);
    }

    @Override
    protected void initView() {

        // Each of these may be null if the caller did not supply the extra, and the value is
        // passed on to the request unchanged.
        orderNo = getIntent().getStringExtra("orderNo");
        depAirportCode = getIntent().getStringExtra("depAirportCode");
        arrAirportCode = getIntent().getStringExtra("arrAirportCode");
        departureDate = getIntent().getStringExtra("departureDate");
        flightCompanyCode = getIntent().getStringExtra("flightCompanyCode");
        ticketIds = getIntent().getStringArrayListExtra("ticketIds");


        map.put("orderNo", orderNo);
        map.put("depAirportCode", depAirportCode);
        map.put("arrAirportCode", arrAirportCode);
        map.put("departureDate", departureDate);
        map.put("flightCompanyCode", flightCompanyCode);

        // ticketIds goes alongside map rather than inside it; the reply comes back through
        // onSuccess or onError.
        mPresenter.getTicketChangesFlightCabin(map, ticketIds);

        Log.i("yuyuyu", "initView: 12" + ticketIds);
        initTitle();

    }

    private void initTitle() {
        // The left title is the fixed prefix plus the departure city extra, and the right title is
        // the arrival city extra; both are read straight from the launching Intent.
        tvToolbarTitle.setText("改签：" + getIntent().getStringExtra(EventConstant.DEPARTURE_CITY));
        ivToolbar.setVisibility(View.VISIBLE);
        ivToolbar.setBackgroundResource(R.mipmap.air_ticket_title);
        tvToolbarTitleRight.setVisibility(View.VISIBLE);
        tvToolbarTitleRight.setText(getIntent().getStringExtra(EventConstant.REACHING_CITY));
    }

    @Override
    public void onError(String error) {
        ToastUtils.showShort(error);
    }

    /**
     * A null bean closes the screen. The first non-null bean, arriving while no adapter exists,
     * appends its price rows to dataList and builds the list. Any later bean only resets the
     * adapter to dataList, so that bean's own price rows are not read.
     */
    @Override
    public void onSuccess(AirTicketChangeFlightCabinBean bean) {
        if (bean != null) {
            if (airTicketListChangeFlightCabinAdapter == null) {
                Log.i("09876789", "onSuccess: 3" + dataList);
                Log.i("09876789", "onSuccess: 1" + bean.getData().getPriceInfo());
                dataList.addAll(bean.getData().getPriceInfo());
                initList(bean.getData());
            } else {
                Log.i("09876789", "onSuccess: 2" + dataList);
                airTicketListChangeFlightCabinAdapter.setNewData(dataList);
            }
        } else {
            // Removed from the manager before finish, matching the registration made in
            // initInjector.
            ActivityManager.getAppManager().removeActivity(this);
            finish();
        }
    }

    /**
     * Builds the header from flightInfo and creates the adapter from the bean's priceInfo list.
     * The adapter receives that list, not dataList. It runs once per screen, because onSuccess
     * calls it only while the adapter is still null.
     */
    private void initList(final AirTicketChangeFlightCabinBean.DataBean dataBean) {
        View view = View.inflate(mContext, R.layout.item_air_ticket_cabin_header, null);
        LinearLayout llyMeal = view.findViewById(R.id.ll_meal);
        AppCompatImageView flightIcon = view.findViewById(R.id.iv_icon);
        TextView flightName = view.findViewById(R.id.tv_flight_name);
        TextView arrName = view.findViewById(R.id.tv_arr_name);
        TextView arrTime = view.findViewById(R.id.tv_arr_time);
        TextView depName = view.findViewById(R.id.tv_dep_name);
        TextView depTime = view.findViewById(R.id.tv_dep_time);
        TextView mealCode = view.findViewById(R.id.tv_meal_code);
        // The meal row is hidden on this screen whatever the data holds.
        llyMeal.setVisibility(View.GONE);
        GlideUtils.getInstance().with(this).displayImage(dataBean.getFlightInfo().getFlightCompanyLogo(), flightIcon);
        flightName.setText(dataBean.getFlightInfo().getFlightCompanyName()
                + dataBean.getFlightInfo().getFn()
                + "  " + dataBean.getFlightInfo().getDate() + "  " + dataBean.getFlightInfo().getWeekDate());
        arrTime.setText(dataBean.getFlightInfo().getDepartureDayTime());
        arrName.setText(dataBean.getFlightInfo().getDepartureAirport());
        depTime.setText(dataBean.getFlightInfo().getArrivalDayTime());
        depName.setText(dataBean.getFlightInfo().getArrivalAirport());


        // The refresh listener is attached only after data arrives. onRefresh just stops the
        // spinner and sends no new request.
        swipeRefreshLayout.setOnRefreshListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerviewList.setLayoutManager(manager);
        airTicketListChangeFlightCabinAdapter = new AirTicketListChangeFlightCabinAdapter(dataBean.getPriceInfo());
        Log.i("09876789", "onSuccess: 4" + dataBean.getPriceInfo());

        // The header view is added before the adapter is attached to the RecyclerView.
        airTicketListChangeFlightCabinAdapter.addHeaderView(view);
        recyclerviewList.setAdapter(airTicketListChangeFlightCabinAdapter);
        airTicketListChangeFlightCabinAdapter.setNewData(dataBean.getPriceInfo());

        // Choosing a row opens ChooseShipSpace. It carries the flight info, the row's discount,
        // weight, cabin and base cabin, and the ticket ids and order number. It also passes on,
        // unchanged from this screen's Intent, both city names and the passenger extra.
        airTicketListChangeFlightCabinAdapter.setOnCheckClick(new AirTicketListChangeFlightCabinAdapter.OnChanageClick() {
            @Override
            public void onCheckClick(int position, AirTicketChangeFlightCabinBean.DataBean.PriceInfoBean bean) {
                Log.i("跳转", "onCheckClick: 11跳转");


                Intent intent = new Intent(mContext, ChooseShipSpace.class);
                intent.putExtra("flightInfo", dataBean.getFlightInfo());
                intent.putExtra("discount", bean.getDiscount());
                intent.putExtra("weight", bean.getWeight());
                intent.putExtra("cabin", bean.getCabin());
                intent.putExtra("baseCbin", bean.getBaseCabin());


                intent.putExtra("ticketIds", ticketIds);
                intent.putExtra("orderNo", orderNo);
                intent.putExtra(EventConstant.DEPARTURE_CITY, getIntent().getStringExtra(EventConstant.DEPARTURE_CITY));
                intent.putExtra(EventConstant.REACHING_CITY, getIntent().getStringExtra(EventConstant.REACHING_CITY));
                intent.putExtra(EventConstant.CHANGE_PASSENGER, getIntent().getSerializableExtra(EventConstant.CHANGE_PASSENGER));
                startActivity(intent);

            }
        });
        // The details tap opens the same screen with the same extras as the row selection above,
        // so the two handlers must be kept in step if the target's extras change.
        airTicketListChangeFlightCabinAdapter.setOnClickDetails(new AirTicketListChangeFlightCabinAdapter.OnClickDetails() {
            @Override
            public void onCheckClick(int position, AirTicketChangeFlightCabinBean.DataBean.PriceInfoBean bean) {
                Log.i("跳转", "onCheckClick: 11跳转");


                Intent intent = new Intent(mContext, ChooseShipSpace.class);
                intent.putExtra("flightInfo", dataBean.getFlightInfo());
                intent.putExtra("discount", bean.getDiscount());
                intent.putExtra("weight", bean.getWeight());
                intent.putExtra("cabin", bean.getCabin());
                intent.putExtra("baseCbin", bean.getBaseCabin());


                intent.putExtra("ticketIds", ticketIds);
                intent.putExtra("orderNo", orderNo);
                intent.putExtra(EventConstant.DEPARTURE_CITY, getIntent().getStringExtra(EventConstant.DEPARTURE_CITY));
                intent.putExtra(EventConstant.REACHING_CITY, getIntent().getStringExtra(EventConstant.REACHING_CITY));
                intent.putExtra(EventConstant.CHANGE_PASSENGER, getIntent().getSerializableExtra(EventConstant.CHANGE_PASSENGER));
                startActivity(intent);
            }
        });
    }


    /**
     * Handles the back icon, the toolbar left icon and the reminder row. The view and 1000 ms are
     * passed to shakeClick before the id is checked. Both back controls finish through
     * ActivityManager, and the reminder row shows a centered dialog.
     */
    @OnClick({R.id.back_iv, R.id.ll_remind, R.id.iv_toolbar_left})
    public void onViewClicked(View view) {
        AirTicketClickNewUtils.shakeClick(view, 1000L);
        if (view.getId() == R.id.iv_toolbar_left || view.getId() == R.id.back_iv) {
            ActivityManager.getAppManager().finishActivity(AirTicketChangeFlightCabinActivity.this);
        } else if (view.getId() == R.id.ll_remind) {
            DialogUtils.getInstance().showDialog(this, Gravity.CENTER);
        }
    }

    /**
     * Clears the refresh indicator right away without reloading, so a pull leaves the list as it
     * was.
     */
    @Override
    public void onRefresh() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initInjector.
        ActivityManager.getAppManager().removeActivity(this);
    }

    @Override
    public void onBackPressed() {
        // Does not call super; the back key finishes through ActivityManager, the same way the
        // toolbar back buttons do.
        ActivityManager.getAppManager().finishActivity(this);
    }

}
