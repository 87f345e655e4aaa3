/*
 * Links a screen that requests a login verification code to its presenter; the server's reply
 * reaches the view as an untyped Object.
 */
package com.JallaVan.zhiding365.ui.login.contract;

import com.example.baselib.base.BaseContract;

public class PhoneVerifyLoginContract {

    public interface Presenter extends BaseContract.BasePresenter<View> {
        void getVerifyCode(String mobile,String action);
    }

    public interface View extends BaseContract.BaseView {
        void onResponseGetVerifyCode(Object defaultStockBean);
        void onError(String msg);
    }

}
