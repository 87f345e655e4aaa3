/*
 * Loads the cabin options for rescheduling the given tickets, with the ticket ids sent as a
 * repeated form field next to the params map. Only a response with code 200 reaches onSuccess.
 * Other codes send the server message to onError, and a failed request sends the exception
 * message.
 */
package com.example.air.presenter;

import com.example.air.contract.AirTicketChangeFlightCabinContract;
import com.example.air.net.RetrofitService;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;

import java.util.ArrayList;
import java.util.Map;

public class AirTicketChangeFlightCabinPresenter extends BasePresenter<AirTicketChangeFlightCabinContract.View>
        implements AirTicketChangeFlightCabinContract.Presenter {

    public void getTicketChangesFlightCabin(Map<String, Object> params, ArrayList<String> idList){
        mView.showLoading();
        // The argument order is reversed from this method's own parameters, so idList fills
        // ticketIds[] and params fills the other form fields.
        RetrofitManager.create(RetrofitService.class)
                .getTicketChangesFlightCabin(idList,params)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(airTicketChangeFlightCabinBean -> {
                    mView.hideLoading();
                    if (airTicketChangeFlightCabinBean != null){
                        if (airTicketChangeFlightCabinBean.getCode() ==200){
                            mView.onSuccess(airTicketChangeFlightCabinBean);
                        }else {
                            mView.onError(airTicketChangeFlightCabinBean.getMsg());
                        }
                    }else {
                        mView.onError(airTicketChangeFlightCabinBean.getMsg());
                    }
                },throwable -> {
                    mView.hideLoading();
                    throwable.printStackTrace();
                    mView.onError(throwable.getMessage());
                });
    }
}
