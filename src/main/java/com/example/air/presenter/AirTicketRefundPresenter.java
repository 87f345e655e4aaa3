/*
 * Runs two independent requests with the same steps: show loading, call the service, compose the
 * schedulers and the view binding, then hide loading. On code 200 the bean goes to the view;
 * otherwise the server message does. A thrown error also hides loading, prints its trace and
 * reports its message. The list reply goes to onSuccess and the rule reply to onRule, so the view
 * tells them apart by the callback.
 */
package com.example.air.presenter;

import com.example.air.contract.AirTicketRefundContract;
import com.example.air.net.RetrofitService;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;

import java.util.Map;

/**
 * Loads the refundable tickets of an order and the refund rules of its fare.
 */
public class AirTicketRefundPresenter extends BasePresenter<AirTicketRefundContract.View>
        implements AirTicketRefundContract.Presenter {

    @Override
    public void getDataList(Map<String, Object> params) {
        mView.showLoading();
        RetrofitManager.create(RetrofitService.class)
                .getRefund(params)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(refundBean -> {
                    // Loading is hidden before the code is checked, so both branches take the
                    // spinner down.
                    mView.hideLoading();
                    if (refundBean.getCode() == 200) {
                        mView.onSuccess(refundBean);
                    } else {
                        mView.onError(refundBean.getMsg());
                    }
                }, throwable -> {
                    mView.hideLoading();
                    throwable.printStackTrace();
                    // getMessage() can be null for some exceptions, so onError may receive null.
                    mView.onError(throwable.getMessage());
                });
    }

    @Override
    public void getDataRule(Map<String, Object> params) {
        mView.showLoading();
        RetrofitManager.create(RetrofitService.class)
                .getDataRule(params)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(airTicketRuleBean -> {
                    mView.hideLoading();
                    if (airTicketRuleBean.getCode() == 200) {
                        // Only exactly 200 counts as success. Any other code, including other 2xx
                        // values, goes to onError with the server's message.
                        mView.onRule(airTicketRuleBean);
                    } else {
                        mView.onError(airTicketRuleBean.getMsg());
                    }
                }, throwable -> {
                    mView.hideLoading();
                    throwable.printStackTrace();
                    mView.onError(throwable.getMessage());
                });
    }
}
