/*
 * Loads pre-sale order details and product SKU options. Each method shows the loader before its
 * request and closes it as soon as any reply or error arrives, then forwards a 200 reply to the
 * view or reports the server message.
 */
package com.JallaVan.zhiding365.ui.homehotel.presenter;

import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.ui.homehotel.contract.PreSellContract;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;

import java.util.Map;

public class PreSellIndentPresenter extends BasePresenter<PreSellContract.View> implements PreSellContract.Presenter {
    private static final String TAG = "PreSellIndentPresenter";

    /**
     * hideLoading runs before the code check, so the loader closes on both branches. A thrown
     * error is only printed, and no message reaches the view.
     */
    @Override
    public void getOddIndentDetails(Map<String, Object> map) {
        mView.showLoading();
        RetrofitManager.create(RetrofitService.class)
                .ordeInfo(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    mView.hideLoading();
                    if (bean.getCode() == 200){
                        mView.showVipBean(bean);
                    }else{
                        mView.codeError(bean.getMsg());
                    }

                },e->{
                    mView.hideLoading();
                    e.printStackTrace();
                });
    }

    /**
     * Has the same shape as getOddIndentDetails, but the SKU reply carries its error text in
     * getMessage rather than getMsg.
     */
    @Override
    public void getOddGoodKind(Map<String,String>map) {
        mView.showLoading();
        RetrofitManager.create(RetrofitService.class)
                .getGoodSku(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    mView.hideLoading();
                    if (bean.getCode() == 200) {
                        mView.showKindBean(bean);
                    }else{
                        mView.codeError(bean.getMessage());
                    }
                },e->{
                    mView.hideLoading();
                    e.printStackTrace();
                });


    }
}
