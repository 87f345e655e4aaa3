/*
 * Queries the outcome of a payment and shows it. getPayResult calls a caller-given url with a
 * parameter map, while getPayResultHotel sends a transaction number and a success flag. Both pass
 * through RxSchedulers.applySchedulers and bindToLife and deliver a PayResultData to the same view
 * method, responsePayResult.
 */
package com.brivitia.hotel.ui.hotelDetail.presenter;

import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.subscriber.LoadingSubscribe;
import com.brivitia.hotel.service.HotelRetrofitService;
import com.brivitia.hotel.ui.hotelDetail.bean.PayResultData;
import com.brivitia.hotel.ui.hotelDetail.contract.PayResultConTract;

import java.util.Map;

public class PayResultPresenter extends BasePresenter<PayResultConTract.View> implements PayResultConTract.Presenter {

    /**
     * url travels apart from the map, and the map is forwarded as given. Failures are ignored.
     */
    @Override
    public void getPayResult(String url, Map<String, String> map) {
        RetrofitManager.create(HotelRetrofitService.class)
                .getPayResult(url,map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new LoadingSubscribe<PayResultData>(mView.getStateView()) {
                    @Override
                    public void onResponse(PayResultData data) {
                        mView.responsePayResult(data);
                    }

                    @Override
                    public void onFailure(String e) {

                    }
                });
    }

    @Override
    public void getPayResultHotel(String transactionNo, String paySuccess) {
        // transactionNo and paySuccess are sent as given. As in getPayResult, a failure produces
        // no view call, and because both queries report through responsePayResult, the view cannot
        // tell which one a result came from.
        RetrofitManager.create(HotelRetrofitService.class)
                .getPayResultHotel(transactionNo,paySuccess)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new LoadingSubscribe<PayResultData>(mView.getStateView()) {
                    @Override
                    public void onResponse(PayResultData data) {
                        mView.responsePayResult(data);
                    }

                    @Override
                    public void onFailure(String e) {

                    }
                });
    }
}
