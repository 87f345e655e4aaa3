/*
 * Fetches the banner list for the view, showing loading beforehand and hiding it when the request
 * ends either way.
 */
package com.example.air.presenter;

import com.example.air.contract.AirTicketHomeContract;
import com.example.air.net.RetrofitService;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;

public class AirTicketHomePresenter extends BasePresenter<AirTicketHomeContract.View> implements AirTicketHomeContract.Presenter{
    /**
     * No parameters are sent, and any non-null reply reaches onSuccess whatever its code.
     */
    public void getBannerList() {

        mView.showLoading();

        RetrofitManager.create(RetrofitService.class).getBannerList()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    mView.hideLoading();
                    if (bean != null){
                        mView.onSuccess(bean);
                    }else{
                        mView.onError(bean.getMsg());
                    }

                },error->{
                    // Errors here only hide loading and are printed; no view callback runs, so the
                    // view keeps whatever it showed before.
                    mView.hideLoading();
                    error.printStackTrace();
                });
    }
}
