/*
 * Shows a goods home page made of a banner, an icon grid, two promo cards that open WeChat mini
 * programs, a row of comment goods and tabbed category pages. The fragment loads lazily: initView
 * only keeps the root view, and on first visibility initHeader looks up the views and request asks
 * the presenter for the home data and the comment goods. The presenter answers through
 * onResponses, which stores the lists and calls initDate to fill the views, and through
 * onResponJdComment. onError shows the retry state, and a retry click repeats request. Clicks that
 * leave the page first pass a login check and do nothing when the user is not logged in.
 */
package com.JallaVan.zhiding365.ui.jd.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.OnClick;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.jd.fragment.adapter.CpsJdCommentAdapter;
import com.JallaVan.zhiding365.ui.jd.fragment.adapter.CpsJdGoodsAdapter;
import com.JallaVan.zhiding365.ui.jd.fragment.adapter.CpsJdIconAdapter;
import com.JallaVan.zhiding365.ui.jd.fragment.adapter.JdChannelAdapter;
import com.JallaVan.zhiding365.ui.jd.fragment.bean.HomeJdPostBean;
import com.JallaVan.zhiding365.ui.jd.fragment.bean.JdChannelModel;
import com.JallaVan.zhiding365.ui.jd.fragment.contract.CpsIndexJdFragmentContract;
import com.JallaVan.zhiding365.ui.jd.fragment.listener.RNClickUtil;
import com.JallaVan.zhiding365.ui.jd.fragment.presenter.CpsIndexJdFragmentPresenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baselib.base.BaseNewLazyFragment;
import com.example.baselib.base_module.utils.ToastUtil;
import com.example.baselib.state.YsStateView;
import com.example.baselib.utils.utils.TokenUtils;
import com.example.bean.CpsJdGoodsBean;
import com.google.android.material.tabs.TabLayout;
import com.stx.xhb.androidx.XBanner;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.brivarel.router.service.LoginCallBack;
import com.brivarel.router.service.LoginService;
import com.brivitia.jd.adapter.MyViewPagerAdapter;
import com.brivitia.jd.model.CpsIndexJdBean;
import com.brivitia.jd.model.JdHomeComBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/*
 * 描述 京东首页 --新主页(CPS分类)
 */
public class NewIndexJdFragment extends BaseNewLazyFragment<CpsIndexJdFragmentPresenter> implements CpsIndexJdFragmentContract.View, JdChannelAdapter.OnCheckedChangedListener, YsStateView.OnRetryClickListener {

    /**
     * These views are looked up by id in initHeader rather than bound by ButterKnife, so they stay
     * null until firstVisible has run.
     */
    XBanner banner;
    private RelativeLayout layout_search;
    RecyclerView recyclerIcon;
    private TextView tvLeftSub;
    TextView tvLeft;
    private TextView tvRightSub;
    TextView tvRight;
    ImageView ivBgLeft;
    ImageView ivIconLeft;
    ImageView ivLeftRight;
    ImageView ivRightRight;
    ImageView ivBgRight;
    ImageView ivIconRight;
    TabLayout tableJd;
    ViewPager viewpageJd;
    RecyclerView recommendGv;
    RecyclerView recommendGvJd;

    /**
     * Pager adapter for the category tabs, created again on every initDate call with fragments as
     * pages and dataClass as titles.
     */
    MyViewPagerAdapter<CpsIndexJdBean.ClassDataBean> mAdapter;

    CpsJdGoodsAdapter goodsAdapter;
    CpsJdIconAdapter iconAdapter;
    JdChannelAdapter channelAdapter;
    CpsJdCommentAdapter cpsJdCommentAdapter;


    /**
     * bannerList, iconList, assocBean and dataClass hold the latest home response, and the click
     * listeners read them at click time, so a click always acts on the most recent onResponses
     * data.
     */
    private List<CpsIndexJdBean.BannerDataBean> bannerList;


    private List<CpsIndexJdBean.IconDataBean> iconList;


    private CpsIndexJdBean.AssocBean assocBean;
    List<CpsIndexJdBean.ClassDataBean> dataClass;


    FirstGoodsJdFragment firstGoodsJdFragment;


    View mRootView;


    /**
     * Paging state for onResponse: page starts at 1 and rises by one for each non-empty list
     * received.
     */
    int page = 1;
    int pageSize = 10;
    List<CpsJdGoodsBean> mData;
    /**
     * Child pages for viewpageJd, one per class entry, cleared and refilled by initDate.
     */
    List<Fragment> fragments = new ArrayList<>();

    public static NewIndexJdFragment newInstance() {

        return new NewIndexJdFragment();
    }

    @Override
    protected void initInjector() {

        mPresenter = new CpsIndexJdFragmentPresenter();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_index_jd_header;
    }

    @Override
    protected void initView(View view) {

        // Only the root is kept here; the view lookups wait until firstVisible.
        mRootView = view;
    }

    @Override
    public void firstVisible() {
        super.firstVisible();
        // Views are looked up before the requests are sent, so the response handlers find the
        // fields set.
        initHeader(mRootView);

        request();


    }

    /**
     * Sends both presenter requests. onRetryClick calls this again, so it must be repeatable, and
     * each answer rebuilds its part of the page.
     */
    private void request() {
        LinearLayout layout = mRootView.findViewById(R.id.skeleton_jd);

        //请求京东首页
        mPresenter.requestHome(1, TokenUtils.getInstance().getUserId());

        // The comment goods are requested with an empty parameter map, and the result arrives in
        // onResponJdComment.
        HashMap<String, String> map = new HashMap<>();

        //请求京东评论
        mPresenter.requestJdComment(map);
    }

    /**
     * 加载头部布局
     */
    private void initHeader(View view) {

        // A retry click on the state view comes back to onRetryClick, which calls request again.
        mStateView.setOnRetryClickListener(this);
        banner = view.findViewById(R.id.banner);
        // The search holder's click is handled by onViewClicked through
        // NewIndexJdFragment_ViewBinding, not through this field.
        layout_search = view.findViewById(R.id.layout_search_hoder);

        recyclerIcon = view.findViewById(R.id.recycler_icon);

        tvLeft = view.findViewById(R.id.tv_left);
        tvRight = view.findViewById(R.id.tv_right);

        ivBgLeft = view.findViewById(R.id.img_bg_left);
        ivBgRight = view.findViewById(R.id.img_bg_right);

        ivIconLeft = view.findViewById(R.id.img_left_icon);
        ivIconRight = view.findViewById(R.id.img_right_icon);

        ivLeftRight = view.findViewById(R.id.img_left_right);
        ivRightRight = view.findViewById(R.id.img_right_right);

        tvRightSub = view.findViewById(R.id.tv_right_sub);
        tvLeftSub = view.findViewById(R.id.tv_left_sub);

        tableJd = view.findViewById(R.id.table_jd);
        viewpageJd = view.findViewById(R.id.viewpage_jd);

        recommendGv = view.findViewById(R.id.recview_titile);


        recommendGvJd = view.findViewById(R.id.recviewjd_comment);


    }

    /**
     * 打开小程序
     * @param appId ID
     * @param originId 原始ID
     * @param path 路径
     */
    public void openMinPro(String appId,String originId,String path) {


        // A new IWXAPI is created on each call for the given app id. It sends one launch request
        // for the mini program named by originId, opening at path, and the result of sendReq is
        // not checked.
        IWXAPI mIWXAPI = WXAPIFactory.createWXAPI(getContext(), appId);

        WXLaunchMiniProgram.Req mReq = new WXLaunchMiniProgram.Req();
        mReq.userName = originId; // 填小程序原始id
        //可选打开 开发版，体验版和正式版
        mReq.path = path;
        // The release build is always requested, whatever the response data holds.
        mReq.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        mIWXAPI.sendReq(mReq);


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }


    @Override
    public void onResponse(List<CpsJdGoodsBean> list) {

        // Any response, even an empty one, switches the state view to content.
        mStateView.showContent();




        // A null or empty list leaves both page and mData untouched.
        if (list != null && list.size() > 0) {

            if (mData == null) {
                mData = new ArrayList<>();
            }


            // On page 1 the received list becomes mData. On later pages only the counter moves.
            // For example, a first call with 10 items sets mData to those items and page to 2.
            if (page <= 1) {
                mData = list;

            }

            page++;


        }

    }

    @Override
    public void onError(String msg) {

        // Shows the retry view, whose click leads to onRetryClick.
        mStateView.showRetry();

    }

    @Override
    public void onResponses(CpsIndexJdBean bean) {

        mStateView.showContent();



        // classId is read from index 0 only when at least one class entry is present.
        if (bean.getClassData() != null && !bean.getClassData().isEmpty()) {
            classId = bean.getClassData().get(0).getId();
        }
        // The fields are replaced before initDate runs so that its views and listeners use this
        // response. A null banner, icon or assoc entry makes initDate skip that section.
        bannerList = bean.getBannerData();
        iconList = bean.getIconData();
        assocBean = bean.getAssoc();
        dataClass = bean.getClassData();



        initDate();

    }

    //设置京东评论商品的内容
    @Override
    public void onResponJdComment(JdHomeComBean bean) {

        // The span count equals the number of goods, so all goods share one row. For example, 4
        // goods gives 4 columns. GridLayoutManager rejects a span below 1, so an empty goods list
        // uses a single column.
        cpsJdCommentAdapter = new CpsJdCommentAdapter(R.layout.home_jd_item);

        // Both bean and bean.getGoods() must be non-null, because the size of the goods list is
        // read to build the layout manager.
        recommendGvJd.setHasFixedSize(true);
        GridLayoutManager iconManager = new GridLayoutManager(getContext(), Math.max(1, bean.getGoods().size()));
        recommendGvJd.setLayoutManager(iconManager);
        recommendGvJd.setAdapter(cpsJdCommentAdapter);

        cpsJdCommentAdapter.setNewData(bean.getGoods());
        cpsJdCommentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Opens the detail route for the clicked goods with brand "jd" and channel "9".
                // The goods id is read from the adapter's current data, so it matches the row that
                // was tapped.
                ARouter.getInstance().build("/jdShop/jdDetail")
                        .withString("good_id", "" + cpsJdCommentAdapter.getData().get(position).getGoodsInfo().getGoods_id())
                        .withString("brand", "jd")
                        .withString("channel_id", "9")
                        .navigation();
            }
        });
    }


    private String classId;
    private void initDate() {

        // A null bannerList skips the whole banner setup. An empty list hides the banner but still
        // configures it with no items.
        if (bannerList != null) {
            if (bannerList.size() == 0) {
                banner.setVisibility(View.GONE);
            } else {
                banner.setVisibility(View.VISIBLE);
            }

            banner.setAutoPlayAble(true);
            banner.setBannerData(R.layout.image_banner, bannerList);

            banner.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {

                    ImageView imageView = (ImageView) view;

                    // position indexes bannerList, the same list given to setBannerData, so each
                    // image matches its model.
                    Glide.with(getContext()).load(bannerList.get(position).getXBannerUrl()).into(imageView);
                }
            });


            banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {



                }

                @Override
                public void onPageSelected(int position) {



                }

                @Override
                public void onPageScrollStateChanged(int state) {



                }
            });


            banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                @Override
                public void onItemClick(XBanner banner, Object model, View view, int position) {

                    // Checks position against bannerList, because onResponses may have replaced
                    // that list since the banner was filled.
                    if (bannerList != null && bannerList.size() > position) {

                        // The click action runs only for a logged-in user, and noLogin does
                        // nothing.
                        ARouter.getInstance().navigation(LoginService.class).loginChecked(new LoginCallBack() {
                            @Override
                            public void alreadyLogin(String token) {

                                RNClickUtil.click_cps_jd_banner(getContext(), bannerList.get(position));


                                bannerList.get(position).getId();
                                bannerList.get(position).getRedirectType();


                            }

                            @Override
                            public void noLogin() {

                            }
                        });

                    }


                }
            });


        }

        if (iconList != null) {
            iconAdapter = new CpsJdIconAdapter(R.layout.item_cps_jd_icon);
            // Icons are laid out five per row; for example, 12 icons fill three rows holding 5, 5
            // and 2.
            GridLayoutManager iconManager = new GridLayoutManager(getContext(), 5);
            recyclerIcon.setLayoutManager(iconManager);

            recyclerIcon.setAdapter(iconAdapter);

            iconAdapter.setNewData(iconList);

            iconAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    if (iconList != null && position < iconList.size()) {


                        ARouter.getInstance().navigation(LoginService.class).loginChecked(new LoginCallBack() {
                            @Override
                            public void alreadyLogin(String token) {

                                // Opens the category of the clicked icon, passing the icon's id as
                                // text together with its name.
                                RNClickUtil.click_cps_jd_category(getContext(), iconList.get(position).getId() + "", iconList.get(position).getName());

                            }

                            @Override
                            public void noLogin() {

                            }
                        });

                    }
                }
            });

        }


        // The null check sits in the loop condition, so a null dataClass adds nothing. Only the
        // first class gets a FirstGoodsJdFragment. fragments is cleared first, so every call
        // rebuilds it from dataClass.
        fragments.clear();
        for (int i = 0; dataClass != null && i < dataClass.size(); i++) {

            String id = dataClass.get(i).getId();

            if (i == 0) {
                fragments.add(FirstGoodsJdFragment.newInstance(id));
            } else {
                fragments.add(GoodsJdFragment.newInstance(id));
            }
        }

        // A new adapter is built on the child fragment manager, so the category pages are owned by
        // this fragment.
        mAdapter = new MyViewPagerAdapter<CpsIndexJdBean.ClassDataBean>(this.getChildFragmentManager());
        mAdapter.setFragments(fragments);
        // The titles come from dataClass, the same list the fragments were built from, so there is
        // one title for each page.
        mAdapter.setTitles(dataClass);
        viewpageJd.setAdapter(mAdapter);

        // setupWithViewPager builds the tabs from the adapter's titles, so it must come after
        // setAdapter.
        tableJd.setupWithViewPager(viewpageJd);

        if (dataClass != null) {
            // The limit equals the class count, so switching tabs destroys no page. For example,
            // with 6 classes up to 6 pages on either side of the current one are kept, which
            // covers all of them.
            viewpageJd.setOffscreenPageLimit(dataClass.size());
        }


        tableJd.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {


                viewpageJd.setCurrentItem(tab.getPosition());


                // recommendGv is visible only while the first tab is selected. For example,
                // picking tab 2 hides it and picking tab 0 shows it again.
                if (tab.getPosition() == 0) {
                    recommendGv.setVisibility(View.VISIBLE);
                } else {
                    recommendGv.setVisibility(View.GONE);
                }


            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        // The left card reads the earn entry and the right card reads the guide entry. Each card
        // is skipped when its entry is null, which leaves its earlier images and texts in place.
        if (assocBean != null) {

            if (assocBean.getEarn() != null) {
                CpsIndexJdBean.EarnBean earn = assocBean.getEarn();

                Glide.with(getContext()).load(earn.bg_url).into(ivBgLeft);
                Glide.with(getContext()).load(earn.spot_url).into(ivIconLeft);

                Glide.with(getContext()).load(earn.icon_url).into(ivLeftRight);

                // Concatenation makes the text a String, so a null text shows as "null".
                tvLeft.setText("" + earn.text);

                // The subtitle gets a trailing ">"; for example, a text2 of "more" shows as
                // "more>".
                tvLeftSub.setText(earn.text2 + ">");

            }


            if (assocBean.getGuide() != null) {

                CpsIndexJdBean.EarnBean guide = assocBean.getGuide();

                Glide.with(getContext()).load(guide.bg_url).into(ivBgRight);
                Glide.with(getContext()).load(guide.spot_url).into(ivIconRight);

                Glide.with(getContext()).load(guide.icon_url).into(ivRightRight);

                tvRight.setText("" + guide.text);

                tvRightSub.setText(guide.text2 + ">");

            }

        }

        // Reads assocBean when clicked, so the latest response decides the mini program. Without
        // an earn entry, a toast reports that the mini program could not be opened and asks the
        // user to refresh.
        ivBgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //赚钱
                if (assocBean != null && assocBean.getEarn() != null) {
                    String appId = assocBean.getEarn().appId;
                    String originalId = assocBean.getEarn().originId;
                    String page = assocBean.getEarn().wxappPath;
                    openMinPro(appId, originalId, page);
                } else {
                    ToastUtil.show(getContext(), "打开小程序失败，请刷新后重试");
                }


            }
        });


        // Works like the left card, but uses the guide entry.
        ivBgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (assocBean != null && assocBean.getGuide() != null) {
                    String appId = assocBean.getGuide().appId;
                    String originalId = assocBean.getGuide().originId;
                    String page = assocBean.getGuide().wxappPath;

                    openMinPro(appId, originalId, page);

                } else {
                    ToastUtil.show(getContext(), "打开小程序失败，请刷新后重试");
                }
            }
        });

    }

    /**
     * Last position reported by the channel adapter's checked callback.
     */
    int postione = 0;

    @Override
    public void onItemChecked(int position) {

        postione = position;

        // Posts the position to EventBus subscribers as the text "position" followed by the
        // number; for example, position 3 posts "position3".
        EventBus.getDefault().post(new HomeJdPostBean("position" + position));

    }

    ArrayList<JdChannelModel> channelModels = new ArrayList<>();

    @OnClick({R.id.layout_search_hoder})
    public void onViewClicked(View view) {
        int id = view.getId();
        // The search holder is the only view whose clicks reach this method, through
        // NewIndexJdFragment_ViewBinding.
        if (id == R.id.layout_search_hoder) {


            ARouter.getInstance().navigation(LoginService.class).loginChecked(new LoginCallBack() {
                @Override
                public void alreadyLogin(String token) {

                    // Opens the search with the tag "jd", but only after the login check passes.
                    RNClickUtil.click_cps_search(getContext(), "jd");

                }

                @Override
                public void noLogin() {

                }
            });
        }
    }

    //重试点击事件
    @Override
    public void onRetryClick() {

        // Repeats both requests. The responses rebuild the views, and initDate replaces the tab
        // fragments.
        request();

    }
}
