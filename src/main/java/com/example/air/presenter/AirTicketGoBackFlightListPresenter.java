/*
 * Loads a list of go-back orders through RetrofitService.getGoBackOrderList with the caller's map.
 * Loading is shown first and hidden when the reply or error arrives. A reply with code 200 goes to
 * onSuccess; any other code sends its msg to onError.
 */
package com.example.air.presenter;

import com.example.air.contract.AirTicketGoBackFlightListContract;
import com.example.air.net.RetrofitService;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;

import java.util.Map;

public class AirTicketGoBackFlightListPresenter extends BasePresenter<AirTicketGoBackFlightListContract.View> implements AirTicketGoBackFlightListContract.Presenter{
    /**
     * Calls getGoBackOrderList and hands the whole reply object, not only its data, to onSuccess.
     */
    public void getGoBackList(Map<String, Object> map) {
        mView.showLoading();

        RetrofitManager.create(RetrofitService.class).getGoBackOrderList(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    mView.hideLoading();
                    if (bean.getCode() == 200) {
                        mView.onSuccess(bean);
                    }else {
                        mView.onError(bean.getMsg());
                    }
                },error->{
                    // Transport errors hide loading, are logged and hand their message to onError.
                    mView.hideLoading();
                    error.printStackTrace();
                    mView.onError(error.getMessage());
                });
    }
}
