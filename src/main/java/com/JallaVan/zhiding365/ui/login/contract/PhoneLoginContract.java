/*
 * Links the password login screen to its presenter, which takes a login name and password and
 * returns a LoginBean or an error message.
 */
package com.JallaVan.zhiding365.ui.login.contract;

import com.example.baselib.base.BaseContract;
import com.example.bean.LoginBean;

public class PhoneLoginContract {

    public interface Presenter extends BaseContract.BasePresenter<View> {
        void phonePwdLogin(String loginname, String password);
    }

    public interface View extends BaseContract.BaseView {
        void onResponsePhonePwdLogin(LoginBean data);
        void onError(String msg);
    }

}
