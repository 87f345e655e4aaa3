/*
 * Shows one-way flights for a departure and arrival pair on a chosen date, with a horizontal date
 * strip, two sort toggles and a bottom-sheet filter. Every reload goes through initParam, which
 * copies the current field values into a request map for the presenter's getDataList; the
 * presenter answers through onSuccess or onError. onSuccess clears and refills the same list
 * objects that were handed to the adapters, and it builds the adapters the first time a response
 * arrives. Taps on the date strip, the date popup, the sort toggles, the filter dialog, swipe
 * refresh, countdown finish and an EventBus message all change fields and then request again.
 */
package com.example.air.activity;

import android.content.Intent;
import android.graphics.Color;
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
import com.example.air.adapter.AirTicketListCalendarAdapter;
import com.example.air.adapter.AirTicketListFilterCompanyAdapter;
import com.example.air.adapter.AirTicketListFilterTextAdapter;
import com.example.air.adapter.AirTicketListFilterTextSelectAdapter;
import com.example.air.adapter.AirTicketListListAdapter;
import com.example.air.bean.AirTicketListBean;
import com.example.air.bean.TextBean;
import com.example.air.constant.EventConstant;
import com.example.air.contract.AirTicketListContract;
import com.example.air.datepickerlibrary.AirDatePopupWindow;
import com.example.air.presenter.AirTicketListPresenter;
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
 * Acts as the contract's view, the swipe-refresh listener and the countdown tick and finish
 * delegate, and each of these roles ends in logging or a reload.
 */
public class AirTicketList extends BaseMVPActivity<AirTicketListPresenter> implements AirTicketListContract.View, SwipeRefreshLayout.OnRefreshListener, CountDownUtil.TickDelegate, CountDownUtil.FinishDelegate {

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.iv_toolbar)
    AppCompatImageView ivToolbar;
    @BindView(R.id.tv_toolbar_title_right)
    TextView tvToolbarTitleRight;
    @BindView(R.id.recyclerview_calendar)
    RecyclerView recyclerviewCalendar;
    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerviewList;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.cv_calendar)
    CardView mCvCalendar;
    @BindView(R.id.tv_timer)
    TextView mTvTimer;
    @BindView(R.id.iv_timer)
    AppCompatImageView mIvTimer;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.iv_price)
    AppCompatImageView mIvPrice;
    @BindView(R.id.rl_empty)
    LinearLayout rlEmpty;

    /**
     * Holds this activity so that anonymous listeners can pass it where a Context is needed.
     */
    private AirTicketList mContext;

    private AirTicketListCalendarAdapter mAirTicketListCalendarAdapter;

    private AirTicketListListAdapter mAirTicketListListAdapter;

    private AirTicketListFilterTextSelectAdapter mAirTicketListFilterTextSelectAdapter;

    private AirTicketListFilterCompanyAdapter mAirTicketListFilterCompanyAdapter;

    /**
     * Date-strip entries. This list object is given to the calendar adapter and is later cleared
     * and refilled in place.
     */
    private List<AirTicketListBean.DataBean.DepartBean.DateListBean> calendar = new ArrayList<>();
    /**
     * Flights on screen. The item click reads this list by position, so it must hold the same rows
     * the adapter shows.
     */
    private List<AirTicketListBean.DataBean.DepartBean.ListBean> mList = new ArrayList<>();
    /**
     * Never reassigned here, so the strip's highlight is set to index 0 when the adapter is built
     * and each time the strip is rebuilt.
     */
    private int positionCalendar = 0;

    /**
     * Labels for the filter dialog's left column. Cleared and refilled each time the dialog opens.
     */
    private List<TextBean> textList = new ArrayList<>();
    /**
     * Never reassigned, so the left column always opens on its first label.
     */
    private int positionFilterLeft = 0;
    /**
     * Selected index in the airline options. The cancel and clear buttons set it back to 0.
     */
    private int positionFilterRight = 0;
    /**
     * Selected index in the departure-time options. The cancel and clear buttons set it back to 0.
     */
    private int positionFilterTop = 0;
    /**
     * Option lists for the filter dialog. onSuccess refills them from every response, so a dialog
     * opened later lists the latest options.
     */
    private List<AirTicketListBean.DataBean.DepartBean.CheckListBean.FlyTimeIntervalListBean> textSelectListTime = new ArrayList<>();
    private List<AirTicketListBean.DataBean.DepartBean.CheckListBean.AirlineCompanyListBean> textSelectLineCompanyTime = new ArrayList<>();


    private int filterIndex = 2;
    /**
     * These defaults are overwritten in initView by intent extras. getStringExtra returns null for
     * a missing extra, and that null then goes into the request.
     */
    private String departureCity = "BJS";
    private String reachingCity = "SHA";
    private String date = "2020-08-31";
    /**
     * The timer toggle sets 1 or 3 and the price toggle sets 2 or 4. It starts at 2, the value the
     * first price tap also picks.
     */
    private int sortType = 2;
    private int childNum = 0;
    /**
     * Filter values sent under checkExt. The cancel and clear buttons restore false and empty
     * strings.
     */
    private boolean hideShare = false;
    private String flyTimeInterval = "";
    private String aircraftPosition = "";
    private String airlineCompanyCode = "";
    private TextView mTvMore;
    private CountDownUtil mCountDownUtil;
    /**
     * isPrice true means the next price tap picks sortType 2, and isTime false means the next
     * timer tap picks 1.
     */
    private boolean isPriceTime = true;
    private boolean isPrice = true;
    private boolean isTime = false;


    /**
     * Indexes the date popup returned last time, -1 until the user picks a date. They are passed
     * back through setInitSelect when the popup reopens.
     */
    private int startGroup = -1;
    private int endGroup = -1;
    private int startChild = -1;
    private int endChild = -1;

    /**
     * Tells onSuccess whether to rebuild the date strip. A popup pick sets it true; a strip tap or
     * event 100 sets it false.
     */
    private boolean isCalendar = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_air_ticket_list;
    }

    @Override
    protected void initInjector() {
        // The presenter is created here because initView calls it at once. EventBus throws if the
        // same subscriber registers twice, hence the isRegistered check.
        mContext = this;
        ActivityManager.getAppManager().addActivity(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mPresenter = new AirTicketListPresenter();

    }

    @Override
    protected void initView() {
        // The extras must be read before the first request, since initParam reads these fields at
        // the moment it is called.
        date = getIntent().getStringExtra(EventConstant.START_TIME);
        departureCity = getIntent().getStringExtra(EventConstant.DEPARTURE_CITY_CODE);
        reachingCity = getIntent().getStringExtra(EventConstant.REACHING_CITY_CODE);
        childNum = getIntent().getIntExtra(EventConstant.CHILD, 0);
        mPresenter.getDataList(initParam());
        initTitle();
    }

    /**
     * Builds a new nested map on every call from the current fields, so handlers must set their
     * fields before calling it. hideShare goes as the text "true" or "false", sortType and
     * childNum stay as Integers, and tripType is always "OW".
     */
    private Map<String, Object> initParam() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("departureCity", departureCity);
        map.put("reachingCity", reachingCity);
        map.put("date", date);
        map.put("sortType", sortType);
        map.put("childNum", childNum);
        map.put("tripType", "OW");

        Map<String, Object> checkExt = new ArrayMap<>();
        checkExt.put("hideShare", hideShare + "");
        checkExt.put("flyTimeInterval", flyTimeInterval);
        checkExt.put("aircraftPosition", aircraftPosition);
        checkExt.put("airlineCompanyCode", airlineCompanyCode);
        map.put("checkExt", checkExt);

        return map;
    }


    /**
     * Runs once, from the first successful response. The footer's tv_more is kept in mTvMore,
     * which onSuccess then shows or hides.
     */
    private void initList() {
        swipeRefreshLayout.setOnRefreshListener(this);

        View view = View.inflate(this, R.layout.item_air_ticket_list_footer, null);
        mTvMore = view.findViewById(R.id.tv_more);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mAirTicketListListAdapter = new AirTicketListListAdapter(mList);
        mAirTicketListListAdapter.addFooterView(view);
        recyclerviewList.setLayoutManager(linearLayoutManager);
        recyclerviewList.setAdapter(mAirTicketListListAdapter);
        mAirTicketListListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                Intent intent = new Intent(mContext, AirTicketCabin.class);
                // The flight id comes from mList at the clicked position. The display names of
                // both cities are passed on from this activity's own intent.
                intent.putExtra("flightInfoId", mList.get(position).getFlightinfoid());
                intent.putExtra(EventConstant.CHILD, childNum);
                intent.putExtra(EventConstant.DEPARTURE_CITY, getIntent().getStringExtra(EventConstant.DEPARTURE_CITY));
                intent.putExtra(EventConstant.REACHING_CITY, getIntent().getStringExtra(EventConstant.REACHING_CITY));
                startActivity(intent);
            }
        });
    }

    /**
     * The null check makes this build the strip only once; later responses refill the calendar
     * list instead.
     */
    private void initCalendar() {
        if (mAirTicketListCalendarAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerviewCalendar.setLayoutManager(linearLayoutManager);
            mAirTicketListCalendarAdapter = new AirTicketListCalendarAdapter(calendar, positionCalendar);
            recyclerviewCalendar.setAdapter(mAirTicketListCalendarAdapter);
            mAirTicketListCalendarAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                    // Keeps the strip as it is for this response, so the highlight that setData
                    // just moved is not reset to positionCalendar.
                    isCalendar = false;
                    mAirTicketListCalendarAdapter.setData(position);
                    date = calendar.get(position).getDate();
                    mPresenter.getDataList(initParam());
                }
            });
        }

    }

    private void initTitle() {
        tvToolbarTitle.setText(getIntent().getStringExtra(EventConstant.DEPARTURE_CITY));
        ivToolbar.setVisibility(View.VISIBLE);
        ivToolbar.setBackgroundResource(R.mipmap.air_ticket_title);
        tvToolbarTitleRight.setVisibility(View.VISIBLE);
        tvToolbarTitleRight.setText(getIntent().getStringExtra(EventConstant.REACHING_CITY));
    }

    @OnClick({R.id.iv_toolbar_left, R.id.ll_remind, R.id.cv_calendar, R.id.ll_filter, R.id.ll_timer, R.id.ll_price, 2131428166})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_toolbar_left) {
            ActivityManager.getAppManager().finishActivity(this);
        } else if (view.getId() == R.id.ll_remind) {

            DialogUtils.getInstance().showDialog(this, Gravity.CENTER);
        } else if (view.getId() == R.id.cv_calendar) {
            showDataShow();
        } else if (view.getId() == R.id.ll_filter) {
            // Dropping the old right-hand adapters means each opening builds new ones over the
            // shared option lists, starting from the saved selection indexes.
            mAirTicketListFilterTextSelectAdapter = null;
            mAirTicketListFilterCompanyAdapter = null;
            textList.clear();
            final View filterView = View.inflate(this, R.layout.dialog_air_ticket_filter, null);
            TextView tvDetermine = filterView.findViewById(R.id.tv_determine);
            tvDetermine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Confirm closes the sheet and reloads with whatever the dialog wrote into the
                    // filter fields.
                    DialogUtils.getInstance().onBottomDialogDismiss();
                    mPresenter.getDataList(initParam());
                }
            });
            RecyclerView rvLeft = filterView.findViewById(R.id.rv_left);
            final AppCompatImageView mFlight = filterView.findViewById(R.id.iv_flight_select);
            // The icon shows selected while hideShare is false, and tapping it flips both the icon
            // and the flag.
            if (hideShare) {
                mFlight.setImageResource(R.mipmap.air_ticket_unselected);
            } else {
                mFlight.setImageResource(R.mipmap.air_ticket_selected_icon);
            }
            mFlight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (hideShare) {
                        hideShare = false;
                        mFlight.setImageResource(R.mipmap.air_ticket_selected_icon);
                    } else {
                        mFlight.setImageResource(R.mipmap.air_ticket_unselected);
                        hideShare = true;
                    }
                }
            });
            TextView tvCancel = filterView.findViewById(R.id.tv_cancel);
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Cancel restores the default filter values and closes without reloading, so
                    // the reset only shows in the next request from any source.
                    positionFilterTop = 0;
                    flyTimeInterval = "";

                    positionFilterRight = 0;
                    airlineCompanyCode = "";

                    hideShare = false;

                    DialogUtils.getInstance().onBottomDialogDismiss();
                }
            });
            TextView tvClear = filterView.findViewById(R.id.tv_clear);
            tvClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    positionFilterTop = 0;
                    flyTimeInterval = "";

                    // Clear resets the same fields as cancel but keeps the sheet open, moving the
                    // visible highlights back to index 0. The company adapter exists only once its
                    // tab has been opened, so both calls are null-checked.
                    if (mAirTicketListFilterTextSelectAdapter != null) {
                        mAirTicketListFilterTextSelectAdapter.setData(positionFilterTop);
                    }
                    positionFilterRight = 0;
                    airlineCompanyCode = "";
                    if (mAirTicketListFilterCompanyAdapter != null) {
                        mAirTicketListFilterCompanyAdapter.setData(positionFilterRight);
                    }
                    mFlight.setImageResource(R.mipmap.air_ticket_selected_icon);
                    hideShare = false;
                }
            });
            rvLeft.setLayoutManager(new LinearLayoutManager(this));
            // The adapter is created before the two labels are added to textList; the labels are
            // added before setAdapter attaches it.
            final AirTicketListFilterTextAdapter mAirTicketListFilterTextAdapter = new AirTicketListFilterTextAdapter(textList, positionFilterLeft);


            textList.add(new TextBean("起飞时间"));
            textList.add(new TextBean("航空公司"));

            rvLeft.setAdapter(mAirTicketListFilterTextAdapter);


            final RecyclerView rv_right = filterView.findViewById(R.id.rv_right);


            mAirTicketListFilterTextAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The left column switches which adapter the right pane shows. Tab 1 builds
                    // the company adapter on its first tap and reuses it afterwards.
                    mAirTicketListFilterTextAdapter.setData(position);
                    switch (position) {
                        case 0:
                            if (mAirTicketListFilterTextSelectAdapter != null) {
                                rv_right.setAdapter(mAirTicketListFilterTextSelectAdapter);
                            } else {
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                                rv_right.setLayoutManager(linearLayoutManager);
                                mAirTicketListFilterTextSelectAdapter = new AirTicketListFilterTextSelectAdapter(textSelectListTime, positionFilterTop);
                                rv_right.setAdapter(mAirTicketListFilterTextSelectAdapter);
                                mAirTicketListFilterTextSelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        positionFilterTop = position;
                                        mAirTicketListFilterTextSelectAdapter.setData(position);
                                        // The chosen option's getTime value becomes the
                                        // departure-time filter sent on the next request.
                                        flyTimeInterval = textSelectListTime.get(position).getTime();
                                    }
                                });
                            }
                            break;
                        case 1:
                            if (mAirTicketListFilterCompanyAdapter == null) {
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                                rv_right.setLayoutManager(linearLayoutManager);
                                mAirTicketListFilterCompanyAdapter = new AirTicketListFilterCompanyAdapter(textSelectLineCompanyTime, positionFilterRight);
                                rv_right.setAdapter(mAirTicketListFilterCompanyAdapter);
                                mAirTicketListFilterCompanyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        positionFilterRight = position;
                                        mAirTicketListFilterCompanyAdapter.setData(position);

                                        // The chosen airline's getCodeX value becomes
                                        // airlineCompanyCode in checkExt.
                                        airlineCompanyCode = textSelectLineCompanyTime.get(position).getCodeX();
                                    }
                                });
                            } else {
                                rv_right.setAdapter(mAirTicketListFilterCompanyAdapter);
                            }

                            break;
                    }
                }
            });
            // The right pane opens on the departure-time options, which match the left column's
            // first label.
            rv_right.setLayoutManager(new LinearLayoutManager(mContext));
            mAirTicketListFilterTextSelectAdapter = new AirTicketListFilterTextSelectAdapter(textSelectListTime, positionFilterTop);
            rv_right.setAdapter(mAirTicketListFilterTextSelectAdapter);
            mAirTicketListFilterTextSelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    positionFilterTop = position;
                    mAirTicketListFilterTextSelectAdapter.setData(position);
                    flyTimeInterval = textSelectListTime.get(position).getTime();
                }
            });
            // Shown only after every listener is wired, so taps in the sheet always find their
            // adapters set up.
            DialogUtils.getInstance().bottomDialog(this, filterView);
        } else if (view.getId() == R.id.ll_timer) {
            // Alternates sortType between 1 and 3. With isTime false the first tap gives 1 and
            // sets isTime true, and the second tap gives 3.
            if (isTime) {
                mTvTimer.setText("时间晚-早");
                isTime = !isTime;
                sortType = 3;
            } else {
                mTvTimer.setText("时间早-晚");
                isTime = !isTime;
                sortType = 1;
            }

            // Resetting isPrice makes the next price tap start again at sortType 2. The price
            // label and icon go back to their unselected look.
            isPrice = true;
            mIvTimer.setImageResource(R.mipmap.air_ticket_timer_select);
            mTvTimer.setTextColor(Color.parseColor("#E33F44"));
            mIvPrice.setImageResource(R.mipmap.air_ticket_price_select);
            mTvPrice.setTextColor(Color.parseColor("#333333"));
            mTvPrice.setText("价格");
            mPresenter.getDataList(initParam());
        } else if (view.getId() == R.id.ll_price) {
            // Alternates between 2 and 4. With isPrice true the first tap gives 2, the same as the
            // starting sortType, and the second gives 4.
            if (isPrice) {
                mTvPrice.setText("价格低-高");
                isPrice = !isPrice;
                sortType = 2;
            } else {
                mTvPrice.setText("价格高-低");
                isPrice = !isPrice;
                sortType = 4;
            }

            // After a price tap isTime is reset, so the next timer tap starts at early to late
            // (sortType 1).
            isTime = false;
            mIvPrice.setImageResource(R.mipmap.air_ticket_price);
            mTvPrice.setTextColor(Color.parseColor("#E33F44"));
            mIvTimer.setImageResource(R.mipmap.air_ticket_timer);
            mTvTimer.setTextColor(Color.parseColor("#333333"));
            mTvTimer.setText("时间");
            mPresenter.getDataList(initParam());
        }

    }

    /**
     * Opens the range date popup over the window's decor view, starting from the current time,
     * with one end of the range preselected as set by setInitDay.
     */
    private void showDataShow() {
        new AirDatePopupWindow.Builder(this, Calendar.getInstance().getTime(), getWindow().getDecorView())
                .setInitSelect(startGroup, startChild, endGroup, endChild)
                .setInitDay(false, true)
                .setDateOnClickListener(new AirDatePopupWindow.DateOnClickListener() {
                    @Override
                    public void getDate(String startDate, String endDate, int startGroupIndex, int startChildIndex, int endGroupIndex, int endChildIndex, String year, String month, String day, String dateOfWeek) {
                        startGroup = startGroupIndex;
                        startChild = startChildIndex;
                        endGroup = endGroupIndex;
                        endChild = endChildIndex;
                        // Pads one-digit parts to two, so year Y, month "8" and day "5" become
                        // "Y-08-05". parseInt throws if month or day is not numeric.
                        date = year + "-" + (Integer.parseInt(month) < 10 ? ("0" + month) : month) + "-" + (Integer.parseInt(day) < 10 ? ("0" + day) : day);
                        // A date picked here may be outside the current strip, so the response
                        // should rebuild it.
                        isCalendar = true;
                        mPresenter.getDataList(initParam());
                    }
                })
                .builder();
    }

    @Override
    public void onRefresh() {
        // Stops the spinner at once instead of waiting for the response.
        swipeRefreshLayout.setRefreshing(false);
        mPresenter.getDataList(initParam());
    }

    @Override
    public void onError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onSuccess(AirTicketListBean bean) {
        textSelectListTime.clear();
        textSelectLineCompanyTime.clear();
        if (bean != null) {
            if (mAirTicketListCalendarAdapter == null) {
                calendar.addAll(bean.getData().getDepart().getDate_list());
                initCalendar();
            } else {
                LogUtil.Log("1111====>>", isCalendar + "");
                if (isCalendar) {
                    calendar.clear();
                    calendar.addAll(bean.getData().getDepart().getDate_list());
                    mAirTicketListCalendarAdapter.setData(positionCalendar);
                    mAirTicketListCalendarAdapter.setNewData(calendar);
                }
            }
            // The calendar card is made visible on the first successful response and stays visible
            // after that.
            if (mCvCalendar.getVisibility() == View.GONE) {
                mCvCalendar.setVisibility(View.VISIBLE);
            }
            if (mAirTicketListListAdapter == null) {
                mList.addAll(bean.getData().getDepart().getList());
                initList();
            } else {
                mList.clear();
                mList.addAll(bean.getData().getDepart().getList());
                mAirTicketListListAdapter.setNewData(mList);
            }
            if (bean.getData().getDepart().getList().size() == 0) {
                rlEmpty.setVisibility(View.VISIBLE);
                mTvMore.setVisibility(View.GONE);
                mAirTicketListListAdapter.notifyDataSetChanged();
            } else {
                rlEmpty.setVisibility(View.GONE);
                mTvMore.setVisibility(View.VISIBLE);
                mAirTicketListListAdapter.notifyDataSetChanged();
            }

        }
        textSelectListTime.addAll(bean.getData().getDepart().getCheckList().getFlyTimeIntervalList());

        textSelectLineCompanyTime.addAll(bean.getData().getDepart().getCheckList().getAirlineCompanyList());

        // Closes the reminder dialog that onFinish opens before its reload.
        DialogUtils.getInstance().dismissRemindDialog();

    }

    @Override
    public void onTick(long millisUntilFinished) {
        LogUtil.Log(millisUntilFinished + "");
    }

    @Override
    public void onFinish() {
        // The reminder stays on screen until onSuccess dismisses it.
        DialogUtils.getInstance().showRemindDialog(this, Gravity.CENTER, "正在更新票价信息...");
        mPresenter.getDataList(initParam());
    }

    @Override
    public void onBackPressed() {
        // Back goes through ActivityManager rather than the default back handling.
        ActivityManager.getAppManager().finishActivity(this);
    }

    @Override
    protected void onDestroy() {
        // Undoes both registrations made in initInjector.
        super.onDestroy();
        ActivityManager.getAppManager().removeActivity(this);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message message) {
        if (message.what == 100) {
            isCalendar = false;
            mPresenter.getDataList(initParam());
        }
    }
}
