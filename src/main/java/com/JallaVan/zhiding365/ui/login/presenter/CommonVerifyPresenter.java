/*
 * Sends the verification-code login requests for CommonVerifyContract.View: each method builds a
 * form map that always carries appType 2, runs the RetrofitService call through
 * RxSchedulers.applySchedulers() and the view's bindToLife(), and routes the outcome back to
 * mView. Three of the calls check the reply code themselves, treating both 200 and 402 as success
 * and sending any other code's msg, or a thrown error's message, to onError. getSpeakTips instead
 * hands the outcome to a LoadingSubscribe built on the view's state view. mView must be attached
 * before any call, because bindToLife() is read while the chain is built.
 */
package com.JallaVan.zhiding365.ui.login.presenter;

import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.ui.login.bean.SpeakTipsBean;
import com.JallaVan.zhiding365.ui.login.contract.CommonVerifyContract;
import com.JallaVan.zhiding365.utils.LogUtils;
import com.alibaba.fastjson.JSON;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.subscriber.LoadingSubscribe;

import java.util.HashMap;
import java.util.Map;

public class CommonVerifyPresenter extends BasePresenter<CommonVerifyContract.View> implements CommonVerifyContract.Presenter {

    private static final String TAG = "PhoneVerifyLoginPresent";

    @Override
    public void getVerifyCode(String phone,int sendType) {
        // The action is always LOGIN in this map, whatever sendType the caller passes; sendType
        // itself is forwarded as given.
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("appType", 2);
        map.put("action", "LOGIN");
        map.put("sendType", sendType);
        RetrofitManager.create(RetrofitService.class).getVerifyCode(map).compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    // A null reply produces no view callback at all, neither success nor error.
                    if (bean != null) {
                        LogUtils.Log("--//--", JSON.toJSONString(bean));
                        // Codes 200 and 402 both count as success, so the view receives the whole
                        // bean and must inspect its code itself; for example a 402 reply reaches
                        // onResponseGetVerifyCode, while a 500 reply sends its msg to onError.
                        if (bean.getCode() == 200 || bean.getCode() == 402) {
                            mView.onResponseGetVerifyCode(bean);
                        } else
                            mView.onError(bean.getMsg());
                    }
                }, throwable -> {
                    // Network and parsing errors end here; the view gets the throwable's message,
                    // which Throwable allows to be null.
                    throwable.printStackTrace();
                    mView.onError(throwable.getMessage());
                });
    }

    @Override
    public void phoneVerifyLogin(String phone, String invitationCode, String verifyCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("appType", 2);
        map.put("mobile", phone);
        // The caller's invitationCode is sent under the key inviteCode.
        map.put("inviteCode", invitationCode);
        map.put("verifyCode", verifyCode);
        RetrofitManager.create(RetrofitService.class).phoneVerifyLogin(map).compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    // Same 200/402 split as getVerifyCode; the full BaseBean<LoginBean> goes to
                    // the view so it can branch on the code and read the login data.
                    if (bean.getCode() == 200 || bean.getCode() == 402) {
                        mView.onResponsePhoneVerifyLogin(bean);
                    } else
                        mView.onError(bean.getMsg());
                }, throwable -> {
                    throwable.printStackTrace();
                    mView.onError(throwable.getMessage());
                });
    }

    @Override
    public void getSpeakTips() {
        Map<String,Object> map=new HashMap<>();
        map.put("appType",2);
        RetrofitManager.create(RetrofitService.class).getSpeakTips(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new LoadingSubscribe<SpeakTipsBean>(mView.getStateView()) {
                    @Override
                    public void onResponse(SpeakTipsBean data) {
                        mView.onResponseSpeakTips(data);
                    }

                    @Override
                    public void onFailure(String msg) {
                        mView.onError(msg);
                    }
                });
    }

    @Override
    public void checkIsNewUser(String mobile, String verifyCode, String openid, String unionid) {
        Map<String, Object> map = new HashMap<>();
        map.put("appType", 2);
        map.put("mobile", mobile);
        map.put("verifyCode", verifyCode);
        // HashMap accepts null values, so openid and unionid are put in the map even when the
        // caller has none.
        map.put("openid",openid);
        map.put("unionid",unionid);
        RetrofitManager.create(RetrofitService.class).checkIsNewUser(map).compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    if (bean.getCode() == 200 || bean.getCode() == 402) {
                        mView.onResponseCheckIsNewUser(bean);
                    } else
                        mView.onError(bean.getMsg());
                }, throwable -> {
                    throwable.printStackTrace();
                    mView.onError(throwable.getMessage());
                });
    }

}
