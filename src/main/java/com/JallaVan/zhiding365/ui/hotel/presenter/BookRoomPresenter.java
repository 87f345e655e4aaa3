/*
 * Sends booking and coupon-list requests for the room booking screen. Both methods use the same
 * pipeline: a RetrofitService call carrying the bearer header, then the shared schedulers, then
 * the view's lifecycle binding. A response with code 200 goes to the matching show method. Any
 * other code goes to codeError with both the code and the message.
 */
package com.JallaVan.zhiding365.ui.hotel.presenter;

import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.ui.hotel.contract.BookRoomContract;
import com.JallaVan.zhiding365.utils.Util;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;

import java.util.Map;

public class BookRoomPresenter extends BasePresenter<BookRoomContract.View> implements BookRoomContract.Presenter {

    public void bookRoom(Map<String,String> params) {
        // bindToLife ties the subscription to the view's lifecycle.
        RetrofitManager.create(RetrofitService.class)
                .bookRoom(Util.getBearerHeader(),params)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(response -> {
                    if (response.getCode() == 200) {
                        mView.showBookRoom(response);
                    } else {
                        mView.codeError(response.getCode(), response.getMsg());
                    }
                }, throwable -> {
                    // Network or parsing errors are only printed, so the view gets no callback and
                    // must not wait on one.
                    throwable.printStackTrace();
                });
    }

    public void getCouponList(Map<String, String> params) {
        RetrofitManager.create(RetrofitService.class)
                .getCouponList(Util.getBearerHeader(),params)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(response -> {
                    if (response.getCode() == 200) {
                        mView.showCouponList(response);
                    } else {
                        mView.codeError(response.getCode(), response.getMsg());
                    }
                }, throwable -> {
                    // As in bookRoom, a thrown error reaches the view in no form.
                    throwable.printStackTrace();
                });
    }

}
