/*
 * Drives two separate requests for one view. getDataList calls creatOrder and answers through
 * onSuccess and onError. getOrderDetail calls getPayZhi and answers through onOrderSuccess and
 * onOrderError. Both share the one loading indicator and treat any non-null body as success.
 */
package com.JallaVan.zhiding365.oil.presenter;

import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.oil.contract.SureOrderContract;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;

import java.util.Map;

public class SureOrderPresenter extends BasePresenter<SureOrderContract.View> implements SureOrderContract.Presenter {


    @Override
    public void getDataList(Map<String, Object> param) {
        mView.showLoading();
        RetrofitManager.create(RetrofitService.class)
                .creatOrder(param)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    // Loading is hidden before dispatching, so the view's callbacks run with the
                    // indicator already gone.
                    mView.hideLoading();
                    if (bean != null) {
                        mView.onSuccess(bean);
                    } else {
                        mView.onError(null);
                    }
                }, e -> {
                    e.printStackTrace();
                    mView.hideLoading();
                    mView.onError(e.getMessage());
                });
    }

    @Override
    public void getOrderDetail(Map<String, Object> param) {
        mView.showLoading();
        RetrofitManager.create(RetrofitService.class)
                .getPayZhi(param)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    // If both requests run at once, whichever finishes first hides the shared
                    // indicator while the other is still pending.
                    mView.hideLoading();
                    if (bean != null) {
                        mView.onOrderSuccess(bean);
                    } else {
                        mView.onOrderError(null);
                    }
                }, e -> {
                    // The error path mirrors the success path's channel, so onOrderError also gets
                    // thrown errors, whose message may be null.
                    e.printStackTrace();
                    mView.hideLoading();
                    mView.onOrderError(e.getMessage());
                });
    }



}
