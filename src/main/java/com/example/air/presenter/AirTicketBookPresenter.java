/*
 * Loads the saved passenger list for the booking screen. It uses the shared flow of show loading,
 * request, then hide loading on either outcome, and forwards the params map unchanged as the body.
 * A non-null response goes to onSuccess without its code being checked, and a failed request sends
 * the exception message to onError.
 */
package com.example.air.presenter;

import com.example.air.contract.AirTicketBookContract;
import com.example.air.net.RetrofitService;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;

import java.util.Map;

public class AirTicketBookPresenter extends BasePresenter<AirTicketBookContract.View>
        implements AirTicketBookContract.Presenter {
    public void getTrainPassageList(Map<String, Object> params){
        mView.showLoading();
        RetrofitManager.create(RetrofitService.class)
                .getTrainPassageList(params)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(trainPassageListBean -> {
                    mView.hideLoading();
                    if (trainPassageListBean != null){
                        mView.onSuccess(trainPassageListBean);
                    }else {
                        mView.onError(trainPassageListBean.getMsg());
                    }
                },throwable -> {
                    mView.hideLoading();
                    throwable.printStackTrace();
                    mView.onError(throwable.getMessage());
                });
    }
}
