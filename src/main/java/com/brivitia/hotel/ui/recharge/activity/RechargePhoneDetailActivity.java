/*
 * Drives the phone top-up screen, which works like this: the presenter loads the offer list and
 * the user's membership level, the grid lets the user pick one offer, and the pay button either
 * creates an order or offers a membership upgrade. After an order is created, a WeChat payment is
 * posted on EventBus at once. An Alipay payment first fetches gateway data through getPayBack and
 * then posts it. Selection state lives in the shared list, oldPosition, item_id and spread.
 * isPayClick and order_sn carry a pending payment over to onRestart, which opens the result
 * screen.
 */
package com.brivitia.hotel.ui.recharge.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baselib.base.BaseTitleMVPActivity;
import com.example.baselib.base.LibApp;
import com.example.baselib.bean.EventBusPay;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.utils.utils.TokenUtils;
import com.example.baselib.widget.TitleBar;
import com.brivitia.hotel.R;
import com.brivitia.hotel.ui.hotelDetail.activity.PayResultAct;
import com.brivitia.hotel.ui.recharge.adapter.RechargePhoneDetailItemAdapter;
import com.brivitia.hotel.ui.recharge.bean.NewRechargePayBean;
import com.brivitia.hotel.ui.recharge.bean.NewRechargePhoneOrderBean;
import com.brivitia.hotel.ui.recharge.bean.RechargePhoneDetailBean;
import com.brivitia.hotel.ui.recharge.bean.RechargeVideoVipBean;
import com.brivitia.hotel.ui.recharge.contract.RechargePhoneDetailContract;
import com.brivitia.hotel.ui.recharge.presenter.RechargePhoneDetailPresenter;
import com.example.baselib.utils.utils.GlideUtils;
import com.brivitia.hotel.ui.util.rechargeutil.ActivityManager;
import com.brivitia.hotel.ui.util.rechargeutil.DialogUtils;
import com.brivitia.hotel.ui.util.rechargeutil.PreventClickUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Reached through the router path "/local/mobile"; the injected "positions" value chooses which
 * offer starts selected.
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/local/mobile")
public class RechargePhoneDetailActivity extends BaseTitleMVPActivity<RechargePhoneDetailPresenter> implements RechargePhoneDetailContract.View {

    @BindView(R.id.text_price)
    TextView textPrice;
    @Autowired(name = "positions")
    public int positions;
    @BindView(R.id.img_bg)
    ImageView imgBg;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.ll_tip)
    LinearLayout llTip;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.rv_limit)
    RecyclerView rvLimit;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.wx_selscter)
    AppCompatImageView wxSelscter;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.textview4)
    TextView textview4;
    @BindView(R.id.textview5)
    TextView textview5;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.cv_pay)
    CardView cvPay;
    @BindView(R.id.zfb_selscter)
    AppCompatImageView zfbSelscter;
    @BindView(R.id.ll_zfb)
    LinearLayout llZfb;
    @BindView(R.id.ll_wx)
    LinearLayout llWx;
    /**
     * Scratch flag for the item click handler only: it holds the tapped item's selection state
     * from before the tap.
     */
    private boolean itemSelecter;
    /**
     * Chosen payment channel: 1 means WeChat and is the starting value, 2 means Alipay;
     * onViewClicked sets it and getOrder reads it.
     */
    private int payStatus = 1;
    /**
     * Offer id sent when creating the order; it is 0 after the user deselects the current offer.
     */
    private int item_id;
    /**
     * spread is the formatted saving (original minus current price) shown in textPrice and passed
     * to the membership dialog; mobile is the phone number returned by the server.
     */
    private String spread, mobile;
    private RechargePhoneDetailItemAdapter rechargePhoneDetailItemAdapter;
    private RechargePhoneDetailActivity mContext;
    private List<RechargePhoneDetailBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Set whenever a payment event is posted, so that onRestart opens the result screen once when
     * the user returns.
     */
    private boolean isPayClick = false;
    /**
     * Membership level from succeedVip. It stays 0 until that response arrives, so a pay tap
     * before then shows the membership dialog instead of ordering.
     */
    private int level;
    /**
     * Order number kept from getOrder for the result screen opened in onRestart.
     */
    private String order_sn;
    /**
     * Index of the currently selected item. It starts at "positions" because succeed preselects
     * that item.
     */
    private int oldPosition = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge_phone_detail;
    }

    @Override
    protected void initInjector() {
        mContext = this;
        // initView calls mPresenter, so the presenter has to be created here before initView runs.
        mPresenter = new RechargePhoneDetailPresenter();
        // Registers with the app-wide activity stack; onDestroy removes it again.
        ActivityManager.getAppManager().addActivity(this);
    }

    @Override
    protected void initView() {
        // Two independent requests: the detail response fills the grid through succeed, and the
        // VIP response sets level through succeedVip.
        mPresenter.getPhoneDetail();
        mPresenter.getVideoVip();
        initItemList();
    }

    private void initItemList() {
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        rechargePhoneDetailItemAdapter = new RechargePhoneDetailItemAdapter(list);
        // The adapter highlight and oldPosition both start at the routed index, so the item
        // succeed preselects is the one the adapter marks.
        rechargePhoneDetailItemAdapter.setIndex(positions);
        oldPosition = positions;
        rvLimit.setLayoutManager(manager);
        rvLimit.setAdapter(rechargePhoneDetailItemAdapter);
        rechargePhoneDetailItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Read before the list changes: true means the user tapped the offer that is
                // already selected.
                itemSelecter = list.get(i).isSelecter();
                TextView tvOriginalPrice = view.findViewById(R.id.tv_original_price);
                TextView textView1 = view.findViewById(R.id.textView1);
                TextView tvCurrentPrice = view.findViewById(R.id.tv_current_price);
                ConstraintLayout clLayout = view.findViewById(R.id.cl_layout);
                // Clears the previous selection first, so at most one offer is marked before the
                // toggle below.
                list.get(oldPosition).setSelecter(false);
                list.get(i).setSelecter(true);
                oldPosition = i;
                rechargePhoneDetailItemAdapter.setIndex(i);
                rechargePhoneDetailItemAdapter.notifyDataSetChanged();
                // Tapping the selected offer again turns it off and grays it; tapping any other
                // offer turns it on in red. The tapped cell's views are recolored directly, on top
                // of the adapter refresh.
                if (itemSelecter) {
                    itemSelecter = false;
                    tvOriginalPrice.setTextColor(mContext.getResources().getColor(R.color.color_999));
                    textView1.setTextColor(mContext.getResources().getColor(R.color.color_999));
                    tvCurrentPrice.setTextColor(mContext.getResources().getColor(R.color.color_999));
                    clLayout.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner7_cacaca));
                    list.get(i).setSelecter(itemSelecter);

                } else {
                    itemSelecter = true;
                    tvOriginalPrice.setTextColor(mContext.getResources().getColor(R.color.color_e33f44));
                    textView1.setTextColor(mContext.getResources().getColor(R.color.color_e33f44));
                    tvCurrentPrice.setTextColor(mContext.getResources().getColor(R.color.color_e33f44));
                    clLayout.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner7_e33f44));
                    list.get(i).setSelecter(itemSelecter);

                }
                // A deselected tap shows price "0" and clears item_id; spread stays at the last
                // selection.
                if (list.get(i).isSelecter()) {
                    tvPrice.setText(list.get(i).getPrice());
                    item_id = list.get(i).getItem_id();
                    String ori_price = list.get(i).getOri_price();
                    String price = list.get(i).getPrice();
                    // Example: ori_price "100" and price "98.5" give 1.5f, then "1.5", which
                    // formatPrice turns into "1.50", so the label reads 立省1.50元. Either string
                    // failing to parse throws NumberFormatException.
                    float spreaded = Float.parseFloat(ori_price) - Float.parseFloat(price);
                    spread = formatPrice(spreaded + "");
                    textPrice.setText("立省" + spread + "元");
                } else {
                    tvPrice.setText("0");
                    item_id = 0;
                }
            }
        });
    }


    @Override
    public boolean isBlackTitleBar() {
        return false;
    }

    @Override
    public void getCommonTitleBar(TitleBar titleBar) {
        titleBar.setTitle("手机充值");
    }

    @OnClick({R.id.ll_wx, R.id.ll_zfb, R.id.cv_pay})
    public void onViewClicked(View view) {
        PreventClickUtils.shakeClick(view, 1000L);
        if (view.getId() == R.id.ll_wx) {
            wxSelscter.setImageResource(R.drawable.recharge_red_duihao);
            zfbSelscter.setImageResource(R.drawable.icon_gray_ring);
            payStatus = 1;
        } else if (view.getId() == R.id.ll_zfb) {
            zfbSelscter.setImageResource(R.drawable.recharge_red_duihao);
            wxSelscter.setImageResource(R.drawable.icon_gray_ring);
            payStatus = 2;
        } else if (view.getId() == R.id.cv_pay) {
            Log.i("123", "onViewClicked: level ====" + level);
            // Only level 3 places the order directly. Any other level, including the 0 default,
            // opens the membership dialog showing spread, and its button routes to
            // "/vip/vipActivity".
            if (level == 3) {
                mPresenter.getPhoneOrder(initOrderMap());
            } else {
                DialogUtils.getInstance().showPhoneDialog(mContext, Gravity.CENTER, spread);
                DialogUtils.getInstance().setListener(new DialogUtils.OnPhoneListener() {
                    @Override
                    public void onPhone() {
                        Log.i("09.29", "onPhone: dianji开通会员");
                        ARouter.getInstance().build("/vip/vipActivity").greenChannel().navigation();
                    }
                });
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 获取创建订单参数
     */
    private Map<String, Object> initOrderMap() {
        // item_id can be 0 when nothing is selected, and the phone number is sent exactly as
        // typed; neither is checked here.
        Map<String, Object> map = new ArrayMap<>();
        map.put("item_id", item_id);
        map.put("phone", etPhone.getText().toString());
        return map;
    }

    @Override
    public void codeError(String s) {
        ToastUtils.showShort(s);
    }

    @Override
    public void succeed(RechargePhoneDetailBean rechargePhoneDetailBean) {
        // Any code other than 200, or missing data, leaves the screen unchanged.
        if (rechargePhoneDetailBean.getCode() == 200) {
            if (rechargePhoneDetailBean.getData() != null) {
                RechargePhoneDetailBean.DataBean data = rechargePhoneDetailBean.getData();
                GlideUtils.loadImg(mContext, data.getBg_img(), imgBg);
                if (data.getList() != null) {
                    // The server list replaces the field and is handed to the adapter, so the
                    // click handler and the adapter share one list. list.get(oldPosition) throws if the
                    // server returns an empty list.
                    list = data.getList();
                    // The item the screen was opened at ("positions", first by default) is preselected.
                    list.get(oldPosition).setSelecter(true);
                    if (list.get(oldPosition).isSelecter()) {
                        tvPrice.setText(list.get(oldPosition).getPrice() + "");
                        item_id = list.get(oldPosition).getItem_id();
                        String ori_price = list.get(oldPosition).getOri_price();
                        String price = list.get(oldPosition).getPrice();
                        float spreaded = Float.parseFloat(ori_price) - Float.parseFloat(price);
                        spread = formatPrice(spreaded + "");
                    } else {
                        tvPrice.setText("0");
                    }
                    rechargePhoneDetailItemAdapter.setNewData(list);
                }
                // The server's phone number prefills the input, and the user can still edit it
                // before paying.
                mobile = data.getPhone();
                etPhone.setText(mobile);
                textPrice.setText("立省" + spread + "元");
            }
        }
    }


    /**
     * Keeps the integer part and exactly two decimals by truncating, not rounding: "1.5" becomes
     * "1.50", "12.345" becomes "12.34" and ".5" becomes "0.50". The input must contain a '.', as
     * float-to-string output such as "1.5" does; without one, split[1] throws
     * ArrayIndexOutOfBoundsException.
     */
    public String formatPrice(String price) {
        String big = "";
        String small = "";
        // Swapping '.' for '-' lets split work on a plain character, since split("\\.") would be
        // needed for a literal dot in a regex.
        String priceDigit = price.replace('.', '-');
        String[] split = priceDigit.split("-");
        small = split[1];
        if (TextUtils.isEmpty(split[0])) {
            big = "0";
        } else {
            big = split[0];
        }
        // A single decimal digit is padded with "0", and anything longer is cut to two digits.
        if (small.length() < 2) {
            small = small + "0";
        } else {
            small = small.substring(0, 2);
        }
        return big + "." + small;
    }

    @Override
    public void succeedVip(RechargeVideoVipBean rechargeVideoVipBean) {
        if (rechargeVideoVipBean.getCode() == 200) {
            if (rechargeVideoVipBean.getData() != null) {
                Log.i("123", "onViewClicked: bean.getData().getLevel() ====" + rechargeVideoVipBean.getData().getLevel());
                // Stored for the pay button, which compares it with 3.
                level = rechargeVideoVipBean.getData().getLevel();
            }
        }
    }

    @Override
    public void getOrder(NewRechargePhoneOrderBean newRechargePhoneOrderBean) {
        if (newRechargePhoneOrderBean.getCode() == 200) {
            if (newRechargePhoneOrderBean.getData() != null) {
                // order_sn is saved before branching so that onRestart can report it whichever
                // channel is used.
                order_sn = newRechargePhoneOrderBean.getData().getOrder_sn() + "";
                // WeChat hands payment straight to the EventBus subscriber, together with the
                // stored token and user id. Alipay first asks the server for payment data, whose
                // reply comes back in getPayBack.
                if (payStatus == 1) {
                    isPayClick = true;
                    EventBusPay eventBusPay = new EventBusPay("wx", "", "", (String) SPUtils.getParam(LibApp.getInstance(), "token", ""), newRechargePhoneOrderBean.getData().getOrder_sn() + "", "member", TokenUtils.getInstance().getUserId(), "");
                    eventBusPay.setWxType("MOBILE_TYPE");
                    EventBus.getDefault().post(eventBusPay);

                } else if (payStatus == 2) {
                    // The request carries the order number, trade type "ALI_APP" and an empty
                    // openId.
                    Map<String, Object> map = new ArrayMap<>();
                    map.put("orderNo", newRechargePhoneOrderBean.getData().getOrder_sn() + "");
                    map.put("tradeType", payStatus == 2 ? "ALI_APP" : "WX_APP");
                    if (payStatus == 2) {
                        map.put("openId", "");
                    } else {
                        map.put("openId", "");
                    }
                    mPresenter.getPayBack(map);
                }
            }
        }
    }

    @Override
    public void getPayBack(NewRechargePayBean newRechargePayBean) {
        if (newRechargePayBean.getCode() == 200) {
            if (newRechargePayBean.getData() != null) {
                NewRechargePayBean.DataBeanX.DataBean data = newRechargePayBean.getData().getData();
                isPayClick = true;
                // The server's gateway URL is forwarded as the Alipay payload, with "MOBILE_TYPE"
                // set so the subscriber can tell this payment apart.
                EventBusPay eventBusPay = new EventBusPay("aLi", "", data.getGetwayUrl() + "", "", "", "member", SPUtils.getUser(this).getId(), "");
                eventBusPay.setWxType("MOBILE_TYPE");
                EventBus.getDefault().post(eventBusPay);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the shared dialog singleton so it does not outlive this activity, then leaves the
        // activity stack joined in initInjector.
        DialogUtils.getInstance().phoneDismiss();
        ActivityManager.getAppManager().finishActivity(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs when the user comes back after leaving to pay. Clearing the flag afterwards keeps
        // later restarts from opening the result screen again.
        if (isPayClick) {
            Intent intent = new Intent(this, PayResultAct.class);
            intent.putExtra("payOrder", order_sn);
            intent.putExtra("payType", "MOBILE_TYPE");
            startActivity(intent);
            isPayClick = false;
        }
    }
}
