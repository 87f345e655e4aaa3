/*
 * Loads the web page named by the intent extra "url" into an X5WebView and adds a share action to
 * the title bar. Each onResume asks FestivalPresenter for card data, and responseCard keeps the
 * first card in cardBean, which the mini-program and poster shares need. The share sheet, shown
 * only to logged-in users, either shares the card's mini-program page with the invite code,
 * requests a poster image, or requests a share link. The presenter's answers come back through the
 * View callbacks, where image URLs open a poster dialog and links are copied with ShareUtils.
 */
package com.JallaVan.zhiding365.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.lorvitix.android.share.XShare;
import co.lorvitix.android.share.config.XShareConfig;
import co.lorvitix.android.share.util.WxUtils;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.bean.VipCouponV2;
import com.JallaVan.zhiding365.ui.homehotel.bean.ActivityShareBean;
import com.JallaVan.zhiding365.ui.jd.fragment.listener.RNClickUtil;
import com.JallaVan.zhiding365.ui.vip.business.FestivalPresenter;
import com.JallaVan.zhiding365.ui.vip.business.FestivslContract;
import com.JallaVan.zhiding365.widget.X5WebView;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.example.baselib.base.BaseTitleMVPActivity;
import com.example.baselib.base_module.view.DialogView;
import com.example.baselib.utils.utils.Log;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.widget.TitleBar;
import com.brivitia.hotel.dialog.PosterFullScreenDialog;
import com.brivitia.hotel.dialog.SharePosterBean;
import com.brivitia.hotel.dialog.VipShareBean;
import com.brivitia.hotel.ui.hotelDetail.bean.DoubleTwelveH5Bean;
import com.brivitia.hotel.ui.util.ShareUtils;
import com.brivitia.vip.bean.VipIcon;
import com.brivitia.vip.bean.VipIconDesc;
import com.brivitia.vip.bean.VipOrdBaen;
import com.brivitia.vip.bean.VipPayBaen;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FestivalWebActivity extends BaseTitleMVPActivity<FestivslContract.Presenter> implements FestivslContract.View {

    @BindView(R.id.webView)
    X5WebView webView;
    String url;
    String title;
    /**
     * Activity reference filled in getLayoutId and used as the Context by the title-bar action and
     * the share code.
     */
    FestivalWebActivity mContext;

    @Override
    protected int getLayoutId() {
        mContext = this;
        return R.layout.web_festival;
    }

    @Override
    public boolean isBlackTitleBar() {
        return false;
    }

    @Override
    protected void initInjector() {
        mPresenter = new FestivalPresenter();
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        if (null != intent) {
            url = intent.getStringExtra("url");
            Log.i("[[[[", url);
        }
        webView.loadUrl(url);
    }

    @Override
    public void getCommonTitleBar(TitleBar titleBar) {
        titleBar.setTitle("邀请好友");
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
                // Guests are sent to the login flow instead of the sheet, since the share options
                // read the stored user id and invite code.
                if (SPUtils.getIsLogin()) {
                    showShareDialog();
                } else {
                    RNClickUtil.click_to_login(mContext);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from login or another screen refreshes cardBean;
        // until the first reply arrives cardBean is null and the mini-program and poster options
        // do nothing.
        mPresenter.requestCard();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * First card from the last requestCard reply; null until one arrives.
     */
    private VipCouponV2.CardBean cardBean;

    /**
     * 显示分享弹窗
     */
    private void showShareDialog() {
        // Share configuration is initialized before the XShare instance is built, and both steps
        // run again each time the sheet opens.
        XShareConfig.init(mContext, "示例应用", "WX_APP_ID_PLACEHOLDER", "WX_MINI_PROGRAM_ID_PLACEHOLDER", "");
        XShare.getInstance().init(mContext).build();

        // loading() inflates the share sheet as a dialog that can be cancelled by back or an
        // outside tap and sits at the bottom of the screen.
        DialogView dialogView = loading(R.layout.dialog_share_dalog);
        dialogView.setCancelable(true);
        dialogView.setCanceledOnTouchOutside(true);
        dialogView.setGravity(Gravity.BOTTOM);
        LinearLayout ll_share_price = dialogView.findViewById(R.id.ll_show_share_price);
        TextView tv_share_wechat = dialogView.findViewById(R.id.tv_share_wechat);
        TextView tv_share_miniapp = dialogView.findViewById(R.id.tv_share_miniapp);
        TextView tv_share_poster = dialogView.findViewById(R.id.tv_share_poster);
        TextView tv_cancel = dialogView.findViewById(R.id.tv_cancel);
        TextView tv_share_url = dialogView.findViewById(R.id.tv_share_url);
        tv_cancel.setOnClickListener(v -> {
            dialogView.dismiss();
        });
        tv_share_wechat.setOnClickListener(v -> {
        });
        tv_share_miniapp.setOnClickListener(v -> {
            if (cardBean == null) {
                return;
            }
            // The invite code is appended as the op parameter, so a page "pages/card" with code
            // "AB12" yields "pages/card?op=AB12".
            WxUtils.shareToWxMiniProgram(cardBean.getShare().getImage(), cardBean.getShare().getTitle(), cardBean.getShare().getTitle(), cardBean.getShare().getWxPage() + "?op=" + SPUtils.getInviteCode());
        });
        tv_share_poster.setOnClickListener(v -> {
            // The sheet closes before the null check, so with no card loaded the tap only
            // dismisses it.
            dialogView.dismiss();
            if (cardBean == null) {
                return;
            }
            Map map = new HashMap();
            map.put("mid", SPUtils.getUserId());
            map.put("type", "3");
            // Concatenating with an empty string turns the card id into a string for the request
            // map.
            map.put("cardId", "" + cardBean.getId());
            map.put("dataType", "zhiding");
            mPresenter.getActivityImage(map);
        });
        tv_share_url.setOnClickListener(v -> {

            // The link request uses only the member id, not the card, so it works before any card
            // has loaded.
            dialogView.dismiss();
            Map<String, String> map = new HashMap<>();
            map.put("memberId", SPUtils.getUserId());
            map.put("type", "12");

            mPresenter.getShareLink(map);

        });
    }

    @Override
    public void responseCard(VipCouponV2 vipCouponV2) {
        // Only the first card of the reply is kept; any others are ignored.
        cardBean = vipCouponV2.getCard().get(0);
    }

    @Override//获取到的分享的小程序链接
    public void responseVipLink(VipShareBean vipShareBean) {
        // The returned link is copied through ShareUtils rather than shared directly.
        ShareUtils.getInstance().copyLink(mContext, vipShareBean.getLink_url());
    }


    @Override
    public void responseIconItem(List<VipIconDesc> list) {

    }

    @Override
    public void responseTopIcons(List<VipIcon> list) {

    }

    @Override
    public void loadPay(String orderId) {

    }

    @Override
    public void responseVipPay(VipPayBaen vipPayBaen) {

    }

    @Override
    public void resposeVipShareInfo(String image) {//获取到的图片链接
        // Wraps the image URL in a SharePosterBean for the full-screen poster dialog; both buttons
        // dismiss it and pass the same URL to WxUtils.shareImageToWx, differing only in the scene
        // value.
        SharePosterBean share = new SharePosterBean();
        share.setImg(image);
        PosterFullScreenDialog dialog = new PosterFullScreenDialog(mContext, share);
        dialog.setListener(new PosterFullScreenDialog.OnclickListener() {
            @Override
            public void onclickWechat() {
                dialog.dismiss();
                WxUtils.shareImageToWx(share.getImg(), 0);
            }

            @Override
            public void onclickCircle() {
                dialog.dismiss();
                WxUtils.shareImageToWx(share.getImg(), 1);
            }
        });
        dialog.show();
    }

    @Override
    public void responseVipOrd(VipOrdBaen vipOrdBaen) {

    }


    @Override
    public void responseH5Link(DoubleTwelveH5Bean doubleTwelveH5Bean) {//获取到的H5链接
        ShareUtils.getInstance().copyLink(this, doubleTwelveH5Bean.getLink());
    }

    @Override
    public void getPosterShare(ActivityShareBean entity) {//获取到的图片链接
        // Same poster flow as resposeVipShareInfo, but the URL comes from the ActivityShareBean's
        // image.
        SharePosterBean share = new SharePosterBean();
        share.setImg(entity.getImage());
        PosterFullScreenDialog dialog = new PosterFullScreenDialog(this, share);
        dialog.setListener(new PosterFullScreenDialog.OnclickListener() {
            @Override
            public void onclickWechat() {
                dialog.dismiss();
                WxUtils.shareImageToWx(share.getImg(), 0);
            }

            @Override
            public void onclickCircle() {
                dialog.dismiss();
                WxUtils.shareImageToWx(share.getImg(), 1);
            }
        });
        dialog.show();
    }

    /**
     * Marked for JavaScript access, so page script can call it once this object is registered on
     * the web view; it serializes the received object with fastjson and shows the JSON as a long
     * toast.
     */
    @JavascriptInterface
    public void activityPay(Object obj) {
        ToastUtils.showLong(JSON.toJSONString(obj));
    }


    @Override
    public void hideRefresh() {

    }

    @Override
    public void jumpToHotel(String s) {

    }

    @Override
    public void openAppAnyWhere(String s) {

    }

    @Override
    public void responseWxShare(ActivityShareBean entity) {

    }
}
