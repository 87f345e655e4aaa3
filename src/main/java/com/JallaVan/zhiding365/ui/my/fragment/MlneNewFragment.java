/*
 * Drives the user's personal-centre screen: a presenter fetches a MineBean for the current user
 * id, and onMlneResponse fills the header card, the four statistic counters, the membership block
 * and a four-column hotel-order grid from it. The request is issued on first visibility, on every
 * resume, on retry from the error state view, and when a "LOGIN", "REFRESH_EVENT" or "LOGOUT"
 * Message arrives on EventBus, so the screen is re-rendered after each of these. Every header and
 * menu click goes through the single onClick switch, which opens ARouter paths, JSON routes passed
 * to OpenAppAnyWhere, React Native pages, customer service or the clipboard. Most entries check
 * login first, either directly or by sending "isLogin":"1" with the route.
 */
package com.JallaVan.zhiding365.ui.my.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ZhiDingMainActivity;
import com.JallaVan.zhiding365.ui.jd.fragment.listener.RNClickUtil;
import com.JallaVan.zhiding365.ui.my.fragment.adapter.HotelOrderAdapter;
import com.brivitia.mine.business.mine.bean.MineBean;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baselib.base.BaseNewLazyFragment;
import com.example.baselib.base_module.utils.ToastUtil;
import com.example.baselib.bean.AppCommonEvents;
import com.example.baselib.event.Message;
import com.example.baselib.net.YsHttpUtil;
import com.example.baselib.state.YsStateView;
import com.example.baselib.utils.utils.GlideUtils;
import com.example.baselib.utils.utils.LogUtil;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.utils.utils.TokenUtils;
import com.example.bot.ZcBotUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.open.OpenAppAnyWhere;
import com.meltalor.module.RnRouterManager;
import com.sobot.chat.ZCSobotApi;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MlneNewFragment extends BaseNewLazyFragment<MlnePresenter> implements MlneContract.View, View.OnClickListener, YsStateView.OnRetryClickListener {

    @Override
    protected void initInjector() {
        // The presenter is created here, and every mlnerequest call below goes through this
        // instance.
        mPresenter = new MlnePresenter();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void firstVisible() {
        super.firstVisible();
        // The user id here comes from TokenUtils, while onResume, onRetryClick and the LOGOUT
        // handler read it from SPUtils.
        mPresenter.mlnerequest(TokenUtils.getInstance().getUserId());
    }


    @BindView(R.id.title_mlne_im)
    RoundedImageView titlemlneim;
    @BindView(R.id.mlne_yaoqin_tv)
    TextView mlneyaoqintv;
    @BindView(R.id.yaoqingma_rl)
    RelativeLayout yaoqingmarl;
    @BindView(R.id.mlne_dz_tv)
    TextView mlnedztv;
    @BindView(R.id.mlne_dz_ll)
    LinearLayout mlnedzll;
    @BindView(R.id.mlne_dh_tv)
    TextView mlnedhtv;
    @BindView(R.id.mlne_fuzhi)
    LinearLayout mlnefuzhi;
    @BindView(R.id.zhidinghuiyuan_ll)
    LinearLayout zhidinghuiyuanll;
    @BindView(R.id.leijisheng_tv)
    TextView leijishengtv;
    @BindView(R.id.leijisheng_ll)
    LinearLayout leijishengll;
    @BindView(R.id.minqian_ll)
    LinearLayout minqianll;
    @BindView(R.id.yuedou_ll)
    LinearLayout yuedoull;
    @BindView(R.id.penyouq_tv)
    TextView penyouqtv;
    @BindView(R.id.pengyouq_ll)
    LinearLayout pengyouqll;
    @BindView(R.id.zhidinghuiyuan_tv)
    TextView zhidinghuiyuantv;
    @BindView(R.id.mlne_minding_ll)
    LinearLayout mlnemindingll;
    @BindView(R.id.mlne_uhj_ll)
    LinearLayout mlneuhjll;
    @BindView(R.id.mlne_mdsc_ll)
    LinearLayout mlne_mdsc_ll;
    @BindView(R.id.ll_open_line)
    LinearLayout mLlOpenLine;


    @BindView(R.id.llCoupon)
    LinearLayout mLlCoupon;

    @BindView(R.id.llExChange)
    LinearLayout mLlExChange;



    @BindView(R.id.llBindCard)
    LinearLayout mLlBindCard;



    @BindView(R.id.minqian_tv)
    TextView minqiantv;
    @BindView(R.id.yuedou_tv)
    TextView yuedoutv;
    @BindView(R.id.mlne_mdewm_ll)
    LinearLayout mlnemdewmll;
    @BindView(R.id.mlne_jdrz_ll)
    LinearLayout mlnejdrzll;
    @BindView(R.id.mlne_khfw_ll)
    LinearLayout mlnekhfwll;
    @BindView(R.id.mlne_wsxx_ll)
    LinearLayout mlnewsxxll;
    @BindView(R.id.mlne_jfsc_ll)
    LinearLayout mlnejfscll;
    @BindView(R.id.mlne_Setup_im)
    LinearLayout mlneSetupim;
    @BindView(R.id.ivBgMember)
    ImageView mIvBgMember;
    @BindView(R.id.zhidingvip_ll)
    LinearLayout zhidingvipll;
    @BindView(R.id.mlne_vip_endtv)
    TextView mlneVipEndtv;
    @BindView(R.id.ivIcon)
    ImageView mIvIcon;
    @BindView(R.id.customer_ll)
    LinearLayout customerll;
    @BindView(R.id.rvHotelOrder)
    RecyclerView mRvHotelOrder;
    @BindView(R.id.tvMore)
    TextView mTvMore;

    private HotelOrderAdapter hotelOrderAdapter;
    /**
     * The same list instance goes to the adapter's constructor and to setNewData, so
     * onMlneResponse refreshes the grid by clearing and refilling it in place.
     */
    private List<MineBean.HotelOrderBean> hotelOrderList = new ArrayList<>();

    @Override
    protected void initView(View view) {
        // Click listeners and the logged-out placeholder header must be set before any response
        // arrives and overwrites the texts.
        initHeaderView();
        mStateView.setOnRetryClickListener(this);
        //酒店订单
        mRvHotelOrder.setLayoutManager(new GridLayoutManager(getContext(),4));
        hotelOrderAdapter = new HotelOrderAdapter(hotelOrderList);
        mRvHotelOrder.setAdapter(hotelOrderAdapter);
        hotelOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped cell's position picks the order-list tab passed to the React Native
                // page: position 0 sends "index":"1", and position 3 sends "index":"4". Positions
                // above 3 do nothing. When the user is logged out, each cell opens login instead.
                switch (position){
                    case 0:
                        if(SPUtils.getIsLogin()){
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("index", "1");
                            RnRouterManager.jumpToRnWithParams(MlneNewFragment.this.getContext(), "YCHotelOrderList", jsonObject.toJSONString());

                        }else {
                            toLogin();
                        }
                        break;
                    case 1:
                        if(SPUtils.getIsLogin()){
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("index", "2");
                            RnRouterManager.jumpToRnWithParams(MlneNewFragment.this.getContext(), "YCHotelOrderList", jsonObject.toJSONString());

                        }else {
                            toLogin();
                        }
                        break;
                    case 2:
                        if(SPUtils.getIsLogin()){
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("index", "3");
                            RnRouterManager.jumpToRnWithParams(MlneNewFragment.this.getContext(), "YCHotelOrderList", jsonObject.toJSONString());
                        }else {
                            toLogin();
                        }
                        break;
                    case 3:
                        if(SPUtils.getIsLogin()){
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("index", "4");
                            RnRouterManager.jumpToRnWithParams(MlneNewFragment.this.getContext(), "YCHotelOrderList", jsonObject.toJSONString());
                        }else {
                            toLogin();
                        }
                        break;
                }
            }
        });
    }




    @Override
    public void onResume() {
        super.onResume();
        // The profile is refetched every time the fragment resumes, so a change made on another
        // screen (login, profile edit) shows on return without a separate event.
        mPresenter.mlnerequest(SPUtils.getUserId());
    }


    /**
     * Only assigned in the logged-in branch of onMlneResponse, so a logged-out response leaves the
     * previous value in place.
     */
    MineBean mineBean;

    @Override
    public void onMlneResponse(MineBean bean) {
        // A null response is ignored, and the screen keeps whatever it last showed.
        if (bean != null) {
            hotelOrderList.clear();
            // The hotel orders are replaced whatever the login state, before the branch on login,
            // so the grid is filled in both cases.
            hotelOrderList.addAll(bean.getHotelOrder());
            hotelOrderAdapter.setNewData(hotelOrderList);
            // The login flag is read from SPUtils at render time, not from the response, so the
            // same bean renders differently depending on the stored login state.
            if (SPUtils.getIsLogin()) {
                this.mineBean = bean;
                //card bg img
                GlideUtils.getInstance().with()
                        .displayImage(mineBean.getCardImg(), mIvBgMember);
                Glide.with(getContext()).load(bean.getUserInfo().getHeadImg()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(titlemlneim);
                mlnedztv.setText(bean.getUserInfo().getNickName());
                mlnedhtv.setText(bean.getUserInfo().getMobile());
                mlneyaoqintv.setText(bean.getUserInfo().getInviteCode());
                // The four counters (friends, savings, wallet, beans) are filled in both branches,
                // so a logged-out user still sees whatever values the server returns.
                penyouqtv.setText(bean.getUserInfo().getFourData().getFriends());
                leijishengtv.setText(bean.getUserInfo().getFourData().getSaveMoney());
                minqiantv.setText(bean.getUserInfo().getFourData().getMyWallet());
                yuedoutv.setText(bean.getUserInfo().getFourData().getMyBean());
                zhidinghuiyuanll.setVisibility(View.VISIBLE);
                // A vip status of 1 gives the member background and hides the VIP entry. Any other
                // value gives the other background and shows the VIP entry, which is what
                // zhidingvip_ll opens in onClick.
                if (bean.getUserInfo().getVipStatus() == 1) {
                    zhidinghuiyuanll.setBackground(getResources().getDrawable(R.drawable.mlne_zhuceyo));
                    zhidingvipll.setVisibility(View.GONE);
                } else {
                    zhidinghuiyuanll.setBackground(getResources().getDrawable(R.drawable.mlne_member));
                    zhidingvipll.setVisibility(View.VISIBLE);
                }

                GlideUtils.getInstance().with()
                        .displayImage(bean.getUserInfo().getVipIcon(), mIvIcon);
                zhidinghuiyuantv.setText(bean.getUserInfo().getVipName());
                // The invite-code row becomes visible only here. The copy button in onClick reads
                // the text set on the line below.
                yaoqingmarl.setVisibility(View.VISIBLE);
                mlneVipEndtv.setText(bean.getUserInfo().getVipExpire());
            } else {
                GlideUtils.getInstance().with()
                        .displayImage(bean.getCardImg(), mIvBgMember);
                LogUtil.Log("denglu", "未登录");
                penyouqtv.setText(bean.getUserInfo().getFourData().getFriends());
                leijishengtv.setText(bean.getUserInfo().getFourData().getSaveMoney());
                minqiantv.setText(bean.getUserInfo().getFourData().getMyWallet());
                yuedoutv.setText(bean.getUserInfo().getFourData().getMyBean());
                // The expiry text is cleared so a previous member's date does not stay on screen
                // after logout.
                mlneVipEndtv.setText("");
                // INVISIBLE rather than GONE keeps the hidden blocks' space, so the header layout
                // does not shift between the two login states.
                zhidinghuiyuanll.setVisibility(View.INVISIBLE);
                yaoqingmarl.setVisibility(View.INVISIBLE);
                // In the logged-out branch, the name and phone views show the server's text1 and
                // text2 prompts instead of user data.
                mlnedztv.setText(bean.getUserInfo().getText1());
                mlnedhtv.setText(bean.getUserInfo().getText2());
                Glide.with(getContext()).load(bean.getUserInfo().getHeadImg()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(titlemlneim);
            }
        }
    }

    private void initHeaderView() {
        // Every header and menu view shares this fragment as its listener, so each click is
        // resolved by view id in onClick.
        titlemlneim.setOnClickListener(this);
        mlneSetupim.setOnClickListener(this);
        mlnedzll.setOnClickListener(this);
        mlnefuzhi.setOnClickListener(this);
        pengyouqll.setOnClickListener(this);
        leijishengll.setOnClickListener(this);
        minqianll.setOnClickListener(this);
        yuedoull.setOnClickListener(this);
        mlnemindingll.setOnClickListener(this);
        mlneuhjll.setOnClickListener(this);
        mlne_mdsc_ll.setOnClickListener(this);
        mLlOpenLine.setOnClickListener(this);
        mlnemdewmll.setOnClickListener(this);
        mlnejdrzll.setOnClickListener(this);
        mlnekhfwll.setOnClickListener(this);
        mlnewsxxll.setOnClickListener(this);
        mlnejfscll.setOnClickListener(this);
        zhidingvipll.setOnClickListener(this);
        customerll.setOnClickListener(this);

        // Initial logged-out state: membership and invite blocks hidden, placeholder slogan and
        // "登录/注册" prompt shown until the first response replaces them.
        zhidinghuiyuanll.setVisibility(View.INVISIBLE);
        yaoqingmarl.setVisibility(View.INVISIBLE);
        mlnedhtv.setText("本地生活 尽在直订");
        mlnedztv.setText("登录/注册");

        mLlCoupon.setOnClickListener(this);

        mLlBindCard.setOnClickListener(this);

        mTvMore.setOnClickListener(this);

        mLlExChange.setOnClickListener(this);
    }

    public void toLogin() {
        // Shared by the grid cells and the service entries when SPUtils reports no login.
        RNClickUtil.click_to_login(getActivity());
    }

    @Override
    public void onClick(View view) {
        // One JSON object per click, filled only by the branch that runs, so keys from different
        // entries never mix.
        JSONObject jsonObject = new JSONObject();
        switch (view.getId()) {
            case R.id.customer_ll://在线客服
                if (SPUtils.getIsLogin()) {
                    // Customer-service entries open the service centre only for logged-in users,
                    // passing the user information built by ZcBotUtils. Otherwise they go to
                    // login.
                    ZCSobotApi.openZCServiceCenter(getContext(), ZcBotUtils.getInformation());
                } else {
                    toLogin();
                }
                break;
            case R.id.mlne_mdsc_ll:
                openCenter(jsonObject, "newHotelList");
                break;
            case R.id.ll_open_line:// 兑换线路
                // The route string goes to OpenAppAnyWhere together with "isLogin":"1", the same
                // keys that openCenter writes for React Native pages.
                jsonObject.put("routerPath", "app:/line/exchange/LineExchangeActivity");
                jsonObject.put("isLogin", "1");
                OpenAppAnyWhere.open(jsonObject.toJSONString());
                break;
            case R.id.mlne_mdewm_ll://我的二维码
                ARouter.getInstance().build("/main/Zxingcode").navigation();
                break;
            case R.id.mlne_jdrz_ll:
                ARouter.getInstance().build("/mine/Apply").navigation();
                break;
            case R.id.mlne_khfw_ll://客服中心
                if (SPUtils.getIsLogin()) {
                    ZCSobotApi.openZCServiceCenter(getContext(), ZcBotUtils.getInformation());
                } else {
                    toLogin();
                }
                break;
            case R.id.mlne_wsxx_ll://完善信息
                openCenter(jsonObject, "memberInfo");
                break;
            case R.id.title_mlne_im:// 完善信息
                openCenter(jsonObject, "memberInfo");
                break;
            case R.id.mlne_Setup_im:// 设置
                openCenter(jsonObject, "memberInfo");
                break;
            case R.id.mlne_dz_ll:
                openCenter(jsonObject, "memberInfo");
                break;
            case R.id.mlne_fuzhi:
                ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(getActivity().CLIPBOARD_SERVICE);
                // Copies whatever the invite-code view currently shows. While logged out, that
                // view is hidden and holds any earlier text.
                cmb.setPrimaryClip(ClipData.newPlainText("Label", mlneyaoqintv.getText()));
                ToastUtil.show(getContext(), "复制成功");

                break;
            case R.id.pengyouq_ll:
                ARouter.getInstance().build("/mine/activity").navigation();
                break;
            case R.id.leijisheng_ll:
                // Tapping the savings counter is ignored.
                break;
            case R.id.minqian_ll://我的钱包
                openCenter(jsonObject, "myShop");
                break;

            case R.id.llCoupon://优惠券
                ARouter.getInstance().build("/coupon/PreSaleCoupon").navigation();
                break;

            case R.id.llExChange://兑换券
                // Builds a nested payload, for example
                // {"routerPath":"rn:CouponCenterPage","isLogin":"1","params":{"tabIndex":"1","title":"兑换券"}},
                // which opens the coupon centre with its tab index and title set.
                jsonObject.put("routerPath", "rn:CouponCenterPage");
                jsonObject.put("isLogin", "1");
                JSONObject jsonObject2 = new JSONObject();
                jsonObject2.put("tabIndex", "1");
                jsonObject2.put("title", "兑换券");
                jsonObject.put("params", jsonObject2);
                OpenAppAnyWhere.open(jsonObject.toJSONString());
                break;


            case R.id.llBindCard://绑定卡片
                ARouter.getInstance().build("/bind/BindCardActivity").navigation();
                break;


            case R.id.yuedou_ll:
                openCenter(jsonObject, "integralMallShop");
                break;
            case R.id.tvMore:
                // Opens the full hotel order list with "tabIndex":"1" under params, unlike the
                // grid cells, which call RnRouterManager directly with an "index" key.
                jsonObject.put("routerPath", "rn:YCHotelOrderList");
                jsonObject.put("isLogin", "1");
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("tabIndex", "1");
                jsonObject.put("params", jsonObject1);
                OpenAppAnyWhere.open(jsonObject.toJSONString());
                break;
//                我的订单
            case R.id.mlne_minding_ll:
                ARouter.getInstance().build("/mine/orderaAtivity").navigation();
                break;
            case R.id.mlne_jfsc_ll:
                openCenter(jsonObject, "integralMallShop");
                break;
            case R.id.mlne_uhj_ll:
                // The same coupon-centre route as llExChange, but without a title in params.
                jsonObject.put("routerPath", "rn:CouponCenterPage");
                jsonObject.put("isLogin", "1");
                JSONObject jsonObject3 = new JSONObject();
                jsonObject3.put("tabIndex", "1");
                jsonObject.put("params", jsonObject3);
                OpenAppAnyWhere.open(jsonObject.toJSONString());
                break;
            case R.id.zhidingvip_ll:
                ((ZhiDingMainActivity) getActivity()).selectTab(2);
                AppCommonEvents appEvents = new AppCommonEvents();
                appEvents.tag = "CLICK_VIP_GOODS";
                EventBus.getDefault().post(appEvents);
                break;
            default:
                break;
        }
    }

    /**
     * Adds the "rn:" prefix to the page name and marks it as needing login. For example, "myShop"
     * becomes {"routerPath":"rn:myShop","isLogin":"1"}, written into the caller's object.
     */
    private void openCenter(JSONObject jsonObject, String s) {
        jsonObject.put("routerPath", "rn:" + s);
        jsonObject.put("isLogin", "1");
        OpenAppAnyWhere.open(jsonObject.toJSONString());
    }


    public static MlneNewFragment newInstance() {
        return new MlneNewFragment();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes this fragment's subscriptions from the default bus, so the three handlers below
        // stop receiving Messages once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceive(Message event1) {
        // Every Message reaches all three subscriber methods, and each one filters by its own
        // string. A switch on a null string throws NullPointerException, which this handler does
        // not catch, unlike the two below.
        switch (event1.getMessage()) {
            case "LOGOUT":
                // After logout, the profile is requested again so the screen drops back to the
                // logged-out rendering.
                mPresenter.mlnerequest(SPUtils.getUserId());
                // Rewrites the stored app-info JSON in place: it clears the mobile number, resets
                // mid to "0" and stores the current authorization token. This assumes the stored
                // string parses to a JSON object.
                JSONObject jsonObject = JSON.parseObject(YsHttpUtil.getInstance().getApp_info());
                jsonObject.put("mobile", "");
                jsonObject.put("mid", "0");
                jsonObject.put("token", TokenUtils.getInstance().getAuthorization());
                YsHttpUtil.getInstance().setApp_info(jsonObject.toJSONString());
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvents(Message mLoginEvent) {
        try {
            // Refetches the profile once login succeeds. Any exception, including a null message
            // string, is caught and only printed, so the handler does nothing in that case.
            if (mLoginEvent.getMessage().equals("LOGIN")) {
                Log.i("loggg-----", "||---|||----////");
                mPresenter.mlnerequest(TokenUtils.getInstance().getUserId());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onsendMineEvents(Message mLoginEvent) {
        try {
            // Same refresh as for "LOGIN", triggered by a generic refresh broadcast.
            if (mLoginEvent.getMessage().equals("REFRESH_EVENT")) {
                Log.i("loggg-----", "||---|||----////");
                mPresenter.mlnerequest(TokenUtils.getInstance().getUserId());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onRetryClick() {
        //异常状态UI界面点击事件
        mPresenter.mlnerequest(SPUtils.getUserId());
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain every id bound above, because each bound view is used in
        // initHeaderView or onMlneResponse without a null check.
        return R.layout.fragment_new_mlne;
    }
}
