/*
 * Links the set-password screen to its presenter, which either resets the password of a mobile
 * number using a verification code or registers a new account with an invite code, password,
 * openid and unionid.
 */
package com.JallaVan.zhiding365.ui.login.contract;

import com.example.baselib.base.BaseContract;
import com.example.bean.LoginBean;

public class SettingPhonePwdContract {

    public interface Presenter extends BaseContract.BasePresenter<View> {
        void resetPwd(String mobile,String password,String verifyCode);
        void register(String mobile,String inviteCode,String password,String openid,String unionid);
    }

    public interface View extends BaseContract.BaseView {
        void onResponseResetPwd(String msg);
        void onReponseRegister(LoginBean data);
        void onError(String msg);
    }

}
