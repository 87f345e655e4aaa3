/*
 * Loads area filters, branch lists and paged hotel lists for the hotel list screen. All three
 * requests carry the header from Util.getSysHeader(0, "") and are bound to the view's lifecycle.
 * Area and branch results go straight to the view through NoLoadingSubscribe. getHotelList
 * converts its string parameters into multipart parts with generateRequestBody. It then uses a
 * page size of 20 to tell the view whether more pages remain.
 */
package com.JallaVan.zhiding365.ui.hotel.presenter;

import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.ui.hotel.bean.HotelBranchBean;
import com.JallaVan.zhiding365.ui.hotel.bean.SelectAreaBean;
import com.JallaVan.zhiding365.ui.hotel.contract.HotelListContract;
import com.JallaVan.zhiding365.utils.Util;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.subscriber.NoLoadingSubscribe;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HotelListPresenter extends BasePresenter<HotelListContract.View> implements HotelListContract.Presenter {

    public void getSelectAreaData(String cityId) {
        RetrofitManager.create(RetrofitService.class)
                .getSelectAreaData(Util.getSysHeader(0, ""), cityId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new NoLoadingSubscribe<SelectAreaBean>() {
                    @Override
                    public void onResponse(SelectAreaBean result) {
                        mView.showSelectArea(result);
                    }

                    // Failures are ignored, so the area filter keeps whatever it showed before.
                    @Override
                    public void onFailure(String errorMsg) {

                    }
                });
    }

    public void getBranchList(String countryId) {
        RetrofitManager.create(RetrofitService.class)
                .getBranchList(Util.getSysHeader(0, ""), countryId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new NoLoadingSubscribe<HotelBranchBean.ResultBean>() {
                    @Override
                    public void onResponse(HotelBranchBean.ResultBean result) {
                        mView.showBranchList(result);
                    }

                    // Failures are ignored here as well.
                    @Override
                    public void onFailure(String errorMsg) {

                    }
                });
    }
    /**
     * Turns each entry into a multipart/form-data text part under the same key. For example,
     * {"page":"1","keyword":null} gives two parts, "page" holding "1" and "keyword" holding "",
     * because null values become empty text.
     */
    public static Map<String, RequestBody> generateRequestBody(Map<String,String> params){
        Map<String,RequestBody> requestBodyMap=new HashMap<>();
        for (String s : params.keySet()) {
            RequestBody requestBody =
                    RequestBody.create(MediaType.parse("multipart/form-data"), params.get(s)==null?"":params.get(s));
            requestBodyMap.put(s,requestBody);
        }
        return requestBodyMap;
    }
    /**
     * Only a refresh (isFresh true) shows loading. Loading more pages relies on the list's own
     * footer.
     */
    public void getHotelList(boolean isFresh, Map<String, String> params) {
        if (isFresh) {
            mView.showLoading();
        }
        RetrofitManager.create(RetrofitService.class)
                .getHotelList2(Util.getSysHeader(0, ""),generateRequestBody(params))
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(response -> {
                    // hideLoading runs on every response, even when loading was not shown.
                    mView.hideLoading();
                    if (response.code == 200) {
                        mView.onResponse(response);
                        if (isFresh) {
                            mView.showHomeHotelList(isFresh,response);
                            // A page shorter than 20 items is the last page. For example, 13
                            // results call onLoadMoreEnd, while exactly 20 leave load-more
                            // enabled.
                            if (response.getList().size() < 20)
                                mView.onLoadMoreEnd();
                            mView.showHomeHotelList(isFresh,response);
                        } else {
                            // When loading more, a full page of 20 calls onLoadMoreComplete so the
                            // next page can be requested, and a shorter one ends paging.
                            if (response.getList().size() < 20)
                                mView.onLoadMoreEnd();
                            else mView.onLoadMoreComplete();
                            mView.showHomeHotelList(isFresh,response);
                        }
                    } else {
                        mView.hideLoading();
                        mView.codeError(response.msg);
                    }
                }, throwable -> {
                    // A thrown error hides loading but sends no message to the view.
                    throwable.printStackTrace();
                    mView.hideLoading();
                });
    }


}
