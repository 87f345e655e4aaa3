/*
 * Drives a hotel detail screen. Each method sends one request through RetrofitService, moves it
 * onto threads with RxSchedulers.applySchedulers, ties the stream to the view with bindToLife, and
 * gives the decoded bean to the view only when its code is 200. The methods share no state besides
 * the view held by BasePresenter. That view must already be attached, because every method touches
 * mView before the request starts. The detail and share-poster loads are wrapped in showLoading
 * and hideLoading, while the collect-status, collect and share calls show no loader.
 */
package com.JallaVan.zhiding365.ui.homehotel.presenter;

import androidx.collection.ArrayMap;

import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.ui.homehotel.contract.HotelDetailsContract;
import com.JallaVan.zhiding365.utils.Util;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;

import java.util.Map;

public class HomeDetailsPresenter  extends BasePresenter<HotelDetailsContract.View> implements HotelDetailsContract.Presenter{
    private static final String TAG = "HomeDetailsPresenter";


    /**
     * Loading is hidden on every outcome: after the details are shown, after a non-200 code
     * reports the server message, and in the error handler. In the error handler the failure is
     * only printed and never reported to the view.
     */
    @Override
    public void getHotelDetails(Map<String, Object> map) {
        mView.showLoading();
        RetrofitManager.create(RetrofitService.class)
                .getHotelNewDetails(Util.getSysHeader(0,""),map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    if (bean.getCode() == 200){
                        mView.showHotelDetails(bean);
                        mView.hideLoading();
                    }else {
                        mView.codeError(bean.getMsg());
                        mView.hideLoading();
                    }
                },e->{
                    mView.hideLoading();
                    e.printStackTrace();
                });
    }

    /**
     * A non-200 reply and a thrown error are both silent here. The view hears back only on code
     * 200, so its collect state stays as it was otherwise.
     */
    @Override
    public void getCollectHotelStatus(Map<String, Object> map) {
        RetrofitManager.create(RetrofitService.class)
                .getstateCollect(Util.getBearerHeader(), map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(tCollectBean -> {
                    if (tCollectBean.getCode() == 200) {
                      mView.showColletState(tCollectBean);
                    }
                }, e -> {
                    e.printStackTrace();
                });
    }

    /**
     * Any failure, whether a non-200 code or a thrown error, ends in the same fixed retry message
     * sent through codeError.
     */
    @Override
    public void collect(Map<String, Object> map) {

        RetrofitManager.create(RetrofitService.class).getCollectHotel(Util.getBearerHeader(), map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean->{
                    if (bean.getCode()==200){
                       mView.collet(bean);
                    }else{
                        mView.codeError("收藏失败请重试");
                    }
                }, e -> {
                    mView.codeError("收藏失败请重试");
                    e.printStackTrace();
                });
    }

    /**
     * Sends the bearer header, like the collect calls. A non-200 reply reports a fixed message,
     * while a thrown error is only printed.
     */
    @Override
    public void showShare(Map<String, Object> map) {
        RetrofitManager.create(RetrofitService.class)
                .showShare(Util.getBearerHeader(), map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    if (bean.getCode()==200){
                        mView.showShare(bean);
                    }else{
                        mView.codeError("收藏失败请重试");
                    }
                }, e -> {
                    e.printStackTrace();
                });

    }

    /**
     * Builds the request body itself, fixing type to "hotel" and passing the four arguments
     * through unchanged. hideLoading runs after any reply whatever its code, but getShare fires
     * only on 200, so a non-200 reply gives the view no message.
     */
    @Override
    public void getHotelShare(String id, String cover, String priced, String prices) {
        mView.showLoading();
        Map<String,Object>map = new ArrayMap<>();
        map.put("id",id);
        map.put("priced",priced);
        map.put("type","hotel");
        map.put("prices",prices);
        map.put("cover",cover);
        RetrofitManager.create(RetrofitService.class)
                .getHotelShare(Util.getSysHeader(0,""),map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(share->{
                    if (share.getCode()==200){
                        mView.getShare(share);
                    }
                    mView.hideLoading();
                },e->{
                    mView.hideLoading();
                    e.printStackTrace();
                });
    }
}
