/*
 * Fetches the VIP page data from the backend and hands each result to the attached
 * NewVipContract.View. Every method follows the same path: build a Retrofit service, call one
 * endpoint, apply RxSchedulers, pass the stream through the view's bindToLife transformer, then
 * deliver the payload to one view callback. requestTopIcons alone combines two calls with
 * Observable.zip and packs both payloads into a list read back by position. getMember reads
 * through a response cache as well as the network. All methods use mView from BasePresenter, so a
 * view must be attached before any of them is called.
 */
package com.JallaVan.zhiding365.ui.vip.business;

import com.JallaVan.zhiding365.bean.VipCouponV2;
import com.JallaVan.zhiding365.net.RetrofitService;
import com.blankj.utilcode.util.ToastUtils;
import com.example.baselib.base.BaseBean;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.cache.model.CacheMode;
import com.example.baselib.callback.CallClazzProxy;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.subscriber.LoadingSubscribe;
import com.example.baselib.subscriber.NoLoadingSubscribe;
import com.example.baselib.utils.utils.TokenUtils;
import com.google.gson.reflect.TypeToken;
import com.brivitia.hotel.dialog.VipShareBean;
import com.brivitia.hotel.service.HotelRetrofitService;
import com.brivitia.vip.bean.NewVipRightData;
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

public class NewVipFragmentPresenter extends BasePresenter<NewVipContract.View> implements NewVipContract.Presenter {

    /**
     * Shows loading, then waits for both the right-data call and the icon-description call. Zip
     * emits once, only after each call has answered, so one slow call delays the whole header.
     */
    @Override
    public void requestTopIcons() {
        mView.showLoading();
        Observable.zip(
                RetrofitManager.create(RetrofitService.class).getVipIcon(),
                RetrofitManager.create(RetrofitService.class).getVipIconItem(),

                new BiFunction<BaseBean<NewVipRightData>, BaseBean<List<VipIconDesc>>, List>() {
                    @Override
                    public List apply(BaseBean<NewVipRightData> newVipRightDataBaseBean, BaseBean<List<VipIconDesc>> vipIconDescBaseBean) throws Exception {
                        // Success needs code 200 on both responses. The list order, right data at
                        // index 0 and descriptions at index 1, is what the subscriber's casts
                        // depend on.
                        if (200 == newVipRightDataBaseBean.getCode() && 200 == vipIconDescBaseBean.getCode()) {
                            List list = new ArrayList();
                            list.add(newVipRightDataBaseBean.getData());
                            list.add(vipIconDescBaseBean.getData());
                            return list;
                        } else if (200 != newVipRightDataBaseBean.getCode()) {
                            ToastUtils.showShort(newVipRightDataBaseBean.getMsg());
                        } else if (200 != vipIconDescBaseBean.getCode()) {
                            ToastUtils.showShort(vipIconDescBaseBean.getMsg());
                        } else {
                            Throwable e = new Throwable("请求失败");
                        }
                        // zip does not accept null results, so an empty list marks a failed request
                        return new ArrayList();
                    }
                }
                        ).compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<List>() {
                    @Override
                    public void accept(List list) throws Exception {
                        mView.hideLoading();
                        // An empty list means at least one code was not 200. Loading and
                        // pull-to-refresh are both stopped, and no view data changes.
                        if (list == null || list.isEmpty()) {
                            mView.hideLoading();
                            mView.hideRefresh();
                        } else {
                            // These raw casts go by position. Changing the add order inside the
                            // zip function would throw ClassCastException here.
                            NewVipRightData newVipRightData = (NewVipRightData) list.get(0);
                            List<VipIconDesc> listDesc = (List<VipIconDesc>) list.get(1);
                            // Only the icon part of the right data reaches the view.
                            mView.responseTopIcons(newVipRightData.getIcon());
                            mView.responseIconItem(listDesc);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Reached on network errors or on an exception thrown from the zip
                        // function, so the spinners stop even without a usable response.
                        mView.hideLoading();
                        mView.hideRefresh();
                    }
                });

    }

    @Override
    public void requestCard() {
        // Coupon card query. source is fixed at "1", and member_id comes from TokenUtils' user id,
        // so the result belongs to the signed-in member.
        Map<String, String> map = new HashMap<>();
        map.put("source", "1");
        map.put("member_id", TokenUtils.getInstance().getUserId());
        RetrofitManager.create(RetrofitService.class)
                .getVipCouPon(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new NoLoadingSubscribe<VipCouponV2>() {
                    @Override
                    public void onResponse(VipCouponV2 bean) {
                        mView.responseCard(bean);
                    }

                    @Override
                    public void onFailure(String s) {
                    }
                });
    }

    @Override
    public void createVipOrd(Map<String, String> map) {
        // The caller builds the whole parameter map, and the order endpoint receives it unchanged.
        // The same holds for the payment, poster, link and privilege calls below.
        RetrofitManager.create(RetrofitService.class)
                .getVipOrdBean(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new LoadingSubscribe<VipOrdBaen>(mView.getStateView()) {
                    @Override
                    public void onResponse(VipOrdBaen baen) {
                        mView.responseVipOrd(baen);
                    }

                    @Override
                    public void onFailure(String s) {
                    }
                });
    }


    @Override
    public void createVipPay(Map<String, String> map) {
        RetrofitManager.create(RetrofitService.class)
                .getVipOrdPay(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new LoadingSubscribe<VipPayBaen>(mView.getStateView()) {
                    @Override
                    public void onResponse(VipPayBaen baen) {
                        mView.responseVipPay(baen);
                    }

                    @Override
                    public void onFailure(String s) {
                    }
                });
    }

    @Override
    public void getVipShareInfo(Map<String, String> map) {
        // The poster endpoint yields a plain String, which is forwarded as is to
        // resposeVipShareInfo.
        RetrofitManager.create(RetrofitService.class)
                .getVipPoster(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new NoLoadingSubscribe<String>() {
                    @Override
                    public void onResponse(String data) {
                        mView.resposeVipShareInfo(data);
                    }

                    @Override
                    public void onFailure(String s) {
                    }
                });
    }


    @Override
    public void getShareLink(Map<String, String> map) {
        // Uses HotelRetrofitService instead of RetrofitService, so this link comes from the hotel
        // interface's endpoint.
        RetrofitManager.create(HotelRetrofitService.class)
                .getNewVipShareLink(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new LoadingSubscribe<VipShareBean>(mView.getStateView()) {
                    @Override
                    public void onResponse(VipShareBean bean) {
                        mView.responseVipLink(bean);
                    }

                    @Override
                    public void onFailure(String s) {
                    }
                });
    }

    @Override
    public void getMemberPrivilege(Map<String, String> map) {
        RetrofitManager.create(RetrofitService.class)
                .getMemberPrivilege(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new LoadingSubscribe<VipRight>(mView.getStateView()) {
                    @Override
                    public void onResponse(VipRight baen) {
                        mView.responseMemberPrivilege(baen);
                    }

                    @Override
                    public void onFailure(String s) {
                    }
                });
    }

    @Override
    public void getMember() {
        // Goes through the RetrofitManager instance so that the call is cached. The endpoint path
        // serves as the key, the mode is CACHEANDREMOTEDISTINCT, and the lifetime value is
        // 60*60*24, that is 86400.
        RetrofitManager
                .getInstance()
                .create(RetrofitService.class, CacheMode.CACHEANDREMOTEDISTINCT, "zdApplet/v2/index/getMemberRights", 60*60*24)
                .getMemberReplace()
                .compose(RxSchedulers.applyCacheSchedulers(new CallClazzProxy<BaseBean<List<VipInterestsBean>>, List<VipInterestsBean>>(new TypeToken<List<VipInterestsBean>>() {
                }.getType()) {
                }))
                .compose(mView.bindToLife())
                .subscribe(new LoadingSubscribe<List<VipInterestsBean>>(mView.getStateView()) {
                    @Override
                    public void onResponse(List<VipInterestsBean> baen) {
                        mView.memberInterests(baen);
                    }

                    @Override
                    public void onFailure(String s) {
                    }
                });
    }
    @Override
    public void getWebLink(Map<String, String> map) {
        // Sends the caller's parameters to the web-link endpoint and hands the WebLinkBean to the
        // view's webLink callback, with the state view used during the request.
        RetrofitManager.create(RetrofitService.class)
                .getWebLink(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new LoadingSubscribe<WebLinkBean>(mView.getStateView()) {
                    @Override
                    public void onResponse(WebLinkBean baen) {
                        mView.webLink(baen);
                    }

                    @Override
                    public void onFailure(String s) {
                    }
                });
    }
}
