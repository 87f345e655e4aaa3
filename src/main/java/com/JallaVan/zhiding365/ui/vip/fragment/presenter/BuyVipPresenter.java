/*
 * Requests VIP purchase data for BuyVipContract.View. getVipInfo shows loading, calls the buyVip
 * endpoint with the bearer header and the caller's map, and hands the reply back to the view.
 * Scheduling goes through RxSchedulers, and bindToLife ties the request to the view's lifecycle.
 */
package com.JallaVan.zhiding365.ui.vip.fragment.presenter;

import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.ui.vip.fragment.contract.BuyVipContract;
import com.JallaVan.zhiding365.utils.Util;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;

import java.util.Map;

public class BuyVipPresenter extends BasePresenter<BuyVipContract.View> implements BuyVipContract.Presenter {
    private static final String TAG = "HomeDetailsPresenter";

    public void getVipInfo(Map<String, Object> map) {
        mView.showLoading();
        RetrofitManager.create(RetrofitService.class)
                .buyVip(Util.getBearerHeader(), map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(userInfoBean -> {
                    mView.hideLoading();
                    // Only code 200 counts as success. Any other code passes the server message to
                    // codeError. A thrown error only hides loading and prints the stack trace, so
                    // the view gets no error callback.
                    if (userInfoBean.getCode() == 200) {
                        mView.showVipBean(userInfoBean);
                    } else {
                        mView.codeError(userInfoBean.getMsg());
                    }
                }, throwable -> {
                    mView.hideLoading();
                    throwable.printStackTrace();
                });
    }

}
