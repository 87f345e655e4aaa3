/*
 * Fetches the hotel list prompt with no parameters. The result is handed to the view's response
 * callback, and LoadingSubscribe drives the view's state view.
 */
package com.JallaVan.zhiding365.ui.hotel.presenter;

import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.ui.hotel.contract.HotelListPromptContract;
import com.JallaVan.zhiding365.ui.vip.business.goods_order.bean.HotelListPromptBean;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.subscriber.LoadingSubscribe;

public class HotelListPromptPresenter extends BasePresenter<HotelListPromptContract.View> implements HotelListPromptContract.Presenter {

    @Override
    public void request() {
        RetrofitManager.create(RetrofitService.class)
                .getHotelListPrompt()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new LoadingSubscribe<HotelListPromptBean>(mView.getStateView()) {
                    @Override
                    public void onResponse(HotelListPromptBean result) {
                        mView.response(result);
                    }

                    @Override
                    public void onFailure(String errorMsg) {

                    }
                });
    }
}
