/*
 * Coupon-screen contract whose View receives a CouponBean through either of two callbacks, or an
 * error message; the Presenter declares nothing beyond the base presenter.
 */
package com.JallaVan.zhiding365.ui.hotel.contract;

import com.JallaVan.zhiding365.ui.hotel.bean.CouponBean;
import com.example.baselib.base.BaseContract;

public class CouponContract {
    public interface View extends BaseContract.BaseView {
        void showCouponList(CouponBean couponBean);
        void showCoup(CouponBean couponBean);


        void codeError(String msg );
    }

    //预留
    public interface Presenter extends BaseContract.BasePresenter<View> {
    }
}
