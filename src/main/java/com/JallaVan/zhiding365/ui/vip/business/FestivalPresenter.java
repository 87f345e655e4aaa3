/*
 * Backs a festival or VIP web page. Each request method builds a Retrofit call, runs it through
 * RxSchedulers.applySchedulers and the view's bindToLife, then hands the parsed result to the
 * matching FestivslContract.View callback. The methods marked @JavascriptInterface can be called
 * from page JavaScript once this object is registered on a WebView, and they pass their string
 * argument straight to the view. Every method dereferences the inherited mView, so the view must
 * be attached before any call. LoadingSubscribe calls receive the view's state view, while
 * NoLoadingSubscribe calls do not.
 */
package com.JallaVan.zhiding365.ui.vip.business;

import android.webkit.JavascriptInterface;

import com.JallaVan.zhiding365.bean.VipCouponV2;
import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.ui.homehotel.bean.ActivityShareBean;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.subscriber.LoadingSubscribe;
import com.example.baselib.subscriber.NoLoadingSubscribe;
import com.example.baselib.utils.utils.TokenUtils;
import com.brivitia.hotel.dialog.VipShareBean;
import com.brivitia.hotel.service.HotelRetrofitService;
import com.brivitia.hotel.ui.hotelDetail.bean.DoubleTwelveH5Bean;
import com.brivitia.vip.bean.VipPayBaen;

import java.util.HashMap;
import java.util.Map;

public class FestivalPresenter extends BasePresenter<FestivslContract.View> implements FestivslContract.Presenter {
    @Override
    public void requestTopIcons() {

    }

    @Override
    public void requestCard() {
        // The card request sends a fixed source of "1" and the member_id of the current user from
        // the TokenUtils singleton.
        Map<String, String> params = new HashMap<>();
        params.put("source", "1");
        params.put("member_id", TokenUtils.getInstance().getUserId());
        // A successful response goes only to responseCard, and a failure produces no view
        // callback.
        RetrofitManager.create(RetrofitService.class).getVipCouPon(params).compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife()).subscribe(new NoLoadingSubscribe<VipCouponV2>() {
            @Override public void onResponse(VipCouponV2 vipCouponV2) {
                mView.responseCard(vipCouponV2);
            }

            @Override public void onFailure(String err) {

            }
        });
    }

    @Override
    public void createVipOrd(Map<String, String> mMap) {

    }

    @Override
    public void createVipPay(Map<String, String> mParams) {
        // The caller's map goes to getH5Pay unchanged, and the payment bean is delivered to
        // responseVipPay.
        RetrofitManager.create(RetrofitService.class).getH5Pay(mParams).compose(RxSchedulers.applySchedulers()).compose(mView.bindToLife()).subscribe(new LoadingSubscribe<VipPayBaen>(mView.getStateView()) {
            @Override
            public void onResponse(VipPayBaen vipPayBaen) {
                mView.responseVipPay(vipPayBaen);
            }

            @Override
            public void onFailure(String errMsg) {

            }
        });
    }

    @Override
    public void getVipShareInfo(Map<String, String> map) {
        // The poster endpoint returns a plain String, which is passed as-is to
        // resposeVipShareInfo.
        RetrofitManager.create(RetrofitService.class).getVipPoster(map).compose(RxSchedulers.applySchedulers()).compose(mView.bindToLife()).subscribe(new NoLoadingSubscribe<String>() {
            @Override
            public void onResponse(String s) {
                mView.resposeVipShareInfo(s);
            }

            @Override
            public void onFailure(String err) {

            }
        });

    }

    /**
     * Android calls JavascriptInterface methods on a WebView thread rather than the main thread,
     * so View implementations of loadPay, jumpToHotel and openAppAnyWhere must switch threads
     * before touching UI.
     */
    @JavascriptInterface
    public void activityPay(String s) {
        mView.loadPay(s);
    }

    @JavascriptInterface
    public void jumpToHotel(String mHotlId) {

        mView.jumpToHotel(mHotlId);

    }

    @JavascriptInterface
    public void openAppAnyWhere(String path) {

        mView.openAppAnyWhere(path);

    }

    @Override
    public void getShareLink(Map<String, String> params) {
        // This call uses the hotel module's HotelRetrofitService rather than RetrofitService to
        // fetch the share link.
        RetrofitManager.create(HotelRetrofitService.class).getVipShareLink(params).compose(RxSchedulers.applySchedulers()).compose(mView.bindToLife()).subscribe(new LoadingSubscribe<VipShareBean>(mView.getStateView()) {
            @Override
            public void onResponse(VipShareBean vipShareBean) {
                mView.responseVipLink(vipShareBean);
            }

            @Override
            public void onFailure(String errMsg) {

            }
        });
    }

    @Override public void getWxShareInfo(Map<String, String> map) {
        RetrofitManager.create(RetrofitService.class).getWxShareActivity(map).compose(RxSchedulers.applySchedulers()).compose(mView.bindToLife()).subscribe(new LoadingSubscribe<ActivityShareBean>(mView.getStateView()) {
            @Override
            public void onResponse(ActivityShareBean activityShareBean) {
                mView.responseWxShare(activityShareBean);

            }

            // The error text goes to resposeVipShareInfo, the same callback that receives poster
            // data in getVipShareInfo, so the view cannot tell the two apart by callback alone.
            @Override public void onFailure(String errMsg) {
                mView.resposeVipShareInfo(errMsg);
            }
        });
    }

    @Override public void getLink(Map<String, String> hashMap) {
        // The activity link arrives as a DoubleTwelveH5Bean, and on failure its message also goes
        // to resposeVipShareInfo.
        RetrofitManager.create(RetrofitService.class).onActivityLink(hashMap).compose(RxSchedulers.applySchedulers()).compose(mView.bindToLife()).subscribe(new LoadingSubscribe<DoubleTwelveH5Bean>(mView.getStateView()) {
            @Override
            public void onResponse(DoubleTwelveH5Bean doubleTwelveH5Bean) {
                mView.responseH5Link(doubleTwelveH5Bean);
            }

            @Override public void onFailure(String errMsg) {
                mView.resposeVipShareInfo(errMsg);
            }
        });

    }

    @Override public void getActivityImage(Map<String, String> map) {
        // The poster bean is delivered through the View method getPosterShare, and errors are
        // routed the same way as in getWxShareInfo.
        RetrofitManager.create(RetrofitService.class).getPosterShareActivity(map).compose(RxSchedulers.applySchedulers()).compose(mView.bindToLife()).subscribe(new LoadingSubscribe<ActivityShareBean>(mView.getStateView()) {
            @Override
            public void onResponse(ActivityShareBean activityShareBean) {
                mView.getPosterShare(activityShareBean);
            }

            @Override public void onFailure(String errMsg) {
                mView.resposeVipShareInfo(errMsg);
            }
        });
    }
}
