/*
 * Loads the OilMain data for a parameter map and passes any non-null body to the view. Like the
 * other single-shot presenters, it shows loading first, hides it on every outcome, and reports
 * failures through onError.
 */
package com.JallaVan.zhiding365.oil.presenter;

import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.oil.contract.OilMainContract;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;

import java.util.Map;

public class OilMainPresenter extends BasePresenter<OilMainContract.View> implements OilMainContract.Presenter {


    @Override
    public void getDataList(Map<String, Object> param) {
        mView.showLoading();
        RetrofitManager.create(RetrofitService.class)
                .getOilMain(param)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    mView.hideLoading();
                    // No status code is checked, so a body reporting a server-side failure still
                    // reaches onSuccess.
                    if (bean != null) {
                        mView.onSuccess(bean);
                    } else {
                        mView.onError(null);
                    }
                }, e -> {
                    // Thrown errors are printed, then their message, possibly null, is sent to the
                    // view.
                    e.printStackTrace();
                    mView.hideLoading();
                    mView.onError(e.getMessage());
                });
    }
}
