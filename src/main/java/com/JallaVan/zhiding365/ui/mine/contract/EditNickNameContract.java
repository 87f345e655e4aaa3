/*
 * The view receives the updated profile info bean after a nickname change, or an error message.
 * The presenter adds nothing to its base.
 */
package com.JallaVan.zhiding365.ui.mine.contract;

import com.JallaVan.zhiding365.ui.mine.bean.InfoBean;
import com.example.baselib.base.BaseContract;

public class EditNickNameContract {

    public interface View extends BaseContract.BaseView {

        void updateNickName(InfoBean codeBean);
        void  codeError(String msg);
    }

    public interface Presenter extends BaseContract.BasePresenter<View> {

    }
}
