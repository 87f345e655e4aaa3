/*
 * Presenter for the password-reset flow: getSendCode requests an SMS verification code for a
 * mobile number, and setPassword submits the number, the received code and the new password. Both
 * requests carry the header built by Util.getSysHeader(0, "") rather than a bearer token. They
 * pass through the shared scheduler and the view's bindToLife transformers and are handled by
 * plain consumers. A code of 200 counts as success; any other code sends the server's msg to
 * codeError, and a thrown error sends its message there too.
 */
package com.JallaVan.zhiding365.ui.mine.presenter;

import androidx.collection.ArrayMap;

import com.JallaVan.zhiding365.bean.mine.SendCodeBean;
import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.ui.mine.contract.SetPasswordContract;
import com.JallaVan.zhiding365.utils.Util;
import com.example.baselib.base.BaseBean;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;

import java.util.Map;

import io.reactivex.functions.Consumer;

public class SetPasswordPresenter extends BasePresenter<SetPasswordContract.View> implements SetPasswordContract.Presenter {
    //获取验证码
    public void getSendCode(String mobile) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("mobile", mobile);
        // Neither request shows or hides a loading indicator.
        RetrofitManager.create(RetrofitService.class)
                .getSendCode(Util.getSysHeader(0, "") , map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<SendCodeBean>() {
                    @Override
                    public void accept(SendCodeBean bean) throws Exception {
                        if (bean.getCode() == 200) {
                            mView.sendCode(bean);
                        } else {
                            mView.codeError(bean.getMsg());
                        }
                    }
                }, e -> {
                    e.printStackTrace();
                    // getMessage can be null for some exceptions, so codeError may receive null.
                    mView.codeError(e.getMessage());
                });
    }

    //重置密码
    public void setPassword(String mobile, String smsCode, String password) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("mobile", mobile);
        map.put("smsCode", smsCode);
        // The new password goes under the key newPassWord, with that exact casing, alongside the
        // mobile number and SMS code.
        map.put("newPassWord", password);
        RetrofitManager.create(RetrofitService.class)
                .setPassWord(Util.getSysHeader(0, ""), map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        if (bean.getCode() == 200) {
                            mView.setSuccess(bean);
                        } else {
                            mView.codeError(bean.getMsg());
                        }
                    }
                }, e -> {
                    e.printStackTrace();
                    mView.codeError(e.getMessage());
                });

    }
}
