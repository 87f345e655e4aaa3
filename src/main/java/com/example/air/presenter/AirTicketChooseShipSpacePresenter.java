/*
 * Runs a reroute info check and a rule lookup for the view, each as its own request built from the
 * caller's map. Each method shows loading, calls RetrofitService through the shared schedulers and
 * bindToLife() transformers, and hides loading once the reply or error comes back. Both treat only
 * a response code of 200 as success, sending the reply to onSuccess or onRule respectively. Any
 * other code passes the server msg to onError, and transport errors pass the throwable's message.
 * The methods share only mView and need no particular call order.
 */
package com.example.air.presenter;

import com.example.air.contract.AirTicketChooseShipSpaceContract;
import com.example.air.net.RetrofitService;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;

import java.util.Map;

public class AirTicketChooseShipSpacePresenter extends BasePresenter<AirTicketChooseShipSpaceContract.View> implements AirTicketChooseShipSpaceContract.Presenter{
    /**
     * Calls getRerouteInfoCheck, so onSuccess here receives the check result rather than change
     * info.
     */
    public void getTicketRerouteInfoCheck(Map<String, Object> map) {
        mView.showLoading();

        RetrofitManager.create(RetrofitService.class).getRerouteInfoCheck(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    mView.hideLoading();
                    if (bean!=null){
                        // A reply with code 404, for example, skips onSuccess and shows its msg
                        // instead.
                        if (bean.getCode() == 200) {
                            mView.onSuccess(bean);
                        }else {
                            mView.onError(bean.getMsg());
                        }
                    }else{
                        mView.onError(bean.getMsg());
                    }

                },error->{
                    // Transport errors hide loading, are logged and are passed to onError.
                    mView.hideLoading();
                    error.printStackTrace();
                    mView.onError(error.getMessage());
                });
    }

    public void getDataRule(Map<String, Object> map) {
        mView.showLoading();

        // This is the same rule request used by the change presenter, and the result reaches
        // onRule only with code 200.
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
