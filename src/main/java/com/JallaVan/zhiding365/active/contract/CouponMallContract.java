/*
 * Pairs a view that receives a CouponMallBean.DataBean, a DailyCity list or an error message with
 * a presenter typed to it through BasePresenter<View>. The presenter exposes a city request and a
 * list request taking page, city and isCity.
 */
package com.JallaVan.zhiding365.active.contract;

import com.JallaVan.zhiding365.active.bean.CouponMallBean;
import com.JallaVan.zhiding365.active.bean.DailyCity;
import com.example.baselib.base.BaseContract;

import java.util.List;

public class CouponMallContract {
    public interface View extends BaseContract.BaseView {

        void onCouponMallSuccess(CouponMallBean.DataBean dataBean);
        void onSuccessCity(List<DailyCity> list);

        void onError(String msg);
    }

    public interface Presenter extends BaseContract.BasePresenter<View> {
        void getCouponMallDailyCity();
        void getCouponMallDataList(int page, String city, boolean isCity);
    }
}
