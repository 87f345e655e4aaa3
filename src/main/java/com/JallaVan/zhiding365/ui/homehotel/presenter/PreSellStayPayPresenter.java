/*
 * Loads the pre-sale stay-payment order details and requests payment data, then hands each result
 * to the view. Each method shows loading and sends the given map with the bearer header through
 * the Retrofit service. It then applies the schedulers and the view's lifecycle binding before
 * subscribing. Loading is hidden first in both the result and the error branch, so it clears
 * whatever the outcome. Both methods use mView at once, so the view must be set before either is
 * called.
 */
package com.JallaVan.zhiding365.ui.homehotel.presenter;

import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.ui.homehotel.contract.PreSellStayPayContract;
import com.JallaVan.zhiding365.utils.Util;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;

import java.util.Map;

/**
 * 期售 查单支付页面   PreSellStayPayPresenter
 */
public class PreSellStayPayPresenter extends BasePresenter<PreSellStayPayContract.View>
implements PreSellStayPayContract.Presenter{
    private static final String TAG = "PreSellPaySucceedPresenter";
    //期售你 查单查询页面
    public void getOddIndentDetails(Map<String, String> map) {
        mView.showLoading();
        RetrofitManager.create(RetrofitService.class)
        .orderCreate_stayPay(Util.getBearerHeader(),map)
                 .compose(RxSchedulers.applySchedulers())
                 .compose(mView.bindToLife())
                 .subscribe(bean -> {
                     mView.hideLoading();
                     // Only code 200 counts as success here, and any other code reports a fixed
                     // message instead of the server's msg.
                     if (bean.getCode() == 200) {
                         mView.stayPayBean(bean);
                     }else{
                         mView.codeError("登陆失败请重试");
                     }
                 },throwable -> {
                     mView.hideLoading();
                     throwable.printStackTrace();
                     // A thrown error passes its own message text to the view; that text may be
                     // null.
                     mView.codeError(throwable.getMessage());
                 });
    }


    //期售你跳转支付的接口
    public void getPayData(Map<String, Object> map) {
        mView.showLoading();
        RetrofitManager.create(RetrofitService.class)
                .getPay(Util.getBearerHeader(),map)
        .compose(RxSchedulers.applySchedulers())
        .compose(mView.bindToLife())
        .subscribe(bean -> {
            mView.hideLoading();
            // Unlike the order lookup above, a non-200 result here passes the server's own msg to
            // the view.
            if (bean.getCode()==200){
                mView.getOrderData(bean);
            }else{
                mView.codeError(bean.getMsg());
            }
        },throwable -> {
            mView.hideLoading();
            throwable.printStackTrace();
            mView.codeError(throwable.getMessage());
        });
    }
}
