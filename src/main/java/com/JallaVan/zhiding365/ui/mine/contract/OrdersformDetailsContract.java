/*
 * The presenter fetches order details from a string parameter map. The view receives them as the
 * same bean type the all-orders contract uses, or an error message.
 */
package com.JallaVan.zhiding365.ui.mine.contract;

import com.JallaVan.zhiding365.ui.hotel.bean.AllOrdersBean;
import com.example.baselib.base.BaseContract;

import java.util.HashMap;

public class OrdersformDetailsContract {

    public interface View extends BaseContract.BaseView {

        void sendCodeAllOrdersformDetails(AllOrdersBean ordersformDetailsBean);
        void  codeError(String msg);
    }

    public interface Presenter extends BaseContract.BasePresenter<View> {

        void getAllOrdersformDetails(HashMap<String,String> map);
    }
}
