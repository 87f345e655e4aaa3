/*
 * Submits a rescheduling application, with the params map sent as form fields, and shows loading
 * until the response or a failure arrives. A non-null response goes to onSuccess without its code
 * being checked, and a failed request passes the exception message to onError.
 */
package com.example.air.presenter;

import com.example.air.contract.AirTicketChangeCommitContract;
import com.example.air.net.RetrofitService;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;

import java.util.Map;

public class AirTicketChangeCommitPresenter extends BasePresenter<AirTicketChangeCommitContract.View>
        implements AirTicketChangeCommitContract.Presenter {

    public void getTicketSubmitCommit(Map<String, Object> params){
        mView.showLoading();
        RetrofitManager.create(RetrofitService.class)
                .getSubmitCommit(params)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(airTicketChangeCommitBean -> {
                    mView.hideLoading();
                    if (airTicketChangeCommitBean != null){
                        mView.onSuccess(airTicketChangeCommitBean);
                    }else {
                        mView.onError(airTicketChangeCommitBean.getMsg());
                    }
                },throwable -> {
                    mView.hideLoading();
                    throwable.printStackTrace();
                    mView.onError(throwable.getMessage());
                });
    }
}
