/*
 * Declares two requests, each taking a string-keyed parameter map, and a View that receives an
 * order bean, an error, or a refund outcome.
 */
package com.example.air.contract;

import com.example.air.bean.OrderBean;
import com.example.baselib.base.BaseContract;

import java.util.Map;

public class AirTicketOrderDetailContract {

    public interface Presenter extends BaseContract.BasePresenter<View> {

        void getDataList(Map<String, Object> params);

        void getDataReturn(Map<String, Object> params);

    }

    public interface View extends BaseContract.BaseView {

        void onError(String error);

        void onSuccess(OrderBean data);

        /**
         * The refund result arrives only as plain text, through separate success and error
         * callbacks rather than a bean.
         */
        void onRefundSuccess(String data);

        void onRefundError(String data);

    }
}
