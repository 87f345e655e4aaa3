/*
 * Implements the withdrawal requests: an eligibility check, loading page data and submitting a
 * withdrawal. Each goes through the shared schedulers transformer, then the view's bindToLife,
 * then a LoadingSubscribe tied to the view's state view. Only the check reports failures to the
 * view, by passing the error code to responseCheck; the other two ignore failures.
 */
package com.JallaVan.zhiding365.ui.real.presenter;

import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.ui.real.bean.WithdrawBean;
import com.JallaVan.zhiding365.ui.real.contract.WithdrawContract;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.subscriber.LoadingSubscribe;

import java.util.Map;

public class WithdrawPresenter extends BasePresenter<WithdrawContract.View> implements WithdrawContract.Presenter {
    @Override
    public void requestCheck(Map<String, Object> map) {
        // The response body is ignored; only whether the check succeeded or failed with a code
        // matters.
        RetrofitManager.create(RetrofitService.class)
                .getCheckUserUp(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new LoadingSubscribe<Object>(mView.getStateView()) {

                    @Override
                    public void onResponse(Object data) {
                        mView.responseCheckSuccess();
                    }

                    // Passes only the code and drops msg, so the view must map each code to its
                    // own message or action.
                    @Override
                    public void onFailureCode(String msg, int code) {
                        mView.responseCheck(code);
                    }


                    // Empty, so failures that reach onFailure rather than onFailureCode produce no
                    // view callback.
                    @Override
                    public void onFailure(String msg) {
                    }
                });
    }

    @Override
    public void requestWithdraw(Map<String, Object> map) {
        RetrofitManager.create(RetrofitService.class)
                .getWithdrawal(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new LoadingSubscribe<Object>(mView.getStateView()) {

                    @Override
                    public void onResponse(Object data) {
                        mView.responseWithdraw();
                    }

                    // Empty, so a failed withdrawal leaves the view waiting with no callback and
                    // no error.
                    @Override
                    public void onFailure(String msg) {
                    }
                });

    }

    @Override
    public void requestWithdrawPage(Map<String, Object> map) {
        RetrofitManager.create(RetrofitService.class)
                .getWithdrawalPage(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new LoadingSubscribe<WithdrawBean>(mView.getStateView()) {

                    // The parsed WithdrawBean is handed to the view as is, to fill the withdrawal
                    // page.
                    @Override
                    public void onResponse(WithdrawBean data) {
                        mView.responseWithdrawPage(data);
                    }

                    @Override
                    public void onFailure(String msg) {
                    }
                });


    }
}
