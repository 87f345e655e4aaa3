/*
 * Sends a presale cancel request built from the caller's map and reports the typed reply. Code 200
 * goes to cancelSucceed, and any other code goes to codeError with the server's msg.
 */
package com.JallaVan.zhiding365.ui.homehotel.presenter;

import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.ui.homehotel.contract.PreSellPayCancelContract;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;

import java.util.Map;

/**
 * 预售 取消订单
 */
public class PreSellPayCancelPresenter extends BasePresenter<PreSellPayCancelContract.View> implements PreSellPayCancelContract.Presenter {

    @Override
    public void cancelOrder(Map<String, Object> map) {
        mView.showLoading();
        RetrofitManager.create(RetrofitService.class)
                .calcelPayGif(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    mView.hideLoading();
                    // Success is decided only by the code; the bean is passed through unchanged,
                    // so the view reads any data from it.
                    if (bean.getCode() == 200) {
                        mView.cancelSucceed(bean);
                    } else {
                        mView.codeError(bean.getMsg());
                    }
                }, throwable -> {
                    mView.hideLoading();
                    // Network and parse failures are logged, then shown through the same codeError
                    // call that a server-side refusal uses.
                    throwable.printStackTrace();
                    mView.codeError(throwable.getMessage());
                });
    }
}
