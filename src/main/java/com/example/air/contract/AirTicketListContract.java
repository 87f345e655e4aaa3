/*
 * Declares one list request that takes a string-keyed parameter map, and a View that receives
 * either an error message or a ticket list bean.
 */
package com.example.air.contract;

import com.example.air.bean.AirTicketListBean;
import com.example.baselib.base.BaseContract;

import java.util.Map;

public class AirTicketListContract {

    public interface Presenter extends BaseContract.BasePresenter<View> {

        void getDataList(Map<String, Object> params);

    }

    public interface View extends BaseContract.BaseView {

        void onError(String error);

        void onSuccess(AirTicketListBean data);

    }
}
