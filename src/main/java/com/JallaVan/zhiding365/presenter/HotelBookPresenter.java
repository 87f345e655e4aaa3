/*
 * Loads booking details for a hotel order and starts or cancels its payment, passing replies to
 * the bound view. Before each request getHeader rebuilds an authorization string from the stored
 * user id and token, so a token that changed since the last call is picked up. The three fields
 * are shared state that every method rewrites and then reads right away. Only replies with code
 * 200 reach the view, and both payment calls show loading first and hide it on success and on
 * error.
 */
package com.JallaVan.zhiding365.presenter;

import com.JallaVan.zhiding365.contract.HotelBookContract;
import com.JallaVan.zhiding365.net.RetrofitService;
import com.alibaba.fastjson.JSON;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.base.LibApp;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.utils.utils.LogUtil;
import com.example.baselib.utils.utils.MD5;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.utils.utils.TokenUtils;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class HotelBookPresenter extends BasePresenter<HotelBookContract.View> implements HotelBookContract.Presenter {
    /**
     * Overwritten by getHeader on every request; the fields hold values only after getHeader has
     * run.
     */
    private String user_id;
    private String token;
    private String header;

    private void getHeader() {
        user_id = TokenUtils.getInstance().getUserId();
        // An empty string is used when no token is saved, so a header is still built.
        token = (String) SPUtils.getParam(LibApp.getInstance(), "token", "");
        // The result is what getBookOrderInfo and getaliLinkPay send as their header argument.
        header = MD5.getAuthorization(1, user_id, token, "");
    }

    @Override
    public void getBookOrderInfo(HashMap<String, String> map) {
        getHeader();
        RetrofitManager.create(RetrofitService.class)
                .getHotelOrderBook2(header, map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    // A null reply or a non-200 code is ignored without calling the view. The
                    // whole reply is logged as JSON before the code check, so failed replies still
                    // appear in the log.
                    if (bean != null) {
                        LogUtil.Log("--//--//--min", JSON.toJSONString(bean));
                        if (bean.getCode() == 200) {
                            mView.responseBookOrederInfo(bean.getData());
                        }
                    }
                }, e -> e.printStackTrace());
    }

    @Override
    public void getaliLinkPay(Map<String, Object> map) {
        mView.showLoading();
        getHeader();
        RetrofitManager.create(RetrofitService.class)
                .postOrderPay(header, map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    // hideLoading runs before the code check, so the indicator clears even when a
                    // non-200 reply gets no view callback.
                    mView.hideLoading();
                    if (bean.getCode() == 200) {
                        mView.responseLinkPay(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void cancelPay(Map<String, Object> map) {
        mView.showLoading();
        getHeader();
        // Unlike the other two calls, this request carries only the map and no header.
        RetrofitManager.create(RetrofitService.class)
                .calcelPayGif(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    mView.hideLoading();
                    if (bean.getCode() == 200) {
                        mView.responseCancelPay(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                    }
                });
    }
}
