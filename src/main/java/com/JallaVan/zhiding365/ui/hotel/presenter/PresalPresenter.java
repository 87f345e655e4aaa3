/*
 * Sends three presale requests through the Retrofit service and hands each parsed result to one
 * view callback: the info and price lookup goes to preSalInfo, the payment to preSalPayCallBack
 * and the order creation to presalCreateOrder. Every chain applies the shared schedulers, then the
 * view's lifecycle binding, and subscribes with a loading subscriber built on the view's state
 * view; only the info lookup uses LoadingCoreSubscribe. The onFailure overrides are empty, so any
 * failure handling comes from the subscriber base classes. Each call reads mView when it starts,
 * so a view must be attached first.
 */
package com.JallaVan.zhiding365.ui.hotel.presenter;

import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.ui.hotel.bean.PreSalBean;
import com.JallaVan.zhiding365.ui.hotel.bean.PreSalPay;
import com.JallaVan.zhiding365.ui.hotel.bean.PresalOrder;
import com.JallaVan.zhiding365.ui.hotel.contract.PreselContract;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.subscriber.LoadingCoreSubscribe;
import com.example.baselib.subscriber.LoadingSubscribe;

import java.util.Map;

public class PresalPresenter extends BasePresenter<PreselContract.View> implements PreselContract.Presenter {
    @Override
    public void getPresalInfoCollect(Map<String, Object> params) {
        // The info lookup takes an Object-valued map, unlike the two String-valued calls below,
        // and its result reaches the view only through onResponse.
        RetrofitManager.create(RetrofitService.class)
                .getPresalInfoPrice(params)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new LoadingCoreSubscribe<PreSalBean>(mView.getStateView()) {
                    @Override
                    public void onResponse(PreSalBean bean) {
                        mView.preSalInfo(bean);
                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                });
    }

    @Override
    public void presalPay(Map<String, String> params) {
        // Uses LoadingSubscribe rather than LoadingCoreSubscribe, so the payment response passes
        // through a different base subscriber than the info lookup.
        RetrofitManager.create(RetrofitService.class)
                .getPresalPay(params)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new LoadingSubscribe<PreSalPay>(mView.getStateView()) {
                    @Override
                    public void onResponse(PreSalPay bean) {
                        mView.preSalPayCallBack(bean);
                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                });
    }

    @Override
    public void presalCreateOrder(Map<String, String> params) {
        // Creates the presale order; the PresalOrder result goes to the view unchanged, with
        // nothing checked here.
        RetrofitManager.create(RetrofitService.class)
                .getCreatePresalOrder(params)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new LoadingSubscribe<PresalOrder>(mView.getStateView()) {
                    @Override
                    public void onResponse(PresalOrder bean) {
                        mView.presalCreateOrder(bean);
                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                });
    }
}
