/*
 * Hosts a CycWebView page opened through the /main/webView route and handles its native calls.
 * ARouter fills title, webUrl, showShare and bean from the route extras, and initView loads
 * webUrl. When showShare is set, the title bar gets a share action fed from the bean JSON, and
 * onResume asks the presenter for cards. Presenter responses open payment, share sheets and
 * posters, while loadPay and jumpToHotel take JSON strings from the page. isPayClick, wxOrderSn
 * and orderType carry a payment across the trip to the external pay screen so onRestart can open
 * the result page.
 */
package com.JallaVan.zhiding365.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import co.lorvitix.android.share.XShare;
import co.lorvitix.android.share.config.XShareConfig;
import co.lorvitix.android.share.util.WxUtils;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.bean.VipCouponV2;
import com.JallaVan.zhiding365.ui.homehotel.bean.ActivityShareBean;
import com.JallaVan.zhiding365.ui.jd.fragment.listener.RNClickUtil;
import com.JallaVan.zhiding365.ui.vip.business.FestivalPresenter;
import com.JallaVan.zhiding365.ui.vip.business.FestivslContract;
import com.JallaVan.zhiding365.utils.AliPayUtils;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.baselib.base.BaseWebViewMVPActivity2;
import com.example.baselib.base.LibApp;
import com.example.baselib.base_module.view.DialogView;
import com.example.baselib.bean.EventBusPay;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.utils.utils.TokenUtils;
import com.example.baselib.view.CycWebView;
import com.example.baselib.widget.TitleBar;
import com.open.OpenAppAnyWhere;
import com.brivarel.pay.YsPayUtil;
import com.brivarel.pay.dialog.IPayCallBack;
import com.brivitia.hotel.dialog.PosterFullScreenDialog;
import com.brivitia.hotel.dialog.SharePosterBean;
import com.brivitia.hotel.dialog.VipShareBean;
import com.brivitia.hotel.ui.hotelDetail.activity.PayResultAct;
import com.brivitia.hotel.ui.hotelDetail.bean.DoubleTwelveH5Bean;
import com.brivitia.hotel.ui.util.ShareUtils;
import com.brivitia.vip.bean.VipIcon;
import com.brivitia.vip.bean.VipIconDesc;
import com.brivitia.vip.bean.VipOrdBaen;
import com.brivitia.vip.bean.VipPayBaen;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/main/webView")
public class WebViewActivity extends BaseWebViewMVPActivity2<FestivslContract.Presenter> implements FestivslContract.View, CycWebView.OnPageLoadTitleListener {
    /**
     * Filled by ARouter injection under the names given; they are public because the injector
     * assigns the fields directly.
     */
    @Autowired(name = "title")
    public String title;
    @Autowired(name = "webUrl")
    public String webUrl;
    @Autowired(name = "showShare")
    public boolean showShare;
    /**
     * JSON string whose shareText, shareTitle, shareUrl and shareImage keys feed the share action;
     * it is read only when showShare is true.
     */
    @Autowired(name = "bean")
    public String bean;
    @BindView(R.id.webview)
    CycWebView webview;
    private Context mContext;
    private VipCouponV2.CardBean cardBean;
    /**
     * Set when the user leaves for an external payment. It is cleared by onRestart after that
     * opens the result page, or by back navigation inside the page.
     */
    private boolean isPayClick;
    /**
     * Fixed order type sent with the wx payment event and passed to PayResultAct as payType.
     */
    private String orderType = "fictitious";
    /**
     * Order number from the last loadPay call, reused by both payment routes and by onRestart.
     */
    private String wxOrderSn;
    /**
     * Share fields parsed from bean; they stay null when bean is empty, and shareWeb passes them
     * on as they are.
     */
    String shareText;
    String shareTitle;
    String shareUrl;
    String shareImage;
    String shareDes;

    @Override
    protected void initInjector() {
        mContext = this;
        // The presenter must exist before onResume, which calls requestCard on it when showShare
        // is set.
        mPresenter = new FestivalPresenter();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Cards are fetched again on every resume; responseCard keeps only the first.
        if (showShare) {
            mPresenter.requestCard();
        }
    }

    @Override
    protected void initView() {
        webview.setOnPageLoadTitleListener(this);
        webview.loadUrl(webUrl);
    }

    TitleBar titleBar;

    @Override
    public void getCommonTitleBar(TitleBar titleBar) {
        this.titleBar = titleBar;
        if (!TextUtils.isEmpty(title)) {
            this.titleBar.setTitle(title);
        }
        // A tap anywhere on the bar, not only its back area, runs canFinish.
        this.titleBar.setOnClickListener(v -> {
            canFinish();
        });
        if (showShare) {
            if (!TextUtils.isEmpty(bean)) {
                // A bean that lacks one of these keys leaves the matching share field null.
                JSONObject jsonObject = JSONObject.parseObject(bean);
                shareText = jsonObject.getString("shareText");
                shareTitle = jsonObject.getString("shareTitle");
                shareUrl = jsonObject.getString("shareUrl");
                shareImage = jsonObject.getString("shareImage");
            }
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
                    // Sharing needs a logged-in user; anyone else is sent to the login flow with
                    // this activity as context.
                    if (SPUtils.getIsLogin()) {
                        shareWeb();
                    } else {
                        RNClickUtil.click_to_login(mContext);
                    }

                }
            });

        }
    }

    @Override
    protected CycWebView getWebview() {
        return webview;
    }

    @Override
    public boolean isBlackTitleBar() {
        return false;
    }

    @Override
    protected String getJsBridgeName() {
        // Name handed to the base class for its JavaScript bridge.
        return "NativeMethod";
    }

    @Override
    protected void updateTitle(String url) {

    }

    @Override
    public void hideRefresh() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    private void canFinish() {
        // Back steps through the page history first and finishes only when there is none. Stepping
        // back also drops a pending payment, so onRestart shows no result page.
        if (webview.canGoBack()) {
            webview.goBack();
            isPayClick = false;
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here; other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            canFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPageLoading(String url) {

    }

    @Override
    public void onPageFinished(String url) {

    }

    @Override
    public void onGetPageTitle(String title) {
        // The page's own title is ignored and the bar shows a fixed app name, replacing any title
        // passed by the route.
        titleBar.setTitle("示例应用");
    }

    private void showShareDialog() {
        // Share config is set and XShare rebuilt every time the dialog opens.
        XShareConfig.init(mContext, "示例应用", "YOUR_WX_APP_ID", "YOUR_MINI_PROGRAM_ID", "");
        XShare.getInstance().init(mContext).build();
        DialogView loadingView = loading(R.layout.dialog_share_wx_layout);
        loadingView.setCancelable(true);
        loadingView.setCanceledOnTouchOutside(true);
        loadingView.setGravity(Gravity.BOTTOM);
        LinearLayout llShowSharePrice = loadingView.findViewById(R.id.ll_show_share_price);
        TextView shareWechat = loadingView.findViewById(R.id.tv_share_wechat);
        TextView shareMiniapp = loadingView.findViewById(R.id.tv_share_miniapp);
        TextView sharePoster = loadingView.findViewById(R.id.tv_share_poster);
        TextView cancel = loadingView.findViewById(R.id.tv_cancel);
        TextView shareUrl = loadingView.findViewById(R.id.tv_share_url);
        cancel.setOnClickListener(view -> loadingView.dismiss());
        shareWechat.setOnClickListener(view -> {

        });
        // Each option only sends a presenter request with memberId and a type code; what to share
        // comes back in a later response callback.
        shareMiniapp.setOnClickListener(view -> {
            //微信小程序分享
            Map<String, String> params = new HashMap<>();
            params.put("memberId", SPUtils.getUserId());
            params.put("type", "3");
            mPresenter.getWxShareInfo(params);
        });
        //海报
        sharePoster.setOnClickListener(view -> {
            // The poster and link options close the sheet before requesting, while the mini
            // program option leaves it open.
            loadingView.dismiss();
            Map<String, String> params = new HashMap<>();
            params.put("memberId", SPUtils.getUserId());
            params.put("type", "3");
            params.put("appType", "2");
            mPresenter.getActivityImage(params);
        });
        shareUrl.setOnClickListener(view -> {
            loadingView.dismiss();
            Map<String, String> params = new HashMap<>();
            params.put("memberId", SPUtils.getUserId());
            params.put("type", "12");
            mPresenter.getShareLink(params);
        });
    }

    /**
     * Opens the bottom sheet with two targets that share the parsed page fields directly, with no
     * server request.
     */
    private void shareWeb() {
        XShareConfig.init(mContext, "示例应用", "YOUR_WX_APP_ID", "YOUR_MINI_PROGRAM_ID", "");
        XShare.getInstance().init(mContext).build();
        DialogView loadingView = loading(R.layout.dialog_share_wx_layout);
        loadingView.setCancelable(true);
        loadingView.setCanceledOnTouchOutside(true);
        loadingView.setGravity(Gravity.BOTTOM);
        LinearLayout dialog_share_wx_layout_Session = loadingView.findViewById(R.id.dialog_share_wx_layout_Session);
        LinearLayout dialog_share_wx_layout_CircleSession = loadingView.findViewById(R.id.dialog_share_wx_layout_CircleSession);
        //取消
        TextView cancel = loadingView.findViewById(R.id.dialog_share_wx_layout_cancel);
        cancel.setOnClickListener(view -> loadingView.dismiss());
        //分享 0：微信，1：朋友圈
        dialog_share_wx_layout_Session.setOnClickListener(view -> {
            WxUtils.shareWeb(shareImage, shareUrl, shareTitle, shareText);
            // Both rows close the sheet after handing off to WxUtils, whatever the share outcome.
            loadingView.dismiss();
        });
        dialog_share_wx_layout_CircleSession.setOnClickListener(view -> {
            WxUtils.shareWeb(shareImage, shareUrl, shareTitle, shareText, 1);
            loadingView.dismiss();
        });
    }

    @Override
    public void responseCard(VipCouponV2 vipCouponV2) {
        List<VipCouponV2.CardBean> cards = vipCouponV2.getCard();
        // An empty card list clears any card kept from an earlier response.
        cardBean = cards.isEmpty() ? null : cards.get(0);
    }

    @Override
    public void responseVipOrd(VipOrdBaen vipOrdBaen) {

    }

    @Override
    public void responseVipPay(VipPayBaen vipPayBaen) {
        // Marked before leaving the app so that onRestart, run when the user comes back, opens the
        // payment result.
        isPayClick = true;
        AliPayUtils.toZfbPay(getApplicationContext(), vipPayBaen.getGetwayUrl());
    }

    @Override
    public void responseVipLink(VipShareBean vipShareBean) {
        ShareUtils.getInstance().copyLink(this, vipShareBean.getLink());
    }

    /**
     * 加载支付弹框
     *
     * @param param
     */
    @Override
    public void loadPay(String param) {
        // The page sends JSON with an ordersn key; the value is kept for the payment request and
        // the result screen.
        wxOrderSn = JSON.parseObject(param).getString("ordersn");
        new YsPayUtil.YsPayBuilder().build().showYsPayDialog(new IPayCallBack() {
            @Override
            public void startPay(int payType) {
                // payType 1 posts an EventBusPay with the stored token, order number, orderType
                // and user id; other types go through createVipPay. Example: payType 2 sends
                // orderNo sn, tradeType ALI_APP and an empty openId, while any type besides 1 or 2
                // sends WX_APP. responseVipPay then sets isPayClick and opens the gateway URL.
                if (payType == 1) {
                    isPayClick = true;
                    EventBus.getDefault().post(new EventBusPay("wx", "",
                            "", (String) SPUtils.getParam(LibApp.getInstance(), "token", ""),
                            wxOrderSn, orderType,
                            TokenUtils.getInstance().getUserId(), ""));
                } else {
                    Map<String, String> params = new ArrayMap<>();
                    params.put("orderNo", wxOrderSn);
                    params.put("tradeType", payType == 2 ? "ALI_APP" : "WX_APP");
                    params.put("openId", payType == 2 ? "" : "");
                    mPresenter.createVipPay(params);
                }
            }

            @Override
            public void cancelPay() {

            }
        });
    }

    /**
     * 跳轉到酒店詳情
     *
     * @param param
     */
    @Override
    public void jumpToHotel(String param) {
        // hotelId is null when the JSON lacks it and is forwarded as is.
        String hotelID = JSON.parseObject(param).getString("hotelId");
        ARouter.getInstance().build("/hotel/hotelDetail")
                .withString("hotelId", hotelID)
                .greenChannel()
                .navigation();
    }

    /**
     * 打开app页面
     */
    @Override
    public void openAppAnyWhere(String path) {
        OpenAppAnyWhere.open(path);

    }

    /**
     * 微信小程序分享返回
     *
     * @param activityShareBean
     */
    @Override
    public void responseWxShare(ActivityShareBean activityShareBean) {
        // The share text fills both the title and the description slots.
        WxUtils.shareToWxMiniProgram(activityShareBean.getImage(),
                activityShareBean.getText(),
                activityShareBean.getText(),
                activityShareBean.getLink());
    }

    /**
     * 分享海报信息返回
     */
    @Override
    public void getPosterShare(ActivityShareBean activityShareBean) {
        SharePosterBean shareBean = new SharePosterBean();
        // The poster's url becomes the image both buttons share: index 0 for the first target and
        // 1 for the second, the same indices as the shareWeb rows.
        shareBean.setImg(activityShareBean.getUrl());
        PosterFullScreenDialog posterFullScreenDialog = new PosterFullScreenDialog(mContext, shareBean);
        posterFullScreenDialog.setListener(new PosterFullScreenDialog.OnclickListener() {
            @Override
            public void onclickWechat() {
                posterFullScreenDialog.dismiss();
                WxUtils.shareImageToWx(shareBean.getImg(), 0);
            }

            @Override
            public void onclickCircle() {
                posterFullScreenDialog.dismiss();
                WxUtils.shareImageToWx(shareBean.getImg(), 1);
            }
        });
        posterFullScreenDialog.show();
    }

    @Override
    public void responseIconItem(List<VipIconDesc> vipIconDescs) {

    }

    @Override
    public void responseTopIcons(List<VipIcon> vipIcons) {

    }

    @Override
    public void responseH5Link(DoubleTwelveH5Bean doubleTwelveH5Bean) {
    }

    @Override
    public void resposeVipShareInfo(String s) {

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs once per external payment: the flag is cleared before starting PayResultAct, so a
        // later restart does not open it again.
        if (isPayClick) {
            isPayClick = false;
            Intent intent = new Intent(this, PayResultAct.class);
            intent.putExtra("payOrder", wxOrderSn);
            intent.putExtra("payType", orderType);
            startActivity(intent);
        }
    }

    @Override
    public void onClick(View view) {
        // The view click handler does what back does.
        canFinish();
    }
}
