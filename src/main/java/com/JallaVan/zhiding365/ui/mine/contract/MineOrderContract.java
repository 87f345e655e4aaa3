/*
 * The view receives an untyped result object or an error message. The presenter declares no calls
 * of its own.
 */
package com.JallaVan.zhiding365.ui.mine.contract;

import com.example.baselib.base.BaseContract;

public class MineOrderContract {

    public interface View extends BaseContract.BaseView {

        void sendCodeMineOrder(Object OBJ);
        void  codeError(String msg);
    }

    public interface Presenter extends BaseContract.BasePresenter<View> {

    }
}
