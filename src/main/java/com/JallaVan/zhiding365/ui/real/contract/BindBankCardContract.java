/*
 * Declares what a bank-card binding screen and its presenter exchange: the presenter loads
 * verification info, sends a code and submits the binding, and each success is reported through a
 * matching view callback.
 */
package com.JallaVan.zhiding365.ui.real.contract;

import com.JallaVan.zhiding365.ui.real.bean.CertificationBean;
import com.example.baselib.base.BaseContract;

import java.util.Map;

public class BindBankCardContract {

    public interface View extends BaseContract.BaseView {
        void responseVerified(CertificationBean certificationBean);

        void responseSend();

        void responseBind();

        void codeError(String message);
    }


    public interface Presenter extends BaseContract.BasePresenter<View> {
        void getBind();

        void getSendCode(Map<String, Object> map);

        void requestBind(Map<String, Object> map);
    }
}
