/*
 * Pairs a view taking a whole SpecialPrice or an error message with a presenter typed to it. The
 * presenter's single request takes mid, city, lon, lat, isRecommend and page.
 */
package com.JallaVan.zhiding365.active.contract;

import com.JallaVan.zhiding365.active.bean.SpecialPrice;
import com.example.baselib.base.BaseContract;

public class SpecialPriceContract {
    public interface View extends BaseContract.BaseView {

        void onSuccess(SpecialPrice config);

        void onError(String msg);
    }

    public interface Presenter extends BaseContract.BasePresenter<View> {
        void getDataList(String mid, String city, String lon, String lat, int isRecommend, int page);
    }
}
