/*
 * Builds a bottom-sheet share dialog on the current activity and routes each button to a WeChat
 * web share, a mini program share, a poster or a copied link. Each entry point first writes the
 * user id into the caller's ShareBean parameter map. It then initialises the share SDK with fixed
 * config, inflates the dialog and wires its buttons. Link-based buttons send a parameter map
 * derived from the ShareBean map to getNewVipShareLink and use the returned link, while poster and
 * mini program buttons post the caller's map to the ShareBean's postUrl. A state view injected
 * into the dialog is handed to every network subscriber, and each successful response dismisses
 * the dialog before sharing.
 */
package com.brivitia.hotel.ui.util;

import android.text.TextUtils;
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
import com.example.baselib.utils.utils.GlideUtils;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.utils.utils.TokenUtils;
import com.meltalor.util.MyActivityManager;
import com.brivitia.hotel.R;
import com.brivitia.hotel.dialog.PosterFullScreenDialog;
import com.brivitia.hotel.dialog.SharePosterBean;
import com.brivitia.hotel.dialog.VipShareBean;
import com.brivitia.hotel.service.HotelRetrofitService;
import com.brivitia.hotel.ui.hotelDetail.bean.ApplyShareBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 定制版  分享
 */
public class FictitiousShareUtils {

    /**
     * Eagerly created single instance. The class has no other fields, so callers sharing it carry
     * no per-call state between dialogs.
     */
    private static FictitiousShareUtils shareUtils = new FictitiousShareUtils();

    private FictitiousShareUtils() {

    }

    public static FictitiousShareUtils getInstance() {
        return shareUtils;
    }

    /**
     * Requires shareBean and its parameter map to be non-null, because the first step writes into
     * the map. hidePoster true hides the poster button, and the mini program button is hidden when
     * path is null or empty. The method returns once the listeners are set, and all sharing
     * happens later in the click handlers.
     */
    public void showShareDialog(ShareBean shareBean, boolean hidePoster) {

        // Stores the current user id under "mid" in the caller's own map, so the map later posted
        // by the poster button carries it and the caller sees the change. The ShareBean's mid
        // field is not touched.
        shareBean.getStringStringMap().put("mid", TokenUtils.getInstance().getUserId());
        // The share config and SDK are set up again on every call, against the activity that is
        // current at that moment, before any button can be clicked.
        XShareConfig.init(LibApp.getInstance().getApplicationContext(),
                "示例酒店",
                "YOUR_WECHAT_APP_ID",
                "YOUR_MINI_PROGRAM_ID",
                "");
        XShare.getInstance()
                .init(MyActivityManager.getInstance().getCurrentActivity())
                .build();

        // The dialog is built on the current activity, and every button below is looked up in its
        // layout. Cancel, back and outside taps all close it.
        DialogView loading = new DialogUtils(MyActivityManager.getInstance().getCurrentActivity())
                .loading(R.layout.dialog_shares_dalog);
        loading.setCancelable(true);
        loading.setCanceledOnTouchOutside(true);

        loading.setGravity(Gravity.BOTTOM);


        // The resulting state view is given to every LoadingSubscribe created in this method, so
        // each request's state is reported through this dialog's view.
        YsStateView ysStateView = YsStateView.inject(loading.getWindow().getDecorView());
        ysStateView.setOnInflateListener(new YsStateView.OnInflateListener() {
            @Override
            public void onInflate(int statuid, View view) {
                // state 2: loading view, show the animated loading gif
                if (statuid == 2) {
                    // Only the view inflated for that state is searched for iv_loading, using the
                    // base library's id.
                    ImageView ivLoading = ((ViewGroup) view).findViewById(com.example.baselib.R.id.iv_loading);
                    GlideUtils.getInstance().with(LibApp.getInstance().getApplicationContext()).displayImageToGif(R.mipmap.zd_loading, ivLoading);
                }
            }
        });


        LinearLayout ll = loading.findViewById(R.id.ll_show_share_price);
        TextView tv_wechat = loading.findViewById(R.id.tv_share_wechat);
        TextView share_miniapp = loading.findViewById(R.id.tv_share_miniapp);
        // This looks up the same id as tv_wechat, so share_link and tv_wechat are one view. The
        // listener later set on share_link replaces the empty one set through tv_wechat, and that
        // view shares a web link.
        TextView share_link = loading.findViewById(R.id.tv_share_wechat);
        TextView share_circle = loading.findViewById(R.id.tv_share_circle);
        TextView onclick_poster = loading.findViewById(R.id.tv_share_poster);
        TextView onclick_url = loading.findViewById(R.id.tv_share_url);
        TextView tv_cancel = loading.findViewById(R.id.tv_cancel);

        // 判断 是否展示 海报 分享  还是显示链接分享
        if (!hidePoster) {
            onclick_poster.setVisibility(View.VISIBLE);
        } else {
            onclick_poster.setVisibility(View.GONE);
        }
        // 自定义的小程序 分享
        if (TextUtils.isEmpty(shareBean.getPath())) {
            share_miniapp.setVisibility(View.GONE);
        }
        tv_cancel.setOnClickListener(v -> loading.dismiss());
        tv_wechat.setOnClickListener(v -> {
        });
        share_link.setOnClickListener(v -> {
            // Renames the caller's keys for the link request: product_id becomes goodsId, types
            // becomes type and sku becomes shopid, while title and both prices keep their names.
            // For example, product_id "88" and sku "5" give goodsId "88" and shopid "5". A missing
            // key stores a null value, since HashMap accepts nulls.
            Map<String, String> stringStringMap = new HashMap<>();
            stringStringMap.put("memberId", SPUtils.getUserId());
            stringStringMap.put("goodsId", shareBean.getStringStringMap().get("product_id"));
            stringStringMap.put("type", shareBean.getStringStringMap().get("types"));
            stringStringMap.put("shopid", shareBean.getStringStringMap().get("sku"));
            stringStringMap.put("title", shareBean.getStringStringMap().get("title"));
            stringStringMap.put("original_price", shareBean.getStringStringMap().get("original_price"));
            stringStringMap.put("price", shareBean.getStringStringMap().get("price"));
            RetrofitManager.create(HotelRetrofitService.class).getNewVipShareLink(stringStringMap)
                    .compose(RxSchedulers.applySchedulers()).subscribe(new LoadingSubscribe<VipShareBean>(ysStateView) {
                @Override
                public void onFailure(String msg) {

                }

                @Override
                public void onResponse(VipShareBean response) {
                    // The dialog closes only on success. The share uses the caller's image, the
                    // returned link, and the dealername and name entries of the caller's map.
                    loading.dismiss();
                    WxUtils.shareWeb(
                            shareBean.getImgUrl(),
                            response.getLink(),
                            shareBean.getStringStringMap().get("dealername"),
                            shareBean.getStringStringMap().get("name"));

                }
            });
        });
        share_circle.setOnClickListener(v -> {

            // Builds the same request map as the link handler, with the same key renaming.
            Map<String, String> stringStringMap = new HashMap<>();
            stringStringMap.put("memberId", SPUtils.getUserId());
            stringStringMap.put("goodsId", shareBean.getStringStringMap().get("product_id"));
            stringStringMap.put("type", shareBean.getStringStringMap().get("types"));
            stringStringMap.put("shopid", shareBean.getStringStringMap().get("sku"));
            stringStringMap.put("title", shareBean.getStringStringMap().get("title"));
            stringStringMap.put("original_price", shareBean.getStringStringMap().get("original_price"));
            stringStringMap.put("price", shareBean.getStringStringMap().get("price"));
            RetrofitManager.create(HotelRetrofitService.class).getNewVipShareLink(stringStringMap)
                    .compose(RxSchedulers.applySchedulers()).subscribe(new LoadingSubscribe<VipShareBean>(ysStateView) {
                @Override
                public void onFailure(String msg) {

                }

                @Override
                public void onResponse(VipShareBean response) {
                    loading.dismiss();
                    // Differs from the link handler only by the trailing 1. The poster dialog's
                    // circle callback passes 1 the same way to shareImageToWx, while its wechat
                    // callback passes 0.
                    WxUtils.shareWeb(
                            shareBean.getImgUrl(),
                            response.getLink(),
                            shareBean.getStringStringMap().get("dealername"),
                            shareBean.getStringStringMap().get("name"), 1);

                }
            });
        });
        share_miniapp.setOnClickListener(v -> {
            // Needs no request: the ShareBean title is passed twice and the path comes straight
            // from the ShareBean. The dialog closes after the share call returns.
            WxUtils.shareToWxMiniProgram(
                    shareBean.getImgUrl(),
                    shareBean.getTitle(),
                    shareBean.getTitle(),
                    shareBean.getPath());

            loading.dismiss();
        });
        onclick_url.setOnClickListener(v -> {
            WxUtils.shareToWxMiniProgram(
                    shareBean.getImgUrl(),
                    shareBean.getTitle(),
                    shareBean.getTitle(),
                    shareBean.getPath());
            loading.dismiss();
        });
        onclick_poster.setOnClickListener(v -> {
            // Posts the whole caller map, including the "mid" entry added above, to the
            // ShareBean's postUrl. The String response is used as the poster image.
            RetrofitManager.create(HotelRetrofitService.class).getPostUrl(shareBean.getPostUrl(), shareBean.getStringStringMap())
                    .compose(RxSchedulers.applySchedulers()).subscribe(new LoadingSubscribe<String>(ysStateView) {

                @Override
                public void onFailure(String msg) {

                }

                @Override
                public void onResponse(String response) {
                    loading.dismiss();
                    SharePosterBean sharePosterBean = new SharePosterBean();
                    sharePosterBean.setImg(response);
                    // The poster dialog opens on whichever activity is current when the response
                    // arrives, which may not be the one that opened the share dialog.
                    PosterFullScreenDialog posterFullScreenDialog = new PosterFullScreenDialog(MyActivityManager.getInstance().getCurrentActivity(), sharePosterBean);
                    posterFullScreenDialog.setListener(new PosterFullScreenDialog.OnclickListener() {
                        @Override
                        public void onclickWechat() {

                            // Each callback closes the poster before sharing its image. The 0 here
                            // and the 1 in onclickCircle are the only difference between the two
                            // callbacks.
                            posterFullScreenDialog.dismiss();
                            WxUtils.shareImageToWx(sharePosterBean.getImg(), 0);
                        }

                        @Override
                        public void onclickCircle() {
                            posterFullScreenDialog.dismiss();
                            WxUtils.shareImageToWx(sharePosterBean.getImg(), 1);
                        }
                    });
                    posterFullScreenDialog.show();
                }
            });
        });
        // replaces the listener set above: fetches the share link and copies it
        onclick_url.setOnClickListener(v -> {
            Map<String, String> stringStringMap = new HashMap<>();
            stringStringMap.put("memberId", SPUtils.getUserId());
            stringStringMap.put("goodsId", shareBean.getStringStringMap().get("product_id"));
            stringStringMap.put("type", shareBean.getStringStringMap().get("types"));
            stringStringMap.put("shopid", shareBean.getStringStringMap().get("sku"));
            stringStringMap.put("title", shareBean.getStringStringMap().get("title"));
            stringStringMap.put("original_price", shareBean.getStringStringMap().get("original_price"));
            stringStringMap.put("price", shareBean.getStringStringMap().get("price"));
            RetrofitManager.create(HotelRetrofitService.class).getNewVipShareLink(stringStringMap)
                    .compose(RxSchedulers.applySchedulers()).subscribe(new LoadingSubscribe<VipShareBean>(ysStateView) {
                @Override
                public void onFailure(String msg) {

                }

                @Override
                public void onResponse(VipShareBean response) {
                    loading.dismiss();
                    // Copies getLink_url, whereas the WeChat handlers above share getLink from the
                    // same response type.
                    ShareUtils.getInstance().copyLink(MyActivityManager.getInstance().getCurrentActivity(), response.getLink_url());
                }
            });
        });
    }

    /**
     * Defaults hidePoster to false, so the poster button is shown.
     */
    public void showShareDialog(ShareBean shareBean) {
        showShareDialog(shareBean, false);
    }

    /**
     * hidePoster hides the poster button, and isUrl shows the link button. The mini program button stays
     * visible even when path is empty.
     */
    public void showShareDialogOnlYMini(ShareBean shareBean, boolean hidePoster, boolean isUrl) {


        // Same setup as showShareDialog: the user id goes into the map, the SDK is initialised,
        // and a bottom dialog is built that closes on cancel, back or outside tap.
        shareBean.getStringStringMap().put("mid", TokenUtils.getInstance().getUserId());
        XShareConfig.init(LibApp.getInstance().getApplicationContext(),
                "示例酒店",
                "YOUR_WECHAT_APP_ID",
                "YOUR_MINI_PROGRAM_ID",
                "");
        XShare.getInstance()
                .init(MyActivityManager.getInstance().getCurrentActivity())
                .build();

        DialogView loading = new DialogUtils(MyActivityManager.getInstance().getCurrentActivity())
                .loading(R.layout.dialog_shares_dalog);
        loading.setCancelable(true);
        loading.setCanceledOnTouchOutside(true);

        loading.setGravity(Gravity.BOTTOM);


        // No inflate listener is registered here, so the loading gif that showShareDialog sets is
        // not applied to this state view.
        YsStateView ysStateView = YsStateView.inject(loading.getWindow().getDecorView());


        LinearLayout ll = loading.findViewById(R.id.ll_show_share_price);
        TextView tv_wechat = loading.findViewById(R.id.tv_share_wechat);
        TextView share_miniapp = loading.findViewById(R.id.tv_share_miniapp);
        TextView onclick_poster = loading.findViewById(R.id.tv_share_poster);
        TextView tv_cancel = loading.findViewById(R.id.tv_cancel);
        TextView onclick_url = loading.findViewById(R.id.tv_share_url);

        // 判断 是否展示 海报 分享  还是显示链接分享
        if (!hidePoster) {
            onclick_poster.setVisibility(View.VISIBLE);
        } else {
            onclick_poster.setVisibility(View.GONE);
        }
        if (isUrl) {
            onclick_url.setVisibility(View.VISIBLE);
        } else {
            onclick_url.setVisibility(View.GONE);
        }
        tv_cancel.setOnClickListener(v -> loading.dismiss());
        tv_wechat.setOnClickListener(v -> {
        });
        share_miniapp.setOnClickListener(v -> {

            // Unlike showShareDialog, the mini program share first posts the map to postUrl. The
            // JSONObject reply is turned into text and parsed into ApplyShareBean, whose image and
            // title are used. The second title argument and the path still come from the
            // ShareBean.
            RetrofitManager.create(HotelRetrofitService.class).getPostShareUrl(shareBean.getPostUrl(), shareBean.getStringStringMap())
                    .compose(RxSchedulers.applySchedulers()).subscribe(new LoadingSubscribe<JSONObject>(ysStateView) {
                @Override
                public void onFailure(String msg) {

                }

                @Override
                public void onResponse(JSONObject jsonObject) {
                    loading.dismiss();
                    ApplyShareBean fromJson = GsonUtils.fromJson(jsonObject.toString(), ApplyShareBean.class);

                    WxUtils.shareToWxMiniProgram(
                            fromJson.getImg(),
                            fromJson.getTitle(),
                            shareBean.getTitle(),
                            shareBean.getPath());

                }
            });
        });

        onclick_poster.setOnClickListener(v -> {

            // In this variant the poster button only closes the dialog and fetches nothing.
            loading.dismiss();
        });
    }

    /**
     * Holder filled by the caller. stringStringMap must be set before either dialog method runs,
     * because it is the request body and also supplies the dealername and name texts for web
     * shares. path decides whether showShareDialog shows the mini program button.
     */
    public static class ShareBean {
        private String desc;
        private String imgUrl;
        private String mid;
        //小程序path
        private String path;


        public String getMid() {
            return mid;
        }

        public void setMid(String mid) {
            this.mid = mid;
        }

        /**
         * Must be a mutable map, since both dialog methods put the "mid" entry into it.
         */
        private Map<String, String> stringStringMap;

        public Map<String, String> getStringStringMap() {
            return stringStringMap;
        }

        public void setStringStringMap(Map<String, String> stringStringMap) {
            this.stringStringMap = stringStringMap;
        }

        /**
         * Endpoint that getPostUrl or getPostShareUrl is called with, together with
         * stringStringMap. Which one is used depends on the dialog method.
         */
        private String postUrl;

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

        private String title;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }

}
