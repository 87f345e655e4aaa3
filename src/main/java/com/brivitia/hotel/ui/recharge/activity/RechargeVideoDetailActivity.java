/*
 * Lets the user buy a video recharge item for one project. On start it asks the presenter for the
 * project's item list and for the user's membership level. The items are shown in a horizontal
 * list with the first one preselected, and the user also picks a payment method. Pressing pay
 * requests an order only when the level is 3; otherwise it shows a dialog that leads to the
 * membership page. The order reply either posts an EventBusPay at once (payStatus 1) or first asks
 * the presenter for a gateway URL and then posts one (payStatus 2); order_sn and isPayClick carry
 * over to onRestart, which opens the pay result screen.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baselib.base.BaseTitleMVPActivity;
import com.example.baselib.base.LibApp;
import com.example.baselib.bean.EventBusPay;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.widget.TitleBar;
import com.brivitia.hotel.R;
import com.brivitia.hotel.ui.hotelDetail.activity.PayResultAct;
import com.brivitia.hotel.ui.recharge.adapter.RechargeVideoDetailItemAdapter;
import com.brivitia.hotel.ui.recharge.bean.NewRechargePayBean;
import com.brivitia.hotel.ui.recharge.bean.NewRechargeVideoOrderBean;
import com.brivitia.hotel.ui.recharge.bean.RechargeVideoDetailBean;
import com.brivitia.hotel.ui.recharge.bean.RechargeVideoVipBean;
import com.brivitia.hotel.ui.recharge.contract.RechargeVideoDetailContract;
import com.brivitia.hotel.ui.recharge.presenter.RechargeVideoDetailPresenter;
import com.example.baselib.utils.utils.GlideUtils;
import com.brivitia.hotel.ui.util.rechargeutil.ActivityManager;
import com.brivitia.hotel.ui.util.rechargeutil.DialogUtils;
import com.brivitia.hotel.ui.util.rechargeutil.PreventClickUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class RechargeVideoDetailActivity extends BaseTitleMVPActivity<RechargeVideoDetailPresenter> implements RechargeVideoDetailContract.View {
    @BindView(R.id.img_bg)
    ImageView imgBg;
    @BindView(R.id.textView1)
    TextView textView1;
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
    @BindView(R.id.zfb_selscter)
    AppCompatImageView zfbSelscter;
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
    @BindView(R.id.ll_zfb)
    LinearLayout llZfb;
    @BindView(R.id.ll_wx)
    LinearLayout llWx;
    @BindView(R.id.text_price)
    TextView textPrice;
    /**
     * Set in initInjector and used as the Context for the layout manager, drawables, image loading
     * and the dialog.
     */
    private RechargeVideoDetailActivity mContext;
    private RechargeVideoDetailItemAdapter rechargeVideoDetailItemAdapter;
    /**
     * The adapter is built on this list, and succeed swaps in the server's list; each entry's
     * selected flag drives the price text and whether item_id is sent.
     */
    private List<RechargeVideoDetailBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Only the first entry's background image is used.
     */
    private List<RechargeVideoDetailBean.DataBean.GoodsInfoBean> goods_info = new ArrayList<>();
    /**
     * Scratch value in the item click handler: it holds the tapped item's flag from before the
     * click.
     */
    private boolean itemSelecter;
    private int payStatus =1;//1-微信 2-支付宝
    /**
     * Set when a pay event is posted, then cleared in onRestart so the result screen opens once
     * per payment.
     */
    private boolean isPayClick = false;
    private String project_id;
    private String mobile;     //手机号
    private String order_sn;     //订单号
    /**
     * Filled from the selected item's save price; shown in textPrice and passed to the membership
     * dialog.
     */
    private String spread;     //立省xx元
    /**
     * Stays 0 until succeedVip sets it, so a pay press before that reply takes the dialog path.
     */
    private int level;
    /**
     * Index of the last tapped item, used to clear its flag on the next tap and to choose item_id
     * in initOrderMap.
     */
    private int oldPosition = 0;

    @Override
    public boolean isBlackTitleBar() {
        return false;
    }

    @Override
    public void getCommonTitleBar(TitleBar titleBar) {
        titleBar.setTitle("视频充值");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge_video_detail;
    }

    @Override
    protected void initInjector() {
        mContext = this;
        // mPresenter is created here because initView calls it straight away.
        mPresenter = new RechargeVideoDetailPresenter();
        // Pairs with finishActivity in onDestroy.
        ActivityManager.getAppManager().addActivity(RechargeVideoDetailActivity.this);
    }

    @Override
    protected void initView() {
        // Sent as project_id in the detail request and as p_id in the order request.
        project_id = getIntent().getStringExtra("project_id");
        // The two requests are independent, and their replies reach succeed and succeedVip in
        // whatever order they arrive.
        mPresenter.getVideoDetail(initMap());
        mPresenter.getVideoVip();
        // The adapter starts on the empty list; succeed fills it later through setNewData.
        initItemList();
    }

    private Map<String, Object> initMap() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("project_id", project_id);
        return map;
    }

    /**
     * Sets up the horizontal item list and its click handler, which keeps the selected flags,
     * tvPrice, spread and textPrice in step.
     */
    private void initItemList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        rechargeVideoDetailItemAdapter = new RechargeVideoDetailItemAdapter(list);
        rvLimit.setLayoutManager(linearLayoutManager);
        rvLimit.setAdapter(rechargeVideoDetailItemAdapter);

        rechargeVideoDetailItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Example: item 0 is selected and item 2 is tapped, so this reads false. Item 0 is
                // cleared, item 2 is set, oldPosition becomes 2, and the else branch keeps item 2
                // selected, so its prices are shown. Tapping item 2 again reads true, so the first
                // branch clears it and tvPrice shows "0".
                itemSelecter = list.get(i).isSelecter();  //当前item的选中状态
                RelativeLayout relativeLayout = view.findViewById(R.id.rl_layout);
                TextView textView = view.findViewById(R.id.tv_below);
                list.get(oldPosition).setSelecter(false);
                list.get(i).setSelecter(true);
                oldPosition = i;
                rechargeVideoDetailItemAdapter.notifyDataSetChanged();
                if (itemSelecter) {
                    itemSelecter = false;
                    // The backgrounds are set directly on the tapped row's views, while
                    // notifyDataSetChanged rebinds the rows from the list's flags.
                    textView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corner7_half_fb937b));
                    relativeLayout.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner7_red));
                    list.get(i).setSelecter(itemSelecter);
                } else {
                    itemSelecter = true;
                    textView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corner7_half_red));
                    relativeLayout.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner7_red_bg));
                    list.get(i).setSelecter(itemSelecter);
                }
                // When the item ends up deselected, only tvPrice resets, and textPrice keeps the
                // last savings text.
                if (list.get(i).isSelecter()) {
                    tvPrice.setText(list.get(i).getBuyPrice());
                    spread = list.get(i).getSavePrice() + "";
                    textPrice.setText("立省" + spread + "元");
                } else {
                    tvPrice.setText("0");
                }
            }
        });

    }

    /**
     * The binding reaches this through a debouncing listener on each of the three views, and
     * shakeClick also receives a 1000 ms window.
     */
    @OnClick({R.id.ll_wx, R.id.ll_zfb, R.id.cv_pay})
    public void onViewClicked(View view) {
        PreventClickUtils.shakeClick(view, 1000L);
        if (view.getId() == R.id.ll_wx) {
            // Each payment row shows the check icon on itself and the ring icon on the other;
            // payStatus then picks the branch in getOrder.
            wxSelscter.setImageResource(R.drawable.recharge_red_duihao);
            zfbSelscter.setImageResource(R.drawable.icon_gray_ring);
            payStatus = 1;
        } else if (view.getId() == R.id.ll_zfb) {
            zfbSelscter.setImageResource(R.drawable.recharge_red_duihao);
            wxSelscter.setImageResource(R.drawable.icon_gray_ring);
            payStatus = 2;
        } else if (view.getId() == R.id.cv_pay) {

            // Any level other than 3, including 0 before the VIP reply arrives, shows the dialog
            // with the savings instead of ordering.
            if (level == 3) {
                mPresenter.getVideoOrder(initOrderMap());
            } else {
                DialogUtils.getInstance().showVideoDialog(mContext, Gravity.CENTER, spread);
                // The listener is set on the shared dialog helper after each show, and onVideo
                // opens the VIP page through ARouter.
                DialogUtils.getInstance().setListener(new DialogUtils.OnVideoListener() {
                    @Override
                    public void onVideo() {
                        Log.i("09.29", "onVideo: dianji====dianji开通会员");
                        ARouter.getInstance()
                                .build("/vip/vipActivity")
                                .greenChannel()
                                .navigation();
                    }
                });
            }

        }
    }

    /**
     * Builds the order request. item_id is added only when an item is currently selected; after a
     * tap that deselects item 2, for example, the map holds just p_id and phone.
     */
    private Map<String, Object> initOrderMap() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("p_id", project_id);
        if (!list.isEmpty() && list.get(oldPosition).isSelecter()) {
            map.put("item_id", list.get(oldPosition).getItem_id());
        }
        // Takes whatever is in the phone field now, which succeed prefilled with the account
        // mobile but the user may have edited.
        map.put("phone", etPhone.getText().toString());
        return map;
    }


    @Override
    public void codeError(String s) {
        Log.i("12345werty", "codeError: " + s);
        // Shows the server or network error text as a short toast.
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void succeed(RechargeVideoDetailBean bean) {
        // Any code other than 200, or null data, leaves the screen as it is.
        if (bean.getCode() == 200) {
            if (bean.getData() != null) {
                if (bean.getData().getGoods_info() != null) {
                    goods_info = bean.getData().getGoods_info();
                    // Expects at least one goods_info entry when the field is present.
                    GlideUtils.loadImg(mContext, goods_info.get(0).getBg_img(), imgBg);
                }
                if (bean.getData().getList() != null) {
                    list = bean.getData().getList();
                    // Expects a non-empty list; the flag was just set, so the price branch below
                    // always runs here.
                    list.get(0).setSelecter(true);  //默认选中第一个
                    if (list.get(0).isSelecter()) {
                        tvPrice.setText(list.get(0).getBuyPrice() + "");
                        spread = list.get(0).getSavePrice() + "";
                    } else {
                        tvPrice.setText("0");
                    }
                    // setNewData gives the adapter the server's list, the same object this
                    // activity now holds in list.
                    rechargeVideoDetailItemAdapter.setNewData(list);
                }
                mobile = bean.getData().getMobile();
                etPhone.setText(mobile);

                // If the reply had no list, spread keeps any value it already had.
                textPrice.setText("立省"+spread+"元");
            }
        }
    }

    @Override
    public void succeedVip(RechargeVideoVipBean bean) {
        // Any code other than 200 or null data leaves level unchanged, so pay keeps showing the
        // dialog.
        if (bean.getCode() == 200) {
            if (bean.getData() != null) {
                level = bean.getData().getLevel();
            }
        }
    }

    @Override
    public void getOrder(NewRechargeVideoOrderBean bean) {
        if (bean.getCode() == 200) {
            if (bean.getData() != null) {
                // Kept so onRestart can pass it to the result screen.
                order_sn = bean.getData().getOrder_sn() + "";
                if (payStatus == 1) {
                    // Set before posting so that returning from the payment app triggers
                    // onRestart's result screen.
                    isPayClick = true;
                    EventBusPay eventBusPay = new EventBusPay(
                            "wx",
                            "", "", (String) SPUtils.getParam(LibApp.getInstance(), "token", ""),
                            bean.getData().getOrder_sn() + "",
                            "member",
                            "",
                            "");
                    eventBusPay.setWxType("VIDEO_TYPE");
                    EventBus.getDefault().post(eventBusPay);
                } else if (payStatus == 2) {
                    Map<String, Object> map = new ArrayMap<>();
                    map.put("orderNo", bean.getData().getOrder_sn() + "");
                    // This branch runs only when payStatus is 2, so tradeType is always "ALI_APP"
                    // and openId is always "".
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
    public void getPayBack(NewRechargePayBean bean) {
        if (bean.getCode() == 200) {
            if (bean.getData() != null) {
                // The gateway URL is nested two levels deep, in data.data.
                NewRechargePayBean.DataBeanX.DataBean beanData = bean.getData().getData();
                isPayClick = true;
                // This second kind of pay event carries the gateway URL and the stored user's id
                // instead of the token and order number.
                EventBusPay eventBusPay = new EventBusPay(
                        "aLi",
                        "", beanData.getGetwayUrl() + "", "",
                        "",
                        "member",
                        SPUtils.getUser(this).getId(),
                        "");
                eventBusPay.setWxType("VIDEO_TYPE");
                EventBus.getDefault().post(eventBusPay);
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs when the activity comes back after being stopped, for example after a
        // payment screen. Checking the flag keeps ordinary returns from opening the result screen.
        if (isPayClick) {
            Intent intent = new Intent(this, PayResultAct.class);
            intent.putExtra("payOrder", order_sn);
            intent.putExtra("payType", "VIDEO_TYPE");
            startActivity(intent);
            // Cleared so that later restarts don't open the result screen again.
            isPayClick = false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned Unbinder is not stored.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Dismisses the shared dialog so it does not outlive this activity.
        DialogUtils.getInstance().dismiss();
        ActivityManager.getAppManager().finishActivity(RechargeVideoDetailActivity.this);
    }
}
