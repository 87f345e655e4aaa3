/*
 * Shows a paged list of themed hotels under a banner header, with a rules dialog and a share menu,
 * and talks to HomeThemePresenter through the HomeThemeContract.View callbacks. initView sends the
 * first request and wires pull-to-refresh, load-more and item taps. onRefresh and
 * onLoadMoreRequested change the shared page counter, rebuild the request map and call
 * getThemeData. The result comes back in getThemeList with the same refresh flag, which fills the
 * list, the banner, and the title and content that the rules dialog shows later. The share menu
 * asks the presenter for a mini-program or poster share, and the answer returns through getWxShare
 * or getPosterShare.
 */
package com.JallaVan.zhiding365.ui.homehotel.activity;

import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import co.lorvitix.android.share.XShare;
import co.lorvitix.android.share.config.XShareConfig;
import co.lorvitix.android.share.util.WxUtils;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.homehotel.adapter.ThemeAdapter;
import com.JallaVan.zhiding365.ui.homehotel.bean.ActivityShareBean;
import com.JallaVan.zhiding365.ui.homehotel.bean.HomeThemeBean;
import com.JallaVan.zhiding365.ui.homehotel.bean.MemberGiftBean;
import com.JallaVan.zhiding365.ui.homehotel.contract.HomeThemeContract;
import com.JallaVan.zhiding365.ui.homehotel.presenter.HomeThemePresenter;
import com.JallaVan.zhiding365.ui.jd.fragment.listener.RNClickUtil;
import com.example.baselib.utils.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baselib.base.BaseTitleMVPActivity;
import com.example.baselib.base_module.utils.ToastUtil;
import com.example.baselib.base_module.view.DialogView;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.widget.TitleBar;
import com.brivitia.hotel.dialog.PosterFullScreenDialog;
import com.brivitia.hotel.dialog.SharePosterBean;
import com.brivitia.hotel.ui.hotelDetail.activity.HotelDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers the screen with ARouter under the path "/main/theme", so other screens can open it by
 * path.
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/main/theme")
public class ThemeActivity extends BaseTitleMVPActivity<HomeThemePresenter> implements HomeThemeContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener ,com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener{


    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.sl)
    SwipeRefreshLayout sl;
    /**
     * Inflated in initView and added as the adapter header; it holds the banner image view mIV.
     */
    private View headView;
    /**
     * Request parameters for getThemeData; initMap replaces this map on each request instead of
     * editing it.
     */
    private ArrayMap<String, Object> map;
    /**
     * Backing list for the adapter: cleared and refilled on refresh, and read by onItemClick to
     * find the tapped hotel.
     */
    private List<HomeThemeBean.ListBean> themeList=new ArrayList<>();
    /**
     * Rule dialog text taken from the last response; it stays null until the first data arrives,
     * and a TextView given null shows nothing.
     */
    private String title;
    private String content;
    private ImageView mIV;
    /**
     * One-based page number sent as "pn"; onRefresh resets it to 1 and onLoadMoreRequested adds
     * one.
     */
    private int page=1;

    private ThemeAdapter themeAdapter;
    private ThemeActivity mContext;

    @Override
    protected int getLayoutId() {
        // The activity reference is kept here because the title-bar action and the poster dialog
        // listener run inside anonymous classes.
        mContext=this;
        return R.layout.activity_theme;
    }

    @Override
    protected void initInjector() {
        mPresenter = new HomeThemePresenter();
    }

    @Override
    protected void initView() {
        initMap();
        // The first load passes isRefresh true, so getThemeList replaces the list and loads the
        // banner.
        mPresenter.getThemeData(true,map);
        headView = View.inflate(this, R.layout.activity_theme_header_view, null);
        mIV = headView.findViewById(R.id.iv);
        LinearLayoutManager manager=new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvView.setLayoutManager(manager);
        themeAdapter = new ThemeAdapter(themeList);
        sl.setOnRefreshListener(this);
        themeAdapter.setOnLoadMoreListener(this);
        themeAdapter.setOnItemClickListener(this);
        // The header is added before the adapter is attached, so it sits above the first row.
        themeAdapter.addHeaderView(headView);
        rvView.setAdapter(themeAdapter);
    }

    /**
     * Builds a new map each time: "page" is always "10", "pn" is the current page and "mid" is the
     * user id; after two load-more requests page is 3, so "pn" is "3".
     */
    private void initMap() {
        map=new ArrayMap<>();
        map.put("page","10");
        map.put("pn",""+page);
        map.put("mid", SPUtils.getUserId());
    }


    @Override
    public void getCommonTitleBar(TitleBar titleBar) {
        titleBar.setTitle("19.9体验卡");
        titleBar.addAction(new TitleBar.Action() {
            @Override
            public int getDrawable() {
                return R.mipmap.share_black_icon;
            }

            @Override
            public String getText() {
                return null;
            }

            @Override
            public void performAction(View view) {
                // Sharing needs a logged-in user; otherwise the login flow opens and no share menu
                // is shown.
                if (SPUtils.getIsLogin()){
                    showShareDialog();
                }else {
                    RNClickUtil.click_to_login(mContext);
                }

            }
        });
    }

    @Override
    public void codeError(String msg) {
        ToastUtil.show(this,msg);
    }

    @Override
    public void getThemeList(boolean isRefresh,HomeThemeBean themeBean) {
        // A null response is ignored, so the list and rule text stay as they were; on refresh the
        // list is cleared, the banner reloaded and the adapter given the new list, otherwise rows
        // are appended and the banner is left alone.
        if (themeBean!=null){
            title = themeBean.getDescribe().getTitle();
            content = themeBean.getDescribe().getContent();
            if (isRefresh){
                themeList.clear();
                GlideUtils.loadImg(this,themeBean.getBanner(),mIV);
                themeList.addAll(themeBean.getList());
                themeAdapter.setNewData(themeList);
            }else {
                themeAdapter.addData(themeBean.getList());
            }
        }
    }

    @Override
    public boolean isBlackTitleBar() {
        return false;
    }

    @Override
    public void getLoadMore() {
        // Marks load-more as finished, so the adapter stops asking for further pages.
        themeAdapter.loadMoreEnd();
    }


    @Override
    public void onLoadMoreComplete() {
        // Ends the current load-more, so the next scroll to the bottom can request another page.
        themeAdapter.loadMoreComplete();
    }

    @Override
    public void getMemberGift(MemberGiftBean memberGift) {

    }
    @Override
    public void getPosterShare(ActivityShareBean activityShareBean) {
        // Only the URL from the response is used, as the poster image.
        SharePosterBean bean = new SharePosterBean();
        bean.setImg(activityShareBean.getUrl());

        final PosterFullScreenDialog dialog = new PosterFullScreenDialog(mContext, bean);
        dialog.setListener(new PosterFullScreenDialog.OnclickListener() {
            @Override
            public void onclickWechat() {
                dialog.dismiss();
                // Each button closes the dialog first; the wechat button passes 0 and the circle
                // button passes 1.
                WxUtils.shareImageToWx(bean.getImg(), 0);
            }

            @Override
            public void onclickCircle() {
                dialog.dismiss();
                WxUtils.shareImageToWx(bean.getImg(), 1);
            }
        });
        dialog.show();
    }

    @Override
    public void getWxShare(ActivityShareBean activityShareBean) {
        // The same text is passed as both the second and the third argument.
        WxUtils.shareToWxMiniProgram(activityShareBean.getImage(), activityShareBean.getText(), activityShareBean.getText(), activityShareBean.getLink());
    }


    @Override
    public void onRefresh() {
        // The spinner is hidden at once rather than when the response arrives; page goes back to 1
        // so the refresh asks for the first page.
        sl.setRefreshing(false);
        page=1;
        initMap();
        mPresenter.getThemeData(true,map);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is raised before the map is rebuilt, so the request asks for the next page;
        // isRefresh false makes getThemeList append the rows.
        page+=1;
        initMap();
        mPresenter.getThemeData(false,map);

    }


    @OnClick(R.id.ll_rule)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_rule:
                showRule();
                break;
        }
    }

    /**
     * Fills the rule dialog with the title and content saved by getThemeList; its button dismisses
     * it.
     */
    private void showRule() {
        DialogView loading = loading(R.layout.dialog_home_theme);
        loading.setOutside(false);
        ((TextView) loading.findViewById(R.id.tv_title)).setText(title);
        ((TextView) loading.findViewById(R.id.tv_info)).setText(content);
        ((TextView) loading.findViewById(R.id.tv_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loading.dismiss();
            }
        });
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        // The hotel id is turned into a string by concatenation and passed with the two fixed
        // ints.
        HotelDetailActivity.openHotelDetail(""+ themeList.get(position).getHotelId(), 0, 1);
    }

    private void showShareDialog(){
        // The share config and the XShare instance are set up each time the menu opens, before the
        // dialog is built.
        XShareConfig.init(getApplicationContext(), "直订", "YOUR_WX_APP_ID", "YOUR_WX_MINI_PROGRAM_ID", "");

        XShare.getInstance()
                .init(this)
                .build();

        final DialogView dialog = loading(R.layout.dialog_share_dalog);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // The menu sits at the bottom and closes on back or on a touch outside it.
        dialog.setGravity(Gravity.BOTTOM);

        LinearLayout ll_show_price = dialog.findViewById(R.id.ll_show_share_price);
        final TextView share_wechat = dialog.findViewById(R.id.tv_share_wechat);
        final TextView share_miniapp = dialog.findViewById(R.id.tv_share_miniapp);
        final TextView share_poster = dialog.findViewById(R.id.tv_share_poster);
        final TextView cancel = dialog.findViewById(R.id.tv_cancel);
        final TextView share_url = dialog.findViewById(R.id.tv_share_url);

        // The URL option is hidden, which leaves wechat, mini-program, poster and cancel visible.
        share_url.setVisibility(View.GONE);



        cancel.setOnClickListener(v -> dialog.dismiss());
        share_wechat.setOnClickListener(v -> {
        });
        share_miniapp.setOnClickListener(v -> {
            dialog.dismiss();
            // This local map shadows the paging field, so the list's request parameters are left
            // untouched; the result arrives in getWxShare.
            Map<String, String> map = new HashMap<>();
            map.put("memberId", SPUtils.getUserId());
            map.put("type", "1");
            mPresenter.getWxShareActivity(map);
        });
        share_poster.setOnClickListener(v -> {
            dialog.dismiss();
            // The poster request also sends "appType" as "2"; the result arrives in
            // getPosterShare.
            Map<String, String> map = new HashMap<>();
            map.put("memberId", SPUtils.getUserId());
            map.put("type", "1");
            map.put("appType", "2");

            mPresenter.getPosterShareActivity(map);
        });
        share_url.setOnClickListener(v -> {
        });
    }
}
