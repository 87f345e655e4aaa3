/*
 * Presenter for one pre-sale coupon order: it loads the order's detail by order number and submits
 * a pre-sale payment, handing each parsed result to the bound view. Both methods follow the same
 * path. Each shows loading, builds the request through RetrofitManager, and applies the shared
 * scheduler transformer and the view's bindToLife transformer. It then subscribes with a
 * LoadingSubscribe tied to the view's state view. Loading is hidden on both success and failure,
 * so a completed call does not leave the view in its loading state.
 */
package com.JallaVan.zhiding365.ui.mine.presenter;

import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.ui.hotel.bean.PreSalPay;
import com.JallaVan.zhiding365.ui.mine.bean.MyPreCouponDetailBean;
import com.JallaVan.zhiding365.ui.mine.contract.MyPreCouponDetailContract;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.subscriber.LoadingSubscribe;

import java.util.HashMap;
import java.util.Map;

public class MyPreCouponDetailPresenter extends BasePresenter<MyPreCouponDetailContract.View> implements MyPreCouponDetailContract.Presenter {

    @Override
    public void getCouponDetail(String orderSn) {
        mView.showLoading();
        Map<String, Object> map = new HashMap<>();
        // The server expects the order number under the key orderSn.
        map.put("orderSn", orderSn);
        RetrofitManager.create(RetrofitService.class)
                .getPreCouponDetail(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new LoadingSubscribe<MyPreCouponDetailBean>(mView.getStateView()) {
                    @Override
                    public void onResponse(MyPreCouponDetailBean bean) {
                        mView.hideLoading();
                        mView.response(bean);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // The failure message is dropped; only the loading indicator is cleared,
                        // and the view gets no result callback.
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void preSalPay(Map<String, String> map) {
      mView.showLoading();
        // The caller's map is sent unchanged, so the caller must supply every payment field.
        RetrofitManager.create(RetrofitService.class)
                .getPresalPay(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new LoadingSubscribe<PreSalPay>(mView.getStateView()) {
                    @Override
                    public void onResponse(PreSalPay bean) {
                        mView.hideLoading();
                        mView.preSalPayCallBack(bean);
                    }

                    @Override
                    public void onFailure(String msg) {
                        mView.hideLoading();
                    }
                });
    }
}
