/*
 * Loads a single flight's cabin details and the refund/change rule text for the cabin screen.
 * Unlike the passenger presenters, both methods look at the response code before they pick a view
 * callback. Loading is hidden before any branch runs, so every outcome leaves the indicator off.
 */
package com.example.air.presenter;

import com.example.air.contract.AirTicketCabinContract;
import com.example.air.net.RetrofitService;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;

import java.util.Map;

public class AirTicketCabinPresenter extends BasePresenter<AirTicketCabinContract.View>
        implements AirTicketCabinContract.Presenter {

    @Override
    public void getDataList(Map<String, Object> params) {
        mView.showLoading();
        RetrofitManager.create(RetrofitService.class)
                .getDataFlightList(params)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(airTicketCabinBean -> {
                    mView.hideLoading();
                    if (airTicketCabinBean != null){
                        // The code picks the callback. Code 200 delivers the bean to onSuccess,
                        // code 400 sends the server message to onEmptyData so the view can show an
                        // empty state, and any other code, such as 500, goes to onError.
                        if (airTicketCabinBean.getCode() == 200){
                            mView.onSuccess(airTicketCabinBean);
                        }else if (airTicketCabinBean.getCode() == 400){
                            mView.onEmptyData(airTicketCabinBean.getMsg());
                        }else {
                            mView.onError(airTicketCabinBean.getMsg());
                        }
                    }else {
                        mView.onError(airTicketCabinBean.getMsg());
                    }
                },throwable -> {
                    mView.hideLoading();
                    throwable.printStackTrace();
                    mView.onError(throwable.getMessage());
                });
    }

    @Override
    public void getDataRule(Map<String, Object> params) {
        mView.showLoading();
        RetrofitManager.create(RetrofitService.class)
                .getDataRule(params)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(airTicketRuleBean -> {
                    mView.hideLoading();
                    if (airTicketRuleBean != null){
                        // Only 200 counts as success here, so a 400 that getDataList would treat
                        // as empty data goes to onError for the rules.
                        if (airTicketRuleBean.getCode() == 200){
                            mView.onRule(airTicketRuleBean);
                        }else {
                            mView.onError(airTicketRuleBean.getMsg());
                        }
                    }else {
                        mView.onError(airTicketRuleBean.getMsg());
                    }
                },throwable -> {
                    mView.hideLoading();
                    throwable.printStackTrace();
                    mView.onError(throwable.getMessage());
                });
    }
}
