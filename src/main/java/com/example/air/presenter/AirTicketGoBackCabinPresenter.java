/*
 * Requests go-back info and rule data for the view. Both methods show loading, call
 * RetrofitService with the caller's map through the shared schedulers and bindToLife()
 * transformers, and hide loading when the reply or error arrives. Only code 200 is passed on, to
 * onSuccess or onRule. Other codes send the server msg to onError, and transport errors send the
 * throwable's message. The two methods share only mView.
 */
package com.example.air.presenter;

import com.example.air.contract.AirTicketGoBackCabinContract;
import com.example.air.net.RetrofitService;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;

import java.util.Map;

public class AirTicketGoBackCabinPresenter extends BasePresenter<AirTicketGoBackCabinContract.View> implements AirTicketGoBackCabinContract.Presenter{
    /**
     * The map is forwarded as is, and the reply's code alone picks the callback: code 200 reaches
     * onSuccess, while code 500, for example, shows its msg through onError.
     */
    public void getGoBackInfo(Map<String, Object> map) {
        mView.showLoading();

        RetrofitManager.create(RetrofitService.class).getGoBackInfo(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    mView.hideLoading();
                    if (bean.getCode() == 200){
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
     * The flow matches the rule request of the change and cabin presenters, and the result reaches
     * onRule only with code 200.
     */
    public void getDataRule(Map<String, Object> map) {
        mView.showLoading();

        RetrofitManager.create(RetrofitService.class).getDataRule(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    mView.hideLoading();
                    if (bean!=null){
                        if (bean.getCode() == 200){
                            mView.onRule(bean);
                        }else {
                            mView.onError(bean.getMsg());
                        }
                    }else{
                        mView.onError(bean.getMsg());
                    }

                },error->{
                    mView.hideLoading();
                    error.printStackTrace();
                    mView.onError(error.getMessage());
                });
    }
}
