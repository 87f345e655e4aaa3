/*
 * The view receives the logged-in user data, a separate info bean through getSex, or an error
 * message. The presenter adds nothing to its base.
 */
package com.JallaVan.zhiding365.ui.mine.contract;

import com.JallaVan.zhiding365.ui.mine.bean.InfoBean;
import com.example.baselib.base.BaseContract;
import com.example.bean.LoginBean;

public class UserInfoContract {

    public interface View extends BaseContract.BaseView {

        //获取用户的信息
        void getUserInfo(LoginBean USerLogin);
        void getSex(InfoBean USerLogin);
        void  codeError(String msg);
    }

    public interface Presenter extends BaseContract.BasePresenter<View> {

    }
}
