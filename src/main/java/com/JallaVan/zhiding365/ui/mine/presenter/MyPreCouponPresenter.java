/*
 * Presenter for the user's pre-sale coupons: it fetches one page of coupons filtered by status,
 * and it fetches the QR code for a single coupon. Each request goes through RetrofitManager, the
 * shared scheduler transformer and the view's bindToLife transformer, then a LoadingSubscribe
 * bound to the view's state view. Neither method calls showLoading, yet both call hideLoading on
 * failure.
 */
package com.JallaVan.zhiding365.ui.mine.presenter;

import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.ui.mine.bean.MyPreCouponBean;
import com.JallaVan.zhiding365.ui.mine.contract.MyPreCouponContract;
import com.alibaba.fastjson.JSONObject;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.subscriber.LoadingSubscribe;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyPreCouponPresenter extends BasePresenter<MyPreCouponContract.View> implements MyPreCouponContract.Presenter {

    @Override
    public void getCoupon(int status, int page) {
        Map<String, Object> map = new HashMap<>();
        // Status and page are sent as integers exactly as given, so paging is controlled entirely
        // by the caller.
        map.put("status", status);
        map.put("page", page);
        RetrofitManager.create(RetrofitService.class)
                .getPreCoupon(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new LoadingSubscribe<List<MyPreCouponBean>>(mView.getStateView()) {
                    @Override
                    public void onResponse(List<MyPreCouponBean> list) {
                        mView.response(list);
                    }

                    @Override
                    public void onFailure(String msg) {
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getCouponQrCode(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        RetrofitManager.create(RetrofitService.class)
                .getCouponQrCode(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new LoadingSubscribe<JSONObject>(mView.getStateView()){
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        // The QR code response is handed over as a raw fastjson JSONObject, so the
                        // view must pick out the fields itself.
                        mView.responseQrCode(jsonObject);
                    }

                    @Override
                    public void onFailure(String msg) {
                        mView.hideLoading();
                    }
                });
    }
}
