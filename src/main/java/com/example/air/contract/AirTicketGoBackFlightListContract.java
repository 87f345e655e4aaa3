/*
 * Couples a presenter typed on this View with a View that receives an error message, a go-back
 * flight list bean, or a selection string.
 */
package com.example.air.contract;

import com.example.air.bean.AirTicketGoBackFlightListBean;
import com.example.baselib.base.BaseContract;

public class AirTicketGoBackFlightListContract {

    public interface Presenter extends BaseContract.BasePresenter<View> {


    }

    public interface View extends BaseContract.BaseView {

        void onError(String error);

        void onSuccess(AirTicketGoBackFlightListBean data);

        void onDataSelecter(String data);

    }
}
