/*
 * Couples a presenter typed on this View with a View that receives an error message, a ship-space
 * result bean, or a shared rule bean.
 */
package com.example.air.contract;

import com.example.air.bean.AirTicketChooseShipSpaceBean;
import com.example.air.bean.AirTicketRuleBean;
import com.example.baselib.base.BaseContract;

public class AirTicketChooseShipSpaceContract {

    public interface Presenter extends BaseContract.BasePresenter<View> {


    }

    public interface View extends BaseContract.BaseView {

        void onError(String error);

        void onSuccess(AirTicketChooseShipSpaceBean data);

        void onRule(AirTicketRuleBean data);

    }
}
