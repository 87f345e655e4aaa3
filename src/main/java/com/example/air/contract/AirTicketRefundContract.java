/*
 * Declares two requests, each taking a string-keyed parameter map, and a View that receives a
 * refund bean, a rule bean, or an error message.
 */
package com.example.air.contract;

import com.example.air.bean.AirTicketRuleBean;
import com.example.air.bean.RefundBean;
import com.example.baselib.base.BaseContract;

import java.util.Map;

public class AirTicketRefundContract {

    public interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * Sends the same map type as getDataRule; the View's onSuccess and onRule receive the
         * matching results.
         */
        void getDataList(Map<String, Object> params);

        void getDataRule(Map<String, Object> params);

    }

    public interface View extends BaseContract.BaseView {

        void onError(String error);

        void onSuccess(RefundBean data);

        void onRule(AirTicketRuleBean data);

    }
}
