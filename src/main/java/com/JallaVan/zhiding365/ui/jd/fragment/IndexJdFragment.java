/*
 * Shows one category's page of goods: a header with a banner, an icon grid and two promotion
 * tiles, above a two-column goods list that pages and refreshes. A factory packs the category id,
 * banners, icons and promotion data into arguments, and onCreate unpacks them into fields.
 * initView builds the header from those fields, wires the adapters and asks the presenter for page
 * 1. Results come back through onResponse or onError, which update the shared page counter and the
 * refresh layout.
 */
package com.JallaVan.zhiding365.ui.jd.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.jd.fragment.adapter.CpsJdGoodsAdapter;
import com.JallaVan.zhiding365.ui.jd.fragment.adapter.CpsJdIconAdapter;
import com.JallaVan.zhiding365.ui.jd.fragment.contract.CpsIndexJdFragmentContract;
import com.JallaVan.zhiding365.ui.jd.fragment.listener.RNClickUtil;
import com.JallaVan.zhiding365.ui.jd.fragment.presenter.CpsIndexJdFragmentPresenter;
import com.example.baselib.utils.utils.ScreenUtil;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baselib.base.BaseMVPFragment;
import com.example.baselib.base_module.utils.ToastUtil;
import com.example.baselib.state.YsStateView;
import com.example.baselib.utils.utils.LogUtil;
import com.example.baselib.utils.utils.SPUtils;
import com.example.bean.CpsJdGoodsBean;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.stx.xhb.androidx.XBanner;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.brivarel.router.service.LoginCallBack;
import com.brivarel.router.service.LoginService;
import com.brivitia.jd.model.CpsIndexJdBean;
import com.brivitia.jd.model.JdHomeComBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IndexJdFragment extends BaseMVPFragment<CpsIndexJdFragmentPresenter> implements CpsIndexJdFragmentContract.View, OnRefreshLoadMoreListener {
    /**
     * Bound by IndexJdFragment_ViewBinding together with recyclerGoods; the header views below are
     * not bound that way.
     */
    @BindView(R.id.swiper)
    SmartRefreshLayout swiper;
    /**
     * Holds the list shown after the last first-page response; later pages are appended through
     * the adapter, not to this field directly.
     */
    List<CpsJdGoodsBean> mData;
    //轮播图
    XBanner banner;
    /**
     * These header views are assigned by findViewById in initHeader because the header is inflated
     * separately from the fragment layout.
     */
    RecyclerView recyclerIcon;
    TextView tvLeft;
    TextView tvRight;
    ImageView ivBgLeft;
    ImageView ivIconLeft;
    ImageView ivLeftRight;
    ImageView ivBgRight;
    ImageView ivIconRight;
    ImageView ivRightRight;
    private TextView tvRightSub;
    private TextView tvLeftSub;


    @BindView(R.id.recycler_goods)
    RecyclerView recyclerGoods;

    CpsJdIconAdapter iconAdapter;

    CpsJdGoodsAdapter goodsAdapter;

    /**
     * page is the next page to request: it starts at 1, goes up by one after each non-empty
     * response, and is reset to 1 by refresh and retry.
     */
    int page = 1, pageSize = 10;

    /**
     * Argument keys shared by newInstance, which writes them, and onCreate, which reads them back.
     */
    private static final String ARG_PARAM1 = "classId";
    private static final String ARG_PARAM2 = "banner";
    private static final String ARG_PARAM3 = "icon";
    private static final String ARG_PARAM4 = "assoc";

    private String classId;
    private List<CpsIndexJdBean.BannerDataBean> bannerList;
    private List<CpsIndexJdBean.IconDataBean> iconList;
    private CpsIndexJdBean.AssocBean assocBean;


    /**
     * The list arguments are cast to Serializable, so the lists passed in must be Serializable
     * implementations or the cast throws ClassCastException; null values pass through and come
     * back as null.
     */
    public static IndexJdFragment newInstance(String param1, List<CpsIndexJdBean.BannerDataBean> param2, List<CpsIndexJdBean.IconDataBean> param3, CpsIndexJdBean.AssocBean param4) {
        IndexJdFragment fragment = new IndexJdFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putSerializable(ARG_PARAM2, (Serializable) param2);
        args.putSerializable(ARG_PARAM3, (Serializable) param3);
        args.putSerializable(ARG_PARAM4, param4);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInjector() {
        mPresenter = new CpsIndexJdFragmentPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index_jd;
    }

    @Override
    protected void initView(View view) {
        swiper.setOnRefreshLoadMoreListener(this);
        swiper.setRefreshHeader(new MaterialHeader(getContext()).setColorSchemeColors(getContext().getResources().getColor(R.color.color_14)));
        swiper.setRefreshFooter(new ClassicsFooter(getContext()));

        // Retry starts again from page 1, and only when a category id exists, because every
        // request is keyed by classId.
        mStateView.setOnRetryClickListener(new YsStateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                if (mPresenter != null && !TextUtils.isEmpty(classId)) {
                    page = 1;
                    mPresenter.request(classId, page, pageSize, SPUtils.getUserId());
                }
            }
        });

        // initHeader must run here, before the adapter and banner setup, because it assigns
        // banner, recyclerIcon and the tile views used below.
        View headerView = View.inflate(getContext(), R.layout.layout_index_jd_header, null);
        initHeader(headerView);


        // The adapter is created only once; if the view is built again, the existing adapter,
        // header and decoration are kept rather than added twice.
        if (goodsAdapter == null) {

            goodsAdapter = new CpsJdGoodsAdapter(R.layout.item_cps_goods);

            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2) {
                @Override
                public boolean canScrollVertically() {
                    return super.canScrollVertically();
                }
            };
            recyclerGoods.setLayoutManager(layoutManager);

            recyclerGoods.setAdapter(goodsAdapter);
            goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    LogUtil.Log("goodsAdapter onItemClick: " + position);
                    ARouter.getInstance().navigation(LoginService.class).loginChecked(new LoginCallBack() {
                        @Override
                        public void alreadyLogin(String alh) {

                        }

                        @Override
                        public void noLogin() {

                        }
                    });

                }
            });
            goodsAdapter.addHeaderView(headerView);
            int Decorationleft = ScreenUtil.dp2px(getContext(), 13);
            int Decorationright = ScreenUtil.dp2px(getContext(), 4);
            int Decorationtop = ScreenUtil.dp2px(getContext(), 5);
            // The header takes adapter position 0, so goods start at 1 and odd positions are the
            // left column. Position 1 gets left 13dp and right 4dp, and position 2 gets left 4dp
            // and right 13dp. This gives wide outer margins and a narrow gap between the columns,
            // with 5dp above and below each item.
            RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    int itemPosition = parent.getChildLayoutPosition(view);
                    // position 0 is the header and gets no spacing
                    if (itemPosition > 0) {
                        int column = itemPosition % 2;
                        outRect.top = Decorationtop;
                        outRect.bottom = Decorationtop;
                        if (column == 0) {
                            outRect.left = Decorationright;
                            outRect.right = Decorationleft;
                        } else {
                            outRect.left = Decorationleft;
                            outRect.right = Decorationright;
                        }

                    }
                }
            };
            recyclerGoods.addItemDecoration(itemDecoration);


        }


        // A null banner list skips all banner setup and leaves the banner's layout visibility as
        // it is; an empty list hides the banner but still sets it up.
        if (bannerList != null) {
            if (bannerList.size() == 0) {
                banner.setVisibility(View.GONE);
            } else {
                banner.setVisibility(View.VISIBLE);
            }
            banner.setAutoPlayAble(true);
            banner.setBannerData(R.layout.image_banner, bannerList);//第一个参数为布局文件，第二个为图片url的集合
            //适配数据，在该方法中为item内的控件设置数据
            banner.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    ImageView imageView = (ImageView) view;
                    Glide.with(IndexJdFragment.this.getContext()).load(bannerList.get(position).getXBannerUrl()).into(imageView);

                }
            });
            banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {

                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {


                }
            });
            //设置页面点击事件
            banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                @Override
                public void onItemClick(XBanner banner, Object model, View view, int position) {
                    // The position is checked against the list first, and the click only proceeds
                    // after the login check confirms the user is logged in.
                    if (bannerList != null && bannerList.size() > position) {
                        ARouter.getInstance().navigation(LoginService.class).loginChecked(new LoginCallBack() {
                            @Override
                            public void alreadyLogin(String alh) {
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

        // Icons are shown in a 5-column grid; with a null icon list the grid gets no adapter.
        if (iconList != null) {
            iconAdapter = new CpsJdIconAdapter(R.layout.item_cps_jd_icon);
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 5);
            recyclerIcon.setLayoutManager(layoutManager);
            recyclerIcon.setAdapter(iconAdapter);
            iconAdapter.setNewData(iconList);
            iconAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (iconList != null && position < iconList.size()) {
                        ARouter.getInstance().navigation(LoginService.class).loginChecked(new LoginCallBack() {
                            @Override
                            public void alreadyLogin(String alh) {
                                // The numeric id is turned into a String by concatenating it with
                                // an empty string.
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

        // The first request is sent only when arguments supplied a category id; without one, no
        // loading state is shown and no data is fetched.
        if (!TextUtils.isEmpty(classId)) {
            mStateView.showLoading();
            mPresenter.request(classId, page, pageSize, SPUtils.getUserId());
        }
    }

    /**
     * Looks up the header views and fills the two promotion tiles from assocBean, the left one
     * from earn and the right one from guide.
     */
    private void initHeader(View headerView) {
        banner = headerView.findViewById(R.id.banner);
        recyclerIcon = headerView.findViewById(R.id.recycler_icon);
        tvLeft = headerView.findViewById(R.id.tv_left);
        tvRight = headerView.findViewById(R.id.tv_right);

        ivBgLeft = headerView.findViewById(R.id.img_bg_left);
        ivBgRight = headerView.findViewById(R.id.img_bg_right);

        ivIconLeft = headerView.findViewById(R.id.img_left_icon);
        ivIconRight = headerView.findViewById(R.id.img_right_icon);

        ivLeftRight = headerView.findViewById(R.id.img_left_right);
        ivRightRight = headerView.findViewById(R.id.img_right_right);
        tvRightSub = headerView.findViewById(R.id.tv_right_sub);
        tvLeftSub = headerView.findViewById(R.id.tv_left_sub);


        if (assocBean != null) {
            if (assocBean.getEarn() != null) {
                CpsIndexJdBean.EarnBean earnBean = assocBean.getEarn();
                Glide.with(getContext()).load(earnBean.bg_url).into(ivBgLeft);
                Glide.with(getContext()).load(earnBean.spot_url).into(ivIconLeft);
                Glide.with(getContext()).load(earnBean.icon_url).into(ivLeftRight);
                // Concatenating with "" shows the text "null" when the field is null instead of
                // throwing; the subtitle gets a ">" appended.
                tvLeft.setText(earnBean.text + "");
                tvLeftSub.setText(earnBean.text2 + ">");

            }
            if (assocBean.getGuide() != null) {
                CpsIndexJdBean.EarnBean guideBean = assocBean.getGuide();
                Glide.with(getContext()).load(guideBean.bg_url).into(ivBgRight);
                Glide.with(getContext()).load(guideBean.spot_url).into(ivIconRight);
                Glide.with(getContext()).load(guideBean.icon_url).into(ivRightRight);
                tvRight.setText(guideBean.text + "");
                tvRightSub.setText(guideBean.text2 + ">");

            }

        }
        // The click handlers read assocBean at click time. If the matching entry is missing they
        // show a failure toast instead of launching.
        ivBgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (assocBean != null && assocBean.getEarn()!=null) {
                    openMinPro(assocBean.getEarn().appId, assocBean.getEarn().originId, assocBean.getEarn().wxappPath);
                } else {
                    ToastUtil.show(getContext(), "打开小程序失败，请刷新后重试");
                }
            }
        });
        ivBgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (assocBean != null && assocBean.getGuide() != null) {
                    openMinPro(assocBean.getGuide().appId, assocBean.getGuide().originId, assocBean.getGuide().wxappPath);
                } else {
                    ToastUtil.show(getContext(), "打开小程序失败，请刷新后重试");
                }
            }
        });


    }

    /**
     * Builds the SDK API object with the given app id and a launch request for the release build
     * of the mini program named by originId. An empty path opens its home page.
     */
    public void openMinPro(String id, String originId, String path) {
        IWXAPI api = WXAPIFactory.createWXAPI(getContext(), id);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = originId; // 填小程序原始id   强制：是
        req.path = path; //拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        LogUtil.Log("appId:" + id + ";originId:" + originId + ";path:" + path);
        api.sendReq(req);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, every field stays null, which skips the banner, icon and tile setup
        // and the initial request.
        if (getArguments() != null) {
            classId = getArguments().getString(ARG_PARAM1);
            bannerList = (List<CpsIndexJdBean.BannerDataBean>) getArguments().getSerializable(ARG_PARAM2);
            iconList = (List<CpsIndexJdBean.IconDataBean>) getArguments().getSerializable(ARG_PARAM3);
            assocBean = (CpsIndexJdBean.AssocBean) getArguments().getSerializable(ARG_PARAM4);
        }
    }

    /**
     * A non-empty result replaces the list on page 1 and is appended on later pages, then page
     * advances. For example, the first load shows 10 items and sets page to 2, so the next
     * load-more asks for page 2. An empty result turns off load-more without advancing page. A
     * null result changes nothing. Both indicators are always finished.
     */
    @Override
    public void onResponse(List<CpsJdGoodsBean> data) {
        mStateView.showContent();
        if (data != null) {
            if (data.size() > 0) {
                if (mData == null) {
                    mData = new ArrayList<>();
                }

                if (page <= 1) {
                    mData = data;
                    goodsAdapter.setNewData(mData);
                } else {
                    goodsAdapter.addData(data);
                }
                page++;
                swiper.setEnableLoadMore(true);
            } else {
                swiper.setEnableLoadMore(false);
            }
        }
        swiper.finishLoadMore();
        swiper.finishRefresh();
    }

    @Override
    public void onResponJdComment(JdHomeComBean data) {

    }

    @Override
    public void onResponses(CpsIndexJdBean data) {

    }

    /**
     * page is left as it was, so the retry button, which resets it to 1, restarts from the first
     * page.
     */
    @Override
    public void onError(String msg) {
        mStateView.showRetry();
        swiper.finishLoadMore();
        swiper.finishRefresh();
    }

    /**
     * Stops any running refresh so that only one indicator is active, then requests the current
     * value of page, which onResponse has already moved past the last loaded page.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        swiper.finishRefresh();
        mPresenter.request(classId, page, pageSize, SPUtils.getUserId());
    }

    /**
     * Stops any load-more in progress and restarts from page 1; onResponse then replaces the list
     * instead of appending.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        swiper.finishLoadMore();
        page = 1;
        mPresenter.request(classId, page, pageSize, SPUtils.getUserId());
    }


}
