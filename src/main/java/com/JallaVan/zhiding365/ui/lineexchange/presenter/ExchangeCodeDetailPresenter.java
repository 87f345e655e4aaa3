/*
 * Requests exchange-code detail with caller-supplied string parameters and hands the resulting
 * ExchangeCodeBean, or the failure message, back to the attached view.
 */
package com.JallaVan.zhiding365.ui.lineexchange.presenter;

import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.ui.lineexchange.bean.ExchangeCodeBean;
import com.JallaVan.zhiding365.ui.lineexchange.contract.ExchangeCodeDetailContract;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.subscriber.LoadingCoreSubscribe;

import java.util.Map;

public class ExchangeCodeDetailPresenter extends BasePresenter<ExchangeCodeDetailContract.View> implements ExchangeCodeDetailContract.Presenter {


    @Override
    public void goExchangeCodeDetail(Map<String, String> params) {
        // A new RetrofitService instance is created on every call, and mView is dereferenced while
        // the chain is built, so a view must be attached before calling; the view's bindToLife
        // transformer is composed after the shared scheduler one.
        RetrofitManager.create(RetrofitService.class)
                .getExchangeCodeDetail(params)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new LoadingCoreSubscribe<ExchangeCodeBean>(mView.getStateView()) {
                    @Override
                    public void onResponse(ExchangeCodeBean data) {
                        mView.onResponseExchangeCode(data);
                    }

                    @Override
                    public void onFailure(String msg) {
                        mView.onError(msg);
                    }
                });
    }
}
