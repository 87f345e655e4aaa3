/*
 * Loads the ticket list through RetrofitService.getDataList with the caller's map. Loading is
 * shown before the request and hidden in both callbacks. Only replies with code 200 reach
 * onSuccess; other codes pass their msg to onError.
 */
package com.example.air.presenter;

import com.example.air.contract.AirTicketListContract;
import com.example.air.net.RetrofitService;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;

import java.util.Map;

public class AirTicketListPresenter extends BasePresenter<AirTicketListContract.View> implements AirTicketListContract.Presenter{

    /**
     * showLoading runs before the request, so the hideLoading at the start of each callback always
     * pairs with it.
     */
    @Override
    public void getDataList(Map<String, Object> map) {
        mView.showLoading();
        RetrofitManager.create(RetrofitService.class).getDataList(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    mView.hideLoading();
                    if (bean!=null){
                        // For example, a reply with code 200 goes to onSuccess, while code 403
                        // shows its msg through onError.
                        if (bean.getCode() == 200){
                            mView.onSuccess(bean);
                        }else {
                            mView.onError(bean.getMsg());
                        }
                    }else{
                        mView.onError(bean.getMsg());
                    }
                },error->{
                    // Transport errors hide loading, are logged and pass their message to onError.
                    mView.hideLoading();
                    error.printStackTrace();
                    mView.onError(error.getMessage());
                });
    }

}
