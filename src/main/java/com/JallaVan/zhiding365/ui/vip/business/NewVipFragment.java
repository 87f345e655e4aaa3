/*
 * Drives a lazily loaded VIP page as the view side of NewVipContract. On first visibility, retry
 * or refresh it asks the presenter for the top icons and the membership card, and the presenter
 * answers through the response methods. responseCard fills the header, benefit rows and tab titles
 * from the first card and rebuilds a horizontal snapping banner backed by objects; page 1 starts
 * as an empty placeholder that getMemberPrivilage swaps for a VipRight on first view. The tab
 * strip and the banner's snap helper keep each other in step through chooseTba and isLeftRight.
 * Member interests feed a category menu and a goods list kept in step by lastSelected and isClick,
 * and the title bar's share action opens a login-gated share dialog whose buttons start presenter
 * requests.
 */
package com.JallaVan.zhiding365.ui.vip.business;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.JallaVan.zhiding365.bean.VipCouponV2;
import com.brivitia.vip.bean.VipIcon;
import com.brivitia.vip.bean.VipIconDesc;
import com.brivitia.vip.bean.VipInterestsBean;
import com.brivitia.vip.bean.VipRight;
import com.JallaVan.zhiding365.bean.VipTab;
import com.brivitia.vip.bean.WebLinkBean;
import com.JallaVan.zhiding365.ui.homehotel.activity.HomeHotelActivity;
import com.JallaVan.zhiding365.ui.jd.fragment.listener.RNClickUtil;
import com.JallaVan.zhiding365.ui.vip.business.adapter.BannerAdapter;
import com.JallaVan.zhiding365.ui.vip.business.adapter.BuyDialogAdapter;
import com.JallaVan.zhiding365.ui.vip.business.adapter.CardAdapter;
import com.JallaVan.zhiding365.ui.vip.business.adapter.IconAdapter;
import com.JallaVan.zhiding365.ui.vip.business.adapter.VipInterestsAdapter;
import com.JallaVan.zhiding365.ui.vip.business.adapter.VipInterestsMenuAdapter;
import com.JallaVan.zhiding365.utils.DisplayUtil;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.example.baselib.base.BaseNewLazyFragment;
import com.example.baselib.base.LibApp;
import com.example.baselib.base_module.view.DialogView;
import com.example.baselib.bean.AppCommonEvents;
import com.example.baselib.bean.UserBean;
import com.example.baselib.constant.ApiConstant;
import com.example.baselib.state.YsStateView;
import com.example.baselib.utils.utils.GlideUtils;
import com.example.baselib.utils.utils.LogUtil;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.widget.TitleBar;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.meltalor.module.RnRouterManager;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.brivarel.router.service.LoginCallBack;
import com.brivarel.router.service.LoginService;
import com.brivitia.hotel.dialog.PosterFullScreenDialog;
import com.brivitia.hotel.dialog.SharePosterBean;
import com.brivitia.hotel.dialog.VipShareBean;
import com.brivitia.vip.bean.VipOrdBaen;
import com.brivitia.vip.bean.VipPayBaen;
import com.brivitia.hotel.ui.util.ShareUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifTextView;

/**
 * Also serves as its own pull-to-refresh and state-view retry listener. Every data request goes
 * through mPresenter, which initInjector creates.
 */
public class NewVipFragment extends BaseNewLazyFragment<NewVipContract.Presenter> implements NewVipContract.View, SwipeRefreshLayout.OnRefreshListener, YsStateView.OnRetryClickListener {

    /**
     * Same as newInstance(false): the page shows no back arrow and does not jump to the goods list
     * after the card loads.
     */
    public static NewVipFragment newInstance() {
        Bundle args = new Bundle();
        args.putBoolean("isShowBack", false);
        NewVipFragment fragment = new NewVipFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The flag is stored in the arguments rather than set directly, so onCreate and ARouter's
     * injector can both read it back from the Bundle.
     */
    public static NewVipFragment newInstance(boolean isShowBack) {
        Bundle args = new Bundle();
        args.putBoolean("isShowBack", isShowBack);
        NewVipFragment fragment = new NewVipFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * When true, the title bar's left icon is switched between the white and black back arrows as
     * the page scrolls, and responseCard scrolls to the goods list after building the banner.
     */
    public boolean isShowBack;
    @BindView(R.id.iv_vip_bg)
    ImageView ivVipBg;
    @BindView(R.id.viewPage)
    RecyclerView rvBanner;
    @BindView(R.id.title_bar)
    TitleBar mCommonTitleBar;
    @BindView(R.id.consecutiveScrollerLayout)
    ConsecutiveScrollerLayout consecutiveScrollerLayout;
    @BindView(R.id.rv_vip_icons)
    RecyclerView rvVipIcons;
    @BindView(R.id.tv_vip_numbers)
    TextView tvVipNumbers;
    @BindView(R.id.titletwo_tv)
    TextView titletwotv;
    @BindView(R.id.jiaru_tv)
    TextView jiarutv;
    @BindView(R.id.desc_vip_tv)
    TextView descviptv;

    @BindView(R.id.descs_tv)
    TextView descstv;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.three_iv)
    ImageView threeiv;
    @BindView(R.id.three_iv1)
    ImageView threeiv1;
    @BindView(R.id.three_tit_iv)
    TextView threetitiv;
    @BindView(R.id.three_tit_iv1)
    TextView threetitiv1;

    @BindView(R.id.three_desc2_tv)
    TextView threedesc2tv;
    @BindView(R.id.three_desc2_tv1)
    TextView threedesc2tv1;
    @BindView(R.id.three_desc_tv)
    TextView threedesctv;
    @BindView(R.id.three_desc_tv1)
    TextView threedesctv1;
    @BindView(R.id.three_desc1_tv)
    TextView threedesc1tv;
    @BindView(R.id.three_desc1_tv1)
    TextView threedesc1tv1;
    @BindView(R.id.three_desc3_tv)
    TextView threedesc3tv;
    @BindView(R.id.three_desc3_tv1)
    TextView threedesc3tv1;

    @BindView(R.id.vip_tab_layout)
    CommonTabLayout commonTabLayout;
    @BindView(R.id.vipyhq_ll)
    LinearLayout vipyhqll;
    @BindView(R.id.vipyhq_iv)
    ImageView vipyhqiv;
    @BindView(R.id.vipyhq_tv)
    TextView vipyhqtv;
    @BindView(R.id.vipyhqz_tv)
    TextView vipyhqztv;
    @BindView(R.id.vipyhqz_tv1)
    TextView vipyhqztv1;

    @BindView(R.id.vipbn_ll)
    LinearLayout vipbnll;
    @BindView(R.id.vipbn_iv)
    ImageView vipbniv;
    @BindView(R.id.vipbn_tv)
    TextView vipbntv;
    @BindView(R.id.vipbnz_tv)
    TextView vipbnztv;
    @BindView(R.id.vipbnz_tv1)
    TextView vipbnztv1;

    @BindView(R.id.vipyqq_ll)
    LinearLayout vipyqqll;
    @BindView(R.id.vipyqq_iv)
    ImageView vipyqqiv;
    @BindView(R.id.vipyqq_tv)
    TextView vipyqqtv;
    @BindView(R.id.vipyqqz_tv)
    TextView vipyqqztv;
    @BindView(R.id.vipyqqz_tv1)
    TextView vipyqqztv1;

    @BindView(R.id.title_vip_tv)
    ImageView titleviptv;
    @BindView(R.id.zhuan_ll)
    LinearLayout tvVipDesc;

    @BindView(R.id.zhidinghong)
    ImageView zhidinghong;

    @BindView(R.id.constraintLayout)
    LinearLayout mConstraintLayout;

    @BindView(R.id.ll_sticky)
    LinearLayout llSticky;

    @BindView(R.id.lv_home)
    RecyclerView lvHome;
    @BindView(R.id.lv_menu)
    RecyclerView lvMenu;
    @BindView(R.id.tv_titile)
    TextView tvTitile;

    /**
     * Horizontal icon strip filled by responseTopIcons; its selectPos marks the tapped icon.
     */
    IconAdapter iconAdapter;
    /**
     * Rebuilt on each card response with objects as its data, so its page indexes match objects'
     * indexes 0 and 1.
     */
    private BannerAdapter bannerAdapter;
    /**
     * Kept in a field so the scroll listener can look up its view with getViewByAction and swap
     * between the white and black share icons.
     */
    private TitleBar.ImageAction rightBtn;

    private VipInterestsAdapter mVipInterestGoodsAdapter;
    private VipInterestsMenuAdapter mVipInterestMenuAdapter;


    /**
     * Set to 1 when the icons arrive and back to 0 by onRefresh.
     */
    private int pageState = 0;
    /**
     * Last vertical offset reported by consecutiveScrollerLayout; compared with 300 to recolour
     * the title bar.
     */
    private int moveY;
    private float imageHeight = 100f;
    private float scale;

    /**
     * True while tab 0 is selected. chooseTba and selectedGoods set it; responseCard checks it
     * before rebuilding the banner, and showBuyDialog checks it before filling the rights list.
     */
    private boolean isLeftRight = true;
    /**
     * Two-element banner data: index 0 holds the card's list, index 1 an empty ArrayList until
     * responseMemberPrivilege replaces it with a VipRight. It stays null until a response with at
     * least one card arrives, and getMemberPrivilage reads index 1.
     */
    private ArrayList<Object> objects;

    private List<VipIconDesc> vipIconDesc;

    /**
     * First card of the latest card response. The click handlers, the share dialog and the buy
     * dialog all read it, and it stays null until a non-empty card list arrives.
     */
    private VipCouponV2.CardBean cardBean;

    private UserBean user = null;
    /**
     * Shared by the goods and menu adapters, so a selected flag changed here shows in both lists
     * after a notify.
     */
    List<VipInterestsBean> categoryBean;
    /**
     * Set by a menu tap just before lvHome jumps, so onScrolled skips re-selecting a category
     * while that jump runs; cleared when lvHome's scroll becomes idle.
     */
    private boolean isClick = false;
    /**
     * Index in categoryBean of the selected category; initData resets it to 0, and the scroll and
     * click handlers move it.
     */
    int lastSelected = 0;
    private CardAdapter cardAdapter;

    /*入会弹窗*/
    private ImageView mIvClose;
    /**
     * Views of the buy dialog, looked up again each time showBuyDialog inflates it.
     */
    private RecyclerView mRvVipRights;
    private GifTextView mIvBuy;
    private TextView mTvDesc;
    private TextView mTvDesc2;

    @Override
    public boolean isRegisterEventBus() {
        // Returning true makes the base class deliver AppCommonEvents to receiveEvent.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_vip_vip;
    }

    @Override
    protected void initInjector() {
        mPresenter = new NewVipFragmentPresenter();
    }

    @Override
    public void firstVisible() {
        // Runs the first time the lazy base fragment becomes visible; the icon and card requests
        // are independent, and their answers arrive in responseTopIcons and responseCard.
        super.firstVisible();
        mPresenter.requestTopIcons();
        mPresenter.requestCard();
    }

    /**
     * Set when a CLICK_VIP_GOODS event carries "1". responseCard then calls selectedGoods after
     * every card response until another such event clears it.
     */
    private boolean isBindCard = false;

    @Override
    protected void receiveEvent(AppCommonEvents appCommonEvents) {
        super.receiveEvent(appCommonEvents);
        // A goods click always scrolls to the goods list. A payload of "1" also reloads the card,
        // so responseCard scrolls again once the new data is shown; a null or any other payload
        // clears the flag.
        if (appCommonEvents.tag.equals("CLICK_VIP_GOODS")) {
            selectedGoods();
            if (appCommonEvents.t != null) {
                if (appCommonEvents.t.equals("1")) {
                    isBindCard = true;
                    mPresenter.requestCard();
                } else {
                    isBindCard = false;
                }
            } else {
                isBindCard = false;
            }
        }
    }

    @Override
    protected void initView(View root) {
        // Built once here and reused, because the scroll listener finds this same action again to
        // swap its icon.
        rightBtn = getRightBtn(R.drawable.icon_vip_right_share);
        // 设置滚动偏移量, 默认是 0
        consecutiveScrollerLayout.setStickyOffset(225);
        mCommonTitleBar.setBackgroundColor(Color.TRANSPARENT);
        //设置沉浸式状态栏
        mCommonTitleBar.setImmersive(true);
        mCommonTitleBar.addAction(rightBtn);
        initListener();
        // The base state view reports retry taps to onRetryClick.
        mStateView.setOnRetryClickListener(this);
    }

    private void initListener() {
        // Closes the whole host activity, whatever the value of isShowBack.
        mCommonTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        iconAdapter = new IconAdapter(R.layout.item_vip_icon, new ArrayList<>());
        rvVipIcons.setAdapter(iconAdapter);
        iconAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks the tapped icon as selected and opens the detail page, passing the icon's
                // index as "position".
                iconAdapter.selectPos = position;
                iconAdapter.notifyDataSetChanged();
                ARouter.getInstance()
                        .build("/vip/vipDetail")
                        .withInt("position", position)
                        .greenChannel()
                        .navigation();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvBanner.setLayoutManager(manager);
        // findTargetSnapPosition runs when a fling ends, so it is where the tab strip learns the
        // banner's new page. Page 1 shows the privileges panel from its top and loads privileges
        // if needed; any other page hides the panel. The position chosen by the superclass is
        // returned unchanged, so snapping itself is not altered.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper() {
            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                int targetPos = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
                chooseTba(targetPos);
                if (targetPos == 1) {
                    mConstraintLayout.scrollTo(0, 0);
                    mConstraintLayout.setVisibility(View.VISIBLE);
                    getMemberPrivilage();
                } else {
                    mConstraintLayout.setVisibility(View.GONE);
                }
                commonTabLayout.setCurrentTab(targetPos);
                return targetPos;
            }
        };
        pagerSnapHelper.attachToRecyclerView(rvBanner);
        // A tab tap mirrors the fling handling, except that tab 0 also makes the banner visible
        // again (initData may have hidden it) and every tap scrolls the banner back to page 0.
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                chooseTba(position);
                if (position == 1) {
                    mConstraintLayout.setVisibility(View.VISIBLE);
                    getMemberPrivilage();
                } else {
                    mConstraintLayout.setVisibility(View.GONE);
                    rvBanner.setVisibility(View.VISIBLE);
                }
                rvBanner.smoothScrollToPosition(0);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });


        //招商经理
        tvVipDesc.setOnClickListener(view -> {
            // Each of these entries ignores taps until responseCard has stored a card.
            if (cardBean == null) {
                return;
            }
        });

        //会员权益-优惠券
        vipyhqll.setOnClickListener(view -> {
            if (cardBean == null) {
                return;
            }
        });

        //会员权益-白拿
        vipbnll.setOnClickListener(view -> {
            if (cardBean == null) {
                return;
            }
        });

        vipyqqll.setOnClickListener(view -> {
            if (cardBean == null) {
                return;
            }
        });
        // Past 300 px the bar turns white with the title "会员", a black share icon and, if shown, a
        // black back arrow. Only an offset of exactly 0 restores the transparent look; anything in
        // between keeps the current one. For example, scrolling 0 → 200 stays transparent, 350
        // turns white, back to 150 stays white, and 0 clears it.
        consecutiveScrollerLayout.setOnVerticalScrollChangeListener((scrollView, scrollY, oldScrollY, maxY) -> {
            moveY = scrollY;
            if (moveY > 300) {
                mCommonTitleBar.setBackgroundColor(Color.WHITE);
                mCommonTitleBar.setTitle("会员");
                // Re-adds the share action if the bar has no actions, otherwise swaps the icon on
                // its existing view, which is expected to be an ImageView.
                if (mCommonTitleBar.getActionCount() == 0) {
                    mCommonTitleBar.addAction(rightBtn);
                } else {
                    ImageView view = (ImageView) mCommonTitleBar.getViewByAction(rightBtn);
                    view.setImageResource(R.drawable.share_black_icon);
                }
                if (isShowBack)
                    mCommonTitleBar.setLeftImageResource(R.mipmap.base_back_black);
            } else if (scrollY == 0) {
                if (isShowBack)
                    mCommonTitleBar.setLeftImageResource(R.mipmap.base_back_white);
                mCommonTitleBar.setBackgroundColor(Color.TRANSPARENT);
                mCommonTitleBar.setTitle("");
                if (mCommonTitleBar.getActionCount() == 0) {
                    mCommonTitleBar.addAction(rightBtn);
                } else {
                    ImageView view = (ImageView) mCommonTitleBar.getViewByAction(rightBtn);
                    view.setImageResource(R.drawable.icon_vip_right_share);
                }
            }

            // One LayoutParams object is read from rvBanner and assigned to both rvBanner and
            // mConstraintLayout. While llSticky is stuck, isConsecutive is false, so these
            // children scroll on their own; otherwise they scroll as part of the consecutive
            // layout.
            ConsecutiveScrollerLayout.LayoutParams rLp = (ConsecutiveScrollerLayout.LayoutParams) rvBanner.getLayoutParams();
            if (consecutiveScrollerLayout.theChildIsStick(llSticky)) {
                //如果头布局悬浮了，就让子布局有密集滚动的特性
                rLp.isConsecutive = false;
                rvBanner.setLayoutParams(rLp);
                mConstraintLayout.setLayoutParams(rLp);

            } else {
                rLp.isConsecutive = true;
                rvBanner.setLayoutParams(rLp);
                mConstraintLayout.setLayoutParams(rLp);
            }
        });
    }

    /**
     * The share action first asks the routed LoginService; the share dialog opens only for a
     * logged-in user, and noLogin does nothing.
     */
    private TitleBar.ImageAction getRightBtn(int drawable) {
        return new TitleBar.ImageAction(drawable) {
            @Override
            public void performAction(View v) {
                ARouter.getInstance()
                        .navigation(LoginService.class)
                        .loginChecked(new LoginCallBack() {
                            @Override
                            public void alreadyLogin(String userInfo) {
                                showShareDialog();
                            }

                            @Override
                            public void noLogin() {
                            }

                        });
            }
        };
    }

    /**
     * The tab strip's first child is taken to be the LinearLayout that holds the tab views.
     * Position 0 highlights tab 0 and clears tab 1, and any other value, including -1, highlights
     * tab 1 and sets isLeftRight to false.
     */
    private void chooseTba(int position) {
        LinearLayout mTabsContainer = (LinearLayout) commonTabLayout.getChildAt(0);
        if (position == 0) {
            isLeftRight = true;
            mTabsContainer.getChildAt(0).setBackgroundResource(R.mipmap.button_kuang2);
            mTabsContainer.getChildAt(1).setBackgroundColor(Color.TRANSPARENT);
        } else {
            isLeftRight = false;
            mTabsContainer.getChildAt(1).setBackgroundResource(R.mipmap.button_kuang2);
            mTabsContainer.getChildAt(0).setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads back the flag that newInstance stored; the arguments Bundle must exist here.
        isShowBack = getArguments().getBoolean("isShowBack");
    }

    /**
     * Requests privileges only while index 1 still holds the empty placeholder. Once
     * responseMemberPrivilege stores a VipRight, the instanceof test fails and no further request
     * is made, until responseCard rebuilds objects with a new placeholder.
     */
    private void getMemberPrivilage() {
        // 权益数据加载后该位置为 VipRight，只在尚未加载时请求
        Object privilege = objects.get(1);
        if (privilege instanceof ArrayList && ((ArrayList) privilege).size() == 0) {
            mPresenter.getMember();
        }
    }

    @Override
    public void responseTopIcons(List<VipIcon> list) {
        // Replaces the whole icon list, so a refresh never duplicates icons.
        pageState = 1;
        iconAdapter.setNewData(list);
    }

    @Override
    public void responseIconItem(List<VipIconDesc> vipIconDesc) {
        this.vipIconDesc = vipIconDesc;
    }

    @Override
    public void responseCard(VipCouponV2 couponV2) {
        // Only the first card is used, and an empty card list leaves every view as it was. The
        // code expects ShowDataTwo to hold at least 3 entries and ShowDataThree at least 2, each
        // with at least 4 text lines; fewer throws IndexOutOfBoundsException.
        if (couponV2.getCard().size() > 0) {
            cardBean = couponV2.getCard().get(0);
            price.setText(cardBean.getGetDescShow().getPrice());
            // 会员权益-优惠券
            vipyhqtv.setText(cardBean.getShowCardData().getShowDataTwo().getData().get(0).getTitle());
            vipyhqztv.setText(cardBean.getShowCardData().getShowDataTwo().getData().get(0).getDesc());
            vipyhqztv1.setText(cardBean.getShowCardData().getShowDataTwo().getData().get(0).getPrice());
            GlideUtils.getInstance().with().displayImage(cardBean.getShowCardData().getShowDataTwo().getData().get(0).getImage(), vipyhqiv);
            vipbntv.setText(cardBean.getShowCardData().getShowDataTwo().getData().get(1).getTitle());
            vipbnztv.setText(cardBean.getShowCardData().getShowDataTwo().getData().get(1).getDesc());
            vipbnztv1.setText(cardBean.getShowCardData().getShowDataTwo().getData().get(1).getPrice());
            GlideUtils.getInstance().with().displayImage(cardBean.getShowCardData().getShowDataTwo().getData().get(1).getImage(), vipbniv);
            vipyqqtv.setText(cardBean.getShowCardData().getShowDataTwo().getData().get(2).getTitle());
            vipyqqztv.setText(cardBean.getShowCardData().getShowDataTwo().getData().get(2).getDesc());
            vipyqqztv1.setText(cardBean.getShowCardData().getShowDataTwo().getData().get(2).getPrice());
            GlideUtils.getInstance().with().displayImage(cardBean.getShowCardData().getShowDataTwo().getData().get(2).getImage(), vipyqqiv);
            //招商经理
            threetitiv.setText(cardBean.getShowCardData().getShowDataThree().get(0).getTitle());
            threedesctv.setText(cardBean.getShowCardData().getShowDataThree().get(0).getData().get(0));
            threedesc1tv.setText(cardBean.getShowCardData().getShowDataThree().get(0).getData().get(1));
            threedesc2tv.setText(cardBean.getShowCardData().getShowDataThree().get(0).getData().get(2));
            threedesc3tv.setText(cardBean.getShowCardData().getShowDataThree().get(0).getData().get(3));
            GlideUtils.getInstance().with().displayImage(cardBean.getShowCardData().getShowDataThree().get(0).getImage(), threeiv);

            threetitiv1.setText(cardBean.getShowCardData().getShowDataThree().get(1).getTitle());
            threedesctv1.setText(cardBean.getShowCardData().getShowDataThree().get(1).getData().get(0));
            threedesc1tv1.setText(cardBean.getShowCardData().getShowDataThree().get(1).getData().get(1));
            threedesc2tv1.setText(cardBean.getShowCardData().getShowDataThree().get(1).getData().get(2));
            threedesc3tv1.setText(cardBean.getShowCardData().getShowDataThree().get(1).getData().get(3));
            GlideUtils.getInstance().with().displayImage(cardBean.getShowCardData().getShowDataThree().get(1).getImage(), threeiv1);

            // The image from getImages goes to the title image, and the one from getImage goes to
            // the zhidinghong image.
            GlideUtils.getInstance().with().displayImage(cardBean.getShowCardData().getShowDataTwo().getImages(), titleviptv);
            GlideUtils.getInstance().with().displayImage(cardBean.getShowCardData().getShowDataTwo().getImage(), zhidinghong);
            descviptv.setText(cardBean.getShowCardData().getShowDataTwo().getDesc());

            GlideUtils.getInstance().with().displayImage(cardBean.getBackground_image(), ivVipBg);
            tvVipNumbers.setText(cardBean.getGetDescShow().getTitle());
            tvVipNumbers.setText(cardBean.getGetDescShow().getTitle());

            jiarutv.setText(cardBean.getShowCardData().getShowDataOne().getTitle());
            titletwotv.setText(cardBean.getShowCardData().getShowDataOne().getTitleTwo());
            descstv.setText(cardBean.getShowCardData().getShowDataOne().getDesc());
            // The first tab's text comes from the card's button1 field; the second tab is always
            // "会员权益".
            ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
            VipTab vipTaba = new VipTab();
            vipTaba.setTab(cardBean.getGetUpDataShow().getButton1());
            VipTab vipTabb = new VipTab();
            vipTabb.setTab("会员权益");
            mTabEntities.add(vipTaba);
            mTabEntities.add(vipTabb);
            commonTabLayout.setTabData(mTabEntities);
            // Resets the highlight and sets isLeftRight to true, so the block below runs on every
            // response that has a card.
            chooseTba(0);
            if (isLeftRight) {

                //刷新数据
                objects = new ArrayList<>();
                objects.add(cardBean.getList());
                objects.add(new ArrayList());
                bannerAdapter = new BannerAdapter(R.layout.item_banner_vip_right, objects, cardBean.getId());
                rvBanner.setAdapter(bannerAdapter);

                // The page is at the top when data arrives, so the white arrow matches the
                // transparent bar.
                if (isShowBack) {
                    mCommonTitleBar.setLeftImageResource(R.mipmap.base_back_white);
                    selectedGoods();
                }
            }
        }
        // Runs even when the card list was empty, since it sits outside the size check.
        if (isBindCard) {
            selectedGoods();
        }

    }

    @Override
    public void responseMemberPrivilege(VipRight vipRight) {
        // Storing the VipRight stops further requests from getMemberPrivilage.
        // notifyItemChanged(1) rebinds only the privileges page, leaving page 0 untouched. This
        // relies on objects and bannerAdapter having been built by responseCard.
        objects.set(1, vipRight);
        bannerAdapter.setData(1, vipRight.getList());
        bannerAdapter.notifyItemChanged(1);
    }

    @Override
    public void memberInterests(List<VipInterestsBean> categoryBean) {
        // A null list is stored but ignored; an empty list still reaches initData, which hides the
        // banner and then returns.
        this.categoryBean = categoryBean;
        if (this.categoryBean != null) {
            initData();
        }
    }

    @Override
    public void webLink(WebLinkBean bean) {
        // Opens the routed web view titled "直订" on the link returned by the presenter.
        ARouter.getInstance()
                .build("/main/webView")
                .withString("title", "直订")
                .withString("webUrl", bean.getLink())
                .navigation();
    }

    @Override
    public void responseVipLink(VipShareBean bean) {
        // Joins title, sale description, buy description and link with newlines, then copies the
        // result through ShareUtils.copyLink.
        ShareUtils.getInstance().copyLink(getActivity(), bean.getTitle() + "\n" +
                bean.getSale_desc() + "\n" +
                bean.getBuy_desc() + "\n" +
                bean.getPanic_link());
    }

    @Override
    public void resposeVipShareInfo(String data) {
        // 显示分享海报
        SharePosterBean sharePosterBean = new SharePosterBean();
        sharePosterBean.setImg(data);
        PosterFullScreenDialog dialog = new PosterFullScreenDialog(getActivity(), sharePosterBean);
        dialog.setListener(new PosterFullScreenDialog.OnclickListener() {
            @Override
            public void onclickWechat() {
                dialog.dismiss();
                // 分享会员海报 type = 0 分享给好友, type = 1 分享到朋友圈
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

    @Override
    public void onRetryClick() {
        mPresenter.requestTopIcons();
        mPresenter.requestCard();
    }

    @Override
    public void onRefresh() {
        // Clearing pageState before the requests lets responseTopIcons set it to 1 again when the
        // icons arrive.
        pageState = 0;
        mPresenter.requestTopIcons();
        mPresenter.requestCard();
    }

    @Override
    public void hideRefresh() {
    }

    @Override
    public void responseVipOrd(VipOrdBaen baen) {
    }

    @Override
    public void responseVipPay(VipPayBaen baen) {
    }


    private void showShareDialog() {
        // The share SDK is configured and built again each time the dialog opens, before any share
        // button can be tapped.
        XShareConfig.init(getActivity().getApplicationContext(), "直订",
                "YOUR_WX_APP_ID", "YOUR_WX_MINI_PROGRAM_ID",
                "");
        XShare.getInstance().init(getActivity()).build();

        // loading inflates the given layout into a DialogView that closes on back press or outside
        // touch and sits at the bottom of the screen.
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

        tv_cancel.setOnClickListener((v) -> {
            dialog.dismiss();
        });
        tv_share_wechat.setOnClickListener(v -> {
        });
        tv_share_miniapp.setOnClickListener(v -> {
            // Shares the card's mini program page with the invite code added as op; for example,
            // wxPage "pages/vip" and code "AB12" give "pages/vip?op=AB12". The card title is
            // passed twice. Unlike the other buttons, this one leaves the dialog open.
            WxUtils.shareToWxMiniProgram(cardBean.getShare().getImage(),
                    cardBean.getShare().getTitle(),
                    cardBean.getShare().getTitle(),
                    cardBean.getShare().getWxPage() + "?op=" + SPUtils.getInviteCode());
        });
        tv_share_poster.setOnClickListener(v -> {
            dialog.dismiss();
            // 分享海报
            Map map = new HashMap();
            map.put("mid", SPUtils.getUserId());
            map.put("type", "3");
            map.put("cardId", cardBean.getId() + "");
            map.put("dataType", "zhiding");
            mPresenter.getVipShareInfo(map);
        });
        tv_share_url.setOnClickListener(v -> {
            dialog.dismiss();
            // Sends type "4" with the user id to the presenter's share-link request.
            Map<String, String> map = new HashMap<>();
            map.put("memberId", SPUtils.getUserId());
            map.put("type", "4");
            mPresenter.getShareLink(map);
        });
    }


    private void showBuyDialog() {
        // Centred dialog that closes on back press or outside touch, filled from the card's
        // getUpDataShow section.
        DialogView dialog = loading(R.layout.dialog_show_buy_vip);
        dialog.setCancelable(true);
        dialog.setOutside(true);
        dialog.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);

        mTvDesc = dialog.findViewById(R.id.tv_desc);
        mTvDesc2 = dialog.findViewById(R.id.tv_desc2);
        mIvClose = dialog.findViewById(R.id.iv_close);
        mRvVipRights = dialog.findViewById(R.id.rv_vip_rights);
        mIvBuy = dialog.findViewById(R.id.iv_buy);

        mTvDesc.setText(cardBean.getGetUpDataShow().getTitle());
        // Only the price part is coloured red. For example, desc "Join for ", symbol "¥" and price
        // "99" give allStr "Join for ¥99" and startIndex 10, so the span covers indexes 10 to 12,
        // which is "99".
        String allStr = cardBean.getGetUpDataShow().getDesc() + cardBean.getGetUpDataShow().getPrice_symbol() + cardBean.getGetUpDataShow().getPrice();
        int startIndex = (cardBean.getGetUpDataShow().getDesc() + cardBean.getGetUpDataShow().getPrice_symbol()).length();
        SpannableString spannableString = new SpannableString(allStr);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#EB4A2C")),
                startIndex,
                allStr.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvDesc2.setText(spannableString);
        // The rights list is filled only while tab 0 is selected; otherwise it stays empty.
        if (isLeftRight) {
            BuyDialogAdapter adapter = new BuyDialogAdapter(R.layout.item_dialog_vip_buy, cardBean.getGetUpDataShow().getList());
            mRvVipRights.setAdapter(adapter);
        }

        mIvClose.setOnClickListener(v -> dialog.dismiss());
        // Buying closes the dialog and then scrolls to the goods list.
        mIvBuy.setOnClickListener(v -> {
            dialog.dismiss();
            selectedGoods();
        });
    }

    /**
     * 延时切回第一个标签，并滚动到会员商品列表
     */
    private void selectedGoods() {
        // Runs once, one second later, on the UI thread through rvBanner's handler, so the views
        // must still be attached. It selects tab 0, hides the privileges panel, returns the banner
        // to page 0 and scrolls the outer layout until the banner is at its top.
        rvBanner.postDelayed(new Runnable() {
            @Override
            public void run() {
                commonTabLayout.setCurrentTab(0);
                isLeftRight = true;
                chooseTba(0);
                mConstraintLayout.setVisibility(View.GONE);
                rvBanner.smoothScrollToPosition(0);
                consecutiveScrollerLayout.scrollToChild(rvBanner);
            }
        }, 1000);
    }


    /**
     * Hides the banner even when the category list is empty, so the interests lists take its
     * place. The first category is selected and lastSelected reset on each call. Both adapters and
     * their listeners are created only on the first call; later calls just swap the data.
     */
    private void initData() {
        user = SPUtils.getUser(getContext());
        rvBanner.setVisibility(View.GONE);
        if (categoryBean == null || categoryBean.isEmpty()) {
            return;
        }
        categoryBean.get(0).setSelected(true);
        lastSelected = 0;
        if (mVipInterestGoodsAdapter == null) {
            mVipInterestGoodsAdapter = new VipInterestsAdapter(R.layout.item_vipinterests_goods);
            mVipInterestGoodsAdapter.setNewData(categoryBean);
            // Adds a 400 px blank footer in color_f6f6f6 after the last category; its position
            // equals categoryBean.size().
            View view = new View(getActivity());
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400));
            view.setBackgroundColor(getResources().getColor(R.color.color_f6f6f6));
            mVipInterestGoodsAdapter.setFooterView(view);
            lvHome.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            lvHome.setAdapter(mVipInterestGoodsAdapter);

            mVipInterestGoodsAdapter.setListener(new VipInterestsAdapter.OnClickItem() {
                @Override
                public void onClick(int pos, VipInterestsBean.DataBean bean) {
                    // Each redirect code opens one destination, and an unknown code does nothing.
                    // Code 1 casts the host activity to ZhiDingMainActivity, so it needs that
                    // host. Codes 2 and 3 go through goRn and need a login, while code 10 opens
                    // its page directly.
                    switch (bean.getRedirectType()) {
                        case 1:
                            ((ZhiDingMainActivity) getActivity()).selectTab(1);
                            break;
                        case 2:

                            // Builds the H5 goods page link from the user id, product and SKU ids,
                            // and the status bar height passed through DisplayUtil.px2dip with a
                            // literal "px" appended, followed by pop=1.
                            String url = ApiConstant.BASE_URL_H5 + "page/goodsDetail/goodsDetail.html?uid=" + SPUtils.getUserId() + "&product_id=" + bean.getId() + "&product_sku_id=" + bean.getSkuId()
                                    + "&height=" + DisplayUtil.px2dip(LibApp.getInstance().getApplicationContext(), getStatusBarHeight(LibApp.getInstance().getApplicationContext())) + "px&pop=1";

                            JSONObject object2 = new JSONObject();
                            object2.put("title", "白拿");
                            object2.put("url", url);
                            goRn("MemberCard", object2.toJSONString());

                            break;
                        case 3:
                            JSONObject jRn = new JSONObject();
                            jRn.put("id", bean.getId());
                            goRn("integralMallDetail", jRn.toJSONString());
                            break;
                        case 4:
                            ARouter.getInstance()
                                    .build("/mainOil/OilMainActivity")
                                    .navigation();
                            break;
                        case 5:
                            startActivity(new Intent(getContext(), HomeHotelActivity.class));
                            break;
                        case 6:
                            RNClickUtil.click_to_video(null, 1);
                            break;
                        case 7:
                            ARouter.getInstance()
                                    .build("/local/mobile")
                                    .navigation();
                            break;
                        case 8:
                            openMinPro("YOUR_WX_APP_ID", "YOUR_WX_MINI_PROGRAM_ID", "page/Community/index");

                            break;
                        case 9:
                            // Sends channel "9" with the stored user's id and the product id to
                            // the presenter's web-link request; SPUtils.getUser must return a user
                            // here.
                            Map map = new HashMap<>();
                            map.put("memberId", SPUtils.getUser(LibApp.getInstance()).getId());
                            map.put("channelId", "9");
                            map.put("productNo", bean.getId() + "");
                            mPresenter.getWebLink(map);

                            break;
                        case 10:
                            JSONObject jRn1 = new JSONObject();
                            jRn1.put("tabIndex", "1");
                            RnRouterManager.jumpToRnWithParams(getContext(), "CouponCenterPage", jRn1.toJSONString());
                            break;
                        default:
                            break;
                    }
                }
            });
            // Captured once for the listener below, which depends on lvHome keeping this manager.
            LinearLayoutManager layoutManager = (LinearLayoutManager) lvHome.getLayoutManager();
            lvHome.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // When the scroll comes from the user, the top visible goods item gives the
                    // category, because goods item i is category i. The footer position fails the
                    // bound check. For example, with lastSelected 0 and item 2 reaching the top,
                    // category 0 is cleared, 2 is selected, and the menu is refreshed and scrolled
                    // to entry 2.
                    if (!isClick) {
                        int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
                        if (lastSelected != firstItemPosition) {
                            if (categoryBean != null && categoryBean != null && firstItemPosition < categoryBean.size()) {
                                categoryBean.get(lastSelected).setSelected(false);
                                categoryBean.get(firstItemPosition).setSelected(true);
                                lastSelected = firstItemPosition;
                                mVipInterestMenuAdapter.notifyDataSetChanged();
                                moveToPosition((LinearLayoutManager) lvMenu.getLayoutManager(), lvMenu, firstItemPosition);
                            }
                        }
                    }
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Idle ends any menu-triggered jump, so later user scrolls update the selected
                    // category again.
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
            LinearLayoutManager layoutManager = (LinearLayoutManager) lvHome.getLayoutManager();
            mVipInterestMenuAdapter = new VipInterestsMenuAdapter(R.layout.item_vipinterests_menu);
            mVipInterestMenuAdapter.setNewData(categoryBean);
            lvMenu.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            lvMenu.setAdapter(mVipInterestMenuAdapter);
            mVipInterestMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // isClick is set before the jump so that onScrolled events caused by the jump
                    // do not change the selection. Only a menu tap updates tvTitile with the
                    // category name.
                    if (categoryBean != null && categoryBean != null && position < categoryBean.size()) {
                        if (lastSelected != position) {
                            isClick = true;
                            tvTitile.setText(categoryBean.get(position).getName());
                            categoryBean.get(lastSelected).setSelected(false);
                            categoryBean.get(position).setSelected(true);
                            lastSelected = position;
                            moveToPositionLR(layoutManager, lvHome, position);
                            mVipInterestMenuAdapter.notifyDataSetChanged();
                        }
                    }
                }
            });

        } else {
            mVipInterestMenuAdapter.setNewData(this.categoryBean);
            mVipInterestMenuAdapter.notifyDataSetChanged();
        }

    }


    /**
     * 根据position滚动条目
     * 再根据滚动的方向，选择调用 scrollBy() 还是 smoothScrollToPosition()
     *
     * @param recyclerView
     * @param position
     */
    public void moveToPosition(LinearLayoutManager manager, RecyclerView recyclerView, int position) {
        //先从RecyclerView的LayoutManager中获取第一项和最后一项的Position
        int firstItem = manager.findFirstVisibleItemPosition();
        // For example, with visible items 3 to 7 and a target of 5, child index 5 - 3 = 2 is used,
        // and the list scrolls by that child's top offset so item 5 comes to the top.
        int lastItem = manager.findLastVisibleItemPosition();
        //然后区分情况
        if (position <= firstItem) {
            //如果跳转位置firstItem 之前(滚动后不可见)，使用smoothScrollToPosition 因为通过scrollBy我们无法找到滚动的位置
            recyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            //当要跳转的位置在最后一项(可见项之间)，我们计算需要滚动的View
            int top = recyclerView.getChildAt(position - firstItem).getTop();
            //然后调用recyclerView的scrollBy来滚动
            recyclerView.smoothScrollBy(0, top);
        } else {
            //当要跳转的位置在最后一项之后(滚动后不可见)，同样直接使用smoothScrollToPosition
            recyclerView.smoothScrollToPosition(position);
        }
    }

    /**
     * Jumps without animation so that position sits at the very top of the list; the manager
     * argument must belong to the recyclerView argument.
     */
    public void moveToPositionLR(LinearLayoutManager manager, RecyclerView recyclerView, int position) {
        manager.scrollToPositionWithOffset(position, 0);
    }

    /**
     * Opens the named RN page with its JSON parameters only when LoginService reports a logged-in
     * user; otherwise nothing happens.
     */
    private void goRn(String rnName, String params) {
        ARouter.getInstance()
                .navigation(LoginService.class)
                .loginChecked(new LoginCallBack() {
                    @Override
                    public void alreadyLogin(String userInfo) {
                        RnRouterManager.jumpToRnWithParams(getContext(), rnName, params);
                    }

                    @Override
                    public void noLogin() {
                    }
                });
    }

    /**
     * Returns the system status bar height in pixels. If the platform has no such dimen,
     * resourceId is 0 and getDimensionPixelSize throws Resources.NotFoundException.
     */
    public int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }


    /**
     * Creates a new WeChat API object on each call and asks it to open the release build of the
     * given mini program at mpath. The ids and path are logged first.
     */
    public void openMinPro(String mWeiXinId, String mWXOriginId, String mpath) {
        String appId = mWeiXinId; // 填应用AppId
        IWXAPI api = WXAPIFactory.createWXAPI(getContext(), appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = mWXOriginId; // 填小程序原始id
        req.path = mpath;   // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        LogUtil.Log("appId:" + appId + ";originId:" + mWXOriginId + ";path:" + mpath);
        api.sendReq(req);
    }
}
