/*
 * Defines the view and presenter pair for the VIP purchase screen: the view gets a BuyVipBean on
 * success or an error message.
 */
package com.JallaVan.zhiding365.ui.vip.fragment.contract;

import com.JallaVan.zhiding365.ui.vip.fragment.bean.BuyVipBean;
import com.example.baselib.base.BaseContract;

public class BuyVipContract {

    public interface View extends BaseContract.BaseView {
        void showVipBean(BuyVipBean obj);

        void codeError(String msg);
    }

    public interface Presenter extends BaseContract.BasePresenter<View> {

    }
}
