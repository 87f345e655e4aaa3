/*
 * Fetches the help list with no parameters and hands any non-null body to the view. The request
 * method exists only on this class, because the contract's presenter interface declares none.
 * Loading is shown on entry and hidden whether the request succeeds or fails.
 */
package com.JallaVan.zhiding365.oil.presenter;

import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.oil.contract.OilHelpListContract;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;

public class OilHelpListPresenter extends BasePresenter<OilHelpListContract.View> implements OilHelpListContract.Presenter {
    public void getHelpList() {
        mView.showLoading();
        RetrofitManager.create(RetrofitService.class)
                .getHelpList()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    mView.hideLoading();
                    // Success means only that a body arrived; its contents are not checked here.
                    if (bean != null) {
                        mView.onSuccess(bean);
                    } else {
                        // A missing body yields onError with a null message.
                        mView.onError(null);
                    }
                }, e -> {
                    e.printStackTrace();
                    mView.hideLoading();
                    mView.onError(e.getMessage());
                });
    }
}
