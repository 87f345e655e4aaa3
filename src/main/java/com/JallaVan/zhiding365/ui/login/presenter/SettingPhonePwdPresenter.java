/*
 * Backs the set-password screen with two requests. resetPwd sends mobile, new password,
 * verification code and appType 2, and reports only the server message through onResponseResetPwd,
 * taken from onResponseCode. register sends mobile, invite code, password, openid and unionid
 * without appType, and passes the LoginBean that LoadingSubscribe delivers to onReponseRegister.
 * Both chains use RxSchedulers.applySchedulers(), the view's bindToLife() and a subscriber built
 * on the view's state view.
 */
package com.JallaVan.zhiding365.ui.login.presenter;

import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.ui.login.contract.SettingPhonePwdContract;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.subscriber.LoadingSubscribe;
import com.example.bean.LoginBean;

import java.util.HashMap;
import java.util.Map;

public class SettingPhonePwdPresenter extends BasePresenter<SettingPhonePwdContract.View> implements SettingPhonePwdContract.Presenter {


    @Override
    public void resetPwd(String mobile, String password, String verifyCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("password", password);
        map.put("verifyCode", verifyCode);
        map.put("appType", 2);
        RetrofitManager.create(RetrofitService.class).resetPwd(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new LoadingSubscribe<Object>(mView.getStateView()) {
                    @Override
                    public void onResponse(Object data) {
                    }

                    @Override
                    public void onResponseCode(Object data, int code, String msg) {
                        // The base handling runs first; msg is then forwarded without checking
                        // code, so the view must tell success from failure from the message, and
                        // the payload itself is never used.
                        super.onResponseCode(data, code, msg);
                        mView.onResponseResetPwd(msg);
                    }

                    @Override
                    public void onFailure(String msg) {
                    }
                });
    }

    @Override
    public void register(String mobile, String inviteCode, String password, String openid,String unionid) {
        Map<String,Object> map=new HashMap<>();
        map.put("mobile", mobile);
        map.put("inviteCode", inviteCode);
        map.put("password", password);
        // openid and unionid go into the map even when null, since HashMap allows null values.
        map.put("openid", openid);
        map.put("unionid", unionid);
        RetrofitManager.create(RetrofitService.class).phoneRegister(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new LoadingSubscribe<LoginBean>(mView.getStateView()) {
                    @Override
                    public void onResponse(LoginBean data) {
                        mView.onReponseRegister(data);
                    }

                    @Override
                    public void onFailure(String msg) {
                    }
                });
    }
}
