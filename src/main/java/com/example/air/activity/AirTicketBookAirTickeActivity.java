/*
 * Booking screen for a one-way or round-trip air ticket. It shows the chosen flight legs and fares
 * from the launching intent, loads the member's saved passengers through the presenter, and lets
 * the user pick passengers from a three-column name grid or a full list screen. Selection state
 * lives on each passenger's selected flag in dataList, and dataListInfo is rebuilt from those
 * flags. Every change rebuilds the passenger detail list, the adult and child counts, the total
 * price and the headcount label. Paying checks the selection and contact fields, then forwards
 * everything to the order-creation screen.
 */
package com.example.air.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.air.R;
import com.example.air.adapter.AirTicketBookPassageInfoAdapter;
import com.example.air.adapter.AirTicketBookPassageNameAdapter;
import com.example.air.base.AppAir;
import com.example.air.bean.AirTicketCabinBean;
import com.example.air.bean.AirTicketGoBackInfoBean;
import com.example.air.bean.AirTicketPassageListBean;
import com.example.air.constant.EventConstant;
import com.example.air.contract.AirTicketBookContract;
import com.example.air.dialog.DetailPopWindow;
import com.example.air.presenter.AirTicketBookPresenter;
import com.example.air.utils.AirTicketClickNewUtils;
import com.example.air.utils.utils.ActivityManager;
import com.example.air.utils.utils.DialogUtils;
import com.example.air.utils.utils.SpacingItemDecoration;
import com.example.baselib.base.BaseMVPActivity;
import com.example.baselib.utils.utils.GlideUtils;
import com.example.baselib.utils.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Presenter replies arrive through the contract's onSuccess and onError. Taps inside the passenger
 * name grid arrive through onItemChildClick. The refresh listener only stops the spinner.
 */
public class AirTicketBookAirTickeActivity extends BaseMVPActivity<AirTicketBookPresenter>
        implements AirTicketBookContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.back_iv)
    AppCompatImageView backIv;

    @BindView(R.id.iv_back_icon)
    AppCompatImageView ivBackIcon;
    @BindView(R.id.tv_back_flight_name)
    TextView tvBackFlightName;
    @BindView(R.id.tv_back_arr_time)
    TextView tvBackArrTime;
    @BindView(R.id.tv_back_arr_name)
    TextView tvBackArrName;
    @BindView(R.id.tv_back_dep_time)
    TextView tvBackDepTime;
    @BindView(R.id.tv_back_dep_name)
    TextView tvBackDepName;
    @BindView(R.id.tv_back_goto)
    TextView tvBackGoto;

    @BindView(R.id.iv_icon)
    AppCompatImageView ivIcon;
    @BindView(R.id.tv_flight_name)
    TextView tvFlightName;
    @BindView(R.id.tv_arr_time)
    TextView tvArrTime;
    @BindView(R.id.tv_arr_name)
    TextView tvArrName;
    @BindView(R.id.tv_dep_time)
    TextView tvDepTime;
    @BindView(R.id.tv_dep_name)
    TextView tvDepName;
    @BindView(R.id.tv_goto)
    TextView tvGoto;

    @BindView(R.id.tv_perple_ticket)
    TextView tvPerpleTicket;
    @BindView(R.id.tv_child_tip)
    TextView tvChildTip;
    @BindView(R.id.tv_child_ticket)
    TextView tvChildTicket;
    @BindView(R.id.rv_passenger_detail)
    RecyclerView rvPassengerDetail;
    @BindView(R.id.tv_select_passenger)
    TextView tvSelectPassenger;
    @BindView(R.id.rv_passenger_name)
    RecyclerView rvPassengerName;
    @BindView(R.id.tv_add_passenger)
    TextView tvAddPassenger;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_number_and_cabin)
    TextView tvNumberAndCabin;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.tv_contacts)
    TextView tvContacts;
    @BindView(R.id.cl_back_icket)
    ConstraintLayout clBackAirTicket;
    @BindView(R.id.cl_ticket_info)
    ConstraintLayout clTicketInfo;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.tv_online)
    TextView tvOnline;
    @BindView(R.id.tv_online_price)
    TextView tvOnlinePrice;
    @BindView(R.id.tv_go_pay)
    TextView tvGoPay;
    @BindView(R.id.rl_iv_right)
    RelativeLayout rlIvRight;
    @BindView(R.id.rl_tv_right)
    RelativeLayout rlTvRight;
    @BindView(R.id.base_layout_toolbar)
    RelativeLayout baseLayoutToolbar;
    @BindView(R.id.iv_toolbar_left)
    RelativeLayout ivToolbarLeft;
    @BindView(R.id.iv_toolbar)
    AppCompatImageView ivToolbar;
    @BindView(R.id.tv_toolbar_title_right)
    TextView tvToolbarTitleRight;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.iv_toolbar_right)
    AppCompatImageView ivToolbarRight;
    @BindView(R.id.tv_toolbar_right)
    AppCompatTextView tvToolbarRight;
    @BindView(R.id.ne_scrollview)
    NestedScrollView neScrollview;

    @BindView(R.id.sl_refresh)
    SwipeRefreshLayout slRefresh;
    /**
     * The activity itself, stored in initInjector and used as the Context for intents and layout
     * managers.
     */
    private Context mContext;

    /**
     * Holds both legs of a round trip (getDepart and getBack). It is read only when JUMP is 1.
     */
    private AirTicketGoBackInfoBean.DataBean.FlightInfoBean flightInfo;
    /**
     * The single leg of a one-way trip. initView sets JUMP from whether this is null, so a null
     * here means round-trip mode.
     */
    private AirTicketCabinBean.DataBean.FlightInfoBean.DepartBean departBeanX;
    private AirTicketCabinBean.DataBean.PriceInfoBean.DepartBeanX mItem;
    private AirTicketCabinBean.DataBean.PriceInfoBean.DepartBeanX.ListBean itemMore;
    private DetailPopWindow detailPopWindow;
    private boolean isSelecter;
    /**
     * Fare strings from the intent. The price methods parse them with Integer.parseInt, so
     * adultPrice must be a whole number. An empty or null childPrice counts as zero and hides the
     * child ticket line.
     */
    private String adultPrice;
    private String childPrice;

    private String baseCabinName;
    private String goBackBaseCabinName;

    private String tel;
    private String name;
    /**
     * Request parameters for the passenger list call, holding only "mid", the current member id.
     * Every reload reuses it.
     */
    private Map<String, Object> map = new ArrayMap<>();
    private AirTicketBookPassageNameAdapter airTicketBookPassageNameAdapter;
    private AirTicketBookPassageInfoAdapter airTicketBookPassageInfoAdapter;
    /**
     * Every loaded passenger, each carrying its own selected flag; it is the source of truth for
     * selection. The name grid shows at most the first five entries, and its positions below the
     * last match indexes here.
     */
    private ArrayList<AirTicketPassageListBean.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * The selected subset of dataList, holding the same objects in dataList order. It is the
     * backing list of the passenger detail adapter, so it is cleared and refilled in place rather
     * than replaced.
     */
    private ArrayList<AirTicketPassageListBean.DataBean.ListBean> dataListInfo = new ArrayList<>();
    /**
     * Counts of selected passengers whose type is "1" (priced at adultPrice) and of all other
     * types (priced at childPrice). They are recomputed before each use.
     */
    private int perpleNum = 0;
    private int ChildNum = 0;
    /**
     * Child flag from the intent. While it is 0, any passenger whose type is not "1" cannot be
     * selected in the grid.
     */
    private int takeChild = 0;

    // 0：单程，1：往返
    private int JUMP = 0;


    @Override
    protected int getLayoutId() {
        // Panning instead of resizing keeps the focused contact field visible above the soft
        // keyboard without relaying out the whole page.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        return R.layout.activity_air_ticket_book;
    }

    @Override
    protected void initInjector() {
        // The presenter is created here. Its getTrainPassageList call in initView depends on this
        // having run first.
        mContext = this;
        mPresenter = new AirTicketBookPresenter();
        ActivityManager.getAppManager().addActivity(this);
    }

    @Override
    protected void initView() {
        // Both flight extras are read, but only one is expected. The null check on departBeanX
        // below picks the mode.
        flightInfo = (AirTicketGoBackInfoBean.DataBean.FlightInfoBean) getIntent().getSerializableExtra("flightInfo");
        departBeanX = (AirTicketCabinBean.DataBean.FlightInfoBean.DepartBean) getIntent().getSerializableExtra(EventConstant.DEPART_OBJECT);
        //成人价格
        adultPrice = getIntent().getStringExtra(EventConstant.ADULT_PRICE);
        //儿童价格
        childPrice = getIntent().getStringExtra(EventConstant.CHILD_PRICE);
        //是否有儿童票
        takeChild = getIntent().getIntExtra(EventConstant.CHILD, 0);
        // Contact name and phone are prefilled from the stored user and stay editable. The same
        // user's member id becomes the "mid" request parameter.
        etName.setText(SPUtils.getUser(AppAir.getInstance().getApplicationContext()).getNickName());
        etTel.setText(SPUtils.getUser(AppAir.getInstance().getApplicationContext()).getMobile());
        map.put("mid", SPUtils.getUser(AppAir.getInstance().getApplicationContext()).getMemberId());
        // Starts the asynchronous passenger load. Its result reaches onSuccess after the adapters
        // below exist, because these init calls run synchronously on the same thread first.
        mPresenter.getTrainPassageList(map);

        baseCabinName = getIntent().getStringExtra("BaseCabinName");
        goBackBaseCabinName = getIntent().getStringExtra("GoBackBaseCabinName");


        slRefresh.setOnRefreshListener(this);
        // With no one-way leg, the screen runs as a round trip: the return-leg card is shown and
        // prices include taxes for both legs.
        if (departBeanX == null) {
            JUMP = 1;
            clBackAirTicket.setVisibility(View.VISIBLE);
            initAirTicketGoBackInfo();

        } else {
            JUMP = 0;
            clBackAirTicket.setVisibility(View.GONE);
            initAirTicketInfo();

        }
        // initPassageName and initPassagerInfo must run before any passenger data arrives, because
        // onSuccess and updateSelected call into both adapters.
        initTitle();
        initPassageName();
        initPassagerInfo();
        initContactsInfo();

        int heightPixels = getResources().getDisplayMetrics().heightPixels;
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int curBottom = rect.bottom;

        // Snapshot of the prefilled contact fields. Payment reads the EditTexts directly, so later
        // edits are still picked up.
        name = etName.getText().toString();
        tel = etTel.getText().toString();


        Log.i("12345", "initView: 111" + adultPrice + "000" + childPrice + "000" + perpleNum + "000" + ChildNum);
        Log.i("12345", "initView: " + adultPrice);
        Log.i("12345", "initView: " + childPrice);

    }

    /**
     * Fills both the outbound and return cards from flightInfo. The *ArrTime and *ArrName views
     * receive the departure time and airport, and the *DepTime and *DepName views receive the
     * arrival ones.
     */
    private void initAirTicketGoBackInfo() {
        if (flightInfo != null) {
            tvGoto.setText("去");
            tvFlightName.setText(
                    flightInfo.getDepart().getFlightCompanyName() + flightInfo.getDepart().getFn()
                            + " " + flightInfo.getDepart().getDate() + " " + flightInfo.getDepart().getWeekDate());
            tvArrTime.setText(flightInfo.getDepart().getDepartureDayTime());
            tvArrName.setText(flightInfo.getDepart().getDepartureAirport());
            tvDepTime.setText(flightInfo.getDepart().getArrivalDayTime());
            tvDepName.setText(flightInfo.getDepart().getArrivalAirport());
            GlideUtils.getInstance().with(this).displayImage(flightInfo.getDepart().getFlightCompanyLogo(), ivIcon);


            // Taxes shown on each ticket line are the sum of both legs' tax and fuel fee. For
            // example, 50 + 20 outbound and 50 + 20 return displays 140.
            String tax = "机建燃油￥" + (flightInfo.getDepart().getTax() + flightInfo.getDepart().getOilfee()
                    + flightInfo.getBack().getTax() + flightInfo.getBack().getOilfee());
            tvPerpleTicket.setText("成人票:￥" + adultPrice + "+" + tax);
            // The child ticket line appears only when a child price was passed in.
            if (TextUtils.isEmpty(childPrice)) {
                tvChildTicket.setVisibility(View.GONE);
            } else {
                tvChildTicket.setVisibility(View.VISIBLE);
                tvChildTicket.setText("儿童票:￥" + childPrice + "+" + tax);
            }
            tvBackGoto.setText("返");
            tvBackFlightName.setText(
                    flightInfo.getBack().getFlightCompanyName() + flightInfo.getBack().getFn()
                            + " " + flightInfo.getBack().getDate() + " " + flightInfo.getBack().getWeekDate());
            tvBackArrTime.setText(flightInfo.getBack().getDepartureDayTime());
            tvBackArrName.setText(flightInfo.getBack().getDepartureAirport());
            tvBackDepTime.setText(flightInfo.getBack().getArrivalDayTime());
            tvBackDepName.setText(flightInfo.getBack().getArrivalAirport());
            GlideUtils.getInstance().with(this).displayImage(flightInfo.getBack().getFlightCompanyLogo(), ivBackIcon);

        }
    }

    /**
     * One-way total: each passenger pays their fare plus the leg's tax and fuel fee. For example,
     * adult 500, child 250, tax 50, oil 20 gives 570 and 320 per person, so 2 adults and 1 child
     * show ¥1460. Needs departBeanX to be non-null and adultPrice to parse as an int.
     */
    private void setOnLinePrice(int perpleNum, int ChildNum) {
        int adultPrice1 = Integer.parseInt(adultPrice);
        int tax = departBeanX.getTax();
        int oilfee = departBeanX.getOilfee();

        // An empty child price counts as 0, so each child pays only tax and fuel fee in this sum.
        int childPrice1 = TextUtils.isEmpty(childPrice) ? 0 : Integer.parseInt(childPrice);
        int ortalPrice = adultPrice1 + tax + oilfee;
        int ortalChildPrice = childPrice1 + tax + oilfee;
        int total = perpleNum * ortalPrice + ChildNum * ortalChildPrice;
        tvOnlinePrice.setText("￥" + total);

    }

    /**
     * Round-trip total: the single fare strings are combined with both legs' tax and fuel fee. For
     * example, adult 900 with 50 + 50 tax and 20 + 20 fuel gives 1040 per adult, so 2 adults show
     * ¥2080. Needs flightInfo with both legs present.
     */
    private void setGoBackOnLinePrice(int perpleNum, int ChildNum) {
        int adultPrice1 = Integer.parseInt(adultPrice);
        int childPrice1 = TextUtils.isEmpty(childPrice) ? 0 : Integer.parseInt(childPrice);
        int goTax = flightInfo.getDepart().getTax();
        int backTax = flightInfo.getBack().getTax();
        int goOilfee = flightInfo.getDepart().getOilfee();
        int backOilfee = flightInfo.getBack().getOilfee();
        int ortalPrice = adultPrice1 + goTax + backTax + goOilfee + backOilfee;
        int ortalChildPrice = childPrice1 + goTax + backTax + goOilfee + backOilfee;
        int total = perpleNum * ortalPrice + ChildNum * ortalChildPrice;
        tvOnlinePrice.setText("￥" + total);
    }

    /**
     * One-way counterpart of initAirTicketGoBackInfo. The tax shown is this leg's tax plus fuel
     * fee, for example 50 + 20 displays 70.
     */
    private void initAirTicketInfo() {
        if (departBeanX != null) {
            tvFlightName.setText(
                    departBeanX.getFlightCompanyName() + departBeanX.getFn() + " " + departBeanX.getDate() + " " + departBeanX.getWeekDate());
            tvArrTime.setText(departBeanX.getDepartureDayTime());
            tvArrName.setText(departBeanX.getDepartureAirport());
            tvDepTime.setText(departBeanX.getArrivalDayTime());
            tvDepName.setText(departBeanX.getArrivalAirport());
            GlideUtils.getInstance().with(this).displayImage(departBeanX.getFlightCompanyLogo(), ivIcon);


            String tax = "机建燃油￥" + (departBeanX.getTax() + departBeanX.getOilfee());
            tvPerpleTicket.setText("成人票:￥" + adultPrice + "+" + tax);
            if (TextUtils.isEmpty(childPrice)) {
                tvChildTicket.setVisibility(View.GONE);
            } else {
                tvChildTicket.setVisibility(View.VISIBLE);
                tvChildTicket.setText("儿童票:￥" + childPrice + "+" + tax);
            }


        }
    }

    private void initContactsInfo() {

    }


    /**
     * Toolbar icon depends on the mode. The two city titles come straight from the intent extras.
     */
    private void initTitle() {
        ivToolbar.setVisibility(View.VISIBLE);
        if (JUMP == 0) {
            ivToolbar.setBackgroundResource(R.mipmap.air_ticket_title);
        } else {
            ivToolbar.setBackgroundResource(R.mipmap.round_trip_icon);
        }
        tvToolbarTitleRight.setVisibility(View.VISIBLE);
        tvToolbarTitle.setText(getIntent().getStringExtra(EventConstant.DEPARTURE_CITY));
        tvToolbarTitleRight.setText(getIntent().getStringExtra(EventConstant.REACHING_CITY));
    }

    /**
     * The detail list shows dataListInfo directly. Its child click removes that passenger from the
     * selection and recomputes totals locally, without calling updateSelected.
     */
    private void initPassagerInfo() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        airTicketBookPassageInfoAdapter = new AirTicketBookPassageInfoAdapter(dataListInfo);
        rvPassengerDetail.setLayoutManager(layoutManager);
        rvPassengerDetail.setAdapter(airTicketBookPassageInfoAdapter);
        airTicketBookPassageInfoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The selected-flag value read here is not used further; the flag is cleared on
                // the matching dataList entry by id.
                boolean selecter = dataListInfo.get(position).isSelecter();
                AirTicketPassageListBean.DataBean.ListBean item = dataListInfo.get(position);
                int index = -1;
                // Finds the same passenger in dataList by id and clears its flag, so the grid cell
                // turns unselected. index keeps the grid position to refresh.
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).getId().equals(item.getId())) {
                        dataList.get(i).setSelecter(false);
                        index = i;
                        break;
                    }
                }
                dataListInfo.remove(position);

                // These local lists shadow the dataList field. They only split the remaining
                // selection into type "1" and other entries so each group can be counted for the
                // price.
                List<AirTicketPassageListBean.DataBean.ListBean> dataList = new ArrayList<>();
                List<AirTicketPassageListBean.DataBean.ListBean> dataList1 = new ArrayList<>();
                for (int i = 0; i < dataListInfo.size(); i++) {
                    if (dataListInfo.get(i).getType().equals("1")) {
                        dataList.add(dataListInfo.get(i));
                    } else {
                        dataList1.add(dataListInfo.get(i));
                    }
                }
                int size = dataList.size();
                int size1 = dataList1.size();
                if (JUMP == 0) {
                    setOnLinePrice(size, size1);
                } else if (JUMP == 1) {
                    setGoBackOnLinePrice(size, size1);
                }
                if (dataListInfo.size() > 0) {
                    tvDetail.setVisibility(View.VISIBLE);
                } else {
                    tvDetail.setVisibility(View.GONE);
                }
                Log.i("renshu", "initPassagerInfo: " + dataListInfo.size());
                if (JUMP == 0) {
                    // The label reads the cabin name from the intent again; it holds the same
                    // value as the baseCabinName and goBackBaseCabinName fields.
                    tvNumberAndCabin.setText("共" + dataListInfo.size() + "人（" + getIntent().getStringExtra("BaseCabinName") + "）");
                } else if (JUMP == 1) {
                    tvNumberAndCabin.setText("共" + dataListInfo.size() + "人（" + getIntent().getStringExtra("GoBackBaseCabinName") + "）");

                }
                Log.i("size", "onItemChildClick: " + size + "00000" + size1);

                // Both adapters are notified only after the list and flags have changed, so the
                // removed row and the unselected grid cell redraw with the new data.
                airTicketBookPassageInfoAdapter.notifyItemRemoved(position);
                airTicketBookPassageNameAdapter.notifyItemChanged(index);


            }
        });
    }

    private void initPassageName() {
        // Three-column grid of passenger names. Spacing is given in dp and converted with the
        // screen density, for example 6 and 7 dp become 18 and 21 px at density 3.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        airTicketBookPassageNameAdapter = new AirTicketBookPassageNameAdapter(dataList);
        rvPassengerName.setLayoutManager(gridLayoutManager);
        float density = getResources().getDisplayMetrics().density;
        int widthSpacing = (int) (6 * density);
        int heightSpacing = (int) (7 * density);
        int topSpacing = (int) (0 * density);
        SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(3, widthSpacing, heightSpacing,
                0, 0, heightSpacing, topSpacing,
                widthSpacing, topSpacing);
        spacingItemDecoration.setOneSide(true);
        rvPassengerName.addItemDecoration(spacingItemDecoration);
        rvPassengerName.setAdapter(airTicketBookPassageNameAdapter);
        // Grid cell taps go to this activity's onItemChildClick.
        airTicketBookPassageNameAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onError(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void onSuccess(AirTicketPassageListBean data) {
        // A null response or null data leaves the current lists and selection as they are.
        if (data != null && data.getData() != null) {
            List<AirTicketPassageListBean.DataBean.ListBean> list = data.getData().getList();
            // Reloaded entries come unselected: the passengers still selected are selected again.
            boolean hadSelection = !dataListInfo.isEmpty();
            // Marks each reloaded passenger whose id is already in dataListInfo. The nested loop
            // compares ids, so it costs list size times selection size.
            for (int i = 0; i < list.size(); i++) {
                for (int j = 0; j < dataListInfo.size(); j++) {
                    if (dataListInfo.get(j).getId().equals(list.get(i).getId())) {
                        list.get(i).setSelecter(true);
                    }
                }
            }
            // dataList takes the real passengers before addMore appends its extra entry, so the
            // extra "更多" entry never reaches dataList.
            dataList.clear();

            dataList.addAll(list);
            addMore(list);
            // Rebuilding runs only when something was already selected. On the first load
            // dataListInfo is empty, and the price and label stay untouched.
            if (hadSelection) {
                updateSelected();
            }
            Log.i("30000", "onSuccess: list" + list.size());
        }
    }

    // 最多显示5个乘机人，末尾追加“更多”入口
    private void addMore(List<AirTicketPassageListBean.DataBean.ListBean> list) {
        // An empty list leaves the add-passenger button visible and gives the grid an empty list
        // with no extra entry. Otherwise the button is hidden and the grid gets the first five
        // passengers plus one trailing entry that opens the full list.
        if (list.size() > 0) {
            tvAddPassenger.setVisibility(View.GONE);

            if (list.size() > 5) {
                // The grid receives a view of the first five entries. Because of this, grid
                // positions 0 to 4 line up with dataList indexes.
                list = list.subList(0, 5);
            }
            AirTicketPassageListBean.DataBean.ListBean moreBean = new AirTicketPassageListBean.DataBean.ListBean();
            moreBean.setName("更多");
            list.add(moreBean);
        }
        airTicketBookPassageNameAdapter.setNewData(list);
    }

    /**
     * Payment is allowed only when at least one selected passenger has type "1", which is the type
     * counted and priced as adult.
     */
    private boolean hasAdult() {
        for (int i = 0; i < dataListInfo.size(); i++) {
            if (dataListInfo.get(i).getType().equals("1")) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires onViewClicked to the listed ids. Those fields must
        // not be used before this call.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back_iv, R.id.iv_toolbar_left, R.id.tv_toolbar_title, R.id.tv_go_pay, R.id.tv_add_passenger
            , R.id.tv_detail})
    public void onViewClicked(View view) {
        AirTicketClickNewUtils.shakeClick(view, 1000L);
        // Toolbar back and page back both just close this screen.
        if (view.getId() == R.id.iv_toolbar_left || view.getId() == R.id.back_iv) {
            finish();
        } else if (view.getId() == R.id.tv_go_pay) {
            // Checks run in order, and only the first failing one shows its toast: a passenger is
            // selected, the contact name is not empty, the phone is not empty, and at least one
            // adult is selected.
            if (dataListInfo.size() == 0) {
                ToastUtils.showShort("未选中乘机人！");
            } else if (TextUtils.isEmpty(etName.getText().toString())) {
                ToastUtils.showShort("联系人姓名不能为空！");
            } else if (TextUtils.isEmpty(etTel.getText().toString())) {
                ToastUtils.showShort("联系人电话不能为空！");
            } else if (!hasAdult()) {
                ToastUtils.showShort("儿童须由成人陪同乘机");
            } else {
                // One-way order: passes the single leg, both fare strings, the contact fields, the
                // cabin and price extras from the incoming intent, and the selected passengers
                // under "dataListInfo".
                if (JUMP == 0) {
                    Intent intent = new Intent(mContext, AirTicketCreateOrderActivity.class);
                    intent.putExtra(EventConstant.DEPART_OBJECT, departBeanX);
                    intent.putExtra(EventConstant.ADULT_PRICE, adultPrice);
                    intent.putExtra(EventConstant.CHILD_PRICE, childPrice);
                    intent.putExtra("name", etName.getText().toString());
                    intent.putExtra("tel", etTel.getText().toString());

                    intent.putExtra("Luggage", getIntent().getStringExtra("Luggage"));
                    intent.putExtra("BaseCabin", getIntent().getStringExtra("BaseCabin"));
                    intent.putExtra("Cabin", getIntent().getStringExtra("Cabin"));
                    intent.putExtra("BaseCabinName", getIntent().getStringExtra("BaseCabinName"));
                    intent.putExtra("PriceInfoId", getIntent().getStringExtra("PriceInfoId"));

                    intent.putParcelableArrayListExtra("dataListInfo", dataListInfo);
                    intent.putExtra(EventConstant.DEPARTURE_CITY, getIntent().getStringExtra(EventConstant.DEPARTURE_CITY));
                    intent.putExtra(EventConstant.REACHING_CITY, getIntent().getStringExtra(EventConstant.REACHING_CITY));
                    startActivity(intent);
                } else if (JUMP == 1) {
                    // Round-trip order: passes flightInfo instead of a single leg and copies the
                    // Go and Back cabin, luggage and price extras. The passengers go under
                    // "BackDataListInfo", not "dataListInfo".
                    Intent intent = new Intent(mContext, AirTicketCreateOrderActivity.class);
                    intent.putExtra("flightInfo", flightInfo);

                    intent.putExtra(EventConstant.ADULT_PRICE, adultPrice);
                    intent.putExtra(EventConstant.CHILD_PRICE, childPrice);
                    intent.putExtra("name", etName.getText().toString());
                    intent.putExtra("tel", etTel.getText().toString());

                    intent.putExtra("GoBackBaseCabinName", getIntent().getStringExtra("GoBackBaseCabinName"));
                    intent.putExtra("GoPriceInFoId", getIntent().getStringExtra("GoPriceInFoId"));

                    intent.putExtra("GoLuggage", getIntent().getStringExtra("GoLuggage"));
                    intent.putExtra("GoBaseCabin", getIntent().getStringExtra("GoBaseCabin"));
                    intent.putExtra("GoCabin", getIntent().getStringExtra("GoCabin"));
                    // The outgoing "GoBaseCabinName" is filled from the incoming "BaseCabinName"
                    // extra.
                    intent.putExtra("GoBaseCabinName", getIntent().getStringExtra("BaseCabinName"));
                    intent.putExtra("GoPriceInfoId", getIntent().getStringExtra("GoPriceInfoId"));


                    intent.putExtra("BackPriceInFoId", getIntent().getStringExtra("BackPriceInFoId"));
                    intent.putExtra("BackLuggage", getIntent().getStringExtra("BackLuggage"));
                    intent.putExtra("BackBaseCabin", getIntent().getStringExtra("BackBaseCabin"));
                    intent.putExtra("BackCabin", getIntent().getStringExtra("BackCabin"));
                    intent.putExtra("BackBaseCabinName", getIntent().getStringExtra("BackBaseCabinName"));
                    intent.putExtra("BackPriceInfoId", getIntent().getStringExtra("BackPriceInfoId"));
                    intent.putExtra("PriceInfoId", getIntent().getStringExtra("PriceInfoId"));


                    intent.putParcelableArrayListExtra("BackDataListInfo", dataListInfo);
                    intent.putExtra(EventConstant.DEPARTURE_CITY, getIntent().getStringExtra(EventConstant.DEPARTURE_CITY));
                    intent.putExtra(EventConstant.REACHING_CITY, getIntent().getStringExtra(EventConstant.REACHING_CITY));
                    startActivity(intent);
                }
            }
        } else if (view.getId() == R.id.tv_add_passenger) {
            Intent intent = new Intent(mContext, AirTicketAddPassagerActivity.class);
            // Request 200 leads to a passenger reload in onActivityResult once this screen
            // returns.
            startActivityForResult(intent, 200);
        } else if (view.getId() == R.id.tv_detail) {
            // Counts are rebuilt from the current selection before the fare breakdown dialog
            // opens. Type "1" goes to perpleNum and everything else to ChildNum.
            perpleNum = 0;
            ChildNum = 0;
            for (int i = 0; i < dataListInfo.size(); i++) {
                if (dataListInfo.get(i).getType().equals("1")) {
                    perpleNum++;
                } else {
                    ChildNum++;
                }
            }
            if (JUMP == 0) {
                DialogUtils.getInstance().bottomDialogDetails(this, adultPrice, childPrice,
                        perpleNum,
                        ChildNum,
                        departBeanX.getTax(), departBeanX.getOilfee());
            } else if (JUMP == 1) {
                // For a round trip, the dialog receives tax and fuel fee each summed over both
                // legs, the same totals used by setGoBackOnLinePrice.
                DialogUtils.getInstance().bottomDialogDetails(this, adultPrice, childPrice,
                        perpleNum,
                        ChildNum,
                        flightInfo.getBack().getTax()+flightInfo.getDepart().getTax(), flightInfo.getDepart().getOilfee()
                                + flightInfo.getBack().getOilfee());

            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 is the full passenger list screen. It returns the whole list with updated
        // flags under "selecter_back", and that list replaces dataList.
        if (resultCode == RESULT_OK && requestCode == 100) {
            selecter_back = data.getParcelableArrayListExtra("selecter_back");

            if (selecter_back != null) {

                for (int i = 0; i < selecter_back.size(); i++) {
                    Log.i("jjj", "onViewClicked: " + i + selecter_back.get(i).isSelecter());
                }

                // This rebuilds the same state updateSelected produces: grid data, selected
                // subset, counts, detail list, price and label. It reads the fields baseCabinName
                // and goBackBaseCabinName for the label.
                dataList.clear();
                dataList.addAll(selecter_back);

                addMore(selecter_back);

                perpleNum = 0;
                ChildNum = 0;
                dataListInfo.clear();
                for (int i = 0; i < dataList.size(); i++) {

                    if (dataList.get(i).isSelecter()) {
                        dataListInfo.add(dataList.get(i));
                    }

                }
                for (int i = 0; i < dataListInfo.size(); i++) {
                    if (dataListInfo.get(i).getType().equals("1")) {
                        perpleNum++;
                    } else {
                        ChildNum++;
                    }


                }
                airTicketBookPassageInfoAdapter.setNewData(dataListInfo);
                if (dataListInfo.size() > 0) {
                    tvDetail.setVisibility(View.VISIBLE);
                } else {
                    tvDetail.setVisibility(View.GONE);
                }
                if (JUMP == 0) {
                    setOnLinePrice(perpleNum, ChildNum);
                } else if (JUMP == 1) {
                    setGoBackOnLinePrice(perpleNum, ChildNum);

                }
                Log.i("renshu", "initPassagerInfo: " + dataListInfo.size());
                if (JUMP == 0) {
                    tvNumberAndCabin.setText("共" + dataListInfo.size() + "人（" + baseCabinName + "）");
                } else if (JUMP == 1) {
                    tvNumberAndCabin.setText("共" + dataListInfo.size() + "人（" + goBackBaseCabinName + "）");
                }


            }
        } else {
            // Every result other than an OK for request 100, including a cancel from the list
            // screen or any return from the add-passenger screen, requests the passenger list
            // again. The reply lands in onSuccess, which keeps the current selection by id.
            mPresenter.getTrainPassageList(map);
        }
        if (resultCode == RESULT_OK && requestCode == 200) {
            mPresenter.getTrainPassageList(map);

        }
    }

    /**
     * Last list returned by the passenger list screen. It is replaced on each OK result for
     * request 100.
     */
    private ArrayList<AirTicketPassageListBean.DataBean.ListBean> selecter_back = new ArrayList<>();

    @Override
    public void onRefresh() {
        // Pull-to-refresh only hides the spinner; it does not reload any data.
        slRefresh.setRefreshing(false);
    }

    /**
     * Handles taps on the name grid. The last position is always treated as the entry that opens
     * the full list, whether or not addMore appended its extra entry. This local tvName is the
     * clicked cell's label and shadows the contact-name field.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        TextView tvName = view.findViewById(R.id.tv_name);
        // Opening the full list passes every loaded passenger with its flags. Request code 100
        // routes the result back into the branch of onActivityResult that replaces dataList.
        if (adapter.getData() != null && adapter.getData().size() - 1 == position) {
            Intent intent = new Intent(mContext, AirTicketPassageListActivity.class);
            intent.putParcelableArrayListExtra(EventConstant.DATA_LIST, dataList);
            startActivityForResult(intent, 100);
        } else if (dataList.get(position).getType().equals("1")) {
            isSelecter = dataList.get(position).isSelecter();
            if (!isSelecter) {
                tvName.setBackground(getResources().getDrawable(R.drawable.airticket_icon_red_selecter));
                tvName.setTextColor(Color.RED);
                tvName.setSelected(true);
                isSelecter = true;
                dataList.get(position).setSelecter(isSelecter);
            } else {
                tvName.setBackground(getResources().getDrawable(R.drawable.shape_circle_gray3));
                tvName.setTextColor(Color.GRAY);
                tvName.setSelected(false);
                isSelecter = false;
                dataList.get(position).setSelecter(isSelecter);
            }
        } else {
            Log.i("00", "onItemChildClick: " + takeChild);
            // When no child travel was chosen before this screen, selecting any other type is
            // refused with a toast, and its flag stays as it was.
            if (takeChild == 0) {
                ToastUtils.showShort("请点击携带儿童！");
            } else {
                isSelecter = dataList.get(position).isSelecter();
                if (!isSelecter) {
                    tvName.setBackground(getResources().getDrawable(R.drawable.airticket_icon_red_selecter));
                    tvName.setTextColor(Color.RED);
                    tvName.setSelected(true);
                    isSelecter = true;
                    dataList.get(position).setSelecter(isSelecter);
                } else {
                    tvName.setBackground(getResources().getDrawable(R.drawable.shape_circle_gray3));
                    tvName.setTextColor(Color.GRAY);
                    tvName.setSelected(false);
                    isSelecter = false;
                    dataList.get(position).setSelecter(isSelecter);
                }
            }
        }
        // Runs after every grid tap, including the refused ones, so the detail list, price and
        // label always match the flags.
        updateSelected();
    }

    /**
     * Needs both adapters to exist and adultPrice to parse as an int. When nothing is selected,
     * the price still updates, to ¥0.
     */
    private void updateSelected() {
        // After any toggle or reload, the selected list, the counts, the price and the headcount label are
        // all rebuilt from dataList, so they stay in step with the flags.
        perpleNum = 0;
        ChildNum = 0;
        // Cleared and refilled in place because the detail adapter was built on this same list
        // object.
        dataListInfo.clear();
        List<AirTicketPassageListBean.DataBean.ListBean> dataList1 = new ArrayList<>();
        List<AirTicketPassageListBean.DataBean.ListBean> dataList11 = new ArrayList<>();

        for (int i = 0; i < dataList.size(); i++) {

            if (dataList.get(i).isSelecter()) {
                dataListInfo.add(dataList.get(i));
            }

        }
        for (int i = 0; i < dataListInfo.size(); i++) {
            if (dataListInfo.get(i).getType().equals("1")) {
                perpleNum++;
            } else {
                ChildNum++;
            }
        }
        // The detail adapter is given the same dataListInfo object it already holds.
        airTicketBookPassageInfoAdapter.setNewData(dataListInfo);

        int size = dataList1.size();
        int size1 = dataList11.size();
        if (dataListInfo.size() > 0) {
            tvDetail.setVisibility(View.VISIBLE);
        } else {
            tvDetail.setVisibility(View.GONE);
        }
        // The price method is chosen by mode, so the one-way case reads departBeanX and the
        // round-trip case reads flightInfo.
        if (JUMP == 0) {
            setOnLinePrice(perpleNum, ChildNum);
        } else if (JUMP == 1) {
            setGoBackOnLinePrice(perpleNum, ChildNum);
        }
        Log.i("009988", "onItemChildClick: " + perpleNum + childPrice);
        Log.i("renshu", "initPassagerInfo: " + dataListInfo.size());
        if (JUMP == 0) {
            tvNumberAndCabin.setText("共" + dataListInfo.size() + "人（" + getIntent().getStringExtra("BaseCabinName") + "）");
        } else if (JUMP == 1) {
            tvNumberAndCabin.setText("共" + dataListInfo.size() + "人（" + getIntent().getStringExtra("GoBackBaseCabinName") + "）");

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the detail popup if one was created. The screen is then removed from
        // ActivityManager, undoing the addActivity call in initInjector.
        if (detailPopWindow != null) {
            detailPopWindow.clear();
        }
        ActivityManager.getAppManager().removeActivity(this);

    }

    @Override
    public void onBackPressed() {
        // Back closes the screen directly through finish.
        finish();
    }
}
