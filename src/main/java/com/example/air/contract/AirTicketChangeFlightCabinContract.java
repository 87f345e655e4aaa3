/*
 * Couples a presenter typed on this View with a View that receives either an error message or a
 * changed-flight cabin bean.
 */
package com.example.air.contract;

import com.example.air.bean.AirTicketChangeFlightCabinBean;
import com.example.baselib.base.BaseContract;

public class AirTicketChangeFlightCabinContract {

    public interface Presenter extends BaseContract.BasePresenter<View> {


    }

    public interface View extends BaseContract.BaseView {

        void onError(String error);

        void onSuccess(AirTicketChangeFlightCabinBean data);

    }
}
