/*
 * Declares the pair of interfaces that connect the verification-code login screen to its
 * presenter: the view triggers the four requests, and the presenter answers through the matching
 * onResponse callbacks or through onError.
 */
package com.JallaVan.zhiding365.ui.login.contract;

import com.JallaVan.zhiding365.ui.login.bean.SpeakTipsBean;
import com.example.baselib.base.BaseBean;
import com.example.baselib.base.BaseContract;
import com.example.bean.LoginBean;

public class CommonVerifyContract {

    public interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * sendType is forwarded to the server unchanged, while the presenter fixes the action at
         * LOGIN.
         */
        void getVerifyCode(String phone,int sendType);

        void phoneVerifyLogin(String phone, String invitationCode, String verifyCode);

        void getSpeakTips();

        void checkIsNewUser(String mobile,String verifyCode,String openid,String unionid);
    }

    public interface View extends BaseContract.BaseView {
        void onResponseGetVerifyCode(BaseBean obj);

        void onResponsePhoneVerifyLogin(BaseBean<LoginBean> data);

        void onError(String msg);

        void onResponseSpeakTips(SpeakTipsBean data);

        void onResponseCheckIsNewUser(BaseBean<LoginBean> data);
    }

}
