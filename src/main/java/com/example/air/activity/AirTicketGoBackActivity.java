/*
 * Shows a round-trip flight search screen: outbound and return flight lists side by side, each
 * under a horizontal strip of dates, with sort and filter controls. Every query is built by
 * initParam from shared fields (city codes, goData, backData, sortType, childNum, filter values)
 * and sent through the presenter's getGoBackList. Results come back through onSuccess or onError,
 * which refill the shared lists and reset both flight selections. Tapping a flight in either list
 * stores its id and coupon price and shows the sum of the two prices. The next button opens
 * AirTicketGoBackCabinActivity only when the last query succeeded and a flight is chosen on each
 * side.
 */
package com.example.air.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.util.ArrayMap;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.atuan.datepickerlibrary.CalendarUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.air.R;
import com.example.air.adapter.AirTicketGoBackFlightListFilterCompanyAdapter;
import com.example.air.adapter.AirTicketGoBackFlightListFilterTextSelectAdapter;
import com.example.air.adapter.AirTicketListFilterTextAdapter;
import com.example.air.adapter.AirTicketRoundTripLisAdapter;
import com.example.air.adapter.AirTicketRoundTripListCalendarAdapter;
import com.example.air.adapter.AirTicketRoundTripRightLisAdapter;
import com.example.air.adapter.AirTicketRoundTripRightListCalendarAdapter;
import com.example.air.bean.AirTicketGoBackFlightListBean;
import com.example.air.bean.TextBean;
import com.example.air.constant.EventConstant;
import com.example.air.contract.AirTicketGoBackFlightListContract;
import com.example.air.custom.CustomStatusBarView;
import com.example.air.datewangfanpickerlibrary.DateWangFanPopupWindow;
import com.example.air.presenter.AirTicketGoBackFlightListPresenter;
import com.example.air.utils.AirTIcketGoBackHorizontalScrollView;
import com.example.air.utils.AirTicketGoBackRecyclerView;
import com.example.air.utils.LoadingDialogUtils;
import com.example.air.utils.LoadingDialogView;
import com.example.air.utils.utils.ActivityManager;
import com.example.air.utils.utils.CountDownUtil;
import com.example.air.utils.utils.DialogUtils;
import com.example.baselib.base.BaseMVPActivity;
import com.example.baselib.utils.utils.LogUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Besides the contract's result callbacks, this class is the pull-to-refresh listener and receives
 * the countdown's per-tick and finish callbacks; onFinish starts a fresh query.
 */
public class AirTicketGoBackActivity extends BaseMVPActivity<AirTicketGoBackFlightListPresenter>  implements AirTicketGoBackFlightListContract.View, SwipeRefreshLayout.OnRefreshListener, CountDownUtil.TickDelegate, CountDownUtil.FinishDelegate {


    @BindView(R.id.back_iv)
    AppCompatImageView backIv;
    @BindView(R.id.iv_toolbar)
    AppCompatImageView ivToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_toolbar_title_right)
    TextView tvToolbarTitleRight;
    @BindView(R.id.iv_toolbar_right)
    AppCompatImageView ivToolbarRight;
    @BindView(R.id.recyclerview_calendar)
    AirTicketGoBackRecyclerView recyclerviewCalendar;
    @BindView(R.id.cv_calendar)
    CardView cvCalendar;
    @BindView(R.id.recyclerview_right_calendar)
    AirTicketGoBackRecyclerView recyclerviewRightCalendar;
    @BindView(R.id.cv_right_calendar)
    CardView cvRightCalendar;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.rv_right_list)
    RecyclerView rvRightList;
    @BindView(R.id.swipe_left_refresh_layout)
    SwipeRefreshLayout swipeLeftRefreshLayout;
    @BindView(R.id.swipe_right_refresh_layout)
    SwipeRefreshLayout swipeRightRefreshLayout;
    /**
     * Holds this activity, set in initInjector, so anonymous listeners can pass a Context without
     * writing AirTicketGoBackActivity.this.
     */
    private AirTicketGoBackActivity mContext;
    @BindView(R.id.cv_next)
    CardView cvNext;
    @BindView(R.id.rl_price)
    RelativeLayout rlPrice;
    @BindView(R.id.rl_time)
    RelativeLayout rlTime;
    @BindView(R.id.rl_screen)
    RelativeLayout rlScreen;
    @BindView(R.id.ll_remind)
    LinearLayout llRemind;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_goback_price)
    TextView tvGobackPrice;
    @BindView(R.id.rl_empty)
    LinearLayout rlEmpty;
    LinearLayout rlRightEmpty;
    /**
     * These four lists are handed to adapters once and later cleared and refilled in place by
     * onSuccess, so each adapter keeps pointing at the same list object.
     */
    private List<AirTicketGoBackFlightListBean.DataBean.DepartBean.DateListBean> calendar = new ArrayList<>();
    private List<AirTicketGoBackFlightListBean.DataBean.DepartBean.ListBean> mList = new ArrayList<>();
    private List<AirTicketGoBackFlightListBean.DataBean.BackBean.DateListBeanX> calendarRight = new ArrayList<>();
    private List<AirTicketGoBackFlightListBean.DataBean.BackBean.ListBeanX> mListRight = new ArrayList<>();
    private AirTicketRoundTripListCalendarAdapter mAirTicketRoundTripListCalendarAdapter;
    private AirTicketRoundTripRightListCalendarAdapter mAirTicketRoundTripRightListCalendarAdapter;
    private AirTicketRoundTripRightLisAdapter mAirTicketRoundTripRightLisAdapter;
    private AirTicketRoundTripLisAdapter mAirTicketRoundTripLisAdapter;
    /**
     * These defaults are replaced in initView by the intent's city-code extras before the first
     * query is built.
     */
    private String departureCity = "BJS";
    private String reachingCity = "SHA";
    private String date = "2020-08-31";
    /**
     * Starts as price low-to-high; taps on rl_price and rl_time change it, and initParam sends the
     * current value with every query.
     */
    private int sortType = 2;
    private int childNum = 0;
    private boolean hideShare = false;
    /**
     * Filter values sent inside checkExt; the filter dialog's cancel and clear buttons set them
     * back to empty.
     */
    private String flyTimeInterval = "";
    private String aircraftPosition = "";
    private String airlineCompanyCode = "";
    private LinearLayoutManager mLeftLinearLayoutManager;
    private boolean isGoCalendar = true;
    private boolean isBackCalendar = true;
    /**
     * These stay -1 until the date popup reports a range; they are then passed to setInitSelect,
     * so reopening the popup shows the last chosen range.
     */
    private int startGroup = -1;
    private int endGroup = -1;
    private int startChild = -1;
    private int endChild = -1;
    /**
     * Left column of the filter dialog; it is cleared and refilled with its two headings each time
     * the dialog opens, so headings never pile up.
     */
    private List<TextBean> textList = new ArrayList<>();
    private int positionLeftCalendar = 0;
    private int positionRightCalendar = 0;
    /**
     * The two filter row indexes outlive the dialog, so adapters rebuilt on the next opening start
     * with the last chosen rows highlighted.
     */
    private int positionFilterLeft = 0;
    private int positionFilterRight = 0;
    private int positionFilterTop = 0;
    /**
     * Direction toggles: isPrice true means the next price tap selects high-to-low (4), and isTime
     * false means the next time tap selects early-to-late (1).
     */
    private boolean isPrice = true;
    private boolean isTime = false;
    private AirTicketGoBackFlightListFilterTextSelectAdapter mAirTicketGoBackFlightListFilterTextSelectAdapter;
    private AirTicketGoBackFlightListFilterCompanyAdapter mAirTicketGoBackFlightListFilterCompanyAdapter;
    /**
     * Filter options taken from the outbound check list in onSuccess; the filter adapters read
     * these lists directly, so they are cleared at the start of every successful result.
     */
    private List<AirTicketGoBackFlightListBean.DataBean.DepartBean.CheckListBean.FlyTimeIntervalListBean> textSelectListTime = new ArrayList<>();
    private List<AirTicketGoBackFlightListBean.DataBean.DepartBean.CheckListBean.AirlineCompanyListBean> textSelectLineCompanyTime = new ArrayList<>();
    private Drawable top_drawable;
    private Drawable bottom_drawable;

    @BindView(R.id.ll_left_empty)
    LinearLayout llLeftEmpty;
    @BindView(R.id.ll_right_empty)
    LinearLayout llRightEmpty;
    LoadingDialogUtils loadingDialogUtils;
    LoadingDialogView loading;
    /**
     * Outbound and return dates, sent as date and returnDate; the date strips, the date popup and
     * the intent extras all write them.
     */
    private String goData;
    private String backData;
    /**
     * Read by the layout manager that canNotScroll installs; while it is false that layout manager
     * allows horizontal scrolling.
     */
    private boolean isRequest;
    @BindView(R.id.horizontalscrollview)
    AirTIcketGoBackHorizontalScrollView horizontalscrollview;
    /**
     * Both values are in dp and are converted with dpTopx when initView computes the screen width
     * left over for scrolling.
     */
    private float mLlWidth = 273;
    private float mGap = 6;
    private float leftBigalpha = 1.0f;
    private float leftSmallalpha = 0.0f;
    private float rightBigalpha = 0.0f;
    private float rightSmallalpha = 1.0f;
    /**
     * Set to false by onError and to true by onSuccess. The next button checks it, so ids left
     * over from an earlier result cannot be sent after a failed query.
     */
    private boolean succeed = true;
    private int itemSelecter = 1;

    private int oldGoPosition = 0;//默认去程选中第一个
    private int oldBackPosition = 0;//默认返程选中第一个


    @Override
    protected int getLayoutId() {
        return R.layout.activity_air_ticket_go_back;
    }

    /**
     * The presenter must exist before initView runs, because initView sends the first query
     * through it. The isRegistered check keeps a second call from registering twice, which
     * EventBus rejects with an exception.
     */
    @Override
    protected void initInjector() {
        mContext = this;
        ActivityManager.getAppManager().addActivity(this);//加入到堆栈管理
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mPresenter = new AirTicketGoBackFlightListPresenter();

    }

    /**
     * Used only in the date popup callback, where a date is parsed and formatted again to
     * normalise it to yyyy-MM-dd.
     */
    private SimpleDateFormat yy_mm_dd = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    protected void initView() {
        initTitle();
        // Pull-to-refresh is turned off on both lists; onRefresh turns it off again if a refresh
        // ever fires.
        swipeLeftRefreshLayout.setEnabled(false);
        swipeRightRefreshLayout.setEnabled(false);

        // The dates and city codes are read before the first query because initParam takes its
        // values from these fields.
        goData = getIntent().getStringExtra(EventConstant.GO_DATE);
        backData = getIntent().getStringExtra(EventConstant.BACK_DATE);

        departureCity = getIntent().getStringExtra(EventConstant.DEPARTURE_CITY_CODE);
        reachingCity = getIntent().getStringExtra(EventConstant.REACHING_CITY_CODE);
        // childNum falls back to 0 when the intent carries no child extra.
        childNum = getIntent().getIntExtra(EventConstant.CHILD, 0);

        mPresenter.getGoBackList(initParam());

        // Both date strips are handed to the custom horizontal scroll view, with the return strip
        // first in the list.
        List<RecyclerView> list = new ArrayList<>();
        list.add(recyclerviewRightCalendar);
        list.add(recyclerviewCalendar);
        horizontalscrollview.setRecyclerView(list);

        // Returning false leaves the touch unconsumed, so the scroll view scrolls normally;
        // canNotScroll installs a listener that returns true instead.
        horizontalscrollview.setOnTouchListener(new View.OnTouchListener() {
            @Override

            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        //屏幕宽度减去列表宽度和间隔后的剩余宽度
        int residue = getWindowManager().getDefaultDisplay().getWidth() - CustomStatusBarView.dpTopx(mContext, mLlWidth) - CustomStatusBarView.dpTopx(mContext, mGap);
        // The scroll step's absolute size is divided by residue and logged. Example: with residue
        // 243 px, a step from 100 to 160 gives 60 / 243 ≈ 0.25. Since alpha is a float, a residue
        // of 0 yields Infinity or NaN rather than an exception.
        horizontalscrollview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                float alpha;
                int x = scrollX - oldScrollX;
                if (x > 0) { //向右滚动
                    alpha = x;

                } else { //向左滚动
                    alpha = -x;
                }
                alpha = alpha / residue;
                Log.i("vvvvv", "onScrollChange: 12--" + alpha);

            }
        });

        // Creates the two flight-list adapters and the two date-strip adapters over the shared
        // lists.
        initList();
        initRightList();
        initCalendar();
        initRightCalendar();

    }


    private int lastX;
    private int lastY;

    /**
     * Receives only the touches that no child view consumed. It stores the down point and, on
     * move, logs the offset from it. For example, down at (100, 200) and move to (130, 190) logs
     * 30 and -10. Returning true claims every event that reaches it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int currentX = (int) event.getX();
        int currentY = (int) event.getY();

        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:

                //记录触摸点坐标
                lastX = currentX;
                lastY = currentY;
                Log.i("last", "onTouchEvent: 11" + lastX + "---" + lastY);

                break;

            case MotionEvent.ACTION_MOVE:
                int offsetX = currentX - lastX;
                int offsetY = currentY - lastY;
                Log.i("last", "onTouchEvent: 22" + offsetX + "---" + offsetY);

                break;
        }
        return true;
    }

    /**
     * A new map is built on each call, so later field changes never alter a request already handed
     * to the presenter. tripType is fixed to "RT". The filter values go into a nested string map,
     * with hideShare sent as "true" or "false".
     */
    private Map<String, Object> initParam() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("departureCity", departureCity);
        map.put("reachingCity", reachingCity);
        map.put("date", goData);
        map.put("sortType", sortType);//价格排序 2是从低到高，4是从高到低；时间排序1是从早到晚，3是从晚到早
        map.put("childNum", childNum);
        map.put("tripType", "RT");
        map.put("returnDate", backData);

        Map<String, String> checkExt = new ArrayMap<>();
        checkExt.put("hideShare", hideShare + "");
        checkExt.put("flyTimeInterval", flyTimeInterval);
        checkExt.put("aircraftPosition", aircraftPosition);
        checkExt.put("airlineCompanyCode", airlineCompanyCode);

        map.put("checkExt", checkExt);
        return map;
    }

    /**
     * The adapter shares mList. Its listener clears the flag on the previously selected row, sets
     * it on the tapped row, records the outbound flight id and coupon price, and updates the total
     * shown.
     */
    private void initList() {
        LinearLayoutManager mlinearLayoutManager = new LinearLayoutManager(this);
        rvList.setLayoutManager(mlinearLayoutManager);
        Log.i("list", "initList: 11" + mList);
        mAirTicketRoundTripLisAdapter = new AirTicketRoundTripLisAdapter(mList, 0);
        rvList.setAdapter(mAirTicketRoundTripLisAdapter);
        mAirTicketRoundTripLisAdapter.setListener(new AirTicketRoundTripLisAdapter.OnItemSelectedListener() {
            @Override
            public void onSelecter(int position, AirTicketGoBackFlightListBean.DataBean.DepartBean.ListBean item, View mview) {
                // oldGoPosition must be a valid index into mList; onSuccess sets it back to 0
                // whenever the list is replaced.
                mList.get(oldGoPosition).setSelecter(false);

                //去程航班记录id，并且选中置为true
                mList.get(position).setSelecter(true);
                oldGoPosition = position;
                mAirTicketRoundTripLisAdapter.notifyDataSetChanged();

                depFlightinfoid = mList.get(position).getFlightinfoid();
                depPrice = mList.get(position).getCouponPrice();
                Log.i("0009", "onSelecter: depprice" + depPrice);

                // Evaluation runs left to right, so the two ints are added before the string
                // concatenation. For example, 500 + 420 + "" gives "920", not "500420". reaPrice
                // is 0 until a return flight is picked after the last onSuccess.
                tvGobackPrice.setText(depPrice + reaPrice + "");


            }
        });

    }

    /**
     * Mirrors initList for the return side. It records the return flight id and coupon price,
     * updates the total, and moves the selected flag from oldBackPosition to the tapped row.
     */
    private void initRightList() {
        LinearLayoutManager mlinearLayoutManager = new LinearLayoutManager(this);
        rvRightList.setLayoutManager(mlinearLayoutManager);
        mAirTicketRoundTripRightLisAdapter = new AirTicketRoundTripRightLisAdapter(mListRight, 0);
        rvRightList.setAdapter(mAirTicketRoundTripRightLisAdapter);
        mAirTicketRoundTripRightLisAdapter.setListener(new AirTicketRoundTripRightLisAdapter.OnItemSelectedListener() {


            @Override
            public void onSelecter(int position, AirTicketGoBackFlightListBean.DataBean.BackBean.ListBeanX item, View mview) {


                reaFlightinfoid = mListRight.get(position).getFlightinfoid();

                // This logs the previous return price, since reaPrice is only updated on the next
                // line.
                Log.i("0009", "onSelecter: resprice" + reaPrice);
                reaPrice = mListRight.get(position).getCouponPrice();


                tvGobackPrice.setText(depPrice + reaPrice + "");

                mListRight.get(oldBackPosition).setSelecter(false);
                mListRight.get(position).setSelecter(true);
                oldBackPosition = position;
                mAirTicketRoundTripRightLisAdapter.notifyDataSetChanged();


            }
        });

    }

    /**
     * The layout manager is kept in a field because canNotScroll and canScroll call it later. A
     * date tap highlights that day, sets only goData, and queries again with the current return
     * date.
     */
    private void initCalendar() {
        mLeftLinearLayoutManager = new LinearLayoutManager(this);
        mLeftLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerviewCalendar.setLayoutManager(mLeftLinearLayoutManager);

        mAirTicketRoundTripListCalendarAdapter = new AirTicketRoundTripListCalendarAdapter(calendar, positionLeftCalendar);
        recyclerviewCalendar.setNestedScrollingEnabled(true);

        recyclerviewCalendar.setAdapter(mAirTicketRoundTripListCalendarAdapter);
        mAirTicketRoundTripListCalendarAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                isGoCalendar = false;
                mAirTicketRoundTripListCalendarAdapter.setData(position);
                goData = calendar.get(position).getDate();
                Log.i("00000123", "onItemClick: godata==" + goData);
                mPresenter.getGoBackList(initParam());
            }
        });
    }

    /**
     * Gives both date strips a horizontal layout manager whose canScrollHorizontally returns
     * !isRequest. The scroll view's touch listener returns true, which consumes touches before the
     * scroll view can handle them.
     */
    private void canNotScroll() {
        mLeftLinearLayoutManager.canScrollVertically();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return !isRequest;//true.可以左右滚动
            }
        };
        recyclerviewCalendar.setLayoutManager(linearLayoutManager);
        recyclerviewRightCalendar.setLayoutManager(linearLayoutManager);
        horizontalscrollview.setOnTouchListener(new View.OnTouchListener() {

            @Override

            public boolean onTouch(View v, MotionEvent event) {

                Log.e("chen", "HorizontalScrollView-onTouch");
                return true;

            }

        });

    }

    /**
     * Gives both date strips a layout manager that never scrolls horizontally, and puts back a
     * touch listener that returns false so the scroll view handles touches again.
     */
    private void canScroll() {
        mLeftLinearLayoutManager.canScrollVertically();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        recyclerviewCalendar.setLayoutManager(linearLayoutManager);
        recyclerviewRightCalendar.setLayoutManager(linearLayoutManager);
        horizontalscrollview.setOnTouchListener(new View.OnTouchListener() {

            @Override

            public boolean onTouch(View v, MotionEvent event) {

                Log.e("chen", "HorizontalScrollView-onTouch");
                return false;
            }
        });
    }

    /**
     * A tap on the return strip highlights that day, replaces backData and keeps goData, so only
     * the return date of the next query changes.
     */
    private void initRightCalendar() {
        LinearLayoutManager mlinearLayoutManager = new LinearLayoutManager(this);
        mlinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerviewRightCalendar.setLayoutManager(mlinearLayoutManager);

        mAirTicketRoundTripRightListCalendarAdapter = new AirTicketRoundTripRightListCalendarAdapter(calendarRight, positionRightCalendar);
        recyclerviewRightCalendar.setNestedScrollingEnabled(true);
        recyclerviewRightCalendar.setAdapter(mAirTicketRoundTripRightListCalendarAdapter);
        mAirTicketRoundTripRightListCalendarAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                isGoCalendar = false;
                mAirTicketRoundTripRightListCalendarAdapter.setData(position);
                backData = calendarRight.get(position).getDate();

                Log.i("00000123", "onItemClick: backData==" + backData);
                mPresenter.getGoBackList(initParam());

            }
        });
    }

    /**
     * The title shows the city display names from the intent, while the queries use the separate
     * city-code extras.
     */
    private void initTitle() {
        tvToolbarTitle.setText(getIntent().getStringExtra(EventConstant.DEPARTURE_CITY));
        ivToolbar.setVisibility(View.VISIBLE);
        ivToolbar.setBackgroundResource(R.mipmap.round_trip_icon);
        tvToolbarTitleRight.setVisibility(View.VISIBLE);
        tvToolbarTitleRight.setText(getIntent().getStringExtra(EventConstant.REACHING_CITY));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler below to this activity's views.
        ButterKnife.bind(this);

    }


    /**
     * Dispatches on the clicked view id; clicks on recyclerview_calendar and ll_price do nothing.
     */
    @OnClick({R.id.back_iv, R.id.cv_next, R.id.ll_remind, R.id.recyclerview_calendar, R.id.cv_calendar, R.id.cv_right_calendar, R.id.ll_price, R.id.rl_screen, R.id.rl_price, R.id.rl_time})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back_iv) {
            ActivityManager.getAppManager().finishActivity(this);
        } else if (view.getId() == R.id.ll_remind) {
            DialogUtils.getInstance().showDialog(this, Gravity.CENTER);
        } else if (view.getId() == R.id.recyclerview_calendar) {

        } else if (view.getId() == R.id.cv_calendar) {
            showDatePopupWindow();
        } else if (view.getId() == R.id.cv_right_calendar) {
            showDatePopupWindow();
        } else if (view.getId() == R.id.ll_price) {

        } else if (view.getId() == R.id.cv_next) {

            // When the last query failed this branch does nothing, not even show the toast. Both
            // ids are set back to null by onSuccess, so every new result needs a fresh choice on
            // each side.
            if (succeed) {
                if (depFlightinfoid == null || reaFlightinfoid == null) {
                    ToastUtils.showShort("请选择航班列表");
                } else {
                    // The outbound id travels as "flightInfoId" and the return id as
                    // "reaFlightinfoid", along with the child count and both city display names.
                    Intent intent = new Intent(mContext, AirTicketGoBackCabinActivity.class);
                    intent.putExtra("flightInfoId", depFlightinfoid);
                    intent.putExtra(EventConstant.CHILD, childNum);
                    intent.putExtra(EventConstant.DEPARTURE_CITY, getIntent().getStringExtra(EventConstant.DEPARTURE_CITY));
                    intent.putExtra(EventConstant.REACHING_CITY, getIntent().getStringExtra(EventConstant.REACHING_CITY));
                    intent.putExtra("reaFlightinfoid", reaFlightinfoid);
                    startActivity(intent);
                }
            }
        } else if (view.getId() == R.id.rl_screen) {
            // Dropping the adapters makes this opening build new ones bound to the new dialog's
            // views, while the stored row indexes keep the earlier choices.
            mAirTicketGoBackFlightListFilterTextSelectAdapter = null;

            mAirTicketGoBackFlightListFilterCompanyAdapter = null;

            textList.clear();
            View filterView = View.inflate(this, R.layout.dialog_air_ticket_filter, null);
            TextView close = filterView.findViewById(R.id.tv_determine);
            // Confirm closes the dialog and sends a query with whatever filter values are set at
            // that moment.
            close.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    DialogUtils.getInstance().onBottomDialogDismiss();
                    mPresenter.getGoBackList(initParam());
                }
            });
            //仅显示共享航班
            AppCompatImageView mFlight = filterView.findViewById(R.id.iv_flight_select);
            // The icon is inverted relative to the flag: hideShare false shows the selected icon
            // and true shows the unselected one.
            if (hideShare) {
                mFlight.setImageResource(R.mipmap.air_ticket_unselected);
            } else {
                mFlight.setImageResource(R.mipmap.air_ticket_selected_icon);
            }
            mFlight.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (hideShare) {
                        hideShare = false;
                        mFlight.setImageResource(R.mipmap.air_ticket_selected_icon);
                    } else {
                        mFlight.setImageResource(R.mipmap.air_ticket_unselected);
                        hideShare = true;
                    }
                }
            });

            TextView mCancel = filterView.findViewById(R.id.tv_cancel);
            // Cancel resets the time, airline and share filters and closes the dialog without
            // querying; the next query from any trigger goes out with no filters.
            mCancel.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    positionFilterTop = 0;
                    flyTimeInterval = "";

                    positionFilterRight = 0;
                    airlineCompanyCode = "";

                    hideShare = false;
                    DialogUtils.getInstance().onBottomDialogDismiss();
                }
            });

            TextView mClear = filterView.findViewById(R.id.tv_clear);
            // Clear resets the same filters and, for each right-column adapter already built,
            // moves the highlight back to row 0. The dialog stays open and nothing is sent until
            // confirm.
            mClear.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    positionFilterTop = 0;
                    flyTimeInterval = "";
                    if (mAirTicketGoBackFlightListFilterTextSelectAdapter != null) {
                        mAirTicketGoBackFlightListFilterTextSelectAdapter.setData(positionFilterTop);
                    }
                    positionFilterRight = 0;
                    airlineCompanyCode = "";
                    if (mAirTicketGoBackFlightListFilterCompanyAdapter != null) {
                        mAirTicketGoBackFlightListFilterCompanyAdapter.setData(positionFilterRight);
                    }
                    mFlight.setImageResource(R.mipmap.air_ticket_selected_icon);
                    hideShare = false;
                }
            });


            RecyclerView rvLeft = filterView.findViewById(R.id.rv_left);
            rvLeft.setLayoutManager(new LinearLayoutManager(this));
            // The adapter holds the same textList object, so the two headings added next are
            // already in it when the adapter is attached.
            AirTicketListFilterTextAdapter mAirTicketListFilterTextAdapter = new AirTicketListFilterTextAdapter(textList, positionFilterLeft);
            textList.add(new TextBean("起飞时间"));
            textList.add(new TextBean("航空公司"));
            rvLeft.setAdapter(mAirTicketListFilterTextAdapter);

            RecyclerView rv_right = filterView.findViewById(R.id.rv_right);
            // Heading 0 shows the departure-time options and heading 1 the airline options. Each
            // branch reuses its adapter if one was built during this opening of the dialog.
            mAirTicketListFilterTextAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    mAirTicketListFilterTextAdapter.setData(position);
                    switch (position) {
                        case 0://起飞时间
                            if (mAirTicketGoBackFlightListFilterTextSelectAdapter != null) {
                                rv_right.setAdapter(mAirTicketGoBackFlightListFilterTextSelectAdapter);
                            } else {
                                LinearLayoutManager mlinearLayoutManager = new LinearLayoutManager(mContext);
                                rv_right.setLayoutManager(mlinearLayoutManager);
                                mAirTicketGoBackFlightListFilterTextSelectAdapter = new AirTicketGoBackFlightListFilterTextSelectAdapter(textSelectListTime, positionFilterTop);
                                rv_right.setAdapter(mAirTicketGoBackFlightListFilterTextSelectAdapter);
                                mAirTicketGoBackFlightListFilterTextSelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        positionFilterTop = position;
                                        mAirTicketGoBackFlightListFilterTextSelectAdapter.setData(position);
                                        // The chosen option's time value becomes the
                                        // flyTimeInterval sent on confirm.
                                        flyTimeInterval = textSelectListTime.get(position).getTime();
                                    }
                                });
                            }
                            break;
                        case 1://航空公司
                            if (mAirTicketGoBackFlightListFilterCompanyAdapter != null) {
                                rv_right.setAdapter(mAirTicketGoBackFlightListFilterCompanyAdapter);
                            } else {


                                LinearLayoutManager mlinearLayoutManager = new LinearLayoutManager(mContext);
                                rv_right.setLayoutManager(mlinearLayoutManager);
                                mAirTicketGoBackFlightListFilterCompanyAdapter = new AirTicketGoBackFlightListFilterCompanyAdapter(textSelectLineCompanyTime, positionFilterRight);
                                rv_right.setAdapter(mAirTicketGoBackFlightListFilterCompanyAdapter);
                                mAirTicketGoBackFlightListFilterCompanyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        positionFilterRight = position;
                                        mAirTicketGoBackFlightListFilterCompanyAdapter.setData(position);
                                        // The chosen airline's code becomes airlineCompanyCode for
                                        // the next query.
                                        airlineCompanyCode = textSelectLineCompanyTime.get(position).getCodeX();
                                    }
                                });
                            }
                            break;
                    }
                }
            });


            // The time adapter is built right away, so the dialog opens with the departure-time
            // options in the right column and the case-0 branch finds this adapter already
            // present.
            rv_right.setLayoutManager(new LinearLayoutManager(mContext));
            mAirTicketGoBackFlightListFilterTextSelectAdapter = new AirTicketGoBackFlightListFilterTextSelectAdapter(textSelectListTime, positionFilterTop);
            rv_right.setAdapter(mAirTicketGoBackFlightListFilterTextSelectAdapter);
            mAirTicketGoBackFlightListFilterTextSelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    positionFilterTop = position;
                    mAirTicketGoBackFlightListFilterTextSelectAdapter.setData(position);
                    flyTimeInterval = textSelectListTime.get(position).getTime();
                }
            });


            DialogUtils.getInstance().bottomDialog(this, filterView);

        } else if (view.getId() == R.id.rl_time) {
            // Alternates the direction. With isTime false a tap sets sortType 1 (early-to-late)
            // and flips isTime to true; the next tap sets sortType 3 (late-to-early) and flips it
            // back.
            if (isTime) {
                tvTime.setText("时间晚-早");
                top_drawable = getResources().getDrawable(R.mipmap.arrow_top_icon);
                tvTime.setCompoundDrawablesWithIntrinsicBounds(null, null, top_drawable, null);
                isTime = !isTime;
                sortType = 3;
            } else {
                tvTime.setText("时间早-晚");
                bottom_drawable = getResources().getDrawable(R.mipmap.arrow_bottom_icon);
                tvTime.setCompoundDrawablesWithIntrinsicBounds(null, null, bottom_drawable, null);
                isTime = !isTime;
                sortType = 1;
            }
            // Resetting isPrice means the first price tap after any time sort selects high-to-low
            // (sortType 4).
            isPrice = true;
            tvTime.setTextColor(Color.parseColor("#E33F44"));
            tvPrice.setTextColor(Color.parseColor("#333333"));
            tvPrice.setText("价格");
            mPresenter.getGoBackList(initParam());
        } else if (view.getId() == R.id.rl_price) {
            // Since the screen starts on sortType 2, the first price tap switches to high-to-low
            // (4); the next tap returns to low-to-high (2).
            if (isPrice) {
                tvPrice.setText("价格高-低");
                top_drawable = getResources().getDrawable(R.mipmap.arrow_top_icon);
                tvPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, top_drawable, null);
                isPrice = !isPrice;
                sortType = 4;
            } else {
                tvPrice.setText("价格低-高");
                bottom_drawable = getResources().getDrawable(R.mipmap.arrow_bottom_icon);
                tvPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, bottom_drawable, null);
                isPrice = !isPrice;
                sortType = 2;
            }
            // Resetting isTime means the first time tap after any price sort gives
            // early-to-late (sortType 1), as the very first time tap does.
            isTime = false;
            tvPrice.setTextColor(Color.parseColor("#E33F44"));
            tvTime.setTextColor(Color.parseColor("#333333"));
            tvTime.setText("时间");
            mPresenter.getGoBackList(initParam());
        }

    }

    private int depPrice;
    private int reaPrice;
    private String depFlightinfoid;
    private String reaFlightinfoid;

    /**
     * The error path hides both lists and shows the empty views. The old flight ids are left as
     * they were, but succeed being false stops the next button from using them.
     */
    @Override
    public void onError(String msg) {
        succeed = false;
        itemSelecter = 0;
        rlEmpty.setVisibility(View.VISIBLE);
        llRightEmpty.setVisibility(View.VISIBLE);
        rvRightList.setVisibility(View.GONE);
        rvList.setVisibility(View.GONE);
        Log.i("itemSelecter", "onError: itemSelecter6=" + itemSelecter);

        ToastUtils.showShort(msg);
    }

    /**
     * Clears the filter options and the total first, then continues only when both data and depart
     * are non-null, so a result missing them leaves the lists as they were.
     */
    @Override
    public void onSuccess(AirTicketGoBackFlightListBean bean) {
        succeed = true;
        itemSelecter = 1;
        Log.i("itemSelecter", "onError: itemSelecter7=" + itemSelecter);

        textSelectListTime.clear();
        textSelectLineCompanyTime.clear();
        tvGobackPrice.setText("0");
        if (bean != null) {
            if (bean.getData() != null) {
                if (bean.getData().getDepart() != null) {
                    // Within this block the local backData is the whole data object and hides the
                    // return-date field of the same name.
                    AirTicketGoBackFlightListBean.DataBean backData = bean.getData();
                    AirTicketGoBackFlightListBean.DataBean.BackBean backBean = backData.getBack();

                    AirTicketGoBackFlightListBean.DataBean.DepartBean departBean = backData.getDepart();

                    //左侧日历列表
                    calendar.clear();
                    calendar.addAll(departBean.getDate_list());
                    Log.i("98989", "onSuccess: 123" + departBean.getDate_list());
                    // Each date strip keeps its stored highlighted index and is then given the
                    // refilled list.
                    mAirTicketRoundTripListCalendarAdapter.setData(positionLeftCalendar);
                    mAirTicketRoundTripListCalendarAdapter.setNewData(calendar);


                    if (backData.getBack().getDate_list() != null) {//返程日历
                        //右侧日历列表
                        calendarRight.clear();
                        calendarRight.addAll(backBean.getDate_list());
                        mAirTicketRoundTripRightListCalendarAdapter.setData(positionRightCalendar);
                        mAirTicketRoundTripRightListCalendarAdapter.setNewData(calendarRight);
                    }

                    //去程航班列表
                    Log.i("list", "initList: 22" + departBean.getList());
                    // Selected ids, prices and positions are reset along with the lists, so the
                    // next button requires new choices and oldGoPosition and oldBackPosition point
                    // at row 0 of the new lists.
                    depFlightinfoid = null;
                    depPrice = 0;
                    oldGoPosition = 0;
                    mList.clear();
                    mList.addAll(departBean.getList());
                    Log.i("list", "initList: 33" + backData.getBack().getList());
                    reaFlightinfoid = null;
                    reaPrice = 0;
                    oldBackPosition = 0;
                    mListRight.clear();
                    mListRight.addAll(backData.getBack().getList());

                    mAirTicketRoundTripLisAdapter.setNewData(mList);
                    mAirTicketRoundTripRightLisAdapter.setNewData(mListRight);
                    // Whether the empty views are shown depends only on the outbound list: an
                    // empty outbound list hides both lists, even if return flights came back.
                    if (bean.getData().getDepart().getList().size() == 0) {
                        rlEmpty.setVisibility(View.VISIBLE);
                        llRightEmpty.setVisibility(View.VISIBLE);
                        rvRightList.setVisibility(View.GONE);
                        rvList.setVisibility(View.GONE);
                    } else {
                        rlEmpty.setVisibility(View.GONE);
                        llRightEmpty.setVisibility(View.GONE);
                        rvRightList.setVisibility(View.VISIBLE);
                        rvList.setVisibility(View.VISIBLE);
                    }
                    // Only the outbound check list supplies the filter options, and the same
                    // filter values are then sent for both legs of the next query.
                    textSelectListTime.addAll(bean.getData().getDepart().getCheckList().getFlyTimeIntervalList());
                    textSelectLineCompanyTime.addAll(bean.getData().getDepart().getCheckList().getAirlineCompanyList());
                }
            }
        }


        // Closes the progress dialog that onFinish shows before its query.
        DialogUtils.getInstance().dismissRemindDialog();//取消进度条
    }

    /**
     * Shows the presenter's message as a toast without changing any state.
     */
    @Override
    public void onDataSelecter(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * Opens the range popup anchored to the window's decor view, with the current time as its
     * reference and the last chosen range preselected.
     */
    private void showDatePopupWindow() {
        new DateWangFanPopupWindow.Builder(this, Calendar.getInstance().getTime(), getWindow().getDecorView())
                .setInitSelect(startGroup, startChild, endGroup, endChild)
                .setInitDay(false)
                .setDateOnClickListener(new DateWangFanPopupWindow.DateOnClickListener() {
                    @Override
                    public void getDate(String startDate, String endDate, int startGroup, int startChild, int endGroup, int endChild) {
                        AirTicketGoBackActivity.this.startGroup = startGroup;
                        AirTicketGoBackActivity.this.startChild = startChild;
                        AirTicketGoBackActivity.this.endGroup = endGroup;
                        AirTicketGoBackActivity.this.endChild = endChild;

                        // Both month-day strings are computed here, and the values sent come from
                        // the parsing below.
                        String goDate = CalendarUtil.FormatDateMD(startDate);
                        String backDate = CalendarUtil.FormatDateMD(endDate);


                        try {


                            // Parsing and formatting again turns the popup's dates into
                            // yyyy-MM-dd. With SimpleDateFormat's parsing rules, a one-digit month
                            // or day comes out padded to two digits. A ParseException leaves the
                            // remaining date fields unchanged, but the query below is still sent.
                            Date godate = yy_mm_dd.parse(startDate);
                            goData = yy_mm_dd.format(godate);

                            Date backdate = yy_mm_dd.parse(endDate);
                            backData = yy_mm_dd.format(backdate);

                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // Both flags are set back to true, while the date strips set isGoCalendar
                        // to false and the EventBus handler sets both to false.
                        isGoCalendar = true;
                        isBackCalendar = true;
                        mPresenter.getGoBackList(initParam());
                    }

                })
                .builder();


    }

    @Override
    public void onBackPressed() {
        // Closes through ActivityManager instead of the default back handling, matching the back
        // arrow in onViewClicked.
        ActivityManager.getAppManager().finishActivity(this);
    }

    @Override
    protected void onDestroy() {
        // Reverses initInjector: removes this activity from ActivityManager's stack and
        // unregisters from EventBus only if it is registered.
        super.onDestroy();
        ActivityManager.getAppManager().removeActivity(this);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    //下拉刷新监听
    @Override
    public void onRefresh() {
        swipeLeftRefreshLayout.setRefreshing(false);
        //更新完后调用该方法结束刷新
        swipeRightRefreshLayout.setRefreshing(false);
        //更新完后调用该方法结束刷新
        swipeLeftRefreshLayout.setEnabled(false);
        swipeRightRefreshLayout.setEnabled(false);
    }

    /**
     * Runs on the main thread for any posted android.os.Message. Only what == 200 sends a new
     * query with the current parameters; any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(android.os.Message message) {
        if (message.what == 200) {
            isGoCalendar = false;
            isBackCalendar = false;
            mPresenter.getGoBackList(initParam());
        }
    }


    /**
     * When the countdown ends, shows the fare-update progress dialog and queries again; onSuccess
     * dismisses the dialog.
     */
    @Override
    public void onFinish() {
        DialogUtils.getInstance().showRemindDialog(this, Gravity.CENTER, "正在更新票价信息...");
        mPresenter.getGoBackList(initParam());

    }

    /**
     * Each tick only logs the value passed to it.
     */
    @Override
    public void onTick(long l) {
        LogUtil.Log(l + "");
    }
}
