/*
 * Shows a two-card membership page. The presenter's card response is stored in cardBean, and
 * either initVipPlat or initzdvip binds it, depending on mVipType (1 or 2). Tapping either card
 * image swaps the two cards with an animation and rebinds the page. A horizontal banner pages
 * between a goods list and a rights panel; the privileges for the banner load the first time the
 * rights side is opened. Buying runs startPay, then getZdcrezte, then Zdcrezte, and for the
 * non-"wx" path onOrderPayBean as well. Each path sets isPayClick, which onResume later uses to
 * open the payment result screen and reload. Sharing reads shareType, posterType and cardId, which
 * the two bind methods set.
 */
package com.JallaVan.zhiding365.ui.vip.business;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import co.lorvitix.android.share.XShare;
import co.lorvitix.android.share.config.XShareConfig;
import co.lorvitix.android.share.util.WxUtils;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ZhiDingMainActivity;
import com.brivitia.vip.bean.OrderCreateBean;
import com.brivitia.vip.bean.VipCouponsV2;
import com.brivitia.vip.bean.VipIcon;
import com.brivitia.vip.bean.VipIconDesc;
import com.brivitia.vip.bean.VipInterestsBean;
import com.brivitia.vip.bean.VipRight;
import com.brivitia.vip.bean.WebLinkBean;
import com.JallaVan.zhiding365.ui.homehotel.activity.HomeHotelActivity;
import com.JallaVan.zhiding365.ui.jd.fragment.listener.RNClickUtil;
import com.brivitia.vip.bean.MallOrderPayBean;
import com.JallaVan.zhiding365.ui.vip.business.adapter.BannersAdapter;
import com.JallaVan.zhiding365.ui.vip.business.adapter.CardAdapter;
import com.JallaVan.zhiding365.ui.vip.business.adapter.PlatIconAdapter;
import com.JallaVan.zhiding365.ui.vip.business.adapter.VipCardAdapters;
import com.JallaVan.zhiding365.ui.vip.business.adapter.VipInterestsAdapter;
import com.JallaVan.zhiding365.ui.vip.business.adapter.VipInterestsMenuAdapter;
import com.JallaVan.zhiding365.ui.vip.business.adapter.ZdCardAdapters;
import com.JallaVan.zhiding365.ui.vip.business.adapter.ZdIconAdapter;
import com.JallaVan.zhiding365.utils.DisplayUtil;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.example.baselib.base.BaseNewLazyFragment;
import com.example.baselib.base.LibApp;
import com.example.baselib.base_module.view.DialogView;
import com.example.baselib.bean.AppCommonEvents;
import com.example.baselib.bean.EventBusPay;
import com.example.baselib.bean.UserBean;
import com.example.baselib.constant.ApiConstant;
import com.example.baselib.event.Message;
import com.example.baselib.state.YsStateView;
import com.example.baselib.utils.utils.GlideUtils;
import com.example.baselib.utils.utils.LogUtil;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.utils.utils.StringUtils;
import com.example.baselib.utils.utils.TokenUtils;
import com.example.baselib.widget.TitleBar;
import com.meltalor.module.RnRouterManager;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.brivarel.pay.YsPayUtil;
import com.brivarel.pay.dialog.IPayCallBack;
import com.brivarel.router.service.LoginCallBack;
import com.brivarel.router.service.LoginService;
import com.brivitia.hotel.dialog.PosterFullScreenDialog;
import com.brivitia.hotel.dialog.SharePosterBean;
import com.brivitia.hotel.dialog.VipShareBean;
import com.brivitia.hotel.ui.hotelDetail.activity.PayResultAct;
import com.brivitia.vip.bean.VipOrdBaen;
import com.brivitia.vip.bean.VipPayBaen;
import com.brivitia.hotel.ui.util.ShareUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifTextView;

/**
 * Acts as the view for NewVip2Contract, and every response* callback here is driven by
 * NewVip2FragmentPresenter. Every reload (first visibility, pull-to-refresh, retry, login or
 * logout, return from payment) makes the same pair of calls: requestTopIcons then requestCard.
 */
public class NewVip2Fragment extends BaseNewLazyFragment<NewVip2Contract.Presenter> implements NewVip2Contract.View, SwipeRefreshLayout.OnRefreshListener, YsStateView.OnRetryClickListener {


    private PlatIconAdapter platIconAdapter;
    private ZdIconAdapter iconAdapter;
    private ZdCardAdapters zdCardAdapters;
    private VipCardAdapters vipCardAdapters;
    /**
     * Set to 1 when the top icons arrive and back to 0 when onRefresh starts a reload.
     */
    private int pageState = 0;//0为正常展示内容
    private float imageHeight = 100;
    private BannersAdapter bannerAdapter;
    private CardAdapter cardAdapter;
    private TitleBar.ImageAction rightBtn;
    /**
     * True while the goods tab is active. responseCard rebuilds the banner only while this is
     * true, so a card response that arrives on the rights tab leaves the banner as it is.
     */
    private boolean isLeftRight = true;
    /**
     * The last non-null card response. The bind methods, the buy button and the share dialog all
     * dereference it, so they depend on responseCard having stored it first.
     */
    private VipCouponsV2 cardBean;
    /**
     * Backs both the menu list and the goods list in initData. The selected flags on its items are
     * kept in step with lastSelected.
     */
    private List<VipInterestsBean> categoryBean;
    private UserBean user = null;
    /**
     * Set when a menu item is tapped, so that lvHome's own scroll listener does not move the
     * selection back during the jump. It is cleared when lvHome becomes idle.
     */
    private boolean isClick = false;
    /**
     * Index in categoryBean of the item currently flagged as selected. Each selection change
     * clears this index and then flags the new one.
     */
    int lastSelected=0;
    /**
     * Taken from the fragment arguments in onCreate. It decides whether the back icon changes
     * between white and black as the title bar changes colour.
     */
    public boolean isShowBack;
    /**
     * Set by a CLICK_VIP_GOODS event whose payload is "1". While it is true, every card response
     * also scrolls to the goods page. It stays set until the next such event.
     */
    private boolean isBindCard=false;
    /**
     * Id of the card in front, sent with the poster request and the detail route. It stays 2 until
     * a bind method replaces it with the id from the response.
     */
    private int cardId=2;
    /**
     * Set when a payment has been handed off. onResume consumes it exactly once, then clears it.
     */
    private boolean isPayClick;
    /**
     * mOrderNo is the order number from the last created order. hotelPayType is "wx" or "aLi",
     * chosen in the pay dialog before the order is created.
     */
    private String mOrderNo, hotelPayType;

    /**
     * 1 when the first card is in front (bound by initVipPlat), 2 when the second card is (bound
     * by initzdvip). The buy button branches on its parity.
     */
    private int mVipType = 1;
    private ImageView mIvClose;
    private RecyclerView mRvVipRights;
    private TextView mTvDesc, mTvDesc2;
    @BindView(R.id.button_mvip_tv)
    TextView button_mvip_tv;
    private int moveY;
    private VipInterestsAdapter mVipInterestGoodsAdapter;
    private VipInterestsMenuAdapter mVipInterestMenuAdapter;

    /**
     * The two-slot list shared with bannerAdapter. Slot 0 holds the card's goods list and slot 1
     * holds the privileges.
     */
    private ArrayList<Object> objects;
    private GifTextView mIvBuy;

    /**
     * Builds the fragment with isShowBack false, so the back icon is never recoloured.
     */
    public static NewVip2Fragment newInstance() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShowBack", false);
        NewVip2Fragment fragment = new NewVip2Fragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same as the no-argument factory, but the caller chooses whether the back icon follows the
     * title bar colour.
     */
    public static NewVip2Fragment newInstance(boolean isShowBack) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShowBack", isShowBack);
        NewVip2Fragment fragment = new NewVip2Fragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_vip_vip2;
    }

    /**
     * 如果有需要第一次显示时需要做的操作，继承这个方法
     */
    @Override
    public void firstVisible() {
        // Puts the first card in front to match mVipType's initial value of 1, then starts the
        // first load.
        super.firstVisible();
        startHeadCardAnimation(vip_back_iv2, vip_back_iv);
        mPresenter.requestTopIcons();
        mPresenter.requestCard();

    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both factories put this flag, so the arguments exist whenever the fragment was built
        // through them.
        isShowBack = getArguments().getBoolean("isShowBack");

    }


    @Override
    protected void initInjector() {
        // The presenter is created here. Every mPresenter call in this class relies on it.
        mPresenter = new NewVip2FragmentPresenter();
    }

    @BindView(R.id.title_bar)
    TitleBar mCommonTitleBar;
    @BindView(R.id.consecutiveScrollerLayout)
    com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout consecutiveScrollerLayout;
    @BindView(R.id.ll_sticky)
    LinearLayout llSticky;
    @BindView(R.id.lv_home)
    RecyclerView lvHome;
    @BindView(R.id.viewPage)
    RecyclerView rvBanner;
    @BindView(R.id.tv_titile)
    TextView tvTitile;
    @BindView(R.id.lv_menu)
    RecyclerView lvMenu;
    @BindView(R.id.tv_vip_numbers)
    TextView tvVipNumbers;

    @BindView(R.id.iv_vip_bg)
    ImageView ivVipBg;
    @BindView(R.id.jiaru_tv)
    TextView jiarutv;
    @BindView(R.id.titletwo_tv)
    TextView titletwotv;
    @BindView(R.id.descs_tv)
    TextView descstv;

    @BindView(R.id.vip_back_iv)
    ImageView vip_back_iv;
    @BindView(R.id.vip_back_iv2)
    ImageView vip_back_iv2;
    @BindView(R.id.replacebtnimg)
    ImageView replacebtnimg;
    @BindView(R.id.three_desc_lls)
    LinearLayout three_desc_lls;
    @BindView(R.id.no_desc_lls)
    LinearLayout no_desc_lls;
    @BindView(R.id.rv_vip_icons)
    RecyclerView rvVipIcons;
    @BindView(R.id.vipcard_rv)
    RecyclerView vipcard_rv;
    @BindView(R.id.zhuan_ll)
    LinearLayout tvVipDesc;
    @BindView(R.id.rg_tabs)
    RadioGroup mRadioGroupTabs;

    @BindView(R.id.constraintLayout)
    LinearLayout mConstraintLayout;


    @Override
    protected void initView(View rootView) {
        // Kept as a field so the scroll listener can find this action's view later and swap its
        // icon between the light and dark share images.
        rightBtn = getRightBtn(R.drawable.icon_vip_right_share);
        // Children that stick at the top stop 225 px below the top edge, leaving that strip for
        // the immersive title bar.
        consecutiveScrollerLayout.setStickyOffset(225);
        mCommonTitleBar.setBackgroundColor(Color.TRANSPARENT);
        mCommonTitleBar.setImmersive(true);
        mCommonTitleBar.addAction(rightBtn);
        initListener();
        mStateView.setOnRetryClickListener(this);

        // The tab listener is already installed by initListener, so this check also runs the goods
        // branch: it hides the rights panel, shows the banner and scrolls it to page 0.
        mRadioGroupTabs.check(R.id.rb_tab_goods);

    }

    private void initListener() {
        // The back arrow finishes the whole host activity, not only this fragment.
        mCommonTitleBar.setLeftClickListener(view -> {
            getActivity().finish();
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvBanner.setLayoutManager(linearLayoutManager);
        // Keeps the banner and panel state in line with the chosen tab. Choosing rights requests
        // the privileges only if slot 1 is still empty. Both branches then send the banner back to
        // page 0.
        mRadioGroupTabs.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_tab_goods) {
                mConstraintLayout.setVisibility(View.GONE);
                rvBanner.setVisibility(View.VISIBLE);
                isLeftRight = true;
            } else if (checkedId == R.id.rb_tab_rights) {
                mConstraintLayout.setVisibility(View.VISIBLE);
                getMemberPrivilage();
                isLeftRight = false;
            }
            rvBanner.smoothScrollToPosition(0);
        });

        // Each fling is snapped to a single page, and the tab follows the page. Page 1 shows the
        // rights panel, scrolled to its top, and checks the rights tab; any other page hides the
        // panel and checks goods. When the checked tab changes, check() also fires the tab
        // listener above.
        new PagerSnapHelper() {
            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                int position = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
                if (position == 1) {
                    mConstraintLayout.scrollTo(0, 0);
                    mConstraintLayout.setVisibility(View.VISIBLE);
                    getMemberPrivilage();
                    mRadioGroupTabs.check(R.id.rb_tab_rights);
                } else {
                    mConstraintLayout.setVisibility(View.GONE);
                    mRadioGroupTabs.check(R.id.rb_tab_goods);
                }
                return position;
            }
        }.attachToRecyclerView(rvBanner);

        // The title bar changes only at two thresholds. Beyond 300 px it turns white and shows the
        // title, and at exactly 0 it goes back to transparent. Between them nothing changes:
        // scrolling down to 400 and back to 150 keeps the white bar until 0 is reached.
        consecutiveScrollerLayout.setOnVerticalScrollChangeListener(new ConsecutiveScrollerLayout.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int scrollY, int oldScrollY, int scrollState) {
                moveY = scrollY;
                if (moveY > 300) {
                    mCommonTitleBar.setBackgroundColor(Color.WHITE);
                    mCommonTitleBar.setTitle("会员");
                    // If the action was removed it is added again. Otherwise only its icon is
                    // swapped, here to the dark share image.
                    if (mCommonTitleBar.getActionCount() == 0) {
                        mCommonTitleBar.addAction(rightBtn);
                    } else {
                        ((ImageView) mCommonTitleBar.getViewByAction(rightBtn)).setImageResource(R.drawable.share_black_icon);
                    }
                    if (isShowBack) {
                        mCommonTitleBar.setLeftImageResource(R.mipmap.base_back_black);
                    }
                } else if (scrollY == 0) {
                    if (isShowBack) {
                        mCommonTitleBar.setLeftImageResource(R.mipmap.base_back_white);
                    }
                    mCommonTitleBar.setBackgroundColor(Color.TRANSPARENT);
                    mCommonTitleBar.setTitle("");
                    if (mCommonTitleBar.getActionCount() == 0) {
                        mCommonTitleBar.addAction(rightBtn);
                    } else {
                        ((ImageView) mCommonTitleBar.getViewByAction(rightBtn)).setImageResource(R.drawable.icon_vip_right_share);
                    }
                }

                //判断当前的布局是否被吸顶，吸顶之后不再响应左右滑动，否则横向滑动会和纵向滑动同时作用。
                ConsecutiveScrollerLayout.LayoutParams lp = (ConsecutiveScrollerLayout.LayoutParams) rvBanner.getLayoutParams();
                // The LayoutParams object taken from rvBanner is also set on mConstraintLayout, so
                // the two views share one params instance and one isConsecutive value.
                if (consecutiveScrollerLayout.theChildIsStick(llSticky)) {
                    //把子控件的“可连续滚动”设置为false。
                    lp.isConsecutive = false;
                    rvBanner.setLayoutParams(lp);
                    mConstraintLayout.setLayoutParams(lp);
                } else {
                    //把子控件的“可连续滚动”设置为true。
                    lp.isConsecutive = true;
                    rvBanner.setLayoutParams(lp);
                    mConstraintLayout.setLayoutParams(lp);
                }
            }
        });
        // Both card images act as one toggle: a tap on either one swaps the front card, whichever
        // image was tapped. The animation runs first, then mVipType changes, then the matching
        // bind method runs.
        vip_back_iv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mVipType==1){
                    startHeadCardAnimation(vip_back_iv, vip_back_iv2);
                    mVipType=2;
                    initzdvip();
                }else{
                    startHeadCardAnimation(vip_back_iv2, vip_back_iv);
                    mVipType=1;
                    initVipPlat();
                }

            }
        });



        vip_back_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mVipType==2){

                    startHeadCardAnimation(vip_back_iv2, vip_back_iv);
                    mVipType=1;
                    initVipPlat();
                }else {
                    startHeadCardAnimation(vip_back_iv, vip_back_iv2);
                    mVipType=2;
                    initzdvip();
                }
            }
        });
        // An odd mVipType (first card) only scrolls to the goods page. For the second card, the
        // buy status chooses the action: "1" starts payment, "2" opens the hotel home route, "3"
        // opens the share dialog. Any other status does nothing.
        button_mvip_tv.setOnClickListener(v -> {



            if (mVipType%2==1) {
                selectedGoods();
            }else if (mVipType%2==0){
                if ("1".equals(cardBean.getPrivilegeDetail().getZdCard().getBuyStatus())) {
                    startPay();
                } else if ("2".equals(cardBean.getPrivilegeDetail().getZdCard().getBuyStatus())) {
                    ARouter.getInstance().build("/main/homeHotel").greenChannel().navigation();
                } else if ("3".equals(cardBean.getPrivilegeDetail().getZdCard().getBuyStatus())) {
                    showShareDialog();
                }
            }


        });
    }

    //购买
    private void startPay() {
        // Payment continues only for a logged-in user; noLogin and cancelPay do nothing. Pay type
        // 1 maps to "wx" and any other value maps to "aLi". That choice is stored before the order
        // is requested, because Zdcrezte reads it when the order comes back.
        ARouter.getInstance().navigation(LoginService.class).loginChecked(new LoginCallBack() {
            @Override
            public void alreadyLogin(String token) {
                YsPayUtil build = new YsPayUtil.YsPayBuilder().build();
                build.showYsPayDialog(new IPayCallBack() {
                    @Override
                    public void startPay(int PayType) {
                        hotelPayType = PayType == 1 ? "wx" : "aLi";
                        mPresenter.getZdcrezte();
                    }

                    @Override
                    public void cancelPay() {

                    }
                });
            }

            @Override
            public void noLogin() {

            }
        });
    }

    /**
     * Builds the title bar share action. Tapping it opens the share dialog only after the login
     * check passes.
     */
    private TitleBar.ImageAction getRightBtn(int right) {
        return new TitleBar.ImageAction(right) {
            @Override
            public void performAction(View view) {
                ARouter.getInstance().navigation(LoginService.class).loginChecked(new LoginCallBack() {
                    @Override
                    public void alreadyLogin(String token) {
                        showShareDialog();
                    }

                    @Override
                    public void noLogin() {

                    }
                });
            }
        };
    }

    private void getMemberPrivilage() {
        // Slot 1 of objects holds the empty placeholder list until privileges arrive, so the
        // request is sent only while that placeholder is still empty. objects is built in
        // responseCard, so nothing is requested before the first card response.
        if (objects != null && objects.get(1) instanceof ArrayList && ((ArrayList) objects.get(1)).size() == 0) mPresenter.getMember();
    }





    /**
     * The icon list is ignored; only pageState is updated.
     */
    @Override
    public void responseTopIcons(List<VipIcon> topIcons) {
        pageState = 1;
    }

    @Override
    public void responseIconItem(List<VipIconDesc> vipIconDesc) {

        this.vipIconDesc = vipIconDesc;


    }

    /**
     * A null card keeps the previous cardBean but still runs the isBindCard and rebind steps
     * below. Each rebuild puts a fresh empty list in slot 1, so the privileges are requested again
     * the next time the rights side opens.
     */
    @Override
    public void responseCard(VipCouponsV2 card) {
        if (card != null) {
            this.cardBean = card;
            if (isLeftRight) {
                objects = new ArrayList<Object>();
                objects.add(cardBean.getList());
                objects.add(new ArrayList());
                bannerAdapter = new BannersAdapter(R.layout.item_banner_vip_right, objects);
                rvBanner.setAdapter(bannerAdapter);

                // With the back button shown, the back icon starts out white and the page scrolls
                // to the goods section.
                if (isShowBack) {
                    mCommonTitleBar.setLeftImageResource(R.mipmap.base_back_white);
                    selectedGoods();
                }
            }
        }
        if (isBindCard){
            selectedGoods();
        }

        // The page is rebound to the card currently in front after a card response.
        if (cardBean != null) {
            initVipPlat();
            if (mVipType == 2) initzdvip();
        }
    }

    /**
     * Assumes responseCard has already created objects and bannerAdapter. The response replaces
     * the empty list in slot 1, and the adapter receives right.getList() at index 1 and redraws
     * only that page.
     */
    @Override
    public void responseMemberPrivilege(VipRight right) {
        objects.set(1, right);
        bannerAdapter.setData(1, right.getList());
        bannerAdapter.notifyItemChanged(1);
    }

    @Override
    public void responseVipOrd(VipOrdBaen baen) {

    }

    @Override
    public void memberInterests(List<VipInterestsBean> vipInterestsBeans) {
        // A null list is ignored. An empty list still reaches initData, which hides the banner and
        // then returns.
        this.categoryBean = vipInterestsBeans;
        if (this.categoryBean != null) initData();
    }


    @Override
    public void webLink(WebLinkBean bean) {
        // Opens the in-app web view on the link that getWebLink produced for a type 9 item.
        ARouter.getInstance().build("/main/webView")
                .withString("title", "示例")
                .withString("webUrl", bean.getLink()).navigation();
    }

    @Override
    public void responseVipPay(VipPayBaen baen) {

    }

    @Override
    public void onErr(String msg) {

    }

    /**
     * Runs after getZdcrezte. The "wx" path marks the payment as handed off and posts an
     * EventBusPay with the order number and user id. The other path first asks the presenter to
     * pay the order with "ALI_APP", and the result arrives in onOrderPayBean.
     */
    @Override
    public void Zdcrezte(OrderCreateBean orderCreateBean) {
        mOrderNo = StringUtils.valueString(orderCreateBean.getOrderNo());
        if (hotelPayType.equals("wx")) {
            isPayClick = true;
            EventBus.getDefault().post(new EventBusPay("wx", "", "", "",
                    orderCreateBean.getOrderNo(), "fictitious", TokenUtils.getInstance().getUserId(),
                    ""));
        } else {
            if (mPresenter != null) {
                mPresenter.orderPay(orderCreateBean.getOrderNo(), "ALI_APP", "", "");
            }
        }
    }

    @Override
    public void onOrderPayBean(MallOrderPayBean orderPayBean) {
        // The gateway URL from the pay response goes into the event. The flag is set so that
        // onResume shows the result screen once the user comes back.
        isPayClick = true;
        EventBus.getDefault().post(new EventBusPay("aLi", "", orderPayBean.getData().getGetwayUrl(), "",
                "", "merchant", SPUtils.getUser(getActivity()).getId(), ""));
    }

    @Override
    public void resposeVipShareInfo(String bean) {
        // Wraps the poster image from getVipShareInfo in a full-screen dialog. onclickWechat
        // passes 0 and onclickCircle passes 1 to WxUtils.shareImageToWx, and each one closes the
        // dialog first.
        SharePosterBean sharePosterBean = new SharePosterBean();
        sharePosterBean.setImg(bean);
        PosterFullScreenDialog posterDialog = new PosterFullScreenDialog(getActivity(), sharePosterBean);
        posterDialog.setListener(new PosterFullScreenDialog.OnclickListener() {
            @Override
            public void onclickWechat() {
                posterDialog.dismiss();
                WxUtils.shareImageToWx(sharePosterBean.getImg(), 0);
            }

            @Override
            public void onclickCircle() {
                posterDialog.dismiss();
                WxUtils.shareImageToWx(sharePosterBean.getImg(), 1);

            }
        });
        posterDialog.show();
    }

    @Override
    public void hideRefresh() {
    }

    @Override
    public void onRefresh() {
        // Resets pageState and reloads the icons and the card. The card reload rebinds whichever
        // card is in front.
        pageState = 0;
        mPresenter.requestTopIcons();
        mPresenter.requestCard();
    }

    @Override
    public void responseVipLink(VipShareBean bean) {
        // Copies one text made of the title, sale text, buy text and link, each on its own line.
        ShareUtils.getInstance().copyLink(getActivity(), bean.getTitle() + "\n" + bean.getSale_desc() + "\n" + bean.getBuy_desc() + "\n" + bean.getPanic_link());
    }

    /**
     * Login and logout do the same thing: the first card is put back in front, then everything is
     * reloaded. The card response then binds the first card because mVipType is 1 again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(Message message) {
        if ("LOGIN".equals(message.getMessage())) {
            mVipType=1;
            startHeadCardAnimation(vip_back_iv2, vip_back_iv);
            mPresenter.requestTopIcons();
            mPresenter.requestCard();
        } else if ("LOGOUT".equals(message.getMessage())) {
            mVipType=1;
            startHeadCardAnimation(vip_back_iv2, vip_back_iv);
            mPresenter.requestTopIcons();
            mPresenter.requestCard();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before anything else, so the result screen opens only once per
        // payment. The reload that follows refreshes buy statuses and button texts.
        if (isPayClick) {
            isPayClick = false;
            Intent mIntent = new Intent(getContext(), PayResultAct.class);
            mIntent.putExtra("payOrder", mOrderNo);
            mIntent.putExtra("payType", "HOTEL_VIP_CARD");
            startActivity(mIntent);
            mPresenter.requestTopIcons();
            mPresenter.requestCard();
        }

    }

    /**
     * 分享
     */
    private void showShareDialog() {
        // shareType selects the mini-program share and link type: 5 for the second card, 4 for the
        // platform card. posterType is the matching poster type, 4 or 3. cardId is the id of the card
        // currently in front.
        XShareConfig.init(this.getActivity().getApplicationContext(), "示例",
                "YOUR_WX_APP_ID", "YOUR_MINI_PROGRAM_ID", "");
        XShare.getInstance().init(this.getActivity()).build();
        // The dialog is built from its layout, sits at the bottom and can be cancelled by back or
        // an outside tap. Each option below reads shareType, posterType and cardId at the moment
        // it is tapped, so it follows whichever card is in front.
        DialogView dialog = loading(R.layout.dialog_share_dalog);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setGravity(Gravity.BOTTOM);
        LinearLayout ll_show_share_price = dialog.findViewById(R.id.ll_show_share_price);
        TextView tv_share_wechat = dialog.findViewById(R.id.tv_share_wechat);
        TextView tv_share_miniapp = dialog.findViewById(R.id.tv_share_miniapp);
        TextView tv_share_poster = dialog.findViewById(R.id.tv_share_poster);
        TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
        TextView tv_share_url = dialog.findViewById(R.id.tv_share_url);

        tv_cancel.setOnClickListener(v -> dialog.dismiss());
        tv_share_wechat.setOnClickListener(v -> {

        });
        // Type 5 shares the second card's share data and any other type shares the default data.
        // The user's invite code is appended to the page path as the op query value.
        tv_share_miniapp.setOnClickListener(v -> {
            if (shareType==5){
                WxUtils.shareToWxMiniProgram(cardBean.getZdShare()
                         .getImage(), cardBean.getZdShare().getTitle(), cardBean.getZdShare().getTitle(), cardBean.getZdShare().getWxPage() + "?op=" + SPUtils.getInviteCode());
            }else {
                WxUtils.shareToWxMiniProgram(cardBean.getShare()
                        .getImage(), cardBean.getShare().getTitle(), cardBean.getShare().getTitle(), cardBean.getShare().getWxPage() + "?op=" + SPUtils.getInviteCode());

            }
        });
        // Asks the presenter for a poster for the current card. The image comes back through
        // resposeVipShareInfo, which shows the poster dialog.
        tv_share_poster.setOnClickListener(v -> {
            dialog.dismiss();
            Map<String, String> map = new HashMap<>();
            map.put("mid", SPUtils.getUserId());
            map.put("type", posterType+"");
            map.put("cardId", cardId+"");
            map.put("dataType", "zhiding");
            mPresenter.getVipShareInfo(map);
        });
        // Requests a share link of the current type. The result reaches responseVipLink, which
        // copies it as text.
        tv_share_url.setOnClickListener(v -> {
            dialog.dismiss();

            Map<String, String> map = new HashMap<>();
            map.put("memberId", SPUtils.getUserId());
            map.put("type", shareType+"");
            mPresenter.getShareLink(map);
        });

    }

    /**
     * 选择项目
     */
    private void selectedGoods() {
        // Runs after 500 ms on rvBanner's queue. It checks the goods tab, which fires the tab
        // listener, hides the rights panel, returns the banner to page 0, and scrolls the outer
        // layout so the banner is in view.
        rvBanner.postDelayed(new Runnable() {
            @Override
            public void run() {
                mRadioGroupTabs.check(R.id.rb_tab_goods);
                isLeftRight = true;
                mConstraintLayout.setVisibility(View.GONE);
                rvBanner.smoothScrollToPosition(0);
                consecutiveScrollerLayout.scrollToChild(rvBanner);
            }
        }, 500);
    }

    @Override
    protected void receiveEvent(AppCommonEvents event) {
        super.receiveEvent(event);
        // Always scrolls to goods. A payload of "1" also marks isBindCard and reloads the card, so
        // the response scrolls there again. Any other payload, including null, clears the mark.
        if (event.tag.equals("CLICK_VIP_GOODS")) {
            selectedGoods();
            if (event.t!=null){
                if (event.t.equals("1")){
                    isBindCard=true;
                    mPresenter.requestCard();
                }else {
                    isBindCard=false;
                }
            }else {
                    isBindCard=false;
                }
        }
    }


    /**
     * Hides the banner even when the list turns out to be empty. After that, the first category is
     * selected. Both adapters and their listeners are created once; later calls only give them the
     * new list.
     */
    private void initData() {
        user = SPUtils.getUser(getContext());

        rvBanner.setVisibility(View.GONE);
        if (categoryBean == null || categoryBean.isEmpty()) return;
        categoryBean.get(0).setSelected(true);
        lastSelected = 0;
        if (mVipInterestGoodsAdapter == null) {
            mVipInterestGoodsAdapter = new VipInterestsAdapter(R.layout.item_vipinterests_goods);
            mVipInterestGoodsAdapter.setNewData(categoryBean);
            // A plain 400 px view in the background colour is added after the last section as
            // footer space.
            View inflate = new View(getActivity());
            inflate.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    400));
            inflate.setBackgroundColor(getResources().getColor(R.color.color_f6f6f6));
            mVipInterestGoodsAdapter.setFooterView(inflate);
            lvHome.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            lvHome.setAdapter(mVipInterestGoodsAdapter);
            mVipInterestGoodsAdapter.setListener(new VipInterestsAdapter.OnClickItem() {
                @Override
                public void onClick(int pos, VipInterestsBean.DataBean data) {
                    // Each redirect type opens a different destination. Values outside 1 to 10 do
                    // nothing.
                    switch (data.getRedirectType()) {
                        case 1:
                            ((ZhiDingMainActivity) getActivity()).selectTab(1);
                            break;
                        case 2:
                            String userId = SPUtils.getUserId();
                            String productId = data.getId() + "";
                            String productSKUId = data.getSkuId() + "";
                            // The status bar height is converted from px to dp and passed in the
                            // height parameter, next to the user, product and SKU ids.
                            String format = String.format(ApiConstant.BASE_URL_H5 + "page/goodsDetail/goodsDetail.html?uid=%s&product_id=%s&product_sku_id=%s&height=%spx&pop=1",
                                    userId,
                                    productId,
                                    productSKUId,
                                    DisplayUtil.px2dip(LibApp.getInstance().getApplicationContext(), getStatusBarHeight(LibApp.getInstance().getApplicationContext())));
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("title", "白拿");
                            jsonObject.put("url", format);
                            goRn("MemberCard", jsonObject.toJSONString());
                            break;
                        case 3:
                            JSONObject jsonObject1 = new JSONObject();
                            jsonObject1.put("id", data.getId());
                            goRn("integralMallDetail", jsonObject1.toJSONString());
                            break;
                        case 4:
                            ARouter.getInstance().build("/mainOil/OilMainActivity").navigation();
                            break;
                        case 5:
                            startActivity(new Intent(getContext(), HomeHotelActivity.class));
                            break;
                        case 6:
                            RNClickUtil.click_to_video(null, 1);
                            break;
                        case 7:
                            ARouter.getInstance().build("/local/mobile").navigation();
                            break;
                        case 8:
                            openMinPro("YOUR_WX_APP_ID", "YOUR_MINI_PROGRAM_ID", "page/Community/index");
                            break;
                        case 9:
                            // The link comes back asynchronously through webLink, which opens it.
                            Map<String, String> map = new HashMap<>();
                            map.put("memberId", SPUtils.getUser(LibApp.getInstance()).getId());
                            map.put("channelId", "9");
                            map.put("productNo", data.getId() + "");
                            mPresenter.getWebLink(map);

                            break;
                        case 10:
                            JSONObject jsonObject2 = new JSONObject();
                            jsonObject2.put("tabIndex", "1");
                            RnRouterManager.jumpToRnWithParams(getContext(), "CouponCenterPage", jsonObject2.toJSONString());
                            break;
                    }
                }
            });
            // While the user scrolls, the menu selection follows the first visible section of
            // lvHome and the menu is scrolled to show it. Scrolls started by a menu tap are
            // skipped through isClick.
            final LinearLayoutManager layoutManager = (LinearLayoutManager) lvHome.getLayoutManager();
            lvHome.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                    if (!isClick) {
                        int position = layoutManager.findFirstVisibleItemPosition();
                        if (lastSelected != position && categoryBean != null) {
                            // The footer's position equals categoryBean.size(), so it is never
                            // treated as a section.
                            if (position < categoryBean.size()) {
                                categoryBean.get(lastSelected).setSelected(false);
                                categoryBean.get(position).setSelected(true);
                                lastSelected = position;
                                mVipInterestMenuAdapter.notifyDataSetChanged();
                                moveToPosition((LinearLayoutManager) lvMenu.getLayoutManager(), lvMenu, lastSelected);
                            }
                        }


                    }
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Only the end of a scroll clears isClick, so the jump started by a menu tap
                    // is fully ignored by onScrolled.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        isClick = false;
                    }
                }
            });

        } else {
            mVipInterestGoodsAdapter.setNewData(categoryBean);
            mVipInterestGoodsAdapter.notifyDataSetChanged();
        }


        if (mVipInterestMenuAdapter == null) {
            final LinearLayoutManager layoutManager = (LinearLayoutManager) lvHome.getLayoutManager();
            mVipInterestMenuAdapter = new VipInterestsMenuAdapter(R.layout.item_vipinterests_menu);
            mVipInterestMenuAdapter.setNewData(categoryBean);
            lvMenu.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            lvMenu.setAdapter(mVipInterestMenuAdapter);
            mVipInterestMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Tapping the section that is already selected does nothing. Otherwise the
                    // title is updated, the flags move, and lvHome jumps to that section.
                    if (categoryBean == null)
                        return;
                    if (position < categoryBean.size() && lastSelected != position) {
                        isClick = true;
                        tvTitile.setText(categoryBean.get(position).getName());
                        categoryBean.get(lastSelected).setSelected(false);
                        categoryBean.get(position).setSelected(true);
                        lastSelected = position;
                        moveToPositionLR(layoutManager, lvHome, position);
                        mVipInterestMenuAdapter.notifyDataSetChanged();
                    }
                }
            });

        } else {
            mVipInterestMenuAdapter.setNewData(categoryBean);
            mVipInterestMenuAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Brings item n of the menu into view. For example, with items 3 to 8 visible: n = 5 scrolls
     * by the top of child 2 so that item lands at the top; n = 1 or n = 10 uses
     * smoothScrollToPosition instead.
     */
    public void moveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            mRecyclerView.smoothScrollToPosition(n);
        } else if (n <= lastItem) {
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.smoothScrollBy(0, top);
        } else {
            mRecyclerView.smoothScrollToPosition(n);
        }
    }

    /**
     * Jumps without animation, and offset 0 aligns the item with the top of the list.
     */
    public void moveToPositionLR(LinearLayoutManager manager, RecyclerView rv, int n) {
        manager.scrollToPositionWithOffset(n, 0);
    }

    /**
     * Opens the named page with its JSON parameters only for a logged-in user; otherwise nothing
     * happens.
     */
    private void goRn(String rn, String pass) {
        ARouter.getInstance().navigation(LoginService.class).loginChecked(new LoginCallBack() {
            @Override
            public void alreadyLogin(String token) {
                RnRouterManager.jumpToRnWithParams(getContext(), rn, pass);
            }

            @Override
            public void noLogin() {

            }
        });
    }

    public int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // Looks up the platform dimen "status_bar_height" by name and returns its size in pixels.
        return resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"));
    }

    /**
     * Sends a launch request for the release build of the mini program at the given path through
     * the WeChat open SDK, after logging the three arguments.
     */
    public void openMinPro(String appId, String originId, String path) {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(getContext(), appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = originId;
        req.path = path;                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        LogUtil.Log("appId:" + appId + ";originId:" + originId + ";path:" + path);
        msgApi.sendReq(req);
    }

    @Override
    public void onRetryClick() {
        // Reloads the same way onRefresh does, but leaves pageState unchanged.
        mPresenter.requestTopIcons();
        mPresenter.requestCard();
    }

    private List<VipIconDesc> vipIconDesc;//会员商标说明

    //普通会员effct
    private void initVipPlat() {
        shareType = 4;
        posterType=3;
        GlideUtils.getInstance().with().displayImage(cardBean.getHead().getCardImg(), vip_back_iv);
        GlideUtils.getInstance().with().displayImage(cardBean.getZdHead().getCardImg(), vip_back_iv2);

        GlideUtils.getInstance().with().displayImage(cardBean.getHead().getReplaceBtnImg(), replacebtnimg);
        button_mvip_tv.setVisibility(View.VISIBLE);
        cardId = cardBean.getPrivilegeIcon().getPlatCard().getId();
        GlideUtils.getInstance().with().displayImage(cardBean.getHead().getBackgroundImg(), ivVipBg);
        jiarutv.setText(cardBean.getHead().getText1());
        titletwotv.setText(cardBean.getHead().getText2());
        descstv.setText(cardBean.getHead().getText3());
        if (cardBean.getPrivilegeDetail().getPlatCard().getBtnStatus() == 2) {
            button_mvip_tv.setVisibility(View.GONE);
        } else if (cardBean.getPrivilegeDetail().getPlatCard().getBtnStatus() == 1) {
            button_mvip_tv.setVisibility(View.VISIBLE);
            button_mvip_tv.setText(cardBean.getPrivilegeDetail().getPlatCard().getBtnDesc());
        }
        zdCardAdapters = new ZdCardAdapters();

        vipcard_rv.setHasFixedSize(true);

        // Uses one column per card, so all cards share a single row. The list must not be empty,
        // because GridLayoutManager rejects a span count below 1.
        vipcard_rv.setLayoutManager(new GridLayoutManager(getContext(), cardBean.getCardDetail().getPlatCard().size()));
        vipcard_rv.setAdapter(zdCardAdapters);
        zdCardAdapters.setNewData(cardBean.getCardDetail().getPlatCard());

        rvVipIcons.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        platIconAdapter = new PlatIconAdapter(R.layout.item_vip_icon);
        rvVipIcons.setAdapter(platIconAdapter);

        platIconAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View v, int position) {
                // Highlights the tapped icon, then opens the detail route with the icon position
                // and the current cardId.
                platIconAdapter.selectPos = position;
                platIconAdapter.notifyDataSetChanged();
                ARouter.getInstance().build("/vip/vipDetail")
                        .withInt("position", position)
                        .withInt("cardId", cardId)
                        .greenChannel()
                        .navigation();
            }
        });

        no_desc_lls.removeAllViews();
        // The text list needs at least two groups: group 0 fills no_desc_lls and group 1 fills
        // three_desc_lls, one 13 sp TextView per line.
        for (int i = 0; i < cardBean.getPrivilegeDetail().getPlatCard().getText().get(0).size(); i++) {
            TextView tv = new TextView(getContext());
            tv.setText(cardBean.getPrivilegeDetail().getPlatCard().getText().get(0).get(i));
            tv.setTextSize(13);
            tv.setTextColor(Color.parseColor("#ff6e433e"));
            no_desc_lls.addView(tv);
        }
        three_desc_lls.removeAllViews();
        for (int i = 0; i < cardBean.getPrivilegeDetail().getPlatCard().getText().get(1).size(); i++) {
            TextView tv = new TextView(getContext());
            tv.setText(cardBean.getPrivilegeDetail().getPlatCard().getText().get(1).get(i));
            tv.setTextSize(13);
            tv.setTextColor(Color.parseColor("#ff6e433e"));
            three_desc_lls.addView(tv);
        }
        platIconAdapter.setNewData(cardBean.getPrivilegeIcon().getPlatCard().getList());

        tvVipNumbers.setText(cardBean.getPrivilegeIcon().getPlatCard().getTitle());


    }

    /**
     * Holds the most recently started set; each card animation replaces it.
     */
    protected AnimatorSet mSet;

    /**
     * Runs all six animations together over 400 ms. The outgoing card moves behind (Z -1), narrows
     * to 0.9 width and rises to Y 0. The incoming card comes forward, widens to full width and
     * drops to 92 dp, so the front card is always the lower one.
     */
    private void startHeadCardAnimation(View outImageView, View inImageView) {

        mSet = new AnimatorSet();
        mSet.setInterpolator(new AccelerateDecelerateInterpolator());
        mSet.setDuration(400);
        mSet.play(ObjectAnimator.ofFloat(outImageView, "TranslationZ", -1));
        mSet.play(ObjectAnimator.ofFloat(outImageView, "scaleX", 1.0f, 0.9f));
        mSet.play(ObjectAnimator.ofFloat(outImageView, "Y", outImageView.getY(), 0));
        mSet.play(ObjectAnimator.ofFloat(inImageView, "scaleX", 0.9f, 1.0f));
        mSet.play(ObjectAnimator.ofFloat(inImageView, "TranslationZ", 0));
        mSet.play(ObjectAnimator.ofFloat(inImageView, "Y", inImageView.getY(), SizeUtils.dp2px(92)));
        mSet.start();
    }

    /**
     * Moves both card images back to translation Y 0 and puts vip_back_iv in front of vip_back_iv2
     * by Z.
     */
    private void startZdHeadCardAnimation() {

        mSet = new AnimatorSet();
        mSet.setInterpolator(new AccelerateDecelerateInterpolator());
        mSet.setDuration(400);
        mSet.play(ObjectAnimator.ofFloat(vip_back_iv, "TranslationY", 0));

        mSet.play(ObjectAnimator.ofFloat(vip_back_iv, "TranslationZ", 0));
        mSet.play(ObjectAnimator.ofFloat(vip_back_iv2, "TranslationY", 0));
        mSet.play(ObjectAnimator.ofFloat(vip_back_iv2, "TranslationZ", -1));
        mSet.start();
    }

    /**
     * The defaults match the values initVipPlat sets for the first card, so sharing works before
     * any bind.
     */
    private int shareType = 4;
    private int posterType = 3;

    //第二种会员卡effct
    private void initzdvip() {
        shareType = 5;
        posterType=4;
        cardId = cardBean.getPrivilegeIcon().getZdCard().getId();
        GlideUtils.getInstance().with().displayImage(cardBean.getZdHead().getBackgroundImg(), ivVipBg);
        jiarutv.setText(cardBean.getZdHead().getText1());
        titletwotv.setText(cardBean.getZdHead().getText2());
        descstv.setText(cardBean.getZdHead().getText3());
        if (cardBean.getPrivilegeDetail().getZdCard().getBtnStatus() == 2) {
            button_mvip_tv.setVisibility(View.GONE);
        } else {
            button_mvip_tv.setVisibility(View.VISIBLE);
            button_mvip_tv.setText(cardBean.getPrivilegeDetail().getZdCard().getBtnDesc());
        }
        vipCardAdapters = new VipCardAdapters();

        vipcard_rv.setHasFixedSize(true);
        // As for the first card, one column per card, and the card list must not be empty.
        vipcard_rv.setLayoutManager(new GridLayoutManager(getContext(), cardBean.getCardDetail().getZdCard().size()));
        vipcard_rv.setAdapter(vipCardAdapters);
        vipCardAdapters.setNewData(cardBean.getCardDetail().getZdCard());
        rvVipIcons.setLayoutManager(new GridLayoutManager(getActivity(), 4));

        iconAdapter = new ZdIconAdapter(R.layout.item_vip_icon);
        rvVipIcons.setAdapter(iconAdapter);
        iconAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View v, int position) {
                // Same highlight and detail route as the first card's icons, using this card's id.
                iconAdapter.selectPos = position;
                iconAdapter.notifyDataSetChanged();
                ARouter.getInstance().build("/vip/vipDetail")
                        .withInt("position", position)
                        .withInt("cardId", cardId)
                        .greenChannel()
                        .navigation();
            }
        });
        no_desc_lls.removeAllViews();
        // Group 0 of this card's text fills no_desc_lls and group 1 fills three_desc_lls, after
        // both are cleared.
        for (int i = 0; i < cardBean.getPrivilegeDetail().getZdCard().getText().get(0).size(); i++) {
            TextView tv = new TextView(getContext());
            tv.setText(cardBean.getPrivilegeDetail().getZdCard().getText().get(0).get(i));
            tv.setTextSize(13);
            tv.setTextColor(Color.parseColor("#ff6e433e"));
            no_desc_lls.addView(tv);
        }
        three_desc_lls.removeAllViews();
        for (int i = 0; i < cardBean.getPrivilegeDetail().getZdCard().getText().get(1).size(); i++) {
            TextView tv = new TextView(getContext());
            tv.setText(cardBean.getPrivilegeDetail().getZdCard().getText().get(1).get(i));
            tv.setTextSize(13);
            tv.setTextColor(Color.parseColor("#ff6e433e"));
            three_desc_lls.addView(tv);
        }
        iconAdapter.setNewData(cardBean.getPrivilegeIcon().getZdCard().getList());
        tvVipNumbers.setText(cardBean.getPrivilegeIcon().getZdCard().getTitle());

    }


}
