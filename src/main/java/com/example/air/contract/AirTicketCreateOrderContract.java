/*
 * Declares one order-creation request that takes a string-keyed parameter map, and a View with
 * five outcomes: two beans and three plain-text messages.
 */
package com.example.air.contract;

import com.example.air.bean.AirTicketCreateOrderBean;
import com.example.air.bean.AirTicketGoBackOrderBean;
import com.example.baselib.base.BaseContract;

import java.util.Map;

public class AirTicketCreateOrderContract {
    public interface Presenter extends BaseContract.BasePresenter<View> {
        void getDataCreateOrder(Map<String, Object> params);
    }

    public interface View extends BaseContract.BaseView {
        /**
         * onRTOrder takes its own bean type, apart from the AirTicketCreateOrderBean given to
         * onSuccess.
         */
        void onRTOrder(AirTicketGoBackOrderBean data);

        /**
         * onRTCheck, onCheck and onError each carry only a String message.
         */
        void onRTCheck(String msg);

        void onCheck(String msg);

        void onSuccess(AirTicketCreateOrderBean data);

        void onError(String error);
    }
}
