/*
 * Presenter for the second VIP screen that drives NewVip2Contract.View. Most methods make one
 * Retrofit call, apply RxSchedulers and bindToLife, and forward the bean to a View callback.
 * requestTopIcons zips two calls into one list, and getMember reads through the cache-aware
 * RetrofitManager instance. orderPay is the only method that builds an authorization header,
 * taking the user id and stored token from getHeader, and it drives showLoading and hideLoading
 * itself instead of using a subscriber class.
 */
package com.JallaVan.zhiding365.ui.vip.business;

import com.JallaVan.zhiding365.net.RetrofitService;
import com.blankj.utilcode.util.ToastUtils;
import com.example.baselib.base.BaseBean;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.base.LibApp;
import com.example.baselib.cache.model.CacheMode;
import com.example.baselib.callback.CallClazzProxy;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.subscriber.LoadingSubscribe;
import com.example.baselib.subscriber.NoLoadingSubscribe;
import com.example.baselib.utils.utils.MD5;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.utils.utils.TokenUtils;
import com.google.gson.reflect.TypeToken;
import com.brivitia.hotel.dialog.VipShareBean;
import com.brivitia.hotel.service.HotelRetrofitService;
import com.brivitia.vip.bean.MallOrderPayBean;
import com.brivitia.vip.bean.NewVipRightData;
import com.brivitia.vip.bean.OrderCreateBean;
import com.brivitia.vip.bean.VipCouponsV2;
import com.brivitia.vip.bean.VipIconDesc;
import com.brivitia.vip.bean.VipInterestsBean;
import com.brivitia.vip.bean.VipOrdBaen;
import com.brivitia.vip.bean.VipPayBaen;
import com.brivitia.vip.bean.VipRight;
import com.brivitia.vip.bean.WebLinkBean;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewVip2FragmentPresenter extends BasePresenter<NewVip2Contract.View> implements NewVip2Contract.Presenter {
    /**
     * These fields are filled by getHeader and used only by orderPay, which recomputes them on
     * every call so that a changed token takes effect.
     */
    private String user_id, token, header;

    // 获取header
    private void getHeader() {
        user_id = TokenUtils.getInstance().getUserId();
        token = (String) SPUtils.getParam(LibApp.getInstance(), "token", "");
        // The authorization value is derived from the current user id and the token saved in
        // SPUtils under "token".
        header = MD5.getAuthorization(1, user_id, token, "");
    }

    @Override
    public void requestTopIcons() {
        // Loading is shown manually because this method subscribes with plain Consumers, so both
        // consumers call hideLoading.
        mView.showLoading();
        Observable<BaseBean<NewVipRightData>> observable1 = RetrofitManager.create(RetrofitService.class).getVipIcon();
        Observable<BaseBean<List<VipIconDesc>>> observable2 = RetrofitManager.create(RetrofitService.class).getVipIconItem();
        // zip waits for both responses and pairs them into an untyped List holding NewVipRightData
        // at index 0 and the List<VipIconDesc> at index 1.
        Observable<List> observable = Observable.zip(observable1, observable2,
                new BiFunction<BaseBean<NewVipRightData>, BaseBean<List<VipIconDesc>>, List>() {

                    @Override
                    public List apply(BaseBean<NewVipRightData> data, BaseBean<List<VipIconDesc>> listBaseBean) throws Exception {
                        if (200 == data.getCode() && 200 == listBaseBean.getCode()) {
                            ArrayList lists = new ArrayList();
                            lists.add(data.getData());
                            lists.add(listBaseBean.getData());
                            return lists;
                        }

                        // If either response is not 200, the toast shows the icon call's message
                        // first and an empty list is returned. For example, icons 200 and items
                        // 500 toasts the items message and yields an empty list.
                        if (200 != data.getCode()) {
                            ToastUtils.showShort(data.getMsg());
                        } else if (200 != listBaseBean.getCode()) {
                            ToastUtils.showShort(listBaseBean.getMsg());
                        } else {
                            new Throwable("请求失败");
                        }
                        return new ArrayList();
                    }

                });
        observable.compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<List>() {
                    @Override
                    public void accept(List dataList) throws Exception {
                        mView.hideLoading();
                        // An empty list is how the zip function signals a failed response code, so
                        // the view is told there is no data.
                        if (dataList == null || dataList.isEmpty()) {
                            mView.hideLoading();
                            mView.hideRefresh();
                            return;
                        }
                        // These casts rely on the insertion order in the zip function, so changing
                        // that order breaks them.
                        NewVipRightData newVipRightData = (NewVipRightData) dataList.get(0);
                        List<VipIconDesc> list = (List<VipIconDesc>) dataList.get(1);
                        mView.responseTopIcons(newVipRightData.getIcon());
                        mView.responseIconItem(list);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        mView.getStateView().showRetry();
                    }
                });
    }

    @Override
    public void requestCard() {
        Map<String, String> mMap = new HashMap<>();
        // This request sends the key "memberId", unlike the FestivalPresenter card call, and it
        // parses into VipCouponsV2.
        mMap.put("memberId", TokenUtils.getInstance().getUserId());
        RetrofitManager.create(RetrofitService.class).getVip2CouPon(mMap).compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife()).subscribe(new NoLoadingSubscribe<VipCouponsV2>() {
            @Override public void onResponse(VipCouponsV2 vipCouponsV2) {
                mView.responseCard(vipCouponsV2);
            }

            @Override public void onFailure(String err) {

            }
        });
    }

    @Override
    public void createVipOrd(Map<String, String> mMap) {
        // The caller's map is forwarded unchanged, and the order bean goes to responseVipOrd.
        RetrofitManager.create(RetrofitService.class).getVipOrdBean(mMap).
                compose(RxSchedulers.applySchedulers()).compose(mView.bindToLife()).
                subscribe(new LoadingSubscribe<VipOrdBaen>(mView.getStateView()) {
                    @Override
                    public void onResponse(VipOrdBaen vipOrdBaen) {
                        mView.responseVipOrd(vipOrdBaen);
                    }

                    @Override
                    public void onFailure(String errMsg) {

                    }
                });
    }

    @Override
    public void createVipPay(Map<String, String> mParams) {
        // Payment uses getVipOrdPay, while FestivalPresenter uses getH5Pay.
        RetrofitManager.create(RetrofitService.class).getVipOrdPay(mParams).compose(RxSchedulers.applySchedulers()).compose(mView.bindToLife()).subscribe(new LoadingSubscribe<VipPayBaen>(mView.getStateView()) {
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
        // The poster response is a plain String passed straight to resposeVipShareInfo.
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


    @Override
    public void getShareLink(Map<String, String> params) {
        // The link comes from the hotel service's getNewVipShareLink endpoint.
        RetrofitManager.create(HotelRetrofitService.class).getNewVipShareLink(params).compose(RxSchedulers.applySchedulers()).compose(mView.bindToLife()).subscribe(new LoadingSubscribe<VipShareBean>(mView.getStateView()) {
            @Override
            public void onResponse(VipShareBean vipShareBean) {
                mView.responseVipLink(vipShareBean);
            }

            @Override
            public void onFailure(String errMsg) {

            }
        });

    }

    /**
     * This replaces the contract's empty default, so the privilege request is actually sent and
     * responseMemberPrivilege gets the result.
     */
    @Override
    public void getMemberPrivilege(Map<String, String> mMap) {

        RetrofitManager.create(RetrofitService.class).getMemberPrivilege(mMap).compose(RxSchedulers.applySchedulers()).compose(mView.bindToLife()).subscribe(new LoadingSubscribe<VipRight>(mView.getStateView()) {
            @Override
            public void onResponse(VipRight vipRight) {
                mView.responseMemberPrivilege(vipRight);
            }

            @Override
            public void onFailure(String errMsg) {

            }
        });
    }

    @Override
    public void getMember() {
        // The cache-aware instance keys the entry by the endpoint path with a lifetime of 60*60*24
        // = 86400 under CACHEANDREMOTEDISTINCT. The anonymous TypeToken subclass captures the full
        // List<VipInterestsBean> type, which erasure would otherwise lose, so the proxy can unwrap
        // the list from BaseBean.
        RetrofitManager.getInstance().create(RetrofitService.class, CacheMode.CACHEANDREMOTEDISTINCT, "zdApplet/v2/index/getMemberRights", 60 * 60 * 24L)
                .getMemberReplace().compose(RxSchedulers.applyCacheSchedulers(new CallClazzProxy<BaseBean<List<VipInterestsBean>>, List<VipInterestsBean>>(new TypeToken<List<VipInterestsBean>>() {
        }.getType()) {
        })).compose(mView.bindToLife()).subscribe(new LoadingSubscribe<List<VipInterestsBean>>(mView.getStateView()) {
            @Override
            public void onResponse(List<VipInterestsBean> data) {
                mView.memberInterests(data);
            }

            @Override
            public void onFailure(String errMsg) {

            }
        });

    }

    @Override
    public void getWebLink(Map<String, String> mMap) {
        // The caller's map is forwarded unchanged, and the link bean goes to webLink.
        RetrofitManager.create(RetrofitService.class).getWebLink(mMap).compose(RxSchedulers.applySchedulers()).compose(mView.bindToLife()).subscribe(new LoadingSubscribe<WebLinkBean>(mView.getStateView()) {
            @Override
            public void onResponse(WebLinkBean webLinkBean) {
                mView.webLink(webLinkBean);
            }

            @Override
            public void onFailure(String errMsg) {

            }
        });
    }

    @Override
    public void getZdcrezte() {
        // This is the only request here that passes its failure message to the view, through
        // onErr.
        RetrofitManager.create(RetrofitService.class).getZdcrezte().
                compose(RxSchedulers.applySchedulers()).compose(mView.bindToLife()).
                subscribe(new NoLoadingSubscribe<OrderCreateBean>() {
                    @Override
                    public void onResponse(OrderCreateBean orderCreateBean) {
                        mView.Zdcrezte(orderCreateBean);
                    }

                    @Override
                    public void onFailure(String err) {
                        mView.onErr(err);
                    }
                });
    }

    /*
     * 订单支付
     * */
    @Override
    public void orderPay(String orderNo, String tradeType, String openId, String appId) {
        // Loading is shown here and hidden on both the success and error paths, so the spinner is
        // cleared either way.
        mView.showLoading();
        getHeader();
        // The body map is typed String to Object, and the header is passed as a separate argument
        // to postOrderPay.
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderNo", orderNo);
        map.put("tradeType", tradeType);
        map.put("openId", openId);
        map.put("appId", appId);
        RetrofitManager.create(RetrofitService.class)
                .postOrderPay(header, map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    mView.hideLoading();
                    // A non-200 code still hides the loader but produces no callback.
                    if (bean.getCode() == 200) {
                        mView.onOrderPayBean(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                    }
                });
    }
}
