/*
 * Pairs a booking View, which receives room data, coupon lists and errors carrying an int code,
 * with a Presenter that adds no methods to the base presenter typed to that View.
 */
package com.JallaVan.zhiding365.ui.hotel.contract;

import com.JallaVan.zhiding365.ui.hotel.bean.BookRoomBean;
import com.JallaVan.zhiding365.ui.hotel.bean.CouponBean;
import com.example.baselib.base.BaseContract;

public class BookRoomContract {
    public interface View extends BaseContract.BaseView {
        void showBookRoom(BookRoomBean bookRoomBean);

        void showCouponList(CouponBean couponBean);
        void codeError(int code,String msg);
    }

    //预留
    public interface Presenter extends BaseContract.BasePresenter<View> {
    }
}
