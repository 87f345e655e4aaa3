/*
 * Builds the home screen: it loads the home index, banner, paged hotel list and two pop-up checks
 * through the presenter, then fills the banner, icon grid, local-life list and a two-column hotel
 * feed from the view callbacks. The presenter answers through the HomeNewContract.View methods,
 * and each answer stores what later click handlers read. getHomeIndex keeps homeNewBean for icon
 * clicks, setBanner keeps carouselImgs for banner clicks, and sendCodeHomeList keeps listRule for
 * the next list request. page and listRule together build every list request through getListPar. A
 * scroll listener fades a top view and narrows the search box while revealing shortcut icons.
 */
package com.JallaVan.zhiding365.ui.homehotel.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.active.DailyUpdateActivity;
import com.JallaVan.zhiding365.active.SpecialPriceActivity;
import com.JallaVan.zhiding365.bean.UserInfoBean;
import com.JallaVan.zhiding365.ui.homehotel.activity.HomeHotelActivity;
import com.JallaVan.zhiding365.ui.homehotel.adapter.LocalLifeAdapter;
import com.JallaVan.zhiding365.ui.homehotel.bean.HomeBannerBean;
import com.JallaVan.zhiding365.ui.homehotel.bean.HomeEquityDialogBean;
import com.JallaVan.zhiding365.ui.homehotel.bean.HomeExperienceDialogBean;
import com.JallaVan.zhiding365.ui.homehotel.bean.HomeNewBean;
import com.JallaVan.zhiding365.ui.homehotel.contract.HomeNewContract;
import com.JallaVan.zhiding365.ui.homehotel.presenter.HomeNewPresenter;
import com.JallaVan.zhiding365.ui.hotel.activity.HotelListActivity;
import com.JallaVan.zhiding365.ui.hotel.activity.HotelRankingActivity;
import com.JallaVan.zhiding365.ui.hotel.adapter.IconHomeAdapter;
import com.JallaVan.zhiding365.ui.jd.fragment.listener.RNClickUtil;
import com.JallaVan.zhiding365.utils.DateUtils;
import com.JallaVan.zhiding365.utils.DialogUtils;
import com.brivitia.hotel.ui.util.SpacesItemDecoration;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.example.baselib.base.BaseNewLazyFragment;
import com.example.baselib.base_module.utils.ToastUtil;
import com.example.baselib.event.Message;
import com.example.baselib.state.YsStateView;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.utils.utils.StringUtils;
import com.example.baselib.utils.utils.TokenUtils;
import com.example.bean.HomeListBeans;
import com.example.bot.ZcBotUtils;
import com.open.OpenAppAnyWhere;
import com.open.ThreeWayUtil;
import com.meltalor.module.RnRouterManager;
import com.sobot.chat.ZCSobotApi;
import com.yanzhenjie.permission.AndPermission;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RoundLinesIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;
import com.brivarel.router.service.LoginCallBack;
import com.brivarel.router.service.LoginService;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.brivitia.hotel.ui.hotelDetail.activity.HotelDetailActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */

public class HomeHotelNewFragment1 extends BaseNewLazyFragment<HomeNewPresenter> implements HomeNewContract.View,
        View.OnClickListener, OnBannerListener, BaseQuickAdapter.OnItemClickListener,YsStateView.OnRetryClickListener {
    /**
     * 扫码
     */
        @BindView(R.id.ll_scan)
    ImageView  llScan;
    //搜索框
    @BindView(R.id.ll_search_hotel)
    LinearLayout llSearchHotel;
    @BindView(R.id.tv_day)
    ImageView tv_day;
    @BindView(R.id.tv_quan)
    ImageView tv_quan;
    @BindView(R.id.tv_bgtack)
    ImageView tv_bgtack;
    @BindView(R.id.ll_day)
    LinearLayout llDay;
    @BindView(R.id.ll_quan)
    LinearLayout llQuan;
    @BindView(R.id.ll_bgtack)
    LinearLayout llBgtack;
    @BindView(R.id.layout_tables)
    LinearLayout layoutTable;
    //轮播图
    @BindView(R.id.banners_home)
    Banner head_banner;
    @BindView(R.id.recycler_life)
    RecyclerView recyclerLife;
    @BindView(R.id.recyclerView)
    RecyclerView rcvCouponList;
    /**
     * Feed adapter for the hotel list; created in initView and fed only by sendCodeHomeList, which
     * replaces or appends rows depending on page.
     */
    private MultipleItemQuickAdapter mCouponAdapter;
    @BindView(R.id.view_top)
    View alphaView;

    /**
     * One-based page of the hotel feed; reset to 1 on login, retry and first load, and increased
     * by one for each load-more request.
     */
    private int page = 1;
    String imageSrc;
    //定位城市
    private String cityName = "北京";
    /**
     * Pop-up flag from the card-order response; starts at 1 and only changes when that response
     * carries data.
     */
    private int is_up = 1;

    /**
     * Latest scroll value passed to updateAlpha; alphaY is the scroll distance at which the top
     * view becomes fully opaque.
     */
    private int moveY;
    private float alphaY = 600;

    /**
     * 生活开关
     */
    @BindView(R.id.ll_life_home)
    LinearLayout llLifeHome;
    /**
     * 得意生活
     */
    @BindView(R.id.tv_life)
    TextView tvLife;


    @BindView(R.id.tickets_icon_iv)
    ImageView ticketsiconiv;
    @BindView(R.id.hotel_icon_iv)
    ImageView hoteliconiv;
    @BindView(R.id.meal_icon_iv)
    ImageView mealiconiv;
    @BindView(R.id.iv_customer)
    ImageView ivCustomer;
    @butterknife.BindView(R.id.scrollView)
    ConsecutiveScrollerLayout scrollView;

    private TextView moreHotelTv;//更多的酒店
    @BindView(R.id.tv_life_desc)
    ImageView tvLifeDesc;
    /**
     * Last home index response; read later by the icon grid click handler, so icon clicks assume
     * getHomeIndex has already run.
     */
    HomeNewBean homeNewBean;
    LocalLifeAdapter localLifeAdapter;
    /**
     * Local-life items, set only by setLocalLife and indexed by position in onItemClick.
     */
    private List<HomeNewBean.WonderfulLifeBean.DataBean> dataBeanLifeList;//得意生活
    private float ICON_WIDTH;//一个icon的长度
    /**
     * Search box width bounds in pixels: the maximum is searchWith (90% of screen width) and the
     * minimum is 65% of that.
     */
    private float LL_SEARCH_MAX_WIDTH;
    private float LL_SEARCH_MIN_WIDTH;
    private ViewGroup.LayoutParams searchLayoutParams;
    private int searchWith;
    private int totalDay = 1;
    /**
     * Set only by startOpenHotelList and isPms (today and tomorrow); until one of them runs they
     * stay null when passed to the detail or ranking screen.
     */
    private String checkInDate;
    private String checkOutDate;
    private String lng;
    private String lat;
    private int starRate = 0;
    String price = "不限";
    private String keyword;

    private ArrayMap<String, Object> map;

    private IconHomeAdapter iconHomeAdapter;
    @BindView(R.id.rv_home_icons)
    RecyclerView rvhomeicons;
    /**
     * Banner entries kept in the same order as bannerImageView, so a banner position maps directly
     * to its entry here.
     */
    private List<HomeBannerBean.DataBean> carouselImgs;
    private ArrayList<String> bannerImageView = new ArrayList<>();
    private ArrayList<String> iconImageView = new ArrayList<>();

    boolean dialogSuccess;

    public static HomeHotelNewFragment1 newInstance() {
        return new HomeHotelNewFragment1();
    }

    /**
     * Runs on the main thread when a "LOGIN" event arrives; reloads the feed from page 1 with the
     * index and banner, but does not repeat the two pop-up requests.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(Message message) {
        if ("LOGIN".equals(message.getMessage())) {
            page = 1;
            mPresenter.getRequestHomeList(getListPar());
            mPresenter.getRequestHomeIndex();
            mPresenter.getRequestHomeBanner(String.valueOf(1));
        }
    }

    /**
     * Rule value sent with every list request; it starts at 0 and is overwritten by the rules
     * field of each list response, so the server decides which list follows.
     */
    private Integer listRule = 0;//判断判断来首页列表展示哪个

    //首页列表参数
    private Map<String, Object> getListPar() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("mid", TokenUtils.getInstance().getUserId());
        map.put("page", page);
        map.put("cityName", SPUtils.getCityName());
        map.put("rules", listRule);
        return map;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_home2;
    }

    @Override
    protected void initInjector() {
        mPresenter = new HomeNewPresenter();
    }

    @Override
    protected void initView(View view) {
        //首页 HeaderView
        initHeaderView();
        lat = SPUtils.getLat();
        lng = SPUtils.getLon();

        //生活数据
        recyclerLife.setLayoutManager(new StaggeredGridLayoutManager(5, LinearLayoutManager.VERTICAL));
        recyclerLife.addItemDecoration(new SpacesItemDecoration(SizeUtils.dp2px(10)));
        localLifeAdapter = new LocalLifeAdapter(new ArrayList<>());
        localLifeAdapter.setOnItemClickListener(this);
        recyclerLife.setAdapter(localLifeAdapter);

        // The search box is sized to 90% of the app screen width, e.g. 1080 px gives 972 px;
        // initListener later uses this as the widest value.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) llSearchHotel.getLayoutParams();
        //设置可搜索框的宽
        searchWith = (int) (ScreenUtils.getAppScreenWidth() * 0.9f);
        layoutParams.width = searchWith;
        llSearchHotel.setLayoutParams(layoutParams);

        mCouponAdapter = new MultipleItemQuickAdapter(HomeHotelNewFragment1.this.getContext(), new ArrayList<>());
        //设置瀑布流列数
        rcvCouponList.setLayoutManager(new StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL));
        mCouponAdapter.bindToRecyclerView(rcvCouponList);
        //加载更多
        mCouponAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                                                 @Override
                                                 public void onLoadMoreRequested() {
                                                     page += 1;
                                                     mPresenter.getRequestHomeList(getListPar());
                                                 }
                                             }, rcvCouponList
        );
        // Row 0 opens the ranking screen with city, location and dates; any later row opens that
        // hotel's detail with its price and VIP price as strings.
        mCouponAdapter.setOnItemClickListener((adapter, view1, i) -> {
            List data = adapter.getData();
            // Guards against an empty list or a null row before the cast.
            if (data == null || data.size() <= 0 || data.get(i) == null) {
                return;
            }
            HomeListBeans.DataBean.ListBean bean = (HomeListBeans.DataBean.ListBean) data.get(i);
            if (bean == null) {
                return;
            }
            if (i >= 1) {
                HotelDetailActivity.openHotelDetail(bean.getHotelId(), checkInDate, checkOutDate, "" + bean.getPrice(), "" + bean.getVipPrice(), 0);
            } else if (i == 0) {
                Intent it = new Intent(getActivity(), HotelRankingActivity.class);
                it.putExtra("cityName", cityName);
                it.putExtra("getLon", SPUtils.getLon());
                it.putExtra("getLat", SPUtils.getLat());
                it.putExtra("checkInDate", checkInDate);
                it.putExtra("checkOutDate", checkOutDate);
                startActivity(it);
            }
        });

        //监听事件
        initListener();

        mStateView.setOnRetryClickListener(this);
        rvhomeicons.setLayoutManager(new GridLayoutManager(getContext(), 5));
        iconHomeAdapter = new IconHomeAdapter(R.layout.item_home_icon, new ArrayList<>());
        rvhomeicons.setAdapter(iconHomeAdapter);
        // Looks up the clicked icon in homeNewBean's local-life list by position; that is the same
        // list getHomeIndex passes to the adapter, so positions match.
        iconHomeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String jumpConfig = homeNewBean.getLocalLifeV2().get(position).getJump().getAndroid();
                OpenAppAnyWhere.open(jumpConfig);
            }
        });
    }

    @Override
    public void firstVisible() {
        super.firstVisible();
        mPresenter.getRequestHomeIndex();
        mPresenter.getRequestHomeBanner(String.valueOf(1));
        mPresenter.getRequestHomeList(getListPar());
        mPresenter.getCardOrderPopUp(initMap());
        mPresenter.getEquityPopUp(initMap());
    }
    /**
     * 首页悬浮经验弹窗
     */
    private Map<String, Object> initMap() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("memberId", UserInfoBean.getInstance().getUserId());
        return map;
    }

    /**
     * HeaderView 事件处理
     */
    private void initHeaderView() {
        llSearchHotel.setOnClickListener(this);
        llDay.setOnClickListener(this);
        llQuan.setOnClickListener(this);
        llBgtack.setOnClickListener(this);
        llScan.setOnClickListener(this);
        hoteliconiv.setOnClickListener(this);
        ticketsiconiv.setOnClickListener(this);
        mealiconiv.setOnClickListener(this);

        ivCustomer.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_search_hotel:
                startOpenHotelList();

                break;
            case R.id.header_tourism:
                RNClickUtil.click_to_integration(null);
                break;
            // Scanning needs camera and record-audio permission; if both are held it opens the
            // scanner at once with request code 100, otherwise it asks and opens the scanner only
            // when they are granted.
            case R.id.ll_scan:
                //扫码
                if (AndPermission.hasPermissions(HomeHotelNewFragment1.this.getActivity().getApplicationContext(), Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)) {
                    startActivityForResult(new Intent(this.mActivity, CaptureActivity.class), 100);
                } else {
                    AndPermission.with(this)
                            .runtime()
                            .permission(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                            .onGranted(permissions -> {
                                startActivityForResult(new Intent(this.mActivity, CaptureActivity.class), 100);

                            })
                            .onDenied(permissions -> ToastUtils.showShort("开启您的权限才可以扫码哦"))
                            .start();

                }
                break;
            case R.id.meal_icon_rl:
                RNClickUtil.click_to_take_out(null);
                break;
            // Flight tickets open only for logged-in users; otherwise the login page is shown.
            case R.id.tickets_icon_iv:
            case R.id.tickets_icon_rl:
                //机票
                if (SPUtils.getIsLogin()) {
                    ARouter.getInstance().build("/air/activity/AirTicketHomeActivity").navigation();
                } else {
                    toLogin();
                }
                break;
            case R.id.hotel_icon_iv:
                //酒店
                startActivity(new Intent(getContext(), HomeHotelActivity.class));
                break;
            case R.id.meal_icon_iv:
                //外卖
                RNClickUtil.click_to_take_out(null);

                break;
            case R.id.hotel_icon_rl:
                //酒店
                ARouter.getInstance().build("/main/homeHotel").greenChannel().navigation();
                break;
            case R.id.phone_icon_ll:
                RNClickUtil.click_to_local_mobile();
                break;

            case R.id.ll_day:
                startActivity(new Intent(getContext(), DailyUpdateActivity.class));
                break;
            case R.id.ll_quan:
                //领券中心
                goRn("CouponCenterPage");
                break;
            case R.id.ll_bgtack:
                RNClickUtil.click_to_give(null);
                break;

            // Both this id and sale_icon_ll open the hotel list through isPms with is_pms set to
            // 1.
            case R.id.order_icon_ll:
                isPms(1);

                break;
            case R.id.free_icon_ll:
                if (SPUtils.getIsLogin()) {
                    RnRouterManager.jumpToRn("integralMallShop");
                } else {
                    toLogin();
                }
                break;
            case R.id.sale_icon_ll:
                isPms(1);

                break;
            case R.id.comeon_icon_ll:
                //加油
                ARouter.getInstance().build("/mainOil/OilMainActivity")
                        .navigation();
                break;
            case R.id.special_icon_ll:
                //特惠
                startActivity(new Intent(getContext(), SpecialPriceActivity.class));

                break;
            case R.id.video_icon_ll:
                RNClickUtil.click_to_video(null, 1);
                break;
            // Customer service opens only when logged in; otherwise toLogin runs.
            case R.id.iv_customer:
                //客服
                if (SPUtils.getIsLogin()) {
                    ZCSobotApi.openZCServiceCenter(getContext(), ZcBotUtils.getInformation());
                } else {
                    toLogin();
                }
                break;
            default:
                break;
        }
    }


    /**
     * Opens the named screen through RnRouterManager only when the login service reports a
     * logged-in user; the not-logged-in branch does nothing, so the click then has no visible
     * effect.
     */
    private void goRn(String run) {
        ARouter.getInstance().navigation(LoginService.class).loginChecked(new LoginCallBack() {
            @Override
            public void alreadyLogin(String token) {
                //已登录
                RnRouterManager.jumpToRn(run);
            }

            @Override
            public void noLogin() {
                //未登录

            }
        });
    }

    @Override
    public void codeError(String message) {
        com.example.baselib.utils.utils.ToastUtils.show(mActivity, message);
    }

    @Override
    public void sendCodeHomeList(HomeListBeans msg) {
        if (msg == null || msg.getData() == null) {
            return;
        }
        // Stores the returned rule so getListPar sends it back on the next page request.
        listRule = msg.getData().getRules();
        List<HomeListBeans.DataBean.ListBean> bannerList = msg.getData().getList();
        if (msg == null) {
            return;
        } else {
            for (int i = 0; i < bannerList.size(); i++) {
                if (TextUtils.isEmpty( bannerList.get(i).getHotelId())) {
                    bannerList.get(i).itemType = 2;
                } else {
                    bannerList.get(i).itemType = 1;
                }
            }
            if (page ==1) {
                mCouponAdapter.setNewData(bannerList);
            } else {
                mCouponAdapter.addData(bannerList);
                mCouponAdapter.loadMoreComplete();
                if (bannerList.size() == 0) {
                    mCouponAdapter.loadMoreEnd();
                }

            }
        }
    }

    @Override
    public void getHomeIndex(HomeNewBean homeNewBean ) {
        initHomeView(homeNewBean);
        //      生活菜单
        iconHomeAdapter.setNewData(homeNewBean.getLocalLifeV2());
        iconHomeAdapter.notifyDataSetChanged();
        Glide.with(getContext()).load(homeNewBean.getSpecialHotel().get(0).getImg_url()).into(tv_quan);
        Glide.with(getContext()).load(homeNewBean.getSpecialHotel().get(1).getImg_url()).into(tv_bgtack);
        Glide.with(getContext()).load(homeNewBean.getSpecialHotel().get(2).getImg_url()).into(tv_day);

    }


    @Override
    public void getHomebanner(HomeBannerBean banner) {
        setBanner(banner);
    }

    @Override
    public void getHomeCardOrderPopUp(HomeExperienceDialogBean msg) {
        if (msg.getCode() == 200) {
            HomeExperienceDialogBean.DataBean data = msg.getData();
            if (data != null) {
                is_up = data.getIs_up();
            }

            if (data != null && is_up == 1 && data.getCardCoupons() != null) {

                DialogUtils.getInstance().showHomePopUpDialog(mActivity, Gravity.CENTER, data);
            }
        }
    }

    @Override
    public void getHomeEquityPopUp(HomeEquityDialogBean msg) {
        if (msg.getCode() == 200) {
            HomeEquityDialogBean.DataBean data = msg.getData();
            int is_up = data != null ? data.getIs_up() : 0;

            if (data != null && is_up == 1) {
                DialogUtils.getInstance().showEquityDialog(mActivity, Gravity.CENTER, data);
            }
        }
    }

    private void initHomeView(HomeNewBean homeNewBean) {
        this.homeNewBean = homeNewBean;

        setLocalLife();
    }

    /**
     * 得意生活
     */
    private void setLocalLife() {
        if (homeNewBean.getWonderfulLife() != null && homeNewBean.getWonderfulLife().getData() != null
                && homeNewBean.getWonderfulLife().getData().size() > 0) {
            dataBeanLifeList = homeNewBean.getWonderfulLife().getData();
            llLifeHome.setVisibility(View.VISIBLE);
            localLifeAdapter.setNewData(homeNewBean.getWonderfulLife().getData());
            tvLife.setText(homeNewBean.getWonderfulLife().getTitle());
        }
    }

    /**
     * 设置轮播图
     *
     * @param banner
     */
    private void setBanner(HomeBannerBean banner) {
        bannerImageView.clear();
        carouselImgs = banner.getData();
        for (int i = 0; i < carouselImgs.size(); i++) {
            bannerImageView.add(carouselImgs.get(i).getImage());
        }
        head_banner.setAdapter(new BannerImageAdapter<String>(bannerImageView) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                //图片加载自己实现
                com.bumptech.glide.Glide.with(holder.itemView)
                        .load(data)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.imageView);
            }
        });
        head_banner.setIndicator(new RoundLinesIndicator(getContext()));
        head_banner.setIndicatorSelectedWidth((int) BannerUtils.dp2px(15));
        head_banner.setBannerRound(20f);
        head_banner.setScrollTime(800);
        head_banner.setLoopTime(2000);
        head_banner.isAutoLoop(true);

        head_banner.setOnBannerListener(this).start();

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        HomeBannerBean.DataBean dataBean = carouselImgs.get(position);
        if ("1".equals(dataBean.getType())) {
            String jumpConfig = dataBean.getJump().getAndroid();
            OpenAppAnyWhere.open(jumpConfig);
        } else if ("2".equals(dataBean.getType())) {
            if ("1".equals(dataBean.getJumpApp())) {
                //走京东
                ThreeWayUtil.startToJd(this.getActivity(), dataBean.getUrl());
            } else {
                // When login is needed the route uses greenChannel, which makes ARouter skip its
                // interceptors; otherwise the route goes through them.
                if ("1".equals(dataBean.getIfNeedLogin())) {
                    ARouter.getInstance().build("/main/webView").withString("title", dataBean.getTitle())
                            .withBoolean("showShare", "1".equals(dataBean.getIfShare())).withString("webUrl", dataBean.getUrl()).withString("bean", JSON.toJSONString(dataBean))
                            .greenChannel()
                            .navigation();
                } else {
                    ARouter.getInstance().build("/main/webView").withString("title", dataBean.getTitle())
                            .withBoolean("showShare", "1".equals(dataBean.getIfShare())).withString("webUrl", dataBean.getUrl()).withString("bean", JSON.toJSONString(dataBean))
                            .navigation();
                }
            }
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        HomeNewBean.WonderfulLifeBean.DataBean dataBean = dataBeanLifeList.get(position);
        if (dataBean.getIfNeedLogin().equals("1")) {
            if (SPUtils.getIsLogin()) {
                ARouter.getInstance().build("/main/webView").withString("title", dataBean.getTitle()).withBoolean("showShare", false)
                        .withString("bean", JSON.toJSONString(dataBean)).withString("webUrl", dataBean.getUrl())
                        .navigation();
            } else {
                RNClickUtil.click_to_login(getContext());
            }
        } else {
            ARouter.getInstance().build("/main/webView").withString("title", dataBean.getTitle()).withBoolean("showShare", false)
                    .withString("bean", JSON.toJSONString(dataBean)).withString("webUrl", dataBean.getUrl())
                    .navigation();
        }
    }

    @Override
    public void onRetryClick() {
        page = 1;
        mPresenter.getRequestHomeIndex();
        mPresenter.getRequestHomeBanner(String.valueOf(1));
        mPresenter.getRequestHomeList(getListPar());
    }

    public void toLogin() {
        RNClickUtil.click_to_login(getActivity());
    }

    /**
     * 跳转酒店列表
     */
    private void startOpenHotelList() {
        ArrayList hotelLevel = new ArrayList<>();

        checkInDate = DateUtils.getTodayYMD();
        checkOutDate = DateUtils.getTomorrowYMD();

        Intent intent = new Intent(getContext(), HotelListActivity.class);
        intent.putExtra("checkInDate", checkInDate);
        intent.putExtra("checkOutDate", checkOutDate);
        intent.putExtra("totalDay", totalDay);
        if (!TextUtils.isEmpty(keyword)) {
            if (keyword.equals("关键字/位置/品牌/酒店名")) {
                keyword = "";
                intent.putExtra("keyword", keyword);
            } else {
                intent.putExtra("keyword", keyword);
            }
        }
        if (!TextUtils.isEmpty(lat)) {
            intent.putExtra("lat", lat);
        }

        if (!TextUtils.isEmpty(lng)) {
            intent.putExtra("lng", lng);
        }

        intent.putExtra("starRate", starRate);
        intent.putExtra("hotelPrice", price);
        intent.putParcelableArrayListExtra("hotelLevel", hotelLevel);
        intent.putExtra("cityName", cityName);
        startActivity(intent);
    }

    /**
     * 跳转酒店列表（is_pms）
     */
    private void isPms(int pms) {

        checkInDate = DateUtils.getTodayYMD();
        checkOutDate = DateUtils.getTomorrowYMD();

        ARouter.getInstance().build("/appHome/HotelListActivity")
                .withInt("is_pms", pms)
                .greenChannel().navigation();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            //返回扫描结果
            String content = data.getStringExtra("codedContent");
            content = StringUtils.valueString(content);
            String[] split = content.split("=");
            if (content.contains("codeNumber") && split.length > 1) {
                ARouter.getInstance().build("/main/Scan")
                        .withString("codeNumber", StringUtils.valueString(split[1]))
                        .greenChannel().navigation();
            } else {
                ToastUtil.show(getContext(), "请扫描正确二维码");
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The scan button shows only for logged-out users and is checked on each resume.
        if (TokenUtils.getInstance().isLogin()) {
            llScan.setVisibility(View.GONE);
        } else {
            llScan.setVisibility(View.VISIBLE);
        }
    }
    /**
     * 首页滑动事件处理
     */
    private void initListener() {
        //一个icon的宽度
        ICON_WIDTH = SizeUtils.dp2px(32f);
        searchLayoutParams = llSearchHotel.getLayoutParams();
        LL_SEARCH_MAX_WIDTH = searchWith;
        LL_SEARCH_MIN_WIDTH = LL_SEARCH_MAX_WIDTH * 0.65f;
        scrollView.setOnVerticalScrollChangeListener(new ConsecutiveScrollerLayout.OnScrollChangeListener() {

            @Override
            public void onScrollChange(View titleBar, int x, int y, int oldy) {
                // moveY takes the listener's second argument (named x here) and drives the fade of
                // the top view.
                moveY = x;
                updateAlpha();

                Rect rect = new Rect();
                titleBar.getHitRect(rect);
                // Width shrinks by 0.325 px per pixel of scroll, clamped at the minimum. With a
                // 972 px maximum and 96 px icons: scroll 400 gives 972 − 130 = 842, which frees
                // 130 px, so only the meal icon shows. Scroll 1200 would give 582, which is
                // clamped to 631.8 and frees 340 px, so all three icons show.
                float scrollY = scrollView.getScrollY() * 0.65f;

                float v = LL_SEARCH_MAX_WIDTH - scrollY * 0.5f;
                if (v < LL_SEARCH_MIN_WIDTH) {
                    v = LL_SEARCH_MIN_WIDTH;
                }
                if (v < LL_SEARCH_MIN_WIDTH) {
                    v = LL_SEARCH_MIN_WIDTH;
                }
                if (LL_SEARCH_MAX_WIDTH - v > ICON_WIDTH * 3) {
                    hoteliconiv.setVisibility(View.VISIBLE);
                    ticketsiconiv.setVisibility(View.VISIBLE);
                    mealiconiv.setVisibility(View.VISIBLE);
                } else if (LL_SEARCH_MAX_WIDTH - v > ICON_WIDTH * 2) {
                    ticketsiconiv.setVisibility(View.VISIBLE);
                    mealiconiv.setVisibility(View.VISIBLE);
                    hoteliconiv.setVisibility(View.GONE);

                } else if (LL_SEARCH_MAX_WIDTH - v > ICON_WIDTH) {
                    mealiconiv.setVisibility(View.VISIBLE);
                    ticketsiconiv.setVisibility(View.GONE);
                    hoteliconiv.setVisibility(View.GONE);
                } else {
                    mealiconiv.setVisibility(View.GONE);
                    ticketsiconiv.setVisibility(View.GONE);
                    hoteliconiv.setVisibility(View.GONE);

                }
                searchLayoutParams.width = (int) (v);
                llSearchHotel.setLayoutParams(searchLayoutParams);
                // When x is 0 all three icons are hidden, whatever the width step chose.
                if (x == 0) {
                    mealiconiv.setVisibility(View.GONE);
                    ticketsiconiv.setVisibility(View.GONE);
                    hoteliconiv.setVisibility(View.GONE);
                }
            }

        });
    }

    private void updateAlpha() {
        // Alpha is moveY divided by 600 up to that distance, e.g. 300 gives 0.5; beyond 600 it
        // stays at 1.
        float alpha = 1;
        if (moveY > alphaY) {
            alpha = 1;
        } else {
            alpha = (float) moveY / (float) alphaY;
        }

        alphaView.setAlpha(alpha);
    }

    /**
     * Two-type adapter: type 1 uses the full hotel card layout and type 2 a layout where only the
     * name is set; the type comes from itemType, which sendCodeHomeList assigns.
     */
    public class MultipleItemQuickAdapter extends BaseMultiItemQuickAdapter<HomeListBeans.DataBean.ListBean, BaseViewHolder> {

        MultipleItemQuickAdapter(Context context, List data) {
            super(data);
            addItemType(1, R.layout.item_hotel_lists2);
            addItemType(2, R.layout.item_hotel_lists);
        }

        @Override
        protected void convert(BaseViewHolder helper, HomeListBeans.DataBean.ListBean item) {
            switch (helper.getItemViewType()) {
                case 1:
                    ImageView imageView = helper.getView(R.id.iv_hotel_image);
                    RequestOptions options = new RequestOptions();
                    options.transform(new RoundedCorners(8));
                    Glide.with(mContext)
                            .load(item.getImage())
                            .apply(options)
                            .into(imageView);
                    helper.setText(R.id.hotel_name, item.getHotelName());
                    helper.setText(R.id.pingfen_list, item.getScore() + "分");
                    helper.setText(R.id.mayidu_list, "" + item.getSatisfaction() + "满意度");
                    helper.setText(R.id.youhuijia_id, "¥" + item.getVipPrice());
                    helper.setText(R.id.yuanjia_list, "¥" + item.getPrice());
                    TextView textView = helper.getView(R.id.yuanjia_list);
                    // The original price is hidden when it equals the VIP price (compared with
                    // equals) and is always drawn with a strike-through.
                    if (item.getVipPrice().equals(item.getPrice())) {
                        textView.setVisibility(View.GONE);
                    } else {
                        textView.setVisibility(View.VISIBLE);
                    }
                    textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    break;
                case 2:
                    ImageView iv_tehui_pic = helper.getView(R.id.iv_img);
                    TextView tv_hotel_name = helper.getView(R.id.tv_hotel_name);
                    tv_hotel_name.setText(item.getHotelName());
                    break;
                default:
                    break;

            }
        }


    }
}
