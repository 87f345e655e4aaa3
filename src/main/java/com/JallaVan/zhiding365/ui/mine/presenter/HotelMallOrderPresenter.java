/*
 * Loads one page of the member's hotel mall orders, filtered by order type and status, for the
 * hotel mall order view. The request parameters are built here, the reply goes through a
 * LoadingSubscribe built on the view's state view, and the parsed bean goes to onHotelMallOrder.
 */
package com.JallaVan.zhiding365.ui.mine.presenter;

import android.util.ArrayMap;

import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.ui.hotel.bean.HotelMallOrderBean;
import com.JallaVan.zhiding365.ui.mine.contract.HotelMallOrderContract;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.subscriber.LoadingSubscribe;

import java.util.Map;

public class HotelMallOrderPresenter extends BasePresenter<HotelMallOrderContract.View> implements HotelMallOrderContract.Presenter {


    @Override
    public void requestHotelMallOrder(String id, String page, String pages, String orderType, String orderStatus) {
        // Uses android.util.ArrayMap behind the Map interface; every value is stored exactly as
        // the caller passed it, strings included.
        Map<String,Object> params = new ArrayMap<>();
        params.put("memberId", id);
        params.put("page", page);
        params.put("orderType", orderType);
        params.put("orderStatus", orderStatus);

        RetrofitManager.create(RetrofitService.class)
                .getHotelMallOrder(params)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new LoadingSubscribe<HotelMallOrderBean>(mView.getStateView()) {
                    @Override
                    public void onResponse(HotelMallOrderBean data) {
                        mView.onHotelMallOrder(data);
                    }

                    // Unlike the other LoadingSubscribe callers here, a failure message is passed
                    // on to codeError.
                    @Override
                    public void onFailure(String msg) {
                        mView.codeError(msg);
                    }
                });
    }
}
