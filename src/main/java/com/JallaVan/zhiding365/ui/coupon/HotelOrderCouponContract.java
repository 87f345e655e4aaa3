package com.JallaVan.zhiding365.ui.coupon;

import com.example.baselib.base.BaseContract;

import java.util.List;

/**
 * Contract for picking a coupon for a hotel order: one page of the user's coupons that fit the stay.
 */
public class HotelOrderCouponContract {
    public interface View extends BaseContract.BaseView {
        void onResponse(List<HotelOrderCouponBean> list);

        void onError(String msg);
    }

    public interface Presenter extends BaseContract.BasePresenter<View> {
        void getCouponList(String page, String pageSize, String useStatus, String couponGenre,
                           String couponGenres, String dealerId, String couponTypes, String useIdentity, String price,
                           String roomTypeId, String arrivalDate, String departureDate, String ratePlanId);
    }
}
