/*
 * The presenter requests the travel banner, and the view adds only an onError callback to what
 * BaseView declares.
 */
package com.JallaVan.zhiding365.contract;

import com.example.baselib.base.BaseContract;

public class TravelContract {
    public interface Presenter extends BaseContract.BasePresenter<View> {
        void getTravelBanner();
    }

    public interface View extends BaseContract.BaseView {
        void onError(String msg);
    }
}
