/*
 * Declares the hot city details screen's contract: a view that receives a hotel bean or an error
 * message, and an empty presenter interface.
 */
package com.JallaVan.zhiding365.ui.homePage.contract;

import com.JallaVan.zhiding365.ui.hotel.bean.HotelBean;
import com.example.baselib.base.BaseContract;

public class HomeHotCityDetailsContract {
    public interface View extends BaseContract.BaseView{

        void showHomeHotCityBean(HotelBean homeHotCityBean);

        void codeError(String msg);

    }

    public interface Presenter extends BaseContract.BasePresenter<View>{

    }
}
