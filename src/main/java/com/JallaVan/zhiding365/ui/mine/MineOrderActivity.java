/*
 * Lists the user's order categories as nineteen tappable rows and sends each tap to the matching
 * order screen. initView calls inview, which looks up every row by id and registers this activity
 * as the shared click listener; onClick then switches on the tapped id. Most rows first check
 * SPUtils.getIsLogin(). If someone is signed in, they open a React Native page through
 * RnRouterManager (some with a JSON string of parameters) or an ARouter path; otherwise they call
 * toLogin. Five rows only show a toast, comeon_ll opens its ARouter path with no login check, and
 * any other id goes to the base class.
 */
package com.JallaVan.zhiding365.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.jd.fragment.listener.RNClickUtil;
import com.JallaVan.zhiding365.ui.mine.contract.MineOrderContract;
import com.JallaVan.zhiding365.ui.mine.presenter.MineOrderPresenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.example.baselib.base.BaseTitleMVPActivity;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.widget.TitleBar;
import com.meltalor.module.RnRouterManager;

/**
 * Other modules open this activity by this exact path string, so any caller must use the same
 * spelling.
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/mine/orderaAtivity")
public class MineOrderActivity extends BaseTitleMVPActivity<MineOrderPresenter> implements MineOrderContract.View, View.OnClickListener {

    private ImageView iv;
    private LinearLayout mHotelmallLl;
    private ImageView mReturnIm;
    private LinearLayout mPingtaill;
    private LinearLayout mBainaLl;
    private LinearLayout mJdrebateLl;
    private LinearLayout mElemaLl;
    private LinearLayout mMeituanwmLl;
    private LinearLayout mDingdkyLl;
    private LinearLayout mHotelLl;
    private LinearLayout mAirticketLl;
    private LinearLayout mTrainticketLl;
    private LinearLayout mLuxianLl;
    private LinearLayout mIntegralLl;
    private LinearLayout mComeonLl;
    private LinearLayout mCellphonerechargeLl;
    private LinearLayout mVideorechargeLl;
    private LinearLayout mCaocaoLl;
    private LinearLayout mDidiLl;
    private LinearLayout mVipcardLl;
    private LinearLayout mLlPrestore;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mineorder;
    }

    @Override
    protected void initInjector() {
        // The presenter is created directly here, with no injection.
        mPresenter = new MineOrderPresenter();
    }

    @Override
    protected void initView() {
        // inview uses findViewById without null checks, so it must run after the layout
        // from getLayoutId is in place.
        inview();
        initdate();
    }

    @Override
    public void getCommonTitleBar(TitleBar titleBar) {
        // Sets the title shown in the shared title bar from the base class.
        titleBar.setTitle("我的订单");
    }

    @Override
    public void sendCodeMineOrder(Object object) {

    }

    @Override
    public void onClick(View view) {
        // Each login-gated case has a break in both branches, so no case falls through into the
        // next one.
        switch (view.getId()) {
            case R.id.hotelmall_ll:
                if (SPUtils.getIsLogin()) {
                    // The hotel mall, platform and baina rows all open HotelShopOrderListPage and
                    // differ only in orderType ("1", "3", "2") and title. For example, the
                    // platform row sends a JSON object with orderType "3" and its title.
                    JSONObject obj=new JSONObject();
                    obj.put("orderType","1");
                    obj.put("title","酒店商城订单");
                    RnRouterManager.jumpToRnWithParams(this,"HotelShopOrderListPage",obj.toJSONString());
                    break;
                } else {
                    toLogin();
                    break;
                }
            case R.id.pingtai_ll:
                if (SPUtils.getIsLogin()) {
                    JSONObject obj=new JSONObject();
                    obj.put("orderType","3");
                    obj.put("title","平台商城订单");
                    RnRouterManager.jumpToRnWithParams(this,"HotelShopOrderListPage",obj.toJSONString());
                    break;
                } else {
                    toLogin();
                    break;
                }
            case R.id.baina_ll:
                if (SPUtils.getIsLogin()) {
                    JSONObject obj=new JSONObject();
                    obj.put("orderType","2");
                    obj.put("title","白拿商品订单");
                    RnRouterManager.jumpToRnWithParams(this,"HotelShopOrderListPage",obj.toJSONString());
                    break;
                } else {
                    toLogin();
                    break;
                }
            case R.id.jdrebate_ll:
                if (SPUtils.getIsLogin()) {
                    JSONObject obj=new JSONObject();
                    // The jdrebate and meituanwm rows share AllianceOrederListPage and are told
                    // apart only by channelId, "100" here and "105" below.
                    obj.put("channelId","100");
                    RnRouterManager.jumpToRnWithParams(this,"AllianceOrederListPage",obj.toJSONString());
                    break;
                } else {
                    toLogin();
                    break;
                }
            case R.id.elema_ll:
                // This row only shows a toast: it neither navigates nor checks login, and the same
                // holds for the dingdky, luxian, caocao and didi rows.
                Toast.makeText(this, "饿了么", Toast.LENGTH_SHORT).show();
                break;
            case R.id.meituanwm_ll:
                if (SPUtils.getIsLogin()) {
                    JSONObject obj=new JSONObject();
                    obj.put("channelId","105");
                    RnRouterManager.jumpToRnWithParams(this,"AllianceOrederListPage",obj.toJSONString());
                    break;
                } else {
                    toLogin();
                    break;

                }
            case R.id.dingdky_ll:
                Toast.makeText(this, "叮当快药", Toast.LENGTH_SHORT).show();
                break;
            case R.id.hotel_ll:
                if (SPUtils.getIsLogin()) {
                    // This call and the other parameterless page openings pass only a page name,
                    // with no context or parameters.
                    RnRouterManager.jumpToRn("YCHotelOrderList");
                    break;
                } else {
                    toLogin();
                    break;
                }
            case R.id.airticket_ll:
                if (SPUtils.getIsLogin()) {
                    // Air-ticket orders open through an ARouter path instead of a React Native
                    // page.
                    ARouter.getInstance().build("/air/activity/AirTicketOrder").navigation();
                    break;
                } else {
                    toLogin();
                    break;
                }
            case R.id.trainticket_ll:
                if (SPUtils.getIsLogin()) {
                    RnRouterManager.jumpToRn("TrainTicketOrderList");
                    break;
                } else {
                    toLogin();
                    break;
                }
            case R.id.luxian_ll:
                Toast.makeText(this, "路线订单", Toast.LENGTH_SHORT).show();
                break;
            case R.id.integral_ll:
                if (SPUtils.getIsLogin()) {
                    RnRouterManager.jumpToRn("integralMallOrderList");
                    break;
                } else {
                    toLogin();
                    break;
                }
            case R.id.comeon_ll:
                // Unlike the other rows that navigate, this one opens its page whether or not
                // anyone is signed in.
                ARouter.getInstance().build("/oil/order").navigation();
                break;
            case R.id.cellphonerecharge_ll:
                if (SPUtils.getIsLogin()) {
                    RnRouterManager.jumpToRn("YuePhoneChargeOrder");
                    break;
                } else {
                    toLogin();
                    break;
                }
            case R.id.videorecharge_ll:
                if (SPUtils.getIsLogin()) {
                    RnRouterManager.jumpToRn("VideoOrderList");
                    break;
                } else {
                    toLogin();
                    break;
                }
            case R.id.caocao_ll:
                Toast.makeText(this, "曹操出行", Toast.LENGTH_SHORT).show();
                break;
            case R.id.didi_ll:
                Toast.makeText(this, "滴滴出行", Toast.LENGTH_SHORT).show();
                break;

            case R.id.vipcard_ll:
                if (SPUtils.getIsLogin()) {
                    RnRouterManager.jumpToRn("orderList");
                    break;
                } else {
                    toLogin();
                    break;
                }
            case R.id.llPrestore:
                if (SPUtils.getIsLogin()) {
                    RnRouterManager.jumpToRn("HotelCouponOrderListPage");
                    break;
                } else {
                    toLogin();
                    break;
                }
            default:
                // Ids not handled above are passed to the base class's own click handling.
                super.onClick(view);
                break;
        }
    }

    @Override
    public void codeError(String errorMsg) {
        // Errors reported through the contract are shown as a short toast with the message text
        // unchanged.
        Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
    }


    /**
     * If any id is missing from the layout, findViewById returns null and the setOnClickListener
     * that follows throws. Registering this activity on every row makes onClick the single
     * dispatcher.
     */
    private void inview() {
        mHotelmallLl = findViewById(R.id.hotelmall_ll);
        mHotelmallLl.setOnClickListener(this);
        mPingtaill = findViewById(R.id.pingtai_ll);
        mPingtaill.setOnClickListener(this);
        mBainaLl = findViewById(R.id.baina_ll);
        mBainaLl.setOnClickListener(this);
        mJdrebateLl = findViewById(R.id.jdrebate_ll);
        mJdrebateLl.setOnClickListener(this);
        mElemaLl = findViewById(R.id.elema_ll);
        mElemaLl.setOnClickListener(this);
        mMeituanwmLl = findViewById(R.id.meituanwm_ll);
        mMeituanwmLl.setOnClickListener(this);
        mDingdkyLl = findViewById(R.id.dingdky_ll);
        mDingdkyLl.setOnClickListener(this);
        mHotelLl = findViewById(R.id.hotel_ll);
        mHotelLl.setOnClickListener(this);
        mAirticketLl = findViewById(R.id.airticket_ll);
        mAirticketLl.setOnClickListener(this);
        mTrainticketLl = findViewById(R.id.trainticket_ll);
        mTrainticketLl.setOnClickListener(this);
        mLuxianLl = findViewById(R.id.luxian_ll);
        mLuxianLl.setOnClickListener(this);
        mIntegralLl = findViewById(R.id.integral_ll);
        mIntegralLl.setOnClickListener(this);
        mComeonLl = findViewById(R.id.comeon_ll);
        mComeonLl.setOnClickListener(this);
        mCellphonerechargeLl = findViewById(R.id.cellphonerecharge_ll);
        mCellphonerechargeLl.setOnClickListener(this);
        mVideorechargeLl = findViewById(R.id.videorecharge_ll);
        mVideorechargeLl.setOnClickListener(this);
        mCaocaoLl = findViewById(R.id.caocao_ll);
        mCaocaoLl.setOnClickListener(this);
        mDidiLl = findViewById(R.id.didi_ll);
        mDidiLl.setOnClickListener(this);
        mVipcardLl = findViewById(R.id.vipcard_ll);
        mVipcardLl.setOnClickListener(this);
        mLlPrestore = findViewById(R.id.llPrestore);
        mLlPrestore.setOnClickListener(this);
    }

    /**
     * 如果未登录就调转登录
     */
    public void toLogin(){
        // Hands the login navigation to RNClickUtil with this activity as the context.
        RNClickUtil.click_to_login(this);
    }

    private void initdate() {

    }
}
