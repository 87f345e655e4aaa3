/*
 * Runs the flight-ticket home screen: a banner whose image URLs come from the presenter, a one-way
 * or round-trip form, and a row of recent searches. JUMP selects the mode. Each mode keeps its own
 * date fields: date for one-way, and todayData and tomoData for round trip. City names sit in
 * tvStart and tvArrive, and their three-letter codes in startThreeCode and arriveThreeCode. Cities
 * come back from CityActivity results, and dates come from two calendar popups. Search records the
 * form through SPUtils under the key "list", at most five entries with the newest first, then
 * opens the list screen for the mode. Tapping a history entry writes its values back into the same
 * fields.
 */
package com.example.air.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.atuan.datepickerlibrary.CalendarUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.air.R;
import com.example.air.adapter.AirTicketHomeHistroyAdapter;
import com.example.air.bean.AirTicketHomeBannerBean;
import com.example.air.bean.AirTicketHomeHistroyBean;
import com.example.air.constant.EventConstant;
import com.example.air.contract.AirTicketHomeContract;
import com.example.air.datepickerlibrary.AirDatePopupWindow;
import com.example.air.datewangfanpickerlibrary.DateWangFanPopupWindow;
import com.example.air.presenter.AirTicketHomePresenter;
import com.example.air.utils.utils.ActivityManager;
import com.example.air.utils.utils.DateUtils;
import com.example.baselib.base.BaseMVPActivity;
import com.example.baselib.utils.utils.SPUtils;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnBannerListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 机票的首页
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/air/activity/AirTicketHomeActivity")
public class AirTicketHomeActivity extends BaseMVPActivity<AirTicketHomePresenter> implements AirTicketHomeContract.View,
        OnBannerListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.banner)
    Banner banner;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_one_way)
    TextView tvOneWay;

    @BindView(R.id.tv_go_and_back)
    TextView tvGoAndBack;

    @BindView(R.id.tv_search)
    TextView tvSearch;

    @BindView(R.id.tv_start)
    TextView tvStart;

    @BindView(R.id.tv_arrive)
    TextView tvArrive;

    @BindView(R.id.iv_change)
    ImageView ivChange;

    @BindView(R.id.ll_dancheng)
    LinearLayout llDancheng;

    @BindView(R.id.tv_start_date)
    TextView tvStartDate;

    @BindView(R.id.tv_wangfan_start_date)
    TextView tvWangfanStartDate;

    @BindView(R.id.tv_start_day)
    TextView tvStartDay;

    //往返
    @BindView(R.id.cl_wangfan)
    ConstraintLayout clWangfan;

    @BindView(R.id.cl_root)
    ConstraintLayout clRoot;

    @BindView(R.id.tv_wangfan_start_day)
    TextView tvWangfanStartDay;

    @BindView(R.id.tv_day_number)
    TextView tvDayNumber;

    @BindView(R.id.tv_wangfan_arrive_date)
    TextView tvWangfanArriveDate;

    @BindView(R.id.tv_wangfan_arrive_day)
    TextView tvWangfanArriveDay;

    private ArrayList<String> bannerList = new ArrayList<>();

    /**
     * Backing list for the banner adapter; initBanner clears and refills it on every banner
     * response.
     */
    private ArrayList<String> bannerImageView = new ArrayList<>();

    @BindView(R.id.sl_refresh_home)
    SwipeRefreshLayout slRefreshHome;

    @BindView(R.id.rv_history_data)
    RecyclerView rvHistoryData;

    /**
     * Horizontal history row; its listener restores a past search into the form.
     */
    private AirTicketHomeHistroyAdapter airTicketHomeHistroyAdapter;

    /**
     * Replaced by a new bean on every search in putSearchData before it is filled and stored.
     */
    private AirTicketHomeHistroyBean airTicketHomeHistroyBean;

    /**
     * Data list handed to the adapter at creation; initView fills it from stored history and
     * tv_clear empties it.
     */
    private  ArrayList<AirTicketHomeHistroyBean> historyList = new ArrayList<>();

    /**
     * Working copy of the stored history; putSearchData reloads it from storage on each search and
     * then gives it to the adapter with setNewData.
     */
    private  ArrayList<AirTicketHomeHistroyBean> list = new ArrayList();

    private String checkInDate;

    private String checkOutDate;

    /**
     * Name of the last city picked in CityActivity, taken from its result extras.
     */
    private String selecterCity;

    /**
     * Departure code sent with the search; it starts at BJS, must stay paired with the text of
     * tvStart, and is swapped with arriveThreeCode by iv_change.
     */
    private String startThreeCode = "BJS";

    /**
     * Arrival code sent with the search; it starts at SHA and is paired with the text of tvArrive.
     */
    private String arriveThreeCode = "SHA";

    /**
     * Trip mode: 0 is one-way and 1 is round trip; it picks the dates and target screen on search
     * and the matching rule in putSearchData.
     */
    private int JUMP = 0;
    /**
     * Group and child indices of the last pick in a date popup; both popups read them through
     * setInitSelect and both write them, and -1 means nothing picked yet.
     */
    private int startGroup = -1;
    private int endGroup = -1;
    private int startChild = -1;
    private int endChild = -1;
    /**
     * One-way departure date as yyyy-MM-dd, sent as START_TIME and stored in history entries.
     */
    private String date;
    /**
     * Round-trip outbound date as yyyy-MM-dd, sent as GO_DATE.
     */
    private String todayData;
    /**
     * Round-trip return date, sent as BACK_DATE; it defaults to the next day from getTomoData.
     */
    private String tomoData;
    private int totalDay = 1;
    /**
     * Reset to 1 whenever a one-way date is picked.
     */
    private int page = 1;
    /**
     * Month-day text of the last one-way pick, shown in tvStartDate.
     */
    private String mStartTimes;

    @BindView(R.id.iv_selecter_take)
    CheckBox ivSelecterTake;

    @BindView(R.id.tv_takechild)
    TextView tvTakechild;

    @BindView(R.id.tv_child_book_tip)
    TextView tvChildBookTip;

    @BindView(R.id.rl_tip)
    ConstraintLayout rlTip;

    @BindView(R.id.iv_bg)
    ImageView ivBg;

    @BindView(R.id.tv_clear)
    TextView tvClear;

    private String weekDay;

    private Context mContext;
    private View mRootView;

    private String mStartTime;
    private SimpleDateFormat sdf;
    /**
     * Built on the first tap of cl_wangfan and reused afterwards, so later opens keep the same
     * listener.
     */
    private DateWangFanPopupWindow dateWangFanPopupWindow;

    /**
     * Normalises dates returned by the round-trip picker to yyyy-MM-dd.
     */
    private SimpleDateFormat yy_mm_dd = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Tab backgrounds used when a history entry is restored; the tab clicks in onViewClicked load
     * different drawables.
     */
    private Drawable drawableWangFan;

    private Drawable drawableOneWay;

    /**
     * Temporaries for the swap done by iv_change.
     */
    private String arrive;

    private String start;

    private String startthreecode;

    private String arrivethreecode;

    @BindView(R.id.tv_age)
    TextView tvAge;

    /**
     * 1 when the child checkbox is checked and 0 otherwise; sent as the CHILD extra with the
     * search.
     */
    private int takeChild = 0;

    @BindView(R.id.tv_view1)
    TextView tvView1;

    @BindView(R.id.tv_view2)
    TextView tvView2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_air_ticket_home_new;
    }

    @Override
    protected void initInjector() {
        // Creates the presenter here so it exists before initView calls getBannerList, and
        // registers the activity with ActivityManager; onDestroy removes it.
        mContext = this;
        mPresenter = new AirTicketHomePresenter();
        ActivityManager.getAppManager().addActivity(this);
        // Loaded once so every history restore reuses the same tab backgrounds.
        drawableOneWay = mContext.getResources().getDrawable(R.drawable.shape_home_oneway_white);
        drawableWangFan = mContext.getResources().getDrawable(R.drawable.shape_home_wangfan_white);

    }

    @Override
    protected void initView() {
        // Pull-to-refresh stays disabled; onRefresh only stops the spinner if it ever fires.
        slRefreshHome.setEnabled(false);
        slRefreshHome.setOnRefreshListener(this);
        // Asynchronous request; the banner is filled later in onSuccess, or a toast is shown in
        // onError.
        mPresenter.getBannerList();


        // Must run before the day labels at the end of this method, because it sets date and
        // todayData, which those labels parse.
        initDate();

        tomoData = getTomoData();

        Log.i("tomoData", "initView: 989"+tomoData);

        // The return date label starts one day after the outbound label that initDate set.
        tvWangfanArriveDate.setText(CalendarUtil.FormatDateMD(tomoData));

         // The stored history is cast back to an ArrayList; it is null when nothing has been
         // stored, and the check below covers that case.
         list = (ArrayList<AirTicketHomeHistroyBean>) SPUtils.getObjectFromShare(mContext, "list");

        Log.i("334455", "initHistoryData size = : "+list);
        // The clear button is shown only when stored history exists; putSearchData shows it again
        // after the first search.
        if(list!=null&&list.size()>0){
            tvClear.setVisibility(View.VISIBLE);
            historyList.addAll(list);
        }else {
            tvClear.setVisibility(View.GONE);
        }
        Log.i("historyList", "initView: 1"+historyList);
        // The adapter starts backed by historyList; after the first search it shows the list
        // passed in putSearchData.
        airTicketHomeHistroyAdapter = new AirTicketHomeHistroyAdapter(historyList);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvHistoryData.setLayoutManager(linearLayoutManager);

        rvHistoryData.setAdapter(airTicketHomeHistroyAdapter);
        Log.i("historyList", "initView: 2"+historyList);

        airTicketHomeHistroyAdapter.setNewData(historyList);

        // An entry with an empty back date is treated as one-way; otherwise it is treated as round
        // trip, because putSearchData gives only round-trip entries a back date.
        airTicketHomeHistroyAdapter.setListener(new AirTicketHomeHistroyAdapter.OnItemSelectedListener() {
            @Override
            public void onSelecter(AirTicketHomeHistroyBean bean, int position) {

                //单程
                if (TextUtils.isEmpty(bean.getBackDate())) {
                    // Sets the same mode and date-row visibility as tapping tv_one_way, so a
                    // search right after the restore uses the one-way branch.
                    JUMP = 0;
                    tvOneWay.setBackgroundDrawable(drawableOneWay);
                    tvGoAndBack.setBackgroundResource(0);
                    tvOneWay.setTextColor(getResources().getColor(R.color.color_333));
                    tvGoAndBack.setTextColor(getResources().getColor(R.color.white));


                    llDancheng.setVisibility(View.VISIBLE);
                    clWangfan.setVisibility(View.GONE);


                    tvStart.setText(bean.getStart());
                    tvArrive.setText(bean.getArrive());
                    // Codes are restored with the names so the search sends the entry's airports
                    // and not the ones previously chosen.
                    startThreeCode = bean.getStartCode();
                    arriveThreeCode = bean.getArriveCode();

                    //这里要转换日期
                    tvStartDay.setText(DateUtils.getTodayOrYesterday(DateUtils.getStringToDate(bean.getDate()), DateUtils.getWeek(DateUtils.getStringToDate(bean.getDate()))));

                    // getStringToDate returns epoch milliseconds, which the Date constructor takes
                    // directly.
                    Date date = new Date(DateUtils.getStringToDate(bean.getDate()));

                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
                    String dateStr= simpleDateFormat.format(date);

                    // substring(5) drops the four year digits and 年 from a yyyy年MM月dd日 string,
                    // leaving MM月dd日, the same shape initDate writes.
                    tvStartDate.setText(dateStr.substring(5,dateStr.length()));

                    // Updating the date field makes the next search, and its duplicate check, use
                    // the restored date.
                    AirTicketHomeActivity.this.date = bean.getDate();



                } else {
                    // Round-trip restore: tab look and row visibility match tapping
                    // tv_go_and_back.
                    JUMP = 1;

                    tvOneWay.setBackgroundResource(0);
                    tvGoAndBack.setBackgroundDrawable(drawableWangFan);
                    tvOneWay.setTextColor(getResources().getColor(R.color.white));
                    tvGoAndBack.setTextColor(getResources().getColor(R.color.color_333));

                    llDancheng.setVisibility(View.GONE);
                    clWangfan.setVisibility(View.VISIBLE);


                    tvStart.setText(bean.getStart());
                    tvArrive.setText(bean.getArrive());
                    startThreeCode = bean.getStartCode();
                    arriveThreeCode = bean.getArriveCode();

                    // The round-trip date fields are overwritten so search sends the restored
                    // outbound and return dates.
                    todayData = bean.getGoData();
                    tomoData = bean.getBackDate();

                    Date backDate = new Date(DateUtils.getStringToDate(bean.getBackDate()));

                    Date date = new Date(DateUtils.getStringToDate(bean.getGoData()));

                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
                    String dateStr= simpleDateFormat.format(date);

                    String dateStr2= simpleDateFormat.format(backDate);

                    tvWangfanStartDate.setText(dateStr.substring(5,dateStr.length()));
                    tvWangfanArriveDate.setText(dateStr2.substring(5,dateStr2.length()));

                    tvWangfanStartDay.setText(DateUtils.getTodayOrYesterday(DateUtils.getStringToDate(bean.getGoData()), DateUtils.getWeek(DateUtils.getStringToDate(bean.getGoData()))));
                    tvWangfanArriveDay.setText(DateUtils.getTodayOrYesterday(DateUtils.getStringToDate(bean.getBackDate()), DateUtils.getWeek(DateUtils.getStringToDate(bean.getBackDate()))));

                    // The day count is parsed from CalendarUtil.getTwoDay(back, go) and the label
                    // adds one: a result of 2 shows 3天. A negative result leaves the label as it
                    // was.
                    int resultDay = Integer.parseInt(CalendarUtil.getTwoDay(bean.getBackDate(), bean.getGoData()));
                    if (resultDay >= 0) {
                        tvDayNumber.setText((resultDay + 1) + "天");
                    }


                }


            }
        });



        // The first day labels get an empty week string; initDate and getTomoData have already set
        // date, todayData and tomoData.
        tvStartDay.setText(DateUtils.getTodayOrYesterday(DateUtils.getStringToDate(date), ""));

        tvWangfanStartDay.setText(DateUtils.getTodayOrYesterday(DateUtils.getStringToDate(todayData), ""));

        tvWangfanArriveDay.setText(DateUtils.getTodayOrYesterday(DateUtils.getStringToDate(tomoData), ""));



    }


    /**
     * 初始化默认日期（今天）
     */
    private void initDate() {
        // Calendar.MONTH is zero-based, hence +1. Month and day below 10 get a leading zero, so
        // month 3 and day 7 give yyyy-03-07 and the label 03月07日.
        Calendar instance = Calendar.getInstance();
        int year = instance.get(Calendar.YEAR);
        int month = instance.get(Calendar.MONTH) + 1;
        int day = instance.get(Calendar.DAY_OF_MONTH);

        //获取周
        String week = String.valueOf(instance.get(Calendar.DAY_OF_WEEK));
        Log.i("week", "initDate: 1"+week);

        // The one-way date and the round-trip outbound date both start on today.
        date = year + "-" + (month < 10 ? "0" + month : month) + "-" + (day < 10 ? "0" + day : day);

        todayData = year + "-" + (month < 10 ? "0" + month : month) + "-" + (day < 10 ? "0" + day : day);




        tvStartDate.setText((month < 10 ? "0" + month : month) + "月" + (day < 10 ? "0" + day : day) + "日");

        tvWangfanStartDate.setText((month < 10 ? "0" + month : month) + "月" +( day < 10 ? "0" + day : day) + "日");

        Log.i("00099", "initDate: 12" + tvStartDate.getText().toString());
    }


    /**
     * 获取往返  第二天
     */
    private String getTomoData() {

        // Works out tomorrow from today's year, month and day by hand, with a separate case for
        // each month end.
        String strDateString;


        // Month numbers are stored as strings and compared through String.valueOf(month).
        final String[] longMonths = new String[]{"1", "3", "5", "7", "8", "10", "12"};
        final String[] shortMonths = new String[]{"4", "6", "9", "11"};

        List<String> longMonthList = Arrays.asList(longMonths);
        List<String> shortMonthList = Arrays.asList(shortMonths);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        //当日期是30时，返回第二天

        if (day == 30) {
            // In a 31-day month the 30th moves to the 31st of the same month.
            if (longMonthList.contains(String.valueOf(month))) {
                day = 31;
            }

            // In a 30-day month the 30th moves to the 1st of the next month; on the 30th of April
            // this gives day 1, month 5.
            if (shortMonthList.contains(String.valueOf(month))) {
                day = 1;

                if (month != 12) {
                    month += 1;
                } else {
                    month = 1;
                    year += 1;
                }
            }

        } else if (day == 31) { //当日期是31时返回第二天

            // The 31st is always a month's last day, so the result is the 1st of the next month,
            // and December moves to January of the next year.
            day = 1;

            if (month != 12) {
                month += 1;
            } else {
                month = 1;
                year += 1;
            }


        } else {

            // Any other day adds one. Only February, from its 28th or 29th, can then go past
            // getActualMaximum; it moves to the 1st of March with the year unchanged.
            day += 1;

            // 二月月底跨到下个月
            if (day > calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                day = 1;
                month += 1;
            }

        }

        // Only the day gets a leading zero and the month is written as is, so the 30th of April
        // gives year-5-01.
        if (day >= 10) {

            strDateString = String.valueOf(year) + "-" + String.valueOf(month) + "-" + String.valueOf(day);

        } else {

            strDateString = String.valueOf(year) + "-" + String.valueOf(month) + "-0" + String.valueOf(day);
        }


        return strDateString;
    }


       /**
        * Replaces the banner contents with the given URLs. Each page is loaded with Glide using
        * fitCenter, and the loading drawable serves as its thumbnail while the URL loads.
        */
       private void initBanner(List<String> urls) {
        bannerImageView.clear();

        bannerImageView.addAll(urls);

        banner.setAdapter(new BannerImageAdapter<String>(bannerImageView) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                RequestOptions options = new RequestOptions().fitCenter();
                Glide.with(holder.itemView)
                        .load(data)
                        .apply(options)
                        .thumbnail(Glide.with(holder.itemView)
                        .load(R.drawable.loading))
                        .into(holder.imageView);
            }
        });
        // Clicks go to OnBannerClick, whose body is empty, so tapping a banner does nothing.
        banner.setOnBannerListener(this);
        banner.start();
    }


    @Override
    public void OnBannerClick(Object data, int position) {

    }

    //设置窗口背景透明度
    public void backgroundAlpha(float v) {
        // Dims the whole activity window by setting alpha on its attributes and adding the
        // blur-behind flag; setAttributes applies the change. The child-tip popup's dismiss
        // listener restores alpha 1 and clears the flag.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        lp.alpha = v;
        getWindow().setAttributes(lp);
    }


    private void showDatePopupWindow() {
        // Round-trip picker starting at the current time, opened on the previous selection through
        // the stored indices.
        dateWangFanPopupWindow = new DateWangFanPopupWindow.Builder(this, Calendar.getInstance().getTime(),
                getWindow().getDecorView()).setInitSelect(startGroup, startChild, endGroup, endChild)
                .setInitDay(false)
                .setDateOnClickListener(new DateWangFanPopupWindow.DateOnClickListener() {
                    @Override
                    public void getDate(String startDate, String endDate, int startGroup, int startChild, int endGroup, int endChild) {
                        // The indices are saved so the next popup, of either kind, opens on this
                        // selection.
                        AirTicketHomeActivity.this.startGroup = startGroup;
                        AirTicketHomeActivity.this.startChild = startChild;
                        AirTicketHomeActivity.this.endGroup = endGroup;
                        AirTicketHomeActivity.this.endChild = endChild;


                        // These locals hide the fields of the same name and hold the month-day
                        // display text; the fields below get the yyyy-MM-dd form.
                        String todayData = DateUtils.FormatDateMD(startDate);
                        String tomoData = DateUtils.FormatDateMD(endDate);

                        try {
                            // Parse then format normalises the picker strings to yyyy-MM-dd; on a
                            // ParseException the date fields keep their old values while the
                            // labels below still update.
                            Date startTime = yy_mm_dd.parse(startDate);

                            AirTicketHomeActivity.this.todayData = yy_mm_dd.format(startTime);

                            Date endTime = yy_mm_dd.parse(endDate);

                            AirTicketHomeActivity.this.tomoData = yy_mm_dd.format(endTime);

                        } catch (ParseException e) {
                            e.printStackTrace();
                        }


                        Log.i("tomoData", "getDate: 44" + AirTicketHomeActivity.this.tomoData);
                        Log.i("tomoData", "getDate: 55" + AirTicketHomeActivity.this.todayData);

                        tvWangfanStartDate.setText(todayData);

                        tvWangfanArriveDate.setText(tomoData);

                        String weekDayStart = CalendarUtil.getWeekByFormat(startDate);

                        String weekDayEnd = CalendarUtil.getWeekByFormat(endDate);

                        tvWangfanStartDay.setText("周" + weekDayStart);

                        tvWangfanArriveDay.setText("周" + weekDayEnd);


                        // Same day count as the history restore: the end and start dates are
                        // passed to getTwoDay and one is added, for example 4 becomes 5天. A
                        // negative value returns after the date and week labels are already set.
                        String twoDay = CalendarUtil.getTwoDay(endDate, startDate);

                        int resultDay = Integer.parseInt(twoDay);

                        if (resultDay < 0) {
                            return;
                        }
                        tvDayNumber.setText((resultDay + 1) + "天");


                    }
                }).builder();

        // Shows the popup against ivBack; later taps on cl_wangfan call create again on this same
        // instance.
        dateWangFanPopupWindow.create(ivBack);

    }


    /**
     * 显示单程类型日期选择
     */

    private void showDataShow() {
        // One-way picker, built anew on every tap, opened on the last stored selection.
        new AirDatePopupWindow.Builder(this, Calendar.getInstance().getTime(),
                getWindow().getDecorView()).setInitSelect(startGroup, startChild, endGroup, endChild)
                .setInitDay(false, true)
                .setDateOnClickListener(new AirDatePopupWindow.DateOnClickListener() {
                    @Override
                    public void getDate(String startDate, String endDate, int startGroup, int startChild, int endGroup,
                                        int endChild, String year, String month, String day, String weekDay) {

                        // Rebuilds the one-way date from the picker's year, month and day strings,
                        // padding values below 10: month "3" and day "12" give year-03-12.
                        // parseInt throws if month or day is not numeric.
                        date = year + "-" + (Integer.parseInt(month) < 10 ? "0" + month : month) + "-" + (Integer.parseInt(day) < 10 ? "0" + day : day);

                        AirTicketHomeActivity.this.startGroup = startGroup;
                        AirTicketHomeActivity.this.startChild = startChild;
                        AirTicketHomeActivity.this.endGroup = endGroup;
                        AirTicketHomeActivity.this.endChild = endChild;

                        // tvStartDate shows the picker's month-day form of startDate, while date
                        // keeps the full yyyy-MM-dd form.
                        mStartTimes = DateUtils.FormatDateMD(startDate);

                        Log.d("dd", "onItemClick: " + date);

                        tvStartDate.setText(mStartTimes);

                        Log.i("00099", "getDate: " + mStartTimes);


                        AirTicketHomeActivity.this.weekDay = weekDay;

                        page = 1;

                        // The label is set from the epoch milliseconds of the new date and the
                        // week text the picker passed in.
                        long stringToDate = DateUtils.getStringToDate(date);

                        tvStartDay.setText(DateUtils.getTodayOrYesterday(stringToDate, AirTicketHomeActivity.this.weekDay));

                    }
                }).builder();
    }

    @OnClick({R.id.iv_back, R.id.tv_one_way, R.id.tv_go_and_back, R.id.tv_search, R.id.tv_start, R.id.tv_arrive, R.id.iv_change,
            R.id.ll_dancheng, R.id.cl_wangfan, R.id.iv_selecter_take, R.id.tv_takechild,R.id.tv_child_book_tip,
    R.id.tv_clear})
    public void onViewClicked(View view) {
        Intent intent;
        // Closes through ActivityManager, the same path onBackPressed uses.
        if (view.getId() == R.id.iv_back) {
            ActivityManager.getAppManager().finishActivity(this);
        } else if (view.getId() == R.id.tv_one_way) {
            // One-way mode: the single date row is shown and the round-trip row hidden, so search
            // uses date.
            JUMP = 0;
            tvOneWay.setBackgroundDrawable(getResources().getDrawable(R.drawable.air_ticket_home_lefe_white));
            tvGoAndBack.setBackgroundResource(0);

            llDancheng.setVisibility(View.VISIBLE);

            tvOneWay.setTextColor(getResources().getColor(R.color.color_333));
            tvGoAndBack.setTextColor(getResources().getColor(R.color.white));

            clWangfan.setVisibility(View.GONE);


        } else if (view.getId() == R.id.tv_go_and_back) {
            // Round-trip mode: the two-date row is shown, so search uses todayData and tomoData.
            JUMP = 1;

            tvOneWay.setTextColor(getResources().getColor(R.color.white));
            tvGoAndBack.setTextColor(getResources().getColor(R.color.color_333));

            tvOneWay.setBackgroundResource(0);
            tvGoAndBack.setBackgroundDrawable(getResources().getDrawable(R.drawable.air_ticket_home_right_white));

            llDancheng.setVisibility(View.GONE);

            clWangfan.setVisibility(View.VISIBLE);


        } else if (view.getId() == R.id.tv_search) {
            /****记录搜索*****/
            putSearchData();
            // putSearchData runs first, so the history row already holds this search when the next
            // screen opens. Mode 0 sends one START_TIME; mode 1 sends GO_DATE and BACK_DATE. Both
            // send the codes, the displayed names and takeChild.
            if (JUMP == 0) {
                intent = new Intent(mContext, AirTicketList.class);
                intent.putExtra(EventConstant.START_TIME, date);
                intent.putExtra(EventConstant.DEPARTURE_CITY_CODE, startThreeCode);
                intent.putExtra(EventConstant.REACHING_CITY_CODE, arriveThreeCode);
                intent.putExtra(EventConstant.DEPARTURE_CITY, tvStart.getText().toString());
                intent.putExtra(EventConstant.REACHING_CITY, tvArrive.getText().toString());
                intent.putExtra(EventConstant.CHILD, takeChild);
                startActivity(intent);

            } else if (JUMP == 1) {
                intent = new Intent(mContext, AirTicketGoBackActivity.class);

                intent.putExtra(EventConstant.GO_DATE, todayData);
                intent.putExtra(EventConstant.BACK_DATE, tomoData);
                intent.putExtra(EventConstant.DEPARTURE_CITY_CODE, startThreeCode);
                intent.putExtra(EventConstant.REACHING_CITY_CODE, arriveThreeCode);
                intent.putExtra(EventConstant.DEPARTURE_CITY, tvStart.getText().toString());
                intent.putExtra(EventConstant.REACHING_CITY, tvArrive.getText().toString());
                intent.putExtra(EventConstant.CHILD, takeChild);
                startActivity(intent);

            }


        } else if (view.getId() == R.id.tv_start) {
            // Picks the departure city; request code 100 tells onActivityResult to write into
            // tvStart and startThreeCode.
            intent = new Intent(mContext, CityActivity.class);
            intent.putExtra("startCity", tvStart.getText().toString());
            intent.putExtra("arriveCity", tvArrive.getText().toString());
            intent.putExtra("type", "1");
            intent.putExtra("startTitle", "选择出发地");

            startActivityForResult(intent, 100);

        } else if (view.getId() == R.id.tv_arrive) {
            // Picks the arrival city; request code 200 tells onActivityResult to write into
            // tvArrive and arriveThreeCode.
            intent = new Intent(mContext, CityActivity.class);
            intent.putExtra("startCity", tvStart.getText().toString());
            intent.putExtra("arriveCity", tvArrive.getText().toString());
            intent.putExtra("type", "2");
            intent.putExtra("arriveTitle", "选择目的地");
            startActivityForResult(intent, 200);

        } else if (view.getId() == R.id.iv_change) {

            // Names and codes are swapped together so each code stays with its city name.
            arrive = tvArrive.getText().toString();
            start = tvStart.getText().toString();

            tvStart.setText(arrive);
            tvArrive.setText(start);

            startthreecode = startThreeCode;
            arrivethreecode = arriveThreeCode;

            startThreeCode = arrivethreecode;
            arriveThreeCode = startthreecode;

            Log.i("09890", "onViewClicked: s"+startThreeCode);
            Log.i("09890", "onViewClicked: a"+arriveThreeCode);


        } else if (view.getId() == R.id.cl_wangfan) {
            //往返日期选择
            if (dateWangFanPopupWindow == null) {
                // Built only once; later taps reopen the same instance.
                showDatePopupWindow();
            } else {
                dateWangFanPopupWindow.create(ivBack);
            }


        } else if (view.getId() == R.id.ll_dancheng) {
            //单程日期选择

            showDataShow();

        } else if (view.getId() == R.id.iv_selecter_take||view.getId()==R.id.tv_takechild){
            // Tapping the label toggles the checkbox by hand, while tapping the checkbox has
            // already toggled it, so both paths then read the new checked state.
            if (view.getId() == R.id.tv_takechild) {
                ivSelecterTake.toggle();
            }
            if(ivSelecterTake.isChecked()){
                takeChild=1;

                tvChildBookTip.setVisibility(View.VISIBLE);

                // ARGB colours: red text while the child option is on, dark grey when it is off.
                tvTakechild.setTextColor(0xffe33f44);
            }else {
                takeChild = 0;
                tvChildBookTip.setVisibility(View.GONE);
                tvTakechild.setTextColor(0xff333333);
            }

        }else if(view.getId()==R.id.tv_child_book_tip){

           // Opens the child-ticket tip as a focusable bottom sheet that also closes on outside
           // touch, and dims the window to half. Closing through the icon or any other dismiss
           // runs the listener that restores full alpha and clears the blur flag.
           View v = View.inflate(mContext,R.layout.air_tip_child_ticket_book,null);

            ImageView iv=v.findViewById(R.id.iv_close);

            PopupWindow pw = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            pw.setOutsideTouchable(true);

            pw.setBackgroundDrawable(mContext.getDrawable(R.drawable.shape_half_white));
            pw.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);


            backgroundAlpha(0.5f);

            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pw.dismiss();
                }
            });

            pw.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.alpha = 1f;
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
                    getWindow().setAttributes(lp);

                }
            });
        }else if(view.getId()==R.id.tv_clear){

            Log.i("0987", "onViewClicked: 12dianjile");
            // Removes the stored key, empties both lists and refreshes the row, then writes an
            // empty list back under the same key.
            SPUtils.remove(mContext, "list");
            if(historyList!=null){
                list.clear();
                historyList.clear();
                airTicketHomeHistroyAdapter.notifyDataSetChanged();
                ToastUtils.showShort("清除成功");
                SPUtils.setObjectToShare(mContext, list, "list");
                Log.i("334455", "initHistoryData size = : "+list);
            }
            tvClear.setVisibility(View.GONE);

        }
    }


    /**
     * Reloads the stored history, drops entries equal to the current search, puts the new entry
     * first, keeps at most five, then saves the list and shows it.
     */
    private void putSearchData(){

        airTicketHomeHistroyBean = new AirTicketHomeHistroyBean();

         list = (ArrayList<AirTicketHomeHistroyBean>) SPUtils.getObjectFromShare(mContext, "list");

        if(list==null){
            list = new ArrayList<>();
        }

        //单程
        if(JUMP==0){
            // Walks backwards so remove(i) does not shift entries not yet checked. One-way entries
            // match on start name, arrive name and date; entries with a null field are kept.
            for(int i=list.size()-1;i>=0;i--){
                if(list.get(i) != null  && list.get(i).getStart() != null
                        && list.get(i).getArrive() != null  && list.get(i).getDate() != null
                        && list.get(i).getStart().equals(tvStart.getText().toString())
                        && list.get(i).getArrive().equals(tvArrive.getText().toString())
                        && list.get(i).getDate().equals(date)) {
                    list.remove(i);
                }
            }
        }else if(JUMP==1){
            // Round-trip entries match on the two names plus both dates; an entry missing either
            // date is kept. In both loops matching uses the displayed names, not the codes.
            for(int i=list.size()-1;i>=0;i--){
                if(list.get(i) != null  && list.get(i).getStart() != null
                        && list.get(i).getArrive() != null  && list.get(i).getStart().equals(tvStart.getText().toString())
                        && list.get(i).getArrive().equals(tvArrive.getText().toString())
                        && list.get(i).getBackDate() != null  && list.get(i).getGoData() != null
                        && list.get(i).getBackDate().equals(tomoData)
                        && list.get(i).getGoData().equals(todayData)) {

                    list.remove(i);
                }
            }

        }

        // A one-way entry gets only date; a round-trip entry gets outbound and back dates but no
        // setDate call, and onSelecter later tells them apart by the back date.
        if(JUMP==0){
            //单程
            airTicketHomeHistroyBean.setStart(tvStart.getText().toString());
            airTicketHomeHistroyBean.setArrive(tvArrive.getText().toString());
            airTicketHomeHistroyBean.setArriveCode(arriveThreeCode);
            airTicketHomeHistroyBean.setStartCode(startThreeCode);
            airTicketHomeHistroyBean.setDate(date);

        }else if(JUMP==1){
            //往返
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

            airTicketHomeHistroyBean.setStart(tvStart.getText().toString());
            airTicketHomeHistroyBean.setArrive(tvArrive.getText().toString());
            airTicketHomeHistroyBean.setArriveCode(arriveThreeCode);
            airTicketHomeHistroyBean.setStartCode(startThreeCode);
            airTicketHomeHistroyBean.setGoData(todayData);
            airTicketHomeHistroyBean.setBackDate(tomoData);


        }

        // The newest search goes to index 0, which is the first item in the row.
        list.add(0,airTicketHomeHistroyBean);
        tvClear.setVisibility(View.VISIBLE);

        // 最多保留5条搜索记录
        if(list.size()>5){
            for(int i=0;i<list.size();i++){
                if(i>4){
                    list.remove(5);
                }
            }
        }

        // Saved before the adapter update, so the next initView or search reads this trimmed list.
        SPUtils.setObjectToShare(mContext, list, "list");
        Log.i("historyList", "initView: 3"+list);
        airTicketHomeHistroyAdapter.setNewData(list);
    }

    @Override
    public void onError(String errorContent) {
        // Presenter failures are only shown as a toast, and the banner stays empty.
        ToastUtils.showShort(errorContent);
    }

    @Override
    public void onSuccess(AirTicketHomeBannerBean bean) {
        // A null response is ignored; otherwise the URLs from getData replace the banner pages.
        if (bean == null) {
            return;
        }
        initBanner(bean.getData());
    }

    @Override
    public void onRefresh() {
        // Stops the spinner and disables pulling again, so no refresh does any loading.
        slRefreshHome.setRefreshing(false);
        slRefreshHome.setEnabled(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result carries no extras, so nothing changes.
        if (data == null) {
            return;
        }

        String cityName = data.getStringExtra("cityName");
        String cityThreeCode = data.getStringExtra("cityThreeCode");

        // Departure result, only with RESULT_OK. The code is taken from the threeCode extra even
        // when that extra is absent. Names come from selecterCity first; a non-empty cityName then
        // overrides both the name and the code with cityThreeCode.
        if (resultCode == RESULT_OK && requestCode == 100) {
            selecterCity = data.getStringExtra("selecterCity");


            startThreeCode = data.getStringExtra("threeCode");

            if (!TextUtils.isEmpty(selecterCity)) {
                tvStart.setText(selecterCity);

            }

            if(!TextUtils.isEmpty(cityName)){
                tvStart.setText(cityName);

                selecterCity = cityName;

                startThreeCode = cityThreeCode;

            }

        } else if (resultCode == RESULT_OK && requestCode == 200) {
            // Arrival result with the same order: selecterCity and threeCode first, then cityName
            // and cityThreeCode override when cityName is non-empty.
            selecterCity = data.getStringExtra("selecterCity");
            arriveThreeCode = data.getStringExtra("threeCode");

            if (!TextUtils.isEmpty(selecterCity)) {
                tvArrive.setText(selecterCity);

            }

            if(!TextUtils.isEmpty(cityName)){
                tvArrive.setText(cityName);

                arriveThreeCode = cityThreeCode;
                selecterCity = cityName;

            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from ActivityManager, pairing with the addActivity call in initInjector.
        ActivityManager.getAppManager().removeActivity(this);
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen through ActivityManager without calling super, the same path
        // iv_back uses.
        ActivityManager.getAppManager().finishActivity(this);
    }


}
