/*
 * Couples a presenter typed on this View with a View that receives an error message, a go-back
 * info bean, or a rule bean.
 */
package com.example.air.contract;

import com.example.air.bean.AirTicketGoBackInfoBean;
import com.example.air.bean.AirTicketRuleBean;
import com.example.baselib.base.BaseContract;

public class AirTicketGoBackCabinContract {

    public interface Presenter extends BaseContract.BasePresenter<View> {


    }

    public interface View extends BaseContract.BaseView {

        void onError(String error);

        void onSuccess(AirTicketGoBackInfoBean data);

        void onRule(AirTicketRuleBean data);

    }
}
