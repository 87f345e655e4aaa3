/*
 * Both interfaces are empty, and the presenter extends BasePresenter as a raw type with no view
 * type argument.
 */
package com.JallaVan.zhiding365.contract.mine;

import com.example.baselib.base.BaseContract;

public class AddressMaganeContract {
    public interface Presenter extends BaseContract.BasePresenter {

    }

    public interface View extends BaseContract.BaseView {

    }
}
