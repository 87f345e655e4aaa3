/*
 * Serves the order detail view with two requests, each showing loading first. getDataList loads
 * the order through getDetails and passes any non-null reply to onSuccess without reading its
 * code. getDataReturn asks getRefundStatus and reports the outcome through refund-specific
 * callbacks. Both hide loading when a reply arrives, and the two share only mView.
 */
package com.example.air.presenter;

import com.example.air.contract.AirTicketOrderDetailContract;
import com.example.air.net.RetrofitService;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;

import java.util.Map;

public class AirTicketOrderDetailPresenter extends BasePresenter<AirTicketOrderDetailContract.View> implements AirTicketOrderDetailContract.Presenter{


    /**
     * Although it overrides getDataList, this method calls getDetails, so onSuccess receives order
     * detail data.
     */
    @Override
    public void getDataList(Map<String, Object> map) {
        mView.showLoading();
        RetrofitManager.create(RetrofitService.class).getDetails(map)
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

    //退款
    @Override
    public void getDataReturn(Map<String, Object> map) {
        // Only the reply's msg string reaches the view: code 200 goes to onRefundSuccess and any
        // other code goes to onRefundError.
        mView.showLoading();
        RetrofitManager.create(RetrofitService.class).getRefundStatus(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    mView.hideLoading();
                    if (bean.getCode() == 200) {
                        mView.onRefundSuccess(bean.getMsg());
                    }else {
                        mView.onRefundError(bean.getMsg());
                    }
                },error->{
                    error.printStackTrace();
                });
    }
}
