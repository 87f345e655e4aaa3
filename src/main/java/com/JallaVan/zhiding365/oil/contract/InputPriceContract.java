/*
 * Declares the exchange for one InputSelect lookup: the view gets the result or an error message,
 * and the presenter starts the request from a parameter map.
 */
package com.JallaVan.zhiding365.oil.contract;

import com.JallaVan.zhiding365.oil.bean.InputSelect;
import com.example.baselib.base.BaseContract;

import java.util.Map;

public class InputPriceContract {
    public interface View extends BaseContract.BaseView {
        void onSuccess(InputSelect data);

        void onError(String msg);
    }

    public interface Presenter extends BaseContract.BasePresenter<View> {
        void getDataList(Map<String, Object> param);
    }
}
