/*
 * Pairs a presenter call that takes request parameters as a string map with view callbacks for the
 * resulting orders bean or an error message.
 */
package com.JallaVan.zhiding365.ui.mine.contract;

import com.JallaVan.zhiding365.ui.hotel.bean.AllOrdersBean;
import com.example.baselib.base.BaseContract;

import java.util.HashMap;

public class AllOrdersContract {

    public interface View extends BaseContract.BaseView {

        void sendCodeAllOrders(AllOrdersBean allOrdersBean);
        void  codeError(String msg);
    }

    public interface Presenter extends BaseContract.BasePresenter<View> {

        void getAllOrders(HashMap<String,String> map);
    }
}
