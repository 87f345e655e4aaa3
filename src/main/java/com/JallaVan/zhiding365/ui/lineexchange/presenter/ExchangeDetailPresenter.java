/*
 * Fetches one exchange detail record from object-valued parameters and delivers the
 * ExchangeDetailBean, or the error message, to the attached view.
 */
package com.JallaVan.zhiding365.ui.lineexchange.presenter;

import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.ui.lineexchange.bean.ExchangeDetailBean;
import com.JallaVan.zhiding365.ui.lineexchange.contract.ExchangeDetailContract;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.subscriber.LoadingSubscribe;

import java.util.Map;

public class ExchangeDetailPresenter extends BasePresenter<ExchangeDetailContract.View> implements ExchangeDetailContract.Presenter {


    @Override
    public void goExchangeDetail(Map<String, Object> params) {
        // mView is dereferenced while the chain is built, so a view must be attached before this
        // is called; requests go through a RetrofitService instance created on each call.
        RetrofitManager.create(RetrofitService.class)
                .getExchangeDetail(params)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new LoadingSubscribe<ExchangeDetailBean>(mView.getStateView()) {
                    @Override
                    public void onResponse(ExchangeDetailBean data) {
                        mView.onResponseExchangeDetail(data);
                    }

                    @Override
                    public void onFailure(String msg) {
                        mView.onError(msg);
                    }
                });
    }
}
