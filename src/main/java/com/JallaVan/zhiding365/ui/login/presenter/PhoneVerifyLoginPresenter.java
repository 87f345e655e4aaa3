/*
 * Requests a login verification code and passes the reply object that LoadingSubscribe delivers
 * straight to onResponseGetVerifyCode. It uses the same getVerifyCode endpoint as
 * CommonVerifyPresenter but fixes sendType at 1, where that presenter takes it from the caller.
 * The chain runs through RxSchedulers.applySchedulers() and the view's bindToLife().
 */
package com.JallaVan.zhiding365.ui.login.presenter;

import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.ui.login.contract.PhoneVerifyLoginContract;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.subscriber.LoadingSubscribe;

import java.util.HashMap;
import java.util.Map;

public class PhoneVerifyLoginPresenter extends BasePresenter<PhoneVerifyLoginContract.View> implements PhoneVerifyLoginContract.Presenter {

    @Override
    public void getVerifyCode(String mobile, String action) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("appType", 2);
        map.put("action", "LOGIN");
        map.put("sendType", 1);
        RetrofitManager.create(RetrofitService.class).getVerifyCode(map).compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new LoadingSubscribe<Object>(mView.getStateView()) {
                    @Override
                    public void onResponse(Object data) {
                        // The subscriber is typed Object, so no payload parsing happens here and
                        // the view gets the reply as delivered.
                        mView.onResponseGetVerifyCode(data);
                    }

                    @Override
                    public void onFailure(String msg) {
                    }
                });
    }

}
