/*
 * Pairs one certification request, whose parameters travel as a key-value map, with a view
 * callback for success and one that carries an error message.
 */
package com.JallaVan.zhiding365.ui.real.contract;

import com.example.baselib.base.BaseContract;

import java.util.Map;

public class CertificationContract {

    public interface View extends BaseContract.BaseView {
        void responseCertification();

        void codeError(String message);
    }


    public interface Presenter extends BaseContract.BasePresenter<View> {
        void requestCertification(Map<String, Object> map);
    }
}
