/*
 * Sends four requests for a screen that checks a mobile number, sends verification codes and looks
 * up a scanned number, and routes each result to the view. Three methods subscribe with lambdas
 * that test the bean's code, then send the server msg or the exception text to onError.
 * getCheckMobile instead uses LoadingSubscribe with the view's state view, so its success and
 * failure rules live in that class. Each call applies the schedulers and the view's lifecycle
 * binding before subscribing, and none shows a loading state itself.
 */
package com.JallaVan.zhiding365.ui.homehotel.presenter;

import android.util.ArrayMap;

import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.ui.homehotel.bean.CheckMobilInviteBean;
import com.JallaVan.zhiding365.ui.homehotel.bean.GrenBean;
import com.JallaVan.zhiding365.ui.homehotel.bean.LogindataBean;
import com.JallaVan.zhiding365.ui.homehotel.bean.YanzheBean;
import com.JallaVan.zhiding365.ui.homehotel.contract.ScanSendCodeContract;
import com.alibaba.fastjson.JSON;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.subscriber.LoadingSubscribe;
import com.example.baselib.utils.utils.LogUtil;

import java.util.Map;

import okhttp3.FormBody;

public class ScanSendCodePresenter extends BasePresenter<ScanSendCodeContract.View>
        implements ScanSendCodeContract.Presenter {

    @Override
    public void getParentInfo(String mobile, String pass) {
        // appType and action are always sent as empty strings; only mobile and pass come from the
        // caller.
        Map<String, Object> map = new ArrayMap<>();
        map.put("mobile", mobile);
        map.put("appType", "");
        map.put("action", "");
        map.put("pass", pass);
        RetrofitManager.create(RetrofitService.class)
                .getParentInfo(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    // A 405 code is handed to the view as a normal response along with 200, so the
                    // view must tell the two apart by the bean's code; every other code goes to
                    // onError with the server msg.
                    if (bean.getCode() == 200 || bean.getCode() == 405) {
                        mView.onResponseParentInfo(bean);
                    } else {
                        mView.onError(bean.getMsg());
                    }

                }, throwable -> {
                    throwable.printStackTrace();
                    mView.onError(throwable.getMessage());
                });
    }

    // 发送验证码
    @Override
    public void senMessageCode(String mobile, String verifyCode, String inviteCode) {
        // This request sends a form-encoded body rather than the map used by the other calls.
        FormBody body = new FormBody.Builder()
                .add("mobile", mobile)
                .add("verifyCode", verifyCode)
                .add("inviteCode", inviteCode)
                .build();
        RetrofitManager.create(RetrofitService.class)
                .getVerifyCode(body)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    // Only 200 is success here, unlike getParentInfo, which also accepts 405.
                    if (bean.getCode() == 200) {
                        mView.onResponseMessageCode(bean);
                    } else {
                        mView.onError(bean.getMsg());
                    }

                }, throwable -> {
                    throwable.printStackTrace();
                    mView.onError(throwable.getMessage());
                });
    }

    @Override
    public void getZxinghuoq(String number) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("number", number);
        RetrofitManager.create(RetrofitService.class)
                .getZxinghuoq(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    // The whole response is logged as JSON before its code is checked, so failed
                    // responses are logged too.
                    LogUtil.Log("response--//", JSON.toJSONString(bean));
                    if (bean.getCode() == 200) {
                        mView.onResponseMessagegerCode(bean);
                    } else {
                        mView.onError(bean.getMsg());
                    }

                }, throwable -> {
                    // For this call a thrown error is only printed, and the view gets no onError.
                    throwable.printStackTrace();
                });
    }

    @Override
    public void getCheckMobile(Map<String, Object> map) {
        RetrofitManager.create(RetrofitService.class)
                .getCheckMobileInvite(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new LoadingSubscribe<CheckMobilInviteBean>(mView.getStateView()) {
                    @Override
                    public void onResponse(CheckMobilInviteBean responseData) {
                        mView.onResponseCheckMobile(responseData);
                    }

                    @Override
                    public void onFailure(String result) {
                        // On failure only loading is hidden, and the failure text is not shown to
                        // the user.
                        mView.hideLoading();
                    }
                });
    }

}
