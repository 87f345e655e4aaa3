/*
 * Creates hotel orders and fetches payment data for a CreateOrderContract view. Both calls run on
 * the shared schedulers and are bound to the view's lifecycle. A code of 200 routes the response
 * to a success callback, and any other code sends the server message to codeError.
 */
package com.JallaVan.zhiding365.ui.hotel.presenter;

import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.ui.hotel.contract.CreateOrderContract;
import com.JallaVan.zhiding365.utils.Util;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

public class CreateOrderPresenter extends BasePresenter<CreateOrderContract.View> implements CreateOrderContract.Presenter {
    private static final String TAG = "CreateOrderPresenter";

    /**
     * Unlike getPayData, this shows no loading and passes no header argument. A thrown error is
     * only printed, so the view gets no callback.
     */
    public void createOrder(HashMap<String, Object> params) {
        RetrofitManager.create(RetrofitService.class)
                .createOrder(params)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(response -> {
                    if (response.getCode() == 200) {
                        mView.showOrderDetails(response);
                    } else {
                        mView.codeError(response.getMsg());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                });
    }
    public void getPayData(Map<String, Object> params) {
        // Loading is shown before the call and hidden on every response. A thrown error also
        // hides it and is reported to the view.
        mView.showLoading();
        RetrofitManager.create(RetrofitService.class)
                .getPay(Util.getBearerHeader(),params)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(baseBean -> {
                    mView.hideLoading();
                    // The whole bean is handed to getOrderData, not just its data part.
                    if (baseBean.getCode() == 200) {
                        mView.getOrderData(baseBean);
                    } else {
                        mView.codeError(baseBean.getMsg());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    mView.hideLoading();
                    mView.codeError(throwable.getMessage());
                });
    }
}
