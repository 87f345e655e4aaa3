/*
 * Sends three hotel-application requests: submitting the form, setting a code and checking a code.
 * Each takes a map built by the caller and passes it unchanged as the request body. All three
 * share one pattern: RxSchedulers scheduling, a lifetime bound to the view, and a LoadingSubscribe
 * built from the view's state view. On success each calls its own argument-free view callback and
 * ignores the returned data.
 */
package com.JallaVan.zhiding365.presenter;

import com.JallaVan.zhiding365.contract.HotelApplySubmitContract;
import com.JallaVan.zhiding365.net.RetrofitService;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.subscriber.LoadingSubscribe;

import java.util.Map;

public class HotelApplySubmitPresenter extends BasePresenter<HotelApplySubmitContract.View> implements HotelApplySubmitContract.Presenter {
    /**
     * No header is added here, so every field the server needs must already be in the map.
     */
    @Override
    public void submit(Map<String, Object> map) {
        RetrofitManager.create(RetrofitService.class)
                .hotelApplySubmit(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new LoadingSubscribe<Object>(mView.getStateView()) {
                    @Override
                    public void onResponse(Object data) {
                        // The returned data is not passed on; onSuccess only signals that the
                        // submit reached onResponse.
                        mView.onSuccess();
                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                });
    }

    /**
     * Same flow as submit, but the success callback is onSuccessCode.
     */
    @Override
    public void setCode(Map<String, Object> map) {
        RetrofitManager.create(RetrofitService.class)
                .hotelApplySetCode(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new LoadingSubscribe<Object>(mView.getStateView()) {
                    @Override
                    public void onResponse(Object data) {
                        mView.onSuccessCode();
                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                });
    }

    /**
     * Same flow as submit, but the success callback is onSuccessCheckCode.
     */
    @Override
    public void setCheckCode(Map<String, Object> map) {
        RetrofitManager.create(RetrofitService.class)
                .hotelApplyCheckCode(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new LoadingSubscribe<Object>(mView.getStateView()) {
                    @Override
                    public void onResponse(Object data) {
                        mView.onSuccessCheckCode();
                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                });
    }
}
