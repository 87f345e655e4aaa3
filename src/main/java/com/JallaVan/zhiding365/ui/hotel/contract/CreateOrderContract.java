/*
 * Order-creation contract: the View gets order details, pay-page data or an error message, and the
 * Presenter declares no methods beyond the base presenter typed to this View.
 */
package com.JallaVan.zhiding365.ui.hotel.contract;

import com.JallaVan.zhiding365.bean.GoToPayByH5Bean;
import com.JallaVan.zhiding365.ui.hotel.bean.OrderDetails;
import com.example.baselib.base.BaseContract;

public class CreateOrderContract {
    public interface View extends BaseContract.BaseView {
        void codeError(String msg );
        void showOrderDetails(OrderDetails bookRoomBean);
        void getOrderData(GoToPayByH5Bean responseData);
    }

    //预留
    public interface Presenter extends BaseContract.BasePresenter<View> {
    }
}
