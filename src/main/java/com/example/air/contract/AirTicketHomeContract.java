/*
 * Couples a presenter typed on this View with a View that receives either an error message or a
 * home banner bean.
 */
package com.example.air.contract;

import com.example.air.bean.AirTicketHomeBannerBean;
import com.example.baselib.base.BaseContract;

public class AirTicketHomeContract {

    public interface Presenter extends BaseContract.BasePresenter<View> {

    }

    public interface View extends BaseContract.BaseView {

        void onError(String error);

        void onSuccess(AirTicketHomeBannerBean data);

    }
}
