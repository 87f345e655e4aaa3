/*
 * Handles payment through four independent requests built from the caller's maps: getDataPay,
 * getOrderStatus, getOrderDetails and getCheckPayTime. Only getCheckPayTime calls showLoading.
 * getDataPay and getOrderStatus hide loading shown elsewhere, such as the loading getCheckPayTime
 * leaves visible when it reaches onCheckPayTime. Each method sends only code-200 replies to its
 * own success callback and routes other codes' msg to onError. getOrderDetails never touches
 * loading at all.
 */
package com.example.air.presenter;

import com.example.air.contract.AirTicketPayContract;
import com.example.air.net.RetrofitService;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;

import java.util.Map;

public class AirTicketPayPresenter extends BasePresenter<AirTicketPayContract.View> implements AirTicketPayContract.Presenter{

    /**
     * No showLoading here; the loading already visible is hidden when the reply or error arrives,
     * and on code 200 the full reply is handed to onSuccess.
     */
    @Override
    public void getDataPay(Map<String, Object> map) {
        RetrofitManager.create(RetrofitService.class).getDataPay(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    mView.hideLoading();
                    if (bean!=null){
                        if (bean.getCode() == 200){
                            mView.onSuccess(bean);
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

    /**
     * Code 200 goes to onOrderStatus. Transport errors hide loading and are printed but call no
     * error callback, so the view hears nothing on that path.
     */
    @Override
    public void getOrderStatus(Map<String, Object> map) {
        RetrofitManager.create(RetrofitService.class).getOrderStatus(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    mView.hideLoading();
                    if (bean!=null){
                        if (bean.getCode() == 200){
                            mView.onOrderStatus(bean);
                        }else {
                            mView.onError(bean.getMsg());
                        }

                    }else{
                        mView.onError(bean.getMsg());
                    }
                },error->{
                    mView.hideLoading();
                    error.printStackTrace();
                });
    }

    /**
     * This request leaves loading untouched. A null reply is ignored, code 200 reaches
     * onOrderDetails, other codes reach onError, and transport errors are only printed.
     */
    @Override
    public void getOrderDetails(Map<String, Object> map) {
        RetrofitManager.create(RetrofitService.class).getDetails(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    if (bean!=null){
                        if (bean.getCode() == 200){
                            mView.onOrderDetails(bean);
                        }else {
                            mView.onError(bean.getMsg());
                        }
                    }
                },error->{
                    error.printStackTrace();
                });
    }

    /**
     * This is the only method in this class that calls showLoading itself.
     */
    @Override
    public void getCheckPayTime(Map<String, Object> map) {
        mView.showLoading();
        RetrofitManager.create(RetrofitService.class).getCheckPayTime(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    if (bean!=null){
                        if (bean.getCode() == 200){
                            // loading stays visible while the view continues with payment
                            mView.onCheckPayTime();
                        }else {
                            // On a rejected check, loading is hidden before onError, because the
                            // success branch above leaves it visible and nothing else here would
                            // clear it.
                            mView.hideLoading();
                            mView.onError(bean.getMsg());
                        }
                    }
                },error->{
                    mView.hideLoading();
                    error.printStackTrace();
                    mView.onError(error.getMessage());
                });
    }
}
