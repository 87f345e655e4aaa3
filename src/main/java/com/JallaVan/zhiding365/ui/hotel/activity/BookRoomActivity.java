/*
 * A hotel booking screen that reads a serialized booking request from the launching Intent, builds
 * a query map from it and asks the presenter for room and rate data, repeating the same query on
 * pull-to-refresh. When the data arrives, showBookRoom takes the first rate plan and its first
 * plan, which set the unit price and the starting room count; the room count in turn drives the
 * guest-name fields and the total shown. The room-count buttons, the latest-arrival picker and
 * coupon events received over EventBus all change shared fields (roomNumbers, lastTime, coupMoney,
 * coupId) that initTotalPrice reads. The book button checks the phone number, the arrival time and
 * the names, then packs everything into a CreateOrderRequestBean for CreateOrderActivity. A tips
 * popup is rebuilt on each window focus change and shown by a short timer once the data arrives.
 */
package com.JallaVan.zhiding365.ui.hotel.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.bean.UserInfoBean;
import com.JallaVan.zhiding365.ui.hotel.bean.BookRequestBean;
import com.JallaVan.zhiding365.ui.hotel.bean.BookRoomBean;
import com.JallaVan.zhiding365.ui.hotel.bean.CouponBean;
import com.JallaVan.zhiding365.ui.hotel.bean.CreateOrderRequestBean;
import com.JallaVan.zhiding365.ui.hotel.bean.MessageCoup;
import com.JallaVan.zhiding365.ui.hotel.contract.BookRoomContract;
import com.JallaVan.zhiding365.ui.hotel.dialog.CheckInNameDialog;
import com.JallaVan.zhiding365.ui.hotel.dialog.CouponDialog;
import com.JallaVan.zhiding365.ui.hotel.presenter.BookRoomPresenter;
import com.JallaVan.zhiding365.utils.LogUtils;
import com.example.baselib.utils.utils.ToastUtils;
import com.JallaVan.zhiding365.utils.Util;
import com.example.baselib.base.BaseMVPActivity;
import com.example.baselib.utils.utils.SPUtils;

import fule.com.mydatapicker.DataRoomPickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BookRoomActivity extends BaseMVPActivity<BookRoomPresenter> implements BookRoomContract.View {
    @BindView(R.id.book_now_tv)
    TextView bookNowTv;
    @BindView(R.id.name_layout)
    LinearLayout nameLayout;
    @BindView(R.id.order_number_tv)
    TextView orderNumberTv;
    @BindView(R.id.phone_tv)
    EditText phoneTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.hotel_name_tv)
    TextView hotelNameTv;
    @BindView(R.id.home_type_tv)
    TextView homeTypeTv;
    @BindView(R.id.coupons_tips_tv)
    TextView couponsTipsTv;
    @BindView(R.id.coupons_money_tv)
    TextView couponsMoneyTv;
    @BindView(R.id.arrival_date_tv)
    TextView arrivalDateTv;
    @BindView(R.id.departure_date_tv)
    TextView departureDateTv;
    @BindView(R.id.leave_nun_tv)
    TextView leaveNumTv;
    @BindView(R.id.day_num_tv)
    TextView dayNumTv;
    @BindView(R.id.check_in_name_tv)
    EditText checkInNameTv;
    @BindView(R.id.room_time_lin)
    LinearLayout roomTimeLin;
    @BindView(R.id.coupon_more_lin)
    LinearLayout couponMoreLin;
    @BindView(R.id.room_time_tv)
    TextView roomTimeTv;
    @BindView(R.id.house_ogg_lin)
    LinearLayout houseOggLin;
    @BindView(R.id.notice_tv)
    TextView noticeTv;
    @BindView(R.id.checked_in_pop)
    LinearLayout checkedInPop;
    @BindView(R.id.invoice_title_tv)
    TextView invoiceTitleTv;
    private Dialog commissionDialog;
    private String roomNum;
    private View nameItemView;
    private EditText nameEt;
    private BookRoomBean.DataBean mData;
    private double price;
    private BookRoomBean.DataBean.RatePlanBean plansBean;
    private BookRoomBean.DataBean.RatePlanBean.PlansBean roomBean;
    private String hotelId;
    private String roomTypeId;
    private String ratePlanId;
    private String arrivalDate;
    private String departureDate;
    private String sourceType;
    private String roomId;
    private String source;
    private String hotelName;
    private List<String> list = new ArrayList<>();
    /**
     * showBookRoom replaces this with the server's minimum room count; the minus button keeps it
     * at 1 or more and the plus button stops it at 999.
     */
    private int roomNumbers = 1;   //订单默认的房间数，默认为1
    /**
     * Sent as the order's latest arrival time; the picker overwrites it with the chosen label
     * minus its last character, so "14:00前" becomes "14:00".
     */
    private String lastTime = "12:00";
    private CheckInNameDialog checkInNameDialog;
    private int totalDay;
    /**
     * Discount taken off in initTotalPrice; it goes back to 0 when the coupon list is opened or
     * when an event carries a count of 0 or less.
     */
    private int coupMoney = 0;
    private double totalPrice;   //计算使用满减后的价格
    private String userId;
    CouponDialog couponDialog;
    /**
     * Stays empty while no coupon is chosen, and is sent as-is as the order's coupon id.
     */
    private String coupId = "";
    public static final String BOOK_REQUEST = "bookQuest";
    private String oldSource;
    private PopupWindow mPopupWindow;
    int buyType;
    /**
     * Total before any coupon, set by initTotalPrice; sent as the amount when coupons are queried.
     */
    double initPrice;
    /**
     * Picker position used by the arrival-time check as hour 13 + index, so index 0 gives 13 and
     * index 9 gives 22.
     */
    int timeSelectedIndex = 0;
    /**
     * Runs for 2000 ms with 1000 ms ticks: onTick re-shows the popup centred on R.id.rl_all and
     * onFinish hides it. It needs mPopupWindow, which is built in onWindowFocusChanged, and it is
     * started from initNetView.
     */
    CountDownTimer timer = new CountDownTimer(2000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            mPopupWindow.showAtLocation((View) findViewById(R.id.rl_all), Gravity.CENTER, 0, 0);
        }

        @Override
        public void onFinish() {
            mPopupWindow.dismiss();
        }
    };

    @Override
    protected void initInjector() {
        mPresenter = new BookRoomPresenter();
    }

    @Override
    protected void initView() {
        // initIntentData must run first because it builds the map that bookRoom sends; the names
        // are built from the default of one room and rebuilt once the server's minimum arrives.
        initIntentData();
        mPresenter.bookRoom(map);
        initLastTimeDataList();
        initNameView();
        // Registered here so getCoup receives coupon choices; onDestroy unregisters.
        EventBus.getDefault().register(this);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.bookRoom(map);
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Each focus change drops the old popup and builds a new one, so tvNum always points into
        // the popup the timer will show.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        inflate = LayoutInflater.from(this).inflate(R.layout.dialog_bookroom_tips, null);
        tvNum = inflate.findViewById(R.id.tv_num);
        mPopupWindow = new PopupWindow(inflate);
        int height = getWindowManager().getDefaultDisplay().getHeight();
        int width = getWindowManager().getDefaultDisplay().getWidth();
        // Sized from the screen: on a 1080×1920 display it is 240 px high and 810 px wide.
        mPopupWindow.setHeight(height * 1 / 8);
        mPopupWindow.setWidth(width * 3 / 4);
        mPopupWindow.setTouchable(true);
    }

    /**
     * One field per room, in room order; index 0 is checkInNameTv, and the book button reads every
     * entry.
     */
    private List<EditText> nameEts = new ArrayList<>();
    /**
     * Query for bookRoom, built once in initIntentData and reused by refresh.
     */
    private Map<String,String>map;
    private View inflate;
    private TextView tvNum;

    /**
     * checkInNameTv is always the first room's name field, and nameLayout holds only the extra
     * fields. Extra fields are added here only when roomNumbers is above 1.
     */
    private void initNameView() {
        nameEts.clear();
        nameEts.add(checkInNameTv);
        nameLayout.removeAllViews();
        if (roomNumbers > 1) {
            // For roomNumbers 3, this adds two fields hinted as room 2 and room 3.
            for (int i = 1; i < roomNumbers; i++) {
                nameItemView = View.inflate(this, R.layout.view_input_name, null);
                nameEt = nameItemView.findViewById(R.id.name_et);
                nameEt.setHint("房间" + (i + 1) + "，每间需填1位成人姓名");
                nameEts.add(nameEt);
                nameLayout.addView(nameItemView);
            }
        }
    }

    /**
     * Labels for 14:00 to 23:00, one per hour, each with a one-character suffix that
     * showChooseDialog strips. They are appended to list, and initView calls this once.
     */
    private void initLastTimeDataList() {
        String one = "14:00前";
        String two = "15:00前";
        String there = "16:00前";
        String four = "17:00前";
        String five = "18:00前";
        String six = "19:00前";
        String seven = "20:00前";
        String eight = "21:00前";
        String night = "22:00前";
        String ten = "23:00前";
        list.add(one);
        list.add(two);
        list.add(there);
        list.add(four);
        list.add(five);
        list.add(six);
        list.add(seven);
        list.add(eight);
        list.add(night);
        list.add(ten);
    }

    private void initIntentData() {
        // Same key as BOOK_REQUEST; the extra must be present or the following getters would run
        // on null.
        BookRequestBean book = (BookRequestBean) getIntent().getSerializableExtra("bookQuest");
        hotelId = book.getHotelId();
        roomTypeId = book.getRoomTypeId();
        ratePlanId = book.getRatePlanId();
        arrivalDate = book.getArrivalDate();
        departureDate = book.getDepartureDate();
        sourceType = book.getSourceType();
        roomId = book.getRoomId();
        source = book.getSource();
        hotelName = book.getHotelName();
        buyType = book.getBuytype();
        oldSource=book.getOldSourceType();
        map = new ArrayMap<>();
        // For buyType 0 with sourceType "99", the two values change places in the map: the
        // request's old source type goes out as sourceType and its current one as oldSourceType.
        // Every other case sends sourceType unchanged.
        if (buyType==0){
            if (book.getSourceType().equals("99")){
                map.put("oldSourceType",sourceType);
                map.put("sourceType",oldSource);
            }else {
                map.put("sourceType", sourceType);
            }
        }else {
            map.put("sourceType", sourceType);
        }
        map.put("hotelId", hotelId);
        map.put("roomTypeId", roomTypeId);
        map.put("ratePlanId", ratePlanId);
        map.put("arrivalDate", arrivalDate);
        map.put("departureDate", departureDate);
        map.put("roomId", roomId);
        map.put("source", source);
        // Parsed from the request's string; a non-numeric value throws NumberFormatException and
        // the screen fails to open.
        totalDay=Integer.parseInt(book.getTotalDay());
        arrivalDateTv.setText(arrivalDate);
        departureDateTv.setText(departureDate);
        dayNumTv.setText(book.getTotalDay() + "晚");
        // The phone field and the first guest name start from the logged-in user's phone and
        // nickname.
        phoneTv.setText(UserInfoBean.getInstance().getPhone());
        checkInNameTv.setText(UserInfoBean.getInstance().getNickName());

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_room;
    }

    @OnClick({2131299191, 2131296491, 2131298650, 2131298211, 2131298655, 2131297668, 2131297544, 2131296541,
            2131296864, 2131296728})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id; an id with no case below does nothing.
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.order_minus_number_img:
                // Stays at 1 or more. The last name field is dropped from both nameEts and
                // nameLayout, while index 0 and checkInNameTv are always kept.
                if (roomNumbers > 1)
                    roomNumbers--;
                roomNum = String.valueOf(roomNumbers);
                orderNumberTv.setText(roomNum);
                initTotalPrice();
                if (nameEts.size() > 1) {
                    nameEts.remove(nameEts.size() - 1);
                }
                if (nameLayout.getChildCount() > 0) {
                    nameLayout.removeViewAt(nameLayout.getChildCount() - 1);
                }
                break;
            //点击增加预定房间数
            case R.id.order_plus_number_img:
                // At 999 the break leaves the switch at once, so no field is added and the price
                // is unchanged.
                if (roomNumbers < 999) {
                    roomNumbers++;
                } else {
                    break;
                }
                roomNum = String.valueOf(roomNumbers);
                orderNumberTv.setText(roomNum);
                nameItemView = View.inflate(this, R.layout.view_input_name, null);
                nameEt = nameItemView.findViewById(R.id.name_et);
                // The hint uses the new count, so going from 2 to 3 rooms adds a field hinted
                // "房间3".
                nameEt.setHint("房间" + (roomNumbers) + "，每间需填1位成人姓名");
                nameEts.add(nameEt);
                nameLayout.addView(nameItemView);
                initTotalPrice();
                break;
            case R.id.book_now_tv:
                // An empty phone is rejected first, then a number that Util.isPhone does not
                // accept; either case stops the booking with a toast.
                if (TextUtils.isEmpty(phoneTv.getText().toString().trim())) {
                    ToastUtils.show(this, "请填写手机号码");
                    return;
                } else {
                    if (!Util.isPhone(phoneTv.getText().toString().trim())) {
                        ToastUtils.show(this, "请输入正确的手机号码");
                        return;
                    }
                }
                String date = arrivalDate;
                if (!TextUtils.isEmpty(date)) {
                    // Expects arrivalDate as year-month-day split by '-'. The month is reduced by
                    // 1 because Calendar months start at 0, and the hour comes from the picked
                    // slot, e.g. index 2 gives 15; minutes and seconds stay at the current values.
                    // A result earlier than now blocks the booking.
                    String[] arrTime = date.split("-");
                    Calendar calendarCurrent = Calendar.getInstance();//获取系统的日期  
                    long currentTime = calendarCurrent.getTimeInMillis();//当前时间是1970年到目前时间的毫秒数
                    Calendar calendarHotelTime = calendarCurrent;
                    calendarHotelTime.set(Calendar.YEAR, Integer.parseInt(arrTime[0]));//年
                    calendarHotelTime.set(Calendar.MONTH, Integer.parseInt(arrTime[1]) - 1);//月
                    calendarHotelTime.set(Calendar.DATE, Integer.parseInt(arrTime[2]));//日
                    calendarHotelTime.set(Calendar.HOUR_OF_DAY,  13+timeSelectedIndex);//时
                    long hotelTime = calendarHotelTime.getTimeInMillis();
                    long currentTimeMillis = System.currentTimeMillis();
                    LogUtils.Log("--//--",currentTime+"  "+hotelTime+"   "+currentTimeMillis);
                    if (hotelTime < currentTimeMillis) {
                        ToastUtils.show(this, "最晚到店时间不能小于当前时间");
                        return;
                    }
                }
                // The first empty name stops the booking, and the toast names its 1-based room
                // number.
                for (int i = 0; i < nameEts.size(); i++) {
                    if (TextUtils.isEmpty(nameEts.get(i).getText().toString().trim())) {
                        ToastUtils.show(this, "房间" + (i + 1) + "，每间需填1位成人姓名");
                        return;
                    }
                }
                //数据初始化完
                if (mData != null && plansBean != null && roomBean != null) {
                    Intent intent = new Intent(BookRoomActivity.this, CreateOrderActivity.class);
                    List<CreateOrderRequestBean.User> list = new ArrayList<>();
                    // One customer per name field, in room order.
                    for (EditText se : nameEts) {
                        CreateOrderRequestBean.User user = new CreateOrderRequestBean.User();
                        user.name = se.getText().toString().trim();
                        list.add(user);
                    }
                    //封装订单数据
                    CreateOrderRequestBean bean = new CreateOrderRequestBean();
                    bean.setMemberId(SPUtils.getUserId());
                    bean.setSupplierType(String.valueOf(roomBean.getSourceType()));
                    bean.setHotelId(hotelId);
                    bean.setHotelName(hotelName);
                    bean.setRoomId(roomId);
                    // This second call replaces the room id set from the request, so the order
                    // carries the plan's room id.
                    bean.setRoomId(plansBean.getRoomId());
                    bean.setRoomName(plansBean.getRoomName());
                    bean.setRmId(roomBean.getRoomTypeId());
                    bean.setRpId(String.valueOf(roomBean.getRatePlanId()));
                    bean.setRpName(roomBean.getRatePlanName());
                    // The count comes from showBookRoom or the buttons, and always matches
                    // orderNumberTv.
                    bean.setBuyNum(roomNum);
                    // totalPrice already has the coupon discount taken off.
                    bean.setBuyPrice(String.valueOf(totalPrice));
                    bean.setEta(arrivalDate);
                    bean.setEtd(departureDate);
                    bean.setCustomers(list);
                    bean.setLatestArrivalTime(lastTime);
                    bean.setMobile(phoneTv.getText().toString());
                    bean.setCouponId(coupId);
                    intent.putExtra("createOrder", bean);
                    // The request's sourceType is passed on under the key oldSourceType.
                    intent.putExtra("oldSourceType", sourceType);
                    startActivity(intent);
                }
                break;
            case R.id.room_time_lin:
                showChooseDialog(list);
                break;
            case R.id.coupon_more_lin:
                // Coupons are queried with the total before any discount. The current discount is
                // cleared straight away, so the full price shows until a MessageCoup arrives.
                getCouponList(String.valueOf(initPrice));
                //折扣清0
                coupMoney = 0;
                coupId = "";
                initTotalPrice();
                break;
        }
    }

    private void showChooseDialog(List<String> list) {
        commissionDialog = new DataRoomPickerDialog.Builder(this)
                .setData(list).setSelection(0).setTitle("取消").setOnDataSelectedListener(new DataRoomPickerDialog.OnDataSelectedListener() {
                    @Override
                    public void onDataSelected(String selected, int position) {
                        // Kept for the arrival-time check on the book button.
                        timeSelectedIndex = position;
                        commissionDialog.dismiss();
                        // Drops the label's last character, leaving just the time.
                        lastTime = selected.substring(0, selected.length() - 1);
                        roomTimeTv.setText(lastTime);
                    }

                    @Override
                    public void onCancel() {
                        commissionDialog.dismiss();
                    }
                }).create();
        commissionDialog.show();
    }

    @Override
    public void codeError(int errorCode, String message) {
        // Any error stops the refresh spinner and shows the message; only code 400 also closes the
        // screen.
        refreshLayout.setRefreshing(false);
        ToastUtils.show(this, message);
        if (errorCode==400){
            finish();
        }
    }

    @Override
    public void showBookRoom(BookRoomBean bookRoomBean) {
        refreshLayout.setRefreshing(false);
        // A null response or null data is ignored apart from stopping the spinner.
        if (bookRoomBean!=null&&bookRoomBean.getData()!=null){
            mData = bookRoomBean.getData();
            // The log reads getBookRules on the first plan only after both lists are checked as
            // non-empty.
            if (mData.getRatePlan() != null && mData.getRatePlan().size() > 0
                    && mData.getRatePlan().get(0).getPlans() != null && mData.getRatePlan().get(0).getPlans().size() > 0) {
                Log.i("always", "showBookRoom: "+mData.getRatePlan().get(0).getPlans().get(0).getBookRules().getMinRooms());
            }

            initNetView(mData);
        }
    }

    @Override
    public void showCouponList(CouponBean bean) {
        // The dialog is built on each response with its counts and the current price.
        couponDialog = new CouponDialog("" + bean.getIsnumber(), "" + bean.getNonumber(), String.valueOf(initPrice));
        couponDialog.show(getSupportFragmentManager(), "tag");
    }

    private void initNetView(BookRoomBean.DataBean mData) {
        arrivalDateTv.setText(arrivalDate);
        departureDateTv.setText(departureDate);
        if (mData.getRatePlan() != null&&mData.getRatePlan().size()>0) {
            // Only the first rate plan and its first plan are used; with no plans, the price and
            // room count keep their old values.
            plansBean = mData.getRatePlan().get(0);
            hotelNameTv.setText(plansBean.getHotelName());
            homeTypeTv.setText(plansBean.getName());
            // 现价显示会员价（org_vip_price）
            if (plansBean.getPlans() != null&&plansBean.getPlans().size()>0) {
                roomBean = plansBean.getPlans().get(0);
                // Unit price per room per night, as the comment above says, the member price.
                price = roomBean.getOrgVipPrice();
                //默认订单的预订房间数为后台返回的最小预定房间数
                roomNumbers = Integer.parseInt(String.valueOf(roomBean.getBookRules().getMinRooms()));
                roomNum = String.valueOf(roomNumbers);
                orderNumberTv.setText(roomNum);
                initNameView();
                // The popup text states the minimum, and the timer then shows it for about two
                // seconds.
                tvNum.setText("此房型至少需要"+roomNum+"间");
                timer.start();
                initTotalPrice();
            }
        }
    }

    //计算订单的总费用
    private void initTotalPrice() {
        // For example, 2 nights × 300 × 2 rooms gives 1200.0; with a coupon of 50, totalPrice is
        // 1150.0 and shows as "¥1150.0".
        initPrice = totalDay * price * roomNumbers;
        totalPrice = totalDay * price * roomNumbers-coupMoney;
        priceTv.setText("¥" + totalPrice);
    }

    private void getCouponList(String coupTotalPrice) {
        userId = SPUtils.getUserId();
        // This local map shadows the field; only the member id and the amount are sent.
        Map<String, String> map = new ArrayMap<>();
        map.put("memberId", userId);
        map.put("amount", coupTotalPrice);
        mPresenter.getCouponList(map);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCoup(MessageCoup messageCoup) {
        // Runs on the main thread. A positive count becomes the discount along with its id; zero
        // or less clears both. Either way the total is recalculated.
        if (messageCoup.coupCount > 0) {
            coupMoney = messageCoup.coupCount;
            coupId = messageCoup.coupID;
        } else {
            coupMoney = 0;
            coupId = "";
        }
        initTotalPrice();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView. Cancelling the timer keeps it from touching the
        // popup after the screen is gone.
        EventBus.getDefault().unregister(this);
        timer.cancel();
    }
}
