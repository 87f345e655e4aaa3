/*
 * Submits orders in two forms: getDataCreateOrder posts a parameter map, while getRTOrder posts a
 * RquestGoBackBean object. Each shows loading, hides it when the call ends, and splits the reply
 * three ways by code. Code 200 goes to a success callback, 401 goes to a check callback with the
 * server msg, and any other code goes to onError. Transport failures report the fixed text
 * "创建订单失败" rather than the throwable's message, so the view sees the same text whatever the cause.
 */
package com.example.air.presenter;

import com.example.air.bean.RquestGoBackBean;
import com.example.air.contract.AirTicketCreateOrderContract;
import com.example.air.net.RetrofitService;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;

import java.util.Map;

public class AirTicketCreateOrderPresenter extends BasePresenter<AirTicketCreateOrderContract.View> implements AirTicketCreateOrderContract.Presenter{

    //创建订单
    @Override
    public void getDataCreateOrder(Map<String, Object> map) {
        mView.showLoading();
        RetrofitManager.create(RetrofitService.class).getDataCreateOrder(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    mView.hideLoading();
                    if (bean!=null){
                        if (bean.getCode() == 200){
                            mView.onSuccess(bean);
                        }else if (bean.getCode() == 401){
                            // Code 401 is kept apart from other failures and sent to onCheck,
                            // letting the view react differently; a 401 reply never reaches
                            // onError.
                            mView.onCheck(bean.getMsg());
                        }else {
                            mView.onError(bean.getMsg());
                        }

                    }else{
                        mView.onError(bean.getMsg());
                    }
                },error->{
                    mView.hideLoading();
                    error.printStackTrace();
                    // The throwable is only printed, so its detail never reaches the view.
                    mView.onError("创建订单失败");
                });
    }


    //创建订单
    public void getRTOrder(RquestGoBackBean bean) {
        // The bean parameter is the request body, and the lambda names the server reply bean1 to
        // avoid clashing with it. Results go to onRTOrder and onRTCheck, not the callbacks used by
        // getDataCreateOrder.
        mView.showLoading();
        RetrofitManager.create(RetrofitService.class).getRTOrder(bean)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean1 -> {
                    mView.hideLoading();
                    if (bean1!=null){
                        if (bean1.getCode() == 200){
                            mView.onRTOrder(bean1);
                        }else if (bean1.getCode() == 401){
                            mView.onRTCheck(bean1.getMsg());

                        }else {
                            mView.onError(bean1.getMsg());
                        }

                    }else{
                        mView.onError(bean1.getMsg());
                    }
                },error->{
                    mView.hideLoading();
                    error.printStackTrace();
                    mView.onError("创建订单失败");
                });
    }
}
