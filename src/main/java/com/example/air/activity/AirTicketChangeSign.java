/*
 * Runs the ticket-change request screen for one order, taking the order number from the launching
 * intent. The presenter first loads the order's change info; onSuccess fills the route labels and
 * passenger list, preselects the first passenger, and then asks the presenter for the change
 * rules, which onRule stores for the rules dialog. Passenger taps keep each passenger's selection
 * flag and ticketIdList in step. The date popup sets the chosen date and its label. The change
 * button starts the flight-list screen only once a date has been picked and at least one ticket is
 * selected.
 */
package com.example.air.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.air.R;
import com.example.air.R2;
import com.example.air.adapter.AirTicketChangeAdapter;
import com.example.air.bean.AirTicketChangeSignBean;
import com.example.air.bean.AirTicketRuleBean;
import com.example.air.bean.TextBean;
import com.example.air.constant.EventConstant;
import com.example.air.contract.AirTicketChangeSignContract;
import com.example.air.datepickerlibrary.AirDatePopupWindow;
import com.example.air.presenter.AirTicketChangeSignPresenter;
import com.example.air.utils.AirTicketClickNewUtils;
import com.example.air.utils.utils.DateUtils;
import com.example.air.utils.utils.DialogUtils;
import com.example.baselib.base.BaseMVPActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * description : 改签申请
 */
public class AirTicketChangeSign extends BaseMVPActivity<AirTicketChangeSignPresenter> implements AirTicketChangeSignContract.View {
    @BindView(R2.id.back_iv)
    AppCompatImageView backIv;
    @BindView(R2.id.iv_toolbar_left)
    RelativeLayout ivToolbarLeft;
    @BindView(R2.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R2.id.base_layout_toolbar)
    RelativeLayout baseLayoutToolbar;
    @BindView(R2.id.remind)
    LinearLayout remind;
    @BindView(R2.id.recyclerview_list)
    RecyclerView recyclerviewList;
    @BindView(R2.id.iv_airticket_toolbar)
    AppCompatImageView ivToolbar;
    @BindView(R2.id.calendar)
    AppCompatImageView calendar;
    @BindView(R2.id.checkcalendar)
    LinearLayout checkcalendar;
    @BindView(R2.id.changeBtn)
    TextView changeBtn;
    @BindView(R2.id.tv_data)
    TextView tvData;
    @BindView(R2.id.tv_start)
    TextView tvStart;
    @BindView(R2.id.tv_arrive)
    TextView tvArrive;
    @BindView(R2.id.tv_calendar_data)
    TextView tvCalendarData;
    private View mRootView;
    /**
     * Text beans for the screen, kept as a separate list from the passenger rows.
     */
    private List<TextBean> textList = new ArrayList<>();
    private int position = 0;
    /**
     * Request parameters for the change-info call; holds only the order number.
     */
    private Map<String, Object> map = new ArrayMap<>();
    private AirTicketChangeSignBean.DataBean data;
    /**
     * Starts empty and is replaced by the server's list in onSuccess, so reads of this field see
     * whichever list is current.
     */
    private List<AirTicketChangeSignBean.DataBean.PassengerBean> passenger = new ArrayList<>();
    private AirTicketChangeAdapter airTicketChangeAdapter;
    private String arrCity;
    private String depCity;
    private String depTime;
    /**
     * Ticket ids of the selected passengers, added and removed in the same steps that flip each
     * passenger's selection flag, so it mirrors those flags.
     */
    private ArrayList<String> ticketIdList = new ArrayList<>();
    /**
     * date is the chosen departure day as year-MM-dd with zero-padded month and day, and is filled
     * in by the date popup.
     */
    private String date, orderNo;//选中的日期;
    /**
     * Request parameters for the rule call, filled in initDataRule.
     */
    private Map<String, Object> mapRule = new ArrayMap<>();
    private String flightInfoId;
    private String priceInfoId;
    private AirTicketRuleBean airTicketRuleBean;
    /**
     * Last group and child indexes picked in the date popup, passed back in when it reopens so the
     * previous choice shows; -1 means nothing picked yet.
     */
    private int startGroup = -1,endGroup = -1,startChild = -1,endChild = -1;//记录选中的状态
    private String checkInDate,checkOutDate;
    private int totalDay = 1;
    private int page = 1;
    private String mStartTimes;    //开始查询日期

    @Override
    protected int getLayoutId() {
        return R.layout.activity_air_ticket_change_sign;
    }

    @Override
    protected void initInjector() {
        mPresenter = new AirTicketChangeSignPresenter();
    }

    @Override
    protected void initView() {
        tvToolbarTitle.setText("改签申请");
        map.put("orderNo", getIntent().getStringExtra("orderNo"));
        // The request starts before the adapter exists; the result arrives later through
        // onSuccess, which uses airTicketChangeAdapter.
        mPresenter.getTicketChangeInfo(map);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerviewList.setLayoutManager(layoutManager);
        // The adapter starts with the empty list; onSuccess hands it the loaded list through
        // setNewData.
        airTicketChangeAdapter = new AirTicketChangeAdapter(passenger);
        Log.i("009900", "initView: "+passenger);
        recyclerviewList.setAdapter(airTicketChangeAdapter);
        airTicketChangeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CheckBox checkBox = view.findViewById(R.id.cb_selscter);
                // The stored flag, not the CheckBox state, decides the toggle, so a recycled row's
                // stale checkbox cannot invert the choice.
                boolean selecter = passenger.get(position).isSelecter();
                Log.i("jjjj", "onItemChildClick: "+selecter);
                if (selecter) {
                    Log.i("position", "onItemChildClick: 取消了"+position);
                    checkBox.setChecked(false);
                    passenger.get(position).setSelecter(false);
                    ticketIdList.remove(passenger.get(position).getTicketId());
                } else {
                    Log.i("position", "onItemChildClick: 选中了"+position);
                    checkBox.setChecked(true);
                    passenger.get(position).setSelecter(true);
                    ticketIdList.add(passenger.get(position).getTicketId());
                }
                Log.i("0099", "onItemChildClick: "+ passenger.get(position).isSelecter());
                Log.i("0099", "initView: 00"+ticketIdList);
            }
        });
    }

    /**
     * Needs flightInfoId and priceInfoId, which only onSuccess sets, so it runs only from there.
     */
    private void initDataRule() {
        mapRule.put("flightInfoId", flightInfoId);
        mapRule.put("priceInfoId", priceInfoId);
        mapRule.put("tripType","OW");//	行程类型: OW->单程
        mPresenter.getDataRule(mapRule);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R2.id.changeBtn, R2.id.checkcalendar,R2.id.remind,R2.id.back_iv})
    public void onViewClicked(View view) {
        AirTicketClickNewUtils.shakeClick(view, 1000L);
        // Each click is first passed to shakeClick with a 1000 ms window.
        if (view.getId() == R.id.changeBtn) {
            // The label still holds its placeholder text until the date popup replaces it, so a
            // matching label means no date has been chosen.
            if (tvCalendarData.getText().equals("选择新航班日期")){
                ToastUtils.showShort("请选择航班日期");
            }else {
                if (ticketIdList.size()>0){
                    Intent intent = new Intent(this, AirTicketChangeFlightListActivity.class);
                    intent.putExtra("orderNo", getIntent().getStringExtra("orderNo"));
                    intent.putStringArrayListExtra("ticketIds", ticketIdList);
                    intent.putExtra("depAirportCode",data.getDepAirportCode());
                    intent.putExtra(EventConstant.DEPARTURE_CITY,data.getDepCity());
                    intent.putExtra(EventConstant.REACHING_CITY,data.getArrCity());
                    intent.putExtra("arrAirportCode",data.getArrAirportCode());
                    intent.putExtra("departureDate",date);
                    // The passenger list, selection flags included, is passed as one Serializable
                    // extra.
                    intent.putExtra(EventConstant.CHANGE_PASSENGER, (Serializable) passenger);
                    startActivity(intent);
                }else {
                    ToastUtils.showShort("请选择乘机人");
                }

            }
        } else if (view.getId() == R.id.checkcalendar) {
            showDataShow();
        } else if (view.getId() == R.id.back_iv) {
            finish();
        } else if(view.getId() == R.id.remind){
            // The rules arrive in a separate request after the change info, so taps before onRule
            // has run do nothing.
            if (airTicketRuleBean!=null) {
                DialogUtils.getInstance().bottomChangeDialog(AirTicketChangeSign.this, airTicketRuleBean);
            }
        }
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onSuccess(AirTicketChangeSignBean airTicketChangeSignBean) {
        // A null response or missing data leaves the screen unchanged.
        if (airTicketChangeSignBean != null && airTicketChangeSignBean.getData() != null) {
            data = airTicketChangeSignBean.getData();
            passenger = data.getPassenger();
            // Assumes at least one passenger. The first one is preselected, and its ticket id is
            // added below so ticketIdList matches the flags.
            passenger.get(0).setSelecter(true);
            arrCity = data.getArrCity();
            depCity = data.getDepCity();
            depTime = data.getDepTime();
            ticketIdList.add(data.getPassenger().get(0).getTicketId());
            // Shows only the first ten characters of the departure time, so depTime must be at
            // least ten characters long.
            tvData.setText(depTime.substring(0, 10));

            tvArrive.setText(arrCity);
            tvStart.setText(depCity);
            airTicketChangeAdapter.setNewData(passenger);
            flightInfoId = data.getFlightInfoId();
            priceInfoId = data.getPriceInfoId();
            initDataRule();
        }
    }

    @Override
    public void onRule(AirTicketRuleBean airTicketRuleBean) {
        this.airTicketRuleBean = airTicketRuleBean;
    }
    /**
     * Opens the date picker anchored to the window's decor view, with today's date as the base and
     * the last selection restored.
     */
    private void showDataShow() {
        new AirDatePopupWindow.Builder(this, Calendar.getInstance().getTime(), getWindow().getDecorView())
                .setInitSelect( startGroup,  startChild , endGroup,  endChild)
                .setInitDay(false, true)
                .setDateOnClickListener(new AirDatePopupWindow.DateOnClickListener() {
                    @Override
                    public void getDate( String s1, String s2, int startGroup1, int startChild1, int endGroup1, int endChild1, String year, String month,String day, String weekDay) {
                        // Pads single-digit values: month "3" and day "7" become "03" and "07",
                        // giving year + "-03-07". A non-numeric month or day makes parseInt throw
                        // NumberFormatException.
                        date = year + "-" + (Integer.parseInt(month) < 10 ? "0" + month : month) + "-"+(Integer.parseInt(day) < 10 ? "0" + day : day);
                        startGroup = startGroup1;
                        startChild = startChild1;
                        endGroup = endGroup1;
                        endChild = endChild1;
                        // The label gets s1 in the format returned by FormatDateMD, while the
                        // intent extra uses date; changing the label text alters the placeholder
                        // check in onViewClicked.
                        mStartTimes = DateUtils.FormatDateMD(s1);
                        Log.d("dd", "onItemClick: "+date );
                        tvCalendarData.setText(mStartTimes);
                        Log.i("00099", "getDate: "+mStartTimes);
                        Log.i("00099", "getDate: "+date);
                        // Resets the page counter to 1 for each new date.
                        page = 1 ;
                        DateUtils.getStringToDate(date);
                    }
                })
                .builder();

    }
}
