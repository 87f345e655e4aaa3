/*
 * Loads city data in two ways. getCityList fetches the whole list with no parameters, and
 * getSearchCity sends the caller's query map. Each shows loading first, hides it on reply or
 * error, and passes any non-null reply to the view without checking a response code, so reading
 * the code is left to the view. Transport errors from either request reach onError with the
 * throwable's message.
 */
package com.example.air.presenter;

import com.example.air.contract.AirTicketCityListContract;
import com.example.air.net.RetrofitService;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;

import java.util.Map;

public class AirTicketCityListPresenter extends BasePresenter<AirTicketCityListContract.View> implements AirTicketCityListContract.Presenter{
    /**
     * No parameters are built here; the request carries only what getCityList itself defines.
     */
    public void getCityList() {
        mView.showLoading();

        RetrofitManager.create(RetrofitService.class).getCityList()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    mView.hideLoading();
                    if (bean != null){
                        mView.onSuccess(bean);
                    }else {
                        mView.onError(bean.getMsg());
                    }

                },error->{
                    // Transport errors hide loading, are logged and are passed to onError.
                    mView.hideLoading();
                    error.printStackTrace();
                    mView.onError(error.getMessage());
                });
    }

    /**
     * Results go to onSearch rather than onSuccess, so the view can tell search results apart from
     * the full list.
     */
    public void getSearchCity(Map<String, Object> map) {
        mView.showLoading();

        RetrofitManager.create(RetrofitService.class).getSearchCity(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    mView.hideLoading();
                    if (bean != null){
                        mView.onSearch(bean);
                    }else {
                        mView.onError(bean.getMsg());
                    }

                },error->{
                    mView.hideLoading();
                    error.printStackTrace();
                    mView.onError(error.getMessage());
                });
    }
}
