/*
 * Declares view callbacks for an order creation bean, H5 payment order data and error messages.
 */
package com.JallaVan.zhiding365.ui.homehotel.contract;

import com.JallaVan.zhiding365.bean.GoToPayByH5Bean;
import com.JallaVan.zhiding365.ui.homehotel.bean.PreSellOrderCreateBean;
import com.example.baselib.base.BaseContract;

public class PreSellStayPayContract {
    public interface View extends BaseContract.BaseView {
        void stayPayBean(PreSellOrderCreateBean bean);
        void getOrderData(GoToPayByH5Bean bean);
        void codeError(String msg);
    }

    /**
     * Adds no methods, so this presenter offers only what BaseContract.BasePresenter supplies.
     */
    public interface Presenter extends BaseContract.BasePresenter<View> {

    }
}
