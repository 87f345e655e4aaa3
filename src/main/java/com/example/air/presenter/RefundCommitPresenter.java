/*
 * Submits the refund application in a single request. Loading is shown, then hidden on either
 * outcome. A reply with code 200 goes to onSuccess as a RefundCommitBean, any other code sends its
 * msg to onError, and a thrown error sends its message.
 */
package com.example.air.presenter;

import com.example.air.contract.RefundCommitContract;
import com.example.air.net.RetrofitService;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;

import java.util.Map;

/**
 * Sends the refund application for the chosen tickets of an order.
 */
public class RefundCommitPresenter extends BasePresenter<RefundCommitContract.View>
        implements RefundCommitContract.Presenter {

    @Override
    public void getDataList(Map<String, Object> params) {
        mView.showLoading();
        // params is passed to the service unchanged; building the order and ticket fields is the
        // caller's job.
        RetrofitManager.create(RetrofitService.class)
                .getRefundCommit(params)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(refundCommitBean -> {
                    mView.hideLoading();
                    if (refundCommitBean.getCode() == 200) {
                        mView.onSuccess(refundCommitBean);
                    } else {
                        mView.onError(refundCommitBean.getMsg());
                    }
                }, throwable -> {
                    mView.hideLoading();
                    throwable.printStackTrace();
                    // The stack trace only goes to the log; the view sees just the message text.
                    mView.onError(throwable.getMessage());
                });
    }
}
