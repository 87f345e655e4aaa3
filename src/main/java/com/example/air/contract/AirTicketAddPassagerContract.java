/*
 * Pairs a presenter bound to this View with a View that receives one outcome per passenger
 * operation: an error string, or a result bean for an add, an update, a delete or an identity
 * request.
 */
package com.example.air.contract;

import com.example.air.bean.AirTicketAddPassagerBean;
import com.example.air.bean.AirTicketDeletePassageBean;
import com.example.air.bean.AirTicketIdentityBean;
import com.example.air.bean.AirTicketUpdatePassagerBean;
import com.example.baselib.base.BaseContract;

public class AirTicketAddPassagerContract {

    public interface Presenter extends BaseContract.BasePresenter<View> {

    }

    public interface View extends BaseContract.BaseView {

        /**
         * Failures arrive as plain text, not as a bean.
         */
        void onError(String error);

        void onSuccess(AirTicketAddPassagerBean data);

        void onUpdate(AirTicketUpdatePassagerBean data);

        void onDelete(AirTicketDeletePassageBean data);

        void onIdentity(AirTicketIdentityBean data);

    }
}
