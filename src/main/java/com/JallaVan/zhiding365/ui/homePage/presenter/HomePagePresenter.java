/*
 * Fetches the home page feed for the home screen. Both methods build an ArrayMap from the stored
 * city name and user id plus the given coordinates and post it with Util.sysHeader headers.
 * getHomeList passes the result to getHomeData. getHomeNewList adds paging, passes results to
 * getHomeNewData, and then picks the view's load-more callback.
 */
package com.JallaVan.zhiding365.ui.homePage.presenter;

import android.util.Log;

import androidx.collection.ArrayMap;

import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.ui.homePage.bean.HomeBean;
import com.JallaVan.zhiding365.ui.homePage.contract.HomePageContract;
import com.JallaVan.zhiding365.utils.LogUtils;
import com.JallaVan.zhiding365.utils.Util;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.utils.utils.SPUtils;

import java.util.List;
import java.util.Map;

public class HomePagePresenter extends BasePresenter<HomePageContract.View> implements HomePageContract.Presenter{

    /**
     * Sends the stored city name and user id together with the given coordinates. hideLoading runs
     * in both the response and the error callback; a thrown error is also passed to codeError.
     */
    public void getHomeList(String lat ,String lng) {
        mView.showLoading();
        Map<String,Object> map=new ArrayMap<>();
        map.put("cityName", SPUtils.getCityName());
        Log.i("city", "getHomeList: "+SPUtils.getCityName());
        map.put("memberId", SPUtils.getUserId());
        map.put("lat",lat);
        map.put("lng",lng);
        RetrofitManager.create(RetrofitService.class)
                .getHomePageList(Util.sysHeader(),map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(homeBean -> {
                    if (homeBean.getCode() == 200){
                        mView.getHomeData(homeBean);
                        mView.hideLoading();
                    }else {
                        mView.codeError(homeBean.getMsg());
                        mView.hideLoading();
                    }

                }, throwable -> {
                    throwable.printStackTrace();
                    mView.hideLoading();
                    mView.codeError(String.valueOf(throwable.getMessage()));
                });
    }

    /**
     * page and pageSize go straight into the request. pageSize is also the threshold for deciding
     * the last page, so it should equal the size the server pages with.
     */
    public void getHomeNewList(boolean isRefresh,String lat,String lng,int page,int pageSize) {
        mView.showLoading();
        Map<String,Object> map=new ArrayMap<>();
        map.put("cityName", SPUtils.getCityName());
        Log.i("city", "getHomeList: "+SPUtils.getCityName());
        map.put("memberId", SPUtils.getUserId());
        map.put("lat",lat);
        map.put("lng",lng);
        map.put("page",page);
        map.put("pageSize",pageSize);
        RetrofitManager.create(RetrofitService.class)
                .getHomePageList(Util.sysHeader(),map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(homeBean -> {
                    // Logs the response code under a fixed tag before any check.
                    LogUtils.Log("1111111",homeBean.getCode()+"");
                    if (homeBean.getCode() == 200){
                        // A page with fewer hot hotels than pageSize is the last one and fires
                        // onLoadMoreEnd. A full page fires onLoadMoreComplete after a next page,
                        // and neither callback after a refresh.
                        List<HomeBean.DataBean.HotHotelBean> hotels = homeBean.getData() == null ? null : homeBean.getData().getHot_hotel();
                        // Example: with pageSize 10, eight hot hotels give lastPage true and ten
                        // give false. A missing data object or a missing hot_hotel list also
                        // counts as the last page.
                        boolean lastPage = hotels == null || hotels.size() < pageSize;
                        // On refresh, a short first page still fires onLoadMoreEnd so the list
                        // stops offering more. A full first page leaves the load-more state
                        // untouched.
                        if (isRefresh){
                            mView.getHomeNewData(isRefresh,homeBean);
                            if (lastPage) {
                                mView.onLoadMoreEnd();
                            }
                        }else {
                            mView.getHomeNewData(isRefresh,homeBean);
                            if (lastPage) {
                                mView.onLoadMoreEnd();
                            } else {
                                mView.onLoadMoreComplete();
                            }
                        }
                        mView.hideLoading();
                    }else {
                        // A non-200 code hides loading and shows the message, but fires no
                        // load-more callback.
                        mView.hideLoading();
                        mView.codeError(homeBean.getMsg());
                    }

                }, throwable -> {
                    throwable.printStackTrace();
                    // On a network or parsing error, onLoadMoreComplete is always called, whether
                    // or not this was a refresh, before loading is hidden and the message is
                    // shown.
                    mView.onLoadMoreComplete();
                    mView.hideLoading();
                    mView.codeError(String.valueOf(throwable.getMessage()));
                });

    }
}
