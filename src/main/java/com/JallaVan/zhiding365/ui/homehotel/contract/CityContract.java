/*
 * Pairs a view that receives city names or an error message with a presenter that starts the
 * fetch.
 */
package com.JallaVan.zhiding365.ui.homehotel.contract;

import com.example.baselib.base.BaseContract;

import java.util.List;

/**
 * 选择城市
 */
public class CityContract {

    public interface View extends BaseContract.BaseView {
        void showCityList(List<String> cities);

        void codeError(String msg);
    }

    public interface Presenter extends BaseContract.BasePresenter<View> {
        void getCityList();
    }
}
