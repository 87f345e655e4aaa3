/*
 * Builds bottom-sheet share dialogs for hotel content and wires each button to a share or network
 * action. Both dialog methods first stamp the user id into the caller's parameter map as mid. They
 * then set up the share SDK for the current activity, inflate the dialog, and attach a state view
 * that is handed to the LoadingSubscribe requests. Poster and link buttons send requests through
 * HotelRetrofitService and act only after a successful reply; their failure handlers do nothing
 * and leave the dialog open. ShareBean carries the title, image, path, poster endpoint and request
 * parameters that the handlers read when a button is tapped.
 */
package com.brivitia.hotel;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.lorvitix.android.share.XShare;
import co.lorvitix.android.share.config.XShareConfig;
import co.lorvitix.android.share.util.WxUtils;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.example.baselib.base.LibApp;
import com.example.baselib.base_module.utils.DialogUtils;
import com.example.baselib.base_module.view.DialogView;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.state.YsStateView;
import com.example.baselib.subscriber.LoadingSubscribe;
import com.example.baselib.utils.utils.CommonActivityManager;
import com.example.baselib.utils.utils.GlideUtils;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.utils.utils.TokenUtils;
import com.meltalor.util.MyActivityManager;
import com.brivitia.hotel.dialog.PosterFullScreenDialog;
import com.brivitia.hotel.dialog.SharePosterBean;
import com.brivitia.hotel.dialog.VipShareBean;
import com.brivitia.hotel.service.HotelRetrofitService;
import com.brivitia.hotel.ui.hotelDetail.bean.ApplyShareBean;

import java.util.HashMap;
import java.util.Map;

public class ShareUtils {

    /**
     * Eager single instance. ShareUtils holds no state of its own, so every dialog is built fresh
     * on each call.
     */
    private static ShareUtils shareUtils = new ShareUtils();

    public static ShareUtils getInstance() {
        return shareUtils;
    }

    private ShareUtils() {
    }

    public void showShareDialog(ShareBean shareBean) {
        // Defaults to showing the poster button.
        showShareDialog(shareBean, false);
    }


    /**
     * stringStringMap must be non-null because "mid" is written into the caller's own map. That
     * map is later sent as the poster request parameters. Passing true for hidePoster hides the poster
     * button.
     */
    public void showShareDialog(ShareBean shareBean, boolean hidePoster) {
        shareBean.getStringStringMap().put("mid", TokenUtils.getInstance().getUserId());
        // The share configuration and XShare are set up again on every call, before any button can
        // reach WxUtils.
        XShareConfig.init(LibApp.getInstance().getApplicationContext(), "示例", "YOUR_WX_APP_ID", "YOUR_MINI_PROGRAM_ID", "");
        XShare.getInstance().init(MyActivityManager.getInstance().getCurrentActivity()).build();
        // The dialog is attached to whatever activity MyActivityManager reports as current, the
        // same activity XShare was bound to.
        DialogView bottomDialog = new DialogUtils(MyActivityManager.getInstance().getCurrentActivity()).loading(R.layout.dialog_share_dalog);
        bottomDialog.setCancelable(true);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.setGravity(Gravity.BOTTOM);
        // The state view covers the dialog's decor view and is handed to each LoadingSubscribe
        // below.
        YsStateView ysStateView = YsStateView.inject(bottomDialog.getWindow().getDecorView());
        ysStateView.setOnInflateListener((status, view) -> {
            // 2: loading state view inflated
            if (status == 2) {
                ImageView ivLoading = ((ViewGroup) view).findViewById(com.example.baselib.R.id.iv_loading);
                // In the loading state, the baselib iv_loading image plays the zd_loading GIF.
                GlideUtils.getInstance().with(LibApp.getInstance().getApplicationContext()).displayImageToGif(R.mipmap.zd_loading, ivLoading);
            }
        });

        LinearLayout llShowSharePrice = bottomDialog.findViewById(R.id.ll_show_share_price);
        TextView shareWechat = bottomDialog.findViewById(R.id.tv_share_wechat);
        TextView shareMini = bottomDialog.findViewById(R.id.tv_share_miniapp);
        TextView sharePoster = bottomDialog.findViewById(R.id.tv_share_poster);
        TextView shareUrl = bottomDialog.findViewById(R.id.tv_share_url);
        TextView tvCancel = bottomDialog.findViewById(R.id.tv_cancel);
        // The poster button is visible only when hidePoster is false.
        if (!hidePoster) sharePoster.setVisibility(View.VISIBLE);
        else sharePoster.setVisibility(View.GONE);

        tvCancel.setOnClickListener(v -> {
            bottomDialog.dismiss();
        });

        //微信分享
        shareWechat.setOnClickListener(v -> {

        });

        //小程序分享
        shareMini.setOnClickListener(v -> {
            // The title is passed for both the title and the description arguments.
            WxUtils.shareToWxMiniProgram(shareBean.getImgUrl(), shareBean.getTitle(), shareBean.getTitle(), shareBean.getPath());
            bottomDialog.dismiss();
        });

        // A view keeps only one click listener, so the copy-link listener set further down on
        // shareUrl replaces this one and is what a tap runs.
        shareUrl.setOnClickListener(v -> {
            WxUtils.shareToWxMiniProgram(shareBean.getImgUrl(), shareBean.getTitle(), shareBean.getTitle(), shareBean.getPath());
            bottomDialog.dismiss();
        });
        sharePoster.setOnClickListener(v -> {
            // Posts the caller's map, which now holds mid, to the poster endpoint. The reply is
            // the poster image URL.
            RetrofitManager.create(HotelRetrofitService.class)
                    .getPostUrl(shareBean.getPostUrl(), shareBean.getStringStringMap())
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new LoadingSubscribe<String>(ysStateView) {
                        @Override
                        public void onResponse(String url) {
                            // The share sheet closes before the full-screen poster dialog opens,
                            // so only one of them is on screen.
                            bottomDialog.dismiss();
                            SharePosterBean bean = new SharePosterBean();
                            bean.setImg(url);
                            PosterFullScreenDialog posterFullScreenDialog = new PosterFullScreenDialog(MyActivityManager.getInstance().getCurrentActivity(), bean);
                            posterFullScreenDialog.setListener(new PosterFullScreenDialog.OnclickListener() {
                                @Override
                                public void onclickWechat() {
                                    // Both handlers close the poster dialog before sharing the
                                    // same image. This one passes 0 to shareImageToWx, and the
                                    // circle handler passes 1.
                                    posterFullScreenDialog.dismiss();
                                    WxUtils.shareImageToWx(bean.getImg(), 0);
                                }

                                @Override
                                public void onclickCircle() {
                                    posterFullScreenDialog.dismiss();
                                    WxUtils.shareImageToWx(bean.getImg(), 1);
                                }
                            });
                            posterFullScreenDialog.show();
                        }

                        // A failed request leaves the share sheet open, and this handler shows no
                        // message.
                        @Override
                        public void onFailure(String msg) {
                        }
                    });
        });
        //复制连接
            shareUrl.setOnClickListener(v -> {
            // Builds the link request from the caller's map: product_id becomes goodsId, types
            // becomes type, and sku becomes shopid. A missing key gives a null value.
            Map<String, String> maps = new HashMap<>();
            maps.put("memberId", SPUtils.getUserId());
            maps.put("goodsId", shareBean.getStringStringMap().get("product_id"));
            maps.put("type", shareBean.getStringStringMap().get("types"));
            maps.put("shopid", shareBean.getStringStringMap().get("sku"));
            // put returns the value it replaces, which the earlier put already set from types, so
            // this tests types itself. If types is "3", the call returns "3" and the title and
            // both prices are added; if types is "1", they are skipped.
            if ("3".equals(maps.put("type", shareBean.getStringStringMap().get("types")))) {
                maps.put("title", shareBean.getStringStringMap().get("title"));
                maps.put("original_price", shareBean.getStringStringMap().get("original_price"));
                maps.put("price", shareBean.getStringStringMap().get("price"));
            }
            RetrofitManager.create(HotelRetrofitService.class)
                    .getNewVipShareLink(maps)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new LoadingSubscribe<VipShareBean>(ysStateView) {
                        @Override
                        public void onResponse(VipShareBean bean) {
                            bottomDialog.dismiss();
                            // The link is copied through the ShareUtils class in ui.util, not this
                            // one, using the reply's link_url.
                            com.brivitia.hotel.ui.util.ShareUtils.getInstance().copyLink(MyActivityManager.getInstance().getCurrentActivity(), bean.getLink_url());
                        }

                        @Override
                        public void onFailure(String msg) {
                        }
                    });
        });
    }

    /**
     * In this variant, the mini-program button first asks the server for share content. The dialog
     * is built on CommonActivityManager's current activity, while XShare is bound to
     * MyActivityManager's current activity.
     */
    public void showShareDialogOnlYMini(ShareBean shareBean, boolean hidePoster,boolean showUrl) {
        shareBean.getStringStringMap().put("mid", TokenUtils.getInstance().getUserId());
        XShareConfig.init(LibApp.getInstance().getApplicationContext(), "示例", "YOUR_WX_APP_ID", "YOUR_MINI_PROGRAM_ID", "");
        XShare.getInstance().init(MyActivityManager.getInstance().getCurrentActivity()).build();
        DialogView bottomDialog = new DialogUtils(CommonActivityManager.getInstance().getCurrentActivity()).loading(R.layout.dialog_share_dalog);
        bottomDialog.setCancelable(true);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.setGravity(Gravity.BOTTOM);
        YsStateView ysStateView = YsStateView.inject(bottomDialog.getWindow().getDecorView());
        LinearLayout llShowSharePrice = bottomDialog.findViewById(R.id.ll_show_share_price);
        TextView shareWechat = bottomDialog.findViewById(R.id.tv_share_wechat);
        TextView shareMini = bottomDialog.findViewById(R.id.tv_share_miniapp);
        TextView sharePoster = bottomDialog.findViewById(R.id.tv_share_poster);
        TextView tvCancel = bottomDialog.findViewById(R.id.tv_cancel);
        TextView shareUrl = bottomDialog.findViewById(R.id.tv_share_url);
        // The poster and link buttons are shown or hidden from the two flags; the other buttons
        // keep their layout visibility.
        if (!hidePoster) sharePoster.setVisibility(View.VISIBLE);
        else sharePoster.setVisibility(View.GONE);
        if (showUrl) shareUrl.setVisibility(View.VISIBLE);
        else shareUrl.setVisibility(View.GONE);
        tvCancel.setOnClickListener(v -> {
            bottomDialog.dismiss();
        });

        //微信分享
        shareWechat.setOnClickListener(v -> {

        });

        //小程序分享
        shareMini.setOnClickListener(v -> {
            // Requests share content for the mini program. The JSONObject reply is converted to
            // ApplyShareBean through its string form, and its image and title are used, while the
            // second title and the path still come from shareBean.
            RetrofitManager.create(HotelRetrofitService.class)
                    .getPostShareUrl(shareBean.getPostUrl(), shareBean.getStringStringMap())
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new LoadingSubscribe<JSONObject>(ysStateView) {
                        @Override
                        public void onResponse(JSONObject url) {
                            bottomDialog.dismiss();
                            ApplyShareBean applyShareBean = GsonUtils.fromJson(url.toString(), ApplyShareBean.class);
                            WxUtils.shareToWxMiniProgram(applyShareBean.getImg(), applyShareBean.getTitle(), shareBean.getTitle(), shareBean.getPath());

                        }

                        @Override
                        public void onFailure(String msg) {
                        }
                    });
        });

        //海报分享
        sharePoster.setOnClickListener(v -> {
            bottomDialog.dismiss();

        });
    }


    /**
     * A plain holder whose getters the click handlers call at tap time, so changes made after the
     * dialog opens are still seen.
     */
    public static class ShareBean {

        /**
         * Separate from the mid entry that the dialog methods write into stringStringMap; those
         * methods never set this field.
         */
        private String mid;
        private String postUrl;
        /**
         * Must be non-null and mutable, because the dialog methods put mid into it. It is also the
         * parameter map for the poster and mini-program requests and the source of the copy-link
         * fields.
         */
        private Map<String, String> stringStringMap;
        private String imgUrl;
        private String title;
        private String desc;
        private String path;

        public String getMid() {
            return mid;
        }

        public void setMid(String mid) {
            this.mid = mid;
        }

        public Map<String, String> getStringStringMap() {
            return stringStringMap;
        }

        public void setStringStringMap(Map<String, String> stringStringMap) {
            this.stringStringMap = stringStringMap;
        }

        public String getPostUrl() {
            return postUrl;
        }

        public void setPostUrl(String postUrl) {
            this.postUrl = postUrl;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

    }
}
