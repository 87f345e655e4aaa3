/*
 * Presenter that loads one order's details and reports them to the view. The caller's map is sent
 * as is. The result is checked by its code field, with 200 meaning success; any other code, or a
 * thrown error, is reported through codeError. Loading is shown before the request, and the error
 * handler also hides it.
 */
package com.JallaVan.zhiding365.ui.mine.presenter;

import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.ui.hotel.bean.AllOrdersBean;
import com.JallaVan.zhiding365.ui.mine.contract.OrdersformDetailsContract;
import com.alibaba.fastjson.JSON;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.utils.utils.LogUtil;

import java.util.HashMap;

import io.reactivex.functions.Consumer;

public class OrdersFormDetailsPresenter extends BasePresenter<OrdersformDetailsContract.View> implements OrdersformDetailsContract.Presenter {
    @Override
    public void getAllOrdersformDetails(HashMap<String, String> map) {
        mView.showLoading();
        RetrofitManager.create(RetrofitService.class)
                .getRequestOrdersformDetails(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<AllOrdersBean>() {
                    @Override
                    public void accept(AllOrdersBean all) throws Exception {
                        if (all != null) {
                            // The whole response is serialized to JSON for logging on every call.
                            LogUtil.Log("--//--//全部订单", JSON.toJSONString(all));
                            // Loading is hidden for any code; other codes also call codeError.
                            if (all.getCode() == 200) {
                                mView.sendCodeAllOrdersformDetails(all);
                                mView.hideLoading();
                            } else {
                                mView.hideLoading();
                                // codeError receives the bean's toString output rather than a
                                // server message.
                                mView.codeError(all.toString());
                            }
                        }
                    }
                }, e -> {
                    e.printStackTrace();
                    mView.hideLoading();
                    // For transport or parse errors, the exception's toString, which includes its
                    // class name, goes to the view.
                    mView.codeError(e.toString());
                });
    }
}
