/*
 * Fetches one goods-detail record through the Retrofit service and hands it to the bound view. The
 * eight string arguments go unchanged to getCpsGoodsDetail. The result is moved onto the shared
 * schedulers by RxSchedulers.applySchedulers and tied to the view's lifecycle through bindToLife,
 * so mView must be attached before request is called.
 */
package com.JallaVan.zhiding365.ui.jd.fragment.presenter;

import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.ui.jd.fragment.bean.CpsGooodsDetailBean;
import com.JallaVan.zhiding365.ui.jd.fragment.contract.CpsGoodsDetailContract;
import com.blankj.utilcode.util.ToastUtils;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.subscriber.NoLoadingSubscribe;

public class CpsGoodsDetailPresenter extends BasePresenter<CpsGoodsDetailContract.View> implements CpsGoodsDetailContract.Presenter {
    @Override
    public void request(String authKey, String httpsurl, String skuid, String lon, String lat, String battery, String location, String version) {
        RetrofitManager.create(RetrofitService.class).getCpsGoodsDetail(authKey, httpsurl, skuid, lon, lat, battery, location, version)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new NoLoadingSubscribe<CpsGooodsDetailBean>() {
                    @Override
                    public void onResponse(CpsGooodsDetailBean cpsGoodsBean) {
                        mView.onResponse(cpsGoodsBean);
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showLong(msg);
                        // On failure the server message is shown as a long toast, then the view's
                        // state layer switches to its empty state rather than a retry state.
                        mView.getStateView().showEmpty();
                    }
                });
    }
}
