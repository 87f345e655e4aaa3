/*
 * Couples a presenter typed on this View with a View that receives either an error message or a
 * change-commit result bean.
 */
package com.example.air.contract;

import com.example.air.bean.AirTicketChangeCommitBean;
import com.example.baselib.base.BaseContract;

public class AirTicketChangeCommitContract {

    public interface Presenter extends BaseContract.BasePresenter<View> {


    }

    public interface View extends BaseContract.BaseView {

        void onError(String error);

        void onSuccess(AirTicketChangeCommitBean data);

    }
}
