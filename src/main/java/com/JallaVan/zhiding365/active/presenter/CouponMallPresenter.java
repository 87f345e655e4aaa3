/*
 * Fetches coupon-mall data for a page and city, and the list of coupon cities, through
 * RetrofitService and passes each result to the attached view. Each request applies the
 * RxSchedulers transformer and mView.bindToLife() before subscribing, so mView must be attached
 * when either method is called. Only the page request reports failures, and only when
 * isNotShowLoading is false.
 */
package com.JallaVan.zhiding365.active.presenter;

import com.JallaVan.zhiding365.active.bean.CouponMallBean;
import com.JallaVan.zhiding365.active.bean.DailyCity;
import com.JallaVan.zhiding365.active.contract.CouponMallContract;
import com.JallaVan.zhiding365.net.RetrofitService;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.subscriber.NoLoadingSubscribe;

import java.util.List;

public class CouponMallPresenter extends BasePresenter<CouponMallContract.View> implements CouponMallContract.Presenter {

    @Override
    public void getCouponMallDataList(int pageNo, String cityCode,boolean isNotShowLoading) {
        RetrofitManager.create(RetrofitService.class)
                .getCouponMallDailyUpdate(pageNo,cityCode)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(!isNotShowLoading ? new NoLoadingSubscribe<CouponMallBean.DataBean>() {
                    @Override
                    public void onResponse(CouponMallBean.DataBean validBean) {

                        mView.onCouponMallSuccess(validBean);
                    }

                    @Override
                    public void onFailure(String msg) {
                        mView.onError(msg);

                    }
                } : new NoLoadingSubscribe<CouponMallBean.DataBean>() {
                    @Override
                    public void onResponse(CouponMallBean.DataBean validBean) {

                        mView.onCouponMallSuccess(validBean);
                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                });
    }

    @Override
    public void getCouponMallDailyCity() {
        RetrofitManager.create(RetrofitService.class)
                .getDailycouponCity()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new NoLoadingSubscribe<List<DailyCity>>() {
                    @Override
                    public void onResponse(List<DailyCity> s) {
                          mView.onSuccessCity(s);
                    }

                    // City-list failures are swallowed, so the view gets no callback at all when
                    // this request fails.
                    @Override
                    public void onFailure(String msg) {
                    }
                });
    }
}
