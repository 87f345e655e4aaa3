/*
 * Fetches the coupon list for a CouponContract view. It uses the bearer header, the shared
 * schedulers and the view's lifecycle binding. A 200 response goes to showCouponList, and other
 * codes pass only the message to codeError.
 */
package com.JallaVan.zhiding365.ui.hotel.presenter;

import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.ui.hotel.contract.CouponContract;
import com.JallaVan.zhiding365.utils.Util;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;

import java.util.Map;

public class CouponPresenter extends BasePresenter<CouponContract.View> implements CouponContract.Presenter {

    public void getCouponList(Map<String, String> params) {
        RetrofitManager.create(RetrofitService.class)
                .getCouponList(Util.getBearerHeader(),params)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(response -> {
                    if (response.getCode() == 200) {
                        mView.showCouponList(response);
                    } else {
                        mView.codeError(response.getMsg());
                    }
                }, throwable -> {
                    // Thrown errors are printed only, so the view's codeError is not called for
                    // them.
                    throwable.printStackTrace();
                });
    }
}
