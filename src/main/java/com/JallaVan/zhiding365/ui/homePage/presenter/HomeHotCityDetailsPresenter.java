/*
 * Loads a hotel list for the hot city details screen. getHotelList shows loading, posts the
 * caller's map with headers from Util.getSysHeader(0, ""), and hides loading on every outcome. A
 * 200 code sends the HotelBean to showHomeHotCityBean; anything else sends its msg field to
 * codeError. A thrown error is only printed.
 */
package com.JallaVan.zhiding365.ui.homePage.presenter;

import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.ui.homePage.contract.HomeHotCityDetailsContract;
import com.JallaVan.zhiding365.ui.hotel.bean.HotelBean;
import com.JallaVan.zhiding365.utils.Util;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;

import java.util.Map;

public class HomeHotCityDetailsPresenter extends BasePresenter<HomeHotCityDetailsContract.View> implements HomeHotCityDetailsContract.Presenter {

    private static final String TAG = "HomeHotCityDetailsPresenter";

    public void getHotelList(Map<String, Object> map){
        mView.showLoading();
        RetrofitManager.create(RetrofitService.class)
                .getHotelList(Util.getSysHeader(0, ""),map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(homeHotCityBean -> {
                    // Loading is hidden before the code check, so both the success and the
                    // error-code branch start with the indicator gone.
                    mView.hideLoading();
                    if (homeHotCityBean.code == 200){
                        mView.showHomeHotCityBean(homeHotCityBean);
                    }else {
                        mView.codeError(homeHotCityBean.msg);
                    }
                }, throwable -> {
                    mView.hideLoading();
                    throwable.printStackTrace();
                });
    }
}
