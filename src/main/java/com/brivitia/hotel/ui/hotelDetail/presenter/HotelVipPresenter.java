/*
 * Handles a hotel membership card. getCardInfo loads the dealer's cards for the current user,
 * createVipOrder creates an order for a card id, and doCardPay requests payment data for an order
 * number under a trade type. Each call builds a fresh map, passes through
 * RxSchedulers.applySchedulers and bindToLife, and reports success to its own view method.
 */
package com.brivitia.hotel.ui.hotelDetail.presenter;

import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.subscriber.LoadingSubscribe;
import com.example.baselib.subscriber.NoLoadingSubscribe;
import com.example.baselib.utils.utils.TokenUtils;
import com.brivitia.hotel.service.HotelRetrofitService;
import com.brivitia.hotel.ui.hotelDetail.bean.HotelVipCard;
import com.brivitia.hotel.ui.hotelDetail.bean.NewVipOrder;
import com.brivitia.hotel.ui.hotelDetail.bean.VipPayBaen;
import com.brivitia.hotel.ui.hotelDetail.contract.HotelVipContract;

import java.util.HashMap;
import java.util.Map;

public class HotelVipPresenter extends BasePresenter<HotelVipContract.View> implements HotelVipContract.Presenter {
    @Override
    public void getCardInfo(String id, String dealerId) {
        Map<String, String> map = new HashMap<>();
        map.put("dealerId",dealerId);
        map.put("memberId", TokenUtils.getInstance().getUserId());
        RetrofitManager.create(HotelRetrofitService.class)
                .pmsCardList(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new NoLoadingSubscribe<HotelVipCard>() {
                    @Override
                    public void onResponse(HotelVipCard data) {
                        mView.onResponse(data);
                    }

                    @Override
                    public void onFailure(String e) {
                        mView.getStateView().showEmpty();
                    }
                });
    }

    @Override
    public void doCardPay(String id, String payType) {
        Map<String,String>map = new HashMap<>();
        map.put("orderNo",id);
        // payType must be non-null. Only the exact string "aLi" selects ALI_APP; anything else,
        // for example "wx" or "ali", selects WX_APP, because equals is case-sensitive.
        map.put("tradeType",payType.equals("aLi")?"ALI_APP":"WX_APP");
        RetrofitManager.create(HotelRetrofitService.class)
                .sendPay(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new LoadingSubscribe<VipPayBaen>(mView.getStateView()) {
                    @Override
                    public void onResponse(VipPayBaen data) {
                        mView.onPayResponse(data);
                    }

                    // A failure of the payment request produces no view call.
                    @Override
                    public void onFailure(String e) {

                    }
                });
    }

    @Override
    public void createVipOrder(String id) {
        Map<String,String>map = new HashMap<>();
        // The card id goes under the key id. The new order reaches createVipOrderResponse, and a
        // failure is ignored.
        map.put("id",id);
        RetrofitManager.create(HotelRetrofitService.class)
                .createNewVipOrder(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new LoadingSubscribe<NewVipOrder>(mView.getStateView()) {
                    @Override
                    public void onResponse(NewVipOrder data) {
                        mView.createVipOrderResponse(data);
                    }

                    @Override
                    public void onFailure(String e) {

                    }
                });

    }
}
