/*
 * Drives the home screen: it fetches a paged hotel list through the presenter and shows it in a
 * RecyclerView whose header holds an image carousel, a horizontal hot-city row, a snapping
 * featured-brand row and many shortcut icons. Every request goes through mPresenter.getHomeNewList
 * using the shared page, pageSize, lat and lng fields. The presenter answers through
 * getHomeNewData, which replaces or appends list rows according to its isFirst flag and rebuilds
 * the header sections. Most shortcut taps emit a "homePage" event to the React Native side, and
 * some emit a login event instead when SPUtils reports no login. The search keyword and
 * coordinates come back either from activity results or from EventBus events; registration with
 * EventBus happens in initInjector and is undone in onDestroyView.
 */
package com.JallaVan.zhiding365.ui.homePage.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.modules.HomePageViewManage;
import com.JallaVan.zhiding365.ui.homePage.adapter.HomeBinaAdapter;
import com.JallaVan.zhiding365.ui.homePage.adapter.HomeBoutiqueAdapter;
import com.JallaVan.zhiding365.ui.homePage.adapter.HomeHotCityAdapter;
import com.JallaVan.zhiding365.ui.homePage.adapter.HomeMemberAdapter;
import com.JallaVan.zhiding365.ui.homePage.adapter.HomePageAdapter;
import com.JallaVan.zhiding365.ui.homePage.adapter.LoopViewAdapter;
import com.JallaVan.zhiding365.ui.homePage.bean.HomeBean;
import com.JallaVan.zhiding365.ui.homePage.bean.HomePageBean;
import com.JallaVan.zhiding365.ui.homePage.contract.HomePageContract;
import com.JallaVan.zhiding365.ui.homePage.presenter.HomePagePresenter;
import com.JallaVan.zhiding365.ui.homehotel.activity.CityActivity;
import com.JallaVan.zhiding365.ui.hotel.activity.HotelListActivity;
import com.JallaVan.zhiding365.ui.hotel.activity.SelectActivity;
import com.JallaVan.zhiding365.ui.hotel.bean.MoreBean;
import com.JallaVan.zhiding365.ui.hotel.bean.StarBean;
import com.JallaVan.zhiding365.utils.DateUtils;
import com.example.baselib.utils.utils.GlideUtils;
import com.JallaVan.zhiding365.utils.LogUtils;
import com.example.baselib.utils.utils.ScreenUtil;
import com.example.baselib.utils.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.example.baselib.base.BaseMVPFragment;
import com.example.baselib.event.Message;
import com.example.baselib.utils.utils.SPUtils;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.superluo.textbannerlibrary.ITextBannerItemClickListener;
import com.superluo.textbannerlibrary.TextBannerView;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnBannerListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as its own listener for view clicks, ViewPager page changes, pull-to-refresh and banner
 * clicks, so each of those callbacks below is wired by passing this.
 */
public class HomeFragment extends BaseMVPFragment<HomePagePresenter> implements HomePageContract.View, View.OnClickListener, ViewPager.OnPageChangeListener, SwipeRefreshLayout.OnRefreshListener, OnBannerListener {
    private GridLayoutManager commetManager;
    private LinearLayoutManager homelinearManger;
    private HomePageAdapter mHomePageAdapter;
    private HomeMemberAdapter mHomeMemberAdapter;
    private HomeBinaAdapter mHomeBinaAdapter;
    /**
     * Backing list handed to HomePageAdapter when it is built; initList refills it in place, while
     * getHomeNewData gives the adapter the response's own list instead.
     */
    private List<HomeBean.DataBean.HotHotelBean> data = new ArrayList<>();
    private List<HomePageBean.DataBean.LinesBean> dataMember = new ArrayList<>();
    private List<HomePageBean.DataBean.FreeProductBean> dataBina = new ArrayList<>();
    private int isDisplayLines;
    private View headView;
    private ImageView imageView;
    private ViewPager mViewPage;
    private LinearLayout mLlDotsLoop;
    private View pointView;
    private LinearLayout.LayoutParams layoutParams;
    /**
     * Holds one ImageView per carousel image, built by initViewPage; its size is the modulus used
     * for the ViewPager start item and in onPageSelected, so it must not be empty when those run.
     */
    private ArrayList<ImageView> imageViewList = new ArrayList<>();
    /**
     * Index of the dot currently enabled in mLlDotsLoop, kept in the range 0 to
     * imageViewList.size() - 1.
     */
    private int previousSelectedPosition;
    @BindView(R.id.srf_layout)
    SwipeRefreshLayout srfLayout;
    private AppCompatImageView mIvTravel, mIvTrainTravel;
    @BindView(R.id.tv_business)
    TextView tvBusiness;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.rl_address)
    RelativeLayout mRlAddress;
    @BindView(R.id.address)
    TextView mAddress;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_text)
    LinearLayout llText;
    @BindView(R.id.ll_headview)
    LinearLayout llHeadview;
    @BindView(R.id.ll_login)
    LinearLayout mLlLogin;
    @BindView(R.id.ll_jumpshangquan)
    LinearLayout llJumpShangQuan;
    @BindView(R.id.ll_login_name)
    TextView mTvName;
    @BindView(R.id.ll_login_header)
    AppCompatImageView mHeader;
    private List<HomeBean.DataBean.CarouselImgsBean> carouselImgs;
    private List<HomeBean.DataBean.CarouselImgsBean> bannerList = new ArrayList<>();
    private String cityName;
    /**
     * Loop flag for the auto-scroll thread started in initStart: the thread sets it true when it
     * begins, and onDestroyView clears it, which ends the loop after the current two-second sleep.
     */
    private boolean isRunning = false;
    /**
     * Sent as the hotelLevel extra of the hotel-list search; it is created as an ArrayList, so the
     * cast to ArrayList in onClick holds at runtime.
     */
    private List<StarBean> level = new ArrayList<>();
    private List<HomeBean.DataBean.HotCityBean> hotCityList = new ArrayList<>();
    private RecyclerView recyclerViewhot;
    private RecyclerView recyelerViewboutique;
    private List<HomeBean.DataBean.RecommendBrandBean> boutiqueList = new ArrayList<>();
    private HomeHotCityAdapter homeHotCityAdapter;
    private HomeBoutiqueAdapter homeBoutiqueAdapter;
    /**
     * Search keyword, set from either an activity result with code 200 or an onBackData event, and
     * added to the tv_search intent only when non-empty.
     */
    private String keyword;
    /**
     * lat and lng start from SPUtils in initView and are replaced by a code-200 result or
     * onBackData; every later getHomeNewList call and the tv_search intent use the current values.
     */
    private String lat;
    private String lng;
    private RecyclerView recyclerViewMember;
    private RecyclerView recyclerViewBina;
    private ReactRootView mReactRootView;
    private View footerView;
    @BindView(R.id.tv_banner)
    TextBannerView tvBanner;
    private Banner banner;

    @Override
    protected void initInjector() {
        // Paired with the unregister in onDestroyView; onBackData and onData receive events only
        // between the two calls.
        EventBus.getDefault().register(this);
        // initView calls mPresenter at once, so it relies on this assignment having run first.
        mPresenter = new HomePagePresenter();
    }//初始化注入

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }//获取布局(必须重写的方法)

    private ArrayList<String> bannerImageView = new ArrayList<>();

    @Override
    protected void initView(View view) {
        lat = SPUtils.getLat();
        lng = SPUtils.getLon();
        // First request passes isFirst true, so getHomeNewData replaces the adapter rows rather
        // than appending.
        mPresenter.getHomeNewList(true, lat, lng, page, pageSize);
        // Header and footer are inflated with no parent because the adapter attaches them as its
        // own header and footer rows, so they scroll with the list.
        headView = View.inflate(mActivity, R.layout.fragment_home_page, null);
        footerView = View.inflate(mActivity, R.layout.fragment_home_list_footer, null);
        banner = headView.findViewById(R.id.banner);
        mViewPage = headView.findViewById(R.id.viewPager);
        mLlDotsLoop = headView.findViewById(R.id.ll_dots_loop);
        homelinearManger = new LinearLayoutManager(mActivity);
        //初始化Adapter
        mHomePageAdapter = new HomePageAdapter(data);
        Log.i("12344", "initView: " + data);
        // Header and footer are added before setAdapter, and initHeaderView below looks up its
        // views inside headView, so it must follow this inflation.
        mHomePageAdapter.addHeaderView(headView);
        mHomePageAdapter.addFooterView(footerView);
        recyclerView.setLayoutManager(homelinearManger);
        recyclerView.setAdapter(mHomePageAdapter);
        initHeaderView();
        // This lambda, not the fragment's onRefresh method, is the listener registered here; it
        // resets to page 1 and reloads with isFirst true.
        srfLayout.setOnRefreshListener(() -> {
            page = 1;
            mPresenter.getHomeNewList(true, lat, lng, page, pageSize);
        });
        // Loads at most pages 1 through 5. Starting from page 1, the pages requested are 2, 3, 4
        // and 5. After that, load-more is ended and the footer is shown. Page loads pass false so
        // the presenter appends rather than replaces.
        mHomePageAdapter.setOnLoadMoreListener(() -> {
            if (page < 5) {
                page++;
                mPresenter.getHomeNewList(false, lat, lng, page, pageSize);
                footerView.setVisibility(View.GONE);
            } else {
                mHomePageAdapter.loadMoreEnd();
                footerView.setVisibility(View.VISIBLE);
            }
        }, recyclerView);
        // totalDy accumulates the negated scroll delta, so scrolling the content up makes it
        // negative. For deltas of 100, 150 and 100 it goes -100, -250, -350: the first two keep
        // the near-transparent header backdrop and white search box, and the third switches the
        // header to solid white.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalDy -= dy;
                if (totalDy > -300) {
                    llHeadview.setBackgroundColor(Color.parseColor("#0D000000"));
                    llText.setBackground(getResources().getDrawable(R.drawable.hotel_list_search_white));
                } else {
                    llHeadview.setBackgroundColor(getResources().getColor(R.color.white));
                }
            }
        });
        // Turns off the pull gesture of the SwipeRefreshLayout, so the refresh listener above does
        // not fire from a swipe.
        srfLayout.setEnabled(false);
        setTvBanner();
    }

    @Override
    public void onResume() {
        super.onResume();

        LogUtils.Log("111---", SPUtils.getIsLogin() + "");
        LogUtils.Log("111---", SPUtils.getNickName());
        LogUtils.Log("111---", SPUtils.getHeadImgUrl());
        // When logged in, the list is reloaded on every resume from page 1. The
        // avatar falls back to a bundled image when no URL is stored.
        if (SPUtils.getIsLogin()) {
            mTvName.setText(SPUtils.getNickName());
            page = 1;
            // page is reset before the request so the response, with isFirst true, replaces the
            // list from its first page.
            mPresenter.getHomeNewList(true, lat, lng, page, pageSize);
            if (TextUtils.isEmpty(SPUtils.getHeadImgUrl())) {
                mHeader.setBackgroundResource(R.mipmap.touxiang_icon);
            } else {
                // CircleCrop makes Glide draw the stored avatar URL as a circle.
                Glide.with(mActivity).load(SPUtils.getHeadImgUrl()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(mHeader);
            }
        } else {
            // Logged-out state: the name slot shows the login label and a fixed remote default
            // avatar is loaded.
            mTvName.setText("登录");
            Glide.with(mActivity).load("https://assets.example/image/default_avatar.png")
                    .into(mHeader);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the carousel thread's loop, so it no longer posts page changes to a destroyed
        // view.
        isRunning = false;
        EventBus.getDefault().unregister(this);
    }

    /**
     * Fills the rotating text banner with three fixed entries. Any tap opens SelectActivity for a
     * one-night stay from today to tomorrow in the cached city, using request code 200; the tapped
     * text and position are only logged.
     */
    private void setTvBanner() {
        List<String> list = new ArrayList<>();
        list.add("紫云庭客栈");
        list.add("得壹大厦");
        list.add("湖南大厦");
        tvBanner.setDatas(list);
        tvBanner.setItemOnClickListener(new ITextBannerItemClickListener() {
            @Override
            public void onItemClick(String content, int position) {
                Log.i("点击了：", String.valueOf(position) + ">>" + content);
                Intent intent = new Intent(mActivity, SelectActivity.class);
                intent.putExtra("checkInDate", DateUtils.getTodayYMD());
                intent.putExtra("checkOutDate", DateUtils.getTomorrowYMD());
                intent.putExtra("totalDay", 1);
                intent.putExtra("cityName", cityName);
                startActivityForResult(intent, 200);
            }
        });
    }

    /**
     * Shows the cached city in the address and search labels and routes every header shortcut tap
     * to onClick. The views come from headView, so this must run after headView is inflated.
     */
    private void initHeaderView() {
        // cityName is sent to SelectActivity and HotelListActivity and is replaced by
        // onActivityResult when the city picker returns.
        cityName = SPUtils.getCityName();
        mLlLogin.setOnClickListener(this);
        mRlAddress.setOnClickListener(this);
        mAddress.setText(SPUtils.getCityName());
        tvBusiness.setText("搜索" + SPUtils.getCityName() + "全城");
        tvBusiness.setOnClickListener(this);
        mTvSearch.setOnClickListener(this);//搜索
        mIvTravel = headView.findViewById(R.id.iv_travel);//机票
        mIvTravel.setOnClickListener(this);
        mIvTrainTravel = headView.findViewById(R.id.iv_train_travel);//火车票
        mIvTrainTravel.setOnClickListener(this);
        AppCompatImageView mIvOil = headView.findViewById(R.id.iv_oil);//加油
        mIvOil.setOnClickListener(this);
        AppCompatImageView mIvCaoCaoTravel = headView.findViewById(R.id.iv_travel_caocao);//曹操出行
        mIvCaoCaoTravel.setOnClickListener(this);
        LinearLayout mLlJD = headView.findViewById(R.id.ll_jd);//京东
        mLlJD.setOnClickListener(this);
        LinearLayout mLlMeiTuan = headView.findViewById(R.id.ll_mt);//美团
        mLlMeiTuan.setOnClickListener(this);
        LinearLayout mLlZheKou = headView.findViewById(R.id.ll_zhekou);//品牌折扣券
        mLlZheKou.setOnClickListener(this);
        LinearLayout mLlDingDang = headView.findViewById(R.id.ll_dingdang);//叮当快药
        mLlDingDang.setOnClickListener(this);
        LinearLayout mLlDiDi = headView.findViewById(R.id.ll_didi);//滴滴
        mLlDiDi.setOnClickListener(this);
        AppCompatImageView mIvHotel = headView.findViewById(R.id.iv_hotel);//酒店
        mIvHotel.setOnClickListener(this);
        AppCompatImageView mIvJallaVan = headView.findViewById(R.id.iv_hotel_zhiding);//智鼎酒店
        mIvJallaVan.setOnClickListener(this);
        AppCompatImageView mIvHotelKeZhan = headView.findViewById(R.id.iv_hotel_kezhan);//客栈
        mIvHotelKeZhan.setOnClickListener(this);
        AppCompatImageView mIvHotelSpecial = headView.findViewById(R.id.iv_hotel_special);//特价房
        mIvHotelSpecial.setOnClickListener(this);
        AppCompatImageView mIvHotelMember = headView.findViewById(R.id.iv_member);//会员
        mIvHotelMember.setOnClickListener(this);
        AppCompatImageView mIvHotelExperience = headView.findViewById(R.id.iv_experience);//体验会员
        mIvHotelExperience.setOnClickListener(this);
        AppCompatImageView mIvHotelVip = headView.findViewById(R.id.iv_vip);//至尊会员
        mIvHotelVip.setOnClickListener(this);
        AppCompatImageView mIvHotelSuperVip = headView.findViewById(R.id.iv_super_vip);//超级会员
        mIvHotelSuperVip.setOnClickListener(this);
        AppCompatImageView mIvMemberInterest = headView.findViewById(R.id.iv_member_interests);//会员权益
        mIvMemberInterest.setOnClickListener(this);
        AppCompatImageView mIvMemberOil = headView.findViewById(R.id.iv_member_oil);//会员加油
        mIvMemberOil.setOnClickListener(this);
        AppCompatImageView mIvMemberBaiNa = headView.findViewById(R.id.iv_member_baina);//会员白拿
        mIvMemberBaiNa.setOnClickListener(this);
    }

    /**
     * One-based page index: refresh, resume while logged in and a city change all reset it to 1,
     * and load-more raises it up to 5.
     */
    private int page = 1;
    private int pageSize = 20;
    private int totalDy = 0;

    /*
    设置首页图片轮播
     */
    private void initViewPage(HomeBean.DataBean data) {
        imageViewList.clear();//清空集合
        bannerList.clear();
        bannerList.addAll(data.getCarousel_imgs());
        mViewPage.addOnPageChangeListener(this);
        Log.i("bannersize", "initViewPage: " + bannerList.size());
        for (int i = 0; i < bannerList.size(); i++) {
            ImageView imageView = new ImageView(mActivity);
            imageView.getHeight();
            GlideUtils.loadImg(mActivity, bannerList.get(i).getImage(), imageView);
            imageViewList.add(imageView);
            layoutParams = new LinearLayout.LayoutParams(ScreenUtil.dp2px(mActivity, 10), ScreenUtil.dp2px(mActivity, 4));//声明小原点的参数
            if (i != 0) {
                //若不是第一个小圆点，设置左边距
                layoutParams.leftMargin = 10;
            }
        }
        previousSelectedPosition = 0;//让第一个页面为选中状态
        mViewPage.setAdapter(new LoopViewAdapter(imageViewList));
        // Chooses the largest multiple of the image count not above Integer.MAX_VALUE / 2, so the
        // pager opens on image 0 with about a billion pages of room either way. With 4 images:
        // 1073741823 % 4 = 3, start = 1073741820, and 1073741820 % 4 = 0.
        int startItem = (Integer.MAX_VALUE / 2) - (Integer.MAX_VALUE / 2) % imageViewList.size();
        mViewPage.setCurrentItem(startItem);
        initStart();
    }

    /**
     * Starts a background thread that wakes every 2000 ms and posts a one-page advance to the UI
     * thread through UiThreadUtil, since ViewPager may only be touched on the main thread. An
     * interrupt is printed and the loop continues.
     */
    private void initStart() {
        new Thread() {
            @Override
            public void run() {
                isRunning = true;
                while (isRunning) {
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    UiThreadUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Because the start item sits near the middle of the large page range,
                            // adding one each tick moves to the next image without reaching an
                            // end; onPageSelected then moves the dot.
                            mViewPage.setCurrentItem(mViewPage.getCurrentItem() + 1);
                        }
                    });
                }
            }
        }.start();
    }

    /**
     * Copies the hot-hotel rows into the fragment's own list and hands that list to the adapter,
     * replacing what was shown.
     */
    private void initList(HomeBean.DataBean data) {
        this.data.clear();//先清空集合
        this.data.addAll(data.getHot_hotel());
        mHomePageAdapter.setNewData(this.data);//设置新的数据
    }

    /**
     * Left empty: this fragment renders its data only through getHomeNewData.
     */
    @Override
    public void getHomeData(HomeBean homeBean) {

    }

    @Override
    public void codeError(String error) {
        srfLayout.isRefreshing();
        ToastUtils.show(mActivity, error);
    }

    /**
     * Stops the refresh spinner before the null check, so it stops even for an empty response.
     * isFirst true replaces the rows (initial load, refresh, resume, city change); false appends a
     * load-more page. The banner, hot-city and brand sections are rebuilt from every response,
     * including appended pages.
     */
    @Override
    public void getHomeNewData(boolean isFirst, HomeBean bean) {
        if (srfLayout.isRefreshing()) {
            srfLayout.setRefreshing(false);
        }
        if (bean == null || bean.getData() == null) {
            return;
        }
        if (isFirst) {
            mHomePageAdapter.setNewData(bean.getData().getHot_hotel());
        } else {
            mHomePageAdapter.addData(bean.getData().getHot_hotel());
        }
        HomeBean.DataBean data = bean.getData();
        LogUtils.Log("getHomeData=====>", data.toString());
        setBanner(data);
        initHot(data);
        initBoutique(data);
    }

    /**
     * Gathers the carousel image URLs into bannerImageView, gives the Banner a new image adapter
     * and starts it, then reaches the Banner's private indicator field by reflection to raise it
     * 20dp above the bottom. At density 2.0 that margin is 40px; at 3.0 it is 60px.
     */
    private void setBanner(HomeBean.DataBean data) {
        carouselImgs = data.getCarousel_imgs();
        // Cleared before the null check, so a response with no carousel list leaves the URL list
        // empty and returns before touching the Banner.
        bannerImageView.clear();
        if (carouselImgs == null) {
            return;
        }
        for (HomeBean.DataBean.CarouselImgsBean img : carouselImgs) {
            bannerImageView.add(img.getImage());
        }
        banner.setAdapter(new BannerImageAdapter<String>(bannerImageView) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                GlideUtils.loadImg(mActivity, data, holder.imageView);
            }
        }).start();
        try {
            Class<Banner> bannerClass = Banner.class;
            bannerClass.getDeclaredFields();
            Field indicatorField = bannerClass.getDeclaredField("indicator");
            indicatorField.setAccessible(true);
            // The casts assume the indicator is a LinearLayout inside a RelativeLayout; if the
            // field is missing or either cast fails, the exception is printed and the indicator
            // keeps its default position.
            LinearLayout viewGroup = (LinearLayout) indicatorField.get(banner);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewGroup.getLayoutParams();
            layoutParams.bottomMargin = (int) (20 * (getContext()).getResources().getDisplayMetrics().density);
            viewGroup.setLayoutParams(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadMoreEnd() {
        // Called by the presenter when there is nothing more to load, so the adapter stops asking
        // for further pages.
        mHomePageAdapter.loadMoreEnd();
    }

    @Override
    public void onLoadMoreComplete() {
        // Called by the presenter after a page is appended, so the adapter can fire load-more
        // again.
        mHomePageAdapter.loadMoreComplete();
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int position) {
        // Maps the large loop position back to a dot index; with 4 images, 1073741821 becomes 1.
        // Requires mLlDotsLoop to hold a child for every index below imageViewList.size().
        position %= imageViewList.size();//将position的范围匹配在正常的指定集合大小范围内
        mLlDotsLoop.getChildAt(previousSelectedPosition).setEnabled(false);
        mLlDotsLoop.getChildAt(position).setEnabled(true);
        previousSelectedPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    /**
     * Resets to page 1, reloads with isFirst true and hides the footer that load-more shows once
     * page 5 has been passed.
     */
    @Override
    public void onRefresh() {
        if (srfLayout.isRefreshing()) {
            srfLayout.setRefreshing(false);
        }
        page = 1;
        mPresenter.getHomeNewList(true, lat, lng, page, pageSize);
        footerView.setVisibility(View.GONE);
    }

    /**
     * Dispatches on view id. The address row opens the city picker (request 100), tv_business
     * opens SelectActivity (request 200), and tv_search opens HotelListActivity. Every other
     * shortcut emits a "homePage" event with a label to React Native, and the login-gated ones
     * send the login label instead when SPUtils reports no login.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_address:
                Intent cityIntent = new Intent(mActivity, CityActivity.class);
                startActivityForResult(cityIntent, 100);
                break;
            case R.id.tv_business:
                Intent select = new Intent(mActivity, SelectActivity.class);
                select.putExtra("checkInDate", DateUtils.getTodayYMD());
                select.putExtra("checkOutDate", DateUtils.getTomorrowYMD());
                select.putExtra("totalDay", 1);
                select.putExtra("cityName", cityName);
                startActivityForResult(select, 200);
                break;
            case R.id.tv_search:
                Intent searchIntent = new Intent(mActivity, HotelListActivity.class);
                searchIntent.putExtra("checkInDate", DateUtils.getTodayYMD());
                searchIntent.putExtra("checkOutDate", DateUtils.getTomorrowYMD());
                searchIntent.putExtra("totalDay", 1);
                // Keyword and coordinates are added only when non-empty, so HotelListActivity sees
                // them as absent rather than as empty strings.
                if (!TextUtils.isEmpty(keyword)) {
                    searchIntent.putExtra("keyword", keyword);
                }
                if (!TextUtils.isEmpty(lat)) {
                    searchIntent.putExtra("lat", lat);
                }
                if (!TextUtils.isEmpty(lng)) {
                    searchIntent.putExtra("lng", lng);
                }
                searchIntent.putExtra("hotelPrice", "不限");
                searchIntent.putParcelableArrayListExtra("hotelLevel", (ArrayList<? extends Parcelable>) level);
                searchIntent.putExtra("cityName", cityName);
                startActivity(searchIntent);
                break;
            case R.id.iv_hotel_zhiding:
                // Every React event goes through the static HomePageViewManage.mainReactContext,
                // so it must be set before any of these taps.
                HomePageViewManage.mainReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("homePage", "酒店");
                break;
            case R.id.iv_hotel_kezhan:
                HomePageViewManage.mainReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("homePage", "酒店");
                break;
            case R.id.iv_hotel_special:
                HomePageViewManage.mainReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("homePage", "酒店");
                break;
            case R.id.iv_hotel:
                HomePageViewManage.mainReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("homePage", "酒店");
                break;
            // Login-gated shortcut: the same event channel carries either the feature label or the
            // login label, depending on SPUtils.getIsLogin().
            case R.id.iv_travel:
                if (SPUtils.getIsLogin()) {
                    HomePageViewManage.mainReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("homePage", "飞机票");
                } else {
                    HomePageViewManage.mainReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("homePage", "登录");
                }
                break;
            case R.id.iv_train_travel:
                if (SPUtils.getIsLogin()) {
                    HomePageViewManage.mainReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("homePage", "火车票");
                } else {
                    HomePageViewManage.mainReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("homePage", "登录");
                }
                break;
            case R.id.ll_jd:
                HomePageViewManage.mainReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("homePage", "京东");
                break;
            case R.id.iv_travel_caocao:
                if (SPUtils.getIsLogin()) {
                    HomePageViewManage.mainReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("homePage", "曹操出行");
                } else {
                    HomePageViewManage.mainReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("homePage", "登录");
                }
                break;
            case R.id.ll_didi:
                if (SPUtils.getIsLogin()) {
                    HomePageViewManage.mainReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("homePage", "滴滴小桔");
                } else {
                    HomePageViewManage.mainReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("homePage", "登录");
                }
                break;
            case R.id.ll_mt:
                if (SPUtils.getIsLogin()) {
                    HomePageViewManage.mainReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("homePage", "外卖返现");
                } else {
                    HomePageViewManage.mainReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("homePage", "登录");
                }


                break;
            case R.id.ll_zhekou:
                if (SPUtils.getIsLogin()) {
                    HomePageViewManage.mainReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("homePage", "品牌折扣券");
                } else {
                    HomePageViewManage.mainReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("homePage", "登录");
                }


                break;
            case R.id.ll_dingdang:
                if (SPUtils.getIsLogin()) {
                    HomePageViewManage.mainReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("homePage", "叮当快药");
                } else {
                    HomePageViewManage.mainReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("homePage", "登录");
                }


                break;
            case R.id.iv_oil:
                if (SPUtils.getIsLogin()) {
                    HomePageViewManage.mainReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("homePage", "省钱加油");
                } else {
                    HomePageViewManage.mainReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("homePage", "登录");
                }
                break;
            // Five member shortcuts share one case and send the same member label, with no login
            // check.
            case R.id.iv_experience:
            case R.id.iv_vip:
            case R.id.iv_super_vip:
            case R.id.iv_member:
            case R.id.iv_member_interests:
                HomePageViewManage.mainReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("homePage", "会员");
                break;
            case R.id.iv_member_baina:
                if (SPUtils.getIsLogin()) {
                    HomePageViewManage.mainReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("homePage", "会员白拿");
                } else {
                    HomePageViewManage.mainReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("homePage", "登录");
                }

                break;
            case R.id.iv_member_oil:
                if (SPUtils.getIsLogin()) {
                    HomePageViewManage.mainReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("homePage", "会员加油");
                } else {
                    HomePageViewManage.mainReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("homePage", "登录");
                }
                break;
            // Acts only when logged out; a tap while logged in does nothing.
            case R.id.ll_login:
                if (!SPUtils.getIsLogin()) {
                    HomePageViewManage.mainReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("homePage", "登录");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 is the city picker. Its Intent must be non-null and carry the chosen name
        // under "city". The name is saved to SPUtils so initHeaderView shows it on the next start.
        // The list is then reloaded from page 1.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                LogUtils.Log("data===>", data.toString());
                cityName = data.getStringExtra("city");
                SPUtils.setCityName(cityName);
                LogUtils.Log("data===>", SPUtils.getCityName());
                mAddress.setText(cityName);
                page = 1;
                mPresenter.getHomeNewList(true, lat, lng, page, pageSize);
                tvBusiness.setText("搜索" + cityName + "全城");
                //清除circle
                mLlDotsLoop.removeAllViews();
            }
        }
        // Checked on resultCode alone, whatever the request code, and since RESULT_OK is -1 this
        // and the branch above never both run. It requires a non-null Intent, replaces keyword,
        // lat and lng, and swaps the text banner for the keyword label; it does not reload the
        // list, so the new coordinates take effect on the next request.
        if (resultCode == 200) {
            tvBanner.setVisibility(View.GONE);
            tvBusiness.setVisibility(View.VISIBLE);
            keyword = data.getStringExtra("result");
            lat = data.getStringExtra("lat");
            lng = data.getStringExtra("lng");
            tvBusiness.setText(keyword);
        }
    }

    @Override
    public void OnBannerClick(Object data, int position) {

    }

    /**
     * Spaces items in a two-column layout: even adapter positions get no left offset, and odd ones
     * get space plus 6dp (space 10 at density 2.0 gives 10 + 12 = 22px). For an unbound view the
     * position is -1, and -1 % 2 is -1 in Java, so neither branch runs and the offset is left
     * unchanged.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (parent.getChildAdapterPosition(view) % 2 == 0) {//偶数
                outRect.left = 0;
            } else if (parent.getChildAdapterPosition(view) % 2 == 1) {
                outRect.left = space + ScreenUtil.dp2px(mActivity, 6);
            }
        }
    }

    /**
     * On the first response, creates the horizontal hot-city RecyclerView and its adapter around
     * hotCityList; later responses refill that same list in place and pass it back through
     * setNewData. Requires getHot_city() to be non-null.
     */
    private void initHot(HomeBean.DataBean data) {
        hotCityList.clear();
        hotCityList.addAll(data.getHot_city());
        // 热门城市
        if (recyclerViewhot == null) {
            recyclerViewhot = headView.findViewById(R.id.recyclerView_hot);
            homeHotCityAdapter = new HomeHotCityAdapter(hotCityList);
            //布局
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerViewhot.setLayoutManager(linearLayoutManager);
            recyclerViewhot.setAdapter(homeHotCityAdapter);
        } else {
            homeHotCityAdapter.setNewData(hotCityList);
        }
    }

    /**
     * Same lazy setup as initHot for the featured-brand row, plus a PagerSnapHelper so a fling
     * settles on one item. Requires getRecommend_brand() to be non-null.
     */
    private void initBoutique(HomeBean.DataBean data) {
        boutiqueList.clear();
        boutiqueList.addAll(data.getRecommend_brand());
        // 精品酒店
        if (recyelerViewboutique == null) {

            recyelerViewboutique = headView.findViewById(R.id.recyclerView_boutique);

            homeBoutiqueAdapter = new HomeBoutiqueAdapter(boutiqueList);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyelerViewboutique.setLayoutManager(linearLayoutManager);
            PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
            // attachToRecyclerView throws IllegalStateException if the RecyclerView already has an
            // OnFlingListener, so any existing one is cleared first.
            recyelerViewboutique.setOnFlingListener(null);
            pagerSnapHelper.attachToRecyclerView(recyelerViewboutique);
            recyelerViewboutique.setAdapter(homeBoutiqueAdapter);
        } else {
            homeBoutiqueAdapter.setNewData(boutiqueList);
        }

    }

    /**
     * Delivered by EventBus on the main thread. Sets the same keyword, lat and lng as a code-200
     * result but leaves the text banner's visibility as it is, and does not reload the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackData(MoreBean bean) {
        keyword = bean.getTitle();
        lat = bean.getLat();
        lng = bean.getLng();
        tvBusiness.setText(keyword);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onData(Message message) {
        // equals is called on the message text, so it must be non-null. The reload uses the
        // current page with isFirst true, so if page is 3, page 3's rows replace the whole list.
        if (message.getMessage().equals("onData")) {
            mPresenter.getHomeNewList(true, lat, lng, page, pageSize);
        }
    }
}
