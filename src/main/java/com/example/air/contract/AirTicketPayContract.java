/*
 * Declares four requests, covering payment, order status, pay-time check and order details, each
 * taking a string-keyed parameter map. The View has one callback for each request's result, plus
 * an error callback.
 */
package com.example.air.contract;

import com.example.air.bean.AirTicketOrderStatusBean;
import com.example.air.bean.AirTicketPayBean;
import com.example.air.bean.OrderBean;
import com.example.baselib.base.BaseContract;

import java.util.Map;

public class AirTicketPayContract {
    public interface Presenter extends BaseContract.BasePresenter<View> {

        void getDataPay(Map<String, Object> params);

        void getOrderStatus(Map<String, Object> params);

        void getCheckPayTime(Map<String, Object> params);

        void getOrderDetails(Map<String, Object> params);
    }

    public interface View extends BaseContract.BaseView {

        void onSuccess(AirTicketPayBean data);

        void onError(String error);

        void onOrderStatus(AirTicketOrderStatusBean data);

        void onOrderDetails(OrderBean data);

        /**
         * Takes no arguments, unlike every other View callback here, so no result value reaches
         * the view through it.
         */
        void onCheckPayTime();

    }
}
