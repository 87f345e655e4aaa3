/*
 * Posts an empty request for the travel banner, with scheduling and view lifecycle binding
 * applied. Both the reply and any error are taken without calling the view.
 */
package com.JallaVan.zhiding365.presenter;

import androidx.collection.ArrayMap;

import com.JallaVan.zhiding365.contract.TravelContract;
import com.JallaVan.zhiding365.net.RetrofitService;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;

public class TravelPresenter extends BasePresenter<TravelContract.View> implements TravelContract.Presenter {
    @Override
    public void getTravelBanner() {
        // This is androidx's ArrayMap, not android.util's, and it is sent with no entries.
        ArrayMap<String, Object> map = new ArrayMap<>();
        RetrofitManager.create(RetrofitService.class)
                .postRequest(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(body -> {

                }, e -> {

                });
    }
}
