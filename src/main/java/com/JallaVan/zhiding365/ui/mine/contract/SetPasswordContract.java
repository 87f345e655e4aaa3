/*
 * The view receives the password-set result, a verification-code result, or an error message. The
 * presenter adds no calls to its base.
 */
package com.JallaVan.zhiding365.ui.mine.contract;

import com.JallaVan.zhiding365.bean.mine.SendCodeBean;
import com.example.baselib.base.BaseBean;
import com.example.baselib.base.BaseContract;

public class SetPasswordContract {

    public interface  View extends BaseContract.BaseView{
        void setSuccess(BaseBean baseBean);

        void sendCode(SendCodeBean codeBean);
        void  codeError(String msg);
    }

    public interface  Presenter extends  BaseContract.BasePresenter<View> {


    }
}
