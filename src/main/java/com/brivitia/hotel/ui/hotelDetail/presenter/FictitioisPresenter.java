/*
 * Loads one goods item's detail by id and hands it to the view. The id goes out under the key
 * goodsId through RxSchedulers.applySchedulers and the view's bindToLife. LoadingSubscribe, given
 * the view's state view, reports the outcome: a FictitioisBean goes to responsePayResult and a
 * failure's text goes to Erro.
 */
package com.brivitia.hotel.ui.hotelDetail.presenter;

import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.subscriber.LoadingSubscribe;
import com.brivitia.hotel.service.HotelRetrofitService;
import com.brivitia.hotel.ui.hotelDetail.bean.FictitioisBean;
import com.brivitia.hotel.ui.hotelDetail.contract.FictitioisContract;

import java.util.HashMap;
import java.util.Map;

public class FictitioisPresenter extends BasePresenter<FictitioisContract.View> implements FictitioisContract.Presenter {
    @Override
    public void getGoodsDetail(String id) {
        Map<String, String> map = new HashMap<>();
        // A new map is built on each call, and a null id is still sent under goodsId because
        // HashMap accepts null values.
        map.put("goodsId", id);
        RetrofitManager.create(HotelRetrofitService.class)
                .getDictitiois(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new LoadingSubscribe<FictitioisBean>(mView.getStateView()) {
                    @Override
                    public void onResponse(FictitioisBean data) {
                        mView.responsePayResult(data);
                    }

                    @Override
                    public void onFailure(String e) {
                        mView.Erro(e);
                    }
                });
    }
}
