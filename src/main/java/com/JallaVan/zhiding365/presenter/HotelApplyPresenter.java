/*
 * Sends the hotel-application screen's network requests and hands each reply back to the bound
 * view. Every method builds its call through RetrofitManager, applies RxSchedulers.applySchedulers
 * and ties the subscription to the view's lifecycle with bindToLife, so mView must be attached
 * before any method runs. A reply with code 200 goes to the view's matching callback. Other codes
 * and errors go to onError or codeError, except verifyHotel, which hands its reply to a
 * LoadingSubscribe built on the view's state view.
 */
package com.JallaVan.zhiding365.presenter;

import android.util.ArrayMap;

import com.JallaVan.zhiding365.contract.HotelApplyContract;
import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.utils.Util;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.subscriber.LoadingSubscribe;

public class HotelApplyPresenter extends BasePresenter<HotelApplyContract.View> implements HotelApplyContract.Presenter {
    @Override
    public void verifyHotel(String hotelId) {
        // The body holds only the hotel id, and unlike searchHotel no bearer header is sent.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("hotelId", hotelId);

        RetrofitManager.create(RetrofitService.class)
                .verifyHotel(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new LoadingSubscribe<Object>(mView.getStateView()) {
                    @Override
                    public void onResponse(Object data) {
                        // The reply data is dropped because responseVerifyHotel takes no argument,
                        // so the view only learns that the call succeeded.
                        mView.responseVerifyHotel();
                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                });


    }

    @Override
    public void searchHotel(String cityName, String keyword) {
        // City name and keyword go in the body, and the bearer header from Util.getBearerHeader is
        // passed as a separate argument.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("cityName", cityName);
        map.put("keyword", keyword);

        RetrofitManager.create(RetrofitService.class)
                .hotelApplySearchHotel(Util.getBearerHeader(), map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    // A non-200 code and a failed request both produce the same fixed message, so
                    // the view shows one text for both cases.
                    if (bean.getCode() == 200) {
                        mView.onSearchHotel(bean);
                    } else {
                        mView.onError("没有找到相关酒店");
                    }

                }, e -> {
                    mView.onError("没有找到相关酒店");
                    mView.hideLoading();
                });
    }

    @Override
    public void share(String title, String content) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", "1");
        // Loading is shown before the request and hidden in both the success and the error
        // handler, so it is cleared on every outcome.
        mView.showLoading();
        RetrofitManager.create(RetrofitService.class)
                .hotelApplyShare(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    mView.hideLoading();
                    // Only code 200 passes the whole reply to onShare; any other code reuses the
                    // fixed message from the error handler.
                    if (bean.getCode() == 200) mView.onShare(bean);
                    else
                        mView.onError("图片不存在");
                }, e -> {
                    mView.onError("图片不存在");
                    mView.hideLoading();
                });
    }

    @Override
    public void getProvice() {

        // A non-200 reply passes the server's own msg to codeError. A network error is
        // printed and its message is passed to codeError.
        RetrofitManager.create(RetrofitService.class)
                .getProvice(Util.getSysHeader(0, ""))
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    if (bean.getCode() == 200) mView.showProviceList(bean.getData());
                    else
                        mView.codeError(bean.getMsg());
                }, e -> {
                    e.printStackTrace();
                    mView.codeError(e.getMessage());
                });

    }

    @Override
    public void getCity(int parentId) {
        // parentId is sent with the same system header as getProvice, and replies are handled the
        // same way: the data goes to showCityList on 200, otherwise the server's msg or the
        // exception message goes to codeError.
        RetrofitManager.create(RetrofitService.class)
                .getCity(Util.getSysHeader(0, ""), parentId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    if (bean.getCode() == 200) mView.showCityList(bean.getData());
                    else
                        mView.codeError(bean.getMsg());
                }, e -> {
                    e.printStackTrace();
                    mView.codeError(e.getMessage());
                });
    }
}
