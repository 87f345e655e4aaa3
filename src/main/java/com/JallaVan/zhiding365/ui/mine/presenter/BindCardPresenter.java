/*
 * Sends the bind-card request and the verification-code request for the bind-card view. The
 * caller's map goes unchanged as each request body, and both replies go through a LoadingSubscribe
 * built on the view's state view. A bind reply gives its bean to responseBindCard.
 */
package com.JallaVan.zhiding365.ui.mine.presenter;

import com.JallaVan.zhiding365.bean.BindCardBean;
import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.ui.mine.contract.BindCardContract;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.subscriber.LoadingSubscribe;

import java.util.Map;

public class BindCardPresenter extends BasePresenter<BindCardContract.View> implements BindCardContract.Presenter {


    @Override
    public void getBindCard(Map<String, Object> map) {
        RetrofitManager.create(RetrofitService.class)
                .getBindCard(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new LoadingSubscribe<BindCardBean>(mView.getStateView()) {
                    @Override
                    public void onResponse(BindCardBean data) {
                        mView.responseBindCard(data);
                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                });

    }

    @Override
    public void getSendCode(Map<String, Object> map) {
        RetrofitManager.create(RetrofitService.class)
                .getVerifyCode(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new LoadingSubscribe(mView.getStateView()) {
                    @Override
                    public void onResponse(Object data) {
                        mView.responseSend();
                    }

                    // A failed send calls nothing on the view from this presenter.
                    @Override
                    public void onFailure(String msg) {

                    }
                });

    }


}
