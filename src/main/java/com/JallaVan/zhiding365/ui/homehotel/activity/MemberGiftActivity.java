/*
 * Shows a member-gift screen. initView asks the HomeThemePresenter for gift data and sets up a
 * vertical RecyclerView whose adapter wraps themeList. The getMemberGift callback later appends
 * background image URLs to that list and stores the rule title and text. The title-bar share icon
 * opens a bottom share dialog for logged-in users and the login flow for everyone else. The
 * dialog's buttons send request maps to the presenter, and the View callbacks getWxShare and
 * getPosterShare handle the returned share data; the rule row opens a dialog built from the stored
 * text.
 */
package com.JallaVan.zhiding365.ui.homehotel.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import co.lorvitix.android.share.XShare;
import co.lorvitix.android.share.config.XShareConfig;
import co.lorvitix.android.share.util.WxUtils;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.homehotel.adapter.MemberGiftAdapter;
import com.JallaVan.zhiding365.ui.homehotel.bean.ActivityShareBean;
import com.JallaVan.zhiding365.ui.homehotel.bean.HomeThemeBean;
import com.JallaVan.zhiding365.ui.homehotel.bean.MemberGiftBean;
import com.JallaVan.zhiding365.ui.homehotel.contract.HomeThemeContract;
import com.JallaVan.zhiding365.ui.homehotel.presenter.HomeThemePresenter;
import com.JallaVan.zhiding365.ui.jd.fragment.listener.RNClickUtil;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselib.base.BaseTitleMVPActivity;
import com.example.baselib.base_module.utils.ToastUtil;
import com.example.baselib.base_module.view.DialogView;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.widget.TitleBar;
import com.brivitia.hotel.dialog.PosterFullScreenDialog;
import com.brivitia.hotel.dialog.SharePosterBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MemberGiftActivity extends BaseTitleMVPActivity<HomeThemePresenter> implements HomeThemeContract.View {

    @BindView(R.id.rv)
    RecyclerView rv;
    private MemberGiftAdapter memberGiftAdapter;
    /**
     * Set to this as a side effect of supplying the layout id, so anonymous listeners such as the
     * title-bar action and the poster dialog can pass the activity without a qualified this.
     */
    private MemberGiftActivity mContext;
    private List<String> bgImage;
    /**
     * Created with the field so it can be handed to the adapter in initView; getMemberGift appends
     * to this same list instead of replacing it.
     */
    private List<String> themeList = new ArrayList<>();
    /**
     * Rule dialog title and body, null until getMemberGift runs; TextView.setText(null) shows
     * empty text, so opening the rule dialog earlier shows a blank dialog.
     */
    private String content, mTitle;

    @Override
    protected int getLayoutId() {
        mContext = this;
        return R.layout.activity_member_gift;
    }

    @Override
    protected void initInjector() {
        // initView dereferences mPresenter, so the presenter must be assigned before initView
        // runs.
        mPresenter = new HomeThemePresenter();
    }

    @Override
    protected void initView() {
        // The request goes out before the adapter is built; getMemberGift calls memberGiftAdapter,
        // so the response must arrive after initView returns.
        mPresenter.getMemberGift();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(manager);
        // The adapter receives the same list object that getMemberGift later fills.
        memberGiftAdapter = new MemberGiftAdapter(themeList);
        rv.setAdapter(memberGiftAdapter);
    }

    @Override
    public void getCommonTitleBar(TitleBar titleBar) {
        titleBar.setTitle("会员礼包");
        titleBar.addAction(new TitleBar.Action() {
            @Override
            public String getText() {
                return null;
            }

            @Override
            public int getDrawable() {
                return R.mipmap.share_black_icon;
            }

            @Override
            public void performAction(View view) {
                // Sharing needs SPUtils.getUserId for the request maps, so a user who is not
                // logged in is sent to the login flow instead of the dialog.
                if (SPUtils.getIsLogin()) {
                    showShareDialog();
                } else {
                    RNClickUtil.click_to_login(mContext);
                }
            }
        });
    }

    @Override
    public void codeError(String code) {
        ToastUtil.show(MemberGiftActivity.this, code);
    }

    @Override
    public boolean isBlackTitleBar() {
        return false;
    }

    @Override
    public void getThemeList(boolean isRefresh, HomeThemeBean homeThemeDto) {

    }

    @Override
    public void getMemberGift(MemberGiftBean memberGiftBean) {
        // A null bean is ignored and the list keeps its items. Each response appends all of its
        // URLs, so two responses of 2 images each leave 4 items. setNewData then receives the list
        // the adapter already holds.
        if (memberGiftBean != null) {
            content = memberGiftBean.getContent().getContent();
            mTitle = memberGiftBean.getContent().getTitle();
            bgImage = memberGiftBean.getBgImg();
            themeList.addAll(bgImage);
            memberGiftAdapter.setNewData(themeList);
        }
    }

    @Override
    public void getPosterShare(ActivityShareBean activityShareBean) {
        SharePosterBean sharePosterBean = new SharePosterBean();
        // The response URL is wrapped in a SharePosterBean for the full-screen dialog. Each button
        // closes the dialog before sharing, passing 0 from onclickWechat and 1 from onclickCircle
        // to WxUtils.shareImageToWx.
        sharePosterBean.setImg(activityShareBean.getUrl());
        PosterFullScreenDialog dialog = new PosterFullScreenDialog(mContext, sharePosterBean);
        dialog.setListener(new PosterFullScreenDialog.OnclickListener() {
            @Override
            public void onclickWechat() {
                dialog.dismiss();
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
    public void getWxShare(ActivityShareBean activityShareBean) {
        //微信分享
        WxUtils.shareToWxMiniProgram(activityShareBean.getImage(), activityShareBean.getText(), activityShareBean.getText(), activityShareBean.getLink());
    }

    @Override
    public void onLoadMoreComplete() {

    }

    @Override
    public void getLoadMore() {

    }

    private void showRule() {
        // The dialog's own tv_button is looked up inside the dialog, so its dismiss listener is
        // separate from the activity-level tv_button handled in onViewClicked; setOutside(false)
        // is applied before the text is filled.
        DialogView dialog = loading(R.layout.dialog_home_theme);
        dialog.setOutside(false);
        TextView tv_title = dialog.findViewById(R.id.tv_title);
        tv_title.setText(mTitle);
        TextView tv_info = dialog.findViewById(R.id.tv_info);
        tv_info.setText(content);
        TextView tv_button = dialog.findViewById(R.id.tv_button);
        tv_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    @OnClick({R.id.ll_rule, R.id.tv_button})
    public void onViewClicked(View view) {
        // Both ids are wired through the @OnClick binding. ll_rule opens the rule dialog, and
        // tv_button navigates by route path.
        switch (view.getId()) {
            case R.id.ll_rule:
                showRule();
                break;

            case R.id.tv_button:
                // greenChannel makes ARouter skip its interceptors for this navigation.
                ARouter.getInstance().build("/vip/vipActivity").greenChannel().navigation();
                break;
        }
    }

    private void showShareDialog() {
        // XShareConfig and XShare are set up each time the dialog opens, so they are ready before
        // any share button in it can be pressed.
        XShareConfig.init(getApplicationContext(), "直订", "YOUR_WX_APP_ID", "YOUR_WX_MINI_PROGRAM_ID", "");
        XShare.getInstance().init(MemberGiftActivity.this).build();
        // The dialog sits at the bottom of the screen and closes on back press or on a touch
        // outside it.
        DialogView dialog = loading(R.layout.dialog_share_dalog);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setGravity(Gravity.BOTTOM);

        LinearLayout llShowSharePrice = dialog.findViewById(R.id.ll_show_share_price);
        TextView tvShareWechat = dialog.findViewById(R.id.tv_share_wechat);
        TextView tvShareMiniapp = dialog.findViewById(R.id.tv_share_miniapp);
        TextView tvSharePoster = dialog.findViewById(R.id.tv_share_poster);
        TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
        TextView tvShareUrl = dialog.findViewById(R.id.tv_share_url);

        tvShareUrl.setVisibility(View.GONE);

        tvCancel.setOnClickListener(v -> dialog.dismiss());

        tvShareWechat.setOnClickListener(v -> {
        });

        tvShareMiniapp.setOnClickListener(v -> {
            dialog.dismiss();
            // Both requests carry the logged-in user's id and type "2"; the poster request also
            // adds appType "2". Each closes the dialog before calling the presenter.
            Map<String, String> map = new HashMap<>();
            map.put("memberId", SPUtils.getUserId());
            map.put("type", "2");
            mPresenter.getWxShareActivity(map);
        });

        tvSharePoster.setOnClickListener(v -> {
            dialog.dismiss();
            Map<String, String> map = new HashMap<>();
            map.put("memberId", SPUtils.getUserId());
            map.put("type", "2");
            map.put("appType", "2");
            mPresenter.getPosterShareActivity(map);
        });

        tvShareUrl.setOnClickListener(v -> {
        });
    }
}
