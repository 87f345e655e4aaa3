/*
 * Runs three lookups for the city and area selection screen, each on the shared schedulers and
 * bound to the view's lifecycle, and checks the response code before calling the view. getHotList
 * shows and hides loading and reads through a cache keyed by city. getRegionResult posts a
 * generated request body with today's and tomorrow's dates. getSearchTipsResult sends a parameter
 * map with the system header and caller-given coordinates and dates.
 */
package com.JallaVan.zhiding365.ui.hotel.presenter;

import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.ui.hotel.bean.HotListBean;
import com.JallaVan.zhiding365.ui.hotel.contract.SelectContract;
import com.JallaVan.zhiding365.utils.DateUtils;
import com.JallaVan.zhiding365.utils.LogUtils;
import com.JallaVan.zhiding365.utils.Util;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.cache.model.CacheMode;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Presenter for the city and area selection screen. A response whose code is not 200 goes to
 * codeError with the server message; a thrown error is only printed, except in getHotList, which
 * also hides loading and passes the error message to codeError.
 */
public class SelectPresenter extends BasePresenter<SelectContract.View> implements SelectContract.Presenter {
    private static final String TAG = "SelectPresenter";

    /**
     * Loading is shown before the request and hidden in both the success and the error branch.
     */
    public void getHotList(String cityName) {
        mView.showLoading();
        LogUtils.Log(TAG, "cityName" + "-------------" + cityName);
        // The cache key is the city name joined straight to the path, so "Beijing" gives
        // "Beijingapp/v1/area/hotlist" and each city keeps its own entry; applyCacheSchedulersOld
        // is given HotListBean.class as the result type.
        RetrofitManager.getInstance()
                .create(RetrofitService.class, CacheMode.CACHEANDREMOTEDISTINCT, cityName+"app/v1/area/hotlist")
                .getHotList(Util.getSysHeader(0, ""), cityName)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.applyCacheSchedulersOld(HotListBean.class))
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    mView.hideLoading();
                    if (bean.code == 200) {
                        mView.showHotList(bean);
                    } else {
                        mView.codeError(bean.msg);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    mView.hideLoading();
                    mView.codeError(throwable.getMessage());
                });

    }

    /**
     * Stay dates are fixed to today and tomorrow, so this search never uses caller-chosen dates.
     */
    public void getRegionResult(String keyword, String cityName) {
        Map<String, String> params = new HashMap<>();
        params.put("checkIn", DateUtils.getTodayYMD());
        params.put("checkOut", DateUtils.getTomorrowYMD());
        params.put("keyword", keyword);
        params.put("cityName", cityName);
        // Unlike getSearchTipsResult, the parameters go as a request body built by
        // HotelListPresenter.generateRequestBody, with an empty string as the first argument;
        // thrown errors are only printed, so the view sees no codeError for them.
        RetrofitManager.create(RetrofitService.class)
                .getRegionResult("", HotelListPresenter.generateRequestBody(params))
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    if (bean.code == 200) {
                        mView.showRegionResult(bean);
                    } else {
                        mView.codeError(bean.msg);
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * Unlike getRegionResult, the stay dates come from the caller and are sent under the keys
     * arrivalDate and departureDate, and lng and lat are passed on as strings without checks.
     */
    public void getSearchTipsResult(String keyword, String cityName, String lng, String lat, String arriveDate, String leaveDate) {
        Map<String, String> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("cityName", cityName);
        params.put("lng", lng);
        params.put("lat", lat);
        params.put("arrivalDate", arriveDate);
        params.put("departureDate", leaveDate);
        RetrofitManager.create(RetrofitService.class)
                .getSearchTipsResult(Util.getSysHeader(0, ""), params)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    if (bean.code == 200) {
                        mView.showSearchTipsResult(bean);
                    } else {
                        mView.codeError(bean.msg);
                    }
                }, Throwable::printStackTrace);

    }
}
