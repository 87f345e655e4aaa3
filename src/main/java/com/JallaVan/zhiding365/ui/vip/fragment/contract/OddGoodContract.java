/*
 * Defines the view and presenter pair for the single-good screen, which receives good info, share
 * data, coupon lists or an error message.
 */
package com.JallaVan.zhiding365.ui.vip.fragment.contract;

import com.JallaVan.zhiding365.ui.vip.fragment.bean.GoodInfoBean;
import com.JallaVan.zhiding365.ui.vip.fragment.bean.GoodShare;
import com.example.baselib.base.BaseContract;

public class OddGoodContract {
    public interface View extends BaseContract.BaseView {
        void showGoodInfo(GoodInfoBean obj);

        void codeError(String msg);

        void showShare(GoodShare obj);

        /**
         * Takes the same GoodInfoBean type as showGoodInfo, so the coupon list comes from that
         * bean.
         */
        void showCouponList(GoodInfoBean obj);
    }

    public interface Presenter extends BaseContract.BasePresenter<View> {

    }
}
