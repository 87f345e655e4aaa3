/*
 * Couples a presenter typed on this View with a View that receives an error message, a full city
 * list bean, or a city search result.
 */
package com.example.air.contract;

import com.example.air.bean.AirTicketCityListBean;
import com.example.air.bean.AirTicketSearchCityBean;
import com.example.baselib.base.BaseContract;

public class AirTicketCityListContract {

    public interface Presenter extends BaseContract.BasePresenter<View> {

    }

    public interface View extends BaseContract.BaseView {

        void onError(String error);

        void onSuccess(AirTicketCityListBean data);

        void onSearch(AirTicketSearchCityBean data);

    }
}
