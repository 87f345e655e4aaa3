/*
 * The presenter requests hotel mall orders by order type, begin date, end date, page index and
 * page size, all passed as strings. The view receives the order bean or an error message.
 */
package com.JallaVan.zhiding365.ui.mine.contract;

import com.JallaVan.zhiding365.ui.hotel.bean.HotelMallOrderBean;
import com.example.baselib.base.BaseContract;

public class HotelMallOrderContract {

    public interface View extends BaseContract.BaseView {

        void onHotelMallOrder(HotelMallOrderBean hotelMallOrderBean);
        void  codeError(String msg);
    }

    public interface Presenter extends BaseContract.BasePresenter<View> {

        void requestHotelMallOrder(String orderType,String beginDate, String endDate, String PageIndex,String PageSize );
    }
}
