/*
 * Loads goods data for a hotel: the dealer's goods list, a dialog list, the current user's
 * membership, and the goods given with a reservation. The dialog list and the membership both come
 * from getHotelGoodsListdialog, each with a different member_id. Every request passes through
 * RxSchedulers.applySchedulers and the view's bindToLife. getGoodsList and getReserveSendGiftGoods
 * report through LoadingSubscribe with the view's state view. getGoodsListdialog and getIsMember
 * subscribe with lambdas and check code 200 themselves.
 */
package com.brivitia.hotel.ui.hotelDetail.presenter;

import com.example.baselib.base.BasePresenter;
import com.example.baselib.base.LibApp;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.subscriber.LoadingSubscribe;
import com.example.baselib.utils.utils.MD5;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.utils.utils.TokenUtils;
import com.brivitia.hotel.service.HotelRetrofitService;
import com.brivitia.hotel.ui.hotelDetail.bean.HotelDetailGoodsBean;
import com.brivitia.hotel.ui.hotelDetail.bean.ReserveSendGiftGoodsBean;
import com.brivitia.hotel.ui.hotelDetail.contract.HotelGoodsContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HotelGoodsPresenter extends BasePresenter<HotelGoodsContract.View> implements HotelGoodsContract.Presenter {
    private String token;
    private String user_id;
    private String header;
    /**
     * Derives header from the current user id and the token stored under "token", using an empty
     * string when no token is stored.
     */
    private void getHeader() {
        user_id = TokenUtils.getInstance().getUserId();
        token = (String) SPUtils.getParam(LibApp.getInstance(), "token", "");
        header = MD5.getAuthorization(1,user_id,token,"");
    }
    @Override
    public void getGoodsList(String id) {
        Map<String , String> map = new HashMap<>();
        map.put("dealerId",id);
        // memberId is taken from SPUtils.getUserId, whereas getIsMember takes the user id from
        // TokenUtils.
        map.put("memberId",SPUtils.getUserId());
        RetrofitManager.create(HotelRetrofitService.class)
                .getHotelGoodsList(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new LoadingSubscribe<List<HotelDetailGoodsBean>>(mView.getStateView()) {
                    @Override
                    public void onResponse(List<HotelDetailGoodsBean> data) {
                        mView.onResponse(data);
                    }

                    // Failures produce no view call, so the previous list stays with the view.
                    @Override
                    public void onFailure(String e) {

                    }
                });
    }

    @Override
    public void getGoodsListdialog(String dealerId) {
        Map<String, String> map = new HashMap<>();
        // dealerId is sent under the key member_id, the same key getIsMember fills with the
        // current user id.
        map.put("member_id", dealerId);
        mView.showLoading();
        RetrofitManager.create(HotelRetrofitService.class)
                .getHotelGoodsListdialog(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                            mView.hideLoading();
                            // Loading is hidden before the code check. Code 200 passes the whole
                            // bean to onResponsedialog; any other code passes its message to
                            // onError. The throwable path also hides loading.
                            if (bean.getCode()==200){
                                mView.onResponsedialog(bean);
                            }else {
                                mView.onError(bean.getMsg());
                            }
                        },
                        throwable -> mView.hideLoading());
    }

    @Override
    public void getIsMember() {
        Map<String, String> map = new HashMap<>();
        map.put("member_id", TokenUtils.getInstance().getUserId());
        RetrofitManager.create(HotelRetrofitService.class)
                .getHotelGoodsListdialog(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    // Only code 200 is forwarded; any other code is dropped with no view call.
                    if (bean.getCode() == 200) {
                        mView.responseMember(bean);
                    }
                }, throwable -> mView.hideLoading());
    }

    public void getReserveSendGiftGoods(Map<String, Object> map){
        // showLoading runs before the request. The reply goes to onReserveSendGift, and a failure
        // produces no view call.
        mView.showLoading();
        RetrofitManager.create(HotelRetrofitService.class)
                .getReserveSendGiftGoods(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new LoadingSubscribe<ReserveSendGiftGoodsBean>(mView.getStateView()) {
                    @Override
                    public void onResponse(ReserveSendGiftGoodsBean data) {
                        mView.onReserveSendGift(data);
                    }

                    @Override
                    public void onFailure(String e) {

                    }
                });
    }
}
