/*
 * Loads daily-update data for an id, page and city, and the list of daily-update cities, through
 * RetrofitService, then hands the results to the attached view. Both requests apply the
 * RxSchedulers transformer and mView.bindToLife() before subscribing, so mView must be set when
 * either method runs. Successful data always reaches mView. Only getDataList reports errors, and
 * only when isNotShowLoading is false.
 */
package com.JallaVan.zhiding365.active.presenter;

import com.JallaVan.zhiding365.active.bean.DailyCity;
import com.JallaVan.zhiding365.active.bean.DailyUpdate;
import com.JallaVan.zhiding365.active.contract.DailyUpdateContract;
import com.JallaVan.zhiding365.net.RetrofitService;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.subscriber.NoLoadingSubscribe;

import java.util.List;

public class DailyUpdatePresenter extends BasePresenter<DailyUpdateContract.View> implements DailyUpdateContract.Presenter {


    /**
     * mid, pageNo and cityCode are passed to getDailyUpdate unchanged and in that order.
     */
    @Override
    public void getDataList(String mid, int pageNo, String cityCode,boolean isNotShowLoading) {

        RetrofitManager.create(RetrofitService.class)
                .getDailyUpdate(mid,pageNo,cityCode)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(!isNotShowLoading?new NoLoadingSubscribe<DailyUpdate.DataBean>() {
                    @Override
                    public void onResponse(DailyUpdate.DataBean validBean) {

                        mView.onSuccess(validBean);
                    }

                    @Override
                    public void onFailure(String msg) {
                        mView.onError(msg);

                    }
                }:new NoLoadingSubscribe<DailyUpdate.DataBean>() {
                    @Override
                    public void onResponse(DailyUpdate.DataBean validBean) {

                        mView.onSuccess(validBean);
                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                });
    }

    @Override
    public void getDailyCity() {
        RetrofitManager.create(RetrofitService.class)
                .getDailyCitys()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new NoLoadingSubscribe<List<DailyCity>>() {
                    @Override
                    public void onResponse(List<DailyCity> s) {
                           mView.onSuccessCity(s);
                    }

                    // A failed city request is ignored, so the view receives no callback of any
                    // kind.
                    @Override
                    public void onFailure(String msg) {
                    }
                });
    }
}
