/*
 * Sends two requests for the ticket change screen and routes each reply to the view. Both methods
 * follow the same flow: they show the view's loading state, pass the caller's map to a
 * RetrofitService call, and apply RxSchedulers.applySchedulers() and the view's bindToLife()
 * before subscribing. They then hide loading when a reply or error arrives. The only state they
 * touch is the inherited mView, so they can be called in either order. getTicketChangeInfo hands
 * any non-null reply to onSuccess without reading its code, while getDataRule forwards only
 * replies whose code is 200.
 */
package com.example.air.presenter;

import com.example.air.contract.AirTicketChangeSignContract;
import com.example.air.net.RetrofitService;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;

import java.util.Map;

public class AirTicketChangeSignPresenter extends BasePresenter<AirTicketChangeSignContract.View> implements AirTicketChangeSignContract.Presenter{
    /**
     * mView is used at once, so a view must already be attached; the map goes as is to
     * getTicketChangesInfo.
     */
    public void getTicketChangeInfo(Map<String, Object> map) {
        mView.showLoading();

        RetrofitManager.create(RetrofitService.class).getTicketChangesInfo(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    // Loading is hidden before branching, so every path through this callback
                    // clears it.
                    mView.hideLoading();
                    if (bean!=null){
                        mView.onSuccess(bean);
                    }else{
                        mView.onError(bean.getMsg());
                    }

                },error->{
                    // Transport errors hide loading, are logged and are passed to onError.
                    mView.hideLoading();
                    error.printStackTrace();
                    mView.onError(error.getMessage());
                });
    }

    public void getDataRule(Map<String, Object> map) {
        mView.showLoading();

        RetrofitManager.create(RetrofitService.class).getDataRule(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    mView.hideLoading();
                    if (bean!=null){
                        // Only code 200 reaches onRule; for example, a reply with code 500 shows
                        // its msg through onError instead.
                        if (bean.getCode() == 200){
                            mView.onRule(bean);
                        }else {
                            mView.onError(bean.getMsg());
                        }
                    }else{
                        mView.onError(bean.getMsg());
                    }

                },error->{
                    mView.hideLoading();
                    error.printStackTrace();
                    mView.onError(error.getMessage());
                });
    }
}
