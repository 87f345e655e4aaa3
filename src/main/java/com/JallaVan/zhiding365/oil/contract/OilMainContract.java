/*
 * Declares the exchange for one OilMain lookup: the view gets the result or an error message, and
 * the presenter requests it from a parameter map.
 */
package com.JallaVan.zhiding365.oil.contract;

import com.JallaVan.zhiding365.oil.bean.OilMain;
import com.example.baselib.base.BaseContract;

import java.util.Map;

public class OilMainContract {
    public interface View extends BaseContract.BaseView {
        void onSuccess(OilMain data);

        void onError(String msg);
    }

    public interface Presenter extends BaseContract.BasePresenter<View> {
        void getDataList(Map<String, Object> param);
    }
}
