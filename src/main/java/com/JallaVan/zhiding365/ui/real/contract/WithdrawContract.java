/*
 * Declares the withdrawal flow's contract: an eligibility check, loading the withdrawal page data
 * and submitting the withdrawal, each passing its parameters as a map and answered by a view
 * callback.
 */
package com.JallaVan.zhiding365.ui.real.contract;

import com.JallaVan.zhiding365.ui.real.bean.WithdrawBean;
import com.example.baselib.base.BaseContract;

import java.util.Map;

public class WithdrawContract {

    public interface View extends BaseContract.BaseView {
        //检测
        void responseCheck(int code);

        void responseCheckSuccess();

        //提现页面
        void responseWithdrawPage(WithdrawBean withdrawBean);

        //提现
        void responseWithdraw();

        void codeError(String message);
    }


    public interface Presenter extends BaseContract.BasePresenter<View> {
        void requestCheck(Map<String, Object> map);

        void requestWithdraw(Map<String, Object> map);

        void requestWithdrawPage(Map<String, Object> map);
    }
}
