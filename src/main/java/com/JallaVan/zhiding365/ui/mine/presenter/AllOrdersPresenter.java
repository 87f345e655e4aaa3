/*
 * Requests all orders with the caller's query params and shows a loading state for the duration.
 * Each non-null reply is logged as JSON, and a code of 200 sends the bean to sendCodeAllOrders.
 */
package com.JallaVan.zhiding365.ui.mine.presenter;

import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.ui.mine.contract.AllOrdersContract;
import com.alibaba.fastjson.JSON;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.utils.utils.LogUtil;

import java.util.HashMap;

public class AllOrdersPresenter extends BasePresenter<AllOrdersContract.View> implements AllOrdersContract.Presenter {
    @Override
    public void getAllOrders(HashMap<String,String> params) {
        // hideLoading is called for any code and on network errors. A null bean leaves the
        // loading state to the view.
        mView.showLoading();
        RetrofitManager.create(RetrofitService.class)
                .getRequestAllOrders(params)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    if (null != bean) {
                        LogUtil.Log("--//--//全部订单",JSON.toJSONString(bean));
                        if (bean.getCode() == 200 ) {
                            // The data goes to the view before hideLoading, so the view receives
                            // the orders while loading is still shown.
                            mView.sendCodeAllOrders(bean);
                            mView.hideLoading();
                        } else {
                            mView.hideLoading();
                            // The error text is the bean's toString, not a server message field.
                            mView.codeError(bean.toString());
                        }
                    }
                }, e -> {
                    e.printStackTrace();
                    mView.hideLoading();
                    // toString carries the exception class name as well as its message.
                    mView.codeError(e.toString());
                });
    }
}
