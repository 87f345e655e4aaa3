/*
 * Performs password login: phonePwdLogin sends the login name, password and appType 2, and passes
 * the LoginBean that LoadingSubscribe delivers to the view. The subscriber is built on the view's
 * state view, and the chain is tied to the view through bindToLife(), so the view must be attached
 * before the call.
 */
package com.JallaVan.zhiding365.ui.login.presenter;

import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.ui.login.contract.PhoneLoginContract;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.subscriber.LoadingSubscribe;
import com.example.bean.LoginBean;

import java.util.HashMap;
import java.util.Map;

public class PhoneLoginPresenter extends BasePresenter<PhoneLoginContract.View> implements PhoneLoginContract.Presenter {

    @Override
    public void phonePwdLogin(String loginname, String password) {
        Map<String, Object> map = new HashMap<>();
        map.put("appType", 2);
        // The contract's loginname is sent under the key username.
        map.put("username", loginname);
        map.put("password", password);
        RetrofitManager.create(RetrofitService.class).phonePwdLogin(map).compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new LoadingSubscribe<LoginBean>(mView.getStateView()) {
                    @Override
                    public void onResponse(LoginBean data) {
                        mView.onResponsePhonePwdLogin(data);
                    }

                    @Override
                    public void onFailure(String msg) {
                    }
                });
    }
}
