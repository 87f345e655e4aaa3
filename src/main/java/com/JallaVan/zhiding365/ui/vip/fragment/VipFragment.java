/*
 * Shows the membership page: onResume asks the presenter for member data, choosing the logged-in
 * or logged-out request, and the presenter answers through showVipBean. showVipBean rebuilds the
 * three benefit lists, labels the three gift-pack radio buttons, shows the middle child fragment
 * and fills the header according to the member's identity. Most taps are not handled natively but
 * emitted as events to the React Native JS side through MemberViewManage's React context. EventBus
 * is registered in initView and unregistered in onDestroy, and a "payresult" PayMessageEvent
 * triggers a fresh logged-in reload.
 */
package com.JallaVan.zhiding365.ui.vip.fragment;

import android.os.Handler;
import android.util.ArrayMap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.bean.UserInfoBean;
import com.JallaVan.zhiding365.modules.MemberViewManage;
import com.JallaVan.zhiding365.ui.vip.fragment.adapter.GridDividerItemDecorations;
import com.JallaVan.zhiding365.ui.vip.fragment.adapter.VipFreeAdapter;
import com.JallaVan.zhiding365.ui.vip.fragment.adapter.VipPriAdapter;
import com.JallaVan.zhiding365.ui.vip.fragment.adapter.VipUserAdapter;
import com.JallaVan.zhiding365.ui.vip.fragment.bean.PayMessageEvent;
import com.JallaVan.zhiding365.ui.vip.fragment.bean.VipMenBean;
import com.JallaVan.zhiding365.ui.vip.fragment.bean.VipNotLogBean;
import com.JallaVan.zhiding365.ui.vip.fragment.contract.VipContract;
import com.JallaVan.zhiding365.ui.vip.fragment.presenter.VipPresenter;
import com.JallaVan.zhiding365.utils.DisplayUtils;
import com.JallaVan.zhiding365.utils.FireGsonUtil;
import com.JallaVan.zhiding365.utils.LogUtils;
import com.JallaVan.zhiding365.widget.FlexiScrollView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baselib.base.BaseMVPFragment;
import com.example.baselib.constant.ApiConstant;
import com.example.baselib.utils.utils.SPUtils;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 会员
 */
public class VipFragment extends BaseMVPFragment<VipPresenter> implements VipContract.View {

    @BindView(R.id.ll_login)
    LinearLayout llLogin;
    @BindView(R.id.eight_img)
    ImageView eightImg;
    @BindView(R.id.vip_rv_comment)
    RecyclerView vipRvComment;
    /**
     * Holds the label of the benefit last tapped in initVip; it is reassigned on each tap and read
     * only inside that method.
     */
    private String name;
    /*会员权益*/
    BaseQuickAdapter baseQuickAdapter;
    /*cps权益*/
    BaseQuickAdapter baseQuickAdapterForCsp;
    /*相似权益*/
    BaseQuickAdapter baseQuickAdapterForFree;
    @BindView(R.id.cps_content)
    FrameLayout cpsContent;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.cps_rv_comment)
    RecyclerView cpsRvComment;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.rb_first)
    RadioButton rbFirst;
    @BindView(R.id.rb_tow)
    RadioButton rbTow;
    @BindView(R.id.rb_three)
    RadioButton rbThree;
    /**
     * The three child fragments are created lazily by switchFragment and then kept and reused;
     * null means that tab has never been shown yet.
     */
    private ExVipFragment exVipFragment;
    private SuperVipFragment superVipFragment;
    private ZdVipFragment zdVipFragment;
    /**
     * Child fragment manager taken in initView; switchFragment starts every transaction from it.
     */
    private FragmentManager managers;
    /**
     * Holds the transaction begun by the latest switchFragment call; it is replaced on every
     * switch.
     */
    private FragmentTransaction mTransaction;
    @BindView(R.id.tv_vipname)
    TextView tvVipname;
    @BindView(R.id.tv_vip_quit)
    TextView tvVipQuit;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.vip_logo)
    ImageView vipLogo;
    @BindView(R.id.scroll_layout)
    FlexiScrollView scrollLayout;
    /**
     * Set by initView(VipNotLogBean) before switchFragment runs, and handed to each child
     * fragment's constructor; a child created earlier keeps the pack it was built with even after
     * later reloads.
     */
    VipNotLogBean.Res.Docs.VipgiftPack vipgiftPack;
    @BindView(R.id.free_rv_comment)
    RecyclerView freeRvComment;
    @BindView(R.id.img_vippri)
    ImageView imgVippri;
    @BindView(R.id.img_vipfree)
    ImageView imgVipfree;
    @BindView(R.id.ll_now_login)
    LinearLayout llNowLogin;
    @BindView(R.id.img_face)
    ImageView imgFace;
    ImageView headOne;
    /**
     * Inflated in initView with a null parent, so it is not attached to any layout by this code;
     * headOne is looked up inside it.
     */
    View headerView;
    /**
     * Read by the tv_login click: 0 sends the user to login, 1 and 2 both scroll to the bottom of
     * the page.
     */
    int vipType = 0;//0 登录   1 开通   2 升级

    @Override
    protected void initInjector() {
        mPresenter = new VipPresenter();
    }

    @Override
    protected void initView(View view) {
        // Inflating with a null parent means no layout params from a container are applied to this
        // header view.
        headerView = getLayoutInflater().inflate(R.layout.vip_eight_head, null);
        headOne = headerView.findViewById(R.id.eight_img);
        managers = getChildFragmentManager();

        // Layout managers and decorations are set here, before any data arrives, so the adapters
        // assigned later in showVipBean have a layout ready.
        initRec();
        //注册 EventBus
        EventBus.getDefault().register(this);
    }


    @Override
    public void showVipBean(VipNotLogBean vipNotLogBean) {
        // Runs on every presenter response, and onResume requests data each time, so the adapters
        // and listeners are rebuilt on every resume.
        initView(vipNotLogBean);
        RequestOptions myOptions = new RequestOptions().circleCrop();
        // The avatar always comes from the default member info, in both branches below, and is
        // cropped to a circle.
        Glide.with(getContext()).load(vipNotLogBean.getRes().getDefaultMemberInfo().getFace()).apply(myOptions).into(imgFace);

        // This branch uses UserInfoBean's login flag, while the click handlers further down check
        // SPUtils.getIsLogin instead.
        if (!UserInfoBean.getInstance().isLogin()) {
            tvLogin.setText("立即登录");
            vipLogo.setVisibility(View.GONE);
            tvVipname.setVisibility(View.GONE);
            tvLogin.setVisibility(View.VISIBLE);
            vipType = 0;
            tvNickname.setText("请登录");
            tvVipname.setText(vipNotLogBean.getRes().getDefaultMemberInfo().getName());
            tvVipQuit.setText(vipNotLogBean.getRes().getDefaultMemberInfo().getDesc());
        } else {
            // Round-trips memberInfo through JSON, serialising with FireGsonUtil's Gson and
            // parsing with a plain Gson, to get a typed VipMenBean whatever object shape
            // memberInfo was parsed into.
            VipMenBean vipMenBean = new Gson().fromJson(FireGsonUtil.getGson().toJson(vipNotLogBean.getRes().getMemberInfo()), VipMenBean.class);
            vipLogo.setVisibility(View.VISIBLE);
            tvVipname.setVisibility(View.VISIBLE);
            tvLogin.setVisibility(View.VISIBLE);
            tvNickname.setText(vipMenBean.getNickName());
            tvVipQuit.setText(vipNotLogBean.getRes().getDefaultMemberInfo().getDesc());
            // Identity "1.1" gives an upgrade button (vipType 2), "0.0" an open button (vipType
            // 1), and "2.0" or "3.0" hides the button; any other identity, including "2.0"/"3.0",
            // leaves vipType at whatever value it held before.
            if (vipMenBean.getMemberSubDto().getIdentity().equals("1.1")) {
                tvLogin.setText("升级会员");
                vipType = 2;
            } else if (vipMenBean.getMemberSubDto().getIdentity().equals("0.0")) {
                tvLogin.setText("开通会员");
                vipType = 1;
            } else if (vipMenBean.getMemberSubDto().getIdentity().equals("2.0") || vipMenBean.getMemberSubDto().getIdentity().equals("3.0")) {
                tvLogin.setVisibility(View.GONE);
            }
            // The badge icon comes from the default member info, while the name beside it comes
            // from the member's own identity.
            Glide.with(getContext()).load(vipNotLogBean.getRes().getDefaultMemberInfo().getIcon()).into(vipLogo);
            tvVipname.setText(vipMenBean.getMemberSubDto().getIdentityName());
        }
    }

    private void initView(VipNotLogBean vipNotLogBean) {
        // Each adapter is built over the matching list of the response: general benefits, cps
        // privileges and the free product list.
        baseQuickAdapter = new VipUserAdapter(getContext(), R.layout.item_vip_eight, vipNotLogBean.getRes().getDocs().getVipEquity().getVipDocsList());
        baseQuickAdapterForCsp = new VipPriAdapter(getContext(), R.layout.item_vip_pri, vipNotLogBean.getRes().getDocs().getVipcspEquity().getVipDocsList());
        baseQuickAdapterForFree = new VipFreeAdapter(getContext(), R.layout.item_vip_free, vipNotLogBean.getRes().getDocs().getVipFree().getVipDocsList());

        vipRvComment.setAdapter(baseQuickAdapter);
        cpsRvComment.setAdapter(baseQuickAdapterForCsp);
        freeRvComment.setAdapter(baseQuickAdapterForFree);

        /*会员礼包*/
        vipgiftPack = vipNotLogBean.getRes().getDocs().getVipgiftPack();
        // Requires at least three gift docs, each with a non-empty docs list; fewer entries throw
        // IndexOutOfBoundsException here.
        rbFirst.setText(vipgiftPack.getGifDoc().get(0).getGifDocsList().get(0).getName());
        rbTow.setText(vipgiftPack.getGifDoc().get(1).getGifDocsList().get(0).getName());
        rbThree.setText(vipgiftPack.getGifDoc().get(2).getGifDocsList().get(0).getName());
        // On the first response the radio listener is not yet installed, so this check triggers
        // nothing and the explicit switchFragment(1) is what shows the middle tab.
        rbTow.setChecked(true);
        initRadbt();
        switchFragment(1);

        // General benefit taps are dispatched by list position, not by the item's contents; see
        // initVip.
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                VipNotLogBean.Res.Docs.VipEquity.VipDocs vipDocs = (VipNotLogBean.Res.Docs.VipEquity.VipDocs) adapter.getData().get(position);
                initVip(vipDocs, position);
            }
        });
        /*cps 特权*/
        baseQuickAdapterForCsp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each cps item carries its own API address, which initVipPrivilege forwards to
                // JS.
                VipNotLogBean.Res.Docs.VipcspEquity.CspDocs cspDocs = (VipNotLogBean.Res.Docs.VipcspEquity.CspDocs) adapter.getData().get(position);
                initVipPrivilege(cspDocs, position);
            }
        });
        /*精选列表*/
        baseQuickAdapterForFree.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                VipNotLogBean.Res.Docs.VipFree.FreeCspDocs freeCspDocs = (VipNotLogBean.Res.Docs.VipFree.FreeCspDocs) adapter.getData().get(position);
                // When logged out, the tap asks JS to open login by emitting memberPage with "登录";
                // the logged-in branch only builds a detail URL and logs the id.
                if (SPUtils.getIsLogin()) {
                    LogUtils.Log("=====>", freeCspDocs.getId() + "");
                    String url = ApiConstant.BASE_URL_H5 + "page/goodsDetail/goodsDetail.html?product_id=" + freeCspDocs.getId() + "&product_sku_id=" + freeCspDocs.getSku_id() + "&uid=" + SPUtils.getUserId() + "&pop=1&height=44px";
                } else {
                    // Emits through the React context held statically by MemberViewManage, so that
                    // context must already be set when the user taps.
                    MemberViewManage.memberReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("memberPage", "登录");

                }
            }
        });
    }


    /**
     * Logged-in users get a memberVipPage event carrying the item's API address; everyone else
     * gets the same login event used elsewhere.
     */
    private void initVipPrivilege(VipNotLogBean.Res.Docs.VipcspEquity.CspDocs cspDocs, int i) {
        if (SPUtils.getIsLogin()) {
            MemberViewManage.memberReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("memberVipPage", cspDocs.getGetApiAddress());
        } else {
            MemberViewManage.memberReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("memberPage", "登录");

        }

    }

    /**
     * Positions 0 and 4 emit their label without a login check, positions 1–3 and 5–7 need SPUtils
     * login or else emit "登录", and positions above 7 do nothing. For example, a logged-in tap at
     * position 3 emits memberPage "品牌折扣券".
     */
    private void initVip(VipNotLogBean.Res.Docs.VipEquity.VipDocs vipDocs, int i) {
        switch (i) {
            case 0://购物省钱
                name = "购物省钱";
                MemberViewManage.memberReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("memberPage", name);
                break;
            case 1://外卖返现
                name = "外卖返现";
                if (SPUtils.getIsLogin()) {
                    MemberViewManage.memberReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("memberPage", name);
                } else {
                    MemberViewManage.memberReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("memberPage", "登录");
                }
                break;
            case 2://叮当快药
                name = "叮当快药";
                if (SPUtils.getIsLogin()) {

                    MemberViewManage.memberReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("memberPage", name);
                } else {//登录
                    MemberViewManage.memberReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("memberPage", "登录");
                }
                break;
            case 3://品牌折扣券
                name = "品牌折扣券";
                if (SPUtils.getIsLogin()) {
                    MemberViewManage.memberReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("memberPage", "品牌折扣券");
                } else {//登录
                    MemberViewManage.memberReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("memberPage", "登录");
                }
                break;
            case 4://底价酒店
                name = "底价酒店";
                MemberViewManage.memberReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("memberPage", name);
                break;
            case 5://当月白拿
                name = "当月白拿";
                if (SPUtils.getIsLogin()) {
                    MemberViewManage.memberReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("memberPage", name);
                } else {//登录
                    MemberViewManage.memberReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("memberPage", "登录");
                }
                break;
            case 6://加油省钱
                name = "加油省钱";
                if (SPUtils.getIsLogin()) {
                    MemberViewManage.memberReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("memberPage", name);
                } else {//登录
                    MemberViewManage.memberReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("memberPage", "登录");
                }
                break;
            case 7://出行优惠
                name = "出行优惠";
                if (SPUtils.getIsLogin()) {
                    MemberViewManage.memberReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("memberPage", name);
                } else {//登录
                    MemberViewManage.memberReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("memberPage", "登录");
                }
                break;
        }
    }


    private void initRec() {
        // Benefit grid with four columns.
        vipRvComment.setLayoutManager(new GridLayoutManager(getContext(), 4, LinearLayoutManager.VERTICAL, false));
        // Margin and spacing are both 5dp converted to pixels for the current screen density.
        int margin = DisplayUtils.dp2px(getContext(), 5f);
        int space = DisplayUtils.dp2px(getContext(), 5f);
        // One decoration instance is created here and is also added to the cps grid below, so both
        // grids share the same margins.
        GridDividerItemDecorations gridDividerItemDecoration = new GridDividerItemDecorations(getContext(), margin, space, space);
        gridDividerItemDecoration.setFirstRowTopMargin(space);
        gridDividerItemDecoration.setLastRowBottomMargin(space);
        vipRvComment.addItemDecoration(gridDividerItemDecoration);


        // The cps grid has three columns and reuses the decoration above; the margin setters
        // repeat the same values on that same object.
        cpsRvComment.setLayoutManager(new GridLayoutManager(getContext(), 3, LinearLayoutManager.VERTICAL, false));
        gridDividerItemDecoration.setFirstRowTopMargin(space);
        gridDividerItemDecoration.setLastRowBottomMargin(space);
        cpsRvComment.addItemDecoration(gridDividerItemDecoration);
        // The free list scrolls sideways in a single row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        freeRvComment.setLayoutManager(linearLayoutManager);

    }


    private void initRadbt() {
        // Maps the radio id to a tab index: rb_first to 0 (ExVipFragment), rb_tow to 1
        // (ZdVipFragment), rb_three to 2 (SuperVipFragment).
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_first:
                        switchFragment(0);
                        break;
                    case R.id.rb_tow:
                        switchFragment(1);
                        break;
                    case R.id.rb_three:
                        switchFragment(2);
                        break;
                }

            }
        });
    }

    private void switchFragment(int index) {
        // Each switch hides every existing child, then either adds the chosen one into fl_content
        // on first use or shows it; commitAllowingStateLoss avoids an exception if the state is
        // already saved, at the cost of possibly losing the change.
        mTransaction = managers.beginTransaction();
        hideFragment(mTransaction);
        switch (index) {
            case 0:
                if (exVipFragment == null) {
                    exVipFragment = new ExVipFragment(vipgiftPack);
                    mTransaction.add(R.id.fl_content, exVipFragment).commitAllowingStateLoss();
                } else {
                    mTransaction.show(exVipFragment).commitAllowingStateLoss();
                }
                break;
            case 1:
                if (zdVipFragment == null) {
                    zdVipFragment = new ZdVipFragment(vipgiftPack);
                    mTransaction.add(R.id.fl_content, zdVipFragment).commitAllowingStateLoss();
                } else {
                    mTransaction.show(zdVipFragment).commitAllowingStateLoss();
                }
                break;
            case 2:
                if (superVipFragment == null) {
                    superVipFragment = new SuperVipFragment(vipgiftPack);
                    mTransaction.add(R.id.fl_content, superVipFragment).commitAllowingStateLoss();
                } else {
                    mTransaction.show(superVipFragment).commitAllowingStateLoss();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Only children already created are hidden; null entries are skipped, so this is safe to call
     * before any tab has been shown.
     */
    private void hideFragment(FragmentTransaction ft) {
        if (exVipFragment != null) {
            ft.hide(exVipFragment);
        }
        if (superVipFragment != null) {
            ft.hide(superVipFragment);
        }
        if (zdVipFragment != null) {
            ft.hide(zdVipFragment);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vip;
    }


    @Override
    public void codeError(String error) {

    }

    /**
     * Both requests pass an empty parameter map; the presenter decides what to send.
     */
    private void vipNoLogin() {
        ArrayMap<String, Object> map = new ArrayMap<>();
        mPresenter.getVipInfo(map);
    }

    private void vipAlLogin() {
        ArrayMap<String, Object> map = new ArrayMap<>();
        mPresenter.getVipLoginInfo(map);
    }


    @Override
    public void onResume() {
        super.onResume();
        if (!UserInfoBean.getInstance().isLogin()) {
            vipNoLogin();
        } else {
            vipAlLogin();
        }
    }

    @OnClick({R.id.tv_login, R.id.img_vipfree, R.id.img_vippri})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                // Both open (1) and upgrade (2) scroll to the bottom of the page; not logged in
                // (0) asks JS to open login.
                if (vipType == 0) {
                    //未登录-跳转登录
                    MemberViewManage.memberReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("memberPage", "登录");

                } else if (vipType == 1) {
                    //开通会员 滚动至底部
                    scroView();
                } else if (vipType == 2) {
                    //升级会员 滚动至底部
                    scroView();
                }
                break;
            case R.id.img_vipfree:
                //跳转当月白拿
                if (SPUtils.getIsLogin()) {
                    // Emits the same "当月白拿" event as benefit position 5, gated by SPUtils login in
                    // the same way.
                    MemberViewManage.memberReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("memberPage","当月白拿");

                } else {
                    MemberViewManage.memberReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("memberPage", "登录");

                }
                break;
        }
    }

    /**
     * 滚动至底部
     */
    private void scroView() {
        // Posting defers the scroll until after pending layout, so fullScroll measures the final
        // content height; the Handler binds to the looper of the thread that creates it, which for
        // a click is the main thread.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                scrollLayout.fullScroll(View.FOCUS_DOWN);
            }
        });
    }


    @Override
    public void onDestroy() {
        // Unregistering here pairs with the registration in initView, so the fragment stops
        // receiving events once it is destroyed.
        super.onDestroy();
        //注销 EventBus
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because it touches views through the presenter callback; a
     * "payresult" message reloads the logged-in data so the new membership shows, and a null
     * message would throw on equals.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PayMessageEvent event) {
        if (event.message.equals("payresult")) {
            vipAlLogin();
        }
    }

}
