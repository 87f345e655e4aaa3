/*
 * Renders the membership page: initView asks the presenter for member data, and getData picks a
 * tier index (typeStatus) from the user's level, or 3 for a guest, before filling the header
 * pager, the shop row, the hotel row, the benefit grids and the line-exchange block. typeStatus is
 * the shared state that picks which product list, title images and line entry are shown, and
 * onPageSelected updates it as the pager is swiped. Most taps do not navigate natively; they send
 * a "memberPage" event carrying a name and optional ids through the React Native device event
 * emitter held by MemberViewManage. EventBus "LOGIN" or "SUCCESS" messages reload the data with
 * flag 1, which skips the hotel row and the grid rebuild. The share button opens a dialog whose
 * WeChat and poster actions use data fetched by separate requests.
 */
package com.JallaVan.zhiding365.ui.member;

import android.content.Intent;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.bean.UserInfoBean;
import com.JallaVan.zhiding365.modules.MemberViewManage;
import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.ui.hotel.dialog.HaiBaoShareDialog;
import com.JallaVan.zhiding365.ui.hotel.dialog.ShareDialog;
import com.JallaVan.zhiding365.ui.member.activity.BookHotel;
import com.JallaVan.zhiding365.ui.member.adapter.MemberBrandAdapter;
import com.JallaVan.zhiding365.ui.member.adapter.MemberCardAdapter;
import com.JallaVan.zhiding365.ui.member.adapter.MemberHotelAdapter;
import com.JallaVan.zhiding365.ui.member.adapter.MemberInterestsAdapter;
import com.JallaVan.zhiding365.ui.member.adapter.MemberShopAdapter;
import com.JallaVan.zhiding365.ui.member.adapter.MemberShopExperienceVipAdapter;
import com.JallaVan.zhiding365.ui.member.adapter.MemberShopSupVipAdapter;
import com.JallaVan.zhiding365.ui.member.adapter.MemberShopVipAdapter;
import com.JallaVan.zhiding365.ui.member.bean.MemberCardBean;
import com.JallaVan.zhiding365.ui.member.bean.MemberShareBean;
import com.JallaVan.zhiding365.ui.member.contract.MemberContract;
import com.JallaVan.zhiding365.ui.member.presenter.MemberPresenter;
import com.JallaVan.zhiding365.ui.my.fragment.HomeVipragmentAdapter;
import com.JallaVan.zhiding365.ui.my.fragment.VipFourFragment;
import com.JallaVan.zhiding365.ui.my.fragment.VipOneFragment;
import com.JallaVan.zhiding365.ui.my.fragment.VipthreeFragment;
import com.JallaVan.zhiding365.ui.my.fragment.ViptowFragment;
import com.JallaVan.zhiding365.ui.vip.fragment.adapter.GridDividerItemDecorations;
import com.JallaVan.zhiding365.utils.DisplayUtils;
import com.example.baselib.utils.utils.GlideUtils;
import com.JallaVan.zhiding365.utils.LogUtils;
import com.example.baselib.utils.utils.ScreenUtil;
import com.example.baselib.utils.utils.ToastUtils;
import com.JallaVan.zhiding365.utils.Util;
import com.JallaVan.zhiding365.utils.WxUtils;
import com.JallaVan.zhiding365.widget.GridSpacingItemDecoration;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baselib.base.BaseMVPFragment;
import com.example.baselib.constant.ApiConstant;
import com.example.baselib.event.Message;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.utils.utils.SPUtils;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:会员
 */
public class MemberFragment extends BaseMVPFragment<MemberContract.Presenter> implements MemberContract.View, ViewPager.OnPageChangeListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Tag passed to LogUtils by onData and onItemClick.
     */
    private String TAG = "MemberFragment";

    /**
     * Product lists for the four tiers, one per typeStatus value 0 to 3; each backs one shop
     * adapter and is cleared and refilled in place, so an adapter keeps the same list object
     * across loads.
     */
    private ArrayList<MemberCardBean.DataBean.ProductBean.RegisterVipBean> memberShop = new ArrayList<>();
    private ArrayList<MemberCardBean.DataBean.ProductBean.ExperienceVipBean> memberShop1 = new ArrayList<>();
    private ArrayList<MemberCardBean.DataBean.ProductBean.VipBean> memberShop2 = new ArrayList<>();
    private ArrayList<MemberCardBean.DataBean.ProductBean.SupVipBean> memberShop3 = new ArrayList<>();
    /**
     * Backing lists for the hotel row, the benefit icon grid and the brand grid, refilled in place
     * when their data is present.
     */
    private ArrayList<MemberCardBean.DataBean.FineHotelBean> memberHotel = new ArrayList<>();
    private ArrayList<MemberCardBean.DataBean.CommonBean.EquityIconBean> memberInterests = new ArrayList<>();
    private ArrayList<MemberCardBean.DataBean.CommonBean.SaveMoneyIconBean> memberBrand = new ArrayList<>();
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_bg)
    LinearLayout llBg;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.rv_shop)
    RecyclerView rvShop;
    @BindView(R.id.rv_hotel)
    RecyclerView rvHotel;
    @BindView(R.id.rv_interests)
    RecyclerView rvInterests;
    @BindView(R.id.rv_brand)
    RecyclerView rvBrand;
    @BindView(R.id.tv_gift_info)
    TextView mTvGiftInfo;
    @BindView(R.id.tv_more)
    TextView tvMore;
    private ArrayList<View> views = new ArrayList<View>();
    private String titleName;
    private View topView;
    private MemberBrandAdapter memberBrandAdapter;
    private MemberInterestsAdapter memberInterestsAdapter;
    private MemberHotelAdapter memberHotelAdapter;
    private MemberShopAdapter memberShopAdapter;
    private MemberCardAdapter memberCardAdapter;
    private MemberShopVipAdapter mMemberShopVipAdapter;
    private MemberShopSupVipAdapter mMemberShopSupVipAdapter;
    private MemberShopExperienceVipAdapter mMemberShopExperienceVipAdapter;
    @BindView(R.id.sv)
    NestedScrollView sv;
    /**
     * Text built by joining the content lines of the current tier's line entry; it is reset before
     * each rebuild so tiers never mix.
     */
    private String lineText = "";

    @BindView(R.id.iv_hotel_title)
    AppCompatImageView ivHotelTitle;
    @BindView(R.id.iv_shop_title)
    AppCompatImageView ivShopTitle;
    @BindView(R.id.iv_member)
    AppCompatImageView ivMember;
    @BindView(R.id.iv_member_exclusive)
    AppCompatImageView ivMemberExclusive;
    @BindView(R.id.iv_member_brand)
    AppCompatImageView ivMemberBrand;
    @BindView(R.id.iv_line_exchange)
    AppCompatImageView ivLineExchange;
    private LinearLayout llSavePicture, llShareWx, llSharePengyouquan;
    /**
     * Flag from the last getData call: 0 for the first load started in initView, 1 for reloads
     * started by onData; a nonzero value skips the hotel row and the benefit grid setup.
     */
    private int typeNet = 0;
    private ImageView ivHaibao;
    /**
     * Level reported by the server, mapped to typeStatus in getData when the user is logged in.
     */
    private int level;
    /**
     * Tier index 0 to 3 that selects the pager page, the shop adapter, the product list read by
     * onItemClick and the entry of other and lines being shown.
     */
    private int typeStatus;
    HomeVipragmentAdapter homeVipragmentAdapter;
    VipOneFragment vipOneFragment;
    ViptowFragment viptowFragment;
    VipthreeFragment vipthreeFragment;
    private VipFourFragment vipFourFragment;
    /**
     * Set from the common section only when saveMoneyIcon is present; tv_more sends it, so before
     * that it is an empty string.
     */
    private String equityUrl = "";//vip外链

    /**
     * Cached from the last getData so that onPageSelected and the line-exchange click can index
     * them by tier without the full response.
     */
    private MemberCardBean.DataBean.ProductBean produce;
    private List<MemberCardBean.DataBean.OtherBean> other;
    private List<MemberCardBean.DataBean.LinesBean> lines;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    private ShareDialog shareDialog;
    /**
     * Share image path from getShare; it stays null until the share request returns, and the
     * WeChat action checks for that.
     */
    private String img;
    /**
     * Value 1 means the header pager has not been built for the current view; initHeader raises it
     * after building, and both destroy callbacks set it back to 1.
     */
    int tag = 1;

    @Override
    protected void initInjector() {
        // The EventBus registration here is paired with the unregister in onDestroyView, so onData
        // only receives messages while the view exists.
        mPresenter = new MemberPresenter();
        EventBus.getDefault().register(this);
        mActivity.getWindow();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        tag = 1;
    }
    /**
     * Only read in haibaoClick and never changed afterwards, so every poster tap requests the
     * cover again.
     */
    private int showId = 1;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_member_page;
    }

    @Override
    protected void
    initView(View view) {
        // First load uses flag 0, so getData builds every section, including the hotel row and the
        // grids.
        mPresenter.getMemberData(SPUtils.getUserId(), 0);
        sv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Scrolling past 150 pixels switches the title bar to a white background with a
                // dark title and black share icon; 150 or less restores the dark bar. For example,
                // scrollY 151 gives the white bar and 150 the dark one.
                if (scrollY > 150) {
                    llBg.setBackgroundColor(getResources().getColor(R.color.white));
                    tvTitle.setTextColor(getResources().getColor(R.color.dark24));
                    Glide.with(mActivity).load(R.mipmap.icon_share_black).into(ivShare);
                } else {
                    llBg.setBackgroundColor(getResources().getColor(R.color.dark24));
                    tvTitle.setTextColor(getResources().getColor(R.color.white));
                    Glide.with(mActivity).load(R.mipmap.icon_share_white).into(ivShare);
                }
            }
        });
        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Guests get a toast and a "登录" event so the JavaScript side can handle login; the
                // share dialog and share request run only for logged-in users.
                if (!UserInfoBean.getInstance().isLogin()) {
                    ToastUtils.show(mActivity,"请先登录");
                    WritableMap params = new WritableNativeMap();
                    params.putString("name", "登录");
                    MemberViewManage.memberReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                            .emit("memberPage", params);
                } else {
                    // The dialog opens before the share data request returns, so the WeChat button
                    // does not share until img has been set.
                    showDialog();
                    mPresenter.getMemberVipShare();
                }

            }
        });

    }

    private HaiBaoShareDialog haiBaoShareDialog;

    /**
     * Creates each dialog only once and reuses it. The click listener is set again on every call,
     * which replaces the previous one, and the invite code is read again so the WeChat link uses
     * the current stored value.
     */
    private void showDialog() {
        if (null == shareDialog) {
            shareDialog = new ShareDialog(mActivity);
        }
        shareDialog.show();
        inviteCode = SPUtils.getInviteCode();
        Log.i("llllllllll", "showDialog: " + inviteCode);

        if (haiBaoShareDialog == null) {
            haiBaoShareDialog = new HaiBaoShareDialog(mActivity);
        }
        Log.i("========",  "pppppppppppp");
        shareDialog.setOnSelectNumberClickListener(new ShareDialog.OnSelectNumberClickListener() {
            /**
             * 微信分享
             */
            @Override
            public void selectNumberClick() {

                // The WeChat action needs both the app to be installed and img to be loaded; each
                // failure shows its own toast and nothing is shared.
                if (Util.isWeixinAvilible(mActivity)) {
                    if (img == null) {
                        ToastUtils.show(mActivity, "分享数据加载中，请稍后再试");
                        return;
                    }
                    // The mini-program path carries the user id and the invite code as query
                    // values, and the card image is ApiConstant.BASE_URL followed by img, so img
                    // is used as a path under that base.
                    WxUtils.wxToMiniPro(mActivity, "page/EliteCard/EliteCard?inviteCode=", "", "page/EliteCard/EliteCard?inviteCode=" + SPUtils.getUserId() + "&inviteCode=" + inviteCode
                            , "会员权益", "", ApiConstant.BASE_URL + img);
                } else {
                    ToastUtils.show(mActivity,"请安装微信后分享");
                }
            }

            /**
             * 海报
             */
            @Override
            public void haibaoClick() {
                // The poster dialog is shown at once, before the cover request returns; the image
                // appears later when requestDate sets it.
                if (showId == 1) {
                    requestDate();
                }
                haiBaoShareDialog.show();


            }
        });
    }
    private String cover;
    /**
     * Requests the poster cover for the current member id. On code 200 the cover URL is stored and
     * handed to the dialog before setImage is called, so setImage sees the new URL; any other code
     * shows a toast, and a request error is only printed.
     */
    private void requestDate() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("memberId", SPUtils.getUserId());
        RetrofitManager.create(RetrofitService.class)
                .getMemberHaibaoShare(Util.getSysHeader(0, ""), map)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(bean -> {
                    if (bean.getCode() == 200) {
                        cover=bean.getData().getImgUrl();
                        Log.i("wpn", "requestDate: "+cover);
                        haiBaoShareDialog.setCoverUrl(cover);
                        haiBaoShareDialog.setImage();
                        Log.i("cover",  "requestDate: "+cover);
                    } else {
                        ToastUtils.show(mActivity, "图片不存在！");
                    }

                }, e -> e.printStackTrace());

    }

    /**
     * The pager and its four page fragments are built only on the first call (tag == 1). Later
     * calls reuse them and only move the pager and push the new data to every page. onDestroyView
     * and onDestroy reset tag so a recreated view builds them again.
     */
    private void initHeader(MemberCardBean.DataBean body) {
        if (tag == 1) {
            vipOneFragment = new VipOneFragment();
            viptowFragment = new ViptowFragment();
            vipthreeFragment = new VipthreeFragment();
            vipFourFragment = new VipFourFragment();
            homeVipragmentAdapter = new HomeVipragmentAdapter(getChildFragmentManager(), vipOneFragment, viptowFragment, vipthreeFragment, vipFourFragment);
            viewPager.setAdapter(homeVipragmentAdapter);
            // A limit of 3 keeps all four pages once created, because no page is more than three
            // positions from the current one.
            viewPager.setOffscreenPageLimit(3);
            viewPager.setPageMargin(20);
            // This first jump runs before the listener is added on the next line, so it does not
            // call onPageSelected.
            viewPager.setCurrentItem(typeStatus);
            viewPager.addOnPageChangeListener(this);
            tag++;
        }
        // Runs on every load. After the first build the listener is registered, so a changed
        // typeStatus can fire onPageSelected, which reads other and lines; getData assigns those
        // before calling initHeader.
        viewPager.setCurrentItem(typeStatus);
        // Every page gets the full data body and picks out its own part.
        vipOneFragment.setData(body);
        viptowFragment.setData(body);
        vipthreeFragment.setData(body);
        vipFourFragment.setData(body);

    }


    /**
     * 商店
     */
    private void initShopMember(MemberCardBean.DataBean body) {
        /**
         * 商店标题
         */
        if (body.getCommon() != null) {
            GlideUtils.loadImg(mActivity, body.getCommon().getProductTitle(), ivShopTitle);
        }
        //水平滚动
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        // A new horizontal layout manager is set on every load.
        rvShop.setLayoutManager(linearLayoutManager);

        // When product is null, the list keeps its items from the previous load while still
        // getting a new adapter below.
        if (body.getProduct() != null) {
            memberShop.clear();
            memberShop.addAll(body.getProduct().getRegisterVip());
        }
        // Adapters are recreated on every load over the same backing lists, and this fragment
        // handles clicks for all four through onItemClick.
        memberShopAdapter = new MemberShopAdapter(memberShop);
        memberShopAdapter.setOnItemClickListener(this);

        if (body.getProduct() != null) {
            memberShop1.clear();
            memberShop1.addAll(body.getProduct().getExperienceVip());
        }
        mMemberShopExperienceVipAdapter = new MemberShopExperienceVipAdapter(memberShop1);
        mMemberShopExperienceVipAdapter.setOnItemClickListener(this);

        if (body.getProduct() != null) {
            memberShop2.clear();
            memberShop2.addAll(body.getProduct().getVip());
        }
        mMemberShopVipAdapter = new MemberShopVipAdapter(memberShop2);
        mMemberShopVipAdapter.setOnItemClickListener(this);

        if (body.getProduct() != null) {
            memberShop3.clear();
            memberShop3.addAll(body.getProduct().getSupVip());
        }
        mMemberShopSupVipAdapter = new MemberShopSupVipAdapter(memberShop3);
        mMemberShopSupVipAdapter.setOnItemClickListener(this);
        // Attaches only the adapter for the current tier; a typeStatus outside 0 to 3 leaves the
        // adapter rvShop already has. onPageSelected switches among these same four objects later
        // without rebuilding them.
        switch (typeStatus) {
            case 0:
                rvShop.setAdapter(memberShopAdapter);
                break;
            case 1:
                rvShop.setAdapter(mMemberShopExperienceVipAdapter);
                break;
            case 2:
                rvShop.setAdapter(mMemberShopVipAdapter);
                break;
            case 3:
                rvShop.setAdapter(mMemberShopSupVipAdapter);
                break;
        }

    }


    /**
     * 甄选酒店
     */
    private void initBookstoreHotel(MemberCardBean.DataBean body) {
        /**
         * 酒店标题
         */
        if (body.getCommon() != null) {
            GlideUtils.loadImg(mActivity, body.getCommon().getHotelTitle(), ivHotelTitle);
        }

        // A null hotel list keeps the previous items; this method runs only on the first load
        // (typeNet 0).
        if (body.getFineHotel() != null) {
            memberHotel.clear();
            memberHotel.addAll(body.getFineHotel());
        }
        memberHotelAdapter = new MemberHotelAdapter(memberHotel);
        memberHotelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every hotel item opens the same BookHotel screen; the position is not used.
                startActivity(new Intent(mActivity, BookHotel.class));
            }
        });

        //水平滚动
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        rvHotel.setLayoutManager(linearLayoutManager);
        rvHotel.setAdapter(memberHotelAdapter);

    }

    /**
     * 会员权益
     *
     * @param body
     */
    private void initMemberBenefits(MemberCardBean.DataBean body) {
        // Title images come from the entry of other at typeStatus, so the list needs an entry for
        // the shown tier.
        if (body.getOther() != null) {
            GlideUtils.loadImg(mActivity, body.getOther().get(typeStatus).getVipEquityTitle(), ivMember);
            GlideUtils.loadImg(mActivity, body.getOther().get(typeStatus).getSaveMoneyTitle(), ivMemberExclusive);
        }

        ivMemberBrand.setVisibility(View.VISIBLE);
        // Grids are built only on the first load; on a reload (typeNet 1) the interests and brand
        // lists are not refilled and keep what the first load put in them, while the line block
        // below is rebuilt every time.
        if (typeNet == 0) {
            if (body.getCommon().getEquityIcon() != null) {
                memberInterests.clear();
                memberInterests.addAll(body.getCommon().getEquityIcon());
            }
            //窄Item 设置
            int spacing = DisplayUtils.dp2px(getContext(), 5);//item间隔
            int firstRowTopMargin = DisplayUtils.dp2px(getContext(), 5);//首行顶边和底边距
            int lastRowBottomMargin = DisplayUtils.dp2px(getContext(), 5);
            GridDividerItemDecorations gridDividerItemDecoration = new GridDividerItemDecorations(getContext(), spacing, firstRowTopMargin, lastRowBottomMargin);
            gridDividerItemDecoration.setFirstRowTopMargin(firstRowTopMargin);  //设置第一行距离顶边的距离
            gridDividerItemDecoration.setLastRowBottomMargin(lastRowBottomMargin);  //设置最后一行距离底边的距离
            rvInterests.addItemDecoration(gridDividerItemDecoration);
            // Four columns, so for example eight icons form two rows.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
            rvInterests.setLayoutManager(gridLayoutManager);
            memberInterestsAdapter = new MemberInterestsAdapter(memberInterests);
            memberInterestsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    WritableMap params = new WritableNativeMap();
                    // Logged-in users map positions 2 through 7 to fixed page names; any other
                    // position adds no entry before the emit below.
                    if (SPUtils.getIsLogin()) {
                        switch (position) {
                            case 2:
                                params.putString("name", "加油省钱");
                                break;
                            case 3:
                                params.putString("name", "品牌折扣券");
                                break;
                            case 4:
                                params.putString("name", "当月白拿");
                                break;
                            case 5:
                                params.putString("name", "外卖返现");
                                break;
                            case 6:
                                params.putString("name", "叮当快药");
                                break;
                            case 7:
                                params.putString("name", "出行优惠");
                                break;
                        }
                    } else {
                        // Guests can open positions 0 and 1 directly; any other position asks them
                        // to log in.
                        if (position == 0) {
                            params.putString("name", "购物省钱");
                        } else if (position == 1) {
                            params.putString("name", "底价酒店");
                        }else {
                            params.putString("name", "登录");
                        }

                    }
                    MemberViewManage.memberReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                            .emit("memberPage", params);
                }
            });
            rvInterests.setAdapter(memberInterestsAdapter);

            //宽Item
            rvBrand.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtil.dp2px(mActivity, 20), false));
            GridLayoutManager gridLayoutManagerTab = new GridLayoutManager(getContext(), 4);
            rvBrand.setLayoutManager(gridLayoutManagerTab);
            if (body.getCommon().getSaveMoneyIcon() != null){
                // equityUrl is only updated together with the brand icons, so a response without
                // them keeps the old link.
                equityUrl=body.getCommon().getEquityUrl();
                memberBrand.clear();
                memberBrand.addAll(body.getCommon().getSaveMoneyIcon());
            }
            memberBrandAdapter = new MemberBrandAdapter(memberBrand);
            memberBrandAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    WritableMap params = new WritableNativeMap();
                    if (SPUtils.getIsLogin()) {
                        params.putString("name", "会员特权");
                        // Sends the link of the tapped brand item, taken from the same list the
                        // adapter shows.
                        params.putString("url", memberBrand.get(position).getUrl());
                    } else {
                        params.putString("name", "登录");
                    }
                    MemberViewManage.memberReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                            .emit("memberPage", params);
                }
            });
            rvBrand.setAdapter(memberBrandAdapter);
        }
        // Rebuilt on every load for the current tier; an empty or null image URL hides the
        // exchange image instead of loading it.
        if (body.getLines()!=null){
            lineText = "";
            if (TextUtils.isEmpty(body.getLines().get(typeStatus).getImgUrl())) {
                ivLineExchange.setVisibility(View.GONE);
            } else {
                ivLineExchange.setVisibility(View.VISIBLE);
                GlideUtils.loadImg(mActivity, body.getLines().get(typeStatus).getImgUrl(), ivLineExchange);
            }
            // Each content line is followed by a newline, so content ["A", "B"] gives "A\nB\n".
            for (int i = 0; i < body.getLines().get(typeStatus).getContent().size(); i++) {
                lineText = lineText + body.getLines().get(typeStatus).getContent().get(i) + "\n";
            }
            mTvGiftInfo.setText(lineText);
        }


    }

    /**
     * Both handlers send a login event for guests. tv_more sends equityUrl, and the exchange image
     * sends the line id of the cached lines entry at typeStatus.
     */
    @OnClick({R.id.tv_more, R.id.iv_line_exchange})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_more:
                WritableMap params = new WritableNativeMap();
                if (SPUtils.getIsLogin()) {
                    params.putString("name", "会员特权");
                    params.putString("url", equityUrl);
                } else {
                    params.putString("name", "登录");
                }
                MemberViewManage.memberReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                        .emit("memberPage", params);
                break;
            case R.id.iv_line_exchange:
                WritableMap writableMap = new WritableNativeMap();
                if (SPUtils.getIsLogin()) {
                    writableMap.putString("name", "线路兑换");
                    writableMap.putString("id", lines.get(typeStatus).getLineId());
                } else {
                    writableMap.putString("name", "登录");
                }
                MemberViewManage.memberReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                        .emit("memberPage", writableMap);
                break;
        }
    }

    @Override
    public void codeError(String msg) {

        // Error text from the presenter is shown as a long toast.
        Toast.makeText(mActivity, msg, Toast.LENGTH_LONG).show();

    }

    @Override
    public void getData(MemberCardBean dataBean, int isRefush) {
        // Stored first because initMemberBenefits reads typeNet to decide whether to build the
        // grids.
        this.typeNet = isRefush;
        if (dataBean != null) {
            if (dataBean.getData() != null) {
                // Level comes from the common section, which is read here without a null check,
                // unlike the other sections.
                level = dataBean.getData().getCommon().getLevel();

                produce = dataBean.getData().getProduct();
                other = dataBean.getData().getOther();
                lines = dataBean.getData().getLines();
                // Levels 0 to 3 map to the same tier index; any other level keeps the previous
                // typeStatus. Guests always see tier 3.
                if (SPUtils.getIsLogin()) {
                    switch (level) {
                        case 0:
                            typeStatus = 0;//注册会员
                            break;
                        case 1:
                            typeStatus = 1;//体验会员
                            break;
                        case 2:
                            typeStatus = 2;//普通会员
                            break;
                        case 3:
                            typeStatus = 3;//超级会员
                            break;
                    }
                } else {
                    typeStatus = 3;//游客
                }
                // Order matters: other and lines are cached before initHeader, whose
                // setCurrentItem may fire onPageSelected, and typeStatus is final before
                // initShopMember picks its adapter.
                initHeader(dataBean.getData());
                initShopMember(dataBean.getData()); //商店
                // The hotel row is built only on the first load; reloads keep the existing hotel
                // adapter.
                if (typeNet == 0) {
                    initBookstoreHotel(dataBean.getData()); //甄选酒店

                }
                initMemberBenefits(dataBean.getData());//会员权益和会员特权
            }

        }

    }

    private String inviteCode;

    @Override
    public void getShare(MemberShareBean bean) {
        Log.i("member", "getShare: " + bean);
        // Only stores the image path; the WeChat action in the share dialog reads it when tapped.
        img = bean.getImg();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Updated first because onItemClick and the line-exchange click read typeStatus to choose
        // their list and entry.
        typeStatus = position;
        switch (position) {
            case 0:
                rvShop.setAdapter(memberShopAdapter);
                break;
            case 1:
                rvShop.setAdapter(mMemberShopExperienceVipAdapter);
                break;
            case 2:
                rvShop.setAdapter(mMemberShopVipAdapter);
                break;
            case 3:
                rvShop.setAdapter(mMemberShopSupVipAdapter);
                break;
        }

        // Repeats the per-tier updates of initMemberBenefits using the cached other and lines, so
        // swiping refreshes the titles and the line block without a new request.
        GlideUtils.loadImg(mActivity, other.get(position).getVipEquityTitle(), ivMember);
        GlideUtils.loadImg(mActivity, other.get(position).getSaveMoneyTitle(), ivMemberExclusive);
        if (TextUtils.isEmpty(lines.get(position).getImgUrl())) {
            ivLineExchange.setVisibility(View.GONE);
        } else {
            ivLineExchange.setVisibility(View.VISIBLE);
            GlideUtils.loadImg(mActivity, lines.get(position).getImgUrl(), ivLineExchange);
        }
        // Reset before joining so the previous tier's lines do not carry over; each line ends with
        // a newline, as in initMemberBenefits.
        lineText = "";
        for (int i = 0; i < lines.get(position).getContent().size(); i++) {
            lineText = lineText + lines.get(position).getContent().get(i) + "\n";
        }
        mTvGiftInfo.setText(lineText);

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Delivered on the main thread; "LOGIN" and "SUCCESS" both reload with flag 1, so only the
     * header, the shop row, the titles and the line block change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onData(Message message) {
        if (message.getMessage().equals("LOGIN") || message.getMessage().equals("SUCCESS")) {
            LogUtils.Log(TAG, "LOGIN");
            mPresenter.getMemberData(SPUtils.getUserId(), 1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Also reset here, so the header is rebuilt whether the view or the whole fragment is
        // destroyed.
        tag = 1;
    }

    /**
     * Shared by the four shop adapters. The position is looked up in the list for typeStatus,
     * which matches because rvShop's adapter is always picked from that same value. For example,
     * typeStatus 2 and position 1 send type "2" with the id and skuId of memberShop2.get(1),
     * turned into strings by appending "".
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        LogUtils.Log(TAG, typeStatus + "=====>>>");
        if (SPUtils.getIsLogin()) {
            WritableMap params = new WritableNativeMap();
            params.putString("name", "购好物得会员");
            switch (typeStatus) {
                case 0:
                    params.putString("type", "0");
                    params.putString("id", memberShop.get(position).getId() + "");
                    params.putString("skuId", memberShop.get(position).getSkuId() + "");
                    break;
                case 1:
                    params.putString("type", "1");
                    params.putString("id", memberShop1.get(position).getId() + "");
                    params.putString("skuId", memberShop1.get(position).getSkuId() + "");
                    break;
                case 2:
                    params.putString("type", "2");
                    params.putString("id", memberShop2.get(position).getId() + "");
                    params.putString("skuId", memberShop2.get(position).getSkuId() + "");
                    break;
                case 3:
                    params.putString("type", "3");
                    params.putString("id", memberShop3.get(position).getId() + "");
                    params.putString("skuId", memberShop3.get(position).getSkuId() + "");
                    break;
            }
            MemberViewManage.memberReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                    .emit("memberPage", params);
        } else {
            WritableMap params = new WritableNativeMap();
            params.putString("name", "登录");
            MemberViewManage.memberReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                    .emit("memberPage", params);
        }
    }
}
