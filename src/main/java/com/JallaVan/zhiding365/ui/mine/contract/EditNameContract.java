/*
 * Pairs view and presenter types that add no methods to the base contract.
 */
package com.JallaVan.zhiding365.ui.mine.contract;

import com.example.baselib.base.BaseContract;

public class EditNameContract {

    public interface Presenter extends BaseContract.BasePresenter<EditNameContract.View>{

    }

    public interface View extends BaseContract.BaseView{


    }
}
