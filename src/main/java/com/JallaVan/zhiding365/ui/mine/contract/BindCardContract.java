/*
 * Covers bank-card binding with two presenter calls, each taking a parameter map. The view gets a
 * no-argument callback once a code is sent, the bind result bean, or an error message.
 */
package com.JallaVan.zhiding365.ui.mine.contract;

import com.JallaVan.zhiding365.bean.BindCardBean;
import com.example.baselib.base.BaseContract;

import java.util.Map;

public class BindCardContract {


    public interface View extends BaseContract.BaseView {

        //获取验证码
        void responseSend();

        void responseBindCard(BindCardBean objectBaseBean);
        void  codeError(String msg);
    }

    public interface Presenter extends BaseContract.BasePresenter<BindCardContract.View> {

        //获取验证码
        void getSendCode(Map<String, Object> map);

        //绑定银行卡
        void getBindCard(Map<String, Object> map);

    }
}
