/*
 * Fetches one page of hotel order coupons: it rebuilds the authorization header from the stored
 * user id and token, puts paging and filter values into a parameter map, calls
 * getHotelCouponLists, and passes the outcome to the view.
 */
package com.JallaVan.zhiding365.ui.coupon;

import com.JallaVan.zhiding365.net.RetrofitService;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.base.LibApp;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.utils.utils.MD5;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.utils.utils.TokenUtils;

import java.util.HashMap;

public class HotelOrderCouponPresenter extends BasePresenter<HotelOrderCouponContract.View> implements HotelOrderCouponContract.Presenter {

    private String user_id;
    private String token;
    private String header;

    /**
     * Runs before each request so a changed login or token is picked up; a missing token is read
     * as an empty string before MD5.getAuthorization builds the header.
     */
    private void getHeader() {
        user_id = TokenUtils.getInstance().getUserId();
        token = (String) SPUtils.getParam(LibApp.getInstance(), "token", "");
        header = MD5.getAuthorization(1, user_id, token, "");
    }

    @Override
    public void getCouponList(String page, String pageSize, String useStatus, String couponGenre,
                              String couponGenres, String dealerId, String couponTypes, String useIdentity, String price,
                              String roomTypeId, String arrivalDate, String departureDate, String ratePlanId) {
        // Both subscribe callbacks below call hideLoading, so the indicator is cleared on success
        // and on error.
        mView.showLoading();
        getHeader();
        HashMap<String, Object> map = new HashMap<>();
        // mid comes from getHeader, which is why getHeader runs before the map is built.
        map.put("mid", user_id);
        map.put("page", page);
        map.put("pageSize", pageSize);
        map.put("useStatus", useStatus);
        map.put("couponGenre", couponGenre);
        map.put("couponGenres", couponGenres);
        map.put("dealerId", dealerId);
        map.put("couponTypes", couponTypes);
        map.put("useIdentity", useIdentity);
        map.put("price", price);
        map.put("roomTypeId", roomTypeId);
        map.put("arrivalDate", arrivalDate);
        map.put("departureDate", departureDate);
        map.put("ratePlanId", ratePlanId);
        // The header goes separately from the map; the scheduler transformer and the view's
        // bindToLife transformer are applied before subscribing.
        RetrofitManager.create(RetrofitService.class).getHotelCouponLists(header, map)
                .compose(RxSchedulers.applySchedulers())
                .compose(this.mView.bindToLife())
                .subscribe(bean -> {
                            mView.hideLoading();
                            // Code 200 hands the page to the view. Any other code, like an error,
                            // is reported through onError.
                            if (200 == bean.getCode()) {
                                mView.onResponse(bean.getData());
                            } else {
                                mView.onError(bean.getMsg());
                            }
                        }, (Throwable e) -> {
                            mView.hideLoading();
                            mView.onError(e.getMessage());
                        }
                );
    }
}
