/*
 * Contract between a cancellation screen and its presenter. The Presenter takes a cancel request
 * string and an order-pay request made of order number, pay type and a third string. The View
 * receives the cancel response, order and hotel data, the pay result, and errors through three
 * separate string callbacks.
 */
package com.JallaVan.zhiding365.ui.hotel.contract;

import com.JallaVan.zhiding365.bean.GoToPayByH5Bean;
import com.JallaVan.zhiding365.ui.homehotel.bean.HotelInfoBean;
import com.JallaVan.zhiding365.ui.neworder.bean.HotelOrderPayBean;
import com.example.baselib.base.BaseContract;

public class CancellationContract {
    public interface Presenter extends BaseContract.BasePresenter<View> {
        public  void  requestCancel(String str);
        void hotelOrderPay(String orderNo,   String payType, String freeT);
    }
    public interface View extends BaseContract.BaseView {
        public  void responseCancel();
        void getOrderData(GoToPayByH5Bean responseData);
        void stayPayBean(HotelInfoBean mHotelInfo);
        void onResponsePay(HotelOrderPayBean payBean);
        void onError(String err);
        void codeError(String msg);
        void onOrderError(String err);
    }
}
