/*
 * Pairs the daily-update view, which takes a DailyUpdate.DataBean, a DailyCity list or an error
 * message, with a presenter typed to it via BasePresenter<View>. The presenter offers a city
 * request and a paged list request.
 */
package com.JallaVan.zhiding365.active.contract;

import com.JallaVan.zhiding365.active.bean.DailyCity;
import com.JallaVan.zhiding365.active.bean.DailyUpdate;
import com.example.baselib.base.BaseContract;

import java.util.List;

public class DailyUpdateContract {
    public interface View extends BaseContract.BaseView {

        void onSuccess(DailyUpdate.DataBean dataBean);
        void onSuccessCity(List<DailyCity> list);

        void onError(String msg);
    }

    public interface Presenter extends BaseContract.BasePresenter<View> {
        void getDailyCity();

        void getDataList(String mid, int page, String city, boolean isInitial);
    }
}
