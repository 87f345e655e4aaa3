/*
 * Loads the flight list for rescheduling the given tickets from the same endpoint as the cabin
 * presenter, but decodes it into a list bean. The ids go in the repeated ticketIds[] field and
 * params in the other form fields. Only code 200 reaches onSuccess, and any other code sends the
 * server message to onError.
 */
package com.example.air.presenter;

import com.example.air.contract.AirTicketChangeFlightListContract;
import com.example.air.net.RetrofitService;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;

import java.util.ArrayList;
import java.util.Map;

public class AirTicketChangeFlightListPresenter extends BasePresenter<AirTicketChangeFlightListContract.View>
        implements AirTicketChangeFlightListContract.Presenter {

    public void getTicketChangeFlight(Map<String, Object> params, ArrayList<String> idList){
        mView.showLoading();
        RetrofitManager.create(RetrofitService.class)
                .getTicketChangesFlight(idList,params)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(airTicketChangeFlightListBean -> {
                    mView.hideLoading();
                    if (airTicketChangeFlightListBean != null){
                        if (airTicketChangeFlightListBean.getCode() ==200){
                            mView.onSuccess(airTicketChangeFlightListBean);
                        }else {
                            mView.onError(airTicketChangeFlightListBean.getMsg());
                        }
                    }else {
                        mView.onError(airTicketChangeFlightListBean.getMsg());
                    }
                },throwable -> {
                    mView.hideLoading();
                    throwable.printStackTrace();
                    // When getMessage() is null, toString() is sent instead. It holds at least the
                    // exception's class name, so onError always gets non-null text here.
                    mView.onError(throwable.getMessage() != null ? throwable.getMessage() : throwable.toString());
                });
    }
}
