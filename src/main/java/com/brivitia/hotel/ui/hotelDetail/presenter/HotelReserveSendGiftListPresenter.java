/*
 * Fetches the list of goods given with a reservation and hands it to the view.
 * getReserveSendGiftListGoods sends the caller's map unchanged through
 * RxSchedulers.applySchedulers and bindToLife. LoadingSubscribe, given the view's state view,
 * reports the outcome.
 */
package com.brivitia.hotel.ui.hotelDetail.presenter;

import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.subscriber.LoadingSubscribe;
import com.brivitia.hotel.service.HotelRetrofitService;
import com.brivitia.hotel.ui.hotelDetail.bean.ReserveSendGiftGoodsListBean;
import com.brivitia.hotel.ui.hotelDetail.contract.HotelReserveSendGiftListContract;

import java.util.List;
import java.util.Map;

public class HotelReserveSendGiftListPresenter extends BasePresenter<HotelReserveSendGiftListContract.View> implements HotelReserveSendGiftListContract.Presenter {
    public void getReserveSendGiftListGoods(Map<String, Object> map) {
        // showLoading runs first. A list reaches onResponse, and a failure's text reaches onError,
        // so failures here are shown to the view rather than dropped.
        mView.showLoading();
        RetrofitManager.create(HotelRetrofitService.class)
                .getReserveSendGiftListGoods(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new LoadingSubscribe<List<ReserveSendGiftGoodsListBean>>(mView.getStateView()) {
                    @Override
                    public void onResponse(List<ReserveSendGiftGoodsListBean> data) {
                        mView.onResponse(data);

                    }

                    @Override
                    public void onFailure(String e) {
                        mView.onError(e);
                    }
                });
    }
}
