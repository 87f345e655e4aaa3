/*
 * Fetches help detail data for a parameter map and hands any non-null body to the view. The
 * request method is declared only here, because the contract's presenter interface declares none.
 * Loading is shown on entry and hidden on every outcome.
 */
package com.JallaVan.zhiding365.oil.presenter;

import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.oil.contract.OilHelpDetailContract;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;

import java.util.Map;

public class OilHelpDetailPresenter extends BasePresenter<OilHelpDetailContract.View> implements OilHelpDetailContract.Presenter {
    /**
     * The method is not an override, so it can be reached only through this class.
     */
    public void getHelpDetail(Map<String,Object> param) {
        mView.showLoading();
        RetrofitManager.create(RetrofitService.class)
                .getOilHelpDetail(param)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    mView.hideLoading();
                    if (bean != null) {
                        mView.onSuccess(bean);
                    } else {
                        // A null body reports an empty string, whereas the sibling presenters pass
                        // null.
                        mView.onError("");
                    }
                }, e -> {
                    // The exception's message, possibly null, is passed on after the loading
                    // indicator is hidden.
                    e.printStackTrace();
                    mView.hideLoading();
                    mView.onError(e.getMessage());
                });
    }
}
