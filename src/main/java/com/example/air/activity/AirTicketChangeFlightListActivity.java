/*
 * Lists candidate flights for rebooking an existing order, with a horizontal date strip above the
 * flight list. initView copies the order number, airport codes and departure date from intent
 * extras into one shared request map and asks the presenter for flights. onSuccess then fills the
 * strip and the list, creating each adapter on the first reply and swapping its data on later
 * ones. A strip tap, a date-picker choice, pull-to-refresh, onFinish and a main-thread EventBus
 * message whose what is 100 all resend that same map; the strip tap and the picker first write a
 * new departureDate into it. Tapping a flight opens the cabin screen with the same order extras.
 */
package com.example.air.activity;

import android.content.Intent;
import android.os.Message;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.air.R;
import com.example.air.adapter.AirTicketChangeFlightListCalendarAdapter;
import com.example.air.adapter.AirTicketChangeFlightListListAdapter;
import com.example.air.adapter.AirTicketListFilterCompanyAdapter;
import com.example.air.adapter.AirTicketListFilterTextSelectAdapter;
import com.example.air.bean.AirTicketChangeFlightListBean;
import com.example.air.bean.AirTicketListBean;
import com.example.air.bean.TextBean;
import com.example.air.constant.EventConstant;
import com.example.air.contract.AirTicketChangeFlightListContract;
import com.example.air.datepickerlibrary.AirDatePopupWindow;
import com.example.air.presenter.AirTicketChangeFlightListPresenter;
import com.example.air.utils.AirTicketClickNewUtils;
import com.example.air.utils.utils.ActivityManager;
import com.example.air.utils.utils.CountDownUtil;
import com.example.air.utils.utils.DialogUtils;
import com.example.baselib.base.BaseMVPActivity;
import com.example.baselib.utils.utils.LogUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lists candidate flights for changing the ticket on an existing order. The order and route come
 * from intent extras, and every reload sends the same request map, with the departure date that a
 * strip tap or the date picker last chose.
 */
public class AirTicketChangeFlightListActivity extends BaseMVPActivity<AirTicketChangeFlightListPresenter> implements AirTicketChangeFlightListContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.iv_airticket_toolbar)
    AppCompatImageView ivToolbar;
    @BindView(R.id.tv_toolbar_title_right)
    TextView tvToolbarTitleRight;
    @BindView(R.id.recyclerview_calendar)
    RecyclerView recyclerviewCalendar;
    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerviewList;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.iv_timer)
    AppCompatImageView mIvTimer;
    @BindView(R.id.tv_timer)
    TextView mTvTimer;
    @BindView(R.id.iv_price)
    AppCompatImageView mIvPrice;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.cv_calendar)
    CardView mCvCalendar;
    private CountDownUtil mCountDownUtil;
    private AirTicketChangeFlightListCalendarAdapter mAirTicketChangeFlightListCalendarAdapter;
    private List<AirTicketChangeFlightListBean.DataBean.DateListBean> calendar = new ArrayList<>();
    private AirTicketChangeFlightListListAdapter mAirTicketChangeFlightListListAdapter;
    private List<AirTicketChangeFlightListBean.DataBean.FlightInfoBean> mList = new ArrayList<>();
    /**
     * Passed to the calendar adapter's constructor and to its setData whenever onSuccess reloads
     * the strip; no code in this class assigns it, so it stays 0.
     */
    private int positionCalendar = 0;
    private List<TextBean> textList = new ArrayList<>();
    private int positionFilterLeft = 0;
    private int positionFilterRight = 0;
    private int positionFilterTop = 0;
    private TextView mTvMore;
    private AirTicketListFilterTextSelectAdapter mAirTicketListFilterTextSelectAdapter;
    private AirTicketListFilterCompanyAdapter mAirTicketListFilterCompanyAdapter;
    private List<AirTicketListBean.DataBean.DepartBean.CheckListBean.FlyTimeIntervalListBean> textSelectListTime = new ArrayList<>();
    private List<AirTicketListBean.DataBean.DepartBean.CheckListBean.AirlineCompanyListBean> textSelectLineCompanyTime = new ArrayList<>();
    private int filterIndex = 2;
    private String departureCity = "BJS";
    private String reachingCity = "SHA";
    private String date = "2020-08-31";
    private int sortType = 2;
    private int childNum = 0;
    private boolean hideShare = false;
    private String flyTimeInterval = "";
    private String aircraftPosition = "";
    private String airlineCompanyCode = "";
    private boolean isPriceTime = true;
    private boolean isPrice = true;
    private boolean isTime = false;

    @BindView(R.id.rl_empty)
    LinearLayout rlEmpty;
    /**
     * Group and child indices of the last date-picker choice, -1 until one is made; showDataShow
     * passes them back so the picker reopens on that selection.
     */
    private int startGroup = -1;
    private int endGroup = -1;
    private int startChild = -1;
    private int endChild = -1;

    /**
     * Copied from intent extras in initView and forwarded to the cabin screen; departureDate is
     * overwritten by each strip tap or picker choice, so the cabin screen gets the latest chosen
     * date.
     */
    private String orderNo;
    private String depAirportCode;
    private String arrAirportCode;
    private String departureDate;
    /**
     * Tells onSuccess whether to replace the strip's items: true at start and after a picker
     * choice, false after a strip tap or event 100, so a tap keeps the strip the user just used.
     */
    private boolean isCalendar = true;
    /**
     * Sent with every flight request alongside the map and forwarded unchanged to the cabin
     * screen.
     */
    ArrayList<String> ticketIds;

    /**
     * Filled once in initView. Refresh, a strip tap, the date picker, event 100 and onFinish all
     * reuse it; a strip tap and the date picker first put their date in it.
     */
    private Map<String, Object> map = new ArrayMap<>();

    private AirTicketChangeFlightListActivity mContext;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_air_ticket_change_flight_list;
    }

    @Override
    protected void initInjector() {
        // Kept as the Activity reference used by the anonymous click listeners below.
        mContext = this;
        ActivityManager.getAppManager().addActivity(this);
        // The isRegistered check avoids a second EventBus registration, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        mPresenter = new AirTicketChangeFlightListPresenter();
    }

    @Override
    protected void initView() {
        // Extras are read without checks, so a missing extra puts a null value into the request
        // map.
        orderNo = getIntent().getStringExtra("orderNo");
        depAirportCode = getIntent().getStringExtra("depAirportCode");
        arrAirportCode = getIntent().getStringExtra("arrAirportCode");
        departureDate = getIntent().getStringExtra("departureDate");
        ticketIds = getIntent().getStringArrayListExtra("ticketIds");
        map.put("orderNo", orderNo);
        map.put("depAirportCode", depAirportCode);
        map.put("arrAirportCode", arrAirportCode);
        map.put("departureDate", departureDate);
        // Adapters stay null until this request's reply reaches onSuccess, which is where the
        // strip and list are first built.
        mPresenter.getTicketChangeFlight(map, ticketIds);//获取列表

        initTitle();
    }

    private void initList() {
        swipeRefreshLayout.setOnRefreshListener(this);
        // The footer is inflated once and kept through mTvMore so onSuccess can hide it when a
        // reply has no flights.
        View view = View.inflate(this, R.layout.item_air_ticket_list_footer, null);
        mTvMore = view.findViewById(R.id.tv_more);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerviewList.setLayoutManager(manager);
        mAirTicketChangeFlightListListAdapter = new AirTicketChangeFlightListListAdapter(mList);
        mAirTicketChangeFlightListListAdapter.addFooterView(view);
        recyclerviewList.setAdapter(mAirTicketChangeFlightListListAdapter);
        mAirTicketChangeFlightListListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Forwards the order extras plus the tapped flight's company code; departureDate
                // is read at tap time, so it follows the latest strip or picker choice.
                Intent intent = new Intent(mContext, AirTicketChangeFlightCabinActivity.class);
                intent.putExtra("orderNo", orderNo);
                intent.putExtra("depAirportCode", depAirportCode);
                intent.putExtra("arrAirportCode", arrAirportCode);
                intent.putExtra("departureDate", departureDate);
                intent.putExtra("flightCompanyCode", mList.get(position).getFlightCompanyCode());
                intent.putExtra("ticketIds", ticketIds);
                // Passenger and city extras are copied from this activity's own intent without
                // being read or changed here.
                intent.putExtra(EventConstant.CHANGE_PASSENGER, getIntent().getSerializableExtra(EventConstant.CHANGE_PASSENGER));
                intent.putExtra(EventConstant.DEPARTURE_CITY, getIntent().getStringExtra(EventConstant.DEPARTURE_CITY));
                intent.putExtra(EventConstant.REACHING_CITY, getIntent().getStringExtra(EventConstant.REACHING_CITY));

                startActivity(intent);
            }
        });
    }


    private void initCalendar() {
        // Guard against building the strip twice; onSuccess only calls this while the adapter is
        // still null, on the first reply.
        if (mAirTicketChangeFlightListCalendarAdapter == null) {
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerviewCalendar.setLayoutManager(manager);
            mAirTicketChangeFlightListCalendarAdapter = new AirTicketChangeFlightListCalendarAdapter(calendar, positionCalendar);
            recyclerviewCalendar.setAdapter(mAirTicketChangeFlightListCalendarAdapter);

            mAirTicketChangeFlightListCalendarAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Cleared so the reply to this request keeps the current strip items rather
                    // than replacing them.
                    isCalendar = false;
                    mAirTicketChangeFlightListCalendarAdapter.setData(position);
                    // The tapped entry's date becomes both the display date and the request's
                    // departureDate; the map is then resent as is.
                    date = calendar.get(position).getDate();
                    departureDate = date;
                    map.put("departureDate", departureDate);
                    mPresenter.getTicketChangeFlight(map, ticketIds);
                }
            });
        }
    }

    private void initTitle() {
        tvToolbarTitle.setText("改签：" + getIntent().getStringExtra(EventConstant.DEPARTURE_CITY));
        ivToolbar.setVisibility(View.VISIBLE);
        ivToolbar.setBackgroundResource(R.mipmap.air_ticket_title);
        tvToolbarTitleRight.setVisibility(View.VISIBLE);
        tvToolbarTitleRight.setText(getIntent().getStringExtra(EventConstant.REACHING_CITY));
    }


    @OnClick({R.id.back_iv, R.id.ll_remind, R.id.cv_calendar, R.id.iv_toolbar_left})
    public void onViewClicked(View view) {
        AirTicketClickNewUtils.shakeClick(view, 1000L);
        // Both back icons take the same ActivityManager finish path as the hardware back key.
        if (view.getId() == R.id.iv_toolbar_left || view.getId() == R.id.back_iv) {
            ActivityManager.getAppManager().finishActivity(this);
        } else if (view.getId() == R.id.ll_remind) {
            DialogUtils.getInstance().showDialog(this, Gravity.CENTER);
        } else if (view.getId() == R.id.cv_calendar) {
            showDataShow();
        }
    }

    private void showDataShow() {
        // The picker is anchored to the decor view and built around the current time.
        new AirDatePopupWindow.Builder(this, Calendar.getInstance().getTime(), getWindow().getDecorView())
                .setInitSelect(startGroup, startChild, endGroup, endChild)
                .setInitDay(false, true)
                .setDateOnClickListener(new AirDatePopupWindow.DateOnClickListener() {
                    @Override
                    public void getDate(String startDate, String endDate, int startGroup, int startChild, int endGroup, int endChild, String year, String month, String day, String weekDay) {
                        AirTicketChangeFlightListActivity.this.startGroup = startGroup;
                        AirTicketChangeFlightListActivity.this.startChild = startChild;
                        AirTicketChangeFlightListActivity.this.endGroup = endGroup;
                        AirTicketChangeFlightListActivity.this.endChild = endChild;
                        // Month and day are zero-padded when below 10: year Y, month "3", day "7"
                        // gives Y-03-07; Integer.parseInt throws on a non-numeric month or day.
                        date = year + "-" + (Integer.parseInt(month) < 10 ? "0" + month : month) + "-" + (Integer.parseInt(day) < 10 ? "0" + day : day);
                        // Set so the reply replaces the strip for the newly chosen date.
                        isCalendar = true;
                        departureDate = date;
                        map.put("departureDate", departureDate);
                        mPresenter.getTicketChangeFlight(map, ticketIds);
                    }
                })
                .builder();
    }


    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // The spinner is stopped at once, not on reply; the reused map refetches whichever date
        // was chosen last.
        swipeRefreshLayout.setRefreshing(false);
        mPresenter.getTicketChangeFlight(map, ticketIds);//下拉刷新
    }

    @Override
    public void onError(String message) {

        // Server or network errors are only shown as a short toast; list and strip keep their
        // previous contents.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onSuccess(AirTicketChangeFlightListBean airTicketChangeFlightListBean) {
        // Filter lists are emptied on every reply, including a null one, before anything else
        // happens.
        textSelectListTime.clear();
        textSelectLineCompanyTime.clear();
        if (airTicketChangeFlightListBean != null) {
            // On the first reply the strip is built from date_list; later replies replace its
            // items only while isCalendar is true.
            if (mAirTicketChangeFlightListCalendarAdapter == null) {
                calendar.addAll(airTicketChangeFlightListBean.getData().getDate_list());
                initCalendar();
            } else {
                LogUtil.Log("1111====>>", isCalendar + "");
                if (isCalendar) {
                    calendar.clear();
                    calendar.addAll(airTicketChangeFlightListBean.getData().getDate_list());
                    mAirTicketChangeFlightListCalendarAdapter.setData(positionCalendar);
                    mAirTicketChangeFlightListCalendarAdapter.setNewData(calendar);
                }
            }
            // The calendar card is revealed on any non-null reply, whether or not it has flights.
            if (mCvCalendar.getVisibility() == View.GONE) {
                mCvCalendar.setVisibility(View.VISIBLE);
            }
            // mList is the adapter's backing list, so on later replies it is cleared and refilled
            // before setNewData.
            if (mAirTicketChangeFlightListListAdapter == null) {
                mList.addAll(airTicketChangeFlightListBean.getData().getFlightInfo());
                initList();
            } else {
                mList.clear();
                mList.addAll(airTicketChangeFlightListBean.getData().getFlightInfo());
                mAirTicketChangeFlightListListAdapter.setNewData(mList);
            }
            // Footer shown and empty view hidden first; the size check below then settles the
            // final state, showing the empty view and hiding the footer when there are zero
            // flights.
            rlEmpty.setVisibility(View.GONE);
            mTvMore.setVisibility(View.VISIBLE);
            mAirTicketChangeFlightListListAdapter.notifyDataSetChanged();
            if (airTicketChangeFlightListBean.getData().getFlightInfo().size() == 0) {
                rlEmpty.setVisibility(View.VISIBLE);
                mTvMore.setVisibility(View.GONE);
                mAirTicketChangeFlightListListAdapter.notifyDataSetChanged();
            } else {
                rlEmpty.setVisibility(View.GONE);
                mTvMore.setVisibility(View.VISIBLE);
                mAirTicketChangeFlightListListAdapter.notifyDataSetChanged();
            }
        }
    }

    public void onFinish() {
        // Shows a reminder dialog, then refetches with the current map and ticket ids.
        DialogUtils.getInstance().showRemindDialog(this, Gravity.CENTER, "正在更新票价信息...");
        mPresenter.getTicketChangeFlight(map, ticketIds);
    }

    @Override
    public void onBackPressed() {
        // Back key finishes through ActivityManager, matching the toolbar back icons.
        ActivityManager.getAppManager().finishActivity(this);
    }


    @Override
    protected void onDestroy() {
        // Leaves the activity stack and unregisters, so EventBus no longer delivers messages to a
        // destroyed activity.
        super.onDestroy();
        ActivityManager.getAppManager().removeActivity(this);
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread; only what 100 is handled, refetching without replacing the
     * strip.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message message) {
        if (message.what == 100) {
            isCalendar = false;
            mPresenter.getTicketChangeFlight(map, ticketIds);
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

}
