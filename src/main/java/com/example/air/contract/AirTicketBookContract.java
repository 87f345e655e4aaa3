/*
 * Couples a presenter typed on this View with a View that receives either an error message or a
 * passenger list bean.
 */
package com.example.air.contract;

import com.example.air.bean.AirTicketPassageListBean;
import com.example.baselib.base.BaseContract;

public class AirTicketBookContract {

    public interface Presenter extends BaseContract.BasePresenter<View> {


    }

    public interface View extends BaseContract.BaseView {

        void onError(String error);

        void onSuccess(AirTicketPassageListBean data);

    }
}
