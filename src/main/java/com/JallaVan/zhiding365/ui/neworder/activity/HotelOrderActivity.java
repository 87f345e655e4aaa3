/*
 * A hotel booking screen that loads a booking quote, lets the guest pick a room count, an arrival
 * time, a coupon and an invoice title, and then submits and pays for the order. Each quote request
 * goes to HotelOrderPresenter and comes back in onResponseBook, which stores the
 * HotelOrderBookBean and redraws the screen through initShowView and refreshShowPrice. Changing
 * the room count, returning from the coupon picker, the end of the sec-kill countdown and every
 * onRestart without a pending payment all request the quote again with the current rommNum and
 * mCouponId. On the pay button the guest fields are checked, postDate shows the pay dialog, and
 * onResponse or onResponsePay posts an EventBusPay; isPayClick then makes the next onRestart open
 * PayResultAct. EventBus is registered in initInjector and unregistered in onDestroy, and it also
 * delivers the chosen invoice title to receiveMessage.
 */
package com.JallaVan.zhiding365.ui.neworder.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import co.lorvitix.android.share.XShare;
import co.lorvitix.android.share.config.XShareConfig;
import co.lorvitix.android.share.util.WxUtils;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.coupon.HotelOrderCouponActivity;
import com.JallaVan.zhiding365.ui.coupon.HotelOrderCouponBean;
import com.JallaVan.zhiding365.ui.neworder.bean.CustomersBean;
import com.JallaVan.zhiding365.ui.neworder.bean.HotelOrderBookBean;
import com.JallaVan.zhiding365.ui.neworder.bean.HotelOrderPayBean;
import com.JallaVan.zhiding365.ui.neworder.bean.HotelOrderPostBean;
import com.JallaVan.zhiding365.ui.neworder.contract.HotelOrderContract;
import com.JallaVan.zhiding365.ui.neworder.presenter.HotelOrderPresenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.codingending.popuplayout.PopupLayout;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.example.baselib.base.BaseMVPActivity;
import com.example.baselib.base.LibApp;
import com.example.baselib.base_module.utils.DialogUtils;
import com.example.baselib.base_module.utils.DoubleUtil;
import com.example.baselib.base_module.view.DialogView;
import com.example.baselib.bean.EventBusPay;
import com.example.baselib.bean.UserBean;
import com.example.baselib.utils.utils.MD5;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.utils.utils.StringUtils;
import com.example.baselib.utils.utils.TokenUtils;
import com.example.baselib.utils.utils.Util;
import com.example.dialog.RealDialog;
import com.lxj.xpopup.XPopup;
import com.brivarel.pay.YsPayUtil;
import com.brivarel.pay.dialog.IPayCallBack;
import com.brivitia.hotel.dialog.PosterFullScreenDialog;
import com.brivitia.hotel.dialog.SharePosterBean;
import com.brivitia.hotel.ui.hotelDetail.activity.PayResultAct;
import com.brivitia.hotel.ui.invoicing.bean.ListInvoicing;
import com.zrq.spanbuilder.Spans;
import com.zrq.spanbuilder.TextStyle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ARouter can open the screen at "/order/play" as well as through toHotelOrderActivity; either way
 * initView reads the same extras keys. The class acts as the contract view for the presenter's
 * callbacks and as the end listener for the sec-kill countdown.
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/order/play")
public class HotelOrderActivity extends BaseMVPActivity<HotelOrderPresenter> implements HotelOrderContract.View, CountdownView.OnCountdownEndListener {
    /**
     * Tag put on secKillCountView in initView so that onEnd can tell this countdown apart; only a
     * countdown whose tag equals this value triggers a new quote request.
     */
    private static final String MSTAG = "secKill";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_hotel_name)
    TextView tvHotelName;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_days)
    TextView tvDays;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_arrive_time)
    TextView tvArriveTime;
    @BindView(R.id.rl_arrive_hotel_time)
    RelativeLayout rlArriveHotelTime;
    @BindView(R.id.rl_hotel_user_name)
    RelativeLayout rlHotelUserName;
    @BindView(R.id.et_input_user_name)
    EditText etInputUserName;
    @BindView(R.id.et_input_phone)
    EditText etInputPhone;
    @BindView(R.id.rl_check_all_rule)
    RelativeLayout rlCheckAllRule;
    @BindView(R.id.rl_coupon_content)
    RelativeLayout rlCouponContent;
    @BindView(R.id.rl_coupon_select)
    RelativeLayout rlCouponSelect;
    @BindView(R.id.ll_coupon_content)
    LinearLayout llCouponContent;
    @BindView(R.id.tv_coupon_select_show)
    TextView tvCouponSelectShow;
    @BindView(R.id.tv_online_pay)
    TextView tvOnlinePay;
    @BindView(R.id.tv_online_pay_pop)
    TextView tvOnlinePayPop;
    @BindView(R.id.tv_lj)
    TextView tvLj;
    @BindView(R.id.tv_surePay)
    TextView tvSurePay;
    @BindView(R.id.iv_room_select)
    ImageView ivRoomSelect;
    @BindView(R.id.iv_hotel_rule)
    ImageView ivHotelRule;
    @BindView(R.id.ll_hotel_rule)
    LinearLayout llHotelRule;
    @BindView(R.id.tv_hotel_type)
    TextView tvHotelType;
    @BindView(R.id.iv_mark)
    ImageView ivMark;
    @BindView(R.id.tv_hotel_rule_desc)
    TextView tvHotelRuleDesc;
    @BindView(R.id.tv_room_count_show)
    TextView tvRoomCountShow;
    @BindView(R.id.iv_coupon)
    ImageView ivCoupon;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    @BindView(R.id.dountdowntv)
    TextView dountdowntv;
    @BindView(R.id.dountdownbelowtvs)
    TextView dountdownbelowtvs;
    @BindView(R.id.ll_every_night_detail)
    RelativeLayout llEveryNightDetail;
    @BindView(R.id.tv_every_night_detail)
    TextView tvEveryNightDetail;
    @BindView(R.id.rcv_room_list)
    RecyclerView rcvRoomList;
    @BindView(R.id.rcv_room_count)
    RecyclerView rcvRoomCount;
    @BindView(R.id.ll_gift)
    LinearLayout ll_gift;
    @BindView(R.id.ptljtv)
    TextView ptljtv;
    @BindView(R.id.rcv_cs)
    RecyclerView rcvCs;
    @BindView(R.id.rcv_cs_pop)
    RecyclerView rcvCsPop;
    @BindView(R.id.rcv_hotel_desc)
    RecyclerView rcvHotelDesc;
    @BindView(R.id.rcv_reserve_red)
    RecyclerView rcvReserveRed;
    @BindView(R.id.rl_room_count_select)
    RelativeLayout rlRoomCountSelect;
    @BindView(R.id.rl_coupon_bottom_discount)
    RelativeLayout rlCouponBottomDiscount;
    @BindView(R.id.tv_coupon_bottom_discount)
    TextView tvCouponBottomDiscount;
    @BindView(R.id.rl_coupon_bottom_discount_pop)
    RelativeLayout rlCouponBottomDiscountPop;
    @BindView(R.id.tv_coupon_bottom_discount_pop)
    TextView tvCouponBottomDiscountPop;
    @BindView(R.id.rl_vip_bottom_discount)
    RelativeLayout rlVipBottomDiscount;
    @BindView(R.id.tv_vip_bottom_discount)
    TextView tvVipBottomDiscount;
    @BindView(R.id.rl_vip_bottom_discount_pop)
    RelativeLayout rlVipBottomDiscountPop;
    @BindView(R.id.tv_vip_bottom_discount_pop)
    TextView tvVipBottomDiscountPop;
    @BindView(R.id.rl_zt_bottom_discount)
    RelativeLayout rlZtBottomDiscount;
    @BindView(R.id.tv_zt_bottom_discount)
    TextView tvZtBottomDiscount;
    @BindView(R.id.rl_zt_bottom_discount_pop)
    RelativeLayout rlZtBottomDiscountPop;
    @BindView(R.id.tv_zt_bottom_discount_pop)
    TextView tvZtBottomDiscountPop;
    @BindView(R.id.tv_save_money)
    TextView tvSaveMoney;
    /**
     * Not bound by ButterKnife because it lives in the booking-notes popup layout that initView
     * inflates by hand, so it is looked up there.
     */
    private RecyclerView rcvRoomRed;
    @BindView(R.id.rl_vip_discount)
    RelativeLayout rlVipDiscount;
    @BindView(R.id.tv_vip_discount)
    TextView tvVipDiscount;
    @BindView(R.id.v_bg)
    View vBg;
    @BindView(R.id.rl_zt_discount)
    RelativeLayout rlZtDiscount;
    @BindView(R.id.tv_zt_discount)
    TextView tvZtDiscount;
    @BindView(R.id.tv_waite_pay_title)
    TextView tvWaitePayTitle;
    @BindView(R.id.tv_waite_pay_money)
    TextView tvWaitePayMoney;
    @BindView(R.id.tv_tow)
    TextView tvTow;
    @BindView(R.id.tv_hone)
    TextView tvHone;
    @BindView(R.id.rl_mystery_discount)
    RelativeLayout rlmysterydiscount;
    @BindView(R.id.mysteryrl)
    RelativeLayout mysteryrl;
    @BindView(R.id.mysterytv)
    TextView mysterytv;
    @BindView(R.id.rl_zt_mystery_pop)
    RelativeLayout rlztmysterypop;
    @BindView(R.id.tv_mystery_discount)
    TextView tvmysterydiscount; //主页面专属
    @BindView(R.id.tv_zt_mystery_pop)
    TextView tvztmysterypop;  //底部弹层专属弹层
    @BindView(R.id.cv_sec_kill)
    CountdownView secKillCountView;
    @BindView(R.id.tv_pt_bottom_discount)
    TextView tvptbottomdiscount;  //底部弹层平台金额
    @BindView(R.id.mIvInvoice)
    ImageView mIvInvoice;
    @BindView(R.id.tv_invoicing)
    TextView mTvInvoicing;
    @BindView(R.id.mRlInvoice)
    RelativeLayout mRlInvoice;
    @BindView(R.id.llCard)
    LinearLayout mLlCard;
    @BindView(R.id.rlCardNum)
    RelativeLayout mRlCardNum;
    @BindView(R.id.et_input_id_card)
    EditText etInputIdCard;
    @BindView(R.id.rlPhone)
    RelativeLayout mRlPhone;
    @BindView(R.id.et_user_special_request)
    EditText etUserSpecialRequest;

    /**
     * Coupon saving as a number, taken from discountList.coupon.price in a response or from
     * reducePrice when a coupon comes back from the picker.
     */
    private double couponDiscountPrice;//优惠券优惠价格
    /**
     * Member discount amount from discountList.Discount.price; it keeps its last value when a
     * later response has no Discount entry.
     */
    private double vipDiscountPrice;//会员折扣优惠价格
    /**
     * Raw discountPrice string from the response, shown after "立减-¥" in tvLj.
     */
    private String couponDiscountPrices;//优惠券优惠价格
    /**
     * Name of the member discount; refreshShowPrice shows it in the coupon rows when coupType is
     * "1".
     */
    private String discountName; //折扣优惠名称
    /**
     * Set only when the response marks mystery as "1"; refreshShowPrice prints it in both
     * exclusive-price rows.
     */
    private String mysteryprice;  //专属金额
    private String vipPrice;//vip会员价格
    /**
     * Room count sent with each quote request. It is 0 for the first request from initView and
     * becomes selectItem + 1 once refreshShowPrice or a room-count click runs.
     */
    private int rommNum;
    /**
     * Coupon id sent with each quote request and with postOrder; it is filled from the response's
     * coupon or from memberCouponId returned by the coupon picker.
     */
    private String mCouponId;
    private String banner;
    /**
     * Dealer id passed on to the coupon picker; initView sets "0" when the extra is missing or
     * empty.
     */
    private String dealerId;
    private Bundle extras;
    private String arrivalDate;
    private String departureDate;
    /**
     * Position of the checked arrival time in mArriveAdapter; -1 means no row shows the check
     * mark.
     */
    private int mSelectArriveTimePosition = -1;
    private BaseQuickAdapter<HotelOrderBookBean.TimeList, BaseViewHolder> mArriveAdapter;
    private BaseQuickAdapter<HotelOrderBookBean.RatePlanBean.PlansBean.DailyRatesBean, BaseViewHolder> mRoomCSAdapter;
    private BaseQuickAdapter<String, BaseViewHolder> mRoomAdapter;
    private BaseQuickAdapter<HotelOrderBookBean.RatePlanBean.PlansBean.DailyRatesBean, BaseViewHolder> mRoomCSPopAdapter;
    private BaseQuickAdapter<String, BaseViewHolder> mRoomListAdapter;
    private BaseQuickAdapter<String, BaseViewHolder> mRoomDescAdapter;
    private BaseQuickAdapter<HotelOrderBookBean.BookingNotes, BaseViewHolder> mRoomReadAdapter;
    private BaseQuickAdapter<HotelOrderBookBean.BookingNotes, BaseViewHolder> mRoomReadPopAdapter;
    private PopupLayout popupLayout, popupLayoutD;
    private PopupLayout popupLayoutDd;
    /**
     * Index of the chosen room count in mRoomAdapter, so the room count is selectItem + 1. Both
     * nightly-price adapters, the coupon amount and the pay checks read it.
     */
    private int selectItem = 0;
    /**
     * Guest names for multi-room orders, keyed by row position in mRoomListAdapter. TextSwitcher
     * fills it as the user types and the real-name row 0 fills its own entry; a room-count change
     * clears it.
     */
    private Map<Integer, String> map = new HashMap<>();
    /**
     * Payment channel picked in the pay dialog, "wx" or "aLi"; onResponse reads it to decide how
     * to pay the created order.
     */
    private String hotelPayType;
    /**
     * id of the chosen TimeList entry, sent to postOrder as the arrival time.
     */
    private String mArriveTime;
    private String mOrderNo;
    /**
     * Set once a payment has been handed off; the next onRestart then opens the pay result screen
     * instead of reloading the quote.
     */
    private boolean isPayClick = false;
    /**
     * Type of the coupon returned by the picker, as text. "1" makes refreshShowPrice label the
     * coupon rows with discountName; any other value shows the amount.
     */
    private String coupType = "2";
    /**
     * Follows member.canIdentity == 1 from the latest response; when true, the name, ID card and
     * phone fields are filled from the member's data and locked.
     */
    private boolean isRealName = false;  //是否开启实名认证
    DialogUtils dialogUtils;
    /**
     * Invoice title chosen on the invoicing screen. While it is empty, onResponseBook shows the
     * server's invoice message instead.
     */
    private String invoicing = "";
    /**
     * id of the chosen invoice title, sent with postOrder; it is emptied when receiveMessage gets
     * type 200.
     */
    private String titleId = "";
    private String sourceType; //产品来源
    private String rpType;
    private String discountType;
    private String ratePlanId;
    private String roomTypeId;

    /**
     * Packs every booking parameter into extras under the keys that initView reads back; a key
     * renamed here must be renamed there as well.
     */
    public static void toHotelOrderActivity(Activity context, String hotelId, String roomTypeId, String ratePlanId, String sourceType, String arrivalDate, String departureDate, String rpType, String discountType, String dealerId, String price, String vipPrice, String banner) {
        Intent intent = new Intent(context, HotelOrderActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putString("hotelId", hotelId);
        mBundle.putString("roomTypeId", roomTypeId);
        mBundle.putString("ratePlanId", ratePlanId);
        mBundle.putString("sourceType", sourceType);
        mBundle.putString("arrivalDate", arrivalDate);
        mBundle.putString("departureDate", departureDate);
        mBundle.putString("rpType", rpType);
        mBundle.putString("discountType", discountType);
        mBundle.putString("dealerId", dealerId);
        mBundle.putString("price", price);
        mBundle.putString("vipPrice", vipPrice);
        mBundle.putString("banner", banner);
        intent.putExtras(mBundle);
        context.startActivity(intent);
    }

    private String hotelId;
    private String price;
    private UserBean user;
    /**
     * Number of nights from the latest response, used with avgPrice to work out the order amount
     * handed to the coupon picker.
     */
    private int dayNum;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hotel_order;
    }

    @Override
    protected void initInjector() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mPresenter = new HotelOrderPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shimmer placeholder drawn over the order layout; onResponseBook hides it on success and
     * onError hides it before closing.
     */
    private ViewSkeletonScreen showSkeleton;

    @Override
    protected void initView() {
        // The skeleton is shown before the first quote request so that the screen shows the
        // placeholder until data arrives.
        showSkeleton = Skeleton.bind((View) findViewById(R.id.order_skeleton)).load(R.layout.activity_order_skeleton).shimmer(true).angle(20).duration(1000).color(R.color.color_F15A4A).show();
        // The tag must be set before any countdown can finish, because onEnd filters on it.
        secKillCountView.setTag(MSTAG);
        secKillCountView.setOnCountdownEndListener(this);
        extras = getIntent().getExtras();
        if (extras != null) {
            hotelId = extras.getString("hotelId");
            price = extras.getString("price");
            vipPrice = extras.getString("vipPrice");
            banner = extras.getString("banner");
            roomTypeId = extras.getString("roomTypeId");
            ratePlanId = extras.getString("ratePlanId");
            sourceType = extras.getString("sourceType");
            arrivalDate = extras.getString("arrivalDate");
            departureDate = extras.getString("departureDate");
            rpType = extras.getString("rpType");
            discountType = extras.getString("discountType");
            // An empty dealerId extra is stored as "0", so the coupon picker always gets a value.
            if (TextUtils.isEmpty(extras.getString("dealerId"))) {
                dealerId = "0";
            } else {
                dealerId = extras.getString("dealerId");
            }
        }
        // The saved user supplies the id sent with every quote request and with postOrder.
        user = SPUtils.getUser(this);
        if (mPresenter != null) {
            // First quote request. rommNum is still 0 here and mCouponId has not been set; the
            // answer arrives in onResponseBook.
            mPresenter.getOrderBook(StringUtils.valueString(user.getId()), hotelId, roomTypeId, ratePlanId, sourceType, arrivalDate, departureDate, rpType, discountType, rommNum + "", mCouponId + "");
        }
        initListener();

        // Cursors stay hidden until a field is tapped, and the click listeners below turn them on.
        etInputPhone.setCursorVisible(false);
        etInputUserName.setCursorVisible(false);
        etInputIdCard.setCursorVisible(false);

        etInputPhone.setOnClickListener(v -> etInputPhone.setCursorVisible(true));
        etInputUserName.setOnClickListener(v -> etInputUserName.setCursorVisible(true));
        etInputIdCard.setOnClickListener(v -> etInputIdCard.setCursorVisible(true));

        // Room-count choices are laid out five to a row; mRoomAdapter gets its data only in
        // initShowView.
        GridLayoutManager roomCount = new GridLayoutManager(this, 5);
        rcvRoomCount.setLayoutManager(roomCount);
        // The row at selectItem gets the outlined background, and every other row gets the plain
        // one.
        mRoomAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_room_count) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_room_count, item);
                TextView tvRoomCount = helper.getView(R.id.tv_room_count);
                if (selectItem == helper.getAdapterPosition()) {
                    tvRoomCount.setBackground(getResources().getDrawable(R.drawable.bg_corner15_white_line));
                } else {
                    tvRoomCount.setBackground(getResources().getDrawable(R.drawable.bg_corner15_white));
                }
            }
        };
        mRoomAdapter.bindToRecyclerView(rcvRoomCount);
        // Clicks can only happen once initShowView has filled this adapter, and by then both
        // nightly-price adapters exist too. Their rows print selectItem + 1, so they are refreshed
        // as well. The map is cleared because the guest rows are rebuilt for the new count.
        mRoomAdapter.setOnItemClickListener((adapter, view, position) -> {
            map.clear();
            selectItem = position;
            mRoomCSAdapter.notifyDataSetChanged();
            mRoomCSPopAdapter.notifyDataSetChanged();
            mRoomAdapter.notifyDataSetChanged();
            // Position 0 means one room: the single name field is shown and the per-room list is
            // emptied. Any other position builds labels "1".."n"; for example, position 2 gives
            // ["1","2","3"] and hides the single name row.
            if (position == 0) {
                rlHotelUserName.setVisibility(View.VISIBLE);
                mRoomListAdapter.setNewData(new ArrayList<>());
            } else {
                ArrayList<String> roomNums = new ArrayList<>();
                for (int i = 0; i < position + 1; i++) {
                    roomNums.add((i + 1) + "");
                }
                mRoomListAdapter.setNewData(roomNums);
                rlHotelUserName.setVisibility(View.GONE);
            }
            // Shows the chosen count, for example "3间  每间最多住2人" for position 2.
            tvRoomCountShow.setText(StringUtils.valueString(position + 1) + "间  每间最多住2人");
            rcvRoomCount.setVisibility(View.GONE);
            // Tag "0" matches the collapsed state that the toggle in initListener checks, so the
            // next tap opens the grid again.
            rlRoomCountSelect.setTag("0");
            ivRoomSelect.setImageResource(R.drawable.ic_arrow_down);
            // The total is redrawn at once from the last response, and the new quote request that
            // follows brings the updated price.
            refreshShowPrice(position);
            //请求房量发生变化  改变价格
            rommNum = position + 1;
            mPresenter.getOrderBook(StringUtils.valueString(user.getId()), hotelId, roomTypeId, ratePlanId, sourceType, arrivalDate, departureDate, rpType, discountType, rommNum + "", mCouponId + "");
        });

        LinearLayoutManager roomList = new LinearLayoutManager(this);
        rcvRoomList.setLayoutManager(roomList);
        mRoomListAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_room_list) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                // This is the per-row field inside the item layout, not the screen-level
                // etInputUserName field.
                EditText etInputUserName = helper.getView(R.id.et_input_user_name);
                // With real-name checks on, the first room's name is the member's real name,
                // locked and written straight into the map, so the pay check finds it.
                if (isRealName && helper.getAdapterPosition() == 0) {
                    etInputUserName.setText(mHotelOrderBookBean.member.realName);
                    etInputUserName.setEnabled(false);
                    etInputUserName.setHint("请先完成实名认证");
                    map.put(0, mHotelOrderBookBean.member.realName);
                } else {
                    etInputUserName.setEnabled(true);
                    //移除复用视图上的旧监听
                    TextSwitcher textSwitcher = null;
                    // Recycled rows keep their old watcher, and it is kept in the view tag so it
                    // can be removed here. The field is emptied before the new watcher is added,
                    // so clearing the text does not write an empty name into the map.
                    if (etInputUserName.getTag() instanceof TextWatcher) {
                        etInputUserName.removeTextChangedListener((TextWatcher) etInputUserName.getTag());
                    }
                    helper.setText(R.id.tv_user_name, "房间" + item);
                    helper.setText(R.id.et_input_user_name, "");
                    textSwitcher = new TextSwitcher(helper);
                    etInputUserName.addTextChangedListener(textSwitcher);
                    etInputUserName.setTag(textSwitcher);
                }
            }
        };
        mRoomListAdapter.bindToRecyclerView(rcvRoomList);
        // Booking-notes popup, opened from rlCheckAllRule and filled by mRoomReadPopAdapter in
        // initShowView.
        View popTime = View.inflate(this, R.layout.dialog_order_read, null);
        popupLayoutD = PopupLayout.init(this, popTime);
        popupLayoutD.setUseRadius(true);
        popupLayoutD.setHeight(472, true);
        ImageView ivClose = popTime.findViewById(R.id.iv_close);
        rcvRoomRed = popTime.findViewById(R.id.rcv_room_read);
        ivClose.setOnClickListener(v -> popupLayoutD.dismiss());
        // Arrival-time popup, opened from rlArriveHotelTime; its list comes from timeList in each
        // response.
        View view = View.inflate(this, R.layout.dialog_select_time_list, null);
        popupLayout = PopupLayout.init(this, view);
        popupLayout.setUseRadius(true);
        RecyclerView rcvListTime = view.findViewById(R.id.rcv_list_time);
        ImageView ivCloseComplete = view.findViewById(R.id.iv_close);
        ivCloseComplete.setOnClickListener(v -> popupLayout.dismiss());
        rcvListTime.setLayoutManager(new LinearLayoutManager(this));
        mArriveAdapter = new BaseQuickAdapter<HotelOrderBookBean.TimeList, BaseViewHolder>(R.layout.item_arrive_time_list) {
            @Override
            protected void convert(BaseViewHolder helper, HotelOrderBookBean.TimeList item) {
                // A zero image resource clears the check mark, and only the row at
                // mSelectArriveTimePosition shows it.
                if (mSelectArriveTimePosition != helper.getAdapterPosition()) {
                    helper.setImageResource(R.id.iv_arrive, 0);
                } else {
                    helper.setImageResource(R.id.iv_arrive, R.drawable.dui);
                }
                helper.setText(R.id.tv_arrive_time, item.name);
            }
        };
        mArriveAdapter.bindToRecyclerView(rcvListTime);
        // A pick closes the popup and stores the item's id for postOrder. It also writes the name
        // into tvArriveTime, whose text is what the pay check requires.
        mArriveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mSelectArriveTimePosition = position;
                HotelOrderBookBean.TimeList item = (HotelOrderBookBean.TimeList) adapter.getItem(position);
                popupLayout.dismiss();
                mArriveTime = item.id;
                tvArriveTime.setText(item.name + "  房间整晚保留");
            }
        });

        // Opens the invoicing screen with type 1; the chosen title comes back through EventBus in
        // receiveMessage, not as an activity result.
        mRlInvoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/invoicing/main").withInt("type", 1).greenChannel().navigation();
            }
        });
    }

    /**
     * Redraws the total and the discount rows from the latest response. The size argument is the
     * room-count index, so num is the room count, and it is copied into rommNum.
     */
    private void refreshShowPrice(int size) {
        //刷新价格及优惠信息显示
        double count = DoubleUtil.sub(Double.parseDouble(mHotelOrderBookBean.actualPay), DoubleUtil.add(vipDiscountPrice, couponDiscountPrice));
        int num = size + 1;
        rommNum = num;
        // The total shown is actualPay from the response, parsed as a double, so actualPay must
        // hold a number. For example, actualPay "398.5" with dayNum 2 and size 1 gives "2晚, 2间共
        // ¥398.5".
        count = Double.parseDouble(mHotelOrderBookBean.actualPay);
        tvWaitePayMoney.setText(Spans.builder().text(" ¥", 12, getResources().getColor(R.color.color_e33f44)).text(StringUtils.valueString(count), 18, getResources().getColor(R.color.color_e33f44)).style(TextStyle.BOLD).build());
        tvOnlinePay.setText(Spans.builder().text(mHotelOrderBookBean.dayNum + "晚, " + (num) + "间共 ", 12, getResources().getColor(R.color.color_666)).text("¥" + count, 14, getResources().getColor(R.color.color_f8273c)).style(TextStyle.BOLD).build());
        tvOnlinePayPop.setText(Spans.builder().text(mHotelOrderBookBean.dayNum + "晚, " + (num) + "间共 ", 12, getResources().getColor(R.color.color_666)).text("¥" + count, 14, getResources().getColor(R.color.color_f8273c)).style(TextStyle.BOLD).build());
        // A picked coupon of type "1" makes the coupon and bottom-popup rows show discountName.
        // Otherwise they show couponDiscountPrice as an amount. Both branches set the same
        // exclusive, member, platform and total-saved rows.
        if (coupType.equals("1")) {
            tvLj.setText("立减-¥" + couponDiscountPrices);  //顶部弹层优惠金额
            tvCouponSelectShow.setText(discountName);  //顶部优惠券文字
            tvCouponBottomDiscount.setText(discountName); //底部弹层优惠文字显示
            tvztmysterypop.setText("-¥" + mysteryprice);               //底部弹层专属柜台价
            tvmysterydiscount.setText("-¥" + mysteryprice);                       //主页面专属柜台价
            tvCouponBottomDiscountPop.setText(discountName); //底部弹层优惠文字显示
            tvVipBottomDiscount.setText("-¥" + DoubleUtil.doubleTrans(vipDiscountPrice)); //vip折扣优惠文字显示
            tvptbottomdiscount.setText("-¥" + mHotelOrderBookBean.getSubsidyInfo().getDiscountAmount());  //平台金额
            tvVipBottomDiscountPop.setText(discountName);  //底部弹层vip折扣价
            tvSaveMoney.setText(StringUtils.valueString("已减 ¥" + mHotelOrderBookBean.discountPrice));  //已减金额
        } else {
            tvLj.setText(StringUtils.valueString("立减-¥" + couponDiscountPrices));  //顶部弹层优惠金额
            tvCouponSelectShow.setText(Spans.builder().text("平台酒店客房预订通用券", 14, getResources().getColor(R.color.color_666)).text("立减-¥" + DoubleUtil.doubleTrans(couponDiscountPrice), 14, getResources().getColor(R.color.color_e33f44)).style(TextStyle.BOLD).build());  //顶部优惠券文字
            tvCouponBottomDiscount.setText("-¥" + DoubleUtil.doubleTrans(couponDiscountPrice)); //底部弹层优惠文字显示
            tvmysterydiscount.setText("-¥" + mysteryprice);                       //主页面专属柜台价
            tvztmysterypop.setText("-¥" + mysteryprice);                  //底部弹层专属柜台价
            tvCouponBottomDiscountPop.setText("-¥" + DoubleUtil.doubleTrans(couponDiscountPrice)); //底部弹层优惠文字显示
            tvVipBottomDiscount.setText("-¥" + DoubleUtil.doubleTrans(vipDiscountPrice)); //vip折扣优惠文字显示
            tvptbottomdiscount.setText("-¥" + mHotelOrderBookBean.getSubsidyInfo().getDiscountAmount());  //平台金额
            tvVipBottomDiscountPop.setText("-¥" + DoubleUtil.doubleTrans(vipDiscountPrice));  //底部弹层vip折扣价
            tvSaveMoney.setText(StringUtils.valueString("已减 ¥" + mHotelOrderBookBean.discountPrice));  //已减金额
        }
    }

    /**
     * 入住人信息相关控件点击，弹出实名认证提示
     */
    @OnClick({R.id.rl_hotel_user_name, R.id.et_input_user_name, R.id.rlCardNum, R.id.et_input_id_card,
            R.id.rlPhone, R.id.et_input_phone, R.id.llCard})
    public void onViewClicked(View view) {
        // Each listed guest-info view only opens the real-name prompt, whatever its position in
        // the switch.
        switch (view.getId()) {
            case R.id.rl_hotel_user_name:
            case R.id.et_input_user_name:
            case R.id.rlCardNum:
            case R.id.et_input_id_card:
            case R.id.rlPhone:
            case R.id.et_input_phone:
            case R.id.llCard:
                onBrowser();
                break;
            default:
        }
    }

    /**
     * Latest booking quote; it stays null until the first onResponseBook, so the price refresh,
     * the coupon picker and the pay button depend on a response having arrived.
     */
    private HotelOrderBookBean mHotelOrderBookBean;

    @Override
    public void onResponseBook(HotelOrderBookBean hotelOrderBookBean) {
        showSkeleton.hide();  //隐藏骨架图
        // A title chosen by the user takes priority. Without one, only invoiceMode 2 makes the
        // invoice row clickable and shows its arrow, and the server's message is displayed.
        if (TextUtils.isEmpty(invoicing)) {
            if (hotelOrderBookBean.invoiceInfo.getInvoiceMode() == 2) {
                mRlInvoice.setClickable(true);
                mIvInvoice.setVisibility(View.VISIBLE);
            } else {
                mRlInvoice.setClickable(false);
                mIvInvoice.setVisibility(View.GONE);
            }
            mTvInvoicing.setText(hotelOrderBookBean.invoiceInfo.getInvoiceMsg());
        } else {
            mTvInvoicing.setText(invoicing);
        }
        mRootView.setVisibility(View.VISIBLE);
        // Stored before initShowView runs, because that method and refreshShowPrice read the
        // subsidy info and prices through this field rather than through the parameter.
        this.mHotelOrderBookBean = hotelOrderBookBean;
        // Must be set before initShowView, which locks or unlocks the guest fields on it.
        isRealName = hotelOrderBookBean.member.canIdentity == 1;
        initShowView(hotelOrderBookBean);
        // The server sends seconds and the view counts milliseconds; for example, 90 starts a
        // 90000 ms countdown. The countdown restarts with every response.
        secKillCountView.start(hotelOrderBookBean.getSubsidyInfo().getCountDownTime() * 1000);
        dountdownbelowtvs.setText(hotelOrderBookBean.getSubsidyInfo().getCountDownDesc());
        // When subsidy is "1", the subsidy dialog opens and the countdown views become INVISIBLE,
        // keeping their space. Otherwise they are GONE. The countdown runs either way, so onEnd
        // can still fire.
        if ("1".equals(hotelOrderBookBean.getSubsidy())) {
            initDialog(hotelOrderBookBean);
            dountdowntv.setVisibility(View.INVISIBLE);
            secKillCountView.setVisibility(View.INVISIBLE);
        } else {
            dountdowntv.setVisibility(View.GONE);
            secKillCountView.setVisibility(View.GONE);
        }
    }

    /**
     * Dialog showing the same countdown and the subsidy discount amount; both of its buttons only
     * close it.
     */
    private void initDialog(HotelOrderBookBean
                                    hotelOrderBookBean) {
        DialogView mDialog = loading(R.layout.activity_order_loadin);
        CountdownView countdownViewTest = mDialog.findViewById(R.id.cv_countdownViewTest);
        TextView jineTv = mDialog.findViewById(R.id.jine_tv);
        countdownViewTest.start(hotelOrderBookBean.getSubsidyInfo().getCountDownTime() * 1000);
        jineTv.setText("¥" + hotelOrderBookBean.getSubsidyInfo().getDiscountAmount());
        View cancelView = mDialog.findViewById(R.id.cancels_tv);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.cancel();
            }
        });
        View mLjxdTv = mDialog.findViewById(R.id.ljxd_tv);
        mLjxdTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.cancel();
            }
        });
    }

    private void initShowView(HotelOrderBookBean hotelOrderBookBean) {
        // Real-name members without an ID card on file get the card row and enabled rows, whose
        // taps lead to the real-name prompt. Members with a card get the rows hidden and disabled.
        // In both cases the name, card and phone fields are filled and locked.
        if (isRealName) {
            if (TextUtils.isEmpty(hotelOrderBookBean.member.realIDCard)) {
                mLlCard.setVisibility(View.VISIBLE);
                rlHotelUserName.setEnabled(true);
                mRlCardNum.setEnabled(true);
                mRlPhone.setEnabled(true);
            } else {
                mLlCard.setVisibility(View.GONE);
                rlHotelUserName.setEnabled(false);
                mRlCardNum.setEnabled(false);
                mRlPhone.setEnabled(false);
            }
            etInputUserName.setText(hotelOrderBookBean.member.realName);
            etInputUserName.setEnabled(false);
            etInputUserName.setHint("请先完成实名认证");

            etInputIdCard.setText(hotelOrderBookBean.member.realIDCard);
            etInputIdCard.setEnabled(false);
            etInputIdCard.setHint("请先完成实名认证");

            etInputPhone.setText(SPUtils.getPhone());
            etInputPhone.setEnabled(false);
            etInputPhone.setHint("请先完成实名认证");
        }

        dayNum = hotelOrderBookBean.dayNum;
        ArrayList<String> roomNums = new ArrayList<>();
        // Only the first rate plan and its first plan are read. With sourceType 99 the choices run
        // from 1 to currentAlloment; otherwise they run from 1 to bookRules.minRooms. For example,
        // 3 gives "1","2","3", and 0 leaves the grid empty.
        if (hotelOrderBookBean.ratePlan.get(0).plans.get(0).sourceType == 99) {    //sourceType为99时用currentAlloment作为可订房量
            for (int i = 0; i < hotelOrderBookBean.ratePlan.get(0).plans.get(0).currentAlloment; i++) {
                roomNums.add((i + 1) + "");
            }
        } else {
            for (int i = 0; i < hotelOrderBookBean.ratePlan.get(0).plans.get(0).bookRules.minRooms; i++) {
                roomNums.add((i + 1) + "");
            }
        }
        mRoomAdapter.setNewData(roomNums);
        //加载后面数据
        tvHotelName.setText(StringUtils.valueString(hotelOrderBookBean.ratePlan.get(0).hotelName));
        // The arrival date gets " 今天" when it is today, and the departure date gets " 明天" when it
        // is the next day.
        if (!Util.isThisDay(hotelOrderBookBean.arrivalDate)) {
            tvStartDate.setText(StringUtils.valueString(Util.getDate(hotelOrderBookBean.arrivalDate)));
        } else {
            tvStartDate.setText(StringUtils.valueString(Util.getDate(hotelOrderBookBean.arrivalDate)) + " 今天");
        }
        tvDays.setText(StringUtils.valueString(hotelOrderBookBean.dayNum + "晚"));
        if (!Util.isNextDay(hotelOrderBookBean.departureDate)) {
            tvEndDate.setText(StringUtils.valueString(Util.getDate(hotelOrderBookBean.departureDate)));
        } else {
            tvEndDate.setText(StringUtils.valueString(Util.getDate(hotelOrderBookBean.departureDate)) + " 明天");
        }
        tvHotelType.setText(StringUtils.valueString(hotelOrderBookBean.ratePlan.get(0).name) + "(" + StringUtils.valueString(hotelOrderBookBean.ratePlan.get(0).window) + ")");
        ivHotelRule.setImageResource(R.drawable.ic_jz);
        tvHotelRuleDesc.setText(StringUtils.valueString(hotelOrderBookBean.ratePlan.get(0).plans.get(0).changeRule));
        //房间描述
        ArrayList<String> hotelDesc = new ArrayList<>();
        String area = hotelOrderBookBean.ratePlan.get(0).area;
        String bedType = hotelOrderBookBean.ratePlan.get(0).bedType;
        String broadNet = hotelOrderBookBean.ratePlan.get(0).broadNet;
        String floor = hotelOrderBookBean.ratePlan.get(0).floor;
        String capcity = hotelOrderBookBean.ratePlan.get(0).capcity;
        hotelDesc.add(area);
        hotelDesc.add(bedType);
        hotelDesc.add(broadNet);
        hotelDesc.add(floor);
        hotelDesc.add(capcity);
        LinearLayoutManager hotelDescManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rcvHotelDesc.setLayoutManager(hotelDescManager);
        mRoomDescAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_room_desc) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                // setGone with false hides the divider on the last item, so only the gaps between
                // facts get a line.
                if (helper.getAdapterPosition() == mRoomDescAdapter.getItemCount() - 1) {
                    helper.setGone(R.id.v_line, false);
                } else {
                    helper.setGone(R.id.v_line, true);
                }
                helper.setText(R.id.tv_dec, item);

            }
        };
        mRoomDescAdapter.bindToRecyclerView(rcvHotelDesc);
        mRoomDescAdapter.setNewData(hotelDesc);

        //预订说明
        ArrayList<String> stringArrayList = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            stringArrayList.add((i + 1) + "");
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rcvReserveRed.setLayoutManager(linearLayoutManager);
        // The inline notes show only the content, while the popup adapter below shows both title
        // and content for the same bookingNotes list.
        mRoomReadAdapter = new BaseQuickAdapter<HotelOrderBookBean.BookingNotes, BaseViewHolder>(R.layout.item_room_red) {
            @Override
            protected void convert(BaseViewHolder helper, HotelOrderBookBean.BookingNotes item) {
                helper.setText(R.id.tv_reserve_read, StringUtils.valueString(item.content));
            }
        };
        mRoomReadAdapter.bindToRecyclerView(rcvReserveRed);
        mRoomReadAdapter.setNewData(hotelOrderBookBean.bookingNotes);
        //点击预订说明弹出框显示
        LinearLayoutManager linearLayoutManagerT = new LinearLayoutManager(this);
        rcvRoomRed.setLayoutManager(linearLayoutManagerT);
        mRoomReadPopAdapter = new BaseQuickAdapter<HotelOrderBookBean.BookingNotes, BaseViewHolder>(R.layout.item_room_red_detail) {
            @Override
            protected void convert(BaseViewHolder helper, HotelOrderBookBean.BookingNotes item) {
                helper.setText(R.id.tv_read_title, StringUtils.valueString(item.title));
                helper.setText(R.id.tv_read_content, StringUtils.valueString(item.content));
            }
        };
        mRoomReadPopAdapter.bindToRecyclerView(rcvRoomRed);
        mRoomReadPopAdapter.setNewData(hotelOrderBookBean.bookingNotes);
        //电话首次加载
        if (!isRealName) {
            etInputPhone.setText(SPUtils.getPhone());
        }
        // The exclusive-price rows appear only when mystery is "1", and mysteryprice is taken from
        // discountList.Mystery in that case.
        if ("1".equals(hotelOrderBookBean.getMystery())) {
            rlmysterydiscount.setVisibility(View.VISIBLE);
            mysteryrl.setVisibility(View.VISIBLE);
            rlztmysterypop.setVisibility(View.VISIBLE);
            mysteryprice = hotelOrderBookBean.discountList.Mystery.price;
            mysterytv.setText(Spans.builder().text("立减¥" + mysteryprice, 14, getResources().getColor(R.color.color_e33f44)).style(TextStyle.BOLD).build());
        }

        couponDiscountPrices = hotelOrderBookBean.discountPrice;
        mArriveAdapter.setNewData(hotelOrderBookBean.timeList);
        // With a discount list, the member discount and coupon values come from the server, and a
        // server coupon also sets mCouponId. Without one, the member and platform rows show zero
        // amounts.
        if (hotelOrderBookBean.discountList != null) {
            //会员折扣优惠
            if (hotelOrderBookBean.discountList.Discount != null) {
                vipDiscountPrice = hotelOrderBookBean.discountList.Discount.price;
                discountName = hotelOrderBookBean.discountList.Discount.name;
                tvVipDiscount.setText(Spans.builder().text(hotelOrderBookBean.discountList.Discount.name, 14, getResources().getColor(R.color.color_666)).text("立减-¥" + DoubleUtil.doubleTrans(vipDiscountPrice), 14, getResources().getColor(R.color.color_e33f44)).style(TextStyle.BOLD).build());
                ptljtv.setText(Spans.builder().text("平台随机", 14, getResources().getColor(R.color.color_666)).text("立减-¥" + mHotelOrderBookBean.getSubsidyInfo().getDiscountAmount(), 14, getResources().getColor(R.color.color_e33f44)).style(TextStyle.BOLD).build());
                rlVipDiscount.setVisibility(View.VISIBLE);
            } else {
                rlVipDiscount.setVisibility(View.GONE);
                ptljtv.setText(Spans.builder().text("平台随机", 14, getResources().getColor(R.color.color_666)).text("立减-¥" + mHotelOrderBookBean.getSubsidyInfo().getDiscountAmount(), 14, getResources().getColor(R.color.color_e33f44)).style(TextStyle.BOLD).build());
            }
            if (hotelOrderBookBean.discountList.coupon != null) {
                if (hotelOrderBookBean.discountList != null && hotelOrderBookBean.discountList.coupon != null) {
                    couponDiscountPrice = hotelOrderBookBean.discountList.coupon.price;
                    mCouponId = hotelOrderBookBean.discountList.coupon.id;
                }
                tvCouponSelectShow.setText(Spans.builder().text("平台酒店客房预订通用券", 14, getResources().getColor(R.color.color_666)).text("立减-¥" + DoubleUtil.doubleTrans(couponDiscountPrice), 14, getResources().getColor(R.color.color_e33f44)).style(TextStyle.BOLD).build());
            } else {
                tvCouponSelectShow.setText("无可用优惠券");
            }
        } else {
            tvVipDiscount.setText(Spans.builder().text("会员折扣9折", 14, getResources().getColor(R.color.color_666)).text("立减-¥0", 14, getResources().getColor(R.color.color_e33f44)).style(TextStyle.BOLD).build());
            ptljtv.setText(Spans.builder().text("平台随机", 14, getResources().getColor(R.color.color_666)).text("立减-¥0", 14, getResources().getColor(R.color.color_e33f44)).style(TextStyle.BOLD).build());
            tvCouponSelectShow.setText("无可用优惠券");
        }
        tvCouponSelectShow.setText("无可用优惠券");
        LinearLayoutManager linearLayoutManagerCs = new LinearLayoutManager(this);
        rcvCs.setLayoutManager(linearLayoutManagerCs);
        // Each night is printed as rooms × nightly price; for example, selectItem 1 and price 199
        // give "2 x 199". The popup adapter below repeats the same rows.
        mRoomCSAdapter = new BaseQuickAdapter<HotelOrderBookBean.RatePlanBean.PlansBean.DailyRatesBean, BaseViewHolder>(R.layout.item_cs_list) {
            @Override
            protected void convert(BaseViewHolder helper, HotelOrderBookBean.RatePlanBean.PlansBean.DailyRatesBean item) {
                helper.setText(R.id.tv_cs_date, StringUtils.valueString(Util.getMonthDay(item.date)) + " " + StringUtils.valueString(item.name));
                helper.setText(R.id.tv_cs_price, (selectItem + 1) + " x " + StringUtils.valueString(item.price));
            }
        };
        mRoomCSAdapter.bindToRecyclerView(rcvCs);
        mRoomCSAdapter.setNewData(hotelOrderBookBean.ratePlan.get(0).plans.get(0).dailyRates);
        //点击弹出框底部显示优惠信息
        LinearLayoutManager linearLayoutManagerPop = new LinearLayoutManager(this);
        rcvCsPop.setLayoutManager(linearLayoutManagerPop);
        mRoomCSPopAdapter = new BaseQuickAdapter<HotelOrderBookBean.RatePlanBean.PlansBean.DailyRatesBean, BaseViewHolder>(R.layout.item_cs_list) {
            @Override
            protected void convert(BaseViewHolder helper, HotelOrderBookBean.RatePlanBean.PlansBean.DailyRatesBean item) {
                helper.setText(R.id.tv_cs_date, StringUtils.valueString(Util.getMonthDay(item.date)) + " " + StringUtils.valueString(item.name));
                helper.setText(R.id.tv_cs_price, (selectItem + 1) + " x " + StringUtils.valueString(item.price));
            }
        };
        mRoomCSPopAdapter.bindToRecyclerView(rcvCsPop);
        mRoomCSPopAdapter.setNewData(hotelOrderBookBean.ratePlan.get(0).plans.get(0).dailyRates);
        // Called last so that every discount value and adapter set above is ready before the
        // totals are drawn.
        refreshShowPrice(selectItem);
        // The gift row and its popup exist only when the gift status is true; popupLayoutDd is
        // built here, before the row's click listener that shows it.
        if (hotelOrderBookBean.getSendGoodsDesc().status) {
            initSendGif(hotelOrderBookBean.getSendGoodsDesc().getText());
            ll_gift.setVisibility(View.VISIBLE);
            tvHone.setText(hotelOrderBookBean.getSendGoodsDesc().getH1());
            tvTow.setText(hotelOrderBookBean.getSendGoodsDesc().getH2());
            ll_gift.setOnClickListener(v -> {
                popupLayoutDd.show(PopupLayout.POSITION_BOTTOM);
            });
        }
    }

    /**
     * Builds a bottom share dialog. The authorization value comes from the stored user id and
     * token, and both share choices send it to the presenter. The mini-program choice leads to
     * onShareMini and the poster choice leads to onSharePoster. The link choice is hidden.
     */
    private void showShareDialog() {
        XShareConfig.init(this, "悦宿", "YOUR_WX_APP_ID", "YOUR_MINI_PROGRAM_ID", "");
        String userId = TokenUtils.getInstance().getUserId();
        String token = (String) SPUtils.getParam(LibApp.getInstance(), "token", "");
        String authorization = MD5.getAuthorization(1, userId, token, "");
        XShare.getInstance().init(this).build();
        DialogView dialog = loading(R.layout.dialog_share_dalog);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setGravity(Gravity.BOTTOM);
        LinearLayout llShowSharePrice = dialog.findViewById(R.id.ll_show_share_price);
        TextView tvShareWechat = dialog.findViewById(R.id.tv_share_wechat);
        TextView tvShareMiniApp = dialog.findViewById(R.id.tv_share_miniapp);
        TextView tvSharePoster = dialog.findViewById(R.id.tv_share_poster);
        TextView tvShareUrl = dialog.findViewById(R.id.tv_share_url);
        TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
        tvShareUrl.setVisibility(View.GONE);
        tvCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        tvShareWechat.setOnClickListener(v -> {
        });
        tvShareMiniApp.setOnClickListener(v -> {
            dialog.dismiss();
            mPresenter.getMiNiShare(authorization, hotelId, userId, price, vipPrice, "hotel", banner);
        });
        tvSharePoster.setOnClickListener(v -> {
            dialog.dismiss();
            // The loading view shown here is hidden again at the start of onSharePoster.
            mStateView.showLoading();
            mPresenter.getSharePoster(authorization, hotelId, userId, arrivalDate, departureDate);
        });
    }

    /**
     * Shows the returned poster full screen; the friend button passes 0 and the circle button
     * passes 1 to WxUtils.shareImageToWx. A null poster only clears the loading view.
     */
    @Override
    public void onSharePoster(SharePosterBean sharePosterBean) {
        hideLoading();
        if (sharePosterBean != null) {
            PosterFullScreenDialog dialog = new PosterFullScreenDialog(this, sharePosterBean);
            dialog.setListener(new PosterFullScreenDialog.OnclickListener() {
                @Override
                public void onclickWechat() {
                    dialog.dismiss();
                    WxUtils.shareImageToWx(sharePosterBean.getImg(), 0);
                }

                @Override
                public void onclickCircle() {
                    dialog.dismiss();
                    WxUtils.shareImageToWx(sharePosterBean.getImg(), 1);
                }
            });
            dialog.show();
        }
    }

    /**
     * The mini-program path carries hotelId as its dealerId parameter and the saved invite code.
     * The card title is the hotel name currently shown on screen.
     */
    @Override
    public void onShareMini(SharePosterBean shareMiniBean) {
        String path = "pages/index/index?dealerId=" + hotelId + "&inviteCode=" + SPUtils.getInviteCode();
        WxUtils.shareToWxMiniProgram(shareMiniBean.getImg(), tvHotelName.getText().toString(), shareMiniBean.getTitle(), path);
    }

    /**
     * The toggles here use the string tags "0" and "1" as open or closed flags. Each view needs a
     * tag before its first click, since getTag().equals is called directly.
     */
    private void initListener() {
        ivBack.setOnClickListener(v -> {
            finish();
        });
        tvShare.setOnClickListener(v -> {
            showShareDialog();
        });
        // Tapping the dim background closes the nightly detail and resets its tag, so the next tap
        // on tvEveryNightDetail opens it again.
        vBg.setOnClickListener(v -> {
            tvEveryNightDetail.setTag("0");
            llEveryNightDetail.setVisibility(View.GONE);
        });
        rlRoomCountSelect.setOnClickListener(v -> {
            if (rlRoomCountSelect.getTag().equals("0")) {
                rlRoomCountSelect.setTag("1");
                ivRoomSelect.setImageResource(R.drawable.ic_arrow_up);
                rcvRoomCount.setVisibility(View.VISIBLE);
            } else {
                rlRoomCountSelect.setTag("0");
                ivRoomSelect.setImageResource(R.drawable.ic_arrow_down);
                rcvRoomCount.setVisibility(View.GONE);
            }
        });
        rlArriveHotelTime.setOnClickListener(v -> {
            popupLayout.show(PopupLayout.POSITION_BOTTOM);
            mArriveAdapter.notifyDataSetChanged();
        });
        rlCheckAllRule.setOnClickListener(v -> popupLayoutD.show(PopupLayout.POSITION_BOTTOM));
        rlCouponContent.setOnClickListener(v -> {
            if (rlCouponContent.getTag().equals("0")) {
                rlCouponContent.setTag("1");
                ivCoupon.setImageResource(R.drawable.ic_arrow_up);
                llCouponContent.setVisibility(View.VISIBLE);
            } else {
                rlCouponContent.setTag("0");
                ivCoupon.setImageResource(R.drawable.ic_arrow_down);
                llCouponContent.setVisibility(View.GONE);
            }
        });
        // Opens the coupon picker with the order amount avgPrice × nights × rooms; for example,
        // 200 × 2 × 3 gives 1200. The chosen coupon comes back in onActivityResult under request
        // code 100.
        rlCouponSelect.setOnClickListener(v -> {
            HotelOrderCouponActivity.toHotelOrderCouponActivity(HotelOrderActivity.this, "", "", "", dealerId, "1,2", "",
                    StringUtils.valueString(DoubleUtil.mul(DoubleUtil.mul(mHotelOrderBookBean.avgPrice, Double.parseDouble(dayNum + "")), Double.parseDouble((selectItem + 1) + ""))), roomTypeId, arrivalDate, departureDate, ratePlanId);
        });
        tvEveryNightDetail.setOnClickListener(v -> {
            if (tvEveryNightDetail.getTag().equals("0")) {
                tvEveryNightDetail.setTag("1");
                llEveryNightDetail.setVisibility(View.VISIBLE);
            } else {
                tvEveryNightDetail.setTag("0");
                llEveryNightDetail.setVisibility(View.GONE);
            }
        });
        tvSurePay.setOnClickListener(view1 -> {
            // A real-name member without an ID card cannot pay. A dialog is shown instead, and its
            // confirm button opens the same real-name prompt as the guest rows.
            if (isRealName && TextUtils.isEmpty(mHotelOrderBookBean.member.realIDCard)) {
                dialogUtils = new DialogUtils(HotelOrderActivity.this, true);
                dialogUtils.loading(R.layout.dialog_real_name,
                        new DialogView.DialogViewListener() {
                            @Override
                            public void onView(View view) {
                                view.findViewById(R.id.cvClose).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialogUtils.dismiss();
                                    }
                                });
                                view.findViewById(R.id.cvNow).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialogUtils.dismiss();
                                        onBrowser();
                                    }
                                });
                            }
                        });
            } else {
                List<CustomersBean> mNameList = new ArrayList<>();
                // One room needs the single name field, which is skipped for real-name members
                // whose name is locked. More rooms need a map entry for every row from 0 up to the
                // row count.
                if (selectItem == 0) {//默认选择1间，校验名称
                    if (!isRealName && StringUtils.getTrimIsEmpty(etInputUserName)) {
                        Toast.makeText(HotelOrderActivity.this, "请输入姓名", Toast.LENGTH_LONG).show();
                        return;
                    }
                    mNameList.add(new CustomersBean(StringUtils.getTrim(etInputUserName), etInputPhone.getText().toString()));
                } else {//多间房，校验每个人的姓名
                    // The per-row loop catches gaps; for example, three rooms with map {0:"A",
                    // 2:"C"} fail at row 1.
                    if (map.isEmpty()) {
                        Toast.makeText(HotelOrderActivity.this, "请输入姓名", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    for (int i = 0; i < mRoomListAdapter.getItemCount(); i++) {
                        if (TextUtils.isEmpty(map.get(i))) {
                            Toast.makeText(HotelOrderActivity.this, "请输入姓名", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    for (int i = 0; i < mRoomListAdapter.getItemCount(); i++) {
                        mNameList.add(new CustomersBean(map.get(i), etInputPhone.getText().toString()));
                        Log.d("--map-", map.get(i));
                    }
                }

                // The ID card and phone checks apply only without real-name checks, because those
                // fields are filled from the member's data otherwise.
                if (!isRealName && !Util.isSFZ(etInputIdCard.getText().toString())) {
                    Toast.makeText(this, "请输入正确的身份证号", Toast.LENGTH_LONG).show();
                    return;
                }
                //输入手机号为空
                if (!isRealName && StringUtils.getTrimIsEmpty(etInputPhone)) {
                    Toast.makeText(HotelOrderActivity.this, "请输入手机号", Toast.LENGTH_LONG).show();
                    return;
                }
                //判断是否有选择到店时间
                if (StringUtils.getTrimIsEmpty(tvArriveTime)) {
                    Toast.makeText(HotelOrderActivity.this, "请选择到店时间", Toast.LENGTH_LONG).show();
                    return;
                }
                //走到这说明不为空可以提交订单
                postDate(mNameList);
            }
        });
    }

    /**
     * Shows the pay dialog and creates the order only after a channel is picked; cancelling does
     * nothing. Pay type 1 is stored as "wx" and any other as "aLi". Room count and discount type
     * are taken from the latest response, and the subsidy discount hash and invoice title id go
     * with them.
     */
    private void postDate(List<CustomersBean> mNameList) {
        new YsPayUtil.YsPayBuilder()
                .build()
                .showYsPayDialog(new IPayCallBack() {
                    @Override
                    public void startPay(int payType) {
                        hotelPayType = payType == 1 ? "wx" : "aLi";
                        if (mPresenter != null) {
                            mPresenter.postOrder(StringUtils.valueString(user.getId()), hotelId, roomTypeId, ratePlanId,
                                    StringUtils.valueString(mHotelOrderBookBean.ratePlan.get(0).roomId), arrivalDate, departureDate, sourceType,
                                    StringUtils.valueString(mHotelOrderBookBean.roomNum), mArriveTime, mNameList, rpType, StringUtils.valueString(mHotelOrderBookBean.discountType),
                                    StringUtils.getTrim(etInputIdCard), mCouponId,
                                    StringUtils.valueString(mHotelOrderBookBean.getSubsidyInfo().getDiscountHash()), titleId, etUserSpecialRequest.getText().toString());
                        }
                    }

                    @Override
                    public void cancelPay() {
                    }
                });
    }

    /**
     * The order number is kept for PayResultAct. A "wx" order posts its payment straight to
     * EventBus with the stored token. Any other order first asks the presenter for pay data, which
     * arrives in onResponsePay. Either path sets isPayClick.
     */
    @Override
    public void onResponse(HotelOrderPostBean hotelOrderPostBean) {
        mOrderNo = StringUtils.valueString(hotelOrderPostBean.orderSn);
        if (hotelPayType.equals("wx")) {
            isPayClick = true;
            EventBus.getDefault().post(
                    new EventBusPay("wx", "",
                            "", (String) SPUtils.getParam(LibApp.getInstance(), "token", ""),
                            hotelOrderPostBean.orderSn, "hotel", TokenUtils.getInstance().getUserId(), ""));
        } else {
            if (mPresenter != null) {
                mPresenter.hotelOrderPay(hotelOrderPostBean.orderSn, hotelPayType.equals("aLi") ? "ALI_APP" : "WX_APP", "");
            }
        }
    }

    /**
     * Only the countdown tagged MSTAG reloads the quote, so the price no longer includes the ended
     * discount. The toast shows for any countdown that carries a tag.
     */
    @Override
    public void onEnd(CountdownView cv) {
        Object tag = cv.getTag();
        if (tag != null) {
            if (MSTAG.equals(tag.toString())) {
                mPresenter.getOrderBook(StringUtils.valueString(user.getId()),
                        hotelId, roomTypeId, ratePlanId, sourceType, arrivalDate, departureDate, rpType, discountType, rommNum + "", mCouponId + "");
            }
            Toast.makeText(this, "立减活动结束", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Hands the gateway URL from the pay response to the payment handler through EventBus and
     * marks the payment as started for onRestart.
     */
    @Override
    public void onResponsePay(HotelOrderPayBean mPayBean) {
        isPayClick = true;
        EventBus.getDefault().post(
                new EventBusPay("aLi", "",
                        mPayBean.getwayUrl, "",
                        "", "hotel", SPUtils.getUser(this).getId(), ""));
    }

    /**
     * Any general presenter error hides the skeleton and closes the screen, because the order form
     * cannot work without a quote.
     */
    @Override
    public void onError(String msg) {
        Toast.makeText(HotelOrderActivity.this, msg, Toast.LENGTH_SHORT).show();
        showSkeleton.hide();
        finish();
    }


    /**
     * Order errors only show a toast and leave the filled form in place, so the user can try
     * again.
     */
    @Override
    public void onOrderError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is the coupon picker's answer. Its coupon replaces the id, amount and
        // type, the totals are redrawn, and the quote is requested again for selectItem + 1 rooms
        // with the new coupon.
        if (requestCode == 100) {
            if (data != null) {
                //回调选择的优惠券类
                HotelOrderCouponBean mHotelOrderCouponBean = data.getParcelableExtra("HotelOrderCouponBean");
                mCouponId = StringUtils.valueString(mHotelOrderCouponBean.memberCouponId);
                couponDiscountPrice = mHotelOrderCouponBean.reducePrice;
                coupType = mHotelOrderCouponBean.couponType + "";
                refreshShowPrice(selectItem);
                //优惠券变化后重新请求价格
                rommNum = selectItem + 1;
                mPresenter.getOrderBook(StringUtils.valueString(user.getId()), hotelId, roomTypeId, ratePlanId, sourceType, arrivalDate, departureDate, rpType, discountType, rommNum + "", mCouponId + "");
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back after a payment hand-off opens the result screen for mOrderNo and closes
        // this one. Any other return, such as from real-name or sharing, reloads the quote so that
        // identity and prices are current.
        if (isPayClick) {
            isPayClick = false;
            Intent intent = new Intent(this, PayResultAct.class);
            intent.putExtra("payOrder", mOrderNo);
            intent.putExtra("payType", "hotel");
            startActivity(intent);
            finish();
        } else {
            mPresenter.getOrderBook(StringUtils.valueString(user.getId()), hotelId, roomTypeId, ratePlanId, sourceType, arrivalDate, departureDate, rpType, discountType,
                    rommNum + "", mCouponId + "");
        }
    }

    /**
     * Text watcher for one guest row. It looks up the holder's position on each change and writes
     * the text into map under that position. A holder that is not bound reports
     * RecyclerView.NO_POSITION, which is -1.
     */
    class TextSwitcher implements TextWatcher {
        private BaseViewHolder mHolder;

        public TextSwitcher(BaseViewHolder s) {
            mHolder = s;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s != null) {
                map.put(mHolder.getAdapterPosition(), s.toString());
            }
        }
    }

    /**
     * Builds the gift popup with the gift text from the response; the gift row's click listener
     * shows it.
     */
    private void initSendGif(String s) {
        View popTime = View.inflate(this, R.layout.dialog_sendgif, null);
        popupLayoutDd = PopupLayout.init(this, popTime);
        popupLayoutDd.setUseRadius(true);
        popupLayoutDd.setHeight(472, true);
        ImageView ivCloseD = popTime.findViewById(R.id.iv_closed);
        TextView info = popTime.findViewById(R.id.tv_info);
        info.setText(s);
        ivCloseD.setOnClickListener(v -> popupLayoutDd.dismiss());
    }

    /**
     * Shows the real-name prompt; confirming opens "/bind/RealNameActivity" with isWithdraw false,
     * and returning from it triggers the onRestart reload.
     */
    final void onBrowser() {
        new XPopup.Builder(this)
                .asCustom(new RealDialog(this, new RealDialog.RealListener() {
                    @Override
                    public void clickOk() {
                        ARouter.getInstance().build("/bind/RealNameActivity").withBoolean("isWithdraw", false).navigation();

                    }
                })).show();
    }

    /**
     * Runs on the main thread because it writes to the invoice text view. Type 100 stores the
     * chosen title and its id. Type 200 clears both and shows "在线发票", so the next onResponseBook
     * again shows the server's invoice message. Other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(ListInvoicing listInvoicing) {
        if (listInvoicing.getType() == 100) {
            titleId = listInvoicing.getTitleId() + "";
            invoicing = listInvoicing.getTitle();
            mTvInvoicing.setText(listInvoicing.getTitle());
        } else if (listInvoicing.getType() == 200) {
            titleId = "";
            invoicing = "";
            mTvInvoicing.setText("在线发票");
        }
    }
}
