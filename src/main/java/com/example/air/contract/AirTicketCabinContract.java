/*
 * Declares two presenter requests, each taking a string-keyed parameter map, and a View that
 * receives cabin data, rule data, an error, or an empty-data message.
 */
package com.example.air.contract;

import com.example.air.bean.AirTicketCabinBean;
import com.example.air.bean.AirTicketRuleBean;
import com.example.baselib.base.BaseContract;

import java.util.Map;

public class AirTicketCabinContract {

    public interface Presenter extends BaseContract.BasePresenter<View> {

        void getDataList(Map<String, Object> params);

        void getDataRule(Map<String, Object> params);

    }

    public interface View extends BaseContract.BaseView {

        void onError(String error);

        void onSuccess(AirTicketCabinBean data);

        void onRule(AirTicketRuleBean data);

        /**
         * Takes a String like onError, but as a separate callback it lets an empty result be
         * handled apart from a failure.
         */
        void onEmptyData(String error);

    }
}
