/*
 * Implements the bank-card binding requests through one repeated pattern: create the Retrofit
 * service, apply the shared schedulers transformer, apply the view's bindToLife transformer, then
 * subscribe with a LoadingSubscribe tied to the view's state view. Successful responses go to the
 * matching view callback. Every onFailure here is empty, so a failed request produces no view
 * callback, and codeError from the contract is never called by this class. All three methods read
 * mView, so the view must be attached before any of them runs.
 */
package com.JallaVan.zhiding365.ui.real.presenter;

import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.ui.real.bean.CertificationBean;
import com.JallaVan.zhiding365.ui.real.contract.BindBankCardContract;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.subscriber.LoadingSubscribe;

import java.util.Map;

public class BindBankCardPresenter extends BasePresenter<BindBankCardContract.View> implements BindBankCardContract.Presenter {
    @Override
    public void getBind() {
        // getVerifyInfo takes no arguments, so the result depends only on what the service itself
        // sends, such as session data.
        RetrofitManager.create(RetrofitService.class)
                .getVerifyInfo(
                )
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new LoadingSubscribe<CertificationBean>(mView.getStateView()) {

                    @Override
                    public void onResponse(CertificationBean data) {
                        mView.responseVerified(data);
                    }

                    // Left empty, so a failed lookup leaves the view without a responseVerified
                    // call and without an error callback.
                    @Override
                    public void onFailure(String msg) {
                    }
                });
    }

    @Override
    public void getSendCode(Map<String, Object> map) {
        RetrofitManager.create(RetrofitService.class)
                .getBindSend(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new LoadingSubscribe(mView.getStateView()) {

                    @Override
                    public void onResponse(Object data) {
                        mView.responseSend();
                    }

                    @Override
                    public void onFailure(String msg) {
                    }
                });
    }

    @Override
    public void requestBind(Map<String, Object> map) {

        // The caller's map is passed to getBindingBankCard unchanged, so it must already hold
        // every field the service expects.
        RetrofitManager.create(RetrofitService.class)
                .getBindingBankCard(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new LoadingSubscribe(mView.getStateView()) {

                    @Override
                    public void onResponse(Object data) {
                        mView.responseBind();
                    }

                    @Override
                    public void onFailure(String msg) {
                    }
                });


    }
}
